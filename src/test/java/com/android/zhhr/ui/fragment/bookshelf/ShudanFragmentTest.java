/*
 * Covers the book-list page, index 1 of the bookshelf pager, for the seeded user: paging created
 * lists, the collected tab, the logged-out state, opening and creating lists, and single and
 * multi-row deletion. open clicks the shelf's book-list tab and waits for a given row count with
 * the refresh layout idle. Every later step waits the same way, so asserts never read a
 * half-finished load. Server changes are checked in server.db through find.
 */
package com.android.zhhr.ui.fragment.bookshelf;

import static com.android.zhhr.TestSupport.idleUntil;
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

import com.android.zhhr.ui.activity.CreateShudanActivity;
import com.android.zhhr.ui.activity.MainActivity;
import com.android.zhhr.ui.activity.ShudanDetailListActivity;
import com.android.zhhr.ui.custom.CustomDialog;
import com.jiuyouxing.taojinsanguo.ou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The bookshelf's book-list page (ShudanFragment) as the seeded user, who made 13 lists and collected one. */
public class ShudanFragmentTest extends ShelfTest {

    /**
     * Set by open. The controller is kept so a test can pause and resume MainActivity around
     * another screen.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private ShudanFragment page;

    /** Opens the bookshelf on the book-list page and waits for its first page of lists. */
    private void open(int expectedRows) {
        controller = openShelf();
        main = controller.get();
        main.findViewById(R.id.rl_shudan).performClick();
        page = (ShudanFragment) shelf(main).fragments.get(1);
        waitIdle(expectedRows);
    }

    private void waitIdle(int expectedRows) {
        // The row count alone can match in the middle of a refresh, so the refresh state must also
        // be back to None.
        idleUntil(() -> rows(page.mRecycleView) == expectedRows && page.mRefreshLayout.getState() == RefreshState.None);
    }

    @Test
    public void createdListsComeTwelveAPageAndCollectedOnesHideTheAddButton() {
        // 13 created lists in pages of 12, newest first, with list 13 at row 0. The first page
        // shows 12 rows and a load more adds the 13th, for 13 = 12 + 1.
        open(12);
        SmartRefreshLayout refresh = (SmartRefreshLayout) page.mRefreshLayout;
        assertEquals("私藏书单", text(row(page.mRecycleView, 0), R.id.tv_name));

        assertTrue(refresh.autoLoadMore());
        waitIdle(13);
        assertEquals("冒险必读", text(row(page.mRecycleView, 12), R.id.tv_name));
        // With all 13 shown, autoLoadMore now returns false. A refresh then resets to the first
        // page of 12.
        assertFalse(refresh.autoLoadMore());
        refresh.autoRefresh();
        waitIdle(12);

        // The collected tab lists only list 14 and hides the add button.
        page.mTvMyCollect.performClick();
        waitIdle(1);
        assertEquals("书友精选", text(row(page.mRecycleView, 0), R.id.tv_name));
        assertEquals(View.GONE, page.mIvAddShudan.getVisibility());
        assertEquals(View.GONE, page.mEmptyView.getVisibility());

        // Removing list 14 from the server and refreshing leaves zero rows, so the empty view
        // shows.
        server.db.getAsJsonArray("booklists").remove(find("booklists", "14"));
        refresh.autoRefresh();
        waitIdle(0);
        assertEquals(View.VISIBLE, page.mEmptyView.getVisibility());
    }

    @Test
    public void tappingAListOpensItsDetailWithTheTabsSelectType() {
        open(12);
        row(page.mRecycleView, 0).performClick();
        Intent next = started(main, ShudanDetailListActivity.class);
        // Row 0 is list 13, and the created tab passes selectType 1.
        assertEquals("13", next.getStringExtra("bookListId"));
        assertEquals(1, next.getIntExtra("selectType", 0));
    }

