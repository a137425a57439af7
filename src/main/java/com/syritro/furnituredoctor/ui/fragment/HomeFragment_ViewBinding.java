/*
 * Looks up the home screen's views inside a given root view, stores them in HomeFragment's fields,
 * and routes clicks on five of them to the fragment's onViewClicked(View). The constructor does
 * every lookup at once, so each listed id must exist in the layout or construction fails. unbind()
 * reverses this by clearing the fragment's fields and detaching the listeners. Since all five
 * listeners call the same method with the clicked view, the fragment must tell them apart by the
 * view's id.
 */
package com.syritro.furnituredoctor.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syritro.furnituredoctor.R;
import com.syritro.furnituredoctor.view.MyGridView;

/**
 * Holds the fragment plus the clickable views so unbind() can reach them again; target becoming
 * null marks the binding as released.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept only so unbind() can detach its listener; the same view is also assigned to the
   * fragment's ivMessage.
   */
  private View ivMessageView;

  private View tvGengduoView;

  /**
   * ll1, ll2 and ll3 are bound for clicks only and the fragment gets no field for them, so these
   * references are unbind()'s only handle on them.
   */
  private View ll1View;

  private View ll2View;

  private View ll3View;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view has another class, so a broken layout fails here rather than later
    // through a null field.
    target.gvFragmentHome = Utils.findRequiredViewAsType(source, R.id.gv_fragment_home, "field 'gvFragmentHome'", MyGridView.class);
    // Fetched as a plain View first because it is needed twice: it is cast into the fragment's
    // field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    ivMessageView = view;
    // The debouncing listener ignores a click that arrives before the previous one's reset has
    // run, so a quick double tap reaches onViewClicked once; the anonymous class captures target,
    // which is why unbind() must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvCommonClassify = Utils.findRequiredViewAsType(source, R.id.gv_common_classify, "field 'gvCommonClassify'", MyGridView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvHomeName1 = Utils.findRequiredViewAsType(source, R.id.tv_home_name1, "field 'tvHomeName1'", TextView.class);
    target.tvWenduName1 = Utils.findRequiredViewAsType(source, R.id.tv_wendu_name1, "field 'tvWenduName1'", TextView.class);
    target.tvWenduNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_wendu_number1, "field 'tvWenduNumber1'", TextView.class);
    target.tvHomeName2 = Utils.findRequiredViewAsType(source, R.id.tv_home_name2, "field 'tvHomeName2'", TextView.class);
    target.tvWenduName2 = Utils.findRequiredViewAsType(source, R.id.tv_wendu_name2, "field 'tvWenduName2'", TextView.class);
    target.tvWenduNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_wendu_number2, "field 'tvWenduNumber2'", TextView.class);
    target.tvHomeName3 = Utils.findRequiredViewAsType(source, R.id.tv_home_name3, "field 'tvHomeName3'", TextView.class);
    target.tvWenduName3 = Utils.findRequiredViewAsType(source, R.id.tv_wendu_name3, "field 'tvWenduName3'", TextView.class);
    target.tvWenduNumber3 = Utils.findRequiredViewAsType(source, R.id.tv_wendu_number3, "field 'tvWenduNumber3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gengduo, "field 'tvGengduo' and method 'onViewClicked'");
    target.tvGengduo = Utils.castView(view, R.id.tv_gengduo, "field 'tvGengduo'", TextView.class);
    tvGengduoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the method is named in the error text because this view is not stored in the fragment.
    view = Utils.findRequiredView(source, R.id.ll1, "method 'onViewClicked'");
    ll1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll2, "method 'onViewClicked'");
    ll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll3, "method 'onViewClicked'");
    ll3View = view;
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
    // The local copy lets the rest of the teardown use the fragment even though this.target is
    // null from the next line on.
    HomeFragment target = this.target;
    // A second unbind() throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from holding views of a layout it no longer shows.
    target.gvFragmentHome = null;
    target.ivMessage = null;
    target.gvCommonClassify = null;
    target.tvLocation = null;
    target.tvHomeName1 = null;
    target.tvWenduName1 = null;
    target.tvWenduNumber1 = null;
    target.tvHomeName2 = null;
    target.tvWenduName2 = null;
    target.tvWenduNumber2 = null;
    target.tvHomeName3 = null;
    target.tvWenduName3 = null;
    target.tvWenduNumber3 = null;
    target.tvGengduo = null;

    // Each listener still references the fragment through its captured target, so removing it
    // keeps a view that outlives the binding from keeping the fragment reachable.
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    tvGengduoView.setOnClickListener(null);
    tvGengduoView = null;
    ll1View.setOnClickListener(null);
    ll1View = null;
    ll2View.setOnClickListener(null);
    ll2View = null;
    ll3View.setOnClickListener(null);
    ll3View = null;
  }
}
