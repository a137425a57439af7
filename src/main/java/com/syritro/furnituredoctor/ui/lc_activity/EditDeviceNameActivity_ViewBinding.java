/*
 * Adds the device-name text, the attribute-name list and the device layout to the base header
 * binding, and makes the device-name text clickable. Two listeners end up attached: the base's on
 * the back view and this class's on the device-name view. unbind removes this class's listener
 * before the base removes its own.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syritro.furnituredoctor.R;

public class EditDeviceNameActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EditDeviceNameActivity target;

  private View view2131297612;

  @UiThread
  public EditDeviceNameActivity_ViewBinding(EditDeviceNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditDeviceNameActivity_ViewBinding(final EditDeviceNameActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Clicks on the device-name text are debounced and call onViewClicked without the view. The
    // view is kept in view2131297612 so that unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tv_et_device_name, "field 'tvEtDeviceName' and method 'onViewClicked'");
    target.tvEtDeviceName = Utils.castView(view, R.id.tv_et_device_name, "field 'tvEtDeviceName'", TextView.class);
    view2131297612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvEtAttrName = Utils.findRequiredViewAsType(source, R.id.rv_et_attr_name, "field 'rvEtAttrName'", RecyclerView.class);
    target.llEtDevice = Utils.findRequiredViewAsType(source, R.id.ll_et_device, "field 'llEtDevice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EditDeviceNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEtDeviceName = null;
    target.rvEtAttrName = null;
    target.llEtDevice = null;

    view2131297612.setOnClickListener(null);
    view2131297612 = null;

    // Runs last, so the base check and its clean-up happen only after this class's fields are
    // cleared.
    super.unbind();
  }
}
