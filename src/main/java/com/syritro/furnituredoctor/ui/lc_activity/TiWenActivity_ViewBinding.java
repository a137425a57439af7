/*
 * Looks up six views of the activity's layout by id, casts each to its declared type and stores it
 * in the activity's field, after the base class binding has run. Unbind reverses this by nulling
 * the same fields before the base class clears its own, so the activity keeps no view references
 * after teardown.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.syritro.furnituredoctor.R;
import com.syritro.furnituredoctor.view.CircleProgressBar;
import com.yiwent.viewlib.ShiftyTextview;

public class TiWenActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TiWenActivity target;

    @UiThread
    public TiWenActivity_ViewBinding(TiWenActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TiWenActivity_ViewBinding(TiWenActivity target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws, with a message carrying the quoted field name, if the id is missing
        // or the view is not of the given class, so binding stops at the first bad view.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CircleProgressBar.class);
        target.stvTzl = Utils.findRequiredViewAsType(source, R.id.stv_tzl, "field 'stvTzl'", ShiftyTextview.class);
        target.tvRcjy = Utils.findRequiredViewAsType(source, R.id.tv_rcjy, "field 'tvRcjy'", TextView.class);
        target.tvYdjy = Utils.findRequiredViewAsType(source, R.id.tv_ydjy, "field 'tvYdjy'", TextView.class);
        target.tvYsjy = Utils.findRequiredViewAsType(source, R.id.tv_ysjy, "field 'tvYsjy'", TextView.class);
        target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TiWenActivity target = this.target;
        // A null target means unbind has already run, so a second call throws instead of quietly
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.stvTzl = null;
        target.tvRcjy = null;
        target.tvYdjy = null;
        target.tvYsjy = null;
        target.rvTime = null;

        super.unbind();
    }
}
