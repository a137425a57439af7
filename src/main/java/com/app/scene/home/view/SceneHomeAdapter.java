/*
 * List adapter that shows Scene items in BindingViewHolder rows. The three constructors only
 * forward the layout resource id, the data list, or both, to BaseBindingAdapter. convert is called
 * with each row's holder and its Scene.
 */
package com.app.scene.home.view;

import android.support.annotation.Nullable;

import com.lib.frame.view.encapsulation.brvah.binding.BaseBindingAdapter;
import com.lib.frame.view.encapsulation.brvah.binding.BindingViewHolder;
import com.lib.hope.bean.control.Scene;

import java.util.List;

/**
 * 所有情景列表的显示
 */

public class SceneHomeAdapter extends BaseBindingAdapter<Scene, BindingViewHolder> {

	public SceneHomeAdapter(int layoutResId, @Nullable List<Scene> data) {
		super(layoutResId, data);
	}

	/**
	 * The list may be null, as the annotation allows.
	 */
	public SceneHomeAdapter(@Nullable List<Scene> data) {
		super(data);
	}

	public SceneHomeAdapter(int layoutResId) {
		super(layoutResId);
	}

	@Override
	protected void convert(BindingViewHolder helper, Scene item) {

	}
}
