/*
 * Looks up the views of a XueYaActivity layout by id, checks that each has the expected type, and
 * stores it in the activity's fields. It clears them again on unbind. Construction runs the
 * superclass binding before its own lookups, and unbind nulls its own fields before handing off to
 * the superclass, which is the reverse of construction.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.syritro.furnituredoctor.R;
import com.yiwent.viewlib.ShiftyTextview;

public class XueYaActivity_ViewBinding extends BaseActivity_ViewBinding {
  private XueYaActivity target;

  @UiThread
  public XueYaActivity_ViewBinding(XueYaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XueYaActivity_ViewBinding(XueYaActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source tree or the view is not
    // of the given class, and the quoted field name goes into that error message.
    target.stvGaoya = Utils.findRequiredViewAsType(source, R.id.stv_gaoya, "field 'stvGaoya'", ShiftyTextview.class);
    target.stvDiya = Utils.findRequiredViewAsType(source, R.id.stv_diya, "field 'stvDiya'", ShiftyTextview.class);
    target.tvRcjy = Utils.findRequiredViewAsType(source, R.id.tv_rcjy, "field 'tvRcjy'", TextView.class);
    target.tvYdjy = Utils.findRequiredViewAsType(source, R.id.tv_ydjy, "field 'tvYdjy'", TextView.class);
    target.tvYsjy = Utils.findRequiredViewAsType(source, R.id.tv_ysjy, "field 'tvYsjy'", TextView.class);
    target.tvPulse = Utils.findRequiredViewAsType(source, R.id.tv_pulse, "field 'tvPulse'", TextView.class);
    target.ivXueya = Utils.findRequiredViewAsType(source, R.id.iv_xueya, "field 'ivXueya'", ImageView.class);
    target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    XueYaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stvGaoya = null;
    target.stvDiya = null;
    target.tvRcjy = null;
    target.tvYdjy = null;
    target.tvYsjy = null;
    target.tvPulse = null;
    target.ivXueya = null;
    target.rvTime = null;

    // Superclass fields are released last, after this class's fields, so the clean-up order
    // mirrors the binding order in reverse.
    super.unbind();
  }
}
