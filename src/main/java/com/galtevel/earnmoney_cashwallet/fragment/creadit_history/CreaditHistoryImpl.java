/*
 * Fetches the signed-in user's credit history for a CreaditHistoryView. getCreaditHistoryList
 * checks the network, raises the view's progress dialog and posts the stored email; an answer
 * hides the dialog, and its data array is parsed into CreaditHistory objects for
 * showCreaditHistory. Offline it only shows a connection dialog on the given context.
 */
package com.galtevel.earnmoney_cashwallet.fragment.creadit_history;

import android.content.Context;

import com.galtevel.earnmoney_cashwallet.Application;
import com.galtevel.earnmoney_cashwallet.R;
import com.galtevel.earnmoney_cashwallet.models.CreaditHistory;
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
 * Asks the server for the signed-in user's credit history and hands it to the view, oldest first.
 */
public class CreaditHistoryImpl {

    private final Context context;
    private final CreaditHistoryView creaditHistoryView;

    public CreaditHistoryImpl(Context context, CreaditHistoryView creaditHistoryView) {
        this.context = context;
        this.creaditHistoryView = creaditHistoryView;
    }

    public void getCreaditHistoryList() {
        if (NetworkConnection.isNetworkAvailable(context)) {
            creaditHistoryView.showProgressDialog();
            Call<String> call = RetroClient.getApiService().getCreditHistory(Application.preferences.getEmail());
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Any answer hides the dialog; a null body, as for an error status, stops here
                    // and the view gets no list at all.
                    creaditHistoryView.hideProgressDialog();
                    if (response.body() != null) {
                        parseJsonResponse(response.body());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // On a network failure the view is likewise left without a list.
                    creaditHistoryView.hideProgressDialog();
                }
            });
        } else {
            MessageDialog.show(context, context.getString(R.string.check_connection));
        }
    }

    private void parseJsonResponse(String response) {
        ArrayList<CreaditHistory> arrayCreaditHistory = new ArrayList<>();
        try {
            // Entries missing tagName or date get empty strings, and a missing tagCredit becomes
            // 0, through the opt getters.
            JSONArray dataArray = new JSONObject(response).getJSONArray("data");
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject dataobj = dataArray.getJSONObject(i);
                CreaditHistory creaditHistory = new CreaditHistory();
                creaditHistory.setTagName(dataobj.optString("tagName"));
                creaditHistory.setTagCredit(dataobj.optInt("tagCredit"));
                creaditHistory.setDate(dataobj.optString("date"));
                arrayCreaditHistory.add(creaditHistory);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        creaditHistoryView.showCreaditHistory(arrayCreaditHistory);
    }
}
