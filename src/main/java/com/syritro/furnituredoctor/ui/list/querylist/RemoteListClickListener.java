package com.syritro.furnituredoctor.ui.list.querylist;

import com.syritro.furnituredoctor.ui.list.bean.ClickedListItem;

/**
 * Listener for the remote recording list; item clicks pass the clicked object, while more-button
 * clicks pass only the zero-based position and expanded state.
 */
public interface RemoteListClickListener {
	/**
	 * 列表项点击事件
	 *
	 * @param clickedItem 点击对象
	 */
    void onListItemClick(ClickedListItem clickedItem);

	/**
	 * 列表项中更多按钮点击事件
	 *
	 * @param position   点击项所在位置，起始位置为0
	 * @param isExpanded 是否为掀开状态，true是，false否
	 */
    void onMoreBtnClick(int position, boolean isExpanded);
}
