package com.android.zhhr.ui.adapter;

import androidx.annotation.NonNull;

import com.android.zhhr.data.entity.ReportReasonListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jiuyouxing.taojinsanguo.ou.R;

/**
 * Report reasons of CommendReportDialog, one per item; the selected reason is drawn in its selected state.
 */
public class ReportAdapter extends BaseQuickAdapter<ReportReasonListBean.DataBean, BaseViewHolder> {

    public ReportAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ReportReasonListBean.DataBean item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.itemView.setSelected(item.isSelect());
    }
}
