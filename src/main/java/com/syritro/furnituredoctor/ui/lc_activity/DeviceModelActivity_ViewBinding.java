/*
 * Adds the rvDeviceModel RecyclerView to the header views bound by the base binding. The super
 * constructor must run first to bind the header. unbind clears this class's field and then
 * delegates to the base, and a second call throws before touching either set of fields.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.syritro.furnituredoctor.R;

public class DeviceModelActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DeviceModelActivity target;

  @UiThread
  public DeviceModelActivity_ViewBinding(DeviceModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceModelActivity_ViewBinding(DeviceModelActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvDeviceModel = Utils.findRequiredViewAsType(source, R.id.rv_device_model, "field 'rvDeviceModel'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeviceModelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDeviceModel = null;

    super.unbind();
  }
}
