package com.syritro.furnituredoctor.view.widget.pulltorefresh;

import android.view.View;

/**
 * Represents a view that has a setEmptyView() method.
 */
public interface EmptyViewMethodAccessor {

	/**
	 * Public entry point for attaching the view shown when the list has no items.
	 */
	public void setEmptyView(View emptyView);

	/**
	 * Internal variant that sets the empty view directly, so an implementation can route the
	 * public method through extra handling without recursing into itself.
	 */
	public void setEmptyViewInternal(View emptyView);

}
