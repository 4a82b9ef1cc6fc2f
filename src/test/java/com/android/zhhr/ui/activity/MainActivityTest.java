/*
 * Builds the main screen, checks the labels on its four bottom tabs, then taps the bookshelf tab.
 * Home must be the first fragment before the tap. After the tap, home must be hidden and the shelf
 * must be visible as the second fragment.
 */
package com.android.zhhr.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.android.zhhr.TestSupport;
import com.android.zhhr.ui.fragment.BookShelfFragment;
import com.android.zhhr.ui.fragment.NewHomeFragment;
import com.jiuyouxing.taojinsanguo.ou.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ApiServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void startsOnHomeAndSwitchesToTheBookshelf() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("首页", ((TextView) activity.findViewById(R.id.tab_home)).getText().toString());
        assertEquals("广场", ((TextView) activity.findViewById(R.id.tab_square)).getText().toString());
        assertEquals("书架", ((TextView) activity.findViewById(R.id.tab_bookshelf)).getText().toString());
        assertEquals("我的", ((TextView) activity.findViewById(R.id.tab_mine)).getText().toString());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof NewHomeFragment);

        activity.findViewById(R.id.tab_bookshelf).performClick();

        // After the tap, home is still at index 0, so switching tabs hides it instead of removing
        // it, and the shelf is added after it.
        NewHomeFragment home = (NewHomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        BookShelfFragment shelf = (BookShelfFragment) activity.getSupportFragmentManager().getFragments().get(1);
        assertTrue(home.isHidden());
        assertTrue(shelf.isVisible());
        // The shelf's pager being VISIBLE shows that the shelf's views were actually built, not
        // just its fragment added.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.vp_bookshelf).getVisibility());
    }
}
