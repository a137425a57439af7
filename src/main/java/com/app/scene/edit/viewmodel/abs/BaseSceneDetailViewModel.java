/*
 * Base for scene detail view models bound to an IEditSceneView; each subclass decides what
 * loadSceneDetail does with refreshId.
 */
package com.app.scene.edit.viewmodel.abs;

import com.app.scene.edit.view.abs.IEditSceneView;
import com.lib.frame.viewmodel.BaseViewModel;

public abstract class BaseSceneDetailViewModel extends BaseViewModel<IEditSceneView> {

    /**
     * 加载情景详情
     *
     * @param refreshId
     */
    public abstract void loadSceneDetail(Long refreshId);
}
