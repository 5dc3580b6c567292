/*
 * Checks three Settings screens after a sign-in through the launcher: the friend list before and
 * after another user applies the signed-in user's code, the support ticket form, and the Support
 * Us page. Server changes made by the other user go through call, and each check waits on the main
 * looper for the answer.
 */
package com.galtevel.earnmoney_cashwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galtevel.earnmoney_cashwallet.activity.FriendListActivity;
import com.galtevel.earnmoney_cashwallet.activity.ShowFeedbackActivity;
import com.galtevel.earnmoney_cashwallet.activity.SupportUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends AppTestSupport {

    @Test
    public void friendListShowsWhoAppliedTheCodeAndTheEmptyMessageBefore() {
        // The intent is kept so that a second copy of the screen can be built after the server
        // data changes.
        Intent intent = fromSettings(signInToMain("asha@example.com"), R.id.layout_friendlist, FriendListActivity.class);
        FriendListActivity empty = Robolectric.buildActivity(FriendListActivity.class, intent).setup().get();
        TextView message = empty.findViewById(R.id.txtGiftCardMessage);
        waitFor(() -> message.getVisibility() == View.VISIBLE);
        assertEquals(empty.getString(R.string.no_friend_yet), message.getText().toString());

        call("login", "email", "ben@example.com", "name", "Ben");
        // Application.preferences still holds asha's code, because asha is the signed-in user.
        call("applyFriendCode", "email", "ben@example.com", "code", Application.preferences.getReferCode());
        FriendListActivity list = Robolectric.buildActivity(FriendListActivity.class, intent).setup().get();
        ListView listView = list.findViewById(R.id.listView);
        waitFor(() -> listView.getAdapter() != null);
        assertEquals(1, listView.getAdapter().getCount());
        View row = listView.getAdapter().getView(0, null, listView);
        // Rows reuse txtviewAdd for the friend's name and txtPoint for the friend's email.
        assertEquals("Ben", text(row, R.id.txtviewAdd));
        assertEquals("ben@example.com", text(row, R.id.txtPoint));
        click(list.findViewById(R.id.imgBackList));
        assertTrue(list.isFinishing());
    }

    @Test
    public void ticketReachesTheServerAndAnEmptyOneIsRefusedWithoutACall() {
        ShowFeedbackActivity feedback = openFromSettings(signInToMain("asha@example.com"), R.id.layout_ticket, ShowFeedbackActivity.class);
        Dialog before = ShadowDialog.getLatestDialog();
        // An empty ticket is refused with a toast and, as the unchanged dialog shows, without any
        // request.
        click(feedback.findViewById(R.id.txtSend));
        assertEquals(feedback.getString(R.string.enter_message), ShadowToast.getTextOfLatestToast());
        assertSame(before, ShadowDialog.getLatestDialog());

        EditText field = feedback.findViewById(R.id.edtFeedback);
        field.setText("My voucher has not arrived");
        click(feedback.findViewById(R.id.txtSend));
        // The progress dialog has no taxtMessage, so this waits for the message dialog that
        // follows it.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.taxtMessage) != null);
        assertEquals("Thank you, your ticket has been raised", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.taxtMessage));
        // The field is emptied once the ticket is raised.
        assertEquals("", field.getText().toString());
    }

    @Test
    public void supportUsShowsItsTextAndBannerAndBackFinishes() {
        SupportUsActivity support = openFromSettings(signInToMain("asha@example.com"), R.id.layout_support, SupportUsActivity.class);
        assertEquals(support.getString(R.string.support_us_text), text(support.getWindow().getDecorView(), R.id.txtSupportUs));
        LinearLayout ads = support.findViewById(R.id.layoutViewAdd);
        // The first child of the banner container carries the text "Ad" here.
        assertEquals("Ad", ((TextView) ads.getChildAt(0)).getText().toString());
        // The back image finishes the screen, as it does on the friend list.
        click(support.findViewById(R.id.imgBackList));
        assertTrue(support.isFinishing());
    }
}
