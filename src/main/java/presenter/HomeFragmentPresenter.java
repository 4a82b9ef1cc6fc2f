package presenter;

import android.app.Activity;

import mvpview.HomeView;

/** Presenter of the two-page home screen; its pages load nothing of their own yet. */
public class HomeFragmentPresenter {

    protected final Activity mActivity;
    protected final HomeView mView;

    public HomeFragmentPresenter(Activity activity, HomeView view) {
        mActivity = activity;
        mView = view;
    }
}
