/*
 * Binds the settings screen's two LinearLayout rows onto ZJSettingActivity and sends clicks on
 * both of them to the single onViewClicked method, which receives the tapped view to tell them
 * apart. The constructor looks up each id under the given root and throws if one is missing or has
 * the wrong type. unbind may be called only once: it clears the activity's fields, removes both
 * listeners, and then lets the base binding clear its own views.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syritro.furnituredoctor.R;

public class ZJSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ZJSettingActivity target;

  /**
   * Kept so that unbind removes the click listener from the same view it was set on.
   */
  private View viewLlBanben;

  private View viewLlJiebang;

  @UiThread
  public ZJSettingActivity_ViewBinding(ZJSettingActivity target) {
    // The one-argument form searches the whole window decor view, so the rows are found anywhere
    // in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZJSettingActivity_ViewBinding(final ZJSettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string only appears in the exception message when the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.ll_banben, "field 'llBanben' and method 'onViewClicked'");
    target.llBanben = Utils.castView(view, R.id.ll_banben, "field 'llBanben'", LinearLayout.class);
    viewLlBanben = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jiebang, "field 'llJiebang' and method 'onViewClicked'");
    target.llJiebang = Utils.castView(view, R.id.ll_jiebang, "field 'llJiebang'", LinearLayout.class);
    viewLlJiebang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZJSettingActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBanben = null;
    target.llJiebang = null;

    viewLlBanben.setOnClickListener(null);
    viewLlBanben = null;
    viewLlJiebang.setOnClickListener(null);
    viewLlJiebang = null;

    // The base binding is cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
