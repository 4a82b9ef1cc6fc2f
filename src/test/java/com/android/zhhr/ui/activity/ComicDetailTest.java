/*
 * Checks the comic detail screen with Robolectric against an ApiServer started fresh for each
 * test, reading views and changing or inspecting the server's JSON db. setUp sends all io work to
 * a TestScheduler, and settle alternates between running that work and idling the main looper, so
 * each step's replies are in before the asserts. Tests that need a user call login first. They
 * open screens through intents with the extras the app uses and follow launches through the
 * started-activity queue. tearDown runs pending looper tasks, restores RxJava's schedulers and
 * stops the server.
 */
package com.android.zhhr.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.zhhr.TestSupport;
import com.android.zhhr.data.entity.LoginBean;
import com.android.zhhr.ui.fragment.comicDetail.DetailFragment;
import com.android.zhhr.ui.fragment.comicDetail.OrderFragment;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jiuyouxing.taojinsanguo.ou.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import server.ApiServer;
import util.AccountManager;

/**
 * What the comic detail screen does, opened as ComicNavigator.openComicDetail opens it, against the
 * stand-in server. The first test runs the calls on the real io scheduler, as the app does; the
 * others hold them on a test scheduler until {@link #settle}, so each step's replies are in.
 */
@RunWith(RobolectricTestRunner.class)
public class ComicDetailTest {

