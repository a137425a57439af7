/*
 * Hosts a nested fragment area for the test screen: it inflates its own layout and toolbar, then
 * puts Fragment1 into R.id.container. All child swaps go through transformFragment.
 */
package com.app.localmusic.test2

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.app.localmusic.R
import com.lib.frame.view.simple.BaseSimpleChangeFragment

class ContainerFragment : BaseSimpleChangeFragment() {
    override fun initVarAndView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.local_fragment_container, container, false)
        initToolbar("Test2", true)
        return view
    }

    override fun initDoing() {
        super.initDoing()
        transformFragment(Fragment1())
    }

    /**
     * Callers choose only the fragment; the target container and both true flags are fixed here
     * for the base changeFragment.
     */
    fun transformFragment(fragment: Fragment) {
        changeFragment(fragment, R.id.container, true, true)
    }
}