    @Test
    public void loggedOutTheListsAndTheAddButtonAskForALogin() {
        // Clearing the "zhhr_account" preferences logs the user out before the page opens. The
        // page then toasts, shows the empty view, and the add button toasts instead of starting a
        // screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("zhhr_account", 0).edit().clear().commit();
        open(0);
        waitForToast("请先登录");
        assertEquals(View.VISIBLE, page.mEmptyView.getVisibility());

        page.mIvAddShudan.performClick();
        waitForToast("请先登录哦~");
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aCreatedListShowsWhenThePageComesBack() {
        open(12);
        page.mIvAddShudan.performClick();
        Intent next = started(main, CreateShudanActivity.class);

        // MainActivity is paused and stopped while CreateShudanActivity runs, so resuming it
        // reloads the page. The new list gets id 15 and appears at row 0.
        controller.pause().stop();
        CreateShudanActivity create = Robolectric.buildActivity(CreateShudanActivity.class, next).setup().get();
        ((EditText) create.findViewById(R.id.et_name)).setText("新的书单");
        ((EditText) create.findViewById(R.id.et_text)).setText("刚建的");
        create.findViewById(R.id.tv_submit).performClick();
        idleUntil(create::isFinishing);
        assertEquals("刚建的", find("booklists", "15").get("text").getAsString());

        controller.start().resume();
        idleUntil(() -> page.mRefreshLayout.getState() == RefreshState.None
                && "新的书单".equals(text(row(page.mRecycleView, 0), R.id.tv_name)));
    }

    @Test
    public void aRowsDeleteAsksThenDeletesOnTheServer() {
        open(12);
        // Row delete asks first in a CustomDialog. Confirming deletes list 13, so row 0 becomes
        // 催泪神作.
        row(page.mRecycleView, 0).findViewById(R.id.tv_delete).performClick();
        CustomDialog dialog = (CustomDialog) ShadowDialog.getLatestDialog();
        assertText("是否删除该书单？", dialog.findViewById(R.id.tv_desc));
        dialog.findViewById(R.id.tv_ok).performClick();

        waitForToast("删除成功");
        assertFalse(dialog.isShowing());
        assertNull(find("booklists", "13"));
        idleUntil(() -> page.mRefreshLayout.getState() == RefreshState.None
                && "催泪神作".equals(text(row(page.mRecycleView, 0), R.id.tv_name)));
    }

    @Test
    public void editModeSelectsRowsAndSelectAllThenDeletesTheSelection() {
        open(12);
        TextView selectAll = main.findViewById(R.id.tv_select_all);
        // Edit mode is entered by calling MainActivity and the page directly, not through the
        // shelf's edit icon.
        main.setEditBottomVisible(View.VISIBLE);
        page.OnEditList(true);
        // In edit mode a row click toggles only that row's checkbox and starts no activity.
        row(page.mRecycleView, 0).performClick();
        assertTrue(checked(0));
        assertFalse(checked(1));
        assertText("全选", selectAll);
        assertNull(shadowOf(main).getNextStartedActivity());

        // The select-all label flips with the state: unchecking one row turns it back to 全选, and
        // two more clicks leave every row unchecked.
        selectAll.performClick();
        assertText("取消全选", selectAll);
        assertTrue(checked(1));
        row(page.mRecycleView, 1).performClick();
        assertText("全选", selectAll);
        selectAll.performClick();
        selectAll.performClick();
        assertText("全选", selectAll);
        assertFalse(checked(0));

        // Delete with nothing selected only toasts. After select all, the 12 shown lists are
        // deleted, leaving list 1 from the unloaded page as the one row and 2 lists on the server.
        // The bar hides and the row delete buttons return.
        main.findViewById(R.id.tv_edit_delete).performClick();
        waitForToast("请选择要删除的书单");
        selectAll.performClick();
        main.findViewById(R.id.tv_edit_delete).performClick();
        waitIdle(1);
        assertEquals(View.GONE, main.findViewById(R.id.ll_edit_bottom).getVisibility());
        assertEquals(View.VISIBLE, row(page.mRecycleView, 0).findViewById(R.id.tv_delete).getVisibility());
        assertNotNull(find("booklists", "1"));
        assertEquals(2, server.db.getAsJsonArray("booklists").size());
    }

    /**
     * Goes through row, so the row is scrolled to and laid out before its checkbox is read.
     */
    private boolean checked(int row) {
        return ((CheckBox) row(page.mRecycleView, row).findViewById(R.id.cb_select)).isChecked();
    }
}
