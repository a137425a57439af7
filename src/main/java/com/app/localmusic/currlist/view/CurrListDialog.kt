/*
 * Shows the currently playing songs in a bottom sheet. The view model is attached with no view and
 * set on the binding. It is detached when the sheet is dismissed and loaded only after the sheet
 * is shown.
 */
package com.app.localmusic.currlist.view

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.design.widget.BottomSheetDialog
import android.view.LayoutInflater
import com.app.localmusic.R
import com.app.localmusic.currlist.viewmodel.CurrListViewModel
import com.app.localmusic.databinding.LocalBottomPlayListDialogBinding

object CurrListDialog {

    fun showPlayingSongsDialog(layoutInflater: LayoutInflater, activity: Context) {
        val bottomBinding: LocalBottomPlayListDialogBinding = DataBindingUtil.inflate(layoutInflater
                , R.layout.local_bottom_play_list_dialog, null, false)
        val dialog = BottomSheetDialog(activity)
        dialog.setContentView(bottomBinding.root)
        val mViewModel = CurrListViewModel(dialog)
        mViewModel.attachView(null)
        bottomBinding.vm = mViewModel
        // Detaching on dismiss pairs with attachView(null) above, so each sheet releases its view
        // model when closed.
        dialog.setOnDismissListener {
            mViewModel.detachView()
        }
        dialog.show()
        mViewModel.load()
    }
}
