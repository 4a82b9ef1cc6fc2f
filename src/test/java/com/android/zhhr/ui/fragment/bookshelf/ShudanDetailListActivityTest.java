/*
 * Opens ShudanDetailListActivity with the bookListId and selectType extras the bookshelf passes,
 * and waits for the first load to fill the title. Tests then check the header, counts, icons and
 * comic list against the server's seeded lists. With selectType 2 and list 14, the author shows as
 * another user, the add button and row delete are hidden, and the collect icon starts selected.
 * Favourite, like and comic actions are checked both on screen and in server.db through find.
 */
package com.android.zhhr.ui.fragment.bookshelf;

import static com.android.zhhr.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.android.zhhr.ui.activity.AddComicActivity;
import com.android.zhhr.ui.activity.ComicDetaiActivity;
import com.android.zhhr.ui.activity.ShudanDetailListActivity;
import com.android.zhhr.ui.custom.CustomContentShowDialog;
import com.google.gson.JsonPrimitive;
import com.jiuyouxing.taojinsanguo.ou.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** One book list's screen, opened as the bookshelf opens it, as the seeded user. */
public class ShudanDetailListActivityTest extends ShelfTest {

    private ShudanDetailListActivity screen;

    /**
     * Builds the activity without moving its lifecycle, so callers choose how far to go: open runs
     * setup, and the last test stops at create to tap before any data arrives.
     */
    private ActivityController<ShudanDetailListActivity> build(String id, int selectType) {
        return Robolectric.buildActivity(ShudanDetailListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ShudanDetailListActivity.class).putExtra("bookListId", id).putExtra("selectType", selectType));
    }

    private void open(String id, int selectType) {
        screen = build(id, selectType).setup().get();
        // A filled title shows the data has landed, and the None state shows the refresh layout
        // has finished, so asserts don't race either one.
        idleUntil(() -> screen.mRefreshLayout.getState() == RefreshState.None && screen.tv_title.getText().length() > 0);
    }

    @Test
    public void showsTheListItsAuthorCountsTypesAndComics() {
        // List 1 is the user's own list, with two comics, two favs and three zans.
        open("1", 1);
        assertText("冒险必读", screen.tv_title);
        assertEquals(R.mipmap.pic_default_vertical, icon(screen.iv_cover));
        assertEquals(R.mipmap.icon_logo_full, icon(screen.iv_header));
        assertText("reader", screen.tv_history_page);
        assertText("我的第1个书单：冒险必读，慢慢看。", screen.tv_chapters);
        assertText("2收藏", screen.tv_comment_more);
        assertEquals(R.mipmap.icon_shudan_collect_n, icon(screen.iv_comment_more));
        assertText("3点赞", screen.tv_zan);
        // The count line is 共N本, two spaces, then the types joined with ·. With no types it ends
        // in the two spaces, as list 10 shows.
        assertText("共2本  冒险·热血", screen.tv_chapters_current);
        assertEquals(2, rows(screen.mRecycleView));
        assertEquals(View.GONE, screen.rl_empty_view.getVisibility());
        assertEquals(View.GONE, screen.tv_simi.getVisibility());
        assertEquals(View.VISIBLE, screen.tv_add_comic.getVisibility());

        // Each open builds a new activity into screen, so later asserts read only the newest one.
        open("14", 2);
        assertText("神秘漫友", screen.tv_history_page);
        assertEquals(R.mipmap.icon_shudan_collect_s, icon(screen.iv_comment_more));
        assertEquals(View.GONE, screen.tv_add_comic.getVisibility());
        assertEquals(View.GONE, row(screen.mRecycleView, 0).findViewById(R.id.tv_delete).getVisibility());

        // List 13 shows tv_simi, and list 10 has no comics, so its empty view shows.
        open("13", 1);
        assertEquals(View.VISIBLE, screen.tv_simi.getVisibility());
        open("10", 1);
        assertEquals(View.VISIBLE, screen.rl_empty_view.getVisibility());
        assertText("共0本  ", screen.tv_chapters_current);
    }

    @Test
    public void favouriteAndLikeChangeTheServerAndTheCountsShown() {
        open("1", 1);
        JsonPrimitive me = new JsonPrimitive("1");
        // Collecting raises the shown count from 2 to 3, selects the icon and adds "1" to the
        // list's favs array.
        screen.iv_comment_more.performClick();
        idleUntil(() -> "3收藏".equals(screen.tv_comment_more.getText().toString()));
        assertEquals(R.mipmap.icon_shudan_collect_s, icon(screen.iv_comment_more));
        assertTrue(find("booklists", "1").getAsJsonArray("favs").contains(me));

        // The like toggles from both tv_zan and iv_zan. After a tap the text holds only the
        // number, 4 and then 3, though it opened as 3点赞.
        screen.tv_zan.performClick();
        idleUntil(() -> "4".equals(screen.tv_zan.getText().toString()));
        assertEquals(R.mipmap.icon_shudan_zan_s, icon(screen.iv_zan));
        assertTrue(find("booklists", "1").getAsJsonArray("zans").contains(me));
        screen.iv_zan.performClick();
        idleUntil(() -> "3".equals(screen.tv_zan.getText().toString()));
        assertEquals(R.mipmap.icon_shudan_zan_n, icon(screen.iv_zan));
        assertFalse(find("booklists", "1").getAsJsonArray("zans").contains(me));
    }

    @Test
    public void theDescriptionOpensInADialogThatItsCloseCloses() {
        open("1", 1);
        // The description dialog is taken as the latest dialog Robolectric recorded, and it shows
        // the full description text.
        screen.tv_detail.performClick();
        CustomContentShowDialog dialog = (CustomContentShowDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertText("我的第1个书单：冒险必读，慢慢看。", dialog.findViewById(R.id.tv_content1));
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void comicsAreRemovedOpenedAndAddedTo() {
        open("1", 1);
        // Deleting row 0 removes one comic on the server, so the count line drops to 共1本. The
        // remaining row then opens comic 3.
        row(screen.mRecycleView, 0).findViewById(R.id.tv_delete).performClick();
        waitForToast("操作成功");
        idleUntil(() -> rows(screen.mRecycleView) == 1 && "共1本  冒险·热血".equals(screen.tv_chapters_current.getText().toString()));
        assertEquals(1, find("booklists", "1").getAsJsonArray("comics").size());

        row(screen.mRecycleView, 0).performClick();
        Intent next = started(screen, ComicDetaiActivity.class);
        assertEquals("3", next.getStringExtra("comicId"));

        // The add button passes this list's id to AddComicActivity.
        screen.tv_add_comic.performClick();
        next = started(screen, AddComicActivity.class);
        assertEquals("1", next.getStringExtra("bookListId"));
    }

    @Test
    public void aDeletedListClosesAndTapsBeforeTheFirstLoadWait() {
        // create() alone starts no load, so both taps are refused with a please-wait toast instead
        // of acting.
        screen = build("1", 1).create().get();
        screen.tv_zan.performClick();
        waitForToast("正在加载中，请稍等");
        screen.tv_add_comic.performClick();
        waitForToast("正在加载中，请稍等");

        // No list 99 exists on the server, so the screen finishes itself and toasts that the list
        // was deleted.
        screen = build("99", 1).setup().get();
        idleUntil(screen::isFinishing);
        waitForToast("该书单已被删除");
    }
}
