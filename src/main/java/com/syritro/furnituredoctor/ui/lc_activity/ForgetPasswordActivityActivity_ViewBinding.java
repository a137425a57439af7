/*
 * Attaches the forgot-password screen's views to fields on the activity and sends clicks from the
 * back icon, the send-code button, the save button and the right-image layout to one handler,
 * onViewClicked(View). The one-argument constructor looks views up from the window's decor view,
 * and the two-argument one runs after the superclass has bound its own views. Each clickable view
 * is also kept here so that unbind() can remove its listener. unbind() nulls the activity's
 * fields, removes the listeners and then calls super.unbind(), and it may run only once.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syritro.furnituredoctor.R;

public class ForgetPasswordActivityActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ForgetPasswordActivityActivity target;

  /**
   * These hold the views that carry listeners, separately from the activity's fields, so unbind()
   * can still reach them after those fields are nulled.
   */
  private View forgetPswBackView;
  private View sendCodeButtonView;
  private View saveButtonView;
  private View loginRightimgRelView;

  @UiThread
  public ForgetPasswordActivityActivity_ViewBinding(ForgetPasswordActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivityActivity_ViewBinding(final ForgetPasswordActivityActivity target,
      View source) {
    // The superclass binds first, so its views and its own cleanup are in place before this
    // screen's lookups.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method from this text,
    // if the layout lacks the id, so a missing view fails here rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_forgetpsw_back, "field 'ivForgetpswBack' and method 'onViewClicked'");
    // castView also throws if the view is not an ImageView.
    target.ivForgetpswBack = Utils.castView(view, R.id.iv_forgetpsw_back, "field 'ivForgetpswBack'", ImageView.class);
    forgetPswBackView = view;
    // ButterKnife's debouncing listener drops further clicks until the current one has been
    // handled, so a quick double tap produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the shared handler can tell which of the four views was
        // tapped.
        target.onViewClicked(p0);
      }
    });
    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phoneEditText, "field 'phoneEditText'", EditText.class);
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.codeEditText, "field 'codeEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendCodeButton, "field 'sendCodeButton' and method 'onViewClicked'");
    target.sendCodeButton = Utils.castView(view, R.id.sendCodeButton, "field 'sendCodeButton'", Button.class);
    sendCodeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.saveButton, "field 'saveButton' and method 'onViewClicked'");
    // The save control is typed as a TextView rather than a Button, so the layout may use any
    // TextView there.
    target.saveButton = Utils.castView(view, R.id.saveButton, "field 'saveButton'", TextView.class);
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This image is bound without a listener; only the relative layout below gets one.
    target.loginRightImg = Utils.findRequiredViewAsType(source, R.id.login_right_img, "field 'loginRightImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.login_rightimg_rel, "field 'loginRightimgRel' and method 'onViewClicked'");
    target.loginRightimgRel = Utils.castView(view, R.id.login_rightimg_rel, "field 'loginRightimgRel'", RelativeLayout.class);
    loginRightimgRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivityActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivForgetpswBack = null;
    target.phoneEditText = null;
    target.codeEditText = null;
    target.sendCodeButton = null;
    target.passwordEditText = null;
    target.saveButton = null;
    target.loginRightImg = null;
    target.loginRightimgRel = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // the activity reachable.
    forgetPswBackView.setOnClickListener(null);
    forgetPswBackView = null;
    sendCodeButtonView.setOnClickListener(null);
    sendCodeButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    loginRightimgRelView.setOnClickListener(null);
    loginRightimgRelView = null;

    // The superclass is cleared last, after this screen's own fields.
    super.unbind();
  }
}
