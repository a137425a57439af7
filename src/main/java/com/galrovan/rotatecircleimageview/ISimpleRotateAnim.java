/*
 * Declares calls to start, cancel, pause and restart a rotation animation, plus a setter for a
 * start flag.
 */
package com.galrovan.rotatecircleimageview;

public interface ISimpleRotateAnim {

	/**
	 * 启动旋转动画
	 */
	public void startRotate();

	/**
	 * 停止旋转动画
	 */
	public void cancelRotate();


	public void reStartRotate();

	public void pauseRotate();

	public void setStartRotate(boolean isStartRotate);
}
