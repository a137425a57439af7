/*
 * View callback that opens the detail list for a chosen singer.
 */
package com.app.localmusic.singer.view

import com.lib.frame.view.BaseView
import com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.Singer

interface ISingerView : BaseView {

    fun navigateToDetailList(singer: Singer)
}
