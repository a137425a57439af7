/*
 * Paged list view model. load() restarts at page 0, and the load-more listener asks for the next
 * page. The load callbacks track the page number and drive loadMoreEnd and loadMoreSuccess, which
 * a layout binds to the list's load-more adapters. Subclasses implement load(int) to fetch one
 * page.
 */
package com.lib.frame.viewmodel;

import android.databinding.ObservableBoolean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.lib.frame.R;

import java.util.List;

/**
 * 分页加载的列表ViewModel：页码从0开始，滑到底部时加载下一页
 *
 * @param <V> View层接口
 * @param <T> 列表项数据类型
 */
public abstract class LoadMoreBindingViewModel<V, T> extends BaseBindingViewModel<V, T> {

    /**
     * 每页条数；返回空页即视为已到最后一页
     */
    private int pageSize = 10;

    /**
     * 当前已请求的页码
     */
    private int page = 0;

    /**
     * 是否可以加载更多
     */
    public final ObservableBoolean loadMoreEnable = new ObservableBoolean(true);

    /**
     * 已没有更多数据
     */
    public final ObservableBoolean loadMoreEnd = new ObservableBoolean(false);

    /**
     * 一页加载完成；每次完成都会先置false再置true，让绑定收到变化
     */
    public final ObservableBoolean loadMoreSuccess = new ObservableBoolean(false);

    /**
     * 滑到底部时请求下一页
     */
    public final BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            // Incremented before loading; onLoadError steps it back if this page fails.
            page++;
            load(page);
        }
    };

    /**
     * 列表底部的加载更多布局
     */
    public final LoadMoreView loadMoreView = new LoadMoreView() {
        @Override
        public int getLayoutId() {
            return R.layout.layout_frame_load_more;
        }

        @Override
        protected int getLoadingViewId() {
            return R.id.frame_load_more_loading;
        }

        @Override
        protected int getLoadFailViewId() {
            return R.id.frame_load_more_fail;
        }

        @Override
        protected int getLoadEndViewId() {
            return R.id.frame_load_more_end;
        }
    };

    public int getPageSize() {
        return pageSize;
    }

    /**
     * 从第一页（0）开始加载
     */
    @Override
    public void load() {
        // Resetting loadMoreEnd lets a refreshed list page again after an earlier last page.
        page = 0;
        loadMoreEnd.set(false);
        load(page);
    }

    /**
     * 加载指定页
     *
     * @param mPage 页码，从0开始
     */
    public abstract void load(int mPage);

    @Override
    protected void onLoadSuccess(List<T> increment) {
        super.onLoadSuccess(increment);
        // An empty or null page marks the end. For example, pages 0 and 1 with rows followed by an
        // empty page 2 sets loadMoreEnd.
        if (increment == null || increment.isEmpty()) {
            loadMoreEnd.set(true);
        }
    }

    @Override
    protected void onLoadError(Throwable throwable) {
        // Example: page 2 fails, page goes back to 1, and the next load-more request asks for page
        // 2 again.
        if (page > 0) {
            // 下一页失败：退回页码；底部保持加载中，下拉刷新后重新分页
            page--;
            isSwipeRefreshing.set(false);
        } else {
            super.onLoadError(throwable);
        }
    }

    @Override
    protected void onLoadComplete() {
        finishLoadMore();
        // Only the first page switches the empty layout to EMPTY; later pages leave the empty
        // layout as it is and only stop refreshing.
        if (page == 0) {
            super.onLoadComplete();
        } else {
            isSwipeRefreshing.set(false);
        }
    }

    /**
     * 已到最后一页时不再通知完成，以免把“没有更多”的状态覆盖掉
     */
    private void finishLoadMore() {
        if (loadMoreEnd.get()) {
            return;
        }
        loadMoreSuccess.set(false);
        loadMoreSuccess.set(true);
    }
}
