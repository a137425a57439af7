/*
 * Ties the settings_activity_message layout to a MessageViewModel. The view model supplies the
 * items and item binding for a linear RecyclerView, the isRefresh flag for the SwipeRefreshLayout
 * spinner, and the command for pull-to-refresh. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings then reads and clears those bits in one step
 * and pushes values only to the views whose inputs changed. Every static inflate and bind overload
 * ends in the constructor, after bind has checked the layout tag.
 */
package com.app.settings.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velsabex.sdk.smartlife.R;

import com.app.settings.BR;
import com.app.settings.viewmodel.MessageItemViewModel;
import com.app.settings.viewmodel.MessageViewModel;
import com.kelin.mvvmlight.bindingadapter.swiperefresh.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class SettingsActivityMessageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The toolbar is located by its id and stored in slot 3, which becomes titleBar.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    public final SwipeRefreshLayout swipeLayout;
    public final View titleBar;
    private final ConstraintLayout mboundView0;
    private final RecyclerView mboundView2;
    /**
     * Bound view model; while it is null, every pass clears the list and turns the spinner off.
     */
    private MessageViewModel mVm;

    public SettingsActivityMessageBinding(DataBindingComponent bindingComponent, View root) {
        // 2 observed slots: 0 holds the items list, 1 holds the isRefresh flag.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.swipeLayout = (SwipeRefreshLayout) bindings[1];
        this.swipeLayout.setTag(null);
        this.titleBar = (View) bindings[3];
        setRootTag(root);
        // Replaces the all-ones field initializer with bit 3, so the first pass covers everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 is tied to no value; it only marks a full pass. It is inside masks 0xc, 0xd
            // and 0xe, so every branch runs, and it is the only bit that sets the layout manager.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.vm matches; other ids return false, and an object of the wrong type fails at the
        // cast.
        switch (variableId) {
            case BR.vm:
                setVm((MessageViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Does not compare against the current view model; every call marks bit 2 and requests a
     * rebind.
     */
    public void setVm(MessageViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public MessageViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number comes from updateRegistration: 0 for the list, 1 for the flag; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeVmItems((ObservableArrayList<MessageItemViewModel>) object, fieldId);
            case 1:
                return onChangeVmIsRefresh((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmItems(ObservableArrayList<MessageItemViewModel> VmItems, int fieldId) {
        switch (fieldId) {
            // Only the whole-object id 0 counts; returning true marks bit 0 and lets a rebind
            // follow.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmIsRefresh(ObservableBoolean VmIsRefresh, int fieldId) {
        switch (fieldId) {
            // Bit 1 makes the next pass reread the flag and touch only the spinner.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and zeroes the field atomically, so bits set during the pass wait for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final MessageViewModel Vm = mVm;
        // Values kept when the view model or flag is null: spinner off, no items, no command.
        boolean VmIsRefreshGet = false;
        ReplyCommand<Object> vmOnRreshCommand = null;
        ItemBinding<MessageItemViewModel> vmItemBind = null;
        ObservableArrayList<MessageItemViewModel> vmItems = null;
        ObservableBoolean vmIsRefresh = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means vm or full invalidation; an items or isRefresh change alone leaves the
            // command untouched.
            if ((dirtyFlags & 0xcL) != 0) {

                if (Vm != null) {
                    // read Vm.onRreshCommand
                    vmOnRreshCommand = Vm.getOnRreshCommand();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (Vm != null) {
                    // read Vm.itemBind
                    vmItemBind = Vm.getItemBind();
                    // read Vm.items
                    vmItems = Vm.getItems();
                }
                updateRegistration(0, vmItems);
            }
            // 0xe means isRefresh, vm or full invalidation. For example, after a flag change
            // dirtyFlags is 0x2: 0x2 & 0xe is nonzero, so the flag is reread, while 0x2 & 0xd and
            // 0x2 & 0xc are zero, so the list and command are skipped.
            if ((dirtyFlags & 0xeL) != 0) {

                if (Vm != null) {
                    // read Vm.isRefresh
                    vmIsRefresh = Vm.isRefresh();
                }
                // Keeps slot 1 on the current flag object so its changes reach
                // onChangeVmIsRefresh.
                updateRegistration(1, vmIsRefresh);


                if (vmIsRefresh != null) {
                    // read Vm.isRefresh.get()
                    VmIsRefreshGet = vmIsRefresh.get();
                }
            }
        }
        // Runs only on a full invalidation, not on setVm, so the layout manager is set once per
        // full pass.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // No custom adapter, item ids or view holder factory are given.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, vmItemBind, vmItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ViewBindingAdapter.isRefresh(this.swipeLayout, VmIsRefreshGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapter.onRefreshCommand(this.swipeLayout, (ReplyCommand<Object>) vmOnRreshCommand);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.items
        flag 1 (0x2L): Vm.isRefresh
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/

    public static SettingsActivityMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsActivityMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SettingsActivityMessageBinding>inflate(inflater, R.layout.settings_activity_message, root, attachToRoot, bindingComponent);
    }

    public static SettingsActivityMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsActivityMessageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the tag and builds the binding through
        // bind.
        return bind(inflater.inflate(R.layout.settings_activity_message, null, false), bindingComponent);
    }

    public static SettingsActivityMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsActivityMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without exactly this layout tag, including a null tag, throws a RuntimeException
        // naming the tag it found.
        if (!"layout/settings_activity_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingsActivityMessageBinding(bindingComponent, view);
    }
}
