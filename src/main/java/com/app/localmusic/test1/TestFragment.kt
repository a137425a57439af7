/*
 * A second test screen, opened from Test0Fragment. It inflates its layout with a toolbar titled in
 * Chinese, adds local_menu1 to the options menu, and answers menu_device_details1 with a toast,
 * leaving other items to the base class.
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
import com.lib.frame.view.simple.BaseSimpleFragment
import com.lib.kotlinex.extension.toast

class TestFragment : BaseSimpleFragment() {
    override fun initVarAndView(inflate: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflate.inflate(R.layout.local_fragment_test, container, false)
        initToolbar("测试", true)
        return view
    }

    override fun initEvent() {
        super.initEvent()
        // view!! requires the fragment's view to be set by this point, or it throws.
        view!!.findViewById<Button>(R.id.btn_back).setOnClickListener {
        }
    }


    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater?.inflate(R.menu.local_menu1, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // For a null item, item?.itemId is null, so the comparison fails and the base
        // implementation handles the call.
        return if (item?.itemId == R.id.menu_device_details1) {
            toast("test")
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
