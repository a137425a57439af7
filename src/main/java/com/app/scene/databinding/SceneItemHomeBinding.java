/*
 * Binds one home-screen scene item to a Scene, an item click action and a shared edit-mode flag.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then updates only the views
 * those bits affect. Two observables are watched: the edit-mode flag in slot 0 and the current
 * scene's openOB in slot 1, so flipping either one re-runs the matching part of executeBindings.
 * Taps on the click layout go through one callback that hands the current scene to the click
 * action.
 */
package com.app.scene.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.scene.R;
import com.app.scene._comm.SceneGlideAdapter;
import com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1;
import com.lib.hope.bean.control.Scene;

public class SceneItemHomeBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes =
                null;
    private static final SparseIntArray sViewsWithIds =
                null;
    // views
    private final FrameLayout rootFrame;
    private final LinearLayout clickLayout;
    private final ImageView editImage;
    private final ImageView iconImage;
    private final TextView nameText;
    // variables
    private Scene mScene;
    private BrvahAction1 mItemClickAction;
    /**
     * Registered as observable slot 0 by setIsEditMode, so a later set() on this flag marks bit
     * 0x1 without any setter call.
     */
    private ObservableBoolean mIsEditMode;
    // dirty bits: 0x1 isEditMode, 0x2 scene.openOB, 0x4 scene, 0x8 itemClickAction, 0x10 initial bind
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final View.OnClickListener clickCallback;

    public SceneItemHomeBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable slots: 0 for the edit-mode flag and 1 for the scene's
        // openOB.
        super(bindingComponent, root, 2);
        // Returns five views, indexed 0 to 4, matching the five view fields below; each tag is
        // cleared after lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.clickLayout = (LinearLayout) bindings[1];
        this.clickLayout.setTag(null);
        this.editImage = (ImageView) bindings[2];
        this.editImage.setTag(null);
        this.iconImage = (ImageView) bindings[3];
        this.iconImage.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        // Forces the first executeBindings pass to fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask tested in executeBindings (0x17, 0x16, 0x15,
                // 0x14), so a full invalidation refreshes all views; it is also the only bit that
                // attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x10 right after construction, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 36, 21 and 18 map to scene, itemClickAction and isEditMode. Any other id returns
        // false so the caller knows the layout lacks that variable. A value of the wrong type
        // throws ClassCastException from the cast.
        if (36 == variableId) {
            setScene((Scene) variable);
        }
        else if (21 == variableId) {
            setItemClickAction((BrvahAction1) variable);
        }
        else if (18 == variableId) {
            setIsEditMode((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only marks bit 0x4; the listener on the new scene's openOB is attached later, inside
     * executeBindings.
     */
    public void setScene(Scene Scene) {
        this.mScene = Scene;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public Scene getScene() {
        return mScene;
    }
    public void setItemClickAction(BrvahAction1 ItemClickAction) {
        this.mItemClickAction = ItemClickAction;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public BrvahAction1 getItemClickAction() {
        return mItemClickAction;
    }
    public void setIsEditMode(ObservableBoolean IsEditMode) {
        // Moves the slot-0 listener from the previous flag to this one before the field is
        // replaced, so the old flag stops triggering rebinds.
        updateRegistration(0, IsEditMode);
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public ObservableBoolean getIsEditMode() {
        return mIsEditMode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. A true result tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsEditMode((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSceneOpenOB((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsEditMode(ObservableBoolean IsEditMode, int fieldId) {
        switch (fieldId) {
            // ObservableBoolean.set reports its change with field id 0, so only that id marks the
            // flag dirty.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSceneOpenOB(ObservableBoolean SceneOpenOB, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change made while views are being updated
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int NameNameNameColor = 0;
        int sceneSceneIconResourceInt0 = 0;
        Scene Scene = mScene;
        String sceneName = null;
        BrvahAction1 ItemClickAction = mItemClickAction;
        long longSceneId = 0;
        boolean sceneIdNonNegative = false;
        boolean isEditModeAndSceneIdNonNegative = false;
        int EditImageVisibilityVisibilityGoneVisibilityVisible = 0;
        boolean isEditModeGet00 = false;
        ObservableBoolean ObservableBooleanSceneOpenOB = null;
        ObservableBoolean isEditMode = mIsEditMode;
        boolean SceneOpenOBGetScene0SceneIconResourceInt0 = false;

        // 0x17 covers every bit except 0x8, so changing only the click action computes nothing;
        // the callback reads that field at click time.
        if ((dirtyFlags & 0x17L) != 0) {



                // 0x16 means the scene, its openOB or the initial bind changed; icon and name
                // colour depend on exactly these.
                if ((dirtyFlags & 0x16L) != 0) {
                    if (Scene != null) {
                        // read Scene.sceneIcon
                        sceneSceneIconResourceInt0 = Scene.getSceneIcon();
                        // read Scene.openOB
                        ObservableBooleanSceneOpenOB = Scene.openOB;
                    }
                    // Re-registered on every scene or openOB change so slot 1 always follows the
                    // current scene's openOB; a null scene leaves null here and the slot stops
                    // listening.
                    updateRegistration(1, ObservableBooleanSceneOpenOB);
                    if (ObservableBooleanSceneOpenOB != null) {
                        // read Scene.openOB.get()
                        SceneOpenOBGetScene0SceneIconResourceInt0 = ObservableBooleanSceneOpenOB.get();
                    }
                if((dirtyFlags & 0x16L) != 0) {
                    if(SceneOpenOBGetScene0SceneIconResourceInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // A null scene or null openOB leaves the flag false, so the name falls back to
                    // the offline colour; an open scene gets white.
                    if(SceneOpenOBGetScene0SceneIconResourceInt0) {
                        NameNameNameColor = getColorFromResource(nameText, R.color.colorWhite);
                    } else {
                        NameNameNameColor = getColorFromResource(nameText, R.color.scene_colorOffline);
                    }
                }
            if ((dirtyFlags & 0x14L) != 0) {

                if (Scene != null) {
                    // read Scene.name
                    sceneName = Scene.getName();
                }
            }
            // With no scene, longSceneId stays 0, so 0 >= 0 holds and the edit icon then depends
            // on the edit flag alone.
            if ((dirtyFlags & 0x15L) != 0) {
                if (Scene != null) {
                    // read Scene.sceneId
                    longSceneId = Scene.getSceneId();
                }


                    // read Scene.sceneId >= 0
                    sceneIdNonNegative = (longSceneId) >= (0);

            }
        }

        // The edit icon shows only when edit mode is on and sceneId >= 0. For example, edit mode
        // on with sceneId -1 gives GONE, and sceneId 5 gives VISIBLE. A null edit flag counts as
        // off.
        if ((dirtyFlags & 0x15L) != 0) {
                if (isEditMode != null) {
                    // read isEditMode.get()
                    isEditModeGet00 = isEditMode.get();
                }

                // read isEditMode.get() && Scene.sceneId >= 0

                    isEditModeAndSceneIdNonNegative = (isEditModeGet00) & (sceneIdNonNegative);
                if((dirtyFlags & 0x15L) != 0) {
                    if(isEditModeAndSceneIdNonNegative) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    if(isEditModeAndSceneIdNonNegative) {
                        EditImageVisibilityVisibilityGoneVisibilityVisible = View.VISIBLE;
                    } else {
                        EditImageVisibilityVisibilityGoneVisibilityVisible = View.GONE;
                    }
            }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on the initial or full bind; the same callback then serves every later
            // scene and action.
            this.clickLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.editImage.setVisibility(EditImageVisibilityVisibilityGoneVisibilityVisible);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The icon adapter gets both the resource id and the open state; both come from the
            // same null-guarded reads above, so a null scene passes 0 and false.
            SceneGlideAdapter.setSceneIcon(this.iconImage, sceneSceneIconResourceInt0, SceneOpenOBGetScene0SceneIconResourceInt0);
            this.nameText.setTextColor(NameNameNameColor);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // A null scene or null name passes null to the text adapter.
            TextViewBindingAdapter.setText(this.nameText, sceneName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // itemClickAction
        BrvahAction1 ItemClickAction = mItemClickAction;
        // scene
        Scene Scene = mScene;
        // itemClickAction != null
        boolean ItemClickActionBooleanTrue = false;

        // itemClickAction != null
        ItemClickActionBooleanTrue = (ItemClickAction) != (null);
        // With no action set, the tap does nothing; otherwise the action gets whatever scene is
        // current, which may be null.
        if (ItemClickActionBooleanTrue) {
            ItemClickAction.call(Scene);
        }
    }
    /**
     * Uses the default DataBindingComponent; the four-argument overload does the inflation.
     */
    public static SceneItemHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SceneItemHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SceneItemHomeBinding>inflate(inflater, cn.velsabex.sdk.smartlife.R.layout.scene_item_home, root, attachToRoot, bindingComponent);
    }
    public static SceneItemHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SceneItemHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.velsabex.sdk.smartlife.R.layout.scene_item_home, null, false), bindingComponent);
    }
    public static SceneItemHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SceneItemHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose root tag matches this layout's tag may be bound; any other view,
        // including one with no tag, throws.
        if (!"layout/scene_item_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SceneItemHomeBinding(bindingComponent, view);
    }
}
