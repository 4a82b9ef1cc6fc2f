/*
 * Feeds a ViewPager from one list of square types. Each position gets a SquareTypeFragment built
 * from that type's name, and the same name is its tab title, so the page count, the pages and the
 * titles all follow the same list.
 */
package com.android.zhhr.wight.pagerslidingtab.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.android.zhhr.data.entity.CircleFriendListBean;
import com.android.zhhr.ui.fragment.SquareTypeFragment;

import java.util.List;

/** One page per square type, titled with the type's name. */
public class MyPagerAdapter extends FragmentPagerAdapter {

    private final List<CircleFriendListBean.ListBean> types;

    public MyPagerAdapter(FragmentManager fm, List<CircleFriendListBean.ListBean> types) {
        // Only the page on screen reaches RESUMED. Off-screen pages stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.types = types;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager calls this only when it has no fragment for the position yet.
        return SquareTypeFragment.newInstance(types.get(position).getName());
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return types.get(position).getName();
    }
}
