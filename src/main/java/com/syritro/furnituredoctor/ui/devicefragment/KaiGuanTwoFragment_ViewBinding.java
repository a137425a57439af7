/*
 * Binds a fragment to a layout with one plain text view and two clickable groups, each an image, a
 * text and a container. Clicks on either container go to the fragment's onViewClicked. unbind
 * nulls the fields and detaches both listeners, and it can run only once.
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

public class KaiGuanTwoFragment_ViewBinding implements Unbinder {
  private KaiGuanTwoFragment target;

  private View llKgLeftView;

  private View llKgRightView;

  @UiThread
  public KaiGuanTwoFragment_ViewBinding(final KaiGuanTwoFragment target, View source) {
    this.target = target;

    View view;
    // This view gets no listener, so it has no tracking field and unbind only nulls it on the
    // fragment.
    target.tvKgTwo = Utils.findRequiredViewAsType(source, R.id.tv_kg_two, "field 'tvKgTwo'", TextView.class);
    target.ivKgLeft = Utils.findRequiredViewAsType(source, R.id.iv_kg_left, "field 'ivKgLeft'", ImageView.class);
    target.tvKgLeft = Utils.findRequiredViewAsType(source, R.id.tv_kg_left, "field 'tvKgLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_kg_left, "field 'llKgLeft' and method 'onViewClicked'");
    target.llKgLeft = Utils.castView(view, R.id.ll_kg_left, "field 'llKgLeft'", LinearLayout.class);
    llKgLeftView = view;
    // Both containers share one handler, which receives the clicked view. Repeated clicks that
    // arrive while a click is still in progress are dropped.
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
    KaiGuanTwoFragment target = this.target;
    // target doubles as the bound flag, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKgTwo = null;
    target.ivKgLeft = null;
    target.tvKgLeft = null;
    target.llKgLeft = null;
    target.ivKgRight = null;
    target.tvKgRight = null;
    target.llKgRight = null;

    // Listeners are removed through the kept views because the fragment's fields are already null
    // at this point. This releases the fragment that each listener captured.
    llKgLeftView.setOnClickListener(null);
    llKgLeftView = null;
    llKgRightView.setOnClickListener(null);
    llKgRightView = null;
  }
}
