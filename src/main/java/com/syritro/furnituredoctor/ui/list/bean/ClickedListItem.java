package com.syritro.furnituredoctor.ui.list.bean;

/**
 * 列表中被点击的录像项，由 RemoteListClickListener.onListItemClick 传出。
 */
public class ClickedListItem {
}
