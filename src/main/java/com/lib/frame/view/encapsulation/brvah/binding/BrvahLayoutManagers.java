/*
 * Factories that put off building a RecyclerView layout manager until a list is at hand, because
 * the managers need the list's Context. Each create call builds a fresh manager, so one factory
 * can serve several lists.
 */
package com.lib.frame.view.encapsulation.brvah.binding;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 列表布局管理器的工厂
 */
public class BrvahLayoutManagers {

    /**
     * 按列表生成布局管理器
     */
    public interface LayoutManagerFactory {
        RecyclerView.LayoutManager create(RecyclerView recyclerView);
    }

    /**
     * 纵向线性排列
     */
    public static LayoutManagerFactory linear() {
        return new LayoutManagerFactory() {
            @Override
            public RecyclerView.LayoutManager create(RecyclerView recyclerView) {
                return new LinearLayoutManager(recyclerView.getContext());
            }
        };
    }

    /**
     * 网格排列
     *
     * @param spanCount 列数
     */
    public static LayoutManagerFactory grid(final int spanCount) {
        return new LayoutManagerFactory() {
            @Override
            public RecyclerView.LayoutManager create(RecyclerView recyclerView) {
                // spanCount is captured when grid is called and reused by every manager this
                // factory creates.
                return new GridLayoutManager(recyclerView.getContext(), spanCount);
            }
        };
    }
}