    /**
     * Seeded fresh for each test; tests edit server.db to set up cases and read it to check what
     * calls changed.
     */
    private ApiServer server;
    /**
     * Work subscribed on io waits in this scheduler until triggerActions runs it on the test
     * thread.
     */
    private final TestScheduler io = new TestScheduler();
    /**
     * Set by open, and used by comingBackReloadsTheReadingHistory to pause and resume the latest
     * screen.
     */
    private ActivityController<ComicDetaiActivity> controller;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        // The handler applies whenever Schedulers.io() is called, so every request the app starts
        // after this waits for settle.
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
    }

    @After
    public void tearDown() {
        // Runs the re-enabling that ButterKnife's debounced click listeners post after each tap.
        shadowOf(Looper.getMainLooper()).idle();
        // Restores the real schedulers so the handler does not leak into the next test.
        RxJavaPlugins.reset();
        server.stop();
    }

    private void settle() {
        // A reply delivered on the main looper can start a new call, which needs another trigger;
        // four rounds cover a chain of up to four calls, each started by the previous reply.
        for (int i = 0; i < 4; i++) {
            io.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The youth-mode request that login starts is settled here, so the restricted flag is final
     * before any screen opens.
     */
    private void login() {
        AccountManager.login(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"uid\":\"1\",\"u_name\":\"reader\",\"token\":\"token-reader\"}", LoginBean.UserBean.class));
        settle();
    }

    /**
     * Uses the same "comicId" extra as ComicNavigator.openComicDetail; setup runs create through
     * resume, then settle delivers the first replies.
     */
    private ComicDetaiActivity open(String comicId) {
        controller = Robolectric.buildActivity(ComicDetaiActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ComicDetaiActivity.class).putExtra("comicId", comicId)).setup();
        settle();
        return controller.get();
    }

    private static DetailFragment detail(ComicDetaiActivity a) {
        // The tests rely on the detail tab at index 0 and the chapter-order tab at index 1.
        return (DetailFragment) a.fragments.get(0);
    }

    private static OrderFragment order(ComicDetaiActivity a) {
        return (OrderFragment) a.fragments.get(1);
    }

    private JsonObject comic(String id) {
        // Reads the live db, so it sees changes the app's calls made; a missing id fails with that
        // id in the message.
        for (JsonElement e : server.db.getAsJsonArray("comics")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }

    private static int icon(ImageView view) {
        // getCreatedFromResId returns the resource the drawable was loaded from, so icons compare
        // directly with R.mipmap ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Taps a row of the recycler and lets the tap be handled. */
    private void tapRow(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so only
        // visible rows can be tapped.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    private Intent started() {
        // Each call takes one launch off the queue and returns null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Asserts that the reader was started at {@code index} with chapter {@code chapterId}. */
    private Intent assertReader(int index, int chapterId) {
        Intent intent = started();
        assertEquals(ReaderActivity.class.getName(), intent.getComponent().getClassName());
        // -1 as the default makes a missing extra fail instead of matching.
        assertEquals(index, intent.getIntExtra("index", -1));
        assertEquals(chapterId, intent.getIntExtra("chapterId", -1));
        return intent;
    }

    @Test
    public void openingAComicFillsHeaderDetailTabAndChapters() {
        // as the app runs: the replies come back on the real io scheduler, whenever they are ready
        RxJavaPlugins.reset();
        // Built without open, so controller stays unset here; with the real io scheduler replies
        // arrive on other threads, hence the polling.
        ComicDetaiActivity a = Robolectric.buildActivity(ComicDetaiActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ComicDetaiActivity.class).putExtra("comicId", "1")).setup().get();
        DetailFragment d = detail(a);
        // Replies arrive in any order, so the wait covers every part the asserts read, not just
        // the first one to fill.
        TestSupport.idleUntil(() -> d.mDescribe != null && order(a).mRecycleView != null
                && d.mDescribe.getText().length() > 0 && d.tv_name1.getText().length() > 0
                && d.rv_tuijian.getAdapter() != null && d.rv_tuijian.getAdapter().getItemCount() > 0
                && order(a).mRecycleView.getChildCount() > 0 && "续看第2话".equals(text(a.mRead)));
        assertEquals("山海旅记", text(a.mTitle));
        assertEquals("山海旅记", text(a.mTopBarName));
        assertEquals("青木", text(a.mAuthorTag));
        assertEquals("收藏", text(a.mIsCollect));
        // aixin_white marks an uncollected comic and aixin a collected one, as the collect test
        // shows.
        assertEquals(R.mipmap.aixin_white, icon(a.mCollect));
        assertEquals("续看第2话", text(a.mRead));

        assertEquals("少年背起行囊，走遍山海，寻找失落的古城。", text(d.mDescribe));
        assertEquals(3, d.mDescribe.getMaxLines());
        assertEquals("连载中·最新话更新·2024-05-01", text(d.mPopularity));
        assertEquals("9.1", text(d.mUpdate));
        assertEquals("12.5万", text(d.mPoint));
        assertEquals("每周五更新", text(d.mTips));
        assertEquals("冒险", text(d.mFlowTopLayout.getChildAt(0)));
        assertEquals("热血", text(d.mFlowTopLayout.getChildAt(1)));
        assertEquals("书友小明", text(d.tv_name1));
        assertEquals("3", text(d.tv_zan1));
        assertEquals("书友小红", text(d.tv_name2));
        assertEquals("点赞", text(d.tv_zan2));
        assertEquals("查看更多条评论", text(d.tv_see_more));
        // Recommendations appear only after tv_tuijian is tapped.
        d.tv_tuijian.performClick();
        assertEquals(View.VISIBLE, d.rv_tuijian.getVisibility());
        assertEquals(3, d.rv_tuijian.getAdapter().getItemCount());

        assertEquals("已更新至3话", text(order(a).mTvTitle));
        assertEquals("第1话 启程", text(order(a).mRecycleView.getChildAt(0)));
        assertEquals(3, a.mRcHistory.getAdapter().getItemCount());
    }

    @Test
    public void collectIconAndTextFlipTheStateOnServerAndScreen() {
        login();
        ComicDetaiActivity a = open("1");
        // Both the icon and the text toggle the same server fav field; the second tap, on the
        // text, sets it back to 0.
        a.mCollect.performClick();
        settle();
        assertEquals(1, comic("1").get("fav").getAsInt());
        assertEquals("已收藏", text(a.mIsCollect));
        assertEquals(R.mipmap.aixin, icon(a.mCollect));
        a.mIsCollect.performClick();
        settle();
        assertEquals(0, comic("1").get("fav").getAsInt());
        assertEquals("收藏", text(a.mIsCollect));
        assertEquals(R.mipmap.aixin_white, icon(a.mCollect));
    }

    @Test
    public void collectingLoggedOutShowsTheServersRefusal() {
        ComicDetaiActivity a = open("1");
        a.mCollect.performClick();
        settle();
        // Logged out, the server refuses, its message is shown as a toast, and nothing changes.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(0, comic("1").get("fav").getAsInt());
        assertEquals("收藏", text(a.mIsCollect));
    }

    @Test
    public void readButtonOpensTheHistoryChapterOrTheFirst() {
        login();
        ComicDetaiActivity a = open("1");
        a.mRead.performClick();
        // History points at chapter 102, which is index 1 in ascending order; building the reader
        // from that intent checks it reads the extras.
        ReaderActivity reader = Robolectric.buildActivity(ReaderActivity.class, assertReader(1, 102)).setup().get();
        assertEquals("山海旅记", text(reader.findViewById(R.id.tv_title)));
        assertEquals("第2话 渡口", text(reader.findViewById(R.id.tv_chapters)));

        // Comic 3 has no history, so the button offers the first chapter, 301, at index 0.
        a = open("3");
        assertEquals("开始阅读", text(a.mRead));
        a.mRead.performClick();
        assertReader(0, 301);
    }

    @Test
    public void chapterOrderFlipsInPlaceAndTappedRowsOpenThatChapter() {
        login();
        ComicDetaiActivity a = open("1");
        OrderFragment o = order(a);
        a.consMuluParent.performClick();
        settle();
        assertEquals(1, a.mViewpager.getCurrentItem());

        // Descending shows 103 first, yet the reader index still counts ascending: row 0 is 103 at
        // index 2, and row 2 is 101 at index 0.
        o.mJiangxu.performClick();
        settle();
        assertEquals(0xFFFAD308, o.mJiangxu.getCurrentTextColor());
        assertEquals("103", a.parentpPresenter.getChapterList().get(0).getId());
        assertEquals("第3话 古城", text(o.mRecycleView.getChildAt(0)));
        tapRow(o.mRecycleView, 0);
        assertReader(2, 103);
        tapRow(o.mRecycleView, 2);
        assertReader(0, 101);
        // A history row keeps its ascending index even while the chapter list is shown descending.
        tapRow(a.mRcHistory, 1);
        assertReader(1, 102);

        // mOrder2 swaps its icon with each tap; ivClose leaves the list ascending and returns to
        // the detail page.
        o.mOrder2.performClick();
        settle();
        assertEquals(R.mipmap.zhengxu, icon(o.mOrder2));
        assertEquals("101", a.parentpPresenter.getChapterList().get(0).getId());
        o.mOrder2.performClick();
        settle();
        assertEquals(R.mipmap.daoxu, icon(o.mOrder2));
        o.ivClose.performClick();
        settle();
        assertFalse(a.parentpPresenter.isDescending());
        assertEquals("第1话 启程", text(o.mRecycleView.getChildAt(0)));
        assertEquals(0, a.mViewpager.getCurrentItem());
        // Page switches make no server call, so no settle is needed.
        detail(a).muluBg.performClick();
        assertEquals(1, a.mViewpager.getCurrentItem());
        a.consMuluParent.performClick();
        assertEquals(0, a.mViewpager.getCurrentItem());
    }

    @Test
    public void likingACommentLikesItOnTheServerAndReloadsTheComments() {
        login();
        DetailFragment d = detail(open("1"));
        // Liking the second comment turns its "点赞" label into the count 1 on screen and on the
        // server, while the first comment's icon stays unliked.
        d.iv_zan2.performClick();
        settle();
        assertEquals("1", text(d.tv_zan2));
        assertEquals(R.mipmap.icon_circle_zan_s, icon(d.iv_zan2));
        assertEquals(R.mipmap.icon_circle_zan_n, icon(d.iv_zan1));
        assertEquals(1, server.db.getAsJsonArray("comments").get(1).getAsJsonObject().get("zan").getAsInt());
    }

    @Test
    public void moreCommentsOpensTheCommentsPageOfTheComic() {
        login();
        detail(open("1")).tv_see_more.performClick();
        Intent intent = started();
        assertEquals(ComicFriendDetailActivity.class.getName(), intent.getComponent().getClassName());
        ComicFriendDetailActivity page = Robolectric.buildActivity(ComicFriendDetailActivity.class, intent).setup().get();
        settle();
        assertEquals("山海旅记", text(page.tv_title));
        assertEquals("青木", text(page.tv_auth));
        assertEquals(2, page.mRecyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, page.mRlEmpty.getVisibility());
        // tv_add on the comments page collects the comic, just like the detail screen's collect
        // button.
        page.findViewById(R.id.tv_add).performClick();
        settle();
        assertEquals(1, comic("1").get("fav").getAsInt());
        page.findViewById(R.id.iv_back_color).performClick();
        assertTrue(page.isFinishing());

        // Comic 3 has no comments, so the empty view shows.
        page = Robolectric.buildActivity(ComicFriendDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ComicFriendDetailActivity.class).putExtra("comicId", "3")).setup().get();
        settle();
        assertEquals(View.VISIBLE, page.mRlEmpty.getVisibility());
    }

    @Test
    public void tappingARecommendationOpensThatComicsDetail() {
        DetailFragment d = detail(open("1"));
        d.tv_tuijian.performClick();
        settle();
        // The first recommendation for comic 1 is comic 3, which opens with the same "comicId"
        // extra.
        tapRow(d.rv_tuijian, 0);
        Intent intent = started();
        assertEquals(ComicDetaiActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("3", intent.getStringExtra("comicId"));
    }

    @Test
    public void bannerOffersTheDownloadOrTheAppAd() {
        // app_ad type "0" offers the comic's download link in a browser; type "1" offers the app
        // ad's own link.
        server.db.getAsJsonObject("app_ad").addProperty("type", "0");
        DetailFragment d = detail(open("3"));
        assertEquals(View.VISIBLE, d.ll_information.getVisibility());
        d.ll_information.performClick();
        assertEquals("是否跳转浏览器并下载app?", text(dialog().findViewById(R.id.tv_desc)));
        dialog().findViewById(R.id.tv_ok).performClick();
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(comic("3").get("comic_download").getAsString(), intent.getDataString());

        server.db.getAsJsonObject("app_ad").addProperty("type", "1");
        d = detail(open("3"));
        d.ll_information.performClick();
        assertEquals("是否跳转到浏览器?", text(dialog().findViewById(R.id.tv_desc)));
        dialog().findViewById(R.id.tv_ok).performClick();
        assertEquals("http://localhost/app", started().getDataString());
    }

    @Test
    public void shareCopiesTheShareText() {
        ComicDetaiActivity a = open("1");
        a.findViewById(R.id.iv_share_app).performClick();
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // Sharing puts AccountManager's share text on the clipboard and confirms with a toast.
        assertEquals(AccountManager.getShareText(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪贴板,去粘贴分享给别人吧~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void restrictedModeHidesCommentsAndRecommendations() {
        // With qsn 1 on the first seeded user, login turns on youth mode, which hides comments and
        // recommendations.
        server.db.getAsJsonArray("users").get(0).getAsJsonObject().addProperty("qsn", 1);
        login();
        DetailFragment d = detail(open("1"));
        assertEquals(View.GONE, d.cons_reply.getVisibility());
        assertEquals(View.GONE, d.ll_comment.getVisibility());
        assertEquals(View.GONE, d.rv_tuijian.getVisibility());
        assertEquals("", text(d.tv_name1));
    }

    @Test
    public void comingBackReloadsTheReadingHistory() {
        login();
        ComicDetaiActivity a = open("1");
        assertEquals("续看第2话", text(a.mRead));
        // zid 0 clears the comic's reading history; pausing and resuming the screen reloads it.
        comic("1").addProperty("zid", 0);
        controller.pause().resume();
        settle();
        assertEquals("开始阅读", text(a.mRead));
    }

    @Test
    public void commentsWithoutAnAuthorShowTheirText() {
        // A comment without user_info shows an empty name but keeps its text; with the second
        // comment removed, the first still shows.
        server.db.getAsJsonArray("comments").get(0).getAsJsonObject().remove("user_info");
        DetailFragment d = detail(open("1"));
        assertEquals("", text(d.tv_name1));
        assertEquals("画风太好看了，追更中！", text(d.tv_content1));
        assertEquals("书友小红", text(d.tv_name2));
        server.db.getAsJsonArray("comments").remove(1);
        d = detail(open("1"));
        assertEquals("画风太好看了，追更中！", text(d.tv_content1));
    }

    @Test
    public void loggedOutReadingAsksToLogIn() {
        ComicDetaiActivity a = open("1");
        a.mRead.performClick();
        // Logged out, reading opens a login dialog; cancel closes it and starts nothing.
        assertEquals("您还没登录呢，请先登录哦~", text(dialog().findViewById(R.id.tv_desc)));
        dialog().findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog().isShowing());
        assertNull(started());

        // Taps on history and chapter rows show the same dialog, and its ok button starts
        // LoginActivity.
        tapRow(a.mRcHistory, 0);
        assertTrue(dialog().isShowing());
        dialog().dismiss();
        tapRow(order(a).mRecycleView, 0);
        Dialog gate = dialog();
        gate.findViewById(R.id.tv_ok).performClick();
        assertFalse(gate.isShowing());
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void atMostSixRecommendationsShow() {
        // Five copies of comic 2, with ids 4 to 8, give more candidates than the six the
        // recommendation list keeps.
        for (int i = 4; i <= 8; i++) {
            JsonObject extra = comic("2").deepCopy();
            extra.addProperty("id", String.valueOf(i));
            server.db.getAsJsonArray("comics").add(extra);
        }
        DetailFragment d = detail(open("1"));
        d.tv_tuijian.performClick();
        settle();
        assertEquals(6, d.rv_tuijian.getAdapter().getItemCount());
    }
}
