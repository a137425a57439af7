/*
 * Binds the login screen's phone field, login button and register link onto EZLoginActivity. The
 * two clickable views pass their taps to onViewClicked, which receives the tapped view to tell
 * them apart; the phone field gets a field but no listener. Construction looks up each id under
 * the given root and throws if one is missing or has the wrong type. unbind may run once: it nulls
 * the activity's three fields, removes both listeners, then hands over to the base binding.
 */
package com.syritro.furnituredoctor.ui.lc_activity.ez;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syritro.furnituredoctor.R;
import com.syritro.furnituredoctor.ui.lc_activity.BaseActivity_ViewBinding;

public class EZLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EZLoginActivity target;

  /**
   * The login view, held so unbind can take its listener off again.
   */
  private View view2131297205;

  /**
   * The register view, held for the same reason as the login view.
   */
  private View view2131296979;

  @UiThread
  public EZLoginActivity_ViewBinding(EZLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EZLoginActivity_ViewBinding(final EZLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step, since no listener needs the raw view
    // here.
    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phoneEditText, "field 'phoneEditText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2131297205 = view;
    // The debouncing listener ignores rapid repeated clicks, so a double tap on login reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registerTextView, "field 'registerTextView' and method 'onViewClicked'");
    target.registerTextView = Utils.castView(view, R.id.registerTextView, "field 'registerTextView'", TextView.class);
    view2131296979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EZLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails the null check above.
    this.target = null;

    target.phoneEditText = null;
    target.tvLogin = null;
    target.registerTextView = null;

    view2131297205.setOnClickListener(null);
    view2131297205 = null;
    view2131296979.setOnClickListener(null);
    view2131296979 = null;

    // The base class's views are released only after this class's own.
    super.unbind();
  }
}
