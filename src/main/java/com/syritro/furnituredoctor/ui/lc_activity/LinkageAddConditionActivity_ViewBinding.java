/*
 * Attaches the list of addable linkage conditions to the activity's ListView field, after the
 * superclass has bound its own views. unbind() only clears that field and then the superclass
 * bindings, since no listeners are registered here.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.syritro.furnituredoctor.R;

public class LinkageAddConditionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LinkageAddConditionActivity target;

  @UiThread
  public LinkageAddConditionActivity_ViewBinding(LinkageAddConditionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkageAddConditionActivity_ViewBinding(LinkageAddConditionActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws IllegalStateException if the layout lacks this id or the view is not a ListView.
    target.lvAddCondition = Utils.findRequiredViewAsType(source, R.id.lv_add_condition, "field 'lvAddCondition'", ListView.class);
  }

  @Override
  public void unbind() {
    LinkageAddConditionActivity target = this.target;
    // A second unbind() throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvAddCondition = null;

    super.unbind();
  }
}
