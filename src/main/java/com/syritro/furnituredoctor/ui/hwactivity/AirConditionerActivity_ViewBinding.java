/*
 * Finds twelve display views and three clickable image views in a root view, stores them in
 * AirConditionerActivity's fields, and sends clicks on the three clickable views to the activity's
 * onViewClicked(View). The one-argument constructor uses the activity's window decor view as that
 * root. unbind() nulls every field and detaches the three listeners, and throws if called a second
 * time.
 */
package com.syritro.furnituredoctor.ui.hwactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syritro.furnituredoctor.R;
import com.syritro.furnituredoctor.view.MyGridView;

public class AirConditionerActivity_ViewBinding implements Unbinder {
  private AirConditionerActivity target;

  /**
   * These three references exist only so unbind() can detach their listeners.
   */
  private View ivTemperatureAddView;

  private View ivTemperatureReduceView;

  private View ivKaiguanView;

  /**
   * The decor view contains the activity's layout only after setContentView(), so calling this
   * earlier makes the first required lookup throw.
   */
  @UiThread
  public AirConditionerActivity_ViewBinding(AirConditionerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirConditionerActivity_ViewBinding(final AirConditionerActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
    // view is not of the given class.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.tvMoshi = Utils.findRequiredViewAsType(source, R.id.tv_moshi, "field 'tvMoshi'", TextView.class);
    target.tvFengsu = Utils.findRequiredViewAsType(source, R.id.tv_fengsu, "field 'tvFengsu'", TextView.class);
    target.tvShuimian = Utils.findRequiredViewAsType(source, R.id.tv_shuimian, "field 'tvShuimian'", TextView.class);
    target.tvFengxiang = Utils.findRequiredViewAsType(source, R.id.tv_fengxiang, "field 'tvFengxiang'", TextView.class);
    target.tvSaofeng = Utils.findRequiredViewAsType(source, R.id.tv_saofeng, "field 'tvSaofeng'", TextView.class);
    target.tvTemperatureNum = Utils.findRequiredViewAsType(source, R.id.tv_temperature_num, "field 'tvTemperatureNum'", TextView.class);
    target.ivGuan = Utils.findRequiredViewAsType(source, R.id.iv_guan, "field 'ivGuan'", ImageView.class);
    target.llKai = Utils.findRequiredViewAsType(source, R.id.ll_kai, "field 'llKai'", LinearLayout.class);
    target.tvDingshi = Utils.findRequiredViewAsType(source, R.id.tv_dingshi, "field 'tvDingshi'", TextView.class);
    // The layout ids carry an underscore (ll_2, ll_1) while the fields do not, so renaming either
    // side must be mirrored in this line.
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    // Found as a plain View so the same object can be cast into the field and also kept for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.iv_temperature_add, "field 'ivTemperatureAdd' and method 'onViewClicked'");
    target.ivTemperatureAdd = Utils.castView(view, R.id.iv_temperature_add, "field 'ivTemperatureAdd'", ImageView.class);
    ivTemperatureAddView = view;
    // All three listeners pass the clicked view to the single onViewClicked(View), which must
    // branch on its id; debouncing drops a tap that follows another before the listener
    // re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_temperature_reduce, "field 'ivTemperatureReduce' and method 'onViewClicked'");
    target.ivTemperatureReduce = Utils.castView(view, R.id.iv_temperature_reduce, "field 'ivTemperatureReduce'", ImageView.class);
    ivTemperatureReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kaiguan, "field 'ivKaiguan' and method 'onViewClicked'");
    target.ivKaiguan = Utils.castView(view, R.id.iv_kaiguan, "field 'ivKaiguan'", ImageView.class);
    ivKaiguanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity usable for the teardown after this.target is cleared.
    AirConditionerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views once the binding is released.
    target.gridview = null;
    target.tvMoshi = null;
    target.tvFengsu = null;
    target.tvShuimian = null;
    target.tvFengxiang = null;
    target.tvSaofeng = null;
    target.tvTemperatureNum = null;
    target.ivGuan = null;
    target.llKai = null;
    target.tvDingshi = null;
    target.ll2 = null;
    target.ll1 = null;
    target.ivTemperatureAdd = null;
    target.ivTemperatureReduce = null;
    target.ivKaiguan = null;

    // The listeners capture the final target, so removing them breaks the path from these views
    // back to the activity.
    ivTemperatureAddView.setOnClickListener(null);
    ivTemperatureAddView = null;
    ivTemperatureReduceView.setOnClickListener(null);
    ivTemperatureReduceView = null;
    ivKaiguanView.setOnClickListener(null);
    ivKaiguanView = null;
  }
}
