/*
 * Shows the playlists through a data-bound PlayListViewModel and handles the view callbacks for
 * creating, renaming and deleting a playlist. initVarAndView inflates the layout and attaches the
 * view model, and initDoing then asks the view model to reload the list. Creating and renaming go
 * through text input dialogs that call the view model. Deleting bypasses the view model and sends
 * the delete command straight through the TCP manager, using the device id and the playlist's
 * sheetId.
 */
package com.app.localmusic.playlist.view

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.localmusic.LocalGlobal
import com.app.localmusic.R
import com.app.localmusic.databinding.LocalBottomPlayListMoreOperDialogBinding
import com.app.localmusic.databinding.LocalFragmentPlayListBinding
import com.app.localmusic.playlist.viewmodel.PlayListViewModel
import com.lib.frame.view.BaseFragment
import com.lib.frame.view.dialog.BottomDialog
import com.lib.kotlinex.extension.toast
import com.lib.tcp.MinaTcpManager
import com.lib.utils.compat.ResourcesCompat
import com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.PlayList

@Route(path = "/localmusic/playlist_fragment")
class PlayListFragment : BaseFragment<IPlayListView, PlayListViewModel>(), IPlayListView {
    private val TAG = "Z-PlayListFragment"

    /**
     * The view model is built with the hosting activity.
     */
    override fun createViewModel() = PlayListViewModel(activity)

    /**
     * Set in initVarAndView, so reading it before inflation throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LocalFragmentPlayListBinding

    override fun initVarAndView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.local_fragment_play_list, container, false)
        // Attaching vm lets the layout's binding expressions reach the view model.
        binding.vm = mViewModel
        return binding.root
    }

    override fun initDoing() {
        super.initDoing()

        // Asks for the playlist data only after the base class has finished its own setup in
        // initDoing.
        mViewModel.reload()
    }

    override fun onNewPlayList() {
        val widgetColor = ResourcesCompat.getColor(activity, R.color.colorPrimary)
        // activity!! throws if the fragment is not attached when the dialog is opened.
        MaterialDialog.Builder(activity!!)
                .title("新建歌单")
                .inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME or InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                .inputRange(1, 8, widgetColor)
                .widgetColor(widgetColor)
                .positiveText("确定")
                .negativeText("取消")
                .input("请输入歌单名", "", false, object : MaterialDialog.InputCallback {
                    // The dialog is set to disallow empty input and limits names to 1 to 8
                    // characters, so the callback receives text within those limits.
                    override fun onInput(dialog: MaterialDialog, input: CharSequence?) {
                        mViewModel.newPlayList(input.toString())
                    }
                })
                .show()
    }

    /**
     * 歌单更多操作弹窗（修改名称/删除）
     */
    override fun showPlayListMoreOperDialog(playlist: PlayList?) {
        // Shows nothing when the fragment has no activity, the activity is destroyed, or no
        // playlist was passed.
        if (activity == null || activity!!.isDestroyed || playlist == null) return

        // Inflated without a parent because the bottom dialog takes the root view as its content.
        val bottomBinding = DataBindingUtil.inflate<LocalBottomPlayListMoreOperDialogBinding>(layoutInflater, R.layout.local_bottom_play_list_more_oper_dialog, null, false)
        val bottomDialog = BottomDialog.show(activity, bottomBinding.root)

        // Renaming reuses the creation dialog's settings but fills the input with the current
        // sheetName.
        bottomBinding.tvEditName.setOnClickListener {
            val widgetColor = ResourcesCompat.getColor(activity, R.color.colorPrimary)
            MaterialDialog.Builder(activity!!)
                    .title("新建歌单")
                    .inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME or InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                    .inputRange(1, 8, widgetColor)
                    .widgetColor(widgetColor)
                    .positiveText("确定")
                    .negativeText("取消")
                    .input("请输入歌单名", playlist.sheetName, false, object : MaterialDialog.InputCallback {
                        override fun onInput(dialog: MaterialDialog, input: CharSequence?) {
                            // An unchanged name only shows a toast. For example, if the current
                            // name is "Rock" and the input is "Rock", no edit request is sent.
                            if (input.toString() != playlist.sheetName)
                                mViewModel.editPlayListName(playlist.sheetId, input.toString())
                            else toast("修改的歌单名与当前歌单名相同")
                        }
                    })
                    .show()

            // The bottom sheet is dismissed right after the input dialog is shown, so only the
            // input dialog stays on screen.
            bottomDialog.dismiss()
        }

        // No confirmation is asked. The command goes out as soon as the item is tapped, and
        // nothing here reloads the list afterwards.
        bottomBinding.tvDeletePlayList.setOnClickListener {
            val playListId = playlist.sheetId
            Log.i(TAG, "delete PlayList sheetId:$playListId")
            MinaTcpManager.getInstance().delPlaylist(LocalGlobal.getDeviceId(), playListId)

            bottomDialog.dismiss()
        }
    }
}
