/*
 * Binds MonitorListActivity's rvMonitor RecyclerView from the source view, on top of whatever
 * BaseActivity_ViewBinding binds, and unbind reverses it. unbind nulls its own target first, so a
 * second call throws. It clears rvMonitor before the base class's unbind runs.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.syritro.furnituredoctor.R;

public class MonitorListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MonitorListActivity target;

  @UiThread
  public MonitorListActivity_ViewBinding(MonitorListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonitorListActivity_ViewBinding(MonitorListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.rvMonitor = Utils.findRequiredViewAsType(source, R.id.rv_monitor, "field 'rvMonitor'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MonitorListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMonitor = null;

    super.unbind();
  }
}
