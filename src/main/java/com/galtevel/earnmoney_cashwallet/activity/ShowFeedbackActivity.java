/*
 * Raise a ticket: the user writes a message and sends it to the server (feedback). An empty
 * message is refused here without a call; the server's answer is shown in a dialog.
 */
package com.galtevel.earnmoney_cashwallet.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.galtevel.earnmoney_cashwallet.Application;
import com.galtevel.earnmoney_cashwallet.R;
import com.galtevel.earnmoney_cashwallet.retrofit.RetroClient;
import com.galtevel.earnmoney_cashwallet.utils.MessageDialog;
import com.galtevel.earnmoney_cashwallet.utils.NetworkConnection;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * edtFeedback holds the draft; pd holds the progress dialog of the current send, closed by its
 * callbacks or by onDestroy.
 */
public class ShowFeedbackActivity extends Activity {

    EditText edtFeedback;
    ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.show_feedback_activity);
        edtFeedback = findViewById(R.id.edtFeedback);
        ((TextView) findViewById(R.id.txtAppbarList)).setText("Raise a Ticket");
        findViewById(R.id.imgBackList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.txtSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim makes a message of only spaces or newlines count as empty.
                sendFeedback(edtFeedback.getText().toString().trim());
            }
        });
    }

    private void sendFeedback(String message) {
        // Example: three spaces trim to an empty string, length 0, so a toast asks for a message
        // and no request is sent.
        if (message.length() == 0) {
            Toast.makeText(this, R.string.enter_message, Toast.LENGTH_SHORT).show();
            return;
        }
        // The offline check comes after the empty check, so an empty message gets the toast even
        // without network.
        if (!NetworkConnection.isNetworkAvailable(this)) {
            MessageDialog.show(ShowFeedbackActivity.this, getString(R.string.check_connection));
            return;
        }
        // The non-cancelable dialog blocks further taps on Send until a callback hides it.
        showProgressDialog();
        // The ticket goes out under the stored email with the trimmed text, not the raw field.
        Call<String> call = RetroClient.getApiService().feedback(Application.preferences.getEmail(), message);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Hidden first so the dialog closes on every path below, including the catch.
                hideProgressDialog();
                try {
                    JSONObject obj = new JSONObject(response.body());
                    // Only a recorded ticket clears the field; a refused one stays for editing.
                    if (obj.optBoolean("response")) {
                        edtFeedback.setText("");
                    }
                    // The server's message is shown for acceptance and refusal alike; optString
                    // gives an empty one if it is missing.
                    MessageDialog.show(ShowFeedbackActivity.this, obj.optString("message"));
                } catch (JSONException | NullPointerException e) {
                    MessageDialog.show(ShowFeedbackActivity.this, getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A transport failure keeps the text in the field so the user can send it again.
                hideProgressDialog();
                MessageDialog.show(ShowFeedbackActivity.this, getString(R.string.server_error));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Closing the dialog here keeps it from outliving the window when the screen goes
        // mid-request.
        hideProgressDialog();
        super.onDestroy();
    }

    public void showProgressDialog() {
        pd = new ProgressDialog(this);
        pd.setMessage(getString(R.string.please_wait));
        pd.setCancelable(false);
        pd.show();
    }

    public void hideProgressDialog() {
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        // Clearing pd makes a later hide, such as from onDestroy, do nothing.
        pd = null;
    }
}
