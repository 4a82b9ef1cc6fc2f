package com.torrino.sjmsdk.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

/** A dialog without a title that shows the given content view, such as an interstitial ad. */
public class SjmCommonDialog extends Dialog {

    public SjmCommonDialog(Activity activity, View content) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(content);
    }
}
