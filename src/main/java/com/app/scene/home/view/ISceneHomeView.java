package com.app.scene.home.view;

import com.lib.frame.view.BaseView;

/**
 * 情景模式首页的视图接口类
 */

public interface ISceneHomeView extends BaseView {

}
