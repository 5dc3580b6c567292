/*
 * What CreaditHistoryImpl calls back: the progress dialog around its request, then the parsed
 * credit list.
 */
package com.galtevel.earnmoney_cashwallet.fragment.creadit_history;

import com.galtevel.earnmoney_cashwallet.models.CreaditHistory;

import java.util.ArrayList;

public interface CreaditHistoryView {

    void showCreaditHistory(ArrayList<CreaditHistory> arrayCreaditHistory);

    void showProgressDialog();

    void hideProgressDialog();
}
