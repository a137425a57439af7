/*
 * Scene detail view model whose loadSceneDetail ignores refreshId and does nothing, so it never
 * calls back to the view.
 */
package com.app.scene.edit.viewmodel;

import com.app.scene.edit.viewmodel.abs.BaseSceneDetailViewModel;

/**
 * 新建情景模式的ViewModel
 */

public class NewSceneViewModel extends BaseSceneDetailViewModel {


    @Override
    public void loadSceneDetail(Long refreshId) {
        //新建情景的时候无需额外的数据进行加载
    }
}
