/*
 * Connects AddRoomActivity's fields to views in its layout and routes clicks on the back icon and
 * the linkage icon to the activity's onViewClicked. It implements Unbinder directly rather than
 * extending BaseActivity_ViewBinding, so it binds the back icon itself. The two clickable views
 * are also held here, so unbind can detach their listeners after clearing the activity's fields.
 * unbind can run only once.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syritro.furnituredoctor.R;

public class AddRoomActivity_ViewBinding implements Unbinder {
  private AddRoomActivity target;

  private View ivBaseBackView;

  private View llLinkageIconView;

  @UiThread
  public AddRoomActivity_ViewBinding(AddRoomActivity target) {
    // Searches from the window's decor view, so it must run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRoomActivity_ViewBinding(final AddRoomActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_base_back, "field 'ivBaseBack' and method 'onViewClicked'");
    target.ivBaseBack = Utils.castView(view, R.id.iv_base_back, "field 'ivBaseBack'", ImageView.class);
    ivBaseBackView = view;
    // Both clickable views forward to the single onViewClicked handler, which tells them apart by
    // the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLinkageIc = Utils.findRequiredViewAsType(source, R.id.iv_linkage_ic, "field 'ivLinkageIc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_linkage_icon, "field 'llLinkageIcon' and method 'onViewClicked'");
    target.llLinkageIcon = Utils.castView(view, R.id.ll_linkage_icon, "field 'llLinkageIcon'", RelativeLayout.class);
    llLinkageIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRoomActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBaseBack = null;
    target.ivLinkageIc = null;
    target.llLinkageIcon = null;
    target.llRoot = null;

    // Listeners are removed from the held views so they stop calling into the activity after
    // unbind.
    ivBaseBackView.setOnClickListener(null);
    ivBaseBackView = null;
    llLinkageIconView.setOnClickListener(null);
    llLinkageIconView = null;
  }
}
