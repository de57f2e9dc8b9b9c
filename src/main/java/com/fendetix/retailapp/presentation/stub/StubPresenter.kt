/*
 * Chooses the stub screen's texts from a checklist flag and turns button clicks into view
 * commands. setData has to be called before the first view attaches, because onFirstViewAttach
 * reads the flag once to send the title and the message.
 */
package com.fendetix.retailapp.presentation.stub

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.R
import com.fendetix.retailapp.presentation.base.BasePresenter

import javax.inject.Inject

@InjectViewState
class StubPresenter @Inject constructor(): BasePresenter<StubView>(){

    private var isCheckList: Boolean = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val stubMsgResId = if (isCheckList) R.string.stub_checklist_msg else R.string.stub_mistery_shopper_msg
        // A checklist screen gets no title; -1 tells the view to leave its title untouched.
        val stubTitleResId = if (isCheckList) -1 else R.string.main_menu_mystery_shopper
        viewState.setStubTitle(stubTitleResId)
        viewState.setStubMsg(stubMsgResId)
    }

    fun setData(isChecklist: Boolean) {
        this.isCheckList = isChecklist
    }

    fun onEmailClicked() {
        viewState.sendEmailToSupport()
    }

    fun onRestPhoneClicked() {
        viewState.makeCall(R.string.contact_phone_usa_mex_rest)
    }

    fun onBrasilPhoneClicked() {
        viewState.makeCall(R.string.contact_phone_brasil)
    }
}
