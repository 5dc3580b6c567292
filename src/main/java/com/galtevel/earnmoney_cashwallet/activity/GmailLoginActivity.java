/*
 * The launcher. A signed-in user goes straight to MainActivity. Otherwise the sign-in button lets
 * the user pick a Google account; its email logs in to the server, and the answer's user and
 * settings are stored in Preferences before MainActivity opens. A cancelled choice leaves the
 * user signed out.
 */
package com.galtevel.earnmoney_cashwallet.activity;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.galtevel.earnmoney_cashwallet.Application;
import com.galtevel.earnmoney_cashwallet.MainActivity;
import com.galtevel.earnmoney_cashwallet.R;
import com.galtevel.earnmoney_cashwallet.retrofit.RetroClient;
import com.galtevel.earnmoney_cashwallet.utils.MessageDialog;
import com.galtevel.earnmoney_cashwallet.utils.NetworkConnection;
import com.galtevel.earnmoney_cashwallet.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Two entry paths meet in showMain: an existing login flag at launch, or a successful server login
 * after the account chooser returns under REQUEST_ACCOUNT.
 */
public class GmailLoginActivity extends Activity {

    private static final int REQUEST_ACCOUNT = 1001;
    ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the exact value storeUser writes counts as signed in; any other stored value shows
        // the sign-in screen.
        if (Application.preferences.getIsLogin().equals("login")) {
            // Returning before setContentView means a signed-in launch never inflates the layout.
            showMain();
            return;
        }
        // The no-title request must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gmail_login_activity);
        findViewById(R.id.btnSignIn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only accounts of the given type are offered; with alwaysPromptForAccount false
                // and a single such account, the chooser may return it without asking.
                Intent intent = AccountManager.newChooseAccountIntent(null, null, new String[]{"com.google"},
                        false, null, null, null, null);
                startActivityForResult(intent, REQUEST_ACCOUNT);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a non-OK result or missing data is ignored and no request is
        // sent.
        if (requestCode == REQUEST_ACCOUNT && resultCode == RESULT_OK && data != null) {
            login(data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME));
        }
    }

    private void login(String email) {
        if (!NetworkConnection.isNetworkAvailable(this)) {
            MessageDialog.show(GmailLoginActivity.this, getString(R.string.check_connection));
            return;
        }
        // The dialog opens only after the network check, so each one shown is closed by one of the
        // callbacks.
        showProgressDialog();
        // The account gives no display name, so the email's local part stands for it.
        Call<String> call = RetroClient.getApiService().login(email, email.split("@")[0]);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                hideProgressDialog();
                try {
                    JSONObject obj = new JSONObject(response.body());
                    // optBoolean treats a missing flag as false, so such a reply shows the
                    // server's message and the user stays signed out.
                    if (obj.optBoolean("response")) {
                        // The user is stored before showMain so MainActivity starts with the new
                        // values; a reply without a data object throws first and shows
                        // server_error without setting the flag.
                        storeUser(obj.getJSONObject("data"));
                        showMain();
                    } else {
                        MessageDialog.show(GmailLoginActivity.this, obj.optString("message"));
                    }
                } catch (JSONException | NullPointerException e) {
                    MessageDialog.show(GmailLoginActivity.this, getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                hideProgressDialog();
                MessageDialog.show(GmailLoginActivity.this, getString(R.string.server_error));
            }
        });
    }

    /**
     * Every value comes through optString, so a missing key is stored as an empty string; the
     * login flag is written last, after all the values it stands for.
     */
    private void storeUser(JSONObject data) {
        Preferences preferences = Application.preferences;
        preferences.setF_UserName(data.optString("name"));
        preferences.setEmail(data.optString("email"));
        preferences.setPhotoUrl(data.optString("photoUrl"));
        preferences.setReferCode(data.optString("referCode"));
        preferences.setNetBalance(data.optString("balance"));
        preferences.setAppUpdateLink(data.optString("appUpdateLink"));
        preferences.setwhatsUpSupport(data.optString("whatsUpSupport"));
        preferences.setYouTubeLink(data.optString("youTubeLink"));
        preferences.setAdMobBanner1(data.optString("adMobBanner1"));
        preferences.setAdMobBanner2(data.optString("adMobBanner2"));
        preferences.setAdMobBanner3(data.optString("adMobBanner3"));
        preferences.setAdMobBanner4(data.optString("adMobBanner4"));
        preferences.setAdMobBanner5(data.optString("adMobBanner5"));
        preferences.setAdMobFulScreen1(data.optString("adMobFulScreen1"));
        preferences.setAdMobFulScreen2(data.optString("adMobFulScreen2"));
        preferences.setAdMobFulScreen3(data.optString("adMobFulScreen3"));
        preferences.setAdMobFulScreen4(data.optString("adMobFulScreen4"));
        preferences.setAdMobFulScreen5(data.optString("adMobFulScreen5"));
        preferences.setIsLogin("login");
    }

    /**
     * Finishing this activity takes it off the back stack, so Back from MainActivity does not
     * return to sign-in.
     */
    private void showMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog from outliving the window if the screen closes during a
        // login call.
        hideProgressDialog();
        super.onDestroy();
    }

    public void showProgressDialog() {
        pd = new ProgressDialog(this);
        pd.setMessage(getString(R.string.please_wait));
        pd.setIndeterminate(false);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }

    public void hideProgressDialog() {
        // dismiss can throw IllegalArgumentException once the dialog's window is detached from the
        // window manager; any exception is caught and pd is still cleared in finally.
        try {
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
        } catch (IllegalArgumentException ie) {
            ie.printStackTrace();
        } catch (Exception e) {
        } finally {
            pd = null;
        }
    }
}
