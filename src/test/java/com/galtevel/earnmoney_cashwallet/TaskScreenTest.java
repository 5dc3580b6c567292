/*
 * Exercises the Task screen's buttons after a sign-in through the launcher: the voucher list,
 * earning tasks, friend codes, sharing and the links to other screens. Taps that reach the server
 * are read back through the layout_dialog message that follows the progress dialog, while input
 * refused on the device shows up as a toast. Balances are checked both in the app bar and on the
 * server through call.
 */
package com.galtevel.earnmoney_cashwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.galtevel.earnmoney_cashwallet.activity.ColorQuizActivity;
import com.galtevel.earnmoney_cashwallet.activity.GiftWoucherActivty;
import com.galtevel.earnmoney_cashwallet.fragment.MoreappsFragmnet;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TaskScreenTest extends AppTestSupport {

    /**
     * Reads the balance that MainActivity shows in txtPoint, which the tests compare with the
     * stored balance.
     */
    private static String point(MainActivity main) {
        return ((TextView) main.findViewById(R.id.txtPoint)).getText().toString();
    }

    /** Waits past the progress dialog for the server's message in a new layout_dialog. */
    private static String readMessageAfter(Dialog before) {
        waitFor(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            // Comparing with before skips a message dialog left over from an earlier tap, and
            // requiring taxtMessage skips the progress dialog.
            return latest != before && latest.isShowing() && latest.findViewById(R.id.taxtMessage) != null;
        });
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.taxtMessage)).getText().toString();
    }

    /** Taps a task button and waits for the server's message in layout_dialog. */
    private static String tapAndReadMessage(MainActivity main, int button) {
        // Taken before the tap, so the wait below accepts only a dialog that this tap opened.
        Dialog before = ShadowDialog.getLatestDialog();
        click(main.findViewById(button));
        return readMessageAfter(before);
    }

    private static String applyCode(MainActivity main, String code) {
        click(main.findViewById(R.id.btnInputFriendCode));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtFriendCode)).setText(code);
        click(dialog.findViewById(R.id.txtOk));
        // A friend-code dialog still open after OK means the code was refused on the device with a
        // toast; otherwise the dialog closed and the server's answer follows.
        if (dialog.isShowing()) {
            return ShadowToast.getTextOfLatestToast();
        }
        return readMessageAfter(dialog);
    }

    @Test
    public void voucherListOpensRedeemScreenWithTheVouchersExtras() {
        MainActivity main = signInToMain("ravi@example.com");
        RecyclerView list = main.findViewById(R.id.recycler_view1);
        // Waits for all four voucher rows to be laid out, because getChildAt reads only rows that
        // are already placed.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 4);
        // Row 2 is the third voucher: id 3, a cardType 1 voucher that costs 100 credits.
        click(list.getChildAt(2));
        Intent redeem = shadowOf(main).getNextStartedActivity();
        assertEquals(GiftWoucherActivty.class.getName(), redeem.getComponent().getClassName());
        assertEquals("3", redeem.getStringExtra("giftcardId"));
        assertEquals("1", redeem.getStringExtra("cardType"));
        assertEquals("100", redeem.getStringExtra("point"));
        assertEquals("", redeem.getStringExtra("imgurl"));
    }

    @Test
    public void dailyCheckInRaisesBalanceOnceADayAndTodayOfferPaysAfterTheAd() {
        MainActivity main = signInToMain("ravi@example.com");
        // Daily check-in pays 10, so the new user's balance goes from 0 to 10, both in the app bar
        // and in storage.
        assertEquals("You earned 10 credits", tapAndReadMessage(main, R.id.btnDailyCheckIn));
        assertEquals("10", point(main));
        assertEquals("10", Application.preferences.getNetBalance());
        // A second check-in on the same day is refused and leaves the balance at 10.
        assertEquals("You have already checked in today", tapAndReadMessage(main, R.id.btnDailyCheckIn));
        assertEquals("10", point(main));

        // Today's offer adds 5 after its ad: 10 + 5 = 15.
        assertEquals("You earned 5 credits", tapAndReadMessage(main, R.id.btnTodayOffer));
        assertEquals("15", point(main));
        assertEquals("You have 15 credits", ((TextView) main.findViewById(R.id.txtMesgaeBalance)).getText().toString());
    }

    @Test
    public void friendCodeCreditsBothUsersAndEmptyOrOwnCodeIsRefused() throws Exception {
        // Meera signs in on the server only, to get a code that belongs to someone else.
        String meeraCode = new JSONObject(call("login", "email", "meera@example.com", "name", "meera"))
                .getJSONObject("data").getString("referCode");
        MainActivity main = signInToMain("ravi@example.com");
        assertEquals(main.getString(R.string.enter_friend_code), applyCode(main, ""));
        assertEquals("You cannot use your own friend code", applyCode(main, Application.preferences.getReferCode()));
        assertTrue(applyCode(main, meeraCode).startsWith("Friend code applied"));
        // After the code is applied, both users hold 25 credits: ravi in the app bar and meera on
        // the server.
        assertEquals("25", point(main));
        assertTrue(call("balance", "email", "meera@example.com").contains("\"balance\":\"25\""));
    }

    private static Intent sharedIntent(MainActivity main, int button) {
        click(main.findViewById(button));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(Application.preferences.getReferCode()));
        // Every share text must carry the refer code and end with the stored update link.
        assertTrue(text.endsWith(Application.preferences.getAppUpdateLink()));
        return send;
    }

    @Test
    public void shareLinkQuizAndHotOfferButtonsDoTheirJobs() {
        MainActivity main = signInToMain("ravi@example.com");
        assertEquals("com.facebook.katana", sharedIntent(main, R.id.btnFbShare).getPackage());
        assertEquals("com.whatsapp", sharedIntent(main, R.id.btnWhatsUpShare).getPackage());
        // Invite and Earn leaves the package null, so any app can take the share.
        assertNull(sharedIntent(main, R.id.btnInviteEarn).getPackage());

        click(main.findViewById(R.id.btnYouTube));
        Intent youTube = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, youTube.getAction());
        // YouTube opens the stored link with ACTION_VIEW.
        assertEquals(Application.preferences.getYouTubeLink(), youTube.getDataString());

        click(main.findViewById(R.id.btnQuiz));
        assertEquals(ColorQuizActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        click(main.findViewById(R.id.btnHotOffer));
        // Hot Offer swaps the content to the More Apps fragment instead of starting an activity.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof MoreappsFragmnet);
        assertEquals("More Apps", ((TextView) main.findViewById(R.id.txtAppbar)).getText().toString());
    }
}
