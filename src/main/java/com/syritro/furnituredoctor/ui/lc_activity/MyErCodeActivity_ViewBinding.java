/*
 * Butter Knife binding for MyErCodeActivity. It looks up the image view in the source view and
 * stores it in the activity's ivMyercode field. unbind nulls that field first, then lets the base
 * binding clear whatever it set up.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.syritro.furnituredoctor.R;

public class MyErCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyErCodeActivity target;

    @UiThread
    public MyErCodeActivity_ViewBinding(MyErCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyErCodeActivity_ViewBinding(MyErCodeActivity target, View source) {
        super(target, source);

        this.target = target;

        target.ivMyercode = Utils.findRequiredViewAsType(source, R.id.iv_myercode, "field 'ivMyercode'", ImageView.class);
    }

    @Override
    public void unbind() {
        MyErCodeActivity target = this.target;
        // Once one unbind has cleared target, any later call fails here, so a binding can be
        // unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMyercode = null;

        super.unbind();
    }
}
