/*
 * The Task screen, shown first by MainActivity. It tells the balance, lists the server's gift
 * vouchers (a tap opens the redeem screen) and holds the nine task buttons: daily check-in, the
 * colour quiz, today's offer (a full-screen ad, then credits), the hot offer (More Apps), the
 * three shares, the YouTube link and the friend code. Each earn stores the balance the server
 * answers, updates the activity's app bar through PointUpdate and shows the server's message.
 */
package com.galtevel.earnmoney_cashwallet.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.squareup.picasso.Picasso;
import com.galtevel.earnmoney_cashwallet.Application;
import com.galtevel.earnmoney_cashwallet.MainActivity;
import com.galtevel.earnmoney_cashwallet.R;
import com.galtevel.earnmoney_cashwallet.activity.ColorQuizActivity;
import com.galtevel.earnmoney_cashwallet.activity.GiftWoucherActivty;
import com.galtevel.earnmoney_cashwallet.retrofit.RetroClient;
import com.galtevel.earnmoney_cashwallet.utils.MessageDialog;
import com.galtevel.earnmoney_cashwallet.utils.NetworkConnection;
import com.galtevel.earnmoney_cashwallet.utils.PointUpdate;
import com.galtevel.earnmoney_cashwallet.utils.Preferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The host activity is cast to PointUpdate whenever a balance is stored and to MainActivity for
 * the hot offer, so it must be both.
 */
public class TaskBanner extends Fragment {

    /**
     * The text that the share buttons send, followed by the update link; it names the user's refer
     * code.
     */
    public static String SendMessageFriedn = "";
    /**
     * False until the balance has been asked of the server in this session; MainActivity and
     * logout reset it.
     */
    public static boolean flag = false;

    /**
     * These views are filled by ButterKnife.bind in onCreateView and set to null by unbind in
     * onDestroyView, so they hold only between those two calls.
     */
    @BindView(R.id.recycler_view1)
    RecyclerView recycler_view1;
    @BindView(R.id.btnDailyCheckIn)
    LinearLayout btnDailyCheckIn;
    @BindView(R.id.btnHotOffer)
    LinearLayout btnHotOffer;
    @BindView(R.id.btnQuiz)
    LinearLayout btnQuiz;
    @BindView(R.id.btnTodayOffer)
    LinearLayout btnTodayOffer;
    @BindView(R.id.btnFbShare)
    LinearLayout btnFbShare;
    @BindView(R.id.btnWhatsUpShare)
    LinearLayout btnWhatsUpShare;
    @BindView(R.id.btnYouTube)
    LinearLayout btnYouTube;
    @BindView(R.id.btnInputFriendCode)
    LinearLayout btnInputFriendCode;
    @BindView(R.id.btnInviteEarn)
    LinearLayout btnInviteEarn;
    @BindView(R.id.layoutFbShare)
    RelativeLayout layoutFbShare;
    @BindView(R.id.layoutAllButton)
    LinearLayout layoutAllButton;
    @BindView(R.id.txtMesgaeBalance)
    TextView txtMesgaeBalance;
    Unbinder unbinder;
    /**
     * The dialog from the latest showProgressDialog; hideProgressDialog dismisses it and sets it
     * back to null, so a second hide does nothing.
     */
    ProgressDialog pd;
    /**
     * Replaced on each Today Offer tap; the ad listener reads this field when it fires rather than
     * holding its own copy.
     */
    private PublisherInterstitialAd mInterstitialAd;

