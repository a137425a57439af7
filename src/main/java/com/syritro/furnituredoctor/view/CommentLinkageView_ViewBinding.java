/*
 * Binds three child views of a CommentLinkageView to its fields by id, and clears them again. The
 * constructor looks up each view under the source view and casts it to the field's type. unbind
 * nulls those fields and works only once for each binding object.
 */
package com.syritro.furnituredoctor.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syritro.furnituredoctor.R;

public class CommentLinkageView_ViewBinding implements Unbinder {
  private CommentLinkageView target;

  @UiThread
  public CommentLinkageView_ViewBinding(CommentLinkageView target) {
    // Uses the view itself as the lookup root, so the ids must belong to its own children.
    this(target, target);
  }

  @UiThread
  public CommentLinkageView_ViewBinding(CommentLinkageView target, View source) {
    this.target = target;

    // Throws at once if the id is absent or the view has another type, so a broken layout fails
    // here.
    target.tvSceneDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_scene_device_name, "field 'tvSceneDeviceName'", TextView.class);
    target.tvSceneDeviceAttr = Utils.findRequiredViewAsType(source, R.id.tv_scene_device_attr, "field 'tvSceneDeviceAttr'", TextView.class);
    target.ivSceneDetailDel = Utils.findRequiredViewAsType(source, R.id.iv_scene_detail_del, "field 'ivSceneDetailDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentLinkageView target = this.target;
    // A second unbind on the same binding throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSceneDeviceName = null;
    target.tvSceneDeviceAttr = null;
    target.ivSceneDetailDel = null;
  }
}
