/*
 * Binds the RecyclerView for AddSceneDeviceActivity on top of the views bound by
 * BaseActivity_ViewBinding, whose constructor runs first. unbind clears that field and then lets
 * the base release its own. A second unbind throws IllegalStateException because target is already
 * null.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.syritro.furnituredoctor.R;

public class AddSceneDeviceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddSceneDeviceActivity target;

  @UiThread
  public AddSceneDeviceActivity_ViewBinding(AddSceneDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSceneDeviceActivity_ViewBinding(AddSceneDeviceActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no rv_add_scene_device view or if that view is not a RecyclerView.
    target.rvAddSceneDevice = Utils.findRequiredViewAsType(source, R.id.rv_add_scene_device, "field 'rvAddSceneDevice'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddSceneDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddSceneDevice = null;

    super.unbind();
  }
}
