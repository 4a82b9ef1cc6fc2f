/*
 * Base class for the bookshelf tests. Before each test it starts a new ApiServer from TestSupport
 * and logs in one account, and after each test it stops that server. Static helpers open
 * MainActivity on the shelf tab and find the shelf fragment, list rows, texts, toasts, started
 * intents and drawable resources. Most of them idle or poll the main looper until the state they
 * read exists. find reads records straight out of the server's JSON database, so tests can both
 * seed and check server data.
 */
package com.android.zhhr.ui.fragment.bookshelf;

import static com.android.zhhr.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.android.zhhr.TestSupport;
import com.android.zhhr.data.entity.LoginBean;
import com.android.zhhr.ui.activity.MainActivity;
import com.android.zhhr.ui.fragment.BookShelfFragment;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.ApiServer;
import util.AccountManager;

/**
 * Runs each test against a fresh stand-in server as the seeded user (13 lists made, one collected)
 * and waits with the clock running, since the refresh layouts animate.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShelfTest {

    /**
     * Replaced for every test by startServer. Subclasses edit server.db directly to change what
     * later requests return.
     */
    protected ApiServer server;

    @Before
    public void startServer() {
        server = TestSupport.startServer();
        // Logs in uid 1 with a fixed token, so the server records this user as "1" in lists such
        // as favs and zans, as ShudanDetailListActivityTest checks.
        AccountManager.login(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"uid\":\"1\",\"u_name\":\"reader\",\"token\":\"token-reader\"}", LoginBean.UserBean.class));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Clicks after the last click settled (bound views ignore a second click in one frame). */
    static void tap(View view) {
        // Drains pending main-looper tasks first so the previous click has settled before this
        // one.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    static ActivityController<MainActivity> openShelf() {
        // setup() runs the activity through create, start and resume; selectTab(2) then switches
        // to the bookshelf tab.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().selectTab(2);
        BookShelfFragment shelf = shelf(controller.get());
        // Waits until both the collected page and the book-list page have views, because tests
        // reach into them right after this returns.
        idleUntil(() -> shelf.fragments.get(0).getView() != null && shelf.fragments.get(1).getView() != null);
        return controller;
    }

    static BookShelfFragment shelf(MainActivity main) {
        // findFirst().get() throws if no BookShelfFragment has been added, so a missing shelf
        // fails loudly instead of yielding null.
        return (BookShelfFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BookShelfFragment).findFirst().get();
    }

    static int rows(RecyclerView list) {
        // A list with no adapter yet counts as zero rows, so idleUntil polls can begin before the
        // adapter is attached.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Row {@code position}'s view, scrolled to and laid out afresh. */
    static View row(RecyclerView list, int position) {
        // RecyclerView holds view holders only for laid-out positions, so it scrolls first, idles
        // 100 ms for the scroll and layout to run, then polls until the holder exists.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static void waitForToast(String text) {
        // Only the newest toast is compared, so a later toast with other text hides an earlier
        // match.
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The screen {@code from} started last, which must be a {@code screen}. */
    static Intent started(Activity from, Class<?> screen) {
        // getNextStartedActivity removes the intent from Robolectric's queue, and a null result
        // fails on getComponent.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    static void assertText(String expected, TextView view) {
        assertEquals(expected, view.getText().toString());
    }

    static int icon(ImageView view) {
        // Gives the resource id the current drawable was created from, so icon swaps can be
        // compared as R.mipmap ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    JsonObject find(String key, String id) {
        // A linear scan by string id that returns the live object, so edits to it change what the
        // server serves. It returns null when nothing matches, which is how deletions are
        // confirmed.
        for (JsonElement e : server.db.getAsJsonArray(key)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
