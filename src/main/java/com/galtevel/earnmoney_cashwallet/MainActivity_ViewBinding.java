/*
 * Fills the four bottom-menu label fields of a MainActivity from its inflated view tree when
 * constructed, and nulls them again in unbind; it adds no listeners, so unbind only clears fields.
 */
package com.galtevel.earnmoney_cashwallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the bottom menu's labels of a MainActivity; they have no click methods.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is missing from
    // source, so a layout without one of these labels fails at bind time.
    target.txtGiftWouchar = Utils.findRequiredViewAsType(source, R.id.txtGiftWouchar, "field 'txtGiftWouchar'", TextView.class);
    target.txtTask = Utils.findRequiredViewAsType(source, R.id.txtTask, "field 'txtTask'", TextView.class);
    target.txtMOreApps = Utils.findRequiredViewAsType(source, R.id.txtMOreApps, "field 'txtMOreApps'", TextView.class);
    target.txtsetting = Utils.findRequiredViewAsType(source, R.id.txtsetting, "field 'txtsetting'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtGiftWouchar = null;
    target.txtTask = null;
    target.txtMOreApps = null;
    target.txtsetting = null;

    this.target = null;
  }
}
