/*
 * Fetches the signed-in user's gift voucher requests for a GiftCardHistoryView. getGiftCardHistory
 * checks the network, raises the view's progress dialog and posts the stored email; an answer
 * hides the dialog, and its data array is parsed into GiftCardHistory objects for
 * showGiftCardHistory.
 */
package com.galtevel.earnmoney_cashwallet.fragment.gift_card_history;

import android.content.Context;
import android.widget.Toast;

import com.galtevel.earnmoney_cashwallet.Application;
import com.galtevel.earnmoney_cashwallet.R;
import com.galtevel.earnmoney_cashwallet.models.GiftCardHistory;
import com.galtevel.earnmoney_cashwallet.retrofit.RetroClient;
import com.galtevel.earnmoney_cashwallet.utils.NetworkConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the server for the signed-in user's gift voucher requests. It is given the application
 * context, so offline it only toasts; dialogs are the view's.
 */
public class GiftCardHistoryImpl {

    private final Context context;
    private final GiftCardHistoryView giftCardHistoryView;

    public GiftCardHistoryImpl(Context context, GiftCardHistoryView giftCardHistoryView) {
        this.context = context;
        this.giftCardHistoryView = giftCardHistoryView;
    }

    public void getGiftCardHistory() {
        if (NetworkConnection.isNetworkAvailable(context)) {
            giftCardHistoryView.showProgressDialog();
            Call<String> call = RetroClient.getApiService().getGiftCardHistory(Application.preferences.getEmail());
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Any answer hides the dialog; a null body, as for an error status, ends here
                    // without calling showGiftCardHistory.
                    giftCardHistoryView.hideProgressDialog();
                    if (response.body() != null) {
                        parseJsonResponse(response.body());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A network failure only hides the dialog; the view gets no list.
                    giftCardHistoryView.hideProgressDialog();
                }
            });
        } else {
            // showProgressDialog is never called on this path, so the view has nothing to hide.
            Toast.makeText(context, R.string.check_connection, Toast.LENGTH_SHORT).show();
        }
    }

    private void parseJsonResponse(String response) {
        ArrayList<GiftCardHistory> arrayGiftCardHistory = new ArrayList<>();
        try {
            // Every field goes through optString, so a missing key becomes an empty string; point
            // and price stay strings, unlike tagCredit in the credit history.
            JSONArray dataArray = new JSONObject(response).getJSONArray("data");
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject dataobj = dataArray.getJSONObject(i);
                GiftCardHistory giftCardHistory = new GiftCardHistory();
                giftCardHistory.setCardType(dataobj.optString("cardType"));
                giftCardHistory.setPrice(dataobj.optString("price"));
                giftCardHistory.setPayPal(dataobj.optString("payPal"));
                giftCardHistory.setPayTM(dataobj.optString("payTM"));
                giftCardHistory.setStatus(dataobj.optString("status"));
                giftCardHistory.setBrandName(dataobj.optString("brandName"));
                giftCardHistory.setDate(dataobj.optString("date"));
                giftCardHistory.setPoint(dataobj.optString("point"));
                giftCardHistory.setReason(dataobj.optString("reason"));
                arrayGiftCardHistory.add(giftCardHistory);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        giftCardHistoryView.showGiftCardHistory(arrayGiftCardHistory);
    }
}
