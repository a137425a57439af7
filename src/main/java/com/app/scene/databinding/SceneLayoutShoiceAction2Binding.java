/*
 * Binds a layout that has no variables. It only exposes the root linear layout and five child
 * views, found by id, as public fields that callers can read or set up. The dirty mask holds just
 * the full-invalidation bit. executeBindings clears that bit without touching any view, so the
 * binding lifecycle runs but pushes no data. Instances come from the inflate and bind factories,
 * which check the root's layout tag.
 */
package com.app.scene.databinding;

import android.databinding.ViewDataBinding;

import cn.velsabex.sdk.smartlife.R;

public class SceneLayoutShoiceAction2Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array that mapBindings builds; slot 0 is the
     * tagged root. The ids come from two different resource classes.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_action_play_list, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.layout_action_system_bell, 3);
        sViewsWithIds.put(com.app.scene.R.id.img_repeat_arrows, 4);
        sViewsWithIds.put(R.id.tv_repeat, 5);
    }
    // views
    private final android.widget.LinearLayout boundLayout;
    public final android.widget.ImageView imgRepeatArrows;
    public final android.widget.LinearLayout layoutActionPlayList;
    public final android.widget.RelativeLayout layoutActionSystemBell;
    public final android.widget.TextView tvRepeat;
    public final android.widget.TextView tvTime;

    // runtime fields
    private long mDirtyFlags = -1L;

    public SceneLayoutShoiceAction2Binding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observable slots, since nothing is ever registered. The 6 covers the root plus the
        // five ids above.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imgRepeatArrows = ((android.widget.ImageView) bindings[4]);
        this.layoutActionPlayList = ((android.widget.LinearLayout) bindings[1]);
        this.layoutActionSystemBell = ((android.widget.RelativeLayout) bindings[3]);
        this.boundLayout = ((android.widget.LinearLayout) bindings[0]);
        // Only the root's tag is cleared, because the child views were found by id rather than by
        // tag.
        this.boundLayout.setTag(null);
        this.tvRepeat = ((android.widget.TextView) bindings[5]);
        this.tvTime = ((android.widget.TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class uses.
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
        // No variable ids exist, so every call reports false and changes nothing.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable field is registered, so no change can mark
        // this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask is the whole pass, since there is no bound expression to
        // write to a view.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static SceneLayoutShoiceAction2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SceneLayoutShoiceAction2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (SceneLayoutShoiceAction2Binding)android.databinding.DataBindingUtil.<SceneLayoutShoiceAction2Binding>inflate(inflater, R.layout.scene_layout_shoice_action2, root, attachToRoot, bindingComponent);
    }
    public static SceneLayoutShoiceAction2Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SceneLayoutShoiceAction2Binding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.scene_layout_shoice_action2, null, false), bindingComponent);
    }
    public static SceneLayoutShoiceAction2Binding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SceneLayoutShoiceAction2Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag, including when the tag is null.
        if (!"layout/scene_layout_shoice_action2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SceneLayoutShoiceAction2Binding(bindingComponent, view);
    }
}
