/*
 * Declares what the flash-report presenter can ask its screen to do: speech input and spoken
 * output, permission and volume setup, alerts, an entity-choice dialog, the final report and
 * closing. Every method declared here is marked OneExecutionStateStrategy, so a call made while no
 * screen is attached runs once when a screen attaches and is not repeated after that.
 */
package com.fendetix.retailapp.presentation.flashReports

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fendetix.retailapp.R
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity
import com.fendetix.retailapp.presentation.base.BaseView
import java.util.Locale

interface FlashReportView : BaseView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun callMultipleEntitiesFound()
    /**
     * Callers that pass only messageStrId get the flash_report_message header and the
     * flash_report_okay button; the type also allows passing null for positiveBtnStrId.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAlertMessage(messageStrId: Int,
                         headerStrId: Int = R.string.flash_report_message,
                         positiveBtnStrId: Int? = R.string.flash_report_okay)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMultipleEntitiesDialog(data: List<ClassicSimpleEntity>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setupPhoneVolume()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun ttsListenersAndSpeakOut(userName: String)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun requestNecessaryPermissions()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startSpeechRecognition(locale: Locale)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun requestClarification()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showReport(finalReport: String)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeScreen()
}
