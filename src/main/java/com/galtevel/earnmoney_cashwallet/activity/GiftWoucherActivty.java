/*
 * Shows the form for redeeming one gift voucher. The voucher id, card type, image url and point
 * cost arrive as intent extras. onCreate binds the views, adds a randomly chosen banner ad and
 * shows either the mobile number field or the email field, depending on whether the card type is
 * "0". The redeem click checks the visible fields and passes them to GiftcardVoucharImpl. That
 * object is built with this activity as its GiftCardVoucharView, whose progress and message
 * methods are implemented below. A true result sets the static Preferences.isRedeem flag and
 * closes the screen.
 */
package com.galtevel.earnmoney_cashwallet.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;
import com.galtevel.earnmoney_cashwallet.Application;
import com.galtevel.earnmoney_cashwallet.R;
import com.galtevel.earnmoney_cashwallet.activity.giftcard_voucher.GiftCardVoucharView;
import com.galtevel.earnmoney_cashwallet.activity.giftcard_voucher.GiftcardVoucharImpl;
import com.galtevel.earnmoney_cashwallet.utils.Preferences;

import java.util.Random;

public class GiftWoucherActivty extends Activity implements GiftCardVoucharView {

    private static final String TAG = GiftWoucherActivty.class.getSimpleName();
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtFirstNname)
    EditText txtFirstNname;
    @BindView(R.id.txtLastNname)
    EditText txtLastNname;
    @BindView(R.id.txtMobileNo)
    EditText txtMobileNo;
    @BindView(R.id.txtReddem)
    TextView txtReddem;
    @BindView(R.id.imgPaytmPaypal)
    ImageView imgPaytmPaypal;
    @BindView(R.id.mobileNo)
    TextView mobileNo;
    @BindView(R.id.txtEmail)
    EditText txtEmail;
    @BindView(R.id.txtDescription)
    TextView txtDescription;
    /**
     * Each showProgressDialog call creates a new dialog here, and hideProgressDialog sets the
     * field back to null.
     */
    ProgressDialog pd;
    /**
     * Created in onCreate with this activity as both context and view; onclcikRedeem depends on it
     * being set.
     */
    GiftcardVoucharImpl giftcardimpl;


    /**
     * These empty defaults are overwritten in onCreate by the intent extras. A cardType of "0"
     * selects mobile input, and any other value selects email.
     */
    String cardType = "";
    String giftcardId = "";
    String point = "";
    String imgurl = "";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gift_woucher_activity);
        // Fills the @BindView fields and hooks up the @OnClick methods; any view access before
        // this line would find null fields.
        ButterKnife.bind(this);
        giftcardimpl = new GiftcardVoucharImpl(this, GiftWoucherActivty.this);

        txtAppbarList.setText(R.string.gift_voucher);

        Random rand = new Random();
        // nextInt(5) yields 0 to 4; 4 takes the final else branch, banner 5.
        int randomNum = rand.nextInt(5);
        // The banner is built in code and added to the layoutViewAdd container; its size and unit
        // id must be set before loadAd is called.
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

        // giftcardId and cardType are sent with the redeem request, imgurl only feeds the image
        // and point only feeds the description text.
        giftcardId = getIntent().getStringExtra("giftcardId");
        cardType = getIntent().getStringExtra("cardType");
        imgurl = getIntent().getStringExtra("imgurl");
        point = getIntent().getStringExtra("point");
        // For example, point "500" gives "It will cost 500 credits to redeem this Gift Voucher".
        txtDescription.setText("It will cost " + point + " credits to redeem this Gift Voucher");

        // Both branches use bt_loading as placeholder and error image, so the view shows it until
        // the load finishes or if the load fails.
        if (imgurl.length() == 0) {
            Picasso.with(this).load(String.valueOf(getResources().getDrawable(R.drawable.bt_loading))).placeholder(getResources().getDrawable(R.drawable.bt_loading)).error(getResources().getDrawable(R.drawable.bt_loading)).into(imgPaytmPaypal);
        } else {
            Picasso.with(this).load(imgurl).placeholder(getResources().getDrawable(R.drawable.bt_loading)).error(getResources().getDrawable(R.drawable.bt_loading)).into(imgPaytmPaypal);
        }


        // The compare ignores case, so only the exact text "0" picks the mobile layout; the label
        // text follows the chosen field.
        if (cardType.equalsIgnoreCase("0")) {
            txtEmail.setVisibility(View.GONE);
            txtMobileNo.setVisibility(View.VISIBLE);
            mobileNo.setText("Mobile Number");

        } else {
            txtEmail.setVisibility(View.VISIBLE);
            txtMobileNo.setVisibility(View.GONE);
            mobileNo.setText("EmailId");
        }


    }

    @OnClick(R.id.txtReddem)
    public void onclcikRedeem() {

        String emailPattern = "[a-zA-Z0-9._-]+@([a-zA-Z0-9-]+\\.)+[a-zA-Z]+";
        if (cardType.equalsIgnoreCase("0")) {
            // isEmpty does not trim, so a field holding only spaces counts as filled.
            if (!txtFirstNname.getText().toString().isEmpty() && !txtLastNname.getText().toString().isEmpty() && !txtMobileNo.getText().toString().isEmpty()) {
                // Only the length is checked: "98765" is rejected and any 10 characters pass.
                if (txtMobileNo.getText().toString().length() != 10) {
                    Toast.makeText(getApplicationContext(), "Please Enter Valid Mobile Number", Toast.LENGTH_SHORT).show();
                } else {
                    // The fifth argument carries the mobile number here and the email in the other
                    // branch; it is the same parameter slot.
                    giftcardimpl.redeemGiftCardVoucher(giftcardId, cardType, txtFirstNname.getText().toString(), txtLastNname.getText().toString(), txtMobileNo.getText().toString());
                }

            } else {
                Toast.makeText(getApplicationContext(), "Please Fill All Field", Toast.LENGTH_SHORT).show();
            }


        } else {
            if (!txtFirstNname.getText().toString().isEmpty() && !txtLastNname.getText().toString().isEmpty() && !txtEmail.getText().toString().isEmpty()) {
                if (txtEmail.getText().toString().matches(emailPattern)) {
                    giftcardimpl.redeemGiftCardVoucher(giftcardId, cardType, txtFirstNname.getText().toString(), txtLastNname.getText().toString(), txtEmail.getText().toString());
                } else {
                    Toast.makeText(getApplicationContext(), "Please Enter Valid EmailId", Toast.LENGTH_SHORT).show();

                }

            } else {
                Toast.makeText(getApplicationContext(), "Please Fill All Field", Toast.LENGTH_SHORT).show();
            }


        }


    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    /**
     * Dismisses a dialog that may still be showing before the activity's window goes away.
     */
    @Override
    protected void onDestroy() {
        hideProgressDialog();
        super.onDestroy();
    }

    @Override
    public void showProgressDialog() {
        // Not cancelable by back press or outside touch, so only hideProgressDialog closes it.
        pd = new ProgressDialog(GiftWoucherActivty.this);
        pd.setMessage(getString(R.string.please_wait));
        pd.setIndeterminate(false);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }

    @Override
    public void hideProgressDialog() {
        // dismiss can throw IllegalArgumentException once the dialog's window is detached. The
        // finally block clears pd, so a second call does nothing.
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
    public void showMessge(boolean response, String message) {
        if (response) {
            // Static flag set before finish(); other code can read it after this screen closes.
            Preferences.isRedeem = true;
            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            finish();

        } else {
            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
