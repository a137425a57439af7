/*
 * Binding adapter that lets layouts set a scene icon on an `ImageView`. It resolves the icon id
 * through `SceneIconFactory`, picks the online drawable when the scene is open and the offline one
 * otherwise, and loads it with `ImageProxy`.
 */
package com.app.scene._comm;

import android.databinding.BindingAdapter;
import android.util.Log;
import android.widget.ImageView;

import cn.alrevan.imageproxylib.ImageProxy;

import com.app.scene.icon.bean.Icon;

public class SceneGlideAdapter {

    public static final String TAG = "Z-SceneGlideAdapter";

    /**
     * `requireAll = false` lets a layout set either attribute alone; a missing `sceneIsOpen`
     * arrives as false, so the offline drawable is shown.
     */
    @BindingAdapter(value = {"sceneIconId","sceneIsOpen"},requireAll = false)
    public static void setSceneIcon(ImageView imageView, Integer iconId, boolean isOpen) {
        Log.i(TAG, "setSceneIcon iconId:" + iconId + " isOpen:" + isOpen);
        Icon icon = SceneIconFactory.INSTANCE.createIcon(iconId);
        int drawableID = isOpen ? icon.getOnlineDrawable() : icon.getOfflineDrawable();
        ImageProxy.with(imageView)
                .load(Integer.valueOf(drawableID))
                .into(imageView);
    }

}
