package com.android.zhhr.ui.fragment.base;

import android.content.Context;

import com.android.zhhr.ui.activity.ComicDetaiActivity;

/** A tab of the comic detail screen, which shares the host's presenter. */
public abstract class BaseDetailFragment<P> extends BaseFragment<P> {

    protected ComicDetaiActivity mainActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mainActivity = (ComicDetaiActivity) context;
    }
}
