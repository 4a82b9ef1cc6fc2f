/*
 * Shows a non-cancelable confirmation dialog with two buttons, taking its texts from the
 * constructor arguments or, when those are not given, from the dialog_cancel_app layout. The
 * constructors only store strings; onCreate inflates the layout, applies them and wires the
 * buttons, so fields set after the first show have no effect. Confirm calls the listener
 * registered with setListener and then dismisses, while cancel only dismisses. The static
 * setGivenText helper is shared with the other dialogs in this package.
 */
package com.android.zhhr.wight;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jiuyouxing.taojinsanguo.ou.R;

public class CancelAppDialog extends AlertDialog {


    public TextView mContent;
    private ConfirmListener listener;
    //确定
    public TextView mConfirm, mCancel;
    public String title;
    public String content;
    public String cancelText;
    public String sureText;
    public boolean isShowCancelBtn = true;

    /**
     * Every constructor ends in the themed one with the MyDialog style, so all instances share
     * that look.
     */
    public CancelAppDialog(@NonNull Context context) {
        this(context, R.style.MyDialog);
    }

    public CancelAppDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public CancelAppDialog(@NonNull Context context, String title, String content, String cancelText, String sureText) {
        this(context, R.style.MyDialog);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.sureText = sureText;
    }

    public CancelAppDialog(@NonNull Context context, String title, String content, String cancelText, String sureText, boolean isShowCancelBtn) {
        this(context, R.style.MyDialog);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.sureText = sureText;
        this.isShowCancelBtn = isShowCancelBtn;
    }

    public CancelAppDialog(@NonNull Context context, String content) {
        this(context, R.style.MyDialog);
        this.content = content;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancel_app);

        // Views can only be found after setContentView has inflated the layout, which is why the
        // lookups come after it.
        mContent = findViewById(R.id.tv_desc);
        mConfirm = findViewById(R.id.tv_ok);
        mCancel = findViewById(R.id.tv_cancel);
        // Texts given to the constructor replace the layout's, and the cancel button can be hidden.
        setGivenText(mContent, content);
        setGivenText(mConfirm, sureText);
        setGivenText(mCancel, cancelText);
        if (!isShowCancelBtn) {
            mCancel.setVisibility(View.GONE);
        }
        // With cancelable off, back press and outside touches do not close the dialog, so it ends
        // only through its buttons or a dismiss call.
        setCancelable(false);

        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so setListener may be called before or after
                // show; with none set, confirm just closes the dialog.
                if (CancelAppDialog.this.listener != null) {
                    CancelAppDialog.this.listener.onConfirm();
                }
                CancelAppDialog.this.dismiss();
            }
        });

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CancelAppDialog.this.dismiss();
            }
        });

    }

    /** Shows {@code text} in {@code view} when one was given; otherwise the layout's text stays. */
    static void setGivenText(TextView view, String text) {
        if (text != null) {
            view.setText(text);
        }
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener{
        void onConfirm();
    }

}
