package com.app.localmusic.music

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.localmusic.LocalGlobal
import com.app.localmusic.R
import com.app.localmusic._base.viewmodel.RequestFactory
import com.lib.frame.view.simple.BaseSimpleFragmentActivity

/**
 * 设备音乐: sets the device the music screens act on (the "deviceId" extra) and shows the songs,
 * singers, albums and playlists tabs, each fragment taken by its route.
 */
@Route(path = "/device/music")
class DeviceMusicActivity : BaseSimpleFragmentActivity() {

    /**
     * onTabSelected indexes this array by tab position, so the tab order and the array order must
     * stay the same.
     */
    private val tabs = arrayOf(
            R.string.local_tab_single to "/localmusic/single_fragment",
            R.string.local_tab_singer to "/localmusic/singer_fragment",
            R.string.local_tab_album to "/localmusic/album_fragment",
            R.string.local_tab_playlist to "/localmusic/playlist_fragment")

    override fun initVarAndView(savedInstanceState: Bundle?) {
        // The lists (HTTP) and the TCP commands both read the device from here, so both are set
        // before any tab loads.
        val deviceId = intent.getLongExtra("deviceId", LocalGlobal.getDeviceId())
        LocalGlobal.setDeviceId(deviceId)
        RequestFactory.setDeviceId(deviceId)

        setContentView(R.layout.local_activity_music)
        initToolbar(R.string.local_music_title, true)
    }

    override fun initEvent() {
        super.initEvent()
        val tabLayout = findViewById<View>(R.id.tab_layout_music) as TabLayout
        // Tabs are added unselected and before the listener exists, so no fragment is shown until
        // tab 0 is selected.
        tabs.forEach { tabLayout.addTab(tabLayout.newTab().setText(it.first), false) }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                switchFragment(tabs[tab.position].second)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    override fun initDoing() {
        // Selecting tab 0 goes through the listener and shows the songs fragment.
        super.initDoing()
        (findViewById<View>(R.id.tab_layout_music) as TabLayout).getTabAt(0)?.select()
    }

    private fun switchFragment(path: String) {
        // A route that does not resolve to a Fragment is skipped.
        val fragment = ARouter.getInstance().build(path).navigation() as Fragment?
        if (fragment != null) {
            // Each switch builds a new fragment from its route, so the new fragment holds none of
            // the replaced tab's state.
            replaceFragment(fragment, R.id.layout_music_tab_content)
        }
    }
}
