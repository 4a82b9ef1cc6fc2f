/*
 * Asks the user to confirm or cancel, showing the title, message and button labels passed to the
 * constructor. onCreate inflates dialog_custom and copies the four strings into its views, so they
 * are fixed once the dialog is first shown. Each button calls its own listener method when a
 * listener is set, which leaves dismissal to the listener. With none set, either button only
 * dismisses the dialog.
 */
package com.android.zhhr.ui.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jiuyouxing.taojinsanguo.ou.R;

/**
 * Confirm/cancel dialog with a title, a message and two buttons; both buttons report to the
 * {@link DialogListener}, which decides whether to dismiss.
 */
public class CustomDialog extends Dialog {

    private final String title;
    private final String content;
    private final String cancelText;
    private final String sureText;
    /**
     * The click handlers read this when tapped, so setListener works before or after show.
     */
    private DialogListener listener;

    public CustomDialog(@NonNull Context context, String title, String content, String cancelText, String sureText) {
        super(context, R.style.MyDialog);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.sureText = sureText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_desc)).setText(content);
        TextView cancel = findViewById(R.id.tv_cancel);
        TextView ok = findViewById(R.id.tv_ok);
        cancel.setText(cancelText);
        ok.setText(sureText);
        cancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            } else {
                dismiss();
            }
        });
        // Differs from the cancel handler only in which listener method it calls; the fallback
        // without a listener is the same dismiss.
        ok.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            } else {
                dismiss();
            }
        });
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    public interface DialogListener {
        void onConfirm();

        void onCancel();
    }
}
