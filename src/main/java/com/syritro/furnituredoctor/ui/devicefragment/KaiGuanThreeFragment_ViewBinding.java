/*
 * Binds a fragment to views in its inflated layout. The constructor finds three groups, each an
 * image, a text and a clickable container, and stores them in the fragment's fields. Clicks on
 * every container go to the fragment's onViewClicked. unbind undoes this exactly once: it nulls
 * those fields and detaches the listeners, so the fragment no longer holds the views.
 */
package com.syritro.furnituredoctor.ui.devicefragment;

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

public class KaiGuanThreeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private KaiGuanThreeFragment target;

  /**
   * The container is also kept here, so unbind can detach its listener after the fragment's own
   * field has been nulled.
   */
  private View llKgLeftView;

  private View llKgMiddleView;

  private View llKgRightView;

  @UiThread
  public KaiGuanThreeFragment_ViewBinding(final KaiGuanThreeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, so a mismatched layout fails during binding rather than on first use.
    target.ivKgLeft = Utils.findRequiredViewAsType(source, R.id.iv_kg_left, "field 'ivKgLeft'", ImageView.class);
    target.tvKgLeft = Utils.findRequiredViewAsType(source, R.id.tv_kg_left, "field 'tvKgLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_kg_left, "field 'llKgLeft' and method 'onViewClicked'");
    target.llKgLeft = Utils.castView(view, R.id.ll_kg_left, "field 'llKgLeft'", LinearLayout.class);
    llKgLeftView = view;
    // The debouncing listener ignores a click that arrives while another click is still being
    // handled. All three containers call the same onViewClicked with the clicked view, so the
    // fragment must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivKgMiddle = Utils.findRequiredViewAsType(source, R.id.iv_kg_middle, "field 'ivKgMiddle'", ImageView.class);
    target.tvKgMiddle = Utils.findRequiredViewAsType(source, R.id.tv_kg_middle, "field 'tvKgMiddle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_kg_middle, "field 'llKgMiddle' and method 'onViewClicked'");
    target.llKgMiddle = Utils.castView(view, R.id.ll_kg_middle, "field 'llKgMiddle'", LinearLayout.class);
    llKgMiddleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivKgRight = Utils.findRequiredViewAsType(source, R.id.iv_kg_right, "field 'ivKgRight'", ImageView.class);
    target.tvKgRight = Utils.findRequiredViewAsType(source, R.id.tv_kg_right, "field 'tvKgRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_kg_right, "field 'llKgRight' and method 'onViewClicked'");
    target.llKgRight = Utils.castView(view, R.id.ll_kg_right, "field 'llKgRight'", LinearLayout.class);
    llKgRightView = view;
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
    KaiGuanThreeFragment target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivKgLeft = null;
    target.tvKgLeft = null;
    target.llKgLeft = null;
    target.ivKgMiddle = null;
    target.tvKgMiddle = null;
    target.llKgMiddle = null;
    target.ivKgRight = null;
    target.tvKgRight = null;
    target.llKgRight = null;

    // Each anonymous listener captures the fragment, so a listener left on a view would keep the
    // fragment reachable through that view.
    llKgLeftView.setOnClickListener(null);
    llKgLeftView = null;
    llKgMiddleView.setOnClickListener(null);
    llKgMiddleView = null;
    llKgRightView.setOnClickListener(null);
    llKgRightView = null;
  }
}
