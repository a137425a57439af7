/*
 * Binds a bottom dialog layout showing the current playing list to a CurrListViewModel. setVm, and
 * changes in three observables on the view model (song count, empty-view resource and item list),
 * set bits in mDirtyFlags. executeBindings then reads from the view model and updates only the
 * parts whose masks match: the count text, the RecyclerView adapter setup, and the listeners of
 * the add-to-playlist and clear-list buttons. Observable registrations are renewed on each
 * matching pass, so updates follow whichever objects the current view model holds. Button clicks
 * go through two small listener classes that forward to the view model.
 */
package com.app.localmusic.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.localmusic.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.lib.frame.view.encapsulation.brvah.binding.BrvahDividerManagers;

public class LocalBottomPlayListDialogBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id-mapped views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout layoutAddToPlayList;
    private final android.widget.FrameLayout layoutClearPlayingList;
    public final android.widget.LinearLayout layoutPlayListInner;
    private final android.widget.FrameLayout mboundView6;
    public final RecyclerView list;
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.TextView tvSongCount;
    // variables
    private com.app.localmusic.currlist.viewmodel.CurrListViewModel mVm;
    // listeners
    private OnClickListenerImpl1 mAddToPlayListListener;
    private OnClickListenerImpl mClearPlayingListListener;

    public LocalBottomPlayListDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observed fields, matching local ids 0, 1 and 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Seven view slots: 0 root frame, 1 inner layout, 2 count text, 3 add button, 4 clear
        // button, 5 the list, 6 a frame that nothing here binds. Each view's tag is cleared after
        // it is taken.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.layoutPlayListInner = (android.widget.LinearLayout) bindings[1];
        this.layoutPlayListInner.setTag(null);
        this.list = (RecyclerView) bindings[5];
        this.list.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSongCount = (android.widget.TextView) bindings[2];
        this.tvSongCount.setTag(null);
        this.layoutAddToPlayList = (android.widget.FrameLayout) bindings[3];
        this.layoutAddToPlayList.setTag(null);
        this.layoutClearPlayingList = (android.widget.FrameLayout) bindings[4];
        this.layoutClearPlayingList.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets the initial bit 0x10, which falls inside every mask in executeBindings, so the
        // first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 47 is known and goes to setVm; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 47 :
                setVm((com.app.localmusic.currlist.viewmodel.CurrListViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 lies in every mask of executeBindings, so a new view model refreshes the count text,
     * the list adapter and both listeners, and re-registers the three observables. Null is
     * allowed: the count shows 0, the list gets null inputs and the buttons lose their listeners.
     */
    public void setVm(com.app.localmusic.currlist.viewmodel.CurrListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public com.app.localmusic.currlist.viewmodel.CurrListViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 song count, 1 empty-view resource, 2
        // item list. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSongCount((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmEmptyResId((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmItems((android.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSongCount(android.databinding.ObservableInt VmSongCount, int fieldId) {
        // Only fieldId 0 sets the bit. Any other field id leaves the flags unchanged and returns
        // false, so no rebind follows.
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
    private boolean onChangeVmEmptyResId(android.databinding.ObservableInt VmEmptyResId, int fieldId) {
        switch (fieldId) {

            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * An item list change sets 0x4, which re-runs the whole adapter setup call, not just the item
     * data.
     */
    private boolean onChangeVmItems(android.databinding.ObservableArrayList VmItems, int fieldId) {
        switch (fieldId) {

            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy-and-clear under the lock lets changes arriving mid-update set fresh bits for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmEmptyResIdGet = 0;
        android.databinding.ObservableInt vmSongCount = null;
        int vmSongCountGetTvSongCountC = 0;
        java.lang.String vmSongCountGetTvSongCountC0 = null;
        android.databinding.ObservableInt vmEmptyResId = null;
        com.lib.frame.view.encapsulation.brvah.binding.BrvahItemBinding vmItemBinding = null;
        com.lib.frame.view.encapsulation.brvah.binding.BaseItemBindingAdapter<com.app.localmusic.single.bean.Song,com.lib.frame.view.encapsulation.brvah.binding.BindingViewHolder> vmBindingAdapter = null;
        android.databinding.ObservableArrayList vmItems = null;
        com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBinding vmHeaderBinding = null;
        com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBinding vmFooterBinding = null;
        android.view.View.OnClickListener vmEmptyOnClickListener = null;
        com.lib.frame.view.encapsulation.brvah.binding.BrvahLayoutManagers.LayoutManagerFactory vmLayoutManager = null;

        com.app.localmusic.currlist.viewmodel.CurrListViewModel vm = mVm;
        OnClickListenerImpl androidViewViewOnClickListenerVm = null;
        OnClickListenerImpl1 androidViewViewOnClickListenerVm1 = null;

        // 0x1f is every bit, so this guard passes whenever anything is dirty, and the inner masks
        // split the work. For example, a song count change alone (0x1) runs only the 0x19 block
        // and the count text. An items change alone (0x4) runs only the 0x1e block and the adapter
        // call.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.songCount
                    vmSongCount = vm.getSongCount();
                }
                // Registers on the current songCount, so its later changes reach
                // onChangeVmSongCount as local id 0. Passing null drops any earlier registration.
                updateRegistration(0, vmSongCount);

                // With no songCount the number stays 0. With a value of 5 the text becomes 5
                // followed by the local_song_unit string.
                if (vmSongCount != null) {
                    // read vm.songCount.get()
                    vmSongCountGetTvSongCountC = vmSongCount.get();
                }

                // read (vm.songCount.get()) + (@string/local_song_unit)
                vmSongCountGetTvSongCountC0 = (vmSongCountGetTvSongCountC) + (tvSongCount.getResources().getString(R.string.local_song_unit));
            }
            // Runs when the empty-view resource, the items, the view model or the initial bit is
            // dirty, and reads every list adapter input fresh from the view model.
            if ((dirtyFlags & 0x1eL) != 0) {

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
                // Both registrations are renewed, so onFieldChange follows the observables of the
                // current view model.
                updateRegistration(1, vmEmptyResId);
                updateRegistration(2, vmItems);

                if (vmEmptyResId != null) {
                    // read vm.emptyResId.get()
                    vmEmptyResIdGet = vmEmptyResId.get();
                }
            }
            // The listeners depend only on the view model itself, so they are rebuilt only when it
            // changes or on the first binding.
            if ((dirtyFlags & 0x18L) != 0) {

                if (vm != null) {
                    // read vm::onClearPlayingList
                    androidViewViewOnClickListenerVm = (mClearPlayingListListener == null) ? (mClearPlayingListListener = new OnClickListenerImpl()) : mClearPlayingListListener;
                    // Each listener object is created once and reused, and setValue points it at
                    // the current view model. When vm is null these locals stay null, which clears
                    // both buttons' click handlers below.
                    androidViewViewOnClickListenerVm = androidViewViewOnClickListenerVm.setValue(vm);
                    // read vm::onAddToPlayList
                    androidViewViewOnClickListenerVm1 = (mAddToPlayListListener == null) ? (mAddToPlayListListener = new OnClickListenerImpl1()) : mAddToPlayListListener;
                    androidViewViewOnClickListenerVm1 = androidViewViewOnClickListenerVm1.setValue(vm);
                }
            }
        }
        // The layout manager and footer locals are never assigned here, so null goes for both. The
        // call also passes the default divider and no load-more listener or view.
        if ((dirtyFlags & 0x1eL) != 0) {

            com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBindingAdapter.setBrvahAdapter(this.list, vmItemBinding, vmItems, vmBindingAdapter, vmLayoutManager, vmHeaderBinding, vmFooterBinding, vmEmptyResIdGet, vmEmptyOnClickListener, BrvahDividerManagers.def(), (BaseQuickAdapter.RequestLoadMoreListener) null, (LoadMoreView) null);
        }
        // The count text is written under the same 0x19 mask that built the string.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.tvSongCount, vmSongCountGetTvSongCountC0);
        }
        // The add button gets the onAddToPlayList forwarder and the clear button gets the
        // onClearPlayingList forwarder.
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutAddToPlayList.setOnClickListener(androidViewViewOnClickListenerVm1);
            this.layoutClearPlayingList.setOnClickListener(androidViewViewOnClickListenerVm);
        }
    }
    public static LocalBottomPlayListDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; DataBindingUtil inflates the layout and returns
        // the binding created for it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LocalBottomPlayListDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (LocalBottomPlayListDialogBinding)android.databinding.DataBindingUtil
            .<LocalBottomPlayListDialogBinding>inflate(inflater, cn.velsabex.sdk.smartlife.R.layout.local_bottom_play_list_dialog, root, attachToRoot, bindingComponent);
    }
    public static LocalBottomPlayListDialogBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LocalBottomPlayListDialogBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then checks and wraps the view through
        // bind.
        return bind(inflater.inflate(cn.velsabex.sdk.smartlife.R.layout.local_bottom_play_list_dialog, null, false), bindingComponent);
    }
    public static LocalBottomPlayListDialogBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LocalBottomPlayListDialogBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag string. A null tag also fails, and the
        // exception message shows the tag found.
        if (!"layout/local_bottom_play_list_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LocalBottomPlayListDialogBinding(bindingComponent, view);
    }
    /* flag mapping
        0x1L: vm.songCount
        0x2L: vm.emptyResId
        0x4L: vm.items
        0x8L: vm
        0x10L: initial binding
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards a click on the add-to-playlist button to the view model it holds. setValue returns
     * null for a null view model, so no listener is installed rather than one that would fail when
     * clicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.app.localmusic.currlist.viewmodel.CurrListViewModel value;
        public OnClickListenerImpl1 setValue(com.app.localmusic.currlist.viewmodel.CurrListViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddToPlayList(arg0);
        }
    }
    /**
     * Same pattern for the clear-playing-list button, forwarding clicks to onClearPlayingList on
     * the held view model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.localmusic.currlist.viewmodel.CurrListViewModel value;
        public OnClickListenerImpl setValue(com.app.localmusic.currlist.viewmodel.CurrListViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClearPlayingList(arg0);
        }
    }
}
