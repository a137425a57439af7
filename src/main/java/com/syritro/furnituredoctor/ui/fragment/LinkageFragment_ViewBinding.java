/*
 * Finds a RecyclerView, an add TextView and an ImageView in a root view and stores them in
 * LinkageFragment, with clicks on the add view calling the fragment's no-argument onViewClicked().
 * unbind() clears those fields and the one listener, and may run only once.
 */
package com.syritro.furnituredoctor.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syritro.furnituredoctor.R;

public class LinkageFragment_ViewBinding implements Unbinder {
  private LinkageFragment target;

  private View tvLinkageAddView;

  @UiThread
  public LinkageFragment_ViewBinding(final LinkageFragment target, View source) {
    this.target = target;

    View view;
    target.rvLinkage = Utils.findRequiredViewAsType(source, R.id.rv_linkage, "field 'rvLinkage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_linkage_add, "field 'tvLinkageAdd' and method 'onViewClicked'");
    target.tvLinkageAdd = Utils.castView(view, R.id.tv_linkage_add, "field 'tvLinkageAdd'", TextView.class);
    tvLinkageAddView = view;
    // The clicked view is not passed on because the fragment's onViewClicked() takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each lookup is independent and all must succeed before the constructor returns, so their
    // order here does not matter.
    target.ivNoPic = Utils.findRequiredViewAsType(source, R.id.iv_no_pic, "field 'ivNoPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkageFragment target = this.target;
    // Throws on a repeated call, since the first unbind() already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLinkage = null;
    target.tvLinkageAdd = null;
    target.ivNoPic = null;

    // Detaching drops the listener's captured reference to the fragment; this is the same view
    // just cleared from the fragment's tvLinkageAdd field.
    tvLinkageAddView.setOnClickListener(null);
    tvLinkageAddView = null;
  }
}
