/*
 * Serves the home screen's pages from a list of fragments, in the list's order.
 */
package com.android.zhhr.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** Pages of the home screen, one per fragment, in the list's order. */
public class NewHomeFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public NewHomeFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        // Only the page on screen is resumed, and the pages beside it stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
