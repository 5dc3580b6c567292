/*
 * Lists the users who applied this user's refer code (the server's friendList): name, email and
 * date per row. An empty list shows a message instead.
 */
package com.galtevel.earnmoney_cashwallet.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galtevel.earnmoney_cashwallet.Application;
import com.galtevel.earnmoney_cashwallet.R;
import com.galtevel.earnmoney_cashwallet.retrofit.RetroClient;
import com.galtevel.earnmoney_cashwallet.utils.MessageDialog;
import com.galtevel.earnmoney_cashwallet.utils.NetworkConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Views are found by id in onCreate, not bound; pd holds the progress dialog that getFriendList
 * opens and that its callbacks or onDestroy close.
 */
public class FriendListActivity extends Activity {

    ListView listView;
    TextView txtGiftCardMessage;
    ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.listview_common);
        // Both lookups must follow setContentView; before it findViewById returns null.
        listView = findViewById(R.id.listView);
        txtGiftCardMessage = findViewById(R.id.txtGiftCardMessage);
        ((TextView) findViewById(R.id.txtAppbarList)).setText("Friend List");
        findViewById(R.id.imgBackList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The list is fetched once per creation; nothing refreshes it while the screen stays open.
        getFriendList();
    }

    private void getFriendList() {
        // Without network no request is made and the list is left without an adapter.
        if (!NetworkConnection.isNetworkAvailable(this)) {
            MessageDialog.show(FriendListActivity.this, getString(R.string.check_connection));
            return;
        }
        showProgressDialog();
        Call<String> call = RetroClient.getApiService().getFriendList(Application.preferences.getEmail());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // The dialog is hidden first so every path below, including the catch, leaves it
                // closed.
                hideProgressDialog();
                try {
                    JSONObject obj = new JSONObject(response.body());
                    // A refused or flagless reply shows the server's message; optBoolean treats a
                    // missing flag as false.
                    if (!obj.optBoolean("response")) {
                        MessageDialog.show(FriendListActivity.this, obj.optString("message"));
                        return;
                    }
                    // A missing or non-array data field throws, which ends in server_error rather
                    // than an empty list.
                    JSONArray data = obj.getJSONArray("data");
                    ArrayList<JSONObject> friends = new ArrayList<>();
                    // Example: data of three objects gives a three-element list in server order,
                    // which becomes the row order.
                    for (int i = 0; i < data.length(); i++) {
                        friends.add(data.getJSONObject(i));
                    }
                    showFriendList(friends);
                } catch (JSONException | NullPointerException e) {
                    MessageDialog.show(FriendListActivity.this, getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                hideProgressDialog();
                MessageDialog.show(FriendListActivity.this, getString(R.string.server_error));
            }
        });
    }

    private void showFriendList(ArrayList<JSONObject> friends) {
        // An empty data array reaches here as an empty list and shows no_friend_yet instead of
        // setting an adapter.
        if (friends.isEmpty()) {
            txtGiftCardMessage.setVisibility(View.VISIBLE);
            txtGiftCardMessage.setText(R.string.no_friend_yet);
            return;
        }
        // The message view is hidden so only the list shows when there are rows.
        txtGiftCardMessage.setVisibility(View.GONE);
        // The credit history row fits: name where the task name goes, the date under it, and the
        // email where the credits go.
        listView.setAdapter(new ArrayAdapter<JSONObject>(this, R.layout.tascreadit_history_item, friends) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is reused; only a first-time row is inflated, with parent passed
                // for layout params but not attached.
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.tascreadit_history_item, parent, false);
                }
                // optString returns an empty string for a missing key, so a friend without a date
                // just shows a blank.
                JSONObject friend = getItem(position);
                ((TextView) convertView.findViewById(R.id.txtviewAdd)).setText(friend.optString("name"));
                ((TextView) convertView.findViewById(R.id.txtPoint)).setText(friend.optString("email"));
                ((TextView) convertView.findViewById(R.id.txtviewDate)).setText(friend.optString("date"));
                return convertView;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Closing the dialog here keeps it from outliving the activity's window when the screen
        // goes while a request runs.
        hideProgressDialog();
        super.onDestroy();
    }

    public void showProgressDialog() {
        // Each call makes a new dialog and overwrites pd; getFriendList opens at most one per
        // request.
        pd = new ProgressDialog(this);
        pd.setMessage(getString(R.string.please_wait));
        pd.setCancelable(false);
        pd.show();
    }

    public void hideProgressDialog() {
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        // Clearing pd makes a second hide, as from onDestroy after a callback, do nothing.
        pd = null;
    }
}
