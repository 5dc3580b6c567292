/*
 * Shows the user's credit history as a full-screen list and places ads on the screen. onCreate
 * binds views, adds a banner whose unit id is picked at random, and on a coin flip requests an
 * interstitial that shows itself once loaded. It then asks CreaditHistoryImpl to fetch the
 * history, passing this activity as its view. The CreaditHistoryView methods receive the outcome:
 * the progress dialog pair toggles a blocking dialog, and showCreaditHistory reverses the list and
 * hands it to the inner BaseAdapter, which fills one row per entry.
 */
package com.galtevel.earnmoney_cashwallet.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.galtevel.earnmoney_cashwallet.Application;
import com.galtevel.earnmoney_cashwallet.R;
import com.galtevel.earnmoney_cashwallet.fragment.creadit_history.CreaditHistoryImpl;
import com.galtevel.earnmoney_cashwallet.fragment.creadit_history.CreaditHistoryView;
import com.galtevel.earnmoney_cashwallet.models.CreaditHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Implements CreaditHistoryView so the presenter created in onCreate can deliver results and
 * progress state back to this screen.
 */
public class CreaditHistoyActivity extends Activity implements CreaditHistoryView {

    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;

    @BindView(R.id.listView)
    ListView listView;


    Unbinder unbinder;

    /**
     * The current progress dialog, or null when none is showing; hideProgressDialog always resets
     * it.
     */
    ProgressDialog pd;
    CreaditHistoryImpl creaditHistory;
    ArrayList<CreaditHistory> arrayRedeemHistory;
    CreaditHistoryListAdapter creaditHistoryListAdapter;

    private PublisherInterstitialAd mInterstitialAd;
    /**
     * Set once an interstitial load starts, so showFullscrennAdd does not request a second ad
     * while one is in flight.
     */
    private boolean mAdIsLoading;
    private static final String TAG = "CreaditHistoyActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both window changes must happen before setContentView, because requestWindowFeature
        // throws once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.listview_credit_history);

        // Binding happens after setContentView so the @BindView ids resolve and the back image's
        // click reaches onclickBack.
        ButterKnife.bind(this);


        txtAppbarList.setText("Credit History");


        Random rand1 = new Random();
        // nextInt(2) yields 0 or 1, so the interstitial is requested on roughly half of the times
        // this screen is created.
        int randomNum1 = rand1.nextInt(2);
        if (randomNum1 == 1) {
            showFullscrennAdd();
        }


        Random rand = new Random();
        int n = 5;
        // nextInt(n) with n = 5 picks a value from 0 to 4, and each value selects one of the
        // stored banner unit ids.
        int i = rand.nextInt(n);

        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        // The banner is built in code and added to this container, so the layout must contain
        // layoutViewAdd as a LinearLayout or the cast fails.
        LinearLayout adContainer = findViewById(R.id.layoutViewAdd);

