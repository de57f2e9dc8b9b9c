/*
 * Holds the glossary entry given by setData and, once a view first attaches, sends its four texts
 * through the view state. Any null field is sent as an empty string, and the best-practice text is
 * formatted before it becomes the notes.
 */
package com.fendetix.retailapp.presentation.glossaryDetails

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.dataModel.localization.KpiLocalization
import com.fendetix.retailapp.presentation.base.BasePresenter

import java.util.regex.Pattern

import javax.inject.Inject

@InjectViewState
class GlossaryDetailsPresenter @Inject constructor() : BasePresenter<GlossaryCardView>() {

    private lateinit var kpiLocalization: KpiLocalization

    fun setData(kpiLocalization: KpiLocalization) {
        this.kpiLocalization = kpiLocalization
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setName(kpiLocalization.name ?: "")
        viewState.setFullForm(kpiLocalization.fullForm ?: "")
        viewState.setDescription(kpiLocalization.description ?: "")

        viewState.setNotes(formatBestPractice(kpiLocalization.bestPractice ?: ""))
    }

    /**
     * Turns each "***" into a line break and each footnote marker such as "--- (&2)" into a new
     * line that starts with its number. For example, "Aim high***Cut waste --- (&1)" becomes "Aim
     * high\nCut waste \n1 -".
     */
    private fun formatBestPractice(value: String): String {
        var result = value.replace("***", "\n")
        //replace footnotes with just numbers
        val mat = Pattern.compile(FOOTNOTE).matcher(result)
        while (mat.find()) {
            val oldValue = mat.group()
            // Group 2 holds only the digits. The matcher scans the text as it was before the loop,
            // and replace changes every copy of the same marker at once.
            val footnoteNumber = mat.group(2)
            val newValue = String.format(RESULT_FOOTNOTE, footnoteNumber)
            result = result.replace(oldValue, newValue)
        }
        return result
    }

    companion object {

        private const val FOOTNOTE = "(--- \\(&(\\d+)\\))"
        private const val RESULT_FOOTNOTE = "\n%s -"
    }
}
