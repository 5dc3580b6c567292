/*
 * Fills the back button, title and list fields of a CreaditHistoyActivity and wires the back
 * button's clicks to its onclickBack; unbind clears those fields, detaches the listener and marks
 * the binding spent, after which a second unbind throws.
 */
package com.galtevel.earnmoney_cashwallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.earnmoney_cashwallet.R;

/**
 * Binds the views of a CreaditHistoyActivity and routes the back click to onclickBack.
 */
public class CreaditHistoyActivity_ViewBinding<T extends CreaditHistoyActivity> implements Unbinder {
  protected T target;

  /**
   * The back view is kept apart from the target's field so unbind can still reach it to remove the
   * listener after the field is nulled.
   */
  private View imgBackListView;

  @UiThread
  public CreaditHistoyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    imgBackListView = view;
    // The debouncing listener drops taps that arrive before it has re-enabled itself on the main
    // thread, so a quick double tap calls onclickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBackList = null;
    target.txtAppbarList = null;
    target.listView = null;

    imgBackListView.setOnClickListener(null);
    imgBackListView = null;

    this.target = null;
  }
}
