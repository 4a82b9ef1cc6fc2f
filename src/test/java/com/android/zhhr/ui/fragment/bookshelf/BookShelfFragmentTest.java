package com.android.zhhr.ui.fragment.bookshelf;

import static com.android.zhhr.ui.fragment.bookshelf.ShelfTestSupport.find;
import static com.android.zhhr.ui.fragment.bookshelf.ShelfTestSupport.row;
import static com.android.zhhr.ui.fragment.bookshelf.ShelfTestSupport.rows;
import static com.android.zhhr.ui.fragment.bookshelf.ShelfTestSupport.text;
import static com.android.zhhr.ui.fragment.bookshelf.ShelfTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.zhhr.TestSupport;
import com.android.zhhr.ui.activity.ComicDetaiActivity;
import com.android.zhhr.ui.activity.MainActivity;
import com.android.zhhr.ui.fragment.BookShelfFragment;
import com.jiuyouxing.taojinsanguo.ou.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** The bookshelf tab: its two pages and the collected comics with MainActivity's edit bar. */
@RunWith(RobolectricTestRunner.class)
public class BookShelfFragmentTest {

    private ApiServer server;
    private MainActivity main;
    private BookShelfFragment shelf;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        ShelfTestSupport.login();
        main = ShelfTestSupport.openShelf().get();
        shelf = ShelfTestSupport.shelf(main);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private int icon() {
        return shadowOf(shelf.mEdit.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tabsAndSwipesSwitchPagesAndHighlights() {
        shelf.rlShudan.performClick();
        assertEquals(1, shelf.mViewpager.getCurrentItem());
        assertEquals(View.VISIBLE, shelf.mBottomShudan.getVisibility());
        assertEquals(View.GONE, shelf.mBottomCollect.getVisibility());

        shelf.mViewpager.setCurrentItem(0);
        assertEquals(View.VISIBLE, shelf.mBottomCollect.getVisibility());
        assertEquals(View.GONE, shelf.mBottomShudan.getVisibility());
        assertEquals(View.VISIBLE, shelf.mEdit.getVisibility());
        shelf.mViewpager.setCurrentItem(1);
        assertEquals(View.VISIBLE, shelf.mBottomShudan.getVisibility());
        assertEquals(View.GONE, shelf.mEdit.getVisibility());
    }

    @Test
    public void collectedComicsOpenAndTheEditBarDeletesThemOnTheServer() {
        find(server, "comics", "3").addProperty("fav", 1);
        RecyclerView list = shelf.fragments.get(0).getView().findViewById(R.id.rv_bookshelf);
        shelf.rlCollect.performClick();
        waitFor(() -> rows(list) == 2);
        assertEquals("星河便利店", text(row(list, 0), R.id.tv_name));
        row(list, 0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ComicDetaiActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("comicId"));

        TextView selectAll = main.findViewById(R.id.tv_select_all);
        View bar = main.findViewById(R.id.ll_edit_bottom);
        shelf.mEdit.performClick();
        assertEquals(R.mipmap.closed, icon());
        assertEquals(View.VISIBLE, bar.getVisibility());
        shelf.mViewpager.setCurrentItem(1);
        waitFor(() -> icon() == R.mipmap.edit);
        assertEquals(View.GONE, bar.getVisibility());
        shelf.mViewpager.setCurrentItem(0);

        shelf.mEdit.performClick();
        row(list, 1).performClick();
        assertTrue(((CheckBox) row(list, 1).findViewById(R.id.cb_select)).isChecked());
        assertEquals("全选", selectAll.getText().toString());
        selectAll.performClick();
        assertEquals("取消全选", selectAll.getText().toString());
        main.findViewById(R.id.tv_edit_delete).performClick();
        waitFor(() -> rows(list) == 0);
        assertEquals(0, find(server, "comics", "2").get("fav").getAsInt());
        assertEquals(0, find(server, "comics", "3").get("fav").getAsInt());
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(R.mipmap.edit, icon());
        assertEquals(View.VISIBLE, shelf.fragments.get(0).getView().findViewById(R.id.rl_empty_view).getVisibility());

        shelf.mEdit.performClick();
        shelf.mEdit.performClick();
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void historyDeleteAllClearsTheReadingHistoryOnTheServer() {
        shelf.mDelete.performClick();
        waitFor(() -> "清空成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, find(server, "comics", "1").get("zid").getAsInt());
    }
}
