// Stand-in for daimajia AndroidSwipeLayout (com.daimajia.swipe): RecyclerView adapter base for rows holding a SwipeLayout.
package com.daimajia.swipe.adapters;

import android.support.v7.widget.RecyclerView;

import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.daimajia.swipe.util.Attributes;

/**
 * Subclasses call mItemManger.bindView(itemView, position) in onBindViewHolder so rows keep their
 * open state.
 */
public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected SwipeItemRecyclerMangerImpl mItemManger = new SwipeItemRecyclerMangerImpl(this);

    /**
     * Id of the SwipeLayout inside the row at this position.
     */
    public abstract int getSwipeLayoutResourceId(int position);

    public void setMode(Attributes.Mode mode) {
        mItemManger.setMode(mode);
    }

    public void openItem(int position) {
        mItemManger.openItem(position);
    }

    public void closeAllItems() {
        mItemManger.closeAllItems();
    }
}
