/*
 * Shows a given text in a dialog with the MyDialog style and a close icon. The text is set once in
 * onCreate from the string given to the constructor. A tap on the close icon goes to the listener
 * when one is set, and the listener must then dismiss the dialog itself. With no listener, the
 * dialog dismisses itself.
 */
package com.android.zhhr.ui.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jiuyouxing.taojinsanguo.ou.R;

/** Shows a long text in full, with a close control that reports to the {@link OnCloseListener}. */
public class CustomContentShowDialog extends Dialog {

    private final String content;
    /**
     * Read at tap time, so it may be set before or after show; while null, the close icon only
     * dismisses.
     */
    private OnCloseListener listener;

    public CustomContentShowDialog(@NonNull Context context, String content) {
        super(context, R.style.MyDialog);
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_content_show);
        ((TextView) findViewById(R.id.tv_content1)).setText(content);
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            if (listener != null) {
                listener.onClose();
            } else {
                dismiss();
            }
        });
    }

    public void setListener(OnCloseListener listener) {
        this.listener = listener;
    }

    public interface OnCloseListener {
        void onClose();
    }
}
