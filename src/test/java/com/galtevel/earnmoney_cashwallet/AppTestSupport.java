package com.galtevel.earnmoney_cashwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galtevel.earnmoney_cashwallet.activity.GmailLoginActivity;
import com.galtevel.earnmoney_cashwallet.fragment.TaskBanner;
import com.galtevel.earnmoney_cashwallet.utils.Preferences;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;

/**
 * Starts the stand-in backend on a free port for each test and points the app at it; signs users
 * in through the launcher as a user does.
 */
public abstract class AppTestSupport {

    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("server.url", "http://localhost:" + server.port() + "/");
        TaskBanner.flag = false;
        Preferences.isRedeem = false;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, as network answers arrive on it. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Clicks a view and lets the debouncing listener take the next click. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Calls the backend directly, for what another user does meanwhile. */
    protected String call(String path, String... keyValues) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        return server.handle(path, params);
    }

    /** Starts the launcher, taps sign in and answers the account chooser with this email. */
    protected static ActivityController<GmailLoginActivity> signIn(String email) {
        ActivityController<GmailLoginActivity> login = Robolectric.buildActivity(GmailLoginActivity.class).setup();
        click(login.get().findViewById(R.id.btnSignIn));
        ShadowActivity shadow = shadowOf(login.get());
        Intent chooser = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, email));
        waitFor(() -> login.get().isFinishing());
        return login;
    }

    /** Opens Settings from the bottom menu, taps the row and returns the intent it started. */
    protected static Intent fromSettings(MainActivity main, int rowId, Class<? extends Activity> screen) {
        click(main.findViewById(R.id.layout_settingmain));
        click(main.findViewById(rowId));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens a Settings row's screen as the app starts it. */
    protected static <T extends Activity> T openFromSettings(MainActivity main, int rowId, Class<T> screen) {
        return Robolectric.buildActivity(screen, fromSettings(main, rowId, screen)).setup().get();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Signs in and opens the MainActivity that the launcher started. */
    protected static MainActivity signInToMain(String email) {
        return signInToMainScreen(email).get();
    }

    /** As signInToMain, with the controller that takes MainActivity through its lifecycle. */
    protected static ActivityController<MainActivity> signInToMainScreen(String email) {
        Intent main = shadowOf(signIn(email).get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, main).setup();
    }
}
