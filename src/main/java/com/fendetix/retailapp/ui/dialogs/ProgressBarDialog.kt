/*
 * Builds a modal progress dialog titled with the kpi_updating string; isCancelable is false, so
 * back presses and outside touches do not dismiss it.
 */
package com.fendetix.retailapp.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.fendetix.retailapp.R

class ProgressBarDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        isCancelable = false
        builder.setView(R.layout.d_progress)
        builder.setTitle(R.string.kpi_updating)

        return builder.create()
    }
}
