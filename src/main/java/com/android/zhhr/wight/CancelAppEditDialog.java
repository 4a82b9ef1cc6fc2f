/*
 * Asks for a cancellation reason in a non-cancelable dialog and hands the typed text to a
 * ReasonListener. As in CancelAppDialog, the constructors only store texts, and onCreate applies
 * them, hides the cancel button on request and wires the buttons. Confirm keeps the dialog open
 * and shows a toast while the field is empty; otherwise it reports the text and dismisses. Cancel
 * dismisses without any callback.
 */
package com.android.zhhr.wight;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.jiuyouxing.taojinsanguo.ou.R;

public class CancelAppEditDialog extends AlertDialog {


    public TextView mContent;
    private ReasonListener listener;
    //确定
    public TextView mConfirm, mCancel;
    public String title;
    public String content;
    public String cancelText;
    public String sureText;
    public boolean isShowCancelBtn = true;
    public EditText etReason;

    public CancelAppEditDialog(@NonNull Context context) {
        this(context, R.style.MyDialog);
    }

    public CancelAppEditDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public CancelAppEditDialog(@NonNull Context context, String title, String content, String cancelText, String sureText) {
        this(context, R.style.MyDialog);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.sureText = sureText;
    }

    public CancelAppEditDialog(@NonNull Context context, String title, String content, String cancelText, String sureText, boolean isShowCancelBtn) {
        this(context, R.style.MyDialog);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.sureText = sureText;
        this.isShowCancelBtn = isShowCancelBtn;
    }

    public CancelAppEditDialog(@NonNull Context context, String content) {
        this(context, R.style.MyDialog);
        this.content = content;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // let the dialog take focus so the soft keyboard can open for the EditText
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // The keyboard starts hidden and, once shown, the window resizes instead of covering the
        // input; these window settings are made before setContentView inflates the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.dialog_cancel_app_edit);

        mContent = findViewById(R.id.tv_desc);
        etReason = findViewById(R.id.et_reason);
        mConfirm = findViewById(R.id.tv_ok);
        mCancel = findViewById(R.id.tv_cancel);
        // Texts given to the constructor replace the layout's, and the cancel button can be hidden.
        CancelAppDialog.setGivenText(mContent, content);
        CancelAppDialog.setGivenText(mConfirm, sureText);
        CancelAppDialog.setGivenText(mCancel, cancelText);
        if (!isShowCancelBtn) {
            mCancel.setVisibility(View.GONE);
        }
        // Back press and outside touches are ignored, so the dialog ends only through one of its
        // two buttons.
        setCancelable(false);

        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is checked untrimmed: an empty field is rejected, but a field holding
                // only spaces passes, e.g. "  " is sent as is.
                if (etReason.getText().toString() == null || etReason.getText().toString().isEmpty()) {
                    Toast.makeText(getContext(), "请填写注销原因", Toast.LENGTH_SHORT).show();
                } else {
                    if (CancelAppEditDialog.this.listener != null) {
                        // The listener gets the raw text; with no listener set, the reason is
                        // dropped but the dialog still closes.
                        CancelAppEditDialog.this.listener.onReasonConfirm(etReason.getText().toString());
                    }
                    CancelAppEditDialog.this.dismiss();
                }

            }
        });

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CancelAppEditDialog.this.dismiss();
            }
        });

    }

    /**
     * The listener is read when confirm is clicked, so it can be set before or after show.
     */
    public void setListener(ReasonListener listener) {
        this.listener = listener;
    }

    public interface ReasonListener{
        void onReasonConfirm(String msg);
    }

}
