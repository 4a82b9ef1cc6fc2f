/*
 * Starts the main screen as the app does and checks the home, square and Mine pages, plus the
 * separate "more" list screen. Each test gets its own server. page() finds a shown fragment by
 * type, tap() clicks a view and then idles the main looper, and started() reports which activity a
 * tap launched. The tests read the fragments' bound fields directly and compare pager positions,
 * typefaces, text colours and visibility.
 */
package com.android.zhhr.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.zhhr.TestSupport;
import com.android.zhhr.data.entity.LoginBean;
import com.android.zhhr.data.entity.db.ReadMsgStore;
import com.android.zhhr.ui.activity.ComicDetaiActivity;
import com.android.zhhr.ui.activity.LoginActivity;
import com.android.zhhr.ui.activity.MainActivity;
import com.android.zhhr.ui.activity.MoreActivity;
import com.android.zhhr.ui.activity.MsgActivity;
import com.android.zhhr.ui.activity.SearchActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.jiuyouxing.taojinsanguo.ou.R;


import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import s.MsgClearEvent;
import server.ApiServer;
import util.AccountManager;

/** The home, square, "more" list and Mine pages, started as the app starts them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    private ApiServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F page(MainActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (F) f;
            }
        }
        throw new AssertionError(type + " not shown");
    }

    /** Taps a view bound by a _ViewBinding, then lets its debouncing listener take taps again. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Class<?> started(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started, which lets a test assert that a tap did not
        // navigate.
        return intent == null ? null : shadowOf(intent).getIntentClass();
    }

    private static int searchColor(NewHomeFragment home) {
        // The search box background is a GradientDrawable, and its default colour is what each
        // home page sets.
        return ((GradientDrawable) home.cons_search.getBackground()).getColor().getDefaultColor();
    }

    private static TextView tab(GuangchangFragment square, int i) {
        // The tab strip's first child holds one TextView per square type, in order.
        return (TextView) ((ViewGroup) square.tabs.getChildAt(0)).getChildAt(i);
    }

    @Test
    public void homeTitlesAndSwipesSwitchPagesAndRestyleTheSearchBox() {
        MainActivity activity = main();
        NewHomeFragment home = page(activity, NewHomeFragment.class);

        tap(home.rl_update);
        // Tapping the update title moves the pager to page 1, bolds that title, shows its
        // indicator and sets the opaque search-box colour.
        assertEquals(1, home.mViewpager.getCurrentItem());
        assertEquals(Typeface.BOLD, home.mUpdate.getTypeface().getStyle());
        assertEquals(View.VISIBLE, home.iv_update.getVisibility());
        assertEquals(View.GONE, home.iv_home_update.getVisibility());
        assertEquals(0xFFF3F3F3, searchColor(home));

        home.mViewpager.setCurrentItem(0);
        assertEquals(Typeface.BOLD, home.mHome.getTypeface().getStyle());
        // A normal-weight title may have a null typeface, so the bold check guards against null.
        assertFalse(home.mUpdate.getTypeface() != null && home.mUpdate.getTypeface().isBold());
        assertEquals(View.VISIBLE, home.iv_home_update.getVisibility());
        assertEquals(View.GONE, home.iv_update.getVisibility());
        assertEquals(0x4DFFFFFF, searchColor(home));

        // Leaving the home tab and coming back restyles the titles for the page shown.
        home.mViewpager.setCurrentItem(1);
        activity.selectTab(1);
        // Hiding the indicator by hand means only the restyling on return can make it visible
        // again.
        home.iv_update.setVisibility(View.GONE);
        activity.selectTab(0);
        assertEquals(View.VISIBLE, home.iv_update.getVisibility());
        assertEquals(0xFFF3F3F3, searchColor(home));

        tap(home.cons_search);
        assertEquals(SearchActivity.class, started(activity));
    }

    @Test
    public void squareTypesBecomeStyledTabsThatSelectTheirPages() {
        MainActivity activity = main();
        activity.selectTab(1);
        GuangchangFragment square = page(activity, GuangchangFragment.class);
        // The pager's adapter is set once the square types have loaded.
        TestSupport.idleUntil(() -> square.pager.getAdapter() != null);

        assertEquals(3, ((ViewGroup) square.tabs.getChildAt(0)).getChildCount());
        assertEquals("热议", tab(square, 0).getText().toString());
        assertEquals("同人", tab(square, 1).getText().toString());
        assertEquals(View.GONE, square.rlEmptyView.getVisibility());
        int selected = activity.getColor(R.color.color1A1A1A);
        int normal = activity.getColor(R.color.color999999);
        assertEquals(selected, tab(square, 0).getCurrentTextColor());
        assertEquals(normal, tab(square, 1).getCurrentTextColor());
        float density = activity.getResources().getDisplayMetrics().scaledDensity;
        // 14 multiplied by scaledDensity is 14 sp in pixels, allowing a tolerance of 0.01.
        assertEquals(14 * density, tab(square, 0).getTextSize(), 0.01f);

        // Clicking the third tab selects page 2 and moves the selected colour from tab 0 to tab 2.
        tab(square, 2).performClick();
        assertEquals(2, square.pager.getCurrentItem());
        assertEquals(selected, tab(square, 2).getCurrentTextColor());
        assertEquals(normal, tab(square, 0).getCurrentTextColor());

        square.view_search.performClick();
        assertEquals(SearchActivity.class, started(activity));
    }

    @Test
    public void squareTabColoursFadeWhileThePagesAreDragged() {
        MainActivity activity = main();
        activity.selectTab(1);
        GuangchangFragment square = page(activity, GuangchangFragment.class);
        // The drag distance is derived from the pager's width, so the wait also needs the pager
        // laid out.
        TestSupport.idleUntil(() -> square.pager.getAdapter() != null && square.pager.getWidth() > 0);

        square.pager.beginFakeDrag();
        // beginFakeDrag must come first. Dragging left by half a page stops midway between pages 0
        // and 1.
        square.pager.fakeDragBy(-square.pager.getWidth() / 2f);
        int first = tab(square, 0).getCurrentTextColor();
        int second = tab(square, 1).getCurrentTextColor();
        // Half way both tabs are between the two colours, and the third is untouched.
        assertNotEquals(activity.getColor(R.color.color1A1A1A), first);
        assertNotEquals(activity.getColor(R.color.color999999), first);
        // The ints are compared as plain numbers, so the two blended colours may differ by up to
        // 0x030303.
        assertEquals(first, second, 0x030303);
        assertEquals(activity.getColor(R.color.color999999), tab(square, 2).getCurrentTextColor());
    }

    @Test
    public void squareWithoutTypesShowsTheEmptyView() {
        // JsonObject.add replaces the existing square_types array with an empty one.
        server.db.add("square_types", new JsonArray());
        MainActivity activity = main();
        activity.selectTab(1);
        GuangchangFragment square = page(activity, GuangchangFragment.class);

        TestSupport.idleUntil(() -> square.rlEmptyView.getVisibility() == View.VISIBLE);
        assertEquals(0, ((ViewGroup) square.tabs.getChildAt(0)).getChildCount());
    }

    private MoreActivity more(String id) {
        // The list to show is chosen by the comic_id extra.
        return Robolectric.buildActivity(MoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MoreActivity.class)
                        .putExtra("comic_id", id)).setup().get();
    }

    @Test
    public void moreListShowsItsTitleAndComicsThatOpenTheirDetail() {
        MoreActivity activity = more("1");
        // List 1 holds 3 comics, and its title arrives with them.
        TestSupport.idleUntil(() -> activity.mAdapter.getItemCount() == 3);
        assertEquals("编辑推荐", activity.tvTitle.getText().toString());
        assertEquals("星河便利店", activity.mAdapter.getItems(1).getName());

        // Row 1 has no view holder until it is laid out, so the test waits before clicking it.
        TestSupport.idleUntil(() -> activity.mRecycleView.findViewHolderForAdapterPosition(1) != null);
        activity.mRecycleView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ComicDetaiActivity.class, shadowOf(detail).getIntentClass());
        assertEquals("2", detail.getStringExtra("comicId"));

        tap(activity.findViewById(R.id.iv_back_color));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void moreListWithAnUnknownIdShowsNoItems() {
        MoreActivity activity = more("99");
        // An unknown id gets the server's error toast, and the adapter stays empty.
        TestSupport.idleUntil(() -> "榜单不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, activity.mAdapter.getItemCount());
    }

    @Test
    public void mineLoggedOutInvitesToLogIn() {
        MainActivity activity = main();
        activity.selectTab(3);
        MineFragment mine = page(activity, MineFragment.class);

        assertEquals(activity.getString(R.string.mine_login), mine.tvLogin.getText().toString());
        assertEquals(View.GONE, mine.tv_noread_num.getVisibility());
        tap(mine.tvLogin);
        assertEquals(LoginActivity.class, started(activity));
    }

    @Test
    public void mineLoggedInShowsTheUserAndTheUnreadBadgeAndItsEntries() {
        // Logging in before MainActivity is built makes Mine open in the logged-in state.
        AccountManager.login(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"uid\":\"1\",\"u_name\":\"reader\",\"token\":\"token-reader\"}", LoginBean.UserBean.class));
        MainActivity activity = main();
        // Marking system message 1 read locally, before Mine is opened, makes the badge show 3
        // minus 1, which is 2.
        ReadMsgStore store = new ReadMsgStore(activity);
        store.markRead(Collections.singletonList(1L));
        store.close();
        activity.selectTab(3);
        MineFragment mine = page(activity, MineFragment.class);

        TestSupport.idleUntil(() -> "reader".contentEquals(mine.tvLogin.getText())
                && "2".contentEquals(mine.tv_noread_num.getText()));
        assertEquals("每天都在追更的漫画迷", mine.tvDesc.getText().toString());
        assertEquals(View.VISIBLE, mine.tv_noread_num.getVisibility());

        tap(mine.tvLogin);
        // While logged in, tapping the name starts nothing.
        assertEquals(null, started(activity));
        tap(mine.getView().findViewById(R.id.cons_kaquan));
        assertEquals(MsgActivity.class, started(activity));
        // The history entry switches to the bookshelf tab, which hides Mine.
        tap(mine.tv_more_history);
        assertTrue(mine.isHidden());
        assertFalse(page(activity, BookShelfFragment.class).isHidden());
    }

    @Test
    public void mineBadgeDropsByEachClearedCountAndNeverBelowZero() {
        MainActivity activity = main();
        activity.selectTab(3);
        MineFragment mine = page(activity, MineFragment.class);
        // The badge shows "99" but keeps 120, so the clear events go 120 minus 100 to 20, then
        // minus 1 to 19, then minus 25, which stops at 0 and hides the badge.
        mine.fillNoReadNum(120);
        assertEquals("99", mine.tv_noread_num.getText().toString());

        EventBus.getDefault().post(new MsgClearEvent(100, "清除消息"));
        assertEquals("20", mine.tv_noread_num.getText().toString());
        EventBus.getDefault().post(new MsgClearEvent(1, "清除消息"));
        assertEquals("19", mine.tv_noread_num.getText().toString());
        EventBus.getDefault().post(new MsgClearEvent(25, "清除消息"));
        assertEquals("0", mine.tv_noread_num.getText().toString());
        assertEquals(View.GONE, mine.tv_noread_num.getVisibility());
    }
}
