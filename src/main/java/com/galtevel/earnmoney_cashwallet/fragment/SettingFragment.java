/*
 * Shows the signed-in user's photo, name, email and balance from Application.preferences, and
 * sends taps on each row to another screen or action. onCreateView binds the views, loads the
 * photo with Picasso and fills the text fields. On about half of the view creations it also
 * requests an interstitial ad that shows itself as soon as it loads. ButterKnife @OnClick methods
 * handle the rows: most start an activity, rate and share use the stored update link, and logout
 * asks for confirmation before clearing login state. onResume rereads the balance so changes made
 * on other screens appear when the user returns.
 */
package com.galtevel.earnmoney_cashwallet.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.squareup.picasso.Picasso;
import com.galtevel.earnmoney_cashwallet.Application;
import com.galtevel.earnmoney_cashwallet.R;
import com.galtevel.earnmoney_cashwallet.activity.CreaditHistoyActivity;
import com.galtevel.earnmoney_cashwallet.activity.FriendListActivity;
import com.galtevel.earnmoney_cashwallet.activity.GiftcardHistoryActivity;
import com.galtevel.earnmoney_cashwallet.activity.GmailLoginActivity;
import com.galtevel.earnmoney_cashwallet.activity.ShowFeedbackActivity;
import com.galtevel.earnmoney_cashwallet.activity.SupportUsActivity;

import java.util.Random;

