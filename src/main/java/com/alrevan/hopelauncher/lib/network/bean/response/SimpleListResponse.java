/*
 * Fixes ListResponse's first type argument to Object, leaving only B to supply.
 */
package com.alrevan.hopelauncher.lib.network.bean.response;

public class SimpleListResponse<B> extends ListResponse<Object, B> {
}
