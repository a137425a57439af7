/*
 * Lists the songs from "key_data" as CheckState rows in ChoiceItemAdapter and sends bulk commands
 * for the checked ones over the TCP connection. Each action button goes through withChecked, which
 * collects the checked songs and refuses to act with none. Adding to a playlist takes two steps: a
 * dialog with its own ChoicePlayListViewModel lists the device's playlists, and the pick comes
 * back as event 9002. That event is matched against the view model's items, the songs are sent and
 * the dialog is closed. The title counts checked rows and is refreshed on start, after a delete
 * and on every event 3.
 */
package com.app.localmusic.choice.view

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.localmusic.LocalGlobal
import com.app.localmusic.R
import com.app.localmusic.choice.bean.CheckState
import com.app.localmusic.databinding.LocalActivityChoiceItemBinding
import com.app.localmusic.databinding.LocalLayoutShoiceAction3PlayListBinding
import com.app.localmusic.playlist.viewmodel.ChoicePlayListViewModel
import com.app.localmusic.single.bean.Song
import com.app.localmusic.utils.LocalUtil
import com.lib.frame.eventbus.Activation
import com.lib.frame.view.simple.BaseSimpleActivity
import com.lib.kotlinex.extension.toast
import com.lib.tcp.MinaTcpManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 歌曲多选: the songs of "key_data" with a check box each; the checked ones can be made
 * favourites, queued to play next, added to a playlist or deleted, on the device of "deviceId".
 */
@Route(path = "/localmusic/choice_item")
class ChoiceItemActivity : BaseSimpleActivity() {

    private lateinit var binding: LocalActivityChoiceItemBinding
    private lateinit var adapter: ChoiceItemAdapter
    /**
     * Target device for every command. It comes from the "deviceId" extra or, without one, from
     * LocalGlobal.getDeviceId().
     */
    private var deviceId: Long = 0

    /**
     * The playlist dialog while it is open; its list names the playlist picked (event 9002).
     */
    private var playListDialog: MaterialDialog? = null
    /**
     * Set only while the dialog is open and cleared by its dismiss listener. A 9002 event arriving
     * later finds no playlist and sends nothing.
     */
    private var playListViewModel: ChoicePlayListViewModel? = null

    override fun initVarAndView(savedInstanceState: Bundle?) {
        deviceId = intent.getLongExtra("deviceId", LocalGlobal.getDeviceId())
        // A missing extra, or one that is not a List, gives an empty list. The cast checks only
        // that the value is a List, not its element type.
        @Suppress("UNCHECKED_CAST")
        val songs = intent.getSerializableExtra("key_data") as? List<Song> ?: emptyList()

        binding = DataBindingUtil.setContentView(this, R.layout.local_activity_choice_item)
        // The list is mutable so deletion can remove rows from the adapter's own data in place.
        adapter = ChoiceItemAdapter(songs.map { CheckState(it) }.toMutableList())
        binding.list.layoutManager = LinearLayoutManager(this)
        // bindToRecyclerView also sets this adapter on the list.
        adapter.bindToRecyclerView(binding.list)
        updateTitle()
        // Registers onChoiceEvent, through which events 3 and 9002 arrive.
        initEventBus()
    }

    override fun initEvent() {
        super.initEvent()
        binding.layoutAddToFavorite.setOnClickListener {
            withChecked { songs ->
                MinaTcpManager.getInstance().songFavorite(deviceId, 1, LocalUtil.songsToIds(songs))
                // Shown as soon as the command is handed to MinaTcpManager.
                toast(getString(R.string.local_choice_favorite_done))
            }
        }
        binding.layoutNextPlay.setOnClickListener {
            withChecked { songs ->
                MinaTcpManager.getInstance().addToCurrent(deviceId, LocalUtil.songsToIds(songs))
                toast(getString(R.string.local_choice_next_done))
            }
        }
        binding.layoutAddToPlaylist.setOnClickListener {
            // Here withChecked only guards opening the dialog. The checked songs are collected
            // again in onChoiceEvent when a playlist is picked.
            withChecked { showPlayListDialog() }
        }
        binding.layoutDeleteSongs.setOnClickListener {
            withChecked { songs ->
                // Sheet 0 is the device's own song library.
                MinaTcpManager.getInstance().removeSong(deviceId, 0, LocalUtil.songsToIds(songs))
                // Rows are removed locally right after the command is handed over, without a reply
                // from the device.
                adapter.data.removeAll { it.isChecked }
                adapter.notifyDataSetChanged()
                // After removal no checked rows remain, so the title count drops to 0.
                updateTitle()
                toast(getString(R.string.local_choice_delete_done))
            }
        }
    }

    /**
     * Runs the action on the checked songs; with none checked it only asks to check some.
     */
    private fun withChecked(action: (List<Song>) -> Unit) {
        // Example: rows A checked, B unchecked and C checked give [A, C], in list order.
        val checked = adapter.data.filter { it.isChecked }.map { it.entry }
        if (checked.isEmpty()) {
            toast(getString(R.string.local_choice_none))
        } else {
            action(checked)
        }
    }

    private fun showPlayListDialog() {
        // Each opening builds a new binding and view model; nothing from an earlier opening is
        // reused.
        val dialogBinding = DataBindingUtil.inflate<LocalLayoutShoiceAction3PlayListBinding>(LayoutInflater.from(this),
                R.layout.local_layout_shoice_action3_play_list, null, false)
        val vm = ChoicePlayListViewModel(deviceId)
        dialogBinding.vm = vm
        // Attached with a null view; the dialog shows the view model only through its binding.
        vm.attachView(null)
        playListViewModel = vm
        playListDialog = MaterialDialog.Builder(this)
                .title(R.string.local_choice_play_list_title)
                .customView(dialogBinding.root, false)
                .dismissListener {
                    // Runs on every dismiss, whether after a pick or by the user, so the next
                    // opening starts over.
                    vm.detachView()
                    playListViewModel = null
                    playListDialog = null
                }
                .show()
        // Loaded after show, so the dialog appears first and its list fills in when the load
        // returns.
        vm.load()
    }

    private fun updateTitle() {
        // Example: two checked rows pass 2 into the title format.
        title = getString(R.string.local_choice_title, adapter.data.count { it.isChecked })
    }

    /**
     * 3: a box was checked or cleared; 9002: a playlist was picked in the playlist dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChoiceEvent(activation: Activation<*>) {
        if (activation.compare(3)) {
            updateTitle()
        } else if (activation.compare(9002)) {
            val sheetName = activation.obj1 as? String
            // The pick is matched by sheetName. With two playlists of the same name, the first in
            // the list is used.
            val playList = playListViewModel?.items?.firstOrNull { it.sheetName == sheetName }
            if (playList != null) {
                withChecked { songs ->
                    MinaTcpManager.getInstance().addSong(deviceId, playList.sheetId, LocalUtil.songsToIds(songs))
                    toast(getString(R.string.local_choice_play_list_done))
                }
            }
            // Closed whether or not a match was found, which also runs the dismiss listener.
            playListDialog?.dismiss()
        }
    }
}
