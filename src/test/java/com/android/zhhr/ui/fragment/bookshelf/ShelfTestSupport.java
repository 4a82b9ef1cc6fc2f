package com.android.zhhr.ui.fragment.bookshelf;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.zhhr.data.entity.LoginBean;
import com.android.zhhr.ui.activity.MainActivity;
import com.android.zhhr.ui.fragment.BookShelfFragment;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.ApiServer;
import util.AccountManager;

/** Logs the seeded user in or out, opens the bookshelf and waits with the clock running (for the refresh animations). */
final class ShelfTestSupport {

    private ShelfTestSupport() {
    }

    static void login() {
        AccountManager.login(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"uid\":\"1\",\"u_name\":\"reader\",\"token\":\"token-reader\"}", LoginBean.UserBean.class));
    }

    static void logout() {
        RuntimeEnvironment.getApplication().getSharedPreferences("zhhr_account", Context.MODE_PRIVATE).edit().clear().commit();
    }

    /** Runs the main looper, moving its clock on, until {@code done} holds (at most five seconds). */
    static void waitFor(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static ActivityController<MainActivity> openShelf() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().selectTab(2);
        BookShelfFragment shelf = shelf(controller.get());
        waitFor(() -> shelf.fragments.get(0).getView() != null && shelf.fragments.get(1).getView() != null);
        return controller;
    }

    static BookShelfFragment shelf(MainActivity main) {
        return (BookShelfFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BookShelfFragment).findFirst().get();
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Row {@code position}'s view, scrolled to and laid out afresh. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static JsonObject find(ApiServer server, String key, String id) {
        for (JsonElement e : server.db.getAsJsonArray(key)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
