/*
 * Adds the recycler_view binding for ApprovalMemberActivity on top of whatever
 * BaseActivity_ViewBinding binds, and undoes both in unbind.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.syritro.furnituredoctor.R;

public class ApprovalMemberActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ApprovalMemberActivity target;

  @UiThread
  public ApprovalMemberActivity_ViewBinding(ApprovalMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalMemberActivity_ViewBinding(ApprovalMemberActivity target, View source) {
    // The base binding runs first, so its views are already bound when recyclerView is looked up.
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ApprovalMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Runs after this class's own field is cleared; a repeated unbind throws above, before
    // reaching the base.
    super.unbind();
  }
}
