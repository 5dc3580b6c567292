/*
 * Connects a SettingFragment to the views of its layout. The constructor finds each view by
 * resource id under a given root, writes it into the fragment's fields, and routes clicks on nine
 * LinearLayout rows to the fragment's matching onclick methods. The nine clickable rows are also
 * kept in private fields here, because unbind still needs them after it has cleared the fragment's
 * own references. unbind is the reverse step: it nulls every bound field, detaches each click
 * listener and drops the fragment, so it comes after the constructor and succeeds only once per
 * instance.
 */
package com.galtevel.earnmoney_cashwallet.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.earnmoney_cashwallet.R;

public class SettingFragment_ViewBinding<T extends SettingFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how unbind tells that the
   * bindings were already cleared.
   */
  protected T target;

  /**
   * Each of the nine private View fields holds the same object as the matching fragment field,
   * kept separately so unbind can still reach the view to remove its listener.
   */
  private View layout_gifthistoryView;

  private View layout_supportView;

  private View layout_rateView;

  private View layout_shareView;

  private View layout_creditView;

  private View layout_friendlistView;

  private View layout_ticketView;

  private View layout_logoutView;

  private View layoutWhatsUpView;

  /**
   * Must run on the main thread, since it touches views and installs listeners. Every lookup under
   * source is required, so the first id that is missing, or found with a different type, throws an
   * exception and leaves the fields bound so far still set on target.
   */
  @UiThread
  public SettingFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable row: it holds the raw View from findRequiredView, which is then
    // cast into the fragment field and also kept untyped for unbind.
    View view;
    target.txtSupport = Utils.findRequiredViewAsType(source, R.id.txtSupport, "field 'txtSupport'", TextView.class);
    // The description string names both the field and the click method, and it goes into the error
    // message if the id cannot be found.
    view = Utils.findRequiredView(source, R.id.layout_gifthistory, "field 'layout_gifthistory' and method 'onclickGiftHistory'");
    target.layout_gifthistory = Utils.castView(view, R.id.layout_gifthistory, "field 'layout_gifthistory'", LinearLayout.class);
    layout_gifthistoryView = view;
    // The debouncing listener drops a click that arrives while another click is still being
    // handled, so a fast double tap runs onclickGiftHistory once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter captured by the listener rather than this.target,
        // so clicks reach the fragment until unbind removes the listener.
        target.onclickGiftHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_support, "field 'layout_support' and method 'onclickSupport'");
    target.layout_support = Utils.castView(view, R.id.layout_support, "field 'layout_support'", LinearLayout.class);
    layout_supportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickSupport();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_rate, "field 'layout_rate' and method 'onclickRateUs'");
    target.layout_rate = Utils.castView(view, R.id.layout_rate, "field 'layout_rate'", LinearLayout.class);
    layout_rateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickRateUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share, "field 'layout_share' and method 'onclickShare'");
    target.layout_share = Utils.castView(view, R.id.layout_share, "field 'layout_share'", LinearLayout.class);
    layout_shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_credit, "field 'layout_credit' and method 'onclickCreditHistoryt'");
    target.layout_credit = Utils.castView(view, R.id.layout_credit, "field 'layout_credit'", LinearLayout.class);
    layout_creditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickCreditHistoryt();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_friendlist, "field 'layout_friendlist' and method 'onclickFriendList'");
    target.layout_friendlist = Utils.castView(view, R.id.layout_friendlist, "field 'layout_friendlist'", LinearLayout.class);
    layout_friendlistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickFriendList();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_ticket, "field 'layout_ticket' and method 'onclickRiseTicket'");
    target.layout_ticket = Utils.castView(view, R.id.layout_ticket, "field 'layout_ticket'", LinearLayout.class);
    layout_ticketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickRiseTicket();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_logout, "field 'layout_logout' and method 'onclickLogout'");
    target.layout_logout = Utils.castView(view, R.id.layout_logout, "field 'layout_logout'", LinearLayout.class);
    layout_logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickLogout();
      }
    });
    // The text views below get no listener, so no private copy is kept for them and unbind only
    // has to null the fragment fields.
    target.txtRateUs = Utils.findRequiredViewAsType(source, R.id.txtRateUs, "field 'txtRateUs'", TextView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txtShare, "field 'txtShare'", TextView.class);
    target.txtCreditHistory = Utils.findRequiredViewAsType(source, R.id.txtCreditHistory, "field 'txtCreditHistory'", TextView.class);
    target.txtFriendList = Utils.findRequiredViewAsType(source, R.id.txtFriendList, "field 'txtFriendList'", TextView.class);
    target.txtLogout = Utils.findRequiredViewAsType(source, R.id.txtLogout, "field 'txtLogout'", TextView.class);
    target.txtRiseATicket = Utils.findRequiredViewAsType(source, R.id.txtRiseATicket, "field 'txtRiseATicket'", TextView.class);
    target.textEmail = Utils.findRequiredViewAsType(source, R.id.textEmail, "field 'textEmail'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtPoint = Utils.findRequiredViewAsType(source, R.id.txtPoint, "field 'txtPoint'", TextView.class);
    target.txtWhatsUp = Utils.findRequiredViewAsType(source, R.id.txtWhatsUp, "field 'txtWhatsUp'", TextView.class);
    // The ninth clickable row, bound after the text views but following the same pattern as the
    // other eight.
    view = Utils.findRequiredView(source, R.id.layoutWhatsUp, "field 'layoutWhatsUp' and method 'onclickWhatsup'");
    target.layoutWhatsUp = Utils.castView(view, R.id.layoutWhatsUp, "field 'layoutWhatsUp'", LinearLayout.class);
    layoutWhatsUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickWhatsup();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws here, before it can reach the private View fields that the first call
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears all 20 fields the constructor set on the fragment, so it keeps no view from the
    // layout after unbinding.
    target.txtSupport = null;
    target.layout_gifthistory = null;
    target.layout_support = null;
    target.layout_rate = null;
    target.layout_share = null;
    target.layout_credit = null;
    target.layout_friendlist = null;
    target.layout_ticket = null;
    target.layout_logout = null;
    target.txtRateUs = null;
    target.txtShare = null;
    target.txtCreditHistory = null;
    target.txtFriendList = null;
    target.txtLogout = null;
    target.txtRiseATicket = null;
    target.textEmail = null;
    target.txtName = null;
    target.txtPoint = null;
    target.txtWhatsUp = null;
    target.layoutWhatsUp = null;

    // Each row loses its listener before its reference is dropped; the listener is what links the
    // view back to the fragment.
    layout_gifthistoryView.setOnClickListener(null);
    layout_gifthistoryView = null;
    layout_supportView.setOnClickListener(null);
    layout_supportView = null;
    layout_rateView.setOnClickListener(null);
    layout_rateView = null;
    layout_shareView.setOnClickListener(null);
    layout_shareView = null;
    layout_creditView.setOnClickListener(null);
    layout_creditView = null;
    layout_friendlistView.setOnClickListener(null);
    layout_friendlistView = null;
    layout_ticketView.setOnClickListener(null);
    layout_ticketView = null;
    layout_logoutView.setOnClickListener(null);
    layout_logoutView = null;
    layoutWhatsUpView.setOnClickListener(null);
    layoutWhatsUpView = null;

    // Cleared last, so any later unbind call fails at the null check above.
    this.target = null;
  }
}
