/*
 * Binds twelve views of the activity's layout to its fields: four circle progress bars, each
 * followed by a ShiftyTextview, then three text views and a recycler view. They are looked up
 * under the decor view or a given root. Unbind nulls the same twelve fields and then calls the
 * base unbind, so the activity holds no views after teardown. Each instance binds once and unbinds
 * once.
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

public class TiZhiLvActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TiZhiLvActivity target;

    @UiThread
    public TiZhiLvActivity_ViewBinding(TiZhiLvActivity target) {
        // The decor view is the root for every lookup, so the layout must already be set on the
        // window before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TiZhiLvActivity_ViewBinding(TiZhiLvActivity target, View source) {
        super(target, source);
        this.target = target;

        // Fields are filled in order, so if a later id is missing, the earlier fields stay set in
        // the activity while the constructor throws. No instance is returned that could unbind
        // them.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CircleProgressBar.class);
        target.stvTzl = Utils.findRequiredViewAsType(source, R.id.stv_tzl, "field 'stvTzl'", ShiftyTextview.class);
        target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progress_bar1, "field 'progressBar1'", CircleProgressBar.class);
        target.stvSfl = Utils.findRequiredViewAsType(source, R.id.stv_sfl, "field 'stvSfl'", ShiftyTextview.class);
        target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progress_bar2, "field 'progressBar2'", CircleProgressBar.class);
        target.stvJrl = Utils.findRequiredViewAsType(source, R.id.stv_jrl, "field 'stvJrl'", ShiftyTextview.class);
        target.progressBar3 = Utils.findRequiredViewAsType(source, R.id.progress_bar3, "field 'progressBar3'", CircleProgressBar.class);
        target.stvNzzfdj = Utils.findRequiredViewAsType(source, R.id.stv_nzzfdj, "field 'stvNzzfdj'", ShiftyTextview.class);
        target.tvRcjy = Utils.findRequiredViewAsType(source, R.id.tv_rcjy, "field 'tvRcjy'", TextView.class);
        target.tvYdjy = Utils.findRequiredViewAsType(source, R.id.tv_ydjy, "field 'tvYdjy'", TextView.class);
        target.tvYsjy = Utils.findRequiredViewAsType(source, R.id.tv_ysjy, "field 'tvYsjy'", TextView.class);
        target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TiZhiLvActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields are nulled, so even if the base unbind fails, this
        // instance counts as cleared and a repeat call throws.
        this.target = null;

        target.progressBar = null;
        target.stvTzl = null;
        target.progressBar1 = null;
        target.stvSfl = null;
        target.progressBar2 = null;
        target.stvJrl = null;
        target.progressBar3 = null;
        target.stvNzzfdj = null;
        target.tvRcjy = null;
        target.tvYdjy = null;
        target.tvYsjy = null;
        target.rvTime = null;

        super.unbind();
    }
}
