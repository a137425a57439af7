/*
 * Binds a bar of three clickable LinearLayouts and an ImageView to three BrvahAction0 callbacks
 * and an ObservableInt play mode. The play mode is the only observed value: setPlayMode and any
 * later change to it raise flag 0x1, and the rebind then passes its current int to setImageUri for
 * the ImageView. Clicks go through three OnClickListener stubs, numbered 1 to 3, into
 * _internalCallbackOnClick, which reads the matching action field at click time and calls it when
 * it is not null. The constructor ends with invalidateAll, so the first pass installs the click
 * listeners and the image.
 */
package com.app.localmusic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velsabex.sdk.smartlife.R;

/**
 * Implements the Listener interface so the click stubs can call back into _internalCallbackOnClick
 * with their id.
 */
public class LocalPlayAllBarBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout layoutManagement;
    public final android.widget.LinearLayout layoutPlayAll;
    public final android.widget.LinearLayout layoutPlayMode;
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.ImageView mboundView3;
    // variables
    private com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction0 mPlayAllAction;
    private com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction0 mShowPlayingListAction;
    private android.databinding.ObservableInt mPlayMode;
    private com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction0 mChangePlayModeAction;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;

    public LocalPlayAllBarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // There is one observable slot, local field id 0, and it is used for playMode.
        super(bindingComponent, root, 1);
        // The five views are the FrameLayout root at index 0, layoutPlayAll at 1, layoutPlayMode
        // at 2, the ImageView at 3 and layoutManagement at 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutManagement = (android.widget.LinearLayout) bindings[4];
        this.layoutManagement.setTag(null);
        this.layoutPlayAll = (android.widget.LinearLayout) bindings[1];
        this.layoutPlayAll.setTag(null);
        this.layoutPlayMode = (android.widget.LinearLayout) bindings[2];
        this.layoutPlayMode.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback14 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x10, which lies inside both masks in executeBindings, 0x11 and 0x10, so
            // the image and the click listeners are all redone.
            mDirtyFlags = 0x10L;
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

    /**
     * Ids 33, 42, 34 and 4 map to the four setters; any other id returns false and changes
     * nothing. A value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 33 :
                setPlayAllAction((com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction0) variable);
                break;
            case 42 :
                setShowPlayingListAction((com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction0) variable);
                break;
            case 34 :
                setPlayMode((android.databinding.ObservableInt) variable);
                break;
            case 4 :
                setChangePlayModeAction((com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction0) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPlayAllAction(com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction0 PlayAllAction) {
        // Flag 0x2 is not in any mask read by executeBindings. The click handler reads
        // mPlayAllAction when a click arrives, so the new action takes effect on the next click.
        this.mPlayAllAction = PlayAllAction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction0 getPlayAllAction() {
        return mPlayAllAction;
    }
    public void setShowPlayingListAction(com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction0 ShowPlayingListAction) {
        // As with the play-all action, the new value is read from the field when layoutManagement
        // is clicked.
        this.mShowPlayingListAction = ShowPlayingListAction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction0 getShowPlayingListAction() {
        return mShowPlayingListAction;
    }
    public void setPlayMode(android.databinding.ObservableInt PlayMode) {
        // Registers the new ObservableInt in slot 0 before storing it, which drops the observer on
        // any previous one. Passing null leaves nothing observed, and executeBindings then hands 0
        // to the image.
        updateRegistration(0, PlayMode);
        this.mPlayMode = PlayMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public android.databinding.ObservableInt getPlayMode() {
        return mPlayMode;
    }
    public void setChangePlayModeAction(com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction0 ChangePlayModeAction) {
        // The new action is used the next time layoutPlayMode is clicked.
        this.mChangePlayModeAction = ChangePlayModeAction;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction0 getChangePlayModeAction() {
        return mChangePlayModeAction;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlayMode((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayMode(android.databinding.ObservableInt PlayMode, int fieldId) {
        // Field id 0 is what ObservableInt reports when set; other ids return false and schedule
        // nothing.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change during this pass sets bits for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction0 playAllAction = mPlayAllAction;
        com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction0 showPlayingListAction = mShowPlayingListAction;
        int playModeGet = 0;
        android.databinding.ObservableInt playMode = mPlayMode;
        com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction0 changePlayModeAction = mChangePlayModeAction;

        // 0x11 is 0x10 and 0x1 together. For example, calling set on the bound ObservableInt gives
        // dirtyFlags 0x1; 0x1 & 0x11 is nonzero, so the value is read and the image is updated,
        // while 0x1 & 0x10 is 0, so the listeners are not set again.
        if ((dirtyFlags & 0x11L) != 0) {


            if (playMode != null) {
                // read playMode.get()
                playModeGet = playMode.get();
            }
        }

        // Listeners are set only on a full invalidation. Because they read the action fields at
        // click time, changing an action never requires resetting them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.layoutManagement.setOnClickListener(mCallback15);
            this.layoutPlayAll.setOnClickListener(mCallback13);
            this.layoutPlayMode.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The second argument is the play mode int, which is 0 when playMode is null; the
            // remaining arguments are fixed as null and false.
            com.lib.frame.bindingadapter.image.ViewBindingAdapter.setImageUri(this.mboundView3, playModeGet, (java.lang.Integer) null, false, (java.lang.Integer) null);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each stub in the constructor: 1 comes from
        // layoutPlayAll, 2 from layoutPlayMode and 3 from layoutManagement. The clicked view
        // argument is not used.
        switch(sourceId) {
            case 1: {
                // playAllAction
                com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction0 playAllAction = mPlayAllAction;
                // playAllAction != null
                boolean playAllActionJavaLangObjectNull = false;



                // With no action set, the click does nothing instead of throwing.
                playAllActionJavaLangObjectNull = (playAllAction) != (null);
                if (playAllActionJavaLangObjectNull) {


                    playAllAction.call();
                }
                break;
            }
            // The field is read into a local once, so the null check and the call use the same
            // object even if setChangePlayModeAction runs in between.
            case 2: {
                // changePlayModeAction
                com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction0 changePlayModeAction = mChangePlayModeAction;
                // changePlayModeAction != null
                boolean changePlayModeActionJavaLangObjectNull = false;



                changePlayModeActionJavaLangObjectNull = (changePlayModeAction) != (null);
                if (changePlayModeActionJavaLangObjectNull) {


                    changePlayModeAction.call();
                }
                break;
            }
            // This case is reached from layoutManagement even though it runs the show-playing-list
            // action.
            case 3: {
                // showPlayingListAction
                com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction0 showPlayingListAction = mShowPlayingListAction;
                // showPlayingListAction != null
                boolean showPlayingListActionJavaLangObjectNull = false;



                showPlayingListActionJavaLangObjectNull = (showPlayingListAction) != (null);
                if (showPlayingListActionJavaLangObjectNull) {


                    showPlayingListAction.call();
                }
                break;
            }
        }
    }

    public static LocalPlayAllBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LocalPlayAllBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LocalPlayAllBarBinding) DataBindingUtil.inflate(inflater, R.layout.local_play_all_bar, root, attachToRoot, bindingComponent);
    }

    public static LocalPlayAllBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LocalPlayAllBarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the detached view.
        return bind(inflater.inflate(R.layout.local_play_all_bar, null, false), bindingComponent);
    }

    public static LocalPlayAllBarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LocalPlayAllBarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's tag string is accepted; any other view, including
        // one with no tag, throws RuntimeException.
        if (!"layout/local_play_all_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LocalPlayAllBarBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playMode
        flag 1 (0x2L): playAllAction
        flag 2 (0x4L): showPlayingListAction
        flag 3 (0x8L): changePlayModeAction
        flag 4 (0x10L): null
    flag mapping end*/
}