public class SettingFragment extends Fragment {
    /**
     * Only ever set to true in this class, so each fragment instance makes at most one ad load
     * request.
     */
    private boolean mAdIsLoading;
    private PublisherInterstitialAd mInterstitialAd;
    Unbinder unbinder;
    CircularImageView imageViewProfile;
    @BindView(R.id.layout_credit)
    LinearLayout layout_credit;
    @BindView(R.id.layout_gifthistory)
    LinearLayout layout_gifthistory;
    @BindView(R.id.layout_logout)
    LinearLayout layout_logout;
    @BindView(R.id.layout_rate)
    LinearLayout layout_rate;
    @BindView(R.id.layout_share)
    LinearLayout layout_share;
    @BindView(R.id.layout_support)
    LinearLayout layout_support;
    @BindView(R.id.layout_ticket)
    LinearLayout layout_ticket;
    @BindView(R.id.textEmail)
    TextView textEmail;
    @BindView(R.id.txtCreditHistory)
    TextView txtCreditHistory;
    @BindView(R.id.txtFriendList)
    TextView txtFriendList;
    @BindView(R.id.txtLogout)
    TextView txtLogout;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtPoint)
    TextView txtPoint;
    @BindView(R.id.txtRateUs)
    TextView txtRateUs;
    @BindView(R.id.txtRiseATicket)
    TextView txtRiseATicket;
    @BindView(R.id.txtShare)
    TextView txtShare;
    @BindView(R.id.txtSupport)
    TextView txtSupport;
    @BindView(R.id.txtWhatsUp)
    TextView txtWhatsUp;
    @BindView(R.id.layoutWhatsUp)
    LinearLayout layoutWhatsUp;
    @BindView(R.id.layout_friendlist)
    LinearLayout layout_friendlist;

    public SettingFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.setting_fragmnet, container, false);
        // Must run before any bound field is used; it also connects the @OnClick methods below to
        // their views.
        unbinder = ButterKnife.bind(this, view);
        imageViewProfile = view.findViewById(R.id.imageViewProfile);

        // An empty stored photo URL means the bbay drawable is what appears, as placeholder and
        // error image, instead of a remote photo.
        if (Application.preferences.getPhotoUrl().length() == 0) {
            Picasso.with(getActivity()).
                    load(String.valueOf(getResources().getDrawable(R.drawable.bbay))).
                    placeholder(getResources().getDrawable(R.drawable.bbay)).
                    error(getResources().getDrawable(R.drawable.bbay)).
                    into(imageViewProfile);
        } else {
            Picasso.with(getActivity()).
                    load(Application.preferences.getPhotoUrl()).
                    placeholder(getResources().getDrawable(R.drawable.bbay)).
                    error(getResources().getDrawable(R.drawable.bbay)).
                    into(imageViewProfile);
        }

        textEmail.setText(Application.preferences.getEmail());
        txtName.setText(Application.preferences.getF_UserName());
        txtPoint.setText(Application.preferences.getNetBalance());
        txtWhatsUp.setText(Application.preferences.getwhatsUpSupport());
        // nextInt(2) yields 0 or 1, so an ad is requested on about half of the view creations.
        if (new Random().nextInt(2) == 1) {
            showFullscrennAdd();
        }
        return view;
    }

    /**
     * Builds an smsto: URI from the stored support number and limits the intent to one package
     * before wrapping it in a chooser with an empty title; if that package is not installed, no
     * app can handle it.
     */
    @OnClick(R.id.layoutWhatsUp)
    public void onclickWhatsup() {
        String smsNumber = Application.preferences.getwhatsUpSupport();
        Uri uri = Uri.parse("smsto:" + smsNumber);
        Intent i = new Intent(Intent.ACTION_SENDTO, uri);
        i.setPackage("com.whatsapp");
        startActivity(Intent.createChooser(i, ""));
    }

    /**
     * Same scheme as the list screen: nextInt(5) picks one of five stored ad unit ids (4 falls to
     * the else branch), and onAdLoaded shows the ad as soon as it is ready.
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
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
            @Override
            public void onAdFailedToLoad(int error) {
            }
        });
        if (!mAdIsLoading && !mInterstitialAd.isLoaded()) {
            mAdIsLoading = true;
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
    }

    @OnClick(R.id.layout_support)
    public void onclickSupport() {
        showSupport();
    }

    @OnClick(R.id.layout_gifthistory)
    public void onclickGiftHistory() {
        showgifthistory();
    }

    private void showgifthistory() {
        Intent i = new Intent(getActivity(), GiftcardHistoryActivity.class);
        startActivity(i);
    }

    /**
     * Opens the stored update link with ACTION_VIEW; FLAG_ACTIVITY_NEW_TASK lets the target open
     * in its own task.
     */
    @OnClick(R.id.layout_rate)
    public void onclickRateUs() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(Application.preferences.getAppUpdateLink()));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }

    @OnClick(R.id.layout_share)
    public void onclickShare() {
        Intent txtIntent = new Intent(Intent.ACTION_SEND);
        txtIntent.setType("text/plain");
        // The shared text is TaskBanner.SendMessageFriedn followed directly by the update link,
        // with no separator added here.
        txtIntent.putExtra(Intent.EXTRA_TEXT, TaskBanner.SendMessageFriedn + Application.preferences.getAppUpdateLink());
        startActivity(Intent.createChooser(txtIntent, "Share"));
    }

    @OnClick(R.id.layout_credit)
    public void onclickCreditHistoryt() {
        showCreditHistory();
    }

    @OnClick(R.id.layout_friendlist)
    public void onclickFriendList() {
        showFriendList();
    }

    @OnClick(R.id.layout_ticket)
    public void onclickRiseTicket() {
        Intent i = new Intent(getActivity(), ShowFeedbackActivity.class);
        startActivity(i);
    }

    @OnClick(R.id.layout_logout)
    public void onclickLogout() {
        showLogout();
    }

    private void showSupport() {
        Intent i = new Intent(getActivity(), SupportUsActivity.class);
        startActivity(i);
    }

    private void showCreditHistory() {
        Intent i = new Intent(getActivity(), CreaditHistoyActivity.class);
        startActivity(i);
    }

    private void showFriendList() {
        Intent intent = new Intent(getActivity(), FriendListActivity.class);
        startActivity(intent);
    }

    /**
     * Reuses layout_dialog: it makes txtNo visible and relabels txtOk as "Yes" to turn it into a
     * yes/no prompt.
     */
    private void showLogout() {
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
        TextView txtNo = dialog.findViewById(R.id.txtNo);
        txtNo.setVisibility(View.VISIBLE);
        taxtMessage.setText(R.string.r_u_sure_logout);
        dialog.show();
        TextView txtOk = dialog.findViewById(R.id.txtOk);
        txtOk.setText("Yes");

        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login state, the stored name and the origin flag are reset before the login
                // screen starts, so it sees logged-out values. finish() then removes the hosting
                // activity, so Back does not return to a logged-in screen.
                TaskBanner.flag = false;
                Application.preferences.setIsLogin("logout");
                Application.preferences.setF_UserName("");
                Application.preferences.setIsFromWhwre("1");
                Intent i = new Intent(getActivity(), GmailLoginActivity.class);
                startActivity(i);
                getActivity().finish();
                dialog.dismiss();
            }
        });
        txtNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * onCreateView runs only when the view is created, but the balance can change while another
     * activity is on top, so it is reread on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        txtPoint.setText(Application.preferences.getNetBalance());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
