/*
 * Shows a non-cancelable result dialog with a title, a message and two buttons, taking its texts
 * from the constructors or from the dialog_cancel_app_success layout. onCreate applies the stored
 * texts and wires the buttons to a ResultListener. Confirm closes the dialog before calling
 * onConfirm. Cancel only calls onCancel and leaves the dialog open, so closing it then is up to
 * the listener.
 */
package com.android.zhhr.wight;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jiuyouxing.taojinsanguo.ou.R;

public class CancelAppSuccessDialog extends AlertDialog {


    //标题
    public TextView tvTitle;
    public TextView mContent;
    private ResultListener listener;
    //确定
    public TextView mConfirm, tvCancel;
    public String title;
    public String content;
    public String cancelText;
    public String sureText;
    public boolean isShowCancelBtn = true;

    public CancelAppSuccessDialog(@NonNull Context context) {
        this(context, R.style.MyDialog);
    }

    public CancelAppSuccessDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public CancelAppSuccessDialog(@NonNull Context context, String title, String content, String cancelText, String sureText) {
        this(context, R.style.MyDialog);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.sureText = sureText;
    }

    public CancelAppSuccessDialog(@NonNull Context context, String title, String content, String cancelText, String sureText, boolean isShowCancelBtn) {
        this(context, R.style.MyDialog);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.sureText = sureText;
        this.isShowCancelBtn = isShowCancelBtn;
    }

    public CancelAppSuccessDialog(@NonNull Context context, String content) {
        this(context, R.style.MyDialog);
        this.content = content;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancel_app_success);

        tvTitle = findViewById(R.id.tv_title);
        mContent = findViewById(R.id.tv_desc);
        mConfirm = findViewById(R.id.tv_ok);
        tvCancel = findViewById(R.id.tv_cancel);

        // The flag can only make the cancel button visible; when it is false, the button keeps
        // whatever visibility the layout gives it.
        if (isShowCancelBtn){
            tvCancel.setVisibility(View.VISIBLE);
        }

        // The fields are read here, once, in onCreate; changing them after the first show does not
        // update the texts. A text not given keeps the layout's.
        CancelAppDialog.setGivenText(tvTitle, title);
        CancelAppDialog.setGivenText(mContent, content);
        CancelAppDialog.setGivenText(mConfirm, sureText);
        CancelAppDialog.setGivenText(tvCancel, cancelText);
        // Because the dialog ignores back press and outside touches, it closes only through
        // confirm or a dismiss call from outside.
        setCancelable(false);

        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first means the dialog is already closing when onConfirm runs; with
                // no listener set, confirm still closes it.
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike confirm, this never dismisses, so with no listener set the button does
                // nothing.
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks are invoked from button click handlers, so they run on the main thread.
     */
    public interface ResultListener{
        void onConfirm();
        void onCancel();
    }

}
