package com.android.zhhr.ui.fragment.bookshelf;

import static com.android.zhhr.ui.fragment.bookshelf.ShelfTestSupport.find;
import static com.android.zhhr.ui.fragment.bookshelf.ShelfTestSupport.row;
import static com.android.zhhr.ui.fragment.bookshelf.ShelfTestSupport.rows;
import static com.android.zhhr.ui.fragment.bookshelf.ShelfTestSupport.text;
import static com.android.zhhr.ui.fragment.bookshelf.ShelfTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.android.zhhr.TestSupport;
import com.android.zhhr.ui.activity.CreateShudanActivity;
import com.android.zhhr.ui.activity.MainActivity;
import com.android.zhhr.ui.activity.ShudanDetailListActivity;
import com.android.zhhr.ui.custom.CustomDialog;
import com.google.gson.JsonElement;
import com.jiuyouxing.taojinsanguo.ou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** The bookshelf's book-list page (ShudanFragment) as the seeded user, who made 13 lists and collected one. */
@RunWith(RobolectricTestRunner.class)
public class ShudanFragmentTest {

    private ApiServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private ShudanFragment page;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        ShelfTestSupport.login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the bookshelf on the book-list page and waits for its first page of lists. */
    private void open(int expectedRows) {
        controller = ShelfTestSupport.openShelf();
        main = controller.get();
        main.findViewById(R.id.rl_shudan).performClick();
        page = (ShudanFragment) ShelfTestSupport.shelf(main).fragments.get(1);
        waitIdle(expectedRows);
    }

    private void waitIdle(int expectedRows) {
        waitFor(() -> rows(page.mRecycleView) == expectedRows && page.mRefreshLayout.getState() == RefreshState.None);
    }

    @Test
    public void createdListsComeTwelveAPageAndCollectedOnesHideTheAddButton() {
        open(12);
        SmartRefreshLayout refresh = (SmartRefreshLayout) page.mRefreshLayout;
        assertEquals("私藏书单", text(row(page.mRecycleView, 0), R.id.tv_name));

        assertTrue(refresh.autoLoadMore());
        waitIdle(13);
        assertEquals("冒险必读", text(row(page.mRecycleView, 12), R.id.tv_name));
        assertFalse(refresh.autoLoadMore());
        refresh.autoRefresh();
        waitIdle(12);

        page.mTvMyCollect.performClick();
        waitIdle(1);
        assertEquals("书友精选", text(row(page.mRecycleView, 0), R.id.tv_name));
        assertEquals(View.GONE, page.mIvAddShudan.getVisibility());
        assertEquals(View.GONE, page.mEmptyView.getVisibility());

        server.db.getAsJsonArray("booklists").remove(find(server, "booklists", "14"));
        refresh.autoRefresh();
        waitIdle(0);
        assertEquals(View.VISIBLE, page.mEmptyView.getVisibility());
    }

    @Test
    public void tappingAListOpensItsDetailWithTheTabsSelectType() {
        open(12);
        page.mTvMyCollect.performClick();
        waitIdle(1);
        row(page.mRecycleView, 0).performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ShudanDetailListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("14", next.getStringExtra("bookListId"));
        assertEquals(2, next.getIntExtra("selectType", 0));
    }

    @Test
    public void loggedOutTheListsAndTheAddButtonAskForALogin() {
        ShelfTestSupport.logout();
        open(0);
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, page.mEmptyView.getVisibility());

        page.mIvAddShudan.performClick();
        assertEquals("请先登录哦~", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aCreatedListShowsWhenThePageComesBack() {
        open(12);
        page.mIvAddShudan.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CreateShudanActivity.class.getName(), next.getComponent().getClassName());

        controller.pause().stop();
        CreateShudanActivity create = Robolectric.buildActivity(CreateShudanActivity.class, next).setup().get();
        create.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> "请输入书单名称".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) create.findViewById(R.id.et_name)).setText("新的书单");
        ((EditText) create.findViewById(R.id.et_text)).setText("刚建的");
        create.findViewById(R.id.tv_submit).performClick();
        waitFor(create::isFinishing);
        assertEquals("刚建的", find(server, "booklists", "15").get("text").getAsString());

        controller.start().resume();
        waitFor(() -> page.mRefreshLayout.getState() == RefreshState.None
                && "新的书单".equals(text(row(page.mRecycleView, 0), R.id.tv_name)));
    }

    @Test
    public void aRowsDeleteAsksThenDeletesOnTheServer() {
        open(12);
        row(page.mRecycleView, 0).findViewById(R.id.tv_delete).performClick();
        CustomDialog dialog = (CustomDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否删除该书单？", ((TextView) dialog.findViewById(R.id.tv_desc)).getText().toString());
        dialog.findViewById(R.id.tv_ok).performClick();

        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
        assertNull(find(server, "booklists", "13"));
        waitFor(() -> page.mRefreshLayout.getState() == RefreshState.None
                && "催泪神作".equals(text(row(page.mRecycleView, 0), R.id.tv_name)));
    }

    @Test
    public void editModeSelectsRowsAndSelectAllThenDeletesTheSelection() {
        open(12);
        TextView selectAll = main.findViewById(R.id.tv_select_all);
        main.setEditBottomVisible(View.VISIBLE);
        page.OnEditList(true);
        row(page.mRecycleView, 0).performClick();
        assertTrue(((CheckBox) row(page.mRecycleView, 0).findViewById(R.id.cb_select)).isChecked());
        assertFalse(((CheckBox) row(page.mRecycleView, 1).findViewById(R.id.cb_select)).isChecked());
        assertEquals("全选", selectAll.getText().toString());
        assertNull(shadowOf(main).getNextStartedActivity());

        selectAll.performClick();
        assertEquals("取消全选", selectAll.getText().toString());
        assertTrue(((CheckBox) row(page.mRecycleView, 1).findViewById(R.id.cb_select)).isChecked());
        row(page.mRecycleView, 1).performClick();
        assertEquals("全选", selectAll.getText().toString());
        row(page.mRecycleView, 1).performClick();
        assertEquals("取消全选", selectAll.getText().toString());
        selectAll.performClick();
        assertEquals("全选", selectAll.getText().toString());
        assertFalse(((CheckBox) row(page.mRecycleView, 0).findViewById(R.id.cb_select)).isChecked());

        main.findViewById(R.id.tv_edit_delete).performClick();
        assertEquals("请选择要删除的书单", ShadowToast.getTextOfLatestToast());
        selectAll.performClick();
        main.findViewById(R.id.tv_edit_delete).performClick();
        waitIdle(1);
        assertEquals(View.GONE, main.findViewById(R.id.ll_edit_bottom).getVisibility());
        assertEquals(View.VISIBLE, row(page.mRecycleView, 0).findViewById(R.id.tv_delete).getVisibility());
        assertNotNull(find(server, "booklists", "1"));
        int left = 0;
        for (JsonElement e : server.db.getAsJsonArray("booklists")) {
            left += e.getAsJsonObject().get("uid").getAsString().equals("1") ? 1 : 0;
        }
        assertEquals(1, left);
    }
}
