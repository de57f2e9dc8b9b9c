/*
 * Text setters, on top of BaseView, that the glossary details presenter drives through its view
 * state.
 */
package com.fendetix.retailapp.presentation.glossaryDetails

import com.fendetix.retailapp.presentation.base.BaseView

interface GlossaryCardView : BaseView {
    fun setFullForm(fullForm: String)
    fun setDescription(description: String)
    fun setNotes(notes: String)
    fun setName(name: String)
}
