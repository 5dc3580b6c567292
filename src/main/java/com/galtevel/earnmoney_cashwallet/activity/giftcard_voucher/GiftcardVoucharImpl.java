/*
 * redeemGiftCardVoucher does one redeem per call: a network check, then the view's progress
 * dialog, then an asynchronous request whose JSON answer may update the stored balance before
 * showMessge reports it. The view is called on the thread Retrofit delivers callbacks on, which on
 * Android is the main thread, so it can update widgets directly.
 */
package com.galtevel.earnmoney_cashwallet.activity.giftcard_voucher;

import android.content.Context;

import com.galtevel.earnmoney_cashwallet.Application;
import com.galtevel.earnmoney_cashwallet.R;
import com.galtevel.earnmoney_cashwallet.retrofit.RetroClient;
import com.galtevel.earnmoney_cashwallet.utils.NetworkConnection;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the signed-in user's redeem request; a granted one stores the new balance. The view gets
 * the server's answer, or the refusal when there is no network or no answer.
 */
public class GiftcardVoucharImpl {

    private final Context context;
    private final GiftCardVoucharView giftCardVoucharView;

    public GiftcardVoucharImpl(Context context, GiftCardVoucharView giftCardVoucharView) {
        this.context = context;
        this.giftCardVoucharView = giftCardVoucharView;
    }

    /**
     * The five arguments go to the server as given; nothing is checked here.
     */
    public void redeemGiftCardVoucher(String giftcardId, String cardType, String firstName, String lastName, String contact) {
        if (!NetworkConnection.isNetworkAvailable(context)) {
            giftCardVoucharView.showMessge(false, context.getString(R.string.check_connection));
            return;
        }
        // Progress opens only after the network check, so every dialog shown is closed by one of
        // the two callbacks.
        giftCardVoucharView.showProgressDialog();
        Call<String> call = RetroClient.getApiService().redeem(Application.preferences.getEmail(), giftcardId, cardType, firstName, lastName, contact);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                giftCardVoucharView.hideProgressDialog();
                try {
                    JSONObject obj = new JSONObject(response.body());
                    // A missing flag reads as false, so the balance stays and the view is told the
                    // request failed.
                    boolean status = obj.optBoolean("response");
                    if (status) {
                        // A granted reply without a data object throws here and reaches the view
                        // as server_error.
                        Application.preferences.setNetBalance(obj.getJSONObject("data").optString("balance"));
                    }
                    giftCardVoucharView.showMessge(status, obj.optString("message"));
                } catch (JSONException | NullPointerException e) {
                    giftCardVoucharView.showMessge(false, context.getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                giftCardVoucharView.hideProgressDialog();
                giftCardVoucharView.showMessge(false, context.getString(R.string.server_error));
            }
        });
    }
}
