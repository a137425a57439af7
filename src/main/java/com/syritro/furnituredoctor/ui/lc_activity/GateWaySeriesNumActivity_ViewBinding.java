/*
 * Attaches the gateway serial-number input and the add text view to the activity, and forwards
 * clicks on the add view to the activity's no-argument onViewClicked(). The add view is kept in a
 * field so unbind() can detach its listener, and unbind() then clears the superclass bindings.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syritro.furnituredoctor.R;

public class GateWaySeriesNumActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GateWaySeriesNumActivity target;

  private View tvGatewayAddView;

  @UiThread
  public GateWaySeriesNumActivity_ViewBinding(GateWaySeriesNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GateWaySeriesNumActivity_ViewBinding(final GateWaySeriesNumActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.seriesNumberEt = Utils.findRequiredViewAsType(source, R.id.seriesNumberEt, "field 'seriesNumberEt'", EditText.class);
    // Throws IllegalStateException if the layout has no such id, and castView throws if the view
    // is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_gateway_add, "field 'tvGatewayAdd' and method 'onViewClicked'");
    target.tvGatewayAdd = Utils.castView(view, R.id.tv_gateway_add, "field 'tvGatewayAdd'", TextView.class);
    tvGatewayAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed because this is the only clickable view bound here.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GateWaySeriesNumActivity target = this.target;
    // Calling unbind() twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seriesNumberEt = null;
    target.tvGatewayAdd = null;

    // Removes the listener, which captures the activity, before dropping the view.
    tvGatewayAddView.setOnClickListener(null);
    tvGatewayAddView = null;

    super.unbind();
  }
}
