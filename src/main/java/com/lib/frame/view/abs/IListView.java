package com.lib.frame.view.abs;

import java.util.Collection;

/**
 *  List 控件的更新与更多
 */

public interface IListView<M> {

    /**
     * 刷新成功
     * @param list 刷新的数据
     */
    void onRefreshSuccess(Collection<M> list);

    /**
     * 刷新失败
     * @param errorMsg 错误信息
     */
    void onRefreshFailed(String errorMsg);

    /**
     * 加载更多成功
     * @param list 加载更多的数据
     */
    void onLoadMoreSuccess(Collection<M> list);

    /**
     * 加载更多失败
     * @param errorMsg 错误信息
     */
    void onLoadMoreFailed(String errorMsg);

    /**
     * 加载结束
     */
    void loadEnd();


}
