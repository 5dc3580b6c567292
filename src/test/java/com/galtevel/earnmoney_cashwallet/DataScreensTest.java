/*
 * Drives the data screens reached from Settings and the voucher redeem screen. Each test signs in
 * through the launcher, then changes the backend directly through call, as if the user had earned
 * elsewhere. Each check waits on the main looper for the server's answer, then reads list rows,
 * toasts or the message dialog. Redeem and voucher-history cases rely on Color Quiz paying 5
 * credits per earn, so the number of earns is chosen against voucher prices. When the latest
 * dialog is the same object before and after a tap, local validation stopped the request before
 * any progress dialog opened.
 */
package com.galtevel.earnmoney_cashwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galtevel.earnmoney_cashwallet.activity.CreaditHistoyActivity;
import com.galtevel.earnmoney_cashwallet.activity.GiftWoucherActivty;
import com.galtevel.earnmoney_cashwallet.activity.GiftcardHistoryActivity;
import com.galtevel.earnmoney_cashwallet.utils.Preferences;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DataScreensTest extends AppTestSupport {

    /**
     * One user serves every test; a new backend is started before each test, so earnings do not
     * carry over from one test to the next.
     */
    private static final String EMAIL = "ravi@example.com";

    /**
     * Earns on the server once per repetition, without any app screen.
     */
    private void earn(String task, int times) {
        for (int i = 0; i < times; i++) {
            call("earn", "email", EMAIL, "tagName", task);
        }
    }

    /**
     * Builds the redeem screen with the same extras the voucher list sends; the tests pair
     * cardType 0 with the mobile field and cardType 1 with the email field.
     */
    private static GiftWoucherActivty voucher(String id, String cardType, String point) {
        Intent intent = new Intent().putExtra("giftcardId", id).putExtra("cardType", cardType)
                .putExtra("imgurl", "").putExtra("point", point);
        return Robolectric.buildActivity(GiftWoucherActivty.class, intent).setup().get();
    }

    private static void redeemWith(GiftWoucherActivty screen, int contactField, String contact) {
        ((EditText) screen.findViewById(R.id.txtFirstNname)).setText("Ravi");
        ((EditText) screen.findViewById(R.id.txtLastNname)).setText("Kumar");
        ((EditText) screen.findViewById(contactField)).setText(contact);
        click(screen.findViewById(R.id.txtReddem));
    }

    @Test
    public void creditHistoryListsEarningsNewestFirst() {
        MainActivity main = signInToMain(EMAIL);
        earn("Daily Check In", 1);
        earn("Color Quiz", 1);
        ListView list = openFromSettings(main, R.id.layout_credit, CreaditHistoyActivity.class).findViewById(R.id.listView);
        // The adapter stays null until the history answer arrives.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        // Newest first: Color Quiz, earned last, is row 0, with its 5 credits.
        assertEquals("Color Quiz", text(first, R.id.txtviewAdd));
        assertEquals("5", text(first, R.id.txtPoint));
    }

    @Test
    public void voucherHistoryTellsWhenEmptyThenListsARequestWithItsReason() {
        MainActivity main = signInToMain(EMAIL);
        GiftcardHistoryActivity empty = openFromSettings(main, R.id.layout_gifthistory, GiftcardHistoryActivity.class);
        TextView message = empty.findViewById(R.id.txtGiftCardMessage);
        waitFor(() -> message.getVisibility() == View.VISIBLE);
        assertEquals(empty.getString(R.string.did_not_place_request), message.getText().toString());

        // Ten earns of 5 credits give exactly the 50 that voucher 1 costs.
        earn("Color Quiz", 10);
        call("redeem", "email", EMAIL, "giftcardId", "1", "firstName", "Ravi", "lastName", "Kumar", "contact", "9876543210");
        ListView list = openFromSettings(main, R.id.layout_gifthistory, GiftcardHistoryActivity.class).findViewById(R.id.listView);
        waitFor(() -> list.getAdapter() != null);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("9876543210", text(row, R.id.txtEmailOrMobileNo));
        assertEquals("Requested", text(row, R.id.txtStatus));
        // Tapping a row shows that request's reason in layout_dialog.
        list.performItemClick(row, 0, 0);
        assertEquals("Your request is being processed", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.taxtMessage));
    }

    @Test
    public void paytmRedeemChecksFieldsThenSucceedsAndLowersTheBalance() {
        signIn(EMAIL);
        // Twelve earns of 5 give 60 credits; redeeming voucher 1 at 50 leaves the 10 checked
        // below.
        earn("Color Quiz", 12);
        GiftWoucherActivty screen = voucher("1", "0", "50");
        Dialog before = ShadowDialog.getLatestDialog();
        click(screen.findViewById(R.id.txtReddem));
        assertEquals("Please Fill All Field", ShadowToast.getTextOfLatestToast());
        redeemWith(screen, R.id.txtMobileNo, "987654321");
        assertEquals("Please Enter Valid Mobile Number", ShadowToast.getTextOfLatestToast());
        // The latest dialog is unchanged, so no progress dialog opened and neither refusal reached
        // the server.
        assertSame("no call was made", before, ShadowDialog.getLatestDialog());

        redeemWith(screen, R.id.txtMobileNo, "9876543210");
        waitFor(screen::isFinishing);
        assertEquals("Your redeem request has been placed", ShadowToast.getTextOfLatestToast());
        assertEquals("10", Application.preferences.getNetBalance());
        assertTrue(Preferences.isRedeem);
        String history = call("giftCardHistory", "email", EMAIL);
        // Splitting on the record counts how often it occurs: exactly one, so only the valid
        // attempt was stored.
        assertEquals(history, 1, history.split("\"payTM\":\"9876543210\"").length - 1);
    }

    @Test
    public void paypalRedeemChecksTheEmailAndIsRefusedWhenShort() {
        signIn(EMAIL);
        // Two earns give 10 credits, well short of the 100 that voucher 3 costs.
        earn("Color Quiz", 2);
        GiftWoucherActivty screen = voucher("3", "1", "100");
        Dialog before = ShadowDialog.getLatestDialog();
        redeemWith(screen, R.id.txtEmail, "ravi@mail");
        assertEquals("Please Enter Valid EmailId", ShadowToast.getTextOfLatestToast());
        assertSame("no call was made", before, ShadowDialog.getLatestDialog());

        // An address with dots, a hyphen and digits still passes the local email check.
        redeemWith(screen, R.id.txtEmail, "Ravi.K@mail.example-2.co.in");
        String refusal = "You do not have enough credits to redeem this voucher";
        // The refusal comes from the server, so the test waits for its toast.
        waitFor(() -> refusal.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertFalse(Preferences.isRedeem);
        assertTrue(call("balance", "email", EMAIL).contains("\"balance\":\"10\""));
    }

    @Test
    public void moreAppsKeepsRatedAppsAndTellsWhenOffline() throws Exception {
        MainActivity main = signInToMain(EMAIL);
        click(main.findViewById(R.id.layout_moreappmain));
        RecyclerView list = main.findViewById(R.id.content).findViewById(R.id.recycler_view1);
        waitFor(() -> list.getAdapter() != null);
        JSONArray apps = new JSONObject(call("moreApps")).getJSONArray("data");
        int rated = 0;
        for (int i = 0; i < apps.length(); i++) {
            rated += apps.getJSONObject(i).getString("appRate").equals("1") ? 1 : 0;
        }
        // Both bounds matter: the feed must hold both rated and unrated apps, or the count below
        // would not prove any filtering.
        assertTrue(rated > 0 && rated < apps.length());
        assertEquals(rated, list.getAdapter().getItemCount());

        // Leaves More Apps first, so the next tap opens it anew.
        click(main.findViewById(R.id.layout_settingmain));
        // A null active network makes NetworkConnection.isNetworkAvailable return false.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(main.findViewById(R.id.layout_moreappmain));
        assertEquals(main.getString(R.string.check_connection),
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.taxtMessage));
    }
}
