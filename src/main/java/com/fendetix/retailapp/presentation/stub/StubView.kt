/*
 * Declares the calls StubPresenter sends to the stub screen. Title and message calls are kept and
 * replayed; email and call are marked to run only once.
 */
package com.fendetix.retailapp.presentation.stub

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fendetix.retailapp.presentation.base.BaseView

interface StubView : BaseView{

    fun setStubTitle(stubTitleId: Int)

    fun setStubMsg(stubMsgId: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sendEmailToSupport()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun makeCall(phoneStringResId: Int)
}
