/*
 * Builds and shows a new dialog on each call, fills its message view and makes its OK view close
 * that same dialog; nothing is kept between calls.
 */
package com.galtevel.earnmoney_cashwallet.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.galtevel.earnmoney_cashwallet.R;

/**
 * Shows a message in layout_dialog, full screen, with OK dismissing it; the context must be an
 * activity.
 */
public class MessageDialog {

    public static void show(Context context, String message) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        // Must come before setContentView, because Android refuses window features once content
        // has been set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
        taxtMessage.setText(message);
        dialog.show();
        TextView txtOk = dialog.findViewById(R.id.txtOk);
        // The listener captures the final dialog, so OK closes only the dialog that this call
        // made.
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
