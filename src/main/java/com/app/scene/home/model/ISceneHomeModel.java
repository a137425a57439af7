/*
 * Data source for the scene home screen; loadScene returns a Flowable carrying the list of all
 * Scene objects.
 */
package com.app.scene.home.model;

import com.lib.frame.model.BaseModel;
import com.lib.hope.bean.control.Scene;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 加载全部情景的数据服务类
 */

public interface ISceneHomeModel extends BaseModel {
    Flowable<List<Scene>> loadScene();
}
