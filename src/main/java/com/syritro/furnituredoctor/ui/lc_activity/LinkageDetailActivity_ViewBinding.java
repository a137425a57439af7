/*
 * Looks up each widget of LinkageDetailActivity inside a source view by id, casts it to the
 * field's declared type and stores it in the activity. It then attaches a debouncing click
 * listener to nine of those widgets, and every one forwards the click to the activity's single
 * onViewClicked method. Butter Knife's Utils helpers throw when an id is missing or the view has
 * another type, so a layout mismatch fails here at construction rather than on first use. The view
 * fields keep the clickable views so that unbind can detach their listeners. unbind may run only
 * once, and afterwards the activity's widget fields are null.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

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
import com.syritro.furnituredoctor.view.MyListView;

public class LinkageDetailActivity_ViewBinding implements Unbinder {
  private LinkageDetailActivity target;

  /**
   * Holds a clickable view only so that unbind can remove its listener; there is one such field
   * for each forwarding widget, nine in all.
   */
  private View view7f080078;

  private View view7f0800c4;

  private View view7f080177;

  private View view7f0801e0;

  private View view7f080141;

  private View view7f0801a0;

  private View view7f0801bd;

  private View view7f0801ff;

  private View view7f08010b;

  /**
   * Binds against the window's decor view, so the activity's content must already be set when this
   * runs or the required lookups throw.
   */
  @UiThread
  public LinkageDetailActivity_ViewBinding(LinkageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each clickable widget goes through the same steps: find it, cast it, remember it in a view
   * field, then attach a listener. The display-only widgets are only found and cast.
   */
  @UiThread
  public LinkageDetailActivity_ViewBinding(LinkageDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception text when the id cannot be found.
    view = Utils.findRequiredView(source, R.id.iv_base_back, "field 'ivBaseBack' and method 'onViewClicked'");
    target.ivBaseBack = Utils.castView(view, R.id.iv_base_back, "field 'ivBaseBack'", ImageView.class);
    view7f080078 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a rapid double tap reaches onViewClicked once. Every listener passes the clicked view
    // itself to the one shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only widgets are found and typed in one call and get no listener and no stored view
    // field.
    target.ivLinkageIc = Utils.findRequiredViewAsType(source, R.id.iv_linkage_ic, "field 'ivLinkageIc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_linkage_icon, "field 'llLinkageIcon' and method 'onViewClicked'");
    target.llLinkageIcon = Utils.castView(view, R.id.ll_linkage_icon, "field 'llLinkageIcon'", LinearLayout.class);
    view7f0800c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_linkage_detail_add_attr, "field 'tvLinkageDetailAddAttr' and method 'onViewClicked'");
    target.tvLinkageDetailAddAttr = Utils.castView(view, R.id.tv_linkage_detail_add_attr, "field 'tvLinkageDetailAddAttr'", TextView.class);
    view7f080177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLinkageDetailAddAttr = Utils.findRequiredViewAsType(source, R.id.ll_linkage_detail_add_attr, "field 'llLinkageDetailAddAttr'", LinearLayout.class);
    target.tvLinkageName = Utils.findRequiredViewAsType(source, R.id.tv_linkage_name, "field 'tvLinkageName'", TextView.class);
    target.tvLinkageConditionName = Utils.findRequiredViewAsType(source, R.id.tv_linkage_condition_name, "field 'tvLinkageConditionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_linkage_condition_edit, "field 'tvLinkageConditionEdit' and method 'onViewClicked'");
    target.tvLinkageConditionEdit = Utils.castView(view, R.id.tv_linkage_condition_edit, "field 'tvLinkageConditionEdit'", TextView.class);
    view7f0801e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_condition_name, "field 'tvConditionName' and method 'onViewClicked'");
    target.tvConditionName = Utils.castView(view, R.id.tv_condition_name, "field 'tvConditionName'", TextView.class);
    view7f080141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_condition_attr, "field 'tvConditionAttr' and method 'onViewClicked'");
    target.tvConditionAttr = Utils.castView(view, R.id.tv_condition_attr, "field 'tvConditionAttr'", TextView.class);
    view7f0801a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_condition_value, "field 'tvConditionValue' and method 'onViewClicked'");
    target.tvConditionValue = Utils.castView(view, R.id.tv_condition_value, "field 'tvConditionValue'", TextView.class);
    view7f0801bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lookup only checks that the view is an instance of the app's MyListView class.
    target.mlvLinkageResult = Utils.findRequiredViewAsType(source, R.id.mlv_linkage_result, "field 'mlvLinkageResult'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.tv_linkage_add_task, "field 'tvLinkageAddTask' and method 'onViewClicked'");
    target.tvLinkageAddTask = Utils.castView(view, R.id.tv_linkage_add_task, "field 'tvLinkageAddTask'", TextView.class);
    view7f0801ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_linkage_edit, "field 'ivLinkageEdit' and method 'onViewClicked'");
    target.ivLinkageEdit = Utils.castView(view, R.id.iv_linkage_edit, "field 'ivLinkageEdit'", ImageView.class);
    view7f08010b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWendu = Utils.findRequiredViewAsType(source, R.id.iv_wendu, "field 'ivWendu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind throw instead of
    // running again.
    LinkageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references into the old view tree.
    target.ivBaseBack = null;
    target.ivLinkageIc = null;
    target.llLinkageIcon = null;
    target.tvLinkageDetailAddAttr = null;
    target.llLinkageDetailAddAttr = null;
    target.tvLinkageName = null;
    target.tvLinkageConditionName = null;
    target.tvLinkageConditionEdit = null;
    target.tvConditionName = null;
    target.tvConditionAttr = null;
    target.tvConditionValue = null;
    target.mlvLinkageResult = null;
    target.tvLinkageAddTask = null;
    target.ivLinkageEdit = null;
    target.ivWendu = null;

    // Each stored view has its listener removed before it is dropped, because the anonymous
    // listeners capture the activity and would otherwise stay reachable from the views.
    view7f080078.setOnClickListener(null);
    view7f080078 = null;
    view7f0800c4.setOnClickListener(null);
    view7f0800c4 = null;
    view7f080177.setOnClickListener(null);
    view7f080177 = null;
    view7f0801e0.setOnClickListener(null);
    view7f0801e0 = null;
    view7f080141.setOnClickListener(null);
    view7f080141 = null;
    view7f0801a0.setOnClickListener(null);
    view7f0801a0 = null;
    view7f0801bd.setOnClickListener(null);
    view7f0801bd = null;
    view7f0801ff.setOnClickListener(null);
    view7f0801ff = null;
    view7f08010b.setOnClickListener(null);
    view7f08010b = null;
  }
}
