package com.lib.frame.view.changer.transform;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

/**
 * Fragment更换时的配置参数
 */

public interface IFragmentChangeSign {

    /**
     * 具体执行列为配置参数
     */
    void execChangeFragment(Fragment fragment, @Nullable ChangeConfig config);
}
