/*
 * Binds TVRemoteControlActivity to its layout. The grid view goes into the activity's gridview
 * field, and nine clickable views all route their clicks to the single onViewClicked(View), which
 * receives the view that was tapped. Each clickable view is kept in its own field so unbind can
 * detach its listener later. unbind must be called exactly once, because a second call throws.
 */
package com.syritro.furnituredoctor.ui.hwactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syritro.furnituredoctor.R;
import com.syritro.furnituredoctor.view.MyGridView;

public class TVRemoteControlActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private TVRemoteControlActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; there is one such field for each
   * clickable view.
   */
  private View view2131296721;

  private View view2131296722;

  private View view2131296738;

  private View view2131296735;

  private View view2131297184;

  private View view2131296736;

  private View view2131296737;

  private View view2131296746;

  private View view2131296747;

  @UiThread
  public TVRemoteControlActivity_ViewBinding(TVRemoteControlActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TVRemoteControlActivity_ViewBinding(final TVRemoteControlActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when gridview is missing or is not a MyGridView, so the layout
    // must contain it with that type.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    // findRequiredView throws when the id is absent, so each of the nine ids must exist in the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_program_add, "method 'onViewClicked'");
    view2131296721 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
    // current one, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_program_reduce, "method 'onViewClicked'");
    view2131296722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xiangshang, "method 'onViewClicked'");
    view2131296738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xiangxia, "method 'onViewClicked'");
    view2131296735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_ok is bound as a plain View, so any view type in the layout works as long as it is
    // clickable.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    view2131297184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xiangzuo, "method 'onViewClicked'");
    view2131296736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xiangyou, "method 'onViewClicked'");
    view2131296737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_add, "method 'onViewClicked'");
    view2131296746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_reduce, "method 'onViewClicked'");
    view2131296747 = view;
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
    TVRemoteControlActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference marks the binding as spent and stops it from holding the activity.
    this.target = null;

    // Nulls the activity's field so the old view tree can no longer be reached through it.
    target.gridview = null;

    // Removing each listener drops its reference to the activity; the held view is then released.
    view2131296721.setOnClickListener(null);
    view2131296721 = null;
    view2131296722.setOnClickListener(null);
    view2131296722 = null;
    view2131296738.setOnClickListener(null);
    view2131296738 = null;
    view2131296735.setOnClickListener(null);
    view2131296735 = null;
    view2131297184.setOnClickListener(null);
    view2131297184 = null;
    view2131296736.setOnClickListener(null);
    view2131296736 = null;
    view2131296737.setOnClickListener(null);
    view2131296737 = null;
    view2131296746.setOnClickListener(null);
    view2131296746 = null;
    view2131296747.setOnClickListener(null);
    view2131296747 = null;
  }
}
