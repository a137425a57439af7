package com.lib.frame.view.abs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 创建Fragment/Activity的规则接口
 */

public interface ICreate {

	/**
	 * 执行的核心业务的前置工作或变量初始化，如：获取上个界面传来的数据等
	 */
	void initDoing();

	/**
	 * 接收上一步指定的参数值设为变量后，初始化页面控件操作 变量作用域需全局唯一，严禁非必要创建变量
	 *
	 * @param inflater           用于添加View
	 * @param container          被添加View的容器
	 * @param savedInstanceState 数据状态保存对象（用于重建后恢复原本状态）
	 * @return 本页面的最高层View
	 */
	View initVarAndView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	/**
	 * 控件事件监听设置
	 */
	void initEvent();

	/**
	 * 此时变量和控件均以初始化完毕，可以进行数据初始化 进行业务操作的详细展开
	 */
	void midfield();
}
