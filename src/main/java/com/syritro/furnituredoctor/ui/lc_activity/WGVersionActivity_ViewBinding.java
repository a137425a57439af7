/*
 * Binds WGVersionActivity's two version text views, its update button and its ll layout, on top of
 * what BaseActivity_ViewBinding binds. The update button is both stored in btUpdate and wired to
 * onViewClicked(), which takes no arguments. unbind nulls all four fields, detaches that listener
 * and then hands over to the base. It throws if called twice.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syritro.furnituredoctor.R;

public class WGVersionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WGVersionActivity target;

  private View viewBtUpdate;

  @UiThread
  public WGVersionActivity_ViewBinding(WGVersionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WGVersionActivity_ViewBinding(final WGVersionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvTvNewVersion = Utils.findRequiredViewAsType(source, R.id.tv_tv_new_version, "field 'tvTvNewVersion'", TextView.class);
    // Found once, cast into btUpdate and kept in viewBtUpdate, so unbind can remove the listener
    // after btUpdate is nulled.
    view = Utils.findRequiredView(source, R.id.bt_update, "field 'btUpdate' and method 'onViewClicked'");
    target.btUpdate = Utils.castView(view, R.id.bt_update, "field 'btUpdate'", Button.class);
    viewBtUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Like every required lookup here, this throws when ll is missing or is not a LinearLayout.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WGVersionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.tvTvNewVersion = null;
    target.btUpdate = null;
    target.ll = null;

    // Uses the kept view because btUpdate has just been nulled.
    viewBtUpdate.setOnClickListener(null);
    viewBtUpdate = null;

    // Runs last, after this class has cleared everything it set.
    super.unbind();
  }
}
