/*
 * Exercises the message screen's comment list, which is paged from the server, and its
 * system-message list, with user 1 logged in. setUp makes RxJava io work run on the calling
 * thread, so every reply is queued on the main looper. Each interaction is followed by idle() so
 * that reply is handled before asserting. Results are checked on three sides: the views, the
 * server's db JSON, and the MsgClearEvent counts this test collects from EventBus. tearDown undoes
 * the registration and the scheduler hook before stopping the server.
 */
package com.android.zhhr.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.zhhr.TestSupport;
import com.android.zhhr.data.entity.ComicDetailBean;
import com.android.zhhr.data.entity.LoginBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jiuyouxing.taojinsanguo.ou.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import s.MsgClearEvent;
import server.ApiServer;
import util.AccountManager;

/** What the message screen does against the stand-in server, logged in as the seeded user. */
@RunWith(RobolectricTestRunner.class)
public class MsgActivityTest {

    private ApiServer server;
    /**
     * Collects each MsgClearEvent count in arrival order. JUnit builds a new instance per test, so
     * the list starts empty each time.
     */
    private final List<Integer> cleared = new ArrayList<>();

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        // Calls run on the calling thread, so each tap's reply is waiting on the main looper.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // The login happens before any activity is built, so the screen opens as uid 1 with this
        // token.
        AccountManager.login(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"uid\":\"1\",\"u_name\":\"reader\",\"token\":\"token-reader\"}", LoginBean.UserBean.class));
        // The default EventBus is process-wide, so this subscription must be undone in tearDown or
        // later tests would still deliver into this instance.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // Removing the trampoline hook restores the normal io scheduler for the tests that follow.
        RxJavaPlugins.reset();
        server.stop();
    }

    @Subscribe
    public void onClear(MsgClearEvent event) {
        cleared.add(event.getCount());
    }

    private static void idle() {
        // Advancing the main looper clock by 3 s also runs posts that are delayed within that
        // window, not just those due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static MsgActivity open() {
        MsgActivity activity = Robolectric.buildActivity(MsgActivity.class).setup().get();
        idle();
        return activity;
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so callers
        // only pass positions already on screen.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tap(MsgActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void answerDialog(boolean confirm) {
        // Acts on the most recently shown dialog: true clicks tv_ok and false clicks tv_cancel.
        ShadowDialog.getLatestDialog().findViewById(confirm ? R.id.tv_ok : R.id.tv_cancel).performClick();
        idle();
    }

    private JsonObject serverMessage(String id) {
        // Linear scan by string id; it returns null once the message has been deleted, which the
        // delete tests rely on.
        for (JsonElement e : server.db.getAsJsonArray("comment_messages")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String text(MsgActivity activity, int id) {
        TextView view = activity.findViewById(id);
        // Any state other than VISIBLE maps to "hidden", so one string covers both the badge text
        // and its absence.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "hidden";
    }

    @Test
    public void openListsCommentPageOneWithBothBadges() {
        MsgActivity activity = open();

        // Page one holds 10 of the 12 comment messages on the server.
        assertEquals(10, activity.rvCircleMsg.getAdapter().getItemCount());
        assertEquals("书友小明 回复了你的评论：我也在追这部",
                ((TextView) row(activity.rvCircleMsg, 0).findViewById(R.id.tv_comment_msg)).getText().toString());
        // The interaction badge shows 8 unread comments, and the message badge shows the 3 system
        // messages.
        assertEquals("8", text(activity, R.id.tv_hudong_num));
        assertEquals("3", text(activity, R.id.tv_msg_num));
        assertEquals(View.GONE, activity.rlEmptyView.getVisibility());
    }

    @Test
    public void pullUpAppendsPageTwoAndPullDownReplacesWithPageOne() {
        MsgActivity activity = open();
        // a pull-up whose call fails leaves page two to the next pull-up
        JsonElement messages = server.db.remove("comment_messages");
        activity.mRefreshLayout.autoLoadMore();
        idle();
        server.db.add("comment_messages", messages);
        activity.mRefreshLayout.autoLoadMore();
        idle();
        // 12 is the 10 rows from page one plus the 2 left on page two, so the failed pull-up
        // neither added rows nor skipped page two.
        assertEquals(12, activity.rvCircleMsg.getAdapter().getItemCount());

        // Dropping the first server message before refreshing shows that the list is reloaded
        // rather than kept. The old second message is now row 0, and 11 remain, so page one is
        // again capped at 10.
        server.db.getAsJsonArray("comment_messages").remove(0);
        activity.mRefreshLayout.autoRefresh();
        idle();
        RecyclerView list = activity.rvCircleMsg;
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("书友小红 评论了你的帖子：说得好",
                ((TextView) row(list, 0).findViewById(R.id.tv_comment_msg)).getText().toString());
    }

    @Test
    public void tapRoutesByStatusThenMarksReadOncePerMessage() {
        MsgActivity activity = open();
        // Rows 0..5 have statuses 0..5; rows 2 and 5 are read already, row 4's post is gone.
        Class<?>[] targets = {ComicFriendDetailActivity.class, CircleFriendDetailActivity.class,
                CircleFriendDetailActivity.class, ComicFriendDetailActivity.class, null, ComicFriendDetailActivity.class};
        boolean[] pinglun = {false, true, false, true, false, true};
        Intent post = null;
        for (int i = 0; i < targets.length; i++) {
            row(activity.rvCircleMsg, i).performClick();
            idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (targets[i] == null) {
                assertNull(started);
                assertEquals("该评论已删除", ShadowToast.getTextOfLatestToast());
                continue;
            }
            assertEquals(targets[i].getName(), started.getComponent().getClassName());
            // message_id is i + 1 because the messages' ids run from 1 in row order.
            assertEquals(String.valueOf(i + 1), started.getStringExtra("message_id"));
            // The default is the opposite of the expected value, so a missing extra can never
            // pass.
            assertEquals(pinglun[i], started.getBooleanExtra("isPinglunType", !pinglun[i]));
            if (i == 0) {
                assertEquals("1", started.getStringExtra("comicId"));
                assertEquals("山海旅记", ((ComicDetailBean.ComicBean) started.getSerializableExtra("comic")).getName());
            } else if (i == 1) {
                post = started;
                assertEquals("1", started.getStringExtra("id"));
            }
        }
        // Message 1 is now read on the server, while message 5, whose post is gone, stays unread,
        // so a tap that cannot open anything marks nothing.
        assertEquals("1", serverMessage("1").get("is_state").getAsString());
        assertEquals("0", serverMessage("5").get("is_state").getAsString());
        assertEquals(View.INVISIBLE, row(activity.rvCircleMsg, 0).findViewById(R.id.view_unread).getVisibility());
        // 8 minus the three newly opened unread rows (0, 1 and 3) gives 5. Rows 2 and 5 were
        // already read, and row 4 was not marked.
        assertEquals("5", text(activity, R.id.tv_hudong_num));
        // Tapping an already-read row again must leave the badge at 5.
        row(activity.rvCircleMsg, 0).performClick();
        idle();
        assertEquals("5", text(activity, R.id.tv_hudong_num));

        // The intent captured from row 1 is reused to open the post, showing that its id extra is
        // enough to load the post text.
        CircleFriendDetailActivity detail = Robolectric.buildActivity(CircleFriendDetailActivity.class, post).setup().get();
        idle();
        assertEquals("《山海旅记》第三话的古城太震撼了，大家怎么看？", ((TextView) detail.findViewById(R.id.tv_detail_text)).getText().toString());
    }

    @Test
    public void badgeIsCappedAt99AndDropsFromWhatItShows() {
        JsonArray messages = server.db.getAsJsonArray("comment_messages");
        // Adds 142 copies of message 0 with ids 100 to 241. Message 0 is unread, so 150 messages
        // are unread.
        for (int i = 100; i < 242; i++) {
            JsonObject message = messages.get(0).getAsJsonObject().deepCopy();
            message.addProperty("id", String.valueOf(i));
            messages.add(message);
        }
        MsgActivity activity = open();
        assertEquals("99", text(activity, R.id.tv_hudong_num));

        row(activity.rvCircleMsg, 0).performClick();
        idle();
        // The badge drops from the 99 it shows to 98, not from 150 to 149, which would still be
        // displayed as 99.
        assertEquals("98", text(activity, R.id.tv_hudong_num));
    }

    @Test
    public void longPressDeletesOnlyWhenConfirmed() {
        MsgActivity activity = open();
        row(activity.rvCircleMsg, 0).performLongClick();
        // Cancelling leaves all 12 messages on the server.
        answerDialog(false);
        assertEquals(12, server.db.getAsJsonArray("comment_messages").size());

        row(activity.rvCircleMsg, 0).performLongClick();
        answerDialog(true);
        assertNull(serverMessage("1"));
        assertEquals("书友小红 评论了你的帖子：说得好",
                ((TextView) row(activity.rvCircleMsg, 0).findViewById(R.id.tv_comment_msg)).getText().toString());
        // Deleting unread message 1 takes the badge from 8 to 7, and the old second message moves
        // up to row 0.
        assertEquals("7", text(activity, R.id.tv_hudong_num));
    }

    @Test
    public void deleteAllEmptiesTheListAndWithNothingLoadedCallsNothing() {
        MsgActivity activity = open();
        tap(activity, R.id.tv_delete_all);
        answerDialog(true);
        // Delete-all empties the server array; the empty view then shows and the badge hides.
        assertEquals(0, server.db.getAsJsonArray("comment_messages").size());
        assertEquals(View.VISIBLE, activity.rlEmptyView.getVisibility());
        assertEquals("hidden", text(activity, R.id.tv_hudong_num));

        AtomicInteger calls = new AtomicInteger();
        // The counting route replaces the delete-all handler, and the newly opened screen loads an
        // empty list.
        server.route("/index.php/appv1/comments/message_del_all", (query, db) -> calls.incrementAndGet());
        MsgActivity empty = open();
        tap(empty, R.id.tv_delete_all);
        answerDialog(true);
        // With nothing loaded, confirming shows a toast instead of sending any request.
        assertEquals("没有互动消息", ShadowToast.getTextOfLatestToast());
        assertEquals(0, calls.get());
    }

    @Test
    public void clearMarksCommentsReadOnServerAndSystemMessagesReadLocally() {
        MsgActivity activity = open();
        tap(activity, R.id.tv_clear);
        // On the comment tab, clear marks messages read on the server and hides both the badge and
        // each row's unread dot.
        assertEquals("1", serverMessage("1").get("is_state").getAsString());
        assertEquals("hidden", text(activity, R.id.tv_hudong_num));
        assertEquals(View.INVISIBLE, row(activity.rvCircleMsg, 0).findViewById(R.id.view_unread).getVisibility());

        // tv_msg switches to the system list. Clearing there posts one event with count 3 and
        // shows a toast, while the server's system messages stay untouched, as the final assertion
        // confirms.
        tap(activity, R.id.tv_msg);
        tap(activity, R.id.tv_clear);
        assertEquals("清除未读消息成功", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(3), cleared);
        // Reopening the system list now shows the empty view, because messages marked read locally
        // are left out.
        tap(activity, R.id.tv_msg);
        assertEquals(View.VISIBLE, activity.rlEmptyView.getVisibility());
        assertEquals("hidden", text(activity, R.id.tv_msg_num));
        // A second clear, with nothing unread, posts no event, so cleared is still [3].
        tap(activity, R.id.tv_clear);
        assertEquals(List.of(3), cleared);
        assertEquals(3, server.db.getAsJsonArray("system_messages").size());
    }

    @Test
    public void tappingSystemMessageOpensItAndLeavesItOutOfLaterLoads() {
        MsgActivity activity = open();
        tap(activity, R.id.tv_msg);
        assertEquals(View.VISIBLE, activity.mRecycleView.getVisibility());
        assertEquals(3, activity.mRecycleView.getAdapter().getItemCount());
        row(activity.mRecycleView, 0).performClick();
        // The detail screen starts on the click itself, so the intent can be read without idling.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("noReadMsg", started.getStringExtra("source"));
        assertEquals("1", started.getStringExtra("id"));
        // Opening one system message posts a clear event with count 1.
        assertEquals(List.of(1), cleared);

        NoReadMsgDetailActivity detail = Robolectric.buildActivity(NoReadMsgDetailActivity.class, started).setup().get();
        idle();
        assertEquals("系统维护通知", ((TextView) detail.findViewById(R.id.tv_detail_title)).getText().toString());

        tap(activity, R.id.tv_msg);
        // Reloading leaves out the opened message, so 2 rows remain, the old second one is first,
        // and the badge reads 2.
        assertEquals(2, activity.mRecycleView.getAdapter().getItemCount());
        assertEquals("新功能上线",
                ((TextView) row(activity.mRecycleView, 0).findViewById(R.id.tv_msg_title)).getText().toString());
        assertEquals("2", text(activity, R.id.tv_msg_num));
    }

    @Test
    public void backClosesTheScreen() {
        MsgActivity activity = open();
        tap(activity, R.id.iv_back_color);
        assertTrue(activity.isFinishing());
    }
}
