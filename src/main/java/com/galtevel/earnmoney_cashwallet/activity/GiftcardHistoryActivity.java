/*
 * Lists the user's past gift voucher requests. onCreate binds views and, on about half of
 * openings, asks for a full-screen ad that shows itself once it loads. It always adds a banner
 * with a randomly picked unit id, then asks GiftCardHistoryImpl to fetch the history. Results come
 * back through showGiftCardHistory, which either shows a no-requests message or fills the list
 * through the inner adapter. A tapped row opens a dialog with that entry's reason. The adapter
 * sets each row's currency, contact text, status label and color, brand image, date and credits.
 */
package com.galtevel.earnmoney_cashwallet.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.squareup.picasso.Picasso;
import com.galtevel.earnmoney_cashwallet.Application;
import com.galtevel.earnmoney_cashwallet.R;
import com.galtevel.earnmoney_cashwallet.fragment.gift_card_history.GiftCardHistoryImpl;
import com.galtevel.earnmoney_cashwallet.fragment.gift_card_history.GiftCardHistoryView;
import com.galtevel.earnmoney_cashwallet.models.GiftCardHistory;

import java.util.ArrayList;
import java.util.Random;

public class GiftcardHistoryActivity extends Activity implements GiftCardHistoryView {
    private static final String TAG = "GiftCardHistoryActivity";
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.listView)
    ListView listView;
    ProgressDialog pd;
    GiftCardHistoryImpl giftCardHistoryImpl;
    @BindView(R.id.layoutbg)
    LinearLayout layoutbg;
    RelativeLayout layout_common;
    @BindView(R.id.txtGiftCardMessage)
    TextView txtGiftCardMessage;
    /**
     * Replaced each time showGiftCardHistory receives a non-empty list.
     */
    GiftCardHistoryListAdapter giftcardHistoryListAdapter;
    /**
     * Set when a full-screen load starts and not reset in this class, so only the first
     * showFullscrennAdd call in the activity's life calls loadAd.
     */
    private boolean mAdIsLoading;
    private PublisherInterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.listview_common);
        ButterKnife.bind(this);
        txtAppbarList.setText("GiftVoucher History");

        layout_common = findViewById(R.id.layout_common);
        layout_common.setVisibility(View.VISIBLE);
        layoutbg.setVisibility(View.VISIBLE);
        Random rand1 = new Random();

        // nextInt(2) gives 0 or 1, so the full-screen ad is tried on about one opening in two,
        // before the banner is set up.
        int randomNum1 = rand1.nextInt(2);
        if (randomNum1 == 1) {
            showFullscrennAdd();
        }
        Random rand = new Random();
        // As in the voucher screen, nextInt(5) gives 0 to 4, one value per banner unit.
        int randomNum = rand.nextInt(5);
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        LinearLayout v = findViewById(R.id.layoutViewAdd);
        if (randomNum == 0) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner1());
        } else if (randomNum == 1) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner2());
        } else if (randomNum == 2) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner3());
        } else if (randomNum == 3) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner4());
        } else {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner5());
        }

        v.addView(mAdView);

        AdRequest adRequest = new AdRequest.Builder().addTestDevice("923C1F7C6097AB8C96724D049C2A431E").build();

        mAdView.loadAd(adRequest);
        // The fetch starts last, after both ads are requested; entries arrive through
        // showGiftCardHistory.
        giftCardHistoryImpl = new GiftCardHistoryImpl(getApplicationContext(), this);
        giftCardHistoryImpl.getGiftCardHistory();

    }


    /**
     * Picks one of five full-screen unit ids and loads the ad; the listener shows it as soon as it
     * has loaded.
     */
    private void showFullscrennAdd() {
        Random rand = new Random();
        // As for the banner, nextInt(5) covers all five full-screen unit ids.
        int randomNum = rand.nextInt(5);
        // A new ad object is created on each call and replaces the field.
        mInterstitialAd = new PublisherInterstitialAd(this);
        if (randomNum == 0) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());
        } else if (randomNum == 1) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());
        } else if (randomNum == 2) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());
        } else if (randomNum == 3) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen4());
        } else {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen5());
        }

        // The listener is attached before loadAd so the loaded event cannot be missed.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shows the ad only while the field is set and still reports a loaded ad.
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }


            // Load failures and closing the ad are ignored; nothing retries or reloads.
            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdClosed() {

            }
        });
        // On a fresh ad object isLoaded is false, so this branch runs unless a load was already
        // started.
        if (!mAdIsLoading && !mInterstitialAd.isLoaded()) {
            mAdIsLoading = true;
            // Unlike the banner request, this request adds no test device.
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
    }

    @OnClick(R.id.imgBackList)
    public void backClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        hideProgressDialog();
        super.onDestroy();
    }

    @Override
    public void showProgressDialog() {
        // Built like the voucher screen's dialog: back press and outside touch cannot close it,
        // only hideProgressDialog.
        pd = new ProgressDialog(GiftcardHistoryActivity.this);
        pd.setMessage(getString(R.string.please_wait));
        pd.setIndeterminate(false);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }

    @Override
    public void hideProgressDialog() {
        try {
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
        } catch (final IllegalArgumentException e) {
            e.printStackTrace();
        } catch (final Exception e) {
            // Do Nothing.
        } finally {
            pd = null;
        }
    }

    @Override
    public void showGiftCardHistory(final ArrayList<GiftCardHistory> arrayGiftCardHistory) {
        if (arrayGiftCardHistory.size() > 0) {
            txtGiftCardMessage.setVisibility(View.GONE);
            giftcardHistoryListAdapter = new GiftCardHistoryListAdapter(this, arrayGiftCardHistory);
            listView.setAdapter(giftcardHistoryListAdapter);


            // Set only when entries exist. It captures the same list the adapter shows, so
            // position indexes the tapped entry.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // A translucent, full-screen, untitled dialog using layout_dialog, which must
                    // hold the taxtMessage and txtOk views.
                    final Dialog dialog = new Dialog(GiftcardHistoryActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_dialog);
                    final TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
                    taxtMessage.setText(arrayGiftCardHistory.get(position).getReason());
                    dialog.show();

                    // OK is wired after show() and dismisses only this dialog.
                    final TextView txtOk = dialog.findViewById(R.id.txtOk);
                    txtOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();

                        }
                    });
                }
            });


        } else {
            // Shown when the list is empty; the list view keeps whatever adapter it had.
            txtGiftCardMessage.setVisibility(View.VISIBLE);
            txtGiftCardMessage.setText(R.string.did_not_place_request);
        }

    }

    /**
     * Holds the given list reference itself, and getItemId returns the position as the id.
     */
    private class GiftCardHistoryListAdapter extends BaseAdapter {

        ArrayList<GiftCardHistory> listGiftCardHistoy;
        Context context;

        public GiftCardHistoryListAdapter(Context context, ArrayList<GiftCardHistory> giftCardHistoryList) {
            listGiftCardHistoy = giftCardHistoryList;
            this.context = context;
        }

        @Override
        public int getCount() {
            return listGiftCardHistoy.size();
        }

        @Override
        public Object getItem(int position) {
            return listGiftCardHistoy.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder v;

            // On a new row the layout is inflated and its views are cached in a holder stored as
            // the tag; recycled rows reuse that holder. So each field below must be written for
            // every row.
            if (convertView == null) {
                v = new ViewHolder();
                final LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.task_gifcard_history, null);

                v.txtPaytm = convertView.findViewById(R.id.txtPaytm);
                v.txtEmailOrMobileNo = convertView.findViewById(R.id.txtEmailOrMobileNo);
                v.txtCreaditPOint = convertView.findViewById(R.id.txtCreaditPOint);
                v.txtDate = convertView.findViewById(R.id.txtDate);
                v.txtStatus = convertView.findViewById(R.id.txtStatus);
                v.txtBrand = convertView.findViewById(R.id.txtBrand);
                convertView.setTag(v);
            } else {
                v = (ViewHolder) convertView.getTag();
            }

            // Card type "1" prefixes the price with "$" and shows getPayPal(); any other value
            // uses the rupee sign and getPayTM(). For example, price "10" becomes "$10" or "₹10".
            if (listGiftCardHistoy.get(position).getCardType().equalsIgnoreCase("1")) {

                v.txtPaytm.setText("$" + listGiftCardHistoy.get(position).getPrice());
                v.txtEmailOrMobileNo.setText(listGiftCardHistoy.get(position).getPayPal());
            } else {
                v.txtPaytm.setText("\u20B9" + listGiftCardHistoy.get(position).getPrice());
                v.txtEmailOrMobileNo.setText(listGiftCardHistoy.get(position).getPayTM());
            }
            // Each known status sets its own text and color; an unknown status keeps the recycled
            // row's text and color.
            if (listGiftCardHistoy.get(position).getStatus().equalsIgnoreCase("0")) {
                v.txtStatus.setText("Requested");
                v.txtStatus.setTextColor(context.getResources().getColor(R.color.colorTeal));

            } else if (listGiftCardHistoy.get(position).getStatus().equalsIgnoreCase("1")) {
                v.txtStatus.setText("Successful");
                v.txtStatus.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
            } else if (listGiftCardHistoy.get(position).getStatus().equalsIgnoreCase("2")) {
                v.txtStatus.setText("Cancelled");
                v.txtStatus.setTextColor(context.getResources().getColor(R.color.colorRed));

            }
            // getBrandName holds the image url for txtBrand; an empty value takes the same
            // bt_loading path as the voucher screen.
            if (listGiftCardHistoy.get(position).getBrandName().length() == 0) {
                Picasso.with(context).load(String.valueOf(getResources().getDrawable(R.drawable.bt_loading))).placeholder(getResources().getDrawable(R.drawable.bt_loading)).error(getResources().getDrawable(R.drawable.bt_loading)).into(v.txtBrand);
            } else {
                Picasso.with(context).load(listGiftCardHistoy.get(position).getBrandName()).placeholder(getResources().getDrawable(R.drawable.bt_loading)).error(getResources().getDrawable(R.drawable.bt_loading)).into(v.txtBrand);
            }

            // The date is shown as received, with no formatting.
            v.txtDate.setText(listGiftCardHistoy.get(position).getDate());
            // Drops a trailing ".0" only, for example "50.0" becomes "50 Credits" and "10.05" stays.
            v.txtCreaditPOint.setText(listGiftCardHistoy.get(position).getPoint().replaceAll("\\.0$", "") + " Credits");
            return convertView;
        }
    }

    /**
     * Caches a row's views, found once per inflated row, so getView does not repeat findViewById
     * on recycled rows.
     */
    private class ViewHolder {

        TextView txtPaytm;
        TextView txtEmailOrMobileNo;
        TextView txtDate;
        TextView txtStatus;
        LinearLayout layout_txt;
        TextView txtCreaditPOint;
        ImageView txtBrand;
    }
}