    public TaskBanner() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.task_banner, container, false);
        // Binding must come first, since every later step here touches a bound view.
        unbinder = ButterKnife.bind(this, view);
        // Rebuilt each time the view is created, from the refer code stored at that moment;
        // share() appends the update link to it.
        SendMessageFriedn = getString(R.string.share_message, Application.preferences.getReferCode());
        recycler_view1.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is off, so the list leaves scrolling to the layout around it.
        recycler_view1.setNestedScrollingEnabled(false);
        // The stored balance shows at once; an answer from getBalance replaces it when it arrives.
        setBalance(Application.preferences.getNetBalance());
        // Only the first view created after flag is reset asks the server; later ones keep the
        // stored balance until an earn stores a new one.
        if (!flag) {
            flag = true;
            getBalance();
        }
        // Vouchers, unlike the balance, are fetched again on every view creation.
        getGiftCards();
        return view;
    }

    /**
     * The stored balance may have changed while this screen was away (a redeem, the colour quiz);
     * it is shown again each time this screen returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        setBalance(Application.preferences.getNetBalance());
        Preferences.isRedeem = false;
    }

    private void setBalance(String balance) {
        txtMesgaeBalance.setText(getString(R.string.balance_message, balance));
    }

    /**
     * Saves the balance, shows it and pushes it to the host's app bar; its callers check isAdded
     * first because getActivity is cast here.
     */
    private void storeBalance(String balance) {
        Application.preferences.setNetBalance(balance);
        setBalance(balance);
        ((PointUpdate) getActivity()).updatePoint(balance);
    }

    /**
     * A quiet refresh: offline it returns without a message, and a failed call, a false response
     * or an unreadable body all leave the stored balance as it was.
     */
    private void getBalance() {
        if (!NetworkConnection.isNetworkAvailable(getActivity())) {
            return;
        }
        RetroClient.getApiService().getBalance(Application.preferences.getEmail()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    JSONObject obj = new JSONObject(response.body());
                    // isAdded is checked before storeBalance, which needs the host activity.
                    if (obj.optBoolean("response") && isAdded()) {
                        storeBalance(obj.getJSONObject("data").optString("balance"));
                    }
                } catch (JSONException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    /**
     * Unlike getBalance, offline it tells the user; any failure or unreadable answer leaves the
     * list without an adapter.
     */
    private void getGiftCards() {
        if (!NetworkConnection.isNetworkAvailable(getActivity())) {
            MessageDialog.show(getActivity(), getString(R.string.check_connection));
            return;
        }
        RetroClient.getApiService().getGiftCards().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    if (isAdded()) {
                        // The answer's data array becomes the adapter as it is, one row per entry.
                        recycler_view1.setAdapter(new GiftCardAdapter(getActivity(), new JSONObject(response.body()).getJSONArray("data")));
                    }
                } catch (JSONException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    /**
     * Sends one earn or friend code call; the answer's balance is stored when the server grants
     * it, and its message is shown either way.
     */
    private void sendEarnCall(Call<String> call) {
        if (!NetworkConnection.isNetworkAvailable(getActivity())) {
            MessageDialog.show(getActivity(), getString(R.string.check_connection));
            return;
        }
        // The progress dialog goes up only after the connection check, so the offline path leaves
        // nothing to hide.
        showProgressDialog();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Hidden before the isAdded check, so the dialog does not stay up when the screen
                // has gone.
                hideProgressDialog();
                if (!isAdded()) {
                    return;
                }
                try {
                    JSONObject obj = new JSONObject(response.body());
                    // A false response skips the store, but the server's message is still shown
                    // below.
                    if (obj.optBoolean("response")) {
                        storeBalance(obj.getJSONObject("data").optString("balance"));
                    }
                    MessageDialog.show(getActivity(), obj.optString("message"));
                } catch (JSONException | NullPointerException e) {
                    // A missing or non-JSON body shows the general server error instead.
                    MessageDialog.show(getActivity(), getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                hideProgressDialog();
                if (isAdded()) {
                    MessageDialog.show(getActivity(), getString(R.string.server_error));
                }
            }
        });
    }

    /**
     * The tag tells the server which task to credit; e.g. the check-in button posts the user's
     * email with tagName "Daily Check In".
     */
    private void earn(String tagName) {
        sendEarnCall(RetroClient.getApiService().earnPoint(Application.preferences.getEmail(), tagName));
    }

    /**
     * Neither back nor an outside touch cancels it, so it stays until hideProgressDialog runs in a
     * call or ad callback.
     */
    public void showProgressDialog() {
        pd = new ProgressDialog(getActivity());
        pd.setMessage(getString(R.string.please_wait));
        pd.setIndeterminate(false);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }

    /**
     * Dismiss errors are swallowed, since the dialog's window may already be gone, and pd is
     * nulled in finally whatever happens.
     */
    public void hideProgressDialog() {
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

    @OnClick(R.id.btnDailyCheckIn)
    public void onclickbtnDailyCheckIn() {
        earn("Daily Check In");
    }

    /**
     * The hot offer is handled by the host's showMOreApp, which needs the screen to sit in a
     * MainActivity.
     */
    @OnClick(R.id.btnHotOffer)
    public void onclickGames() {
        ((MainActivity) getActivity()).showMOreApp();
    }

    @OnClick(R.id.btnQuiz)
    public void onclickbtnQuiz() {
        startActivity(new Intent(getActivity(), ColorQuizActivity.class));
    }

    /**
     * Today's offer is a full-screen ad; its credits are earned when the ad is closed.
     */
    @OnClick(R.id.btnTodayOffer)
    public void onclickbtnTodayOffer() {
        // nextInt(5) gives 0 to 4, one per stored full-screen unit id; e.g. 3 picks
        // getAdMobFulScreen4, while 4 falls to the last branch and picks getAdMobFulScreen5.
        int randomNum = new Random().nextInt(5);
        mInterstitialAd = new PublisherInterstitialAd(getActivity());
        if (randomNum == 0)
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());
        else if (randomNum == 1)
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());
        else if (randomNum == 2)
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());
        else if (randomNum == 3)
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen4());
        else
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen5());
        // The dialog covers the load; both onAdLoaded and onAdFailedToLoad hide it.
        showProgressDialog();
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                hideProgressDialog();
                mInterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                hideProgressDialog();
                MessageDialog.show(getActivity(), getString(R.string.offer_not_available));
            }

            @Override
            public void onAdClosed() {
                // Credits are asked for only here, after the ad was shown and closed; a failed
                // load never gets this far, so it earns nothing.
                earn("Today Offer");
            }
        });
        mInterstitialAd.loadAd(new PublisherAdRequest.Builder().build());
    }

    /**
     * Sends the share text and the update link to one app by package; a null package, as for
     * Invite, leaves the choice to the chooser.
     */
    private void share(String packageName) {
        Intent txtIntent = new Intent(Intent.ACTION_SEND);
        txtIntent.setType("text/plain");
        txtIntent.putExtra(Intent.EXTRA_TEXT, SendMessageFriedn + Application.preferences.getAppUpdateLink());
        txtIntent.setPackage(packageName);
        startActivity(Intent.createChooser(txtIntent, "Share"));
    }

    @OnClick(R.id.btnFbShare)
    public void onclickFbShare() {
        share("com.facebook.katana");
    }

    @OnClick(R.id.btnWhatsUpShare)
    public void onclickWhatsUpShare() {
        share("com.whatsapp");
    }

    @OnClick(R.id.btnInviteEarn)
    public void onclickEarn() {
        share(null);
    }

    @OnClick(R.id.btnYouTube)
    public void onclickYouTube() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The stored YouTube link is opened by whatever app handles ACTION_VIEW for that URI.
        intent.setData(Uri.parse(Application.preferences.getYouTubeLink()));
        startActivity(intent);
    }

    /**
     * Asks for a friend's refer code in layout_dialog; an empty field is refused here, the rest by
     * the server.
     */
    @OnClick(R.id.btnInputFriendCode)
    public void onclickInputFriendCode() {
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
        taxtMessage.setText(R.string.enter_friend_code);
        final EditText edtFriendCode = dialog.findViewById(R.id.edtFriendCode);
        // The code field and Cancel button are made visible for this dialog; OK is relabelled
        // Apply after the dialog is shown.
        edtFriendCode.setVisibility(View.VISIBLE);
        TextView txtNo = dialog.findViewById(R.id.txtNo);
        txtNo.setVisibility(View.VISIBLE);
        txtNo.setText("Cancel");
        dialog.show();
        TextView txtOk = dialog.findViewById(R.id.txtOk);
        txtOk.setText("Apply");
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surrounding spaces are trimmed, so a code of only spaces counts as empty and
                // keeps the dialog open with a toast.
                String code = edtFriendCode.getText().toString().trim();
                if (code.isEmpty()) {
                    Toast.makeText(getActivity(), R.string.enter_friend_code, Toast.LENGTH_SHORT).show();
                } else {
                    // The input dialog closes before the call, so sendEarnCall's progress dialog
                    // and answer appear over the task screen itself.
                    dialog.dismiss();
                    sendEarnCall(RetroClient.getApiService().applyFriendCode(Application.preferences.getEmail(), code));
                }
            }
        });
        // Cancel only closes the dialog; nothing is sent.
        txtNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; the next onCreateView binds them again.
        unbinder.unbind();
    }

    /**
     * The server's gift vouchers; a tap opens the redeem screen with the voucher's extras.
     */
    class GiftCardAdapter extends RecyclerView.Adapter<GiftCardAdapter.ViewHolder> {
        Context context1;
        JSONArray arrayGiftCard;

        /**
         * Keeps the server's array as given; each row reads its object by position, so the order
         * is the server's.
         */
        GiftCardAdapter(Context context, JSONArray giftCards) {
            context1 = context;
            arrayGiftCard = giftCards;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(context1).inflate(R.layout.gift_card_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final JSONObject giftCard = arrayGiftCard.optJSONObject(position);
            // cardType "1" shows a PayPal dollar price and any other value a PayTM rupee price;
            // e.g. cardType "2" with price "50" shows PayTM ₹50.
            String currency = giftCard.optString("cardType").equalsIgnoreCase("1") ? "PayPal $" : "PayTM \u20B9";
            holder.txtGiftCardPrice.setText(currency + giftCard.optString("price"));
            holder.txtGiftCardPoint.setText(giftCard.optString("point") + " Credits");
            // An empty URL shows the loading image directly, since Picasso rejects an empty path;
            // otherwise that image also stands in while loading and on error.
            if (giftCard.optString("imgurl").length() == 0) {
                holder.imgGiftCard.setImageResource(R.drawable.bt_loading);
            } else {
                Picasso.with(context1).load(giftCard.optString("imgurl")).placeholder(R.drawable.bt_loading).error(R.drawable.bt_loading).into(holder.imgGiftCard);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The redeem screen gets the voucher's id, type, image URL and credit price as
                    // string extras.
                    Intent intent = new Intent(getActivity(), GiftWoucherActivty.class);
                    intent.putExtra("giftcardId", giftCard.optString("id"));
                    intent.putExtra("cardType", giftCard.optString("cardType"));
                    intent.putExtra("imgurl", giftCard.optString("imgurl"));
                    intent.putExtra("point", giftCard.optString("point"));
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return arrayGiftCard.length();
        }

        /**
         * Finds the row's three views once, when the row is created, so binding only sets their
         * content.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imgGiftCard;
            TextView txtGiftCardPrice, txtGiftCardPoint;

            ViewHolder(View v) {
                super(v);
                imgGiftCard = v.findViewById(R.id.imgGiftCard);
                txtGiftCardPrice = v.findViewById(R.id.txtGiftCardPrice);
                txtGiftCardPoint = v.findViewById(R.id.txtGiftCardPoint);
            }
        }
    }
}
