/*
 * Drives the bookshelf tab inside MainActivity across its three pages and checks which bottom
 * indicator, edit icon and delete icon each page shows. It then exercises the collected-comics
 * page end to end: opening a comic, entering edit mode, selecting rows and deleting them. Every
 * test starts from setUp, which waits until the first two pages have views, so page fields can be
 * read straight away. Server effects are checked in the JSON records read through find, not only
 * on screen.
 */
package com.android.zhhr.ui.fragment.bookshelf;

import static com.android.zhhr.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.zhhr.ui.activity.ComicDetaiActivity;
import com.android.zhhr.ui.activity.MainActivity;
import com.android.zhhr.ui.fragment.BookShelfFragment;
import com.jiuyouxing.taojinsanguo.ou.R;

import org.junit.Before;
import org.junit.Test;

/** The bookshelf tab: its three pages and the collected comics with MainActivity's edit bar. */
public class BookShelfFragmentTest extends ShelfTest {

    /**
     * Both are set afresh in setUp before every test, and shelf is looked up from main's fragment
     * manager.
     */
    private MainActivity main;
    private BookShelfFragment shelf;

    @Before
    public void setUp() {
        main = openShelf().get();
        shelf = shelf(main);
    }

    @Test
    public void tabsAndSwipesSwitchPagesAndHighlights() {
        // The first click of a test has no earlier click to collide with, so it can skip tap. A
        // tab click must move the pager to page 1 and switch the bottom indicators.
        shelf.rlShudan.performClick();
        assertEquals(1, shelf.mViewpager.getCurrentItem());
        assertEquals(View.VISIBLE, shelf.mBottomShudan.getVisibility());
        assertEquals(View.GONE, shelf.mBottomCollect.getVisibility());

        // Swiping without animation must move the indicators just as a tab click does. Page 0
        // shows the edit icon and page 1 hides it.
        shelf.mViewpager.setCurrentItem(0, false);
        assertEquals(View.VISIBLE, shelf.mBottomCollect.getVisibility());
        assertEquals(View.GONE, shelf.mBottomShudan.getVisibility());
        assertEquals(View.VISIBLE, shelf.mEdit.getVisibility());
        shelf.mViewpager.setCurrentItem(1, false);
        assertEquals(View.VISIBLE, shelf.mBottomShudan.getVisibility());
        assertEquals(View.GONE, shelf.mEdit.getVisibility());

        // The history page, index 2, shows mDelete in place of the edit icon.
        tap(shelf.rlHistory);
        assertEquals(2, shelf.mViewpager.getCurrentItem());
        assertEquals(View.VISIBLE, shelf.mBottomHistory.getVisibility());
        assertEquals(View.GONE, shelf.mBottomShudan.getVisibility());
        assertEquals(View.VISIBLE, shelf.mDelete.getVisibility());
    }

    @Test
    public void collectedComicsOpenAndTheEditBarDeletesThemOnTheServer() {
        // The seeded user starts with one collected comic, so the first load gives one row.
        // Marking comic 3 as fav on the server and clicking the collect tab reloads the page to
        // two rows.
        RecyclerView list = shelf.fragments.get(0).getView().findViewById(R.id.rv_bookshelf);
        idleUntil(() -> rows(list) == 1);
        find("comics", "3").addProperty("fav", 1);
        shelf.rlCollect.performClick();
        idleUntil(() -> rows(list) == 2);
        // Row 0 opens ComicDetaiActivity with comicId "2", so the first row is comic 2 and not the
        // newly faved comic 3.
        assertEquals("星河便利店", text(row(list, 0), R.id.tv_name));
        row(list, 0).performClick();
        Intent next = started(main, ComicDetaiActivity.class);
        assertEquals("2", next.getStringExtra("comicId"));

        TextView selectAll = main.findViewById(R.id.tv_select_all);
        View bar = main.findViewById(R.id.ll_edit_bottom);
        // Entering edit mode swaps the icon to closed and shows MainActivity's bottom bar. Leaving
        // the page must reset both, as the next asserts check.
        tap(shelf.mEdit);
        assertEquals(R.mipmap.closed, icon(shelf.mEdit));
        assertEquals(View.VISIBLE, bar.getVisibility());
        shelf.mViewpager.setCurrentItem(1, false);
        assertEquals(R.mipmap.edit, icon(shelf.mEdit));
        assertEquals(View.GONE, bar.getVisibility());
        // coming back reloads the page (on resume and from the tab): a third comic shows that a
        // reload has landed, and half a second more lets the other land before rows are picked
        find("comics", "1").addProperty("fav", 1);
        shelf.mViewpager.setCurrentItem(0, false);
        // The deadline is fixed once, outside the lambda, so every poll compares against the same
        // instant.
        long settled = System.currentTimeMillis() + 500;
        idleUntil(() -> rows(list) == 3 && System.currentTimeMillis() > settled);

        tap(shelf.mEdit);
        // In edit mode a row click toggles its checkbox. With only one of three rows checked, the
        // label still offers select all.
        row(list, 1).performClick();
        assertTrue(((CheckBox) row(list, 1).findViewById(R.id.cb_select)).isChecked());
        assertText("全选", selectAll);
        selectAll.performClick();
        assertText("取消全选", selectAll);
        // With all three selected, delete sets fav to 0 on the server for each comic, empties the
        // list, hides the bar, resets the icon and shows the empty view.
        main.findViewById(R.id.tv_edit_delete).performClick();
        idleUntil(() -> rows(list) == 0);
        assertEquals(0, find("comics", "2").get("fav").getAsInt());
        assertEquals(0, find("comics", "3").get("fav").getAsInt());
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(R.mipmap.edit, icon(shelf.mEdit));
        assertEquals(View.VISIBLE, shelf.fragments.get(0).getView().findViewById(R.id.rl_empty_view).getVisibility());

        // Two taps on the empty list enter and then leave edit mode, so the bar ends hidden.
        tap(shelf.mEdit);
        tap(shelf.mEdit);
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void historyDeleteAllClearsTheReadingHistoryOnTheServer() {
        // Deleting on the history page clears all history: a toast confirms it, and comic 1's zid
        // on the server drops to 0.
        tap(shelf.rlHistory);
        tap(shelf.mDelete);
        waitForToast("清空成功");
        assertEquals(0, find("comics", "1").get("zid").getAsInt());
    }
}
