package h0;

import android.text.TextUtils;
import android.widget.TextView;

/** Cuts a TextView's text to a number of lines, ending the last one with an ellipsis. */
public class TextEllipsizer {

    private final TextView textView;
    private final int maxLines;

    public TextEllipsizer(TextView textView, int maxLines) {
        this.textView = textView;
        this.maxLines = maxLines;
    }

    public void ellipsize() {
        textView.setMaxLines(maxLines);
        textView.setEllipsize(TextUtils.TruncateAt.END);
    }
}
