/*
 * Binds a scene home view model to a layout holding a frame, a fixed background image, a
 * swipe-refresh container and a three-column grid list. Setting the view model, or a change in one
 * of its three observable fields, sets a bit in a dirty mask and requests a rebind.
 * executeBindings later takes and clears that mask and pushes only the affected values into the
 * views. The list adapter, the refresh state and the background image each rebuild under their own
 * bit mask, so a change to the refresh state alone never rebuilds the list. Instances come from
 * the static inflate and bind factories, which require the layout's root tag.
 */
package com.app.scene.databinding;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;

import com.app.scene.R;
import com.app.scene.home.viewmodel.SceneHomeViewModel;
import com.lib.frame.bindingadapter.image.ViewBindingAdapter;
import com.lib.frame.view.encapsulation.brvah.binding.BaseItemBindingAdapter;
import com.lib.frame.view.encapsulation.brvah.binding.BindingViewHolder;
import com.lib.frame.view.encapsulation.brvah.binding.BrvahDividerManagers;
import com.lib.frame.view.encapsulation.brvah.binding.BrvahItemBinding;
import com.lib.frame.view.encapsulation.brvah.binding.BrvahLayoutManagers;
import com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBinding;
import com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBindingAdapter;
import com.lib.frame.view.encapsulation.list.NoNestedRecyclerView;
import com.lib.hope.bean.control.Scene;

public class SceneLayoutSceneBinding extends ViewDataBinding {
    /**
     * With no included layouts and no id table, mapBindings finds all four views through the
     * binding tags placed in the layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout boundFrame;
    /**
     * Shows a fixed drawable that depends on no variable, so it is only set on a full
     * invalidation.
     */
    private final android.widget.ImageView boundImage;
    public final NoNestedRecyclerView list;
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    // variables
    private SceneHomeViewModel mVm;

    // runtime fields
    private long mDirtyFlags = -1L;