        if (i == 0) {
            // Unit ids are read from the app-wide preferences each time the screen is created.
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner1());

        } else if (i == 1) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner2());

        } else if (i == 2) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner3());

        } else if (i == 3) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner4());

        } else {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner5());
        }

        adContainer.addView(mAdView);


        AdRequest adRequest = new AdRequest.Builder().addTestDevice("92F15549171613E35B29BB8AF986DFCA").build();
        mAdView.loadAd(adRequest);


        // History loading starts last, after the views exist, since showCreaditHistory writes to
        // listView and the progress methods create dialogs on this activity.
        creaditHistory = new CreaditHistoryImpl(this, this);
        creaditHistory.getCreaditHistoryList();


    }


    /**
     * Picks one of five interstitial unit ids with nextInt(5), where for example 3 selects the
     * fourth, then loads the ad. The ad appears as soon as loading finishes rather than at a later
     * point in the flow.
     */
    private void showFullscrennAdd() {
        Random rand1 = new Random();
        int randomNum1 = rand1.nextInt(5);
        mInterstitialAd = new PublisherInterstitialAd(this);
        if (randomNum1 == 0) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());
        } else if (randomNum1 == 1) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());
        } else if (randomNum1 == 2) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());
        } else if (randomNum1 == 3) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen4());
        } else {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen5());
        }

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                // Re-checks the ad before showing it, because this callback runs asynchronously
                // after the request.
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }

            }


            @Override
            public void onAdFailedToLoad(int errorCode) {

            }


            @Override
            public void onAdClosed() {
            }

        });

        // A new PublisherInterstitialAd is built on each call, so isLoaded is false here and the
        // request is gated only by mAdIsLoading.
        if (!mAdIsLoading && !mInterstitialAd.isLoaded()) {
            mAdIsLoading = true;
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
    }

    /**
     * The back image just closes the screen; ButterKnife.bind in onCreate wires this method up.
     */
    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }


    @Override
    public void showCreaditHistory(ArrayList<CreaditHistory> arrayCreaditHistory) {
        // Collections.reverse works in place, so the caller's list is reordered too and the
        // adapter shows the last received entry first; for entries [A, B, C] the rows read C, B,
        // A.
        Collections.reverse(arrayCreaditHistory);
        // A new adapter is built on each delivery and replaces any earlier one, so a repeated
        // callback redraws the whole list.
        creaditHistoryListAdapter = new CreaditHistoryListAdapter(this, arrayCreaditHistory);
        listView.setAdapter(creaditHistoryListAdapter);

    }

    @Override
    protected void onDestroy() {
        hideProgressDialog();
        super.onDestroy();
    }

    @Override
    public void showProgressDialog() {
        // A fresh dialog is built on each call. Back presses and outside taps cannot dismiss it,
        // so it stays until hideProgressDialog runs.
        pd = new ProgressDialog(this);
        pd.setMessage(getString(R.string.please_wait));
        pd.setIndeterminate(false);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }

    @Override
    public void hideProgressDialog() {
        // Dismissal can throw when the window is no longer attached. Such errors are swallowed and
        // pd is always cleared, so a call with no dialog, or a second call, does nothing.
        try {
            if (null != pd && pd.isShowing()) {
                pd.dismiss();
            }
        } catch (IllegalArgumentException ie) {
            ie.printStackTrace();
        } catch (Exception e) {
        } finally {
            pd = null;
        }
    }


    /**
     * Caches a row's child views in the row's tag, so recycled rows skip findViewById.
     */
    private class ViewHolder {
        TextView txtviewAdd, txtPoint, txtviewDate;
        LinearLayout layoutLinear;


    }


    class CreaditHistoryListAdapter extends BaseAdapter {
        Context context;

        boolean[] itemChecked;

        ArrayList<CreaditHistory> listCreaditHistory;

        /**
         * Keeps the given list itself rather than a copy, so getCount and getView reflect later
         * changes to that list object.
         */
        public CreaditHistoryListAdapter(Context context, ArrayList<CreaditHistory> creaditHistoryList) {
            listCreaditHistory = creaditHistoryList;
            this.context = context;
            itemChecked = new boolean[creaditHistoryList.size()];
        }

        @Override
        public int getCount() {
            return listCreaditHistory.size();
        }

        @Override
        public Object getItem(int position) {
            return listCreaditHistory.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so rows have no identity beyond their index.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;

            // Only a new row is inflated and set up; a recycled convertView already carries its
            // holder.
            if (convertView == null) {
                holder = new ViewHolder();
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated with a null parent, so the item root's layout parameters are not
                // resolved against the ListView.
                convertView = inflater.inflate(R.layout.tascreadit_history_item, null);

                holder.txtviewAdd = convertView.findViewById(R.id.txtviewAdd);
                holder.txtPoint = convertView.findViewById(R.id.txtPoint);
                holder.txtviewDate = convertView.findViewById(R.id.txtviewDate);

                holder.layoutLinear = convertView.findViewById(R.id.layoutLinear);

                // The background is set only when a row is created, so a recycled row keeps the
                // one it got for its first position.
                if (position % 3 == 0) {
                    holder.layoutLinear.setBackground(getResources().getDrawable(R.color.colorPrimaryDark));
                } else if (position % 3 == 1) {
                    holder.layoutLinear.setBackground(getResources().getDrawable(R.color.colorPrimaryDark));
                } else if (position % 3 == 2) {
                    holder.layoutLinear.setBackground(getResources().getDrawable(R.color.colorPrimaryDark));
                }


                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }


            // Text is filled on every call, for new and recycled rows alike, so each row shows the
            // entry at its current position.
            holder.txtviewAdd.setText(listCreaditHistory.get(position).getTagName());
            holder.txtPoint.setText(String.valueOf(listCreaditHistory.get(position).getTagCredit()));
            holder.txtviewDate.setText(listCreaditHistory.get(position).getDate());


            return convertView;
        }
    }


}
