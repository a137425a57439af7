/*
 * Butter Knife binding for ResetPswActivity. It assigns the three password inputs and the submit
 * text view from the source view, and it routes taps on the submit view to onViewClicked. unbind
 * nulls the fields, detaches that click listener and then calls the base unbind.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syritro.furnituredoctor.R;

public class ResetPswActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ResetPswActivity target;

    private View tvEditSubmitView;

    @UiThread
    public ResetPswActivity_ViewBinding(ResetPswActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResetPswActivity_ViewBinding(final ResetPswActivity target, View source) {
        super(target, source);

        this.target = target;

        target.etOldPsw = Utils.findRequiredViewAsType(source, R.id.et_old_psw, "field 'etOldPsw'", EditText.class);
        target.etNewPsw = Utils.findRequiredViewAsType(source, R.id.et_new_psw, "field 'etNewPsw'", EditText.class);
        target.etEnterPsw = Utils.findRequiredViewAsType(source, R.id.et_enter_psw, "field 'etEnterPsw'", EditText.class);
        // The submit view is fetched untyped once. The same reference then becomes the typed
        // tvEditSubmit field and is also kept in tvEditSubmitView so unbind can remove its
        // listener.
        View view = Utils.findRequiredView(source, R.id.tv_edit_submit, "field 'tvEditSubmit' and method 'onViewClicked'");
        target.tvEditSubmit = Utils.castView(view, R.id.tv_edit_submit, "field 'tvEditSubmit'", TextView.class);
        tvEditSubmitView = view;
        // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ResetPswActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etOldPsw = null;
        target.etNewPsw = null;
        target.etEnterPsw = null;
        target.tvEditSubmit = null;

        // The anonymous listener keeps the activity reachable through the captured target.
        // Removing it lets the activity be released even if the view lives on.
        tvEditSubmitView.setOnClickListener(null);
        tvEditSubmitView = null;

        super.unbind();
    }
}
