/*
 * Base RecyclerView adapter that keeps its items in one list and follows each change with the
 * matching notify call, so the view stays in step. Subclasses supply view types and holders, using
 * mInflater built from the context.
 */
package com.lib.frame.view.encapsulation.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 适配器基类
 */

@SuppressWarnings("WeakerAccess")
public abstract class BaseAdapter<T> extends RecyclerView.Adapter {
    /***
     * 界面上下文
     */
    protected final Context mContext;
    /***
     * Layout映射器
     */
    protected final LayoutInflater mInflater;
    /**
     * 数据列表
     */
    protected final List<T> mDataList;

    public BaseAdapter(Context context) {
        this(context, new ArrayList<>());
    }

    public BaseAdapter(final Context context, List<T> dataList) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        // The list is kept by reference, so edits made to it outside these methods need their own
        // notify call.
        mDataList = dataList;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public List<T> getDataList() {
        return mDataList;
    }

    public void setDataList(Collection<T> list) {
        mDataList.clear();
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public void add(T item) {
        int lastIndex = mDataList.size();
        // Notifies only if the list reports it changed, at the old end index.
        if (mDataList.add(item)) {
            notifyItemInserted(lastIndex);
        }
    }

    public void add(T item, int position) {
        mDataList.add(position, item);
        // 插入后同时刷新插入位置之后的条目，保证位置信息正确
        notifyItemInserted(position);
        // Example: with 5 items, inserting at 2 makes 6, so positions 2 to 5 (4 items) are
        // rebound.
        notifyItemRangeChanged(position, mDataList.size() - position);
    }

    public void addAll(Collection<T> items) {
        int lastIndex = mDataList.size();
        if (mDataList.addAll(items)) {
            notifyItemRangeInserted(lastIndex, items.size());
        }
    }

    public void setNewData(Collection<T> items) {
        mDataList.clear();
        mDataList.addAll(items);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        // On an empty list this does nothing, while a bad index on a non-empty list throws.
        if (mDataList.size() > 0) {
            mDataList.remove(position);
            notifyItemRemoved(position);
            // Example: removing position 1 of 5 leaves 4, so positions 1 to 3 are rebound.
            // Removing the last item skips this step.
            int positionStart = mDataList.size();
            if (position < positionStart) {
                notifyItemRangeChanged(position, positionStart - position);
            }
        }
    }

    public boolean remove(T item) {
        if (mDataList.contains(item)) {
            // Only the first equal element is removed.
            remove(mDataList.indexOf(item));
            return true;
        }
        return false;
    }

    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    public T getData(int position) {
        return mDataList.get(position);
    }
}
