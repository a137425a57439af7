/*
 * Base list view model whose public fields a layout binds to a RecyclerView and a
 * SwipeRefreshLayout. attachView builds the item binding, adapter and header. A subclass's load()
 * can feed a Flowable into load(Flowable), whose callbacks append pages to items and move
 * emptyResId through the loading, error and empty layouts. reload and detachView dispose the
 * running subscription, so a stale load can no longer touch the list.
 */
package com.lib.frame.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.lib.frame.R;
import com.lib.frame.view.encapsulation.brvah.binding.BaseItemBindingAdapter;
import com.lib.frame.view.encapsulation.brvah.binding.BindingViewHolder;
import com.lib.frame.view.encapsulation.brvah.binding.BrvahItemBinding;
import com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBinding;
import com.lib.frame.viewmodel._enum.EmptyViewType;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 列表ViewModel的基类，字段由布局通过 BrvahViewBindingAdapter 绑定到 RecyclerView 上
 *
 * @param <V> View层接口
 * @param <T> 列表项数据类型
 */
public abstract class BaseBindingViewModel<V, T> extends BaseViewModel<V> {

    /**
     * 列表数据，同时也是适配器的数据
     */
    public final ObservableArrayList<T> items = new ObservableArrayList<>();

    /**
     * 列表项的布局与变量绑定，attachView 时由 getItemBinding 生成
     */
    public BrvahItemBinding<T> itemBinding;

    /**
     * 列表适配器，attachView 时由 getBindingAdapter 生成
     */
    public BaseItemBindingAdapter<T, BindingViewHolder> bindingAdapter;

    /**
     * 列表头部，attachView 时由 getHeaderBinding 生成，可以为null
     */
    public BrvahViewBinding<?> headerBinding;

    /**
     * 空列表时显示的布局，0 为不显示
     */
    public final ObservableInt emptyResId = new ObservableInt(0);

    /**
     * 是否正在下拉刷新
     */
    public final ObservableBoolean isSwipeRefreshing = new ObservableBoolean(false);

    /**
     * 点击空布局（如加载失败）时重新加载
     */
    public final View.OnClickListener emptyOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            reload();
        }
    };

    /**
     * 下拉刷新时重新加载
     */
    public final SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Marked as refreshing before the reload, so load(Flowable) picks the REFRESH empty
            // layout instead of LOADING.
            isSwipeRefreshing.set(true);
            reload();
        }
    };

    /**
     * 当前的加载订阅，重新加载或解绑时取消
     */
    protected Disposable disposable;

    /**
     * 绑定View时生成列表的绑定配置；子类的字段此时均已初始化
     */
    @Override
    public void attachView(V view) {
        super.attachView(view);
        itemBinding = getItemBinding();
        // Order matters: the default getBindingAdapter reads itemBinding, so itemBinding must be
        // assigned first.
        bindingAdapter = getBindingAdapter();
        headerBinding = getHeaderBinding();
    }

    @Override
    public void detachView() {
        super.detachView();
        // Disposing on detach stops results from arriving for a view model whose view is gone.
        dispose();
    }

    /**
     * 加载数据
     */
    public abstract void load();

    /**
     * 清空列表后重新加载
     */
    public void reload() {
        // Disposed before clearing, so results from the old request cannot be appended after the
        // list is emptied.
        dispose();
        items.clear();
        load();
    }

    /**
     * 列表项的布局与变量绑定
     */
    protected abstract BrvahItemBinding<T> getItemBinding();

    /**
     * 列表适配器，默认使用 itemBinding 与 items 的通用适配器
     */
    protected BaseItemBindingAdapter<T, BindingViewHolder> getBindingAdapter() {
        return new BaseItemBindingAdapter<>(itemBinding, items);
    }

    /**
     * 列表头部，默认没有
     */
    protected BrvahViewBinding<?> getHeaderBinding() {
        return null;
    }

    /**
     * 各种空布局状态对应的布局
     */
    protected int getEmptyViewRes(EmptyViewType type) {
        // Any type not listed falls through to the EMPTY layout; a null type throws
        // NullPointerException at the switch.
        switch (type) {
            case LOADING:
                return R.layout.layout_frame_loading_view;
            case ERROR:
                return R.layout.layout_frame_error_view;
            case REFRESH:
                return R.layout.layout_frame_refresh_view;
            case EMPTY:
            default:
                return R.layout.layout_frame_empty_view;
        }
    }

    /**
     * 订阅数据源：io线程取数据，主线程把结果加入列表，并维护空布局与刷新状态
     */
    protected void load(Flowable<? extends List<T>> flowable) {
        // Only one load runs at a time: a new call cancels the previous subscription.
        dispose();
        // Only an empty list switches to the loading or refresh layout; when rows are present, the
        // empty layout is left unchanged.
        if (items.isEmpty()) {
            emptyResId.set(getEmptyViewRes(isSwipeRefreshing.get() ? EmptyViewType.REFRESH : EmptyViewType.LOADING));
        }
        // Fetching is subscribed on the io scheduler and every callback runs on the main thread,
        // so items and the observable fields are changed only there.
        disposable = flowable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoadSuccess, this::onLoadError, this::onLoadComplete);
    }

    /**
     * 一次加载得到的数据
     */
    protected void onLoadSuccess(List<T> increment) {
        addItems(increment);
    }

    /**
     * 加载失败：显示失败布局并结束刷新
     */
    protected void onLoadError(Throwable throwable) {
        emptyResId.set(getEmptyViewRes(EmptyViewType.ERROR));
        isSwipeRefreshing.set(false);
    }

    /**
     * 加载结束：空布局换为“无数据”，只在列表为空时可见，并结束刷新
     */
    protected void onLoadComplete() {
        emptyResId.set(getEmptyViewRes(EmptyViewType.EMPTY));
        isSwipeRefreshing.set(false);
    }

    /**
     * 把一次加载的数据加入列表，空数据不做处理
     */
    protected void addItems(List<T> increment) {
        // Null or empty pages are skipped, so items sees no change for them.
        if (increment == null || increment.isEmpty()) {
            return;
        }
        items.addAll(increment);
    }

    private void dispose() {
        // Resetting disposable to null afterwards makes repeated calls do nothing.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }
}
