/*
 * Gives every page the same setup order. onAttach stores the host activity. onCreateView then
 * inflates getLayoutId, binds the ButterKnife fields, and calls initPresenter and initView in that
 * order. Subclasses can therefore use bound views in both hooks, and mPresenter is set before
 * initView runs.
 */
package com.android.zhhr.ui.fragment.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates the page's layout, binds its views, then lets the page make its presenter and set up
 * its views, in that order.
 */
public abstract class BaseFragment<P> extends Fragment {

    protected P mPresenter;
    protected FragmentActivity mActivity;
    /**
     * Kept from bind so onDestroyView can release the bound view references.
     */
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (FragmentActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initPresenter();
        initView(view, savedInstanceState);
        return view;
    }

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initView(View view, Bundle savedInstanceState);

    public void showToast(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        // Unbinding clears the @BindView fields, so code that runs after this must not touch them.
        unbinder.unbind();
        super.onDestroyView();
    }
}
