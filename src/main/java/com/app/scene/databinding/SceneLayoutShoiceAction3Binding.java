/*
 * Binds a layout that has no variables. It exposes the root linear layout and six child views,
 * found by id, as public fields for callers to set up: start and pause play areas, a time label, a
 * repeat label, repeat arrows and a repeat text. The dirty mask only ever holds the
 * full-invalidation bit. executeBindings just clears that bit, so no view receives bound data.
 * Instances come from the inflate and bind factories, which check the root's layout tag.
 */
package com.app.scene.databinding;

import android.databinding.ViewDataBinding;

import cn.velsabex.sdk.smartlife.R;

public class SceneLayoutShoiceAction3Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the mapBindings array, with slot 0 reserved for the
     * tagged root. The ids are drawn from two resource classes.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_start_play, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.layout_pause_play, 3);
        sViewsWithIds.put(com.app.scene.R.id.tv_repeat_label, 4);
        sViewsWithIds.put(com.app.scene.R.id.img_repeat_arrows, 5);
        sViewsWithIds.put(R.id.tv_repeat, 6);
    }
    // views
    private final android.widget.LinearLayout boundLayout;
    public final android.widget.ImageView imgRepeatArrows;
    public final android.widget.RelativeLayout layoutPausePlay;
    public final android.widget.LinearLayout layoutStartPlay;
    public final android.widget.TextView tvRepeat;
    public final android.widget.TextView tvRepeatLabel;
    public final android.widget.TextView tvTime;

    // runtime fields
    private long mDirtyFlags = -1L;

    public SceneLayoutShoiceAction3Binding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observable slots, since nothing is registered. The 7 covers the root plus the six
        // ids above.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imgRepeatArrows = ((android.widget.ImageView) bindings[5]);
        this.layoutPausePlay = ((android.widget.RelativeLayout) bindings[3]);
        this.layoutStartPlay = ((android.widget.LinearLayout) bindings[1]);
        this.boundLayout = ((android.widget.LinearLayout) bindings[0]);
        // Only the root's tag is cleared, because the children were located by id rather than by
        // tag.
        this.boundLayout.setTag(null);
        this.tvRepeat = ((android.widget.TextView) bindings[6]);
        this.tvRepeatLabel = ((android.widget.TextView) bindings[4]);
        this.tvTime = ((android.widget.TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class uses, set on construction and on every full
            // invalidation.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        // There are no variable ids, so every call reports false and stores nothing.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered, so nothing can reach this switch with a matching
        // id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask completes the pass, since no expression is bound to any
        // view.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static SceneLayoutShoiceAction3Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SceneLayoutShoiceAction3Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (SceneLayoutShoiceAction3Binding)android.databinding.DataBindingUtil.<SceneLayoutShoiceAction3Binding>inflate(inflater, R.layout.scene_layout_shoice_action3, root, attachToRoot, bindingComponent);
    }
    public static SceneLayoutShoiceAction3Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SceneLayoutShoiceAction3Binding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then bind validates the root tag.
        return bind(inflater.inflate(R.layout.scene_layout_shoice_action3, null, false), bindingComponent);
    }
    public static SceneLayoutShoiceAction3Binding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SceneLayoutShoiceAction3Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag, so a view from another layout is
        // rejected before a binding is built.
        if (!"layout/scene_layout_shoice_action3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SceneLayoutShoiceAction3Binding(bindingComponent, view);
    }
}
