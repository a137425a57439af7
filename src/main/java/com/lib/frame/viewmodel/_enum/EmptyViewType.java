/*
 * Names four empty-view states: loading, empty, error and refresh.
 */
package com.lib.frame.viewmodel._enum;

public enum EmptyViewType {
    LOADING, EMPTY, ERROR, REFRESH
}
