/*
 * Shows the voucher tips layout as a dialog. getInstance returns a new dialog on every call, and
 * the dialog holds no state of its own.
 */
package com.telvatia.platform.gamebox.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.telvatia.platform.gamebox.R

/**
 * Dialog with the voucher usage tips.
 */
class TipDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_tip, container, false)

    companion object {
        fun getInstance(): TipDialog = TipDialog()
    }
}
