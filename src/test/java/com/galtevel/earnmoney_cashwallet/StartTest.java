/*
 * Covers the launcher and the main screen's frame: whether the launcher shows sign-in or forwards
 * at once, what a sign-in stores, logout from Settings, and how back moves through the bottom-menu
 * screens. The stored isLogin value decides which path the launcher takes, so some tests set it
 * directly instead of signing in.
 */
package com.galtevel.earnmoney_cashwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.galtevel.earnmoney_cashwallet.activity.GmailLoginActivity;
import com.galtevel.earnmoney_cashwallet.fragment.SettingFragment;
import com.galtevel.earnmoney_cashwallet.fragment.TaskBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

    @Test
    public void signedOutLauncherShowsSignInAndSignedInOpensTaskScreenWithBalance() {
        ActivityController<GmailLoginActivity> login = Robolectric.buildActivity(GmailLoginActivity.class).setup();
        assertFalse(login.get().isFinishing());
        assertNotNull(login.get().findViewById(R.id.btnSignIn));

        // With "login" stored, the launcher finishes and forwards to MainActivity without a
        // sign-in, and the app bar shows the stored "35".
        Application.preferences.setIsLogin("login");
        Application.preferences.setNetBalance("35");
        ActivityController<GmailLoginActivity> again = Robolectric.buildActivity(GmailLoginActivity.class).setup();
        assertTrue(again.get().isFinishing());
        Intent main = shadowOf(again.get()).getNextStartedActivity();
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Task is the first screen, shown as the TaskBanner fragment.
        assertTrue(mainActivity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof TaskBanner);
        assertEquals("35", ((TextView) mainActivity.findViewById(R.id.txtPoint)).getText().toString());
        assertEquals("Task", ((TextView) mainActivity.findViewById(R.id.txtAppbar)).getText().toString());
    }

    @Test
    public void signInStoresTheUserAndCancelDoesNot() {
        MainActivity main = signInToMain("asha@example.com");
        assertEquals("login", Application.preferences.getIsLogin());
        assertEquals("asha@example.com", Application.preferences.getEmail());
        // For this email the stored name is asha.
        assertEquals("asha", Application.preferences.getF_UserName());
        assertEquals(6, Application.preferences.getReferCode().length());
        // Ad ids come with the login answer, so one non-empty id shows that they were stored.
        assertFalse(Application.preferences.getAdMobFulScreen3().isEmpty());
        assertNotNull(main);

        // Marking the user as signed out makes the next launcher stay on sign-in.
        Application.preferences.setIsLogin("logout");
        ActivityController<GmailLoginActivity> login = Robolectric.buildActivity(GmailLoginActivity.class).setup();
        login.get().findViewById(R.id.btnSignIn).performClick();
        ShadowActivity shadow = shadowOf(login.get());
        Intent chooser = shadow.getNextStartedActivityForResult().intent;
        // The chooser's first allowed account type is Google's.
        assertEquals("com.google", chooser.getStringArrayExtra("allowableAccountTypes")[0]);
        // A cancelled chooser returns no account, so nothing is stored and the launcher stays
        // open.
        shadow.receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertFalse(login.get().isFinishing());
        assertEquals("logout", Application.preferences.getIsLogin());
    }

    @Test
    public void logoutFromSettingsOpensSignInAndTheUserCanSignInAgain() {
        MainActivity main = signInToMain("asha@example.com");
        click(main.findViewById(R.id.layout_settingmain));
        click(main.findViewById(R.id.layout_logout));
        // Logout asks for confirmation; OK on that dialog finishes MainActivity and reopens the
        // launcher.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txtOk));
        assertTrue(main.isFinishing());
        assertEquals("logout", Application.preferences.getIsLogin());
        assertEquals(GmailLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Signing in again after logout restores the stored name.
        signInToMain("asha@example.com");
        assertEquals("login", Application.preferences.getIsLogin());
        assertEquals("asha", Application.preferences.getF_UserName());
    }

    @Test
    public void backLeavesOneScreenAtATimeAndClosesFromTheTaskScreen() {
        MainActivity main = signInToMain("asha@example.com");
        click(main.findViewById(R.id.layout_settingmain));
        // Builds the path Task, Setting, More Apps so that back can be traced one screen at a
        // time.
        click(main.findViewById(R.id.layout_moreappmain));
        // The first back returns from More Apps to Setting, and the app bar title follows.
        main.onBackPressed();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof SettingFragment);
        assertEquals("Setting", ((TextView) main.findViewById(R.id.txtAppbar)).getText().toString());
        // The second back returns to Task without finishing.
        main.onBackPressed();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof TaskBanner);
        assertFalse(main.isFinishing());
        // Back on Task closes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
