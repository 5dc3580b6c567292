/*
 * Connects a ColorQuizActivity to its inflated layout. The constructor looks up each required view
 * by id and assigns it to the activity's fields. It also attaches debounced click listeners that
 * forward taps on the back image and the sixteen colour buttons to the activity's handler methods.
 * Views that carry a listener are also kept in this object's private fields, because unbind still
 * needs them after the activity's fields have been nulled. unbind may run once after construction:
 * it clears the activity's fields, detaches every listener and drops the target, so a second call
 * throws.
 */
package com.galtevel.earnmoney_cashwallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.earnmoney_cashwallet.R;

/**
 * Generic over T so the same binding also serves subclasses of ColorQuizActivity. It writes the
 * target's fields and calls its handler methods directly, so those members must be visible from
 * this package.
 */
public class ColorQuizActivity_ViewBinding<T extends ColorQuizActivity> implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Each of these holds the exact View that received a click listener, so unbind can remove the
   * listener even though the matching field on the target is cleared first.
   */
  private View imgBackListView;

  private View btnAquaView;

  private View btnPinkView;

  private View btnNaviBlueView;

  private View btnRedView;

  private View btnSilverView;

  private View btnOliveView;

  private View btnPurpleView;

  private View btnTealView;

  private View btnGreenView;

  private View btnMaroonView;

  private View btnGreyView;

  private View btnLimeView;

  private View btnBlueView;

  private View btnYellowView;

  private View btnBlackView;

  private View btnPeatchView;

  /**
   * Must run on the UI thread once source holds a layout with every listed id. Each required
   * lookup throws if its id is absent or the view has another type, so a layout missing any one
   * view stops binding at that step, with the earlier fields already assigned.
   */
  @UiThread
  public ColorQuizActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch reference, reused for every view that needs both a typed field and a listener.
    View view;
    // Plain field bindings need no listener, so one typed lookup is enough; the quoted string only
    // feeds the error message when the view is missing.
    target.textQuestion = Utils.findRequiredViewAsType(source, R.id.textQuestion, "field 'textQuestion'", TextView.class);
    target.chooseBtn = Utils.findRequiredViewAsType(source, R.id.chooseBtn, "field 'chooseBtn'", TextView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    // Untyped lookup first, then a cast, because the same View object is needed for the field, the
    // private reference and the listener; the description names the handler so a failure message
    // points at both.
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    imgBackListView = view;
    // DebouncingOnClickListener keeps one enabled flag shared by all its instances and re-enables
    // it on a posted runnable. A fast double tap, even across two different colour buttons,
    // therefore triggers only one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view passed in is ignored; the handler takes no arguments, so the activity
        // learns which button fired only from which method runs.
        target.onclickBack();
      }
    });
    target.layoutSlide = Utils.findRequiredViewAsType(source, R.id.layoutSlide, "field 'layoutSlide'", LinearLayout.class);
    target.layoutQuestion = Utils.findRequiredViewAsType(source, R.id.layoutQuestion, "field 'layoutQuestion'", LinearLayout.class);
    target.txtRightAns = Utils.findRequiredViewAsType(source, R.id.txtRightAns, "field 'txtRightAns'", TextView.class);
    // From here on, every colour button follows the same four steps: look up, cast to ImageView,
    // remember the view, and attach a listener that calls that button's own handler on the
    // activity.
    view = Utils.findRequiredView(source, R.id.btnAqua, "field 'btnAqua' and method 'onclickAqa'");
    target.btnAqua = Utils.castView(view, R.id.btnAqua, "field 'btnAqua'", ImageView.class);
    btnAquaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickAqa();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPink, "field 'btnPink' and method 'onclickPink'");
    target.btnPink = Utils.castView(view, R.id.btnPink, "field 'btnPink'", ImageView.class);
    btnPinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickPink();
      }
    });
    // Handler names are used exactly as the activity declares them; renaming one there without
    // changing it here breaks compilation.
    view = Utils.findRequiredView(source, R.id.btnNaviBlue, "field 'btnNaviBlue' and method 'onclickbtnNaviBlue'");
    target.btnNaviBlue = Utils.castView(view, R.id.btnNaviBlue, "field 'btnNaviBlue'", ImageView.class);
    btnNaviBlueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnNaviBlue();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRed, "field 'btnRed' and method 'onclickbtnRed'");
    target.btnRed = Utils.castView(view, R.id.btnRed, "field 'btnRed'", ImageView.class);
    btnRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnRed();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSilver, "field 'btnSilver' and method 'onclickbtnSilver'");
    target.btnSilver = Utils.castView(view, R.id.btnSilver, "field 'btnSilver'", ImageView.class);
    btnSilverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnSilver();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOlive, "field 'btnOlive' and method 'onclickbtnOlive'");
    target.btnOlive = Utils.castView(view, R.id.btnOlive, "field 'btnOlive'", ImageView.class);
    btnOliveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnOlive();
      }
    });
    // Each listener captures the final target parameter, not this.target, so it keeps working
    // after unbind nulls the field until the listener itself is removed.
    view = Utils.findRequiredView(source, R.id.btnPurple, "field 'btnPurple' and method 'onclickbtnPurple'");
    target.btnPurple = Utils.castView(view, R.id.btnPurple, "field 'btnPurple'", ImageView.class);
    btnPurpleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnPurple();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTeal, "field 'btnTeal' and method 'onclickbtnTeal'");
    target.btnTeal = Utils.castView(view, R.id.btnTeal, "field 'btnTeal'", ImageView.class);
    btnTealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnTeal();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGreen, "field 'btnGreen' and method 'onclickbtnGreen'");
    target.btnGreen = Utils.castView(view, R.id.btnGreen, "field 'btnGreen'", ImageView.class);
    btnGreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnGreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMaroon, "field 'btnMaroon' and method 'onclickbtnMaroon'");
    target.btnMaroon = Utils.castView(view, R.id.btnMaroon, "field 'btnMaroon'", ImageView.class);
    btnMaroonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnMaroon();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGrey, "field 'btnGrey' and method 'onclickbtnGrey'");
    target.btnGrey = Utils.castView(view, R.id.btnGrey, "field 'btnGrey'", ImageView.class);
    btnGreyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnGrey();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLime, "field 'btnLime' and method 'onclickbtnLime'");
    target.btnLime = Utils.castView(view, R.id.btnLime, "field 'btnLime'", ImageView.class);
    btnLimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnLime();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBlue, "field 'btnBlue' and method 'onclickbtnBlue'");
    target.btnBlue = Utils.castView(view, R.id.btnBlue, "field 'btnBlue'", ImageView.class);
    btnBlueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnBlue();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnYellow, "field 'btnYellow' and method 'onclickbtnYellow'");
    target.btnYellow = Utils.castView(view, R.id.btnYellow, "field 'btnYellow'", ImageView.class);
    btnYellowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnYellow();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBlack, "field 'btnBlack' and method 'onclickbtnBlack'");
    target.btnBlack = Utils.castView(view, R.id.btnBlack, "field 'btnBlack'", ImageView.class);
    btnBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnBlack();
      }
    });
    // Last binding. The constructor completes only if every lookup above succeeded, which is why
    // unbind can call setOnClickListener on every stored view without null checks.
    view = Utils.findRequiredView(source, R.id.btnPeatch, "field 'btnPeatch' and method 'onclickbtnPeatch'");
    target.btnPeatch = Utils.castView(view, R.id.btnPeatch, "field 'btnPeatch'", ImageView.class);
    btnPeatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnPeatch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call: the target reference is cleared at the end, so calling unbind
    // again throws instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields means any later use of them inside the activity fails with a
    // NullPointerException rather than reaching views that were released.
    target.textQuestion = null;
    target.chooseBtn = null;
    target.layoutMain = null;
    target.txtAppbarList = null;
    target.imgBackList = null;
    target.layoutSlide = null;
    target.layoutQuestion = null;
    target.txtRightAns = null;
    target.btnAqua = null;
    target.btnPink = null;
    target.btnNaviBlue = null;
    target.btnRed = null;
    target.btnSilver = null;
    target.btnOlive = null;
    target.btnPurple = null;
    target.btnTeal = null;
    target.btnGreen = null;
    target.btnMaroon = null;
    target.btnGrey = null;
    target.btnLime = null;
    target.btnBlue = null;
    target.btnYellow = null;
    target.btnBlack = null;
    target.btnPeatch = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // anonymous listener's captured target; only then is the stored reference dropped.
    imgBackListView.setOnClickListener(null);
    imgBackListView = null;
    btnAquaView.setOnClickListener(null);
    btnAquaView = null;
    btnPinkView.setOnClickListener(null);
    btnPinkView = null;
    btnNaviBlueView.setOnClickListener(null);
    btnNaviBlueView = null;
    btnRedView.setOnClickListener(null);
    btnRedView = null;
    btnSilverView.setOnClickListener(null);
    btnSilverView = null;
    btnOliveView.setOnClickListener(null);
    btnOliveView = null;
    btnPurpleView.setOnClickListener(null);
    btnPurpleView = null;
    btnTealView.setOnClickListener(null);
    btnTealView = null;
    btnGreenView.setOnClickListener(null);
    btnGreenView = null;
    btnMaroonView.setOnClickListener(null);
    btnMaroonView = null;
    btnGreyView.setOnClickListener(null);
    btnGreyView = null;
    btnLimeView.setOnClickListener(null);
    btnLimeView = null;
    btnBlueView.setOnClickListener(null);
    btnBlueView = null;
    btnYellowView.setOnClickListener(null);
    btnYellowView = null;
    btnBlackView.setOnClickListener(null);
    btnBlackView = null;
    btnPeatchView.setOnClickListener(null);
    btnPeatchView = null;

    // Done last, so the guard above rejects any further unbind.
    this.target = null;
  }
}
