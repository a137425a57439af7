/*
 * Binds a recycler view and two image views of the activity's layout to its fields and releases
 * them on unbind. Both constructors end in the two-argument one, which runs the base binding
 * before any lookup here.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.syritro.furnituredoctor.R;

public class VoiceActivity_ViewBinding extends BaseActivity_ViewBinding {
    private VoiceActivity target;

    @UiThread
    public VoiceActivity_ViewBinding(VoiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VoiceActivity_ViewBinding(VoiceActivity target, View source) {
        super(target, source);
        this.target = target;

        // If any of the three ids is missing or holds a view of the wrong class, the constructor
        // throws, and fields assigned before it stay set in the activity.
        target.rvVoice = Utils.findRequiredViewAsType(source, R.id.rv_voice, "field 'rvVoice'", RecyclerView.class);
        target.iv_voice_record = Utils.findRequiredViewAsType(source, R.id.iv_voice_record, "field 'iv_voice_record'", ImageView.class);
        target.iv_voice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
    }

    @Override
    public void unbind() {
        VoiceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled before the base unbind, so this class's references are gone even if
        // the base class fails.
        target.rvVoice = null;
        target.iv_voice_record = null;
        target.iv_voice = null;

        super.unbind();
    }
}
