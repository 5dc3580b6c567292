package com.galtevel.earnmoney_cashwallet;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Starts the app in its host (Robolectric) from the manifest's launcher activity, against the
 * server that runs at -Dserver.url (default http://localhost:8080/), and prints what its first
 * screens show. It does only the device's part: a Google account (-Demail) on the device, and the
 * user's choice of it in the account chooser. Not part of the test run: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        String email = System.getProperty("email", "user@example.com");
        android.content.Context context = RuntimeEnvironment.getApplication();
        shadowOf(AccountManager.get(context)).addAccount(new Account(email, "com.google"));
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity login = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        System.out.println("Launcher " + login.getClass().getSimpleName() + " shows: "
                + ((TextView) login.findViewById(R.id.btnSignIn)).getText());

        AppTestSupport.click(login.findViewById(R.id.btnSignIn));
        ShadowActivity shadow = shadowOf(login);
        Intent chooser = shadow.getNextStartedActivityForResult().intent;
        System.out.println("Account chooser: the user picks " + email);
        shadow.receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, email));
        AppTestSupport.waitFor(login::isFinishing);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadow.getNextStartedActivity()).setup().get();
        RecyclerView vouchers = main.findViewById(R.id.recycler_view1);
        AppTestSupport.waitFor(() -> vouchers.getAdapter() != null);
        System.out.println("MainActivity app bar: " + ((TextView) main.findViewById(R.id.txtAppbar)).getText()
                + ", balance " + ((TextView) main.findViewById(R.id.txtPoint)).getText());
        System.out.println("Task screen: " + ((TextView) main.findViewById(R.id.txtMesgaeBalance)).getText()
                + "; " + vouchers.getAdapter().getItemCount() + " gift vouchers; refer code "
                + Application.preferences.getReferCode());
    }
}
