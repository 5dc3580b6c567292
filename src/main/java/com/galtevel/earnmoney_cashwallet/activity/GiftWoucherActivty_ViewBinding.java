/*
 * Binds GiftWoucherActivty's views for ButterKnife. The constructor finds each required view in
 * source, casts it and stores it in the activity's field. It also connects clicks on imgBackList
 * and txtReddem to onclickBack and onclcikRedeem. It keeps the target and the two clickable views
 * so that unbind can null the fields and remove the listeners. unbind works once; a second call
 * throws IllegalStateException.
 */
package com.galtevel.earnmoney_cashwallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.earnmoney_cashwallet.R;

public class GiftWoucherActivty_ViewBinding<T extends GiftWoucherActivty> implements Unbinder {
  /**
   * Stays set until unbind; null means the bindings were cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View imgBackListView;

  private View txtReddemView;

  @UiThread
  public GiftWoucherActivty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    // The view is found and cast in two steps because the raw View is also needed for the listener
    // and for unbind.
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    imgBackListView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap runs the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
    target.txtFirstNname = Utils.findRequiredViewAsType(source, R.id.txtFirstNname, "field 'txtFirstNname'", EditText.class);
    target.txtLastNname = Utils.findRequiredViewAsType(source, R.id.txtLastNname, "field 'txtLastNname'", EditText.class);
    target.txtMobileNo = Utils.findRequiredViewAsType(source, R.id.txtMobileNo, "field 'txtMobileNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txtReddem, "field 'txtReddem' and method 'onclcikRedeem'");
    target.txtReddem = Utils.castView(view, R.id.txtReddem, "field 'txtReddem'", TextView.class);
    txtReddemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclcikRedeem();
      }
    });
    target.imgPaytmPaypal = Utils.findRequiredViewAsType(source, R.id.imgPaytmPaypal, "field 'imgPaytmPaypal'", ImageView.class);
    target.mobileNo = Utils.findRequiredViewAsType(source, R.id.mobileNo, "field 'mobileNo'", TextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", EditText.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the null check; a null target means unbind already
    // ran.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtAppbarList = null;
    target.imgBackList = null;
    target.txtFirstNname = null;
    target.txtLastNname = null;
    target.txtMobileNo = null;
    target.txtReddem = null;
    target.imgPaytmPaypal = null;
    target.mobileNo = null;
    target.txtEmail = null;
    target.txtDescription = null;

    // Removing the listeners drops the views' references back to the activity's handlers.
    imgBackListView.setOnClickListener(null);
    imgBackListView = null;
    txtReddemView.setOnClickListener(null);
    txtReddemView = null;

    this.target = null;
  }
}
