/*
 * Support Us: a short text asking the user to support the app, with a banner ad below it and, on
 * about half of the openings, a full-screen ad, picked from the stored unit ids as elsewhere.
 */
package com.galtevel.earnmoney_cashwallet.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.galtevel.earnmoney_cashwallet.Application;
import com.galtevel.earnmoney_cashwallet.R;
import com.galtevel.earnmoney_cashwallet.utils.Preferences;

import java.util.Random;

public class SupportUsActivity extends Activity {

    private PublisherInterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.support_us_activity);
        ((TextView) findViewById(R.id.txtAppbarList)).setText("Support Us");
        findViewById(R.id.imgBackList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Preferences p = Application.preferences;
        Random rand = new Random();
        if (rand.nextInt(2) == 1) {
            showFullscrennAdd(p, rand);
        }
        // As in the history screens, one of the five banner units is picked.
        String[] banners = {p.getAdMobBanner1(), p.getAdMobBanner2(), p.getAdMobBanner3(), p.getAdMobBanner4(), p.getAdMobBanner5()};
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(banners[rand.nextInt(5)]);
        ((LinearLayout) findViewById(R.id.layoutViewAdd)).addView(mAdView);
        mAdView.loadAd(new AdRequest.Builder().addTestDevice("92F15549171613E35B29BB8AF986DFCA").build());
    }

    /**
     * Picks one of the five stored full-screen unit ids; the ad shows as soon as it loads.
     */
    private void showFullscrennAdd(Preferences p, Random rand) {
        String[] fullScreens = {p.getAdMobFulScreen1(), p.getAdMobFulScreen2(), p.getAdMobFulScreen3(),
                p.getAdMobFulScreen4(), p.getAdMobFulScreen5()};
        mInterstitialAd = new PublisherInterstitialAd(this);
        mInterstitialAd.setAdUnitId(fullScreens[rand.nextInt(5)]);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();
            }
        });
        mInterstitialAd.loadAd(new PublisherAdRequest.Builder().build());
    }
}
