package com.galtevel.earnmoney_cashwallet.utils;

/**
 * Implemented by the screen that shows the balance in its app bar; the Task screen calls it after
 * each earn.
 */
public interface PointUpdate {

    void updatePoint(String pointvalue);
}
