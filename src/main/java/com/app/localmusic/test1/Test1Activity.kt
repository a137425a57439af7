/*
 * A routed test activity that sets its layout and shows Test0Fragment inside layout_con, which it
 * also reports as the default fragment container.
 */
package com.app.localmusic.test1

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.localmusic.R
import com.lib.frame.view.changer.transform.ChangeConfig
import com.lib.frame.view.simple.BaseSimpleFragmentActivity

@Route(path = "/localmusic/test1")
class Test1Activity : BaseSimpleFragmentActivity() {
    override fun initVarAndView(savedInstanceState: Bundle?) {
        setContentView(R.layout.local_activity_test1)

        // setContentView runs first so the container exists before the fragment change.
        execChangeFragment(Test0Fragment(), ChangeConfig.BACK_CACHE_ANIM)
    }

    override fun getDefaultFragmentContainerViewId(): Int {
        return R.id.layout_con
    }

}
