/*
 * A test screen titled "Singer" with its own options menu. initVarAndView inflates the layout and
 * sets up the toolbar. initEvent wires btn_test1 to swap in a new TestFragment with BACK_CACHE.
 * Selecting menu_device_details2 shows a toast, while every other menu item falls through to the
 * base class.
 */
package com.app.localmusic.test1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.app.localmusic.R
import com.lib.frame.view.changer.transform.ChangeConfig
import com.lib.frame.view.simple.BaseSimpleFragment
import com.lib.kotlinex.extension.toast

class Test0Fragment : BaseSimpleFragment() {

    override fun initVarAndView(inflate: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflate.inflate(R.layout.local_fragment_singer_test, container, false)
        initToolbar("Singer", true)
        return view
    }

    override fun initEvent() {
        super.initEvent()
        // view!! throws if the fragment's view is not set, so initEvent must run after the view
        // returned by initVarAndView is attached.
        view!!.findViewById<Button>(R.id.btn_back).setOnClickListener {

        }
        view!!.findViewById<Button>(R.id.btn_test1).setOnClickListener {
            switchFragment(TestFragment(), ChangeConfig.BACK_CACHE)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
        // Adds local_menu2 after the base class's menu handling. With a null inflater, nothing is
        // added.
        inflater?.inflate(R.menu.local_menu2, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return if (item?.itemId == R.id.menu_device_details2) {
            toast("Singer")
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
