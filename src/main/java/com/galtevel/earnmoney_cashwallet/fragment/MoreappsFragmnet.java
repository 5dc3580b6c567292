/*
 * Lists other apps fetched from a server, and on some visits also shows a full-screen interstitial
 * ad. onCreateView binds the views, sets up a vertical list and flips a coin to decide whether to
 * request the ad. It then calls getAppList, which shows a blocking progress dialog and enqueues an
 * asynchronous Retrofit call. The callback hides the dialog and passes the body to
 * parseJsonResponse. That method keeps only entries whose appRate is "1" and hands them to
 * parseLisResponse, which builds the adapter. With no network, a full-screen message dialog is
 * shown and no request is made.
 */
package com.galtevel.earnmoney_cashwallet.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.squareup.picasso.Picasso;
import com.galtevel.earnmoney_cashwallet.Application;
import com.galtevel.earnmoney_cashwallet.R;
import com.galtevel.earnmoney_cashwallet.models.MoreApps;
import com.galtevel.earnmoney_cashwallet.retrofit.ApiService;
import com.galtevel.earnmoney_cashwallet.retrofit.RetroClient;
import com.galtevel.earnmoney_cashwallet.utils.NetworkConnection;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoreappsFragmnet extends Fragment {
    @BindView(R.id.recycler_view1)
    RecyclerView recycler_view1;
    RecyclerView.Adapter recyclerView_Adapter;
    RecyclerView.LayoutManager recyclerViewLayoutManager;
    private PublisherInterstitialAd mInterstitialAd;
    /**
     * Stops a second call to showFullscrennAdd on the same fragment instance from starting another
     * load; the shown code only ever sets it to true.
     */
    private boolean mAdIsLoading;
    /**
     * Rebuilt as a new list on every parse, so each adapter gets its own instance.
     */
    ArrayList<MoreApps> arrayMoreApps;
    private static final String TAG = "MoreappsFragmnet";
    Unbinder unbinder;
    /**
     * Owned by showProgressDialog and hideProgressDialog; hideProgressDialog resets it to null, so
     * null means no dialog is meant to be open.
     */
    ProgressDialog pd;

    public MoreappsFragmnet() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.more_apps_activity, container, false);
        // Must run before recycler_view1 is touched, otherwise the bound field is still null.
        unbinder = ButterKnife.bind(this, view);
        recyclerViewLayoutManager = new LinearLayoutManager(getActivity());
        recycler_view1.setLayoutManager(recyclerViewLayoutManager);
        // nextInt(2) yields 0 or 1, so the ad is requested on about half of the view creations.
        if (new Random().nextInt(2) == 1) {
            showFullscrennAdd();
        }
        // Runs on every view creation, so coming back to this fragment fetches the list again.
        getAppList();
        return view;
    }
    /**
     * nextInt(5) yields 0 to 4. Values 0 to 3 pick getAdMobFulScreen1 to 4 and 4 falls to the else
     * branch, so each of the five stored ad unit ids is chosen with equal chance; for example 2
     * selects getAdMobFulScreen3.
     */
    private void showFullscrennAdd() {
        int randomNum = new Random().nextInt(5);
        mInterstitialAd = new PublisherInterstitialAd(getActivity());
        if(randomNum==0)
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());
        else if(randomNum==1)
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());
        else if(randomNum==2)
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());
        else if(randomNum==3)
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen4());
        else
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen5());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }
            @Override
            public void onAdLoaded() {
                // The ad is shown as soon as it finishes loading, not at a chosen moment; the
                // checks keep show() from running on an ad that is not ready.
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
            @Override
            public void onAdFailedToLoad(int error) {
            }
        });
        // On a new ad object isLoaded is false, so the load goes ahead unless an earlier call on
        // this fragment already set mAdIsLoading.
        if (!mAdIsLoading && !mInterstitialAd.isLoaded()) {
            mAdIsLoading = true;
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
    }
    /**
     * The fragment must be attached, because getActivity() is used both for the connectivity check
     * and as the dialogs' context.
     */
    public void getAppList() {
        if (NetworkConnection.isNetworkAvailable(getActivity())) {
            // Shown before enqueue and hidden in both onResponse and onFailure, so the
            // non-cancelable dialog is closed once the call completes either way.
            showProgressDialog();
            ApiService api = RetroClient.getApiService();
            Call<String> call = api.getMoreApp();
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    hideProgressDialog();
                    // Retrofit gives a null body for unsuccessful HTTP codes; in that case no
                    // adapter is set and the list stays empty.
                    if (response.body() != null) {
                        parseJsonResponse(response.body());
                    }
                }
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    hideProgressDialog();
                }
            });
        } else {
            // Offline path: nothing is fetched, and OK only dismisses the dialog, so the list is
            // requested again only when the view is recreated.
            final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
            taxtMessage.setText(R.string.check_connection);
            dialog.show();
            TextView txtOk = dialog.findViewById(R.id.txtOk);
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

        }
    }
    /**
     * Creates a new dialog on every call without dismissing an earlier one, so each call should be
     * paired with hideProgressDialog.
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
     * dismiss can throw IllegalArgumentException if the dialog's window is already detached.
     * Errors are swallowed and pd is cleared in finally, so a repeated call does nothing.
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
    /**
     * Expects an object holding a "data" array of app objects. optInt and optString return 0 or ""
     * for missing keys, so absent fields never throw. If "data" is missing, getJSONArray throws,
     * the catch logs the error and the adapter is still built with whatever was added, possibly
     * nothing. Example: entries with appRate "1", "0", "1" give a list of two.
     */
    private void parseJsonResponse(String response) {
        arrayMoreApps = new ArrayList<>();
        try {
            JSONObject obj = new JSONObject(response);
            JSONArray dataArray = obj.getJSONArray("data");
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject dataobj = dataArray.getJSONObject(i);
                MoreApps moreApps = new MoreApps();
                moreApps.setId(dataobj.optInt("id"));
                moreApps.setAppName(dataobj.optString("appName"));
                moreApps.setBannerAdd_1(dataobj.optString("bannerAdd_1"));
                moreApps.setBannerAdd_2(dataobj.optString("bannerAdd_2"));
                moreApps.setFullScreen_1(dataobj.optString("fullScreen_1"));
                moreApps.setFullScreen_2(dataobj.optString("fullScreen_2"));
                moreApps.setAppLink(dataobj.optString("appLink"));
                moreApps.setAppVersion(dataobj.optString("appVersion"));
                moreApps.setAppRate(dataobj.optString("appRate"));
                moreApps.setMoreApps(dataobj.optString("moreApps"));
                moreApps.setAppOther1(dataobj.optString("appOther1"));
                moreApps.setAppOther2(dataobj.optString("appOther2"));
                // optString never returns null, so equalsIgnoreCase here cannot hit a null; only
                // entries rated "1" are kept.
                if (moreApps.getAppRate().equalsIgnoreCase("1")) {
                    arrayMoreApps.add(moreApps);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Outside the try, so the adapter is set even when parsing stops partway through.
        parseLisResponse(arrayMoreApps);
    }
    /**
     * Replaces any earlier adapter. It touches views, so it must run on the main thread, which is
     * where Retrofit's Android callbacks run.
     */
    public void parseLisResponse(ArrayList<MoreApps> moreAppsList) {
        recyclerView_Adapter = new RecyclerViewAdapter(getActivity(), moreAppsList);
        recycler_view1.setAdapter(recyclerView_Adapter);
    }
    /**
     * Non-static inner class so its click handlers can call the fragment's startActivity.
     */
    class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
        Context context;
        ArrayList<MoreApps> moreAppsList;

        public RecyclerViewAdapter(Context context, ArrayList<MoreApps> moreAppsList) {
            this.moreAppsList = moreAppsList;
            this.context = context;
        }
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.more_apps_item, parent, false);
            return new ViewHolder(view);
        }
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Lists built by parseJsonResponse hold only items rated "1", so for them this branch
            // always runs.
            if (moreAppsList.get(position).getAppRate().equalsIgnoreCase("1")) {
                holder.txtAppName.setText(moreAppsList.get(position).getAppName());
                holder.txtReferCode.setText(moreAppsList.get(position).getAppOther1());
                // appOther2 is the image loaded into imgAppIcon; when it is empty the bt_loading
                // drawable is what appears, through placeholder and error.
                if (moreAppsList.get(position).getAppOther2().length() == 0) {
                    Picasso.with(context).
                            load(String.valueOf(context.getResources().getDrawable(R.drawable.bt_loading))).
                            placeholder(context.getResources().getDrawable(R.drawable.bt_loading)).
                            error(context.getResources().getDrawable(R.drawable.bt_loading)).
                            into(holder.imgAppIcon);
                } else {
                    Picasso.with(context).
                            load(moreAppsList.get(position).getAppOther2()).
                            placeholder(context.getResources().getDrawable(R.drawable.bt_loading)).
                            error(context.getResources().getDrawable(R.drawable.bt_loading)).
                            into(holder.imgAppIcon);
                }
                // Both the install label and the whole card open appLink with ACTION_VIEW; the
                // position used is the one captured when the row was bound.
                holder.txtInstall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(moreAppsList.get(position).getAppLink()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                    }
                });
                holder.cardview1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(moreAppsList.get(position).getAppLink()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                    }
                });

            }
        }
        @Override
        public int getItemCount() {
            // Return the size of your dataset (invoked by the layout manager)
            return moreAppsList.size();
        }
        // Provide a reference to the views for each data item
        public class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView imgAppIcon;
            public TextView txtAppName, txtAppNameDescription, txtInstall, txtReferCode;
            public CardView cardview1;

            /**
             * Views are looked up once per holder so binding avoids repeated findViewById;
             * txtAppNameDescription is looked up but the adapter never sets it.
             */
            public ViewHolder(View v) {
                super(v);
                imgAppIcon = v.findViewById(R.id.imgAppIcon);
                txtAppName = v.findViewById(R.id.txtAppName);
                txtAppNameDescription = v.findViewById(R.id.txtAppNameDescription);
                txtInstall = v.findViewById(R.id.txtInstall);
                txtReferCode = v.findViewById(R.id.txtReferCode);
                cardview1 = v.findViewById(R.id.cardview1);
            }
        }
    }
}
