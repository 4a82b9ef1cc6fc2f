package com.android.zhhr.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.android.zhhr.ui.fragment.base.BaseBookShelfFragment;

import java.util.List;

/** Pages of the bookshelf, one per fragment, in the list's order; only the shown page is resumed. */
public class BookShelfFragmentAdapter extends FragmentPagerAdapter {

    private final List<BaseBookShelfFragment> fragments;

    public BookShelfFragmentAdapter(FragmentManager fm, List<BaseBookShelfFragment> fragments) {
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
