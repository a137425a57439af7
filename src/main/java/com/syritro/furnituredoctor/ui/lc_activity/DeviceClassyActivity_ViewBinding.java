/*
 * Binds a DeviceClassyActivity's tab layout, view pager, title text and back button by id, without
 * using the shared base binding. The back view is kept in a field so that unbind can remove its
 * click listener. unbind also nulls the four activity fields, and it throws if called a second
 * time.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syritro.furnituredoctor.R;

public class DeviceClassyActivity_ViewBinding implements Unbinder {
  private DeviceClassyActivity target;

  private View view2131296672;

  @UiThread
  public DeviceClassyActivity_ViewBinding(DeviceClassyActivity target) {
    // Roots the lookup at the window's decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceClassyActivity_ViewBinding(final DeviceClassyActivity target, View source) {
    this.target = target;

    View view;
    target.tablayoutDevice = Utils.findRequiredViewAsType(source, R.id.tablayout_device, "field 'tablayoutDevice'", TabLayout.class);
    target.viewpagerDevice = Utils.findRequiredViewAsType(source, R.id.viewpager_device, "field 'viewpagerDevice'", ViewPager.class);
    target.tvClassyTitle = Utils.findRequiredViewAsType(source, R.id.tv_classy_title, "field 'tvClassyTitle'", TextView.class);
    // The back button uses the same iv_base_back id as the base header, but here its debounced
    // clicks call onViewClicked with no view argument.
    view = Utils.findRequiredView(source, R.id.iv_base_back, "field 'ivBaseBack' and method 'onViewClicked'");
    target.ivBaseBack = Utils.castView(view, R.id.iv_base_back, "field 'ivBaseBack'", ImageView.class);
    view2131296672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceClassyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayoutDevice = null;
    target.viewpagerDevice = null;
    target.tvClassyTitle = null;
    target.ivBaseBack = null;

    // Removing the listener drops the anonymous listener, which holds the activity, from the view.
    view2131296672.setOnClickListener(null);
    view2131296672 = null;
  }
}
