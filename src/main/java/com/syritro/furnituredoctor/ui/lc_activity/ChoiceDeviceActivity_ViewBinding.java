/*
 * Adds the device-choice RecyclerView to the header views bound by the base binding. The super
 * constructor binds the header first, and the base unbind runs last, after this class clears its
 * own field. Each class keeps its own private target, so each one checks for a repeated unbind
 * separately.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.syritro.furnituredoctor.R;

public class ChoiceDeviceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChoiceDeviceActivity target;

  @UiThread
  public ChoiceDeviceActivity_ViewBinding(ChoiceDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceDeviceActivity_ViewBinding(ChoiceDeviceActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvChoiceDevice = Utils.findRequiredViewAsType(source, R.id.rv_choice_device, "field 'rvChoiceDevice'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChoiceDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChoiceDevice = null;

    super.unbind();
  }
}
