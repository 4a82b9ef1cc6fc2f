package com.android.zhhr;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import server.ApiServer;

/** Starts the stand-in API server for a test and waits for the app's asynchronous calls. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the stand-in server on a free port, fresh from its seed data, and points the app at it. */
    public static ApiServer startServer() {
        try {
            // a bound click turns clicks off until the looper runs; a test that ended before that
            // must not leave them off for the next one
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            ApiServer server = ApiServer.start(0);
            System.setProperty("zhhr.api.base", server.baseUrl());
            return server;
        } catch (java.io.IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper, moving its clock on, until {@code done} holds (at most five seconds). */
    public static void idleUntil(BooleanSupplier done) {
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
}
