/*
 * Binds the single swipe-menu list of a ZngjActivity into its rvZngj field after the superclass
 * has bound its views. On unbind, it clears that field before the superclass clean-up.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.syritro.furnituredoctor.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ZngjActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ZngjActivity target;

  @UiThread
  public ZngjActivity_ViewBinding(ZngjActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZngjActivity_ViewBinding(ZngjActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks this id or the view found is not a SwipeMenuRecyclerView.
    target.rvZngj = Utils.findRequiredViewAsType(source, R.id.rv_zngj, "field 'rvZngj'", SwipeMenuRecyclerView.class);
  }

  @Override
  public void unbind() {
    ZngjActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvZngj = null;

    super.unbind();
  }
}
