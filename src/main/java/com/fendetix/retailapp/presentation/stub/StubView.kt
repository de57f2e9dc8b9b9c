package com.fendetix.retailapp.presentation.stub

import com.fendetix.retailapp.presentation.base.BaseView

interface StubView : BaseView{

    fun setStubTitle(stubTitleId: Int)

    fun setStubMsg(stubMsgId: Int)

    fun sendEmailToSupport()

    /**
     * Takes a string resource id. The view resolves it to the number.
     */
    fun makeCall(phoneStringResId: Int)
}
