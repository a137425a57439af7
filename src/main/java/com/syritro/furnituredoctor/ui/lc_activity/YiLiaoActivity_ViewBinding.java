/*
 * Binds the YiLiaoActivity form views into the activity, and sends clicks on the date row and the
 * register text to the activity's onViewClicked. Views that carry a click listener are also kept
 * in fields of this binding. That lets unbind detach the listeners after the activity's own fields
 * are nulled. The superclass binding is set up first and released last.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syritro.furnituredoctor.R;

public class YiLiaoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private YiLiaoActivity target;

  /**
   * Held only so unbind can remove the click listener, because the activity's own field is nulled
   * separately and earlier.
   */
  private View llYlDateView;
  private View tvYlRegisterView;

  @UiThread
  public YiLiaoActivity_ViewBinding(YiLiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YiLiaoActivity_ViewBinding(YiLiaoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The view is fetched untyped once and then cast, because the same instance serves as the
    // typed activity field and as the listener holder.
    view = Utils.findRequiredView(source, R.id.ll_yl_date, "field 'llYlDate' and method 'onViewClicked'");
    target.llYlDate = Utils.castView(view, R.id.ll_yl_date, "field 'llYlDate'", LinearLayout.class);
    llYlDateView = view;
    // Both listeners call the same onViewClicked, so that method must tell the two sources apart
    // by the view passed in. The debouncing wrapper filters rapid repeated clicks before doClick
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYlData = Utils.findRequiredViewAsType(source, R.id.tv_yl_data, "field 'tvYlData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yl_register, "field 'tvYlRegister' and method 'onViewClicked'");
    target.tvYlRegister = Utils.castView(view, R.id.tv_yl_register, "field 'tvYlRegister'", TextView.class);
    tvYlRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etYlAge = Utils.findRequiredViewAsType(source, R.id.et_yl_age, "field 'etYlAge'", EditText.class);
    target.etYlCm = Utils.findRequiredViewAsType(source, R.id.et_yl_cm, "field 'etYlCm'", EditText.class);
    target.etYlKg = Utils.findRequiredViewAsType(source, R.id.et_yl_kg, "field 'etYlKg'", EditText.class);
    target.rgYl = Utils.findRequiredViewAsType(source, R.id.rg_yl, "field 'rgYl'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    YiLiaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llYlDate = null;
    target.tvYlData = null;
    target.tvYlRegister = null;
    target.etYlAge = null;
    target.etYlCm = null;
    target.etYlKg = null;
    target.rgYl = null;

    // Removing the listener drops the anonymous class's captured reference to the activity, which
    // the view would otherwise keep holding.
    llYlDateView.setOnClickListener(null);
    llYlDateView = null;
    tvYlRegisterView.setOnClickListener(null);
    tvYlRegisterView = null;

    super.unbind();
  }
}
