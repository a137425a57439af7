/*
 * Bottom-anchored dialog with settings, filter and clear buttons. Each click dismisses the dialog
 * first and then forwards to the ClickListener given by setClickListener, if one was set.
 */
package com.app.settings.ui

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.app.AlertDialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.app.settings.R

class MsgSettingDialog : DialogFragment() {


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val localView = LayoutInflater.from(context).inflate(R.layout.settings_dialog_msg, null, false)
        val localDialog = AlertDialog.Builder(activity!!).setView(localView).create()
        val localWindow = localDialog.window
        // The layout params are written back through attributes so the window applies the bottom
        // gravity.
        val localLayoutParams = localWindow.attributes
        localLayoutParams.gravity = Gravity.BOTTOM
        localWindow.attributes = localLayoutParams
        localView.findViewById<TextView>(R.id.setting_btn).setOnClickListener {
            dismiss()
            clickListener?.messageSetting()
        }
        localView.findViewById<TextView>(R.id.filter_btn).setOnClickListener {
            dismiss()
            clickListener?.messageFilter()

        }
        localView.findViewById<TextView>(R.id.clear_btn).setOnClickListener {
            dismiss()
            clickListener?.clearMessage()
        }
        return localDialog
    }

    /**
     * Callbacks for the three buttons, in the order setting, filter, clear.
     */
    interface ClickListener {
        fun messageSetting()
        fun messageFilter()
        fun clearMessage()
    }

    /**
     * Null until setClickListener is called; with no listener, a click only closes the dialog.
     */
    private var clickListener: ClickListener? = null

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }
}
