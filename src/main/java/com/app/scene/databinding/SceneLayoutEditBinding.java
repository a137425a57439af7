/*
 * Binds a Scene's name to an editable text field both ways, on a layout that also exposes icon,
 * thumbnail, add-device and list views for the caller to use. setScene marks bit 0x1 and requests
 * a rebind. executeBindings then writes the name into editSceneName, and on a full invalidation it
 * also attaches the inverse listener. That listener copies each text change back through setName
 * on the current Scene. The Scene itself is not observed, so name changes made elsewhere appear
 * only after setScene or invalidateAll.
 */
package com.app.scene.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.velsabex.sdk.smartlife.R;

import com.lib.hope.bean.control.Scene;

public class SceneLayoutEditBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with only an id are looked up by id into slots 3 to 7; slots 1 and 2 are found by
     * binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_scene_icon, 3);
        sViewsWithIds.put(R.id.img_thumbnail, 4);
        // This slot's id comes from the device module's resources rather than this package's.
        sViewsWithIds.put(com.app.device.R.id.layout_add_device, 5);
        sViewsWithIds.put(R.id.img_edit_scene, 6);
        sViewsWithIds.put(R.id.list, 7);
    }

    public final EditText editSceneName;
    public final ImageView imgEditScene;
    public final ImageView imgThumbnail;
    public final LinearLayout layoutAddDevice;
    public final LinearLayout layoutDeviceListGroup;
    public final LinearLayout layoutSceneIcon;
    public final RecyclerView list;
    private final LinearLayout mboundView0;

    private Scene mScene;

    private long mDirtyFlags = -1L;


    public SceneLayoutEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 8 slots: root 0, editSceneName 1, layoutDeviceListGroup 2, and the id-only
        // views 3 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.editSceneName = (EditText) bindings[1];
        // Tags are cleared only on tag-found views; the id-only views keep their tags.
        this.editSceneName.setTag(null);
        this.imgEditScene = (ImageView) bindings[6];
        this.imgThumbnail = (ImageView) bindings[4];
        this.layoutAddDevice = (LinearLayout) bindings[5];
        this.layoutDeviceListGroup = (LinearLayout) bindings[2];
        this.layoutDeviceListGroup.setTag(null);
        this.layoutSceneIcon = (LinearLayout) bindings[3];
        this.list = (RecyclerView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidation bit, and it is the only one that installs the text
            // watcher.
            mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 36 goes to setScene, and every other id returns false.
            case 36:
                setScene((Scene) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setScene(Scene Scene) {
        this.mScene = Scene;
        synchronized(this) {
            // Bit 0x1 only updates the text. Example: setScene(s) gives flags 0x1, so 0x1 & 0x3
            // sets the text, while 0x1 & 0x2 is zero and the watcher stays as installed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public Scene getScene() {
        return mScene;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The Scene is a plain bean with no registered observables, so no field change ever marks
        // it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.hope.bean.control.Scene scene = mScene;
        java.lang.String sceneName = null;

        // 0x3 covers a new scene and a full invalidation; a null scene leaves sceneName null and
        // clears the text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (scene != null) {
                    // read scene.name
                    sceneName = scene.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editSceneName, sceneName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attaches editSceneNameandroidTextAttrChanged as the after-change callback so edits
            // flow back into the scene; the three other hooks are null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSceneName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSceneNameandroidTextAttrChanged);
        }
    }

    /**
     * Runs on text changes once setTextWatcher has attached it, reading the text and storing it in
     * the current scene.
     */
    private android.databinding.InverseBindingListener editSceneNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of scene.name
            //         is scene.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editSceneName);
            // localize variables for thread safety
            boolean sceneJavaLangObjectNull = false;
            // Reads mScene once, so a concurrent setScene cannot swap the instance between the
            // null check and setName.
            com.lib.hope.bean.control.Scene scene2 = mScene;
            // scene != null
            sceneJavaLangObjectNull = (scene2) != (null);

            if (sceneJavaLangObjectNull) {

                // With no scene bound, the edited text is dropped and nothing is stored.
                scene2.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public static SceneLayoutEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SceneLayoutEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,DataBindingComponent bindingComponent) {
        return (SceneLayoutEditBinding)DataBindingUtil.<SceneLayoutEditBinding>inflate(inflater, R.layout.scene_layout_edit, root, attachToRoot, bindingComponent);
    }

    public static SceneLayoutEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SceneLayoutEditBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.scene_layout_edit, null, false), bindingComponent);
    }

    public static SceneLayoutEditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SceneLayoutEditBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag, or construction is refused with a
        // RuntimeException.
        if (!"layout/scene_layout_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SceneLayoutEditBinding(bindingComponent, view);
    }
}
