/*
 * Shows the second child of the test container, reached from Fragment1. It only inflates
 * local_fragment_2 and sets its toolbar, and adds nothing beyond the base initDoing.
 */
package com.app.localmusic.test2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.app.localmusic.R
import com.lib.frame.view.simple.BaseSimpleFragment

class Fragment2:BaseSimpleFragment() {
    override fun initVarAndView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.local_fragment_2, container, false)
        initToolbar("Fragment2", true)
        return view
    }

    override fun initDoing() {
        super.initDoing()
    }
}
