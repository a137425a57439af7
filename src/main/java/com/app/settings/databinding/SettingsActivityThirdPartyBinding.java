/*
 * Binds a ThirdPartyBindViewModel to a layout holding a RecyclerView, filling the RecyclerView
 * from the model's thirdPartInfos list through an ItemBinding from the bindingcollectionadapter2
 * library. setBindInfos or setVariable marks bit 0x2, a change to the registered list marks 0x1,
 * and invalidateAll marks 0x4. executeBindings takes these bits and calls both getters again on
 * any of them. The linear layout manager is set only under the full-refresh bit, while the adapter
 * is reapplied on every pass.
 */
package com.app.settings.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velsabex.sdk.smartlife.R;

public class SettingsActivityThirdPartyBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings
     * clears it. The constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public final android.view.View layoutTitle;

    private final android.support.constraint.ConstraintLayout rootLayout;

    public final android.support.v7.widget.RecyclerView recyclerviewBind;

    public SettingsActivityThirdPartyBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One observable slot: slot 0 holds the thirdPartInfos list.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Found by id through sViewsWithIds and typed as a plain View, so its tag is left in
        // place, unlike the two views below.
        this.layoutTitle = ((android.view.View) bindings[2]);
        this.rootLayout = ((android.support.constraint.ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.recyclerviewBind = ((android.support.v7.widget.RecyclerView) bindings[1]);
        this.recyclerviewBind.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x4 is the only one that also resets the layout manager, so just this path
                // and the initial flags reach that call.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Only id 3, the id setBindInfos reports through notifyPropertyChanged, is accepted;
            // other ids return false.
            case 3 :
                setBindInfos((com.app.settings.viewmodel.ThirdPartyBindViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

        public void setBindInfos(com.app.settings.viewmodel.ThirdPartyBindViewModel BindInfos) {
            this.mBindInfos = BindInfos;
            synchronized(this) {
                // 0x2 falls inside the 0x7 mask, so the next pass calls both getters on the new
                // model and moves the list registration to its list.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        public com.app.settings.viewmodel.ThirdPartyBindViewModel getBindInfos() {
            return mBindInfos;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBindInfosThirdPartInfos((android.databinding.ObservableList<com.app.settings.viewmodel.ThirdPartyItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindInfosThirdPartInfos(android.databinding.ObservableList<com.app.settings.viewmodel.ThirdPartyItemViewModel> BindInfosThirdPartInfos, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true, which makes the base class request a
        // rebind; other ids schedule nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.app.settings.viewmodel.ThirdPartyItemViewModel> bindInfosThirdInfoBinding = null;
        // Read once, so the getters and the registration in this pass all use the same model.
        com.app.settings.viewmodel.ThirdPartyBindViewModel bindInfos = mBindInfos;
        android.databinding.ObservableList<com.app.settings.viewmodel.ThirdPartyItemViewModel> bindInfosThirdPartInfos = null;

        // 0x7 covers all three bits. With a null model both locals stay null, and
        // updateRegistration then drops the listener on the previous list.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (bindInfos != null) {
                        // read bindInfos.thirdInfoBinding
                        bindInfosThirdInfoBinding = bindInfos.getThirdInfoBinding();
                        // read bindInfos.thirdPartInfos
                        bindInfosThirdPartInfos = bindInfos.getThirdPartInfos();
                    }
                    updateRegistration(0, bindInfosThirdPartInfos);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

                // Example: a list change alone leaves flags at 0x1, so this test fails and the
                // existing layout manager is kept, while the 0x7 test below still reapplies the
                // adapter.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerviewBind, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // No adapter, item-id source or ViewHolderFactory is supplied; only the
                // ItemBinding and the list come from the model.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerviewBind, bindInfosThirdInfoBinding, bindInfosThirdPartInfos, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.app.settings.viewmodel.ThirdPartyItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.app.settings.viewmodel.ThirdPartyItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }

    public static SettingsActivityThirdPartyBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsActivityThirdPartyBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SettingsActivityThirdPartyBinding) DataBindingUtil.inflate(inflater,
                R.layout.settings_activity_third_party, root, attachToRoot, bindingComponent);
    }

    public static SettingsActivityThirdPartyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsActivityThirdPartyBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.settings_activity_third_party, null, false), bindingComponent);
    }

    public static SettingsActivityThirdPartyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsActivityThirdPartyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root without this layout's tag, including one whose tag is null, throws
        // RuntimeException before a binding is built.
        if (!"layout/settings_activity_third_party_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingsActivityThirdPartyBinding(bindingComponent, view);
    }

    /**
     * Set only through setBindInfos or setVariable. Its getters are called only inside
     * executeBindings.
     */
    private com.app.settings.viewmodel.ThirdPartyBindViewModel mBindInfos;
    /* flag mapping
        flag 0 (0x1L): bindInfos.thirdPartInfos
        flag 1 (0x2L): bindInfos
        flag 2 (0x4L): null
    flag mapping end*/
}
