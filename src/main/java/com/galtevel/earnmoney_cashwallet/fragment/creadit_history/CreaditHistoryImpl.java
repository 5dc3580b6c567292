package com.galtevel.earnmoney_cashwallet.fragment.creadit_history;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.galtevel.earnmoney_cashwallet.Application;
import com.galtevel.earnmoney_cashwallet.R;
import com.galtevel.earnmoney_cashwallet.models.CreaditHistory;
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
                    creaditHistoryView.hideProgressDialog();
                    if (response.body() != null) {
                        parseJsonResponse(response.body());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    creaditHistoryView.hideProgressDialog();
                }
            });
        } else {
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView taxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
            taxtMessage.setText(R.string.check_connection);
            dialog.show();
            TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    private void parseJsonResponse(String response) {
        ArrayList<CreaditHistory> arrayCreaditHistory = new ArrayList<>();
        try {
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
