/*
 * Drives the login screen through its name and password fields and its button, then checks the
 * resulting account state, the server's request log and the toasts. Each test starts its own
 * server and a fully set-up activity, and tearDown stops that server so no state carries between
 * tests.
 */
package com.android.zhhr.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.android.zhhr.TestSupport;
import com.jiuyouxing.taojinsanguo.ou.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

import server.ApiServer;
import util.AccountManager;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private ApiServer server;
    private LoginActivity activity;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Both fields are filled before the click because the click is what reads them and either
     * sends them or refuses them.
     */
    private void login(String name, String pass) {
        ((EditText) activity.findViewById(R.id.et_name)).setText(name);
        ((EditText) activity.findViewById(R.id.et_password)).setText(pass);
        activity.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void seededUserLogsInAndGetsTheServersYouthMode() {
        // Setting qsn to 1 on the first user record before logging in is what lets the
        // restricted-mode wait at the end of this test succeed.
        server.db.getAsJsonArray("users").get(0).getAsJsonObject().addProperty("qsn", 1);
        login("reader", "secret123");

        // A successful login finishes the activity, so waiting for that means the reply has been
        // handled before the account is read.
        TestSupport.idleUntil(activity::isFinishing);
        assertEquals("1", AccountManager.getUser().getUid());
        assertEquals("reader", AccountManager.getUser().getU_name());
        // the password goes in the posted form, so no logged address holds it
        assertFalse(server.requests.stream().anyMatch(uri -> uri.contains("secret123")));
        // This waits rather than asserting at once, so the mode may be set a little after the
        // screen finishes.
        TestSupport.idleUntil(AccountManager::isRestrictedMode);
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndKeepsNoUser() {
        login("reader", "wrong");

        // The expected toast text comes from the server's reply, so the wait also proves that the
        // reply reached the screen.
        TestSupport.idleUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(AccountManager.getUser());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyCall() throws InterruptedException {
        AtomicInteger calls = new AtomicInteger();
        // Replacing the login route with a counter means any request that reached the server would
        // raise calls above zero.
        server.route("/index.php/appv1/login/index", (query, db) -> calls.incrementAndGet());

        login("", "secret123");
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        login("reader", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // The 300 ms pause gives a stray background call time to arrive before the count is
        // checked.
        Thread.sleep(300);
        assertEquals(0, calls.get());
    }
}
