/*
 * Callbacks through which GiftcardVoucharImpl shows progress and the redeem outcome.
 */
package com.galtevel.earnmoney_cashwallet.activity.giftcard_voucher;

public interface GiftCardVoucharView {

    void showProgressDialog();

    void hideProgressDialog();

    void showMessge(boolean response, String message);
}
