package com.lib.frame.view;

/**
 * MVP-View的基类接口
 */

public interface BaseView {

}
