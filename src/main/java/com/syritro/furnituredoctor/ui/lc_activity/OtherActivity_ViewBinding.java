/*
 * Butter Knife binding for OtherActivity. It finds the MyGridView in the source view and assigns
 * it to gridView. unbind nulls that field before handing off to the base binding's unbind.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.syritro.furnituredoctor.R;
import com.syritro.furnituredoctor.view.MyGridView;

public class OtherActivity_ViewBinding extends BaseActivity_ViewBinding {
    private OtherActivity target;

    @UiThread
    public OtherActivity_ViewBinding(OtherActivity target) {
        // Without an explicit source, lookups search the window's decor view, so the activity's
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OtherActivity_ViewBinding(OtherActivity target, View source) {
        super(target, source);

        this.target = target;

        target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", MyGridView.class);
    }

    @Override
    public void unbind() {
        OtherActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gridView = null;

        super.unbind();
    }
}
