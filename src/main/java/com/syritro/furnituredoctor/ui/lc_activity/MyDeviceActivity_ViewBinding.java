/*
 * Binds MyDeviceActivity's rvMyDevices RecyclerView from the source view, after the base class has
 * bound its own views. unbind undoes this in reverse order: it clears its target, nulls
 * rvMyDevices and then calls the base unbind. A second unbind throws.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.syritro.furnituredoctor.R;

public class MyDeviceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyDeviceActivity target;

  @UiThread
  public MyDeviceActivity_ViewBinding(MyDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDeviceActivity_ViewBinding(MyDeviceActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.rvMyDevices = Utils.findRequiredViewAsType(source, R.id.rv_my_devices, "field 'rvMyDevices'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyDevices = null;

    super.unbind();
  }
}
