/*
 * Binds FeedbackActivity's text field and submit button on top of BaseActivity_ViewBinding. The
 * button is both stored in btnCommite and wired to onViewClicked(), which takes no arguments.
 * unbind clears both fields, detaches the listener and then lets the base clear its own bindings.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syritro.furnituredoctor.R;

public class FeedbackActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FeedbackActivity target;

  private View viewBtnCommite;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etYijianTxt = Utils.findRequiredViewAsType(source, R.id.et_yijian_txt, "field 'etYijianTxt'", EditText.class);
    // The button is found once and used twice: it is cast into the field and kept in
    // viewBtnCommite for unbind. castView throws if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_commite, "field 'btnCommite' and method 'onViewClicked'");
    target.btnCommite = Utils.castView(view, R.id.btn_commite, "field 'btnCommite'", Button.class);
    viewBtnCommite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etYijianTxt = null;
    target.btnCommite = null;

    // Uses the kept view because btnCommite has just been nulled.
    viewBtnCommite.setOnClickListener(null);
    viewBtnCommite = null;

    super.unbind();
  }
}
