/*
 * A RecyclerView variant that turns nested scrolling off as soon as it is constructed.
 */
package com.lib.frame.view.encapsulation.list;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 不参与嵌套滑动的列表，放在可滑动的外层布局中时由外层负责滑动
 */
public class NoNestedRecyclerView extends RecyclerView {

    public NoNestedRecyclerView(Context context) {
        this(context, null);
    }

    public NoNestedRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoNestedRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Every constructor chains here, so this runs whether the view is inflated from XML or
        // created in code.
        setNestedScrollingEnabled(false);
    }
}
