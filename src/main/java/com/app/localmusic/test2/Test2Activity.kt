/*
 * Activity behind the route "/localmusic/test2". It sets its layout, names R.id.container as the
 * default fragment container, and shows ContainerFragment there with BACK_CACHE_ANIM.
 */
package com.app.localmusic.test2

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.localmusic.R
import com.lib.frame.view.changer.transform.ChangeConfig
import com.lib.frame.view.simple.BaseSimpleFragmentActivity

@Route(path = "/localmusic/test2")
class Test2Activity: BaseSimpleFragmentActivity() {
    override fun initVarAndView(savedInstanceState: Bundle?) {
        setContentView(R.layout.local_activity_test2)
        execChangeFragment(ContainerFragment(),ChangeConfig.BACK_CACHE_ANIM)
    }

    override fun getDefaultFragmentContainerViewId(): Int {
        return R.id.container
    }

}