    /**
     * The 3 is the number of observable slots, matching local field ids 0 to 2 used by
     * updateRegistration and onFieldChange. The 4 sizes the array whose slots 0 to 3 hold the
     * frame, image, swipe layout and list.
     */
    public SceneLayoutSceneBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 3);

        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.list = ((NoNestedRecyclerView) bindings[3]);
        // The binding tag is only needed to locate the view, so each one is cleared once the view
        // has been mapped.
        this.list.setTag(null);
        this.boundFrame = ((android.widget.FrameLayout) bindings[0]);
        this.boundFrame.setTag(null);
        this.boundImage = ((android.widget.ImageView) bindings[1]);
        this.boundImage.setTag(null);
        this.swipeRefresh = ((android.support.v4.widget.SwipeRefreshLayout) bindings[2]);
        this.swipeRefresh.setTag(null);


        // Records this binding on the root view, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 means full refresh. The other bits are 0x1 emptyResId, 0x2
            // isSwipeRefreshing, 0x4 items and 0x8 the view model itself. Assigning is enough
            // because every group mask in executeBindings includes 0x10.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any invalidation or field change until the next executeBindings clears the
            // mask.
            return mDirtyFlags != 0;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 47 is the view model variable, and setVm notifies the same id. Any other id
            // returns false and leaves state untouched.
            case 47:
                setVm((SceneHomeViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setVm(SceneHomeViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x8 makes executeBindings reread every view model field and move the observable
            // registrations onto the new model's objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public SceneHomeViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateRegistration: 0 is emptyResId, 1 is
        // isSwipeRefreshing and 2 is items. Returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmptyResId((ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmIsSwipeRefreshing((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmItems((ObservableArrayList<Scene>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEmptyResId(ObservableInt VmEmptyResId, int fieldId) {
        // Only property id 0 marks the field dirty. Any other id returns false, so no rebind
        // follows. The two handlers below follow the same rule with bits 0x2 and 0x4.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsSwipeRefreshing(ObservableBoolean VmIsSwipeRefreshing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmItems(ObservableArrayList<Scene> VmItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under the lock means changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the view model is null, so the adapters then receive
        // null, 0 and false.
        int vmEmptyResIdGet = 0;
        ObservableInt vmEmptyResId = null;
        BrvahItemBinding vmItemBinding = null;
        SwipeRefreshLayout.OnRefreshListener vmRefreshListener = null;
        ObservableBoolean vmIsSwipeRefreshing = null;
        boolean vmIsSwipeRefreshingGet = false;
        BaseItemBindingAdapter<Scene, BindingViewHolder> vmBindingAdapter = null;
        ObservableArrayList<Scene> vmItems = null;
        SceneHomeViewModel vm = mVm;
        BrvahViewBinding vmHeaderBinding = null;
        android.view.View.OnClickListener vmEmptyOnClickListener = null;

        // 0x1f is the union of all five bits, so nothing is read when the mask is empty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d covers full refresh, view model, items and emptyResId. Example: if only
            // isSwipeRefreshing changed, the mask is 0x2, and 0x2 & 0x1d is 0, so the list inputs
            // are not reread.
            if ((dirtyFlags & 0x1dL) != 0) {

                if (vm != null) {
                    // read vm.emptyResId
                    vmEmptyResId = vm.emptyResId;
                    // read vm.itemBinding
                    vmItemBinding = vm.itemBinding;
                    // read vm.bindingAdapter
                    vmBindingAdapter = vm.bindingAdapter;
                    // read vm.items
                    vmItems = vm.items;
                    // read vm.headerBinding
                    vmHeaderBinding = vm.headerBinding;
                    // read vm.emptyOnClickListener
                    vmEmptyOnClickListener = vm.emptyOnClickListener;
                }
                // Moves each slot's listener to the current object, or drops it when the value is
                // null. Once the view model is replaced, changes to the old model's fields no
                // longer mark this binding dirty.
                updateRegistration(0, vmEmptyResId);
                updateRegistration(2, vmItems);


                if (vmEmptyResId != null) {
                    // read vm.emptyResId.get()
                    vmEmptyResIdGet = vmEmptyResId.get();
                }
            }
            // 0x1a covers full refresh, view model and isSwipeRefreshing. With mask 0x2 this gives
            // 0x2, so only the refresh inputs are reread.
            if ((dirtyFlags & 0x1aL) != 0) {


                if (vm != null) {
                    // read vm.refreshListener
                    vmRefreshListener = vm.refreshListener;
                    // read vm.isSwipeRefreshing
                    vmIsSwipeRefreshing = vm.isSwipeRefreshing;
                }
                updateRegistration(1, vmIsSwipeRefreshing);


                if (vmIsSwipeRefreshing != null) {
                    // read vm.isSwipeRefreshing.get()
                    vmIsSwipeRefreshingGet = vmIsSwipeRefreshing.get();
                }
            }
        }
        // Uses the same mask as the reads above, so every argument is either freshly read or a
        // default. The grid layout and its divider both use three columns.
        if ((dirtyFlags & 0x1dL) != 0) {

            BrvahViewBindingAdapter.setBrvahAdapter(
                    this.list,
                    vmItemBinding,
                    vmItems,
                    vmBindingAdapter,
                    BrvahLayoutManagers.grid(3),
                    vmHeaderBinding,
                    null,
                    vmEmptyResIdGet,
                    vmEmptyOnClickListener,
                    BrvahDividerManagers.grid(R.color.colorTrans, 1f, 3),
                    null,
                    null);
        }
        // The background is a fixed resource, so only a full invalidation such as the first bind
        // sets it.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewBindingAdapter.setImageUri(this.boundImage, R.drawable.bg_scenario, null, false, null);
        }
        // With a null view model this passes a null listener and a false refreshing state.
        if ((dirtyFlags & 0x1aL) != 0) {

            BrvahViewBindingAdapter.setSwipeRefreshLayout(this.swipeRefresh, vmRefreshListener, vmIsSwipeRefreshingGet, null);
        }
    }
    public static SceneLayoutSceneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SceneLayoutSceneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (SceneLayoutSceneBinding)android.databinding.DataBindingUtil.<SceneLayoutSceneBinding>inflate(inflater, cn.velsabex.sdk.smartlife.R.layout.scene_layout_scene, root, attachToRoot, bindingComponent);
    }
    public static SceneLayoutSceneBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SceneLayoutSceneBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then bind checks the root tag.
        return bind(inflater.inflate(cn.velsabex.sdk.smartlife.R.layout.scene_layout_scene, null, false), bindingComponent);
    }
    public static SceneLayoutSceneBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SceneLayoutSceneBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag. A view with no tag also fails the
        // check.
        if (!"layout/scene_layout_scene_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SceneLayoutSceneBinding(bindingComponent, view);
    }
}
