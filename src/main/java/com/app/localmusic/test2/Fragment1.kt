/*
 * Shows the first child of the test container. A tap on btn_change replaces it with Fragment2
 * through the base switchFragment, using the BACK_CACHE_ANIM change config.
 */
package com.app.localmusic.test2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.app.localmusic.R
import com.lib.frame.view.changer.transform.ChangeConfig
import com.lib.frame.view.simple.BaseSimpleFragment

class Fragment1 : BaseSimpleFragment() {
    override fun initVarAndView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.local_fragment_1, container, false)
        initToolbar("Fragment1", true)
        return view
    }

    override fun initEvent() {
        super.initDoing()
        // view!! throws if this runs before the fragment's view exists, because it accepts no
        // null.
        view!!.findViewById<Button>(R.id.btn_change).setOnClickListener {
            switchFragment(Fragment2(),ChangeConfig.BACK_CACHE_ANIM)
        }
    }
}
