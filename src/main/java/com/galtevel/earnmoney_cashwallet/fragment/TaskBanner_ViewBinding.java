/*
 * Connects a TaskBanner to the views of its layout. The constructor finds each view by resource id
 * under a root view, writes it into the TaskBanner's fields, and gives nine LinearLayout buttons
 * click listeners that call TaskBanner methods. Not every handler follows its button's name:
 * btnHotOffer calls onclickGames and btnInviteEarn calls onclickEarn. unbind undoes the
 * constructor once, clearing the thirteen bound fields and the nine listeners before releasing the
 * TaskBanner.
 */
package com.galtevel.earnmoney_cashwallet.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.earnmoney_cashwallet.R;

public class TaskBanner_ViewBinding<T extends TaskBanner> implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind depends on it.
   */
  protected T target;

  /**
   * The nine private View fields mirror the clickable buttons, so unbind can detach the listeners
   * after the TaskBanner's own fields are nulled.
   */
  private View btnDailyCheckInView;

  private View btnHotOfferView;

  private View btnQuizView;

  private View btnTodayOfferView;

  private View btnFbShareView;

  private View btnWhatsUpShareView;

  private View btnYouTubeView;

  private View btnInputFriendCodeView;

  private View btnInviteEarnView;

  /**
   * Main-thread only. Every view is required: a missing id, or a view of another type, stops the
   * constructor with an exception after the fields before it have already been assigned.
   */
  @UiThread
  public TaskBanner_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The RecyclerView is bound first and gets no listener, only the field.
    target.recycler_view1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recycler_view1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnDailyCheckIn, "field 'btnDailyCheckIn' and method 'onclickbtnDailyCheckIn'");
    target.btnDailyCheckIn = Utils.castView(view, R.id.btnDailyCheckIn, "field 'btnDailyCheckIn'", LinearLayout.class);
    btnDailyCheckInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnDailyCheckIn();
      }
    });
    // The button's field name and the method it calls differ here, so searching by the button name
    // will not find the handler.
    view = Utils.findRequiredView(source, R.id.btnHotOffer, "field 'btnHotOffer' and method 'onclickGames'");
    target.btnHotOffer = Utils.castView(view, R.id.btnHotOffer, "field 'btnHotOffer'", LinearLayout.class);
    btnHotOfferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickGames();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnQuiz, "field 'btnQuiz' and method 'onclickbtnQuiz'");
    target.btnQuiz = Utils.castView(view, R.id.btnQuiz, "field 'btnQuiz'", LinearLayout.class);
    btnQuizView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnQuiz();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTodayOffer, "field 'btnTodayOffer' and method 'onclickbtnTodayOffer'");
    target.btnTodayOffer = Utils.castView(view, R.id.btnTodayOffer, "field 'btnTodayOffer'", LinearLayout.class);
    btnTodayOfferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnTodayOffer();
      }
    });
    // btnFbShare is the clickable LinearLayout; layoutFbShare, bound further down as a
    // RelativeLayout, is a separate id with no listener.
    view = Utils.findRequiredView(source, R.id.btnFbShare, "field 'btnFbShare' and method 'onclickFbShare'");
    target.btnFbShare = Utils.castView(view, R.id.btnFbShare, "field 'btnFbShare'", LinearLayout.class);
    btnFbShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickFbShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnWhatsUpShare, "field 'btnWhatsUpShare' and method 'onclickWhatsUpShare'");
    target.btnWhatsUpShare = Utils.castView(view, R.id.btnWhatsUpShare, "field 'btnWhatsUpShare'", LinearLayout.class);
    btnWhatsUpShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickWhatsUpShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnYouTube, "field 'btnYouTube' and method 'onclickYouTube'");
    target.btnYouTube = Utils.castView(view, R.id.btnYouTube, "field 'btnYouTube'", LinearLayout.class);
    btnYouTubeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickYouTube();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInputFriendCode, "field 'btnInputFriendCode' and method 'onclickInputFriendCode'");
    target.btnInputFriendCode = Utils.castView(view, R.id.btnInputFriendCode, "field 'btnInputFriendCode'", LinearLayout.class);
    btnInputFriendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickInputFriendCode();
      }
    });
    // btnInviteEarn routes to onclickEarn rather than a method named after the button.
    view = Utils.findRequiredView(source, R.id.btnInviteEarn, "field 'btnInviteEarn' and method 'onclickEarn'");
    target.btnInviteEarn = Utils.castView(view, R.id.btnInviteEarn, "field 'btnInviteEarn'", LinearLayout.class);
    btnInviteEarnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickEarn();
      }
    });
    // The last three views are plain lookups with no listener, so unbind only nulls them and no
    // private copy is kept.
    target.layoutFbShare = Utils.findRequiredViewAsType(source, R.id.layoutFbShare, "field 'layoutFbShare'", RelativeLayout.class);
    target.layoutAllButton = Utils.findRequiredViewAsType(source, R.id.layoutAllButton, "field 'layoutAllButton'", LinearLayout.class);
    target.txtMesgaeBalance = Utils.findRequiredViewAsType(source, R.id.txtMesgaeBalance, "field 'txtMesgaeBalance'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeated call, which would otherwise reach the already-null private View
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All thirteen fields set in the constructor are cleared, including the RecyclerView and the
    // three views without listeners.
    target.recycler_view1 = null;
    target.btnDailyCheckIn = null;
    target.btnHotOffer = null;
    target.btnQuiz = null;
    target.btnTodayOffer = null;
    target.btnFbShare = null;
    target.btnWhatsUpShare = null;
    target.btnYouTube = null;
    target.btnInputFriendCode = null;
    target.btnInviteEarn = null;
    target.layoutFbShare = null;
    target.layoutAllButton = null;
    target.txtMesgaeBalance = null;

    // Removing each listener drops the anonymous DebouncingOnClickListener that captured the
    // TaskBanner, so the buttons no longer call into it.
    btnDailyCheckInView.setOnClickListener(null);
    btnDailyCheckInView = null;
    btnHotOfferView.setOnClickListener(null);
    btnHotOfferView = null;
    btnQuizView.setOnClickListener(null);
    btnQuizView = null;
    btnTodayOfferView.setOnClickListener(null);
    btnTodayOfferView = null;
    btnFbShareView.setOnClickListener(null);
    btnFbShareView = null;
    btnWhatsUpShareView.setOnClickListener(null);
    btnWhatsUpShareView = null;
    btnYouTubeView.setOnClickListener(null);
    btnYouTubeView = null;
    btnInputFriendCodeView.setOnClickListener(null);
    btnInputFriendCodeView = null;
    btnInviteEarnView.setOnClickListener(null);
    btnInviteEarnView = null;

    // Set last, after every listener is gone; from here on the null check above makes any further
    // unbind throw.
    this.target = null;
  }
}
