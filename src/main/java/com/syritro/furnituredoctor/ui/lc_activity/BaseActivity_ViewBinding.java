/*
 * Finds a BaseActivity's shared header views by id under a root view, stores them in the
 * activity's fields, and routes debounced back-button clicks to onViewClickedback along with the
 * clicked view. The back view is also kept here so that unbind can detach its listener after
 * nulling the five fields. Subclass bindings call this constructor before binding their own views,
 * and call unbind after clearing theirs.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syritro.furnituredoctor.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  private View view2131296672;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set
    // before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_base_back, "field 'ivBaseBack' and method 'onViewClickedback'");
    target.ivBaseBack = Utils.castView(view, R.id.iv_base_back, "field 'ivBaseBack'", ImageView.class);
    view2131296672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedback(p0);
      }
    });
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.ivBaseAdd = Utils.findRequiredViewAsType(source, R.id.iv_base_add, "field 'ivBaseAdd'", ImageView.class);
    target.tvBaseEnter = Utils.findRequiredViewAsType(source, R.id.tv_base_enter, "field 'tvBaseEnter'", TextView.class);
    target.ivBaseEdit = Utils.findRequiredViewAsType(source, R.id.iv_base_right, "field 'ivBaseEdit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // A second call finds target already null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBaseBack = null;
    target.tvBaseTitle = null;
    target.ivBaseAdd = null;
    target.tvBaseEnter = null;
    target.ivBaseEdit = null;

    view2131296672.setOnClickListener(null);
    view2131296672 = null;
  }
}
