/*
 * Binds the family-member list as a SwipeMenuRecyclerView on top of the base header views. If the
 * view under rv_family_member is of another type, the lookup throws instead of assigning it.
 * unbind clears the list field, and then the base unbind clears the header views and the
 * back-button listener.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.syritro.furnituredoctor.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class FamilyMemberActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FamilyMemberActivity target;

  @UiThread
  public FamilyMemberActivity_ViewBinding(FamilyMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyMemberActivity_ViewBinding(FamilyMemberActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvFamilyMember = Utils.findRequiredViewAsType(source, R.id.rv_family_member, "field 'rvFamilyMember'", SwipeMenuRecyclerView.class);
  }

  @Override
  public void unbind() {
    FamilyMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFamilyMember = null;

    super.unbind();
  }
}
