/*
 * What GiftCardHistoryImpl calls back: the progress dialog around its request, then the parsed
 * voucher requests.
 */
package com.galtevel.earnmoney_cashwallet.fragment.gift_card_history;

import com.galtevel.earnmoney_cashwallet.models.GiftCardHistory;

import java.util.ArrayList;

public interface GiftCardHistoryView {

    void showProgressDialog();

    void hideProgressDialog();

    void showGiftCardHistory(ArrayList<GiftCardHistory> arrayGiftCardHistory);
}
