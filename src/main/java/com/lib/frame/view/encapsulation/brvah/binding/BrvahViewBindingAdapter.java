/*
 * Data binding adapters that let layout attributes configure a RecyclerView backed by
 * BaseQuickAdapter, and a SwipeRefreshLayout. setBrvahAdapter installs or refreshes the list
 * adapter. The loadMore adapters reach that adapter through quickAdapter and forward load-more
 * state to it, so they act only once a BaseQuickAdapter is attached.
 */
package com.lib.frame.view.encapsulation.brvah.binding;

import android.databinding.BindingAdapter;
import android.support.annotation.ColorRes;
import android.support.annotation.LayoutRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.util.List;

/**
 * 列表与下拉刷新控件的数据绑定适配
 */
public class BrvahViewBindingAdapter {

    /**
     * 给列表设置适配器；列表数据变化时会再次调用，此时只刷新已有的适配器
     *
     * @param recyclerView     列表
     * @param itemBinding      条目绑定
     * @param items            条目数据
     * @param adapter          适配器，为null时按 itemBinding 与 items 生成通用适配器
     * @param layoutManager    布局管理器，为null时使用纵向线性排列
     * @param headerBinding    头部，可以为null
     * @param footerBinding    尾部，可以为null
     * @param emptyResId       空列表时显示的布局，为null或0时不显示
     * @param emptyClick       空布局的点击事件
     * @param dividerFactory   分割线，可以为null
     * @param loadMoreListener 加载更多的监听，为null时不加载更多
     * @param loadMoreView     加载更多的底部布局
     */
    @SuppressWarnings("unchecked")
    @BindingAdapter(value = {"itemBinding", "items", "adapter", "layoutManager", "headerBinding", "footerBinding",
            "emptyResId", "emptyClick", "divider", "loadMoreListener", "loadMoreView"}, requireAll = false)
    public static <T> void setBrvahAdapter(RecyclerView recyclerView, BrvahItemBinding<T> itemBinding, List<T> items,
                                           BaseItemBindingAdapter<T, BindingViewHolder> adapter,
                                           BrvahLayoutManagers.LayoutManagerFactory layoutManager,
                                           BrvahViewBinding headerBinding, BrvahViewBinding footerBinding,
                                           @LayoutRes Integer emptyResId, View.OnClickListener emptyClick,
                                           BrvahDividerManagers.DividerFactory dividerFactory,
                                           BaseQuickAdapter.RequestLoadMoreListener loadMoreListener,
                                           LoadMoreView loadMoreView) {
        RecyclerView.Adapter old = recyclerView.getAdapter();
        if (adapter == null) {
            // An existing adapter is reused when it already wraps the same list instance
            // (identity, not equality). Otherwise a new one is built from itemBinding and items;
            // without both, nothing is done yet.
            if (old instanceof BaseItemBindingAdapter && ((BaseItemBindingAdapter) old).getData() == items) {
                adapter = (BaseItemBindingAdapter<T, BindingViewHolder>) old;
            } else if (itemBinding != null && items != null) {
                adapter = new BaseItemBindingAdapter<>(itemBinding, items);
            } else {
                return;
            }
        }
        // first is true only when a different adapter is about to be attached. The one-time setup
        // below runs only then; later calls for the same adapter just refresh it.
        boolean first = old != adapter;
        if (first) {
            // A layout manager already on the list is kept. Without one, the factory is used,
            // falling back to a vertical linear layout.
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(layoutManager != null ? layoutManager.create(recyclerView)
                        : new LinearLayoutManager(recyclerView.getContext()));
            }
            // Decorations are added only on first setup, since each addItemDecoration call stacks
            // another divider.
            if (dividerFactory != null) {
                RecyclerView.ItemDecoration decoration = dividerFactory.create(recyclerView);
                if (decoration != null) {
                    recyclerView.addItemDecoration(decoration);
                }
            }
            // These checks stop a reused or passed-in adapter that already has a header or footer
            // from getting a second one.
            if (headerBinding != null && adapter.getHeaderLayoutCount() == 0) {
                adapter.addHeaderView(headerBinding.createView(recyclerView));
            }
            if (footerBinding != null && adapter.getFooterLayoutCount() == 0) {
                adapter.addFooterView(footerBinding.createView(recyclerView));
            }
            if (loadMoreListener != null) {
                if (loadMoreView != null) {
                    adapter.setLoadMoreView(loadMoreView);
                }
                adapter.setOnLoadMoreListener(loadMoreListener, recyclerView);
            }
        }
        // adapter.emptyResId remembers the layout last installed, so the empty view is inflated
        // only when the id changes. For example, LOADING to EMPTY inflates once, while repeated
        // EMPTY values do nothing. A null or 0 id removes the empty view.
        int empty = emptyResId == null ? 0 : emptyResId;
        if (empty != adapter.emptyResId) {
            adapter.emptyResId = empty;
            if (empty != 0) {
                adapter.setEmptyView(empty, recyclerView);
                if (emptyClick != null) {
                    // The click listener is attached only when a new empty view is created, so
                    // changing emptyClick on its own has no effect.
                    adapter.getEmptyView().setOnClickListener(emptyClick);
                }
            } else {
                adapter.setEmptyView(null);
            }
        }
        if (first) {
            // Attached last, so the header, footer, load-more view and empty view are configured
            // before the list first uses the adapter. A reused adapter is only told that its data
            // changed.
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 下拉刷新控件的监听、刷新状态与进度条颜色
     */
    @BindingAdapter(value = {"onRefresh", "refreshing", "schemeColor"}, requireAll = false)
    public static void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout,
                                             SwipeRefreshLayout.OnRefreshListener listener,
                                             boolean refreshing, @ColorRes Integer schemeColor) {
        swipeRefreshLayout.setOnRefreshListener(listener);
        // setRefreshing is called only on a change, so rebinding with the same value leaves a
        // running indicator alone.
        if (swipeRefreshLayout.isRefreshing() != refreshing) {
            swipeRefreshLayout.setRefreshing(refreshing);
        }
        if (schemeColor != null) {
            swipeRefreshLayout.setColorSchemeResources(schemeColor);
        }
    }

    /**
     * 是否可以加载更多
     */
    @BindingAdapter("loadMoreEnable")
    public static void onLoadMoreEnable(RecyclerView recyclerView, boolean enable) {
        BaseQuickAdapter adapter = quickAdapter(recyclerView);
        if (adapter != null) {
            adapter.setEnableLoadMore(enable);
        }
    }

    /**
     * 没有更多数据时结束加载更多
     */
    @BindingAdapter("loadMoreEnd")
    public static void onLoadMoreEnd(RecyclerView recyclerView, boolean end) {
        BaseQuickAdapter adapter = quickAdapter(recyclerView);
        // A false value does nothing; this method never undoes an earlier loadMoreEnd.
        if (adapter != null && end) {
            adapter.loadMoreEnd();
        }
    }

    /**
     * 一页加载完成
     */
    @BindingAdapter("loadMoreSuccess")
    public static void onLoadMoreSuccess(RecyclerView recyclerView, boolean success) {
        BaseQuickAdapter adapter = quickAdapter(recyclerView);
        if (adapter != null && success) {
            adapter.loadMoreComplete();
        }
    }

    /**
     * Returns null when the list has no adapter or one of another type, which turns the load-more
     * adapters into no-ops.
     */
    private static BaseQuickAdapter quickAdapter(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        return adapter instanceof BaseQuickAdapter ? (BaseQuickAdapter) adapter : null;
    }
}
