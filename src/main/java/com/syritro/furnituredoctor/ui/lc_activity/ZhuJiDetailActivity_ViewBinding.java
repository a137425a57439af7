/*
 * Binds the ZhuJiDetailActivity's pager, indicator container, title and two clickable icons, and
 * sends clicks on both icons to the activity's onViewClicked. Unlike the sibling bindings, it has
 * no base binding: it implements Unbinder itself. Its unbind does all the clean-up alone, nulling
 * the activity's fields and then detaching the two listeners.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syritro.furnituredoctor.R;

public class ZhuJiDetailActivity_ViewBinding implements Unbinder {
  private ZhuJiDetailActivity target;

  private View ivZjBackView;
  private View ivMoreView;

  @UiThread
  public ZhuJiDetailActivity_ViewBinding(ZhuJiDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuJiDetailActivity_ViewBinding(ZhuJiDetailActivity target, View source) {
    this.target = target;

    View view;
    target.viewpagerDetailDevice = Utils.findRequiredViewAsType(source, R.id.viewpager_detail_device, "field 'viewpagerDetailDevice'", ViewPager.class);
    target.mGroup = Utils.findRequiredViewAsType(source, R.id.viewGroup, "field 'mGroup'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_zj_back, "field 'ivZjBack' and method 'onViewClicked'");
    target.ivZjBack = Utils.castView(view, R.id.iv_zj_back, "field 'ivZjBack'", ImageView.class);
    ivZjBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZjTitle = Utils.findRequiredViewAsType(source, R.id.tv_zj_title, "field 'tvZjTitle'", TextView.class);
    // This view is looked up only for its click listener. No activity field receives it, so
    // ivMoreView is the only reference unbind can use.
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    ivMoreView = view;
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
    ZhuJiDetailActivity target = this.target;
    // Throwing on a second call also prevents the null view fields below from being dereferenced,
    // which would otherwise raise a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpagerDetailDevice = null;
    target.mGroup = null;
    target.ivZjBack = null;
    target.tvZjTitle = null;

    ivZjBackView.setOnClickListener(null);
    ivZjBackView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}
