/*
 * Binds a dashboard view, three text views and a recycler view from the activity's layout into its
 * fields, with the base binding run first. Unbind releases them in the same order before handing
 * off to the base class.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.syritro.furnituredoctor.R;
import com.syritro.furnituredoctor.view.DashboardView;

public class TiZhongActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TiZhongActivity target;

  @UiThread
  public TiZhongActivity_ViewBinding(TiZhongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiZhongActivity_ViewBinding(TiZhongActivity target, View source) {
    super(target, source);
    this.target = target;

    // The view found by id is cast to DashboardView; a view of another class under that id makes
    // the bind throw rather than store a wrong type.
    target.dashboardView = Utils.findRequiredViewAsType(source, R.id.dashboard_view, "field 'dashboardView'", DashboardView.class);
    target.tvRcjy = Utils.findRequiredViewAsType(source, R.id.tv_rcjy, "field 'tvRcjy'", TextView.class);
    target.tvYdjy = Utils.findRequiredViewAsType(source, R.id.tv_ydjy, "field 'tvYdjy'", TextView.class);
    target.tvYsjy = Utils.findRequiredViewAsType(source, R.id.tv_ysjy, "field 'tvYsjy'", TextView.class);
    target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TiZhongActivity target = this.target;
    // Guards against a second unbind, which would otherwise null already-cleared fields and call
    // the base unbind again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dashboardView = null;
    target.tvRcjy = null;
    target.tvYdjy = null;
    target.tvYsjy = null;
    target.rvTime = null;

    super.unbind();
  }
}
