/*
 * Attaches one RecyclerView from the infrared layout to the activity after the superclass has
 * bound its views. No click listeners are set, so unbind() only nulls that field before
 * delegating.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.syritro.furnituredoctor.R;

public class InfraredActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InfraredActivity target;

  @UiThread
  public InfraredActivity_ViewBinding(InfraredActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfraredActivity_ViewBinding(InfraredActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws IllegalStateException if the id is absent or the view is not a RecyclerView.
    target.rvInfrared = Utils.findRequiredViewAsType(source, R.id.rv_infrared, "field 'rvInfrared'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InfraredActivity target = this.target;
    // target is nulled on the first unbind(), so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInfrared = null;

    super.unbind();
  }
}
