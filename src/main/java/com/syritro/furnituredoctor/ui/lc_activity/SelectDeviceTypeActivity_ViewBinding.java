/*
 * Adds the recycler_view binding for SelectDeviceTypeActivity on top of whatever
 * BaseActivity_ViewBinding binds, and undoes both in unbind.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.syritro.furnituredoctor.R;

public class SelectDeviceTypeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectDeviceTypeActivity target;

  @UiThread
  public SelectDeviceTypeActivity_ViewBinding(SelectDeviceTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDeviceTypeActivity_ViewBinding(SelectDeviceTypeActivity target, View source) {
    // The base binding runs first, so its views are already bound when recyclerView is looked up.
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectDeviceTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Runs last, after this class has cleared its own field; a repeated unbind throws above,
    // before reaching the base.
    super.unbind();
  }
}
