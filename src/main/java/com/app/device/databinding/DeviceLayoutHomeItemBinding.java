/*
 * Binds one share-item view model to a row view: a TextView shows the item's name, an ImageView is
 * visible or invisible by the item's selected flag, and a click on the row reports the item's
 * index to a listener. Setters and observable-change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views whose inputs changed. The row's click listener is attached only on the full pass
 * that invalidateAll marks.
 */
package com.app.device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velsabex.sdk.smartlife.R;

import com.app.device.viewmodel.DeviceHomeShareViewModel.ShareItemClickListener;
import com.app.device.viewmodel.DeviceShareItemViewModel;

public class DeviceLayoutHomeItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final android.util.SparseIntArray sViewsWithIds = null;

	public final LinearLayout layoutHomeItemRoot;
	private final TextView mboundView1;
	private final ImageView mboundView2;
	private DeviceShareItemViewModel mShareItem;
	private ShareItemClickListener mShareItemClick;
	private final View.OnClickListener mCallback30;

	/**
	 * Bits: 0x1 selected flag changed, 0x2 name changed, 0x4 item replaced, 0x8 listener replaced,
	 * 0x10 full rebind. Starting at -1 makes hasPendingBindings report true before the first pass.
	 */
	private long mDirtyFlags = -1L;

	public DeviceLayoutHomeItemBinding(DataBindingComponent bindingComponent, View root) {
		// The 2 is the number of observables this binding can listen to, which are local field ids
		// 0 and 1 in onFieldChange.
		super(bindingComponent, root, 2);
		// Three views are mapped: index 0 is the root, 1 the name text and 2 the selection image.
		// Each tag is cleared after the lookup.
		final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
		this.layoutHomeItemRoot = (LinearLayout) bindings[0];
		this.layoutHomeItemRoot.setTag(null);
		this.mboundView1 = (TextView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (ImageView) bindings[2];
		this.mboundView2.setTag(null);
		setRootTag(root);
		// listeners
		mCallback30 = new android.databinding.generated.callback.OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Only 0x10 is set, but every view mask in executeBindings (0x17, 0x15, 0x16) includes
			// 0x10, so this pass refreshes everything.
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

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		switch (variableId) {
			// Ids 39 and 40 match the ids the setters pass to notifyPropertyChanged. Any other id
			// leaves the binding unchanged and returns false.
			case 39:
				setShareItem((DeviceShareItemViewModel) variable);
				break;
			case 40:
				setShareItemClick((ShareItemClickListener) variable);
				break;
			default:
				variableSet = false;
		}
		return variableSet;
	}

	public void setShareItem(DeviceShareItemViewModel ShareItem) {
		this.mShareItem = ShareItem;
		synchronized (this) {
			// 0x4 falls in both 0x15 and 0x16, so a new item rereads both the visibility and the
			// name.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(39);
		super.requestRebind();
	}

	public DeviceShareItemViewModel getShareItem() {
		return mShareItem;
	}

	public void setShareItemClick(ShareItemClickListener ShareItemClick) {
		this.mShareItemClick = ShareItemClick;
		synchronized (this) {
			// 0x8 is in none of the view masks (0x8 & 0x17 = 0). The listener is read at click
			// time, so replacing it changes no view.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(40);
		super.requestRebind();
	}

	public ShareItemClickListener getShareItemClick() {
		return mShareItemClick;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local ids match the updateRegistration calls: 0 is the selected flag and 1 is the name.
		// Returning true makes the base class schedule a rebind.
		switch (localFieldId) {
			case 0:
				return onChangeShareItemIsShareItemSelected((ObservableBoolean) object, fieldId);
			case 1:
				return onChangeShareItemShareItemName((ObservableField<String>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeShareItemIsShareItemSelected(ObservableBoolean ShareItemIsShareItemSelected, int fieldId) {
		switch (fieldId) {
			// Only fieldId 0 marks the binding dirty. Any other id returns false and causes no
			// rebind.
			case 0:
				synchronized (this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
		}
		return false;
	}

	private boolean onChangeShareItemShareItemName(ObservableField<String> ShareItemShareItemName, int fieldId) {
		switch (fieldId) {
			case 0:
				synchronized (this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Taking and clearing the flags under the lock means a change arriving during this pass
		// sets fresh bits and triggers another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		DeviceShareItemViewModel ShareItem = mShareItem;
		android.databinding.ObservableBoolean ShareItemIsShareItemSelected = null;
		boolean ShareItemIsShareItemSelectedGet = false;
		int ShareItemIsShareItemSelectedViewVISIBLEViewINVISIBLE = 0;
		android.databinding.ObservableField<String> ShareItemShareItemName = null;
		ShareItemClickListener ShareItemClick = mShareItemClick;
		String ShareItemShareItemNameGet = null;

		if ((dirtyFlags & 0x17L) != 0) {


			if ((dirtyFlags & 0x15L) != 0) {

				// With a null item or a null observable, the flag stays false and the image
				// becomes INVISIBLE, not GONE, so the row keeps its layout space.
				if (ShareItem != null) {
					// read ShareItem.isShareItemSelected
					ShareItemIsShareItemSelected = ShareItem.isShareItemSelected();
				}
				// Re-registering points the listener at the current item's observable, or drops it
				// when null, so a replaced item stops marking this row dirty.
				updateRegistration(0, ShareItemIsShareItemSelected);


				if (ShareItemIsShareItemSelected != null) {
					// read ShareItem.isShareItemSelected.get()
					ShareItemIsShareItemSelectedGet = ShareItemIsShareItemSelected.get();
				}
				if ((dirtyFlags & 0x15L) != 0) {
					if (ShareItemIsShareItemSelectedGet) {
						dirtyFlags |= 0x40L;
					} else {
						dirtyFlags |= 0x20L;
					}
				}


				// read ShareItem.isShareItemSelected.get() ? View.VISIBLE : View.INVISIBLE
				ShareItemIsShareItemSelectedViewVISIBLEViewINVISIBLE = ((ShareItemIsShareItemSelectedGet) ? (View.VISIBLE) : (View.INVISIBLE));

			}
			if ((dirtyFlags & 0x16L) != 0) {

				// With a null item or a null name field, the text below is set to null.
				if (ShareItem != null) {
					// read ShareItem.shareItemName
					ShareItemShareItemName = ShareItem.getShareItemName();
				}
				updateRegistration(1, ShareItemShareItemName);


				if (ShareItemShareItemName != null) {
					// read ShareItem.shareItemName.get()
					ShareItemShareItemNameGet = ShareItemShareItemName.get();
				}
			}
		}
		if ((dirtyFlags & 0x10L) != 0) {

			// The listener is attached only on a full pass. It does not depend on the item or the
			// listener, because both are read when the row is clicked.
			this.layoutHomeItemRoot.setOnClickListener(mCallback30);
		}
		if ((dirtyFlags & 0x16L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView1, ShareItemShareItemNameGet);
		}
		if ((dirtyFlags & 0x15L) != 0) {

			this.mboundView2.setVisibility(ShareItemIsShareItemSelectedViewVISIBLEViewINVISIBLE);
		}
	}


	// callback impls
	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		// ShareItem != null
		boolean ShareItemJavaLangObjectNull = false;
		// shareItemClick
		ShareItemClickListener ShareItemClick = mShareItemClick;
		// shareItemClick != null
		boolean ShareItemClickJavaLangObjectNull = false;
		// shareItemIndex
		int ShareItemIndex = 0;
		// ShareItem
		DeviceShareItemViewModel ShareItem = mShareItem;



		// A click acts only when both the listener and the item are set. For example, if the
		// item's index is 3, itemOnClick(3) is called; otherwise the click is ignored.
		ShareItemClickJavaLangObjectNull = (ShareItemClick) != (null);
		if (ShareItemClickJavaLangObjectNull) {


			ShareItemJavaLangObjectNull = (ShareItem) != (null);
			if (ShareItemJavaLangObjectNull) {


				// read ShareItem.shareItemIndex
				ShareItemIndex = ShareItem.getShareItemIndex();

				ShareItemClick.itemOnClick(ShareItemIndex);
			}
		}

	}
	/**
	 * Uses the default binding component and may attach the row to root.
	 */
	public static DeviceLayoutHomeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@SuppressWarnings("unchecked")
	public static DeviceLayoutHomeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (DeviceLayoutHomeItemBinding)DataBindingUtil
			.inflate(inflater, R.layout.device_layout_home_item, root, attachToRoot, bindingComponent);
	}
	public static DeviceLayoutHomeItemBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@SuppressWarnings("unchecked")
	public static DeviceLayoutHomeItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Inflates with no parent. The root view's tag then decides, in bind, whether this binding
		// can be built.
		return bind(inflater.inflate(R.layout.device_layout_home_item, null, false), bindingComponent);
	}
	public static DeviceLayoutHomeItemBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@SuppressWarnings("unchecked")
	public static DeviceLayoutHomeItemBinding bind(View view, DataBindingComponent bindingComponent) {
		// The root view must carry this layout's tag string. Any other tag, including null, throws
		// before a binding is made.
		if (!"layout/device_layout_home_item_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new DeviceLayoutHomeItemBinding(bindingComponent, view);
	}
}
