/*
 * A base for list adapters that keep their items in a list. Every row is inflated from one layout,
 * and subclasses fill each row in convert using cached views from the ViewHolder. Every bind sets
 * up tap and long-press listeners that report the row's position at the moment of the event, along
 * with the list the adapter is attached to. updateWithClear replaces all items,
 * setNotifyItemRangeDatas appends items, and clear empties the list. Each of these tells the
 * RecyclerView what changed.
 */
package com.android.zhhr.ui.adapter.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over items of type T: subclasses fill one inflated row per item in
 * {@link #convert}; row taps and long presses go to the listeners.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder> {

    /**
     * The parent passed is the RecyclerView this adapter was last attached to.
     */
    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position);
    }

    /**
     * Returning true consumes the long press, and returning false lets it go on as usual.
     */
    public interface OnItemLongClickListener {
        boolean onItemLongClick(RecyclerView parent, View view, int position);
    }

    /** Caches the views of one row that convert looks up. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Maps each view id to the view found for it, so each lookup searches the row only once
         * while its result is non-null.
         */
        private final SparseArray<View> views = new SparseArray<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            // An id that isn't cached yet is looked up in the row and stored. The unchecked cast
            // is only right if the caller asks for the view's real type.
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }
    }

    protected Context mContext;
    protected int mLayoutId;
    /**
     * Rows are bound by index into this list, so it must change only through the methods below,
     * which also notify the RecyclerView.
     */
    protected List<T> mDatas = new ArrayList<>();
    /**
     * Stays null until the adapter is attached. After that it is handed to the listeners as the
     * parent.
     */
    protected RecyclerView mRecyclerView;
    protected OnItemClickListener mOnItemClickListener;
    protected OnItemLongClickListener mOnItemLongClickListener;

    public BaseRecyclerAdapter(Context context, int layoutId) {
        mContext = context;
        mLayoutId = layoutId;
    }

    protected abstract void convert(ViewHolder holder, T item, int position);

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Remembered so the click callbacks can report which list the row belongs to.
        mRecyclerView = recyclerView;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false takes the layout params from the list but leaves attaching
        // the row to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The item is picked by the bound position, while the listeners below look up the position
        // again when the event happens.
        convert(holder, mDatas.get(position), position);
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // getAdapterPosition is read at tap time, so the position stays right after items
                // are inserted or removed. It can be RecyclerView.NO_POSITION while the row is
                // being removed.
                mOnItemClickListener.onItemClick(mRecyclerView, v, holder.getAdapterPosition());
            }
        });
        // With no long-press listener this returns false, so the press is not consumed.
        holder.itemView.setOnLongClickListener(v -> mOnItemLongClickListener != null
                && mOnItemLongClickListener.onItemLongClick(mRecyclerView, v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    public T getItems(int position) {
        // Gives the item at that index and throws for an index outside the list.
        return mDatas.get(position);
    }

    public List<T> getDatas() {
        // Returns the live list: changes made through it don't notify the RecyclerView.
        return mDatas;
    }

    /** Replaces all items. */
    public void updateWithClear(List<T> datas) {
        // The list is cleared first, so a null argument leaves the adapter empty.
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /** Appends items after the present ones. */
    public void setNotifyItemRangeDatas(List<T> datas) {
        // The new items start at the old size. With 10 items and 5 new ones, the insert is
        // reported as starting at 10 with a count of 5. Unlike updateWithClear, this needs a
        // non-null list.
        int start = mDatas.size();
        mDatas.addAll(datas);
        notifyItemRangeInserted(start, datas.size());
    }

    public void clear() {
        // Every row is dropped, and the whole list is redrawn.
        mDatas.clear();
        notifyDataSetChanged();
    }
}
