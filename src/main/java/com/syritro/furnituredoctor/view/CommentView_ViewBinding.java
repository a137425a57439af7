/*
 * Binds four views of a CommentView to its fields by id: three text views for a condition's item,
 * attribute and value, and one delete icon. The constructor looks up and casts each view under the
 * source view. unbind nulls all four fields and can run only once for each binding.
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

public class CommentView_ViewBinding implements Unbinder {
  private CommentView target;

  @UiThread
  public CommentView_ViewBinding(CommentView target) {
    // The view acts as its own lookup root.
    this(target, target);
  }

  @UiThread
  public CommentView_ViewBinding(CommentView target, View source) {
    this.target = target;

    // Fails fast if the layout lacks this id or holds a different view type.
    target.tvConditionItem = Utils.findRequiredViewAsType(source, R.id.tv_condition_item, "field 'tvConditionItem'", TextView.class);
    target.tvConditionAttr = Utils.findRequiredViewAsType(source, R.id.tv_condition_attr, "field 'tvConditionAttr'", TextView.class);
    target.tvConditionValue = Utils.findRequiredViewAsType(source, R.id.tv_condition_value, "field 'tvConditionValue'", TextView.class);
    target.ivConditionDel = Utils.findRequiredViewAsType(source, R.id.iv_condition_del, "field 'ivConditionDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentView target = this.target;
    // Calling unbind twice throws, because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConditionItem = null;
    target.tvConditionAttr = null;
    target.tvConditionValue = null;
    target.ivConditionDel = null;
  }
}
