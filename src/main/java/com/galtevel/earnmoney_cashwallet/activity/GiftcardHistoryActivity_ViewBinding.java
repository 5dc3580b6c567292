/*
 * Looks up the title, back button, list, background layout and message field of a
 * GiftcardHistoryActivity, and sends back-button taps to its backClick. The target and the back
 * view are held until unbind, which nulls the five fields, removes the listener and then drops the
 * target, so any later unbind throws.
 */
package com.galtevel.earnmoney_cashwallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.earnmoney_cashwallet.R;

/**
 * Binds the views of a GiftcardHistoryActivity and routes the back click to backClick.
 */
public class GiftcardHistoryActivity_ViewBinding<T extends GiftcardHistoryActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can detach the click listener; the target's own imgBackList is already null by
   * then.
   */
  private View imgBackListView;

  @UiThread
  public GiftcardHistoryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    // The description names both the field and the method, so a missing view is reported against
    // both in the exception text.
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'backClick'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    imgBackListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.layoutbg = Utils.findRequiredViewAsType(source, R.id.layoutbg, "field 'layoutbg'", LinearLayout.class);
    target.txtGiftCardMessage = Utils.findRequiredViewAsType(source, R.id.txtGiftCardMessage, "field 'txtGiftCardMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtAppbarList = null;
    target.imgBackList = null;
    target.listView = null;
    target.layoutbg = null;
    target.txtGiftCardMessage = null;

    // Removing the listener stops a late tap from calling backClick on an activity whose views
    // were cleared.
    imgBackListView.setOnClickListener(null);
    imgBackListView = null;

    this.target = null;
  }
}
