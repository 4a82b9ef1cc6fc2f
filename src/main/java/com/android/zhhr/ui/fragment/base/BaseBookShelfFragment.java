package com.android.zhhr.ui.fragment.base;

import android.content.Context;

import com.android.zhhr.ui.activity.MainActivity;

/**
 * A page of the bookshelf. The bookshelf's edit bar, in {@link MainActivity}, drives its edit
 * mode, selection and deletion.
 */
public abstract class BaseBookShelfFragment<P> extends BaseFragment<P> {

    protected MainActivity mainActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mainActivity = (MainActivity) context;
    }

    public abstract void OnEditList(boolean isEditing);

    public abstract void OnSelect();

    public abstract void OnDelete();
}
