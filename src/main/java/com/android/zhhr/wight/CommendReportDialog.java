/*
 * Presents report reasons in a bottom sheet and hands the chosen or typed reason to a
 * ReportListener. The constructor inflates the layout and builds the views at once. It fills a
 * three-column grid from the stored reason list or, when there are none, shows only a free-text
 * field. Tapping a grid item makes it the single selection and toggles the free-text field, and
 * submit validates and sends the result. selectMsg and isOtherReason are the state shared between
 * the grid's click handler and the submit button.
 */
package com.android.zhhr.wight;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.zhhr.data.entity.ReportReasonListBean;
import com.android.zhhr.ui.adapter.ReportAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jiuyouxing.taojinsanguo.ou.R;

import util.AccountManager;

import java.util.List;

public class CommendReportDialog extends BottomSheetDialog {

    private RecyclerView mFlowLayout;

    private RelativeLayout rlClose;

    private EditText etOther;
    /**
     * Name of the last ordinary reason tapped; it stays empty until one is tapped and is
     * overwritten by the typed text when the free-text path submits.
     */
    private String selectMsg = "";
    /**
     * When true, submit uses etOther's text instead of the grid choice.
     */
    private boolean isOtherReason = false;

    private Context mContext;

    private TextView tvSubmit;

    private ReportListener mReportListener;

    public CommendReportDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.commend_report_dialog);
        mContext = context;
        initView();
    }

    private void initView() {
        mFlowLayout = findViewById(R.id.id_top_flowlayout);
        etOther = findViewById(R.id.et_other);
        List<ReportReasonListBean.DataBean> reasonsList = AccountManager.getReportReasons();

        if (reasonsList != null && reasonsList.size() > 0) {
            setFlowAdapter(reasonsList);
        } else {
            // With no reasons to choose from, typed text is the only way to submit.
            isOtherReason = true;
            etOther.setVisibility(View.VISIBLE);
        }

        tvSubmit = findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the button does nothing, not even closing the sheet.
                if (mReportListener != null) {
                    if (isOtherReason) {
                        // The text is trimmed, so a field of spaces counts as empty and shows a
                        // toast instead of submitting.
                        String otherReason = etOther.getText().toString().trim();
                        if (otherReason.isEmpty()) {
                            ToastUtils.showShort("请输入举报理由");
                            return;
                        }
                        selectMsg = otherReason;
                    }
                    // This check catches the case where a grid exists but no ordinary reason has
                    // been picked yet.
                    if (selectMsg.isEmpty()) {
                        ToastUtils.showShort("请选择举报理由");
                        return;
                    }
                    mReportListener.onReportSelected(selectMsg);
                    dismiss();
                }
            }
        });

        rlClose = findViewById(R.id.rl_close);
        rlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 流式布局adapter设置
     */
    private void setFlowAdapter(List<ReportReasonListBean.DataBean> reasons) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        mFlowLayout.setLayoutManager(gridLayoutManager);
        ReportAdapter adapter = new ReportAdapter(R.layout.item_flowlayout_bg_report);
        adapter.setList(reasons);
        mFlowLayout.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clearing every flag before setting the tapped one leaves exactly one reason
                // selected, and notifyDataSetChanged then redraws all the items.
                for (int i = 0; i < reasons.size(); i++) {
                    reasons.get(i).setSelect(false);
                }
                reasons.get(position).setSelect(true);
                adapter.notifyDataSetChanged();
                // Picking the item whose name contains the other-reason text switches to free text
                // but leaves selectMsg unchanged. For example, after tapping reason A and then
                // that item, submit sends the typed text; tapping reason B afterwards hides the
                // field and sets selectMsg to B.
                if (reasons.get(position).getName().contains("其他理由")) {
                    isOtherReason = true;
                    etOther.setVisibility(View.VISIBLE);
                } else {
                    isOtherReason = false;
                    etOther.setVisibility(View.GONE);
                    selectMsg = reasons.get(position).getName();
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setOnReportListener(ReportListener listener) {
        mReportListener = listener;
    }

    //点击监听
    public interface ReportListener {
        void onReportSelected(String msg);
    }
}
