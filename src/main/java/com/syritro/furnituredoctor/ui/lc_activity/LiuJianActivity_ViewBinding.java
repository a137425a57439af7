/*
 * Adds to the base binding a lookup of LiuJianActivity's grid view by id, stored in gridView.
 * unbind clears that field and then calls the base class's unbind. The lookup throws if the id is
 * absent or the view is not a MyGridView.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.syritro.furnituredoctor.R;
import com.syritro.furnituredoctor.view.MyGridView;

public class LiuJianActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LiuJianActivity target;

  @UiThread
  public LiuJianActivity_ViewBinding(LiuJianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiuJianActivity_ViewBinding(LiuJianActivity target, View source) {
    // The base class binds its own views first, so those are set before gridView.
    super(target, source);

    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", MyGridView.class);
  }

  @Override
  public void unbind() {
    LiuJianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;

    super.unbind();
  }
}
