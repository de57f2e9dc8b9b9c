/*
 * Runs a voice-driven report screen as the view half of an MVP pair: the presenter decides each
 * step and calls these methods, and every speech result and permission answer is passed back to
 * it. A session asks for the microphone, raises media volume and speaks a greeting over a dialog.
 * It then launches the system speech recognizer and shows a clarification, a list of matching
 * entities or the final report. All speech goes through the shared lazy tts and say, and only one
 * dialog is tracked in alertDialog, which each dialog-building method overwrites. Stopping the
 * fragment silences speech, closes that dialog and makes the next resume leave the screen.
 */
package com.fendetix.retailapp.presentation.flashReports

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.app.RetailApp
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity
import com.fendetix.retailapp.presentation.base.BaseFragmentN
import com.fendetix.retailapp.ui.adapter.AdapterEntityList
import com.fendetix.retailapp.goBack
import com.fendetix.retailapp.isPermissionGranted
import com.fendetix.retailapp.setVisible
import com.fendetix.retailapp.show

import java.util.Locale

import javax.inject.Inject

class FlashReportFragment : BaseFragmentN(), FlashReportView {

    /**
     * Dagger fills this in onCreate, and providePresenter hands that same instance to the MVP
     * library, so both refer to one object.
     */
    @InjectPresenter
    @Inject
    lateinit var presenter: FlashReportPresenter

    @ProvidePresenter
    fun providePresenter(): FlashReportPresenter = presenter


    /**
     * The most recently built dialog. onStop, the close buttons and speech-finished callbacks act
     * on whatever is stored here at that moment.
     */
    var alertDialog: AlertDialog? = null

    override val layoutId: Int = R.layout.fr_flash_report

    // Set once the screen has been stopped, so that coming back closes it
    private var closeWhenResume = false


    /**
     * Built on first access, whether that is say, onStop or onDestroy. The language is set to the
     * device default only when initialisation does not report ERROR.
     */
    private val tts: TextToSpeech by lazy {
        TextToSpeech(context, TextToSpeech.OnInitListener {
            if (it != TextToSpeech.ERROR) {
                tts.language = Locale.getDefault()
            }
        })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenter is already set if the base class
        // asks for it during creation.
        RetailApp.component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_CODE_SPEECH_INPUT) {
            val speechSuccess = resultCode == Activity.RESULT_OK
            // A cancelled or empty recognition gives no data, so an empty list is used and the
            // presenter is still called.
            val result = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) ?: run { listOf<String>() }
            presenter.onSpeechRecognized(speechSuccess, result)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == RECORD_AUDIO_PERMISSIONS_REQUEST_CODE) {
            // An interrupted request gives empty grantResults, so firstOrNull is null and the
            // request counts as denied.
            val granted = grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
            presenter.onPermissionGranted(granted)
        }
    }

    override fun onResume() {
        super.onResume()
        if (closeWhenResume) {
            // Posting defers goBack until onResume has returned instead of navigating inside the
            // lifecycle callback.
            Handler().post {
                goBack()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Set on every stop, so any return after the screen was hidden closes it.
        closeWhenResume = true
        if (tts.isSpeaking) {
            tts.stop()
        }
        // The listener is cleared first so that closing the dialog for lifecycle reasons is not
        // reported to the presenter as a user cancel.
        alertDialog?.setOnDismissListener { }
        alertDialog?.dismiss()
    }

    override fun onDestroy() {
        tts.shutdown()
        super.onDestroy()
    }

    override fun requestNecessaryPermissions() {
        // When the permission is already held, the system prompt is skipped. Otherwise the answer
        // arrives later in onRequestPermissionsResult.
        if (activity != null && activity!!.isPermissionGranted(Manifest.permission.RECORD_AUDIO)) {
            presenter.onPermissionGranted(permissionGranted = true)
        } else {
            requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), RECORD_AUDIO_PERMISSIONS_REQUEST_CODE)
        }
    }

    override fun setupPhoneVolume() {
        val audioManager = activity?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        audioManager?.run {
            val maxVolume = getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            // Truncated to an int: with a maximum of 15, 0.7 * 15 = 10.5 gives 10. The volume is
            // only raised, never lowered, and flag 0 shows no volume UI.
            val recommendedVolume = (RECOMMENDED_VOLUME_LEVEL * maxVolume).toInt()
            if (getStreamVolume(AudioManager.STREAM_MUSIC) < recommendedVolume) {
                setStreamVolume(AudioManager.STREAM_MUSIC, recommendedVolume, 0)
            }
        }
    }

    override fun ttsListenersAndSpeakOut(userName: String) {
        val helloMsg = getString(R.string.flash_report_hello_speech, userName)
        val builder = AlertDialog.Builder(requireContext())
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.hello_user_dialog, null)
        builder.setView(view)
        val dialog = builder.create()
        // A full-screen window with a transparent background lets the inflated layout supply all
        // the visuals.
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        // The back key cannot close it, so only the cross or the end of the greeting closes it.
        dialog.setCancelable(false)
        alertDialog = dialog
        val helloTextView = view.findViewById<TextView>(R.id.hello_usr_dlg_txt)
        helloTextView.text = helloMsg
        val closeView = view.findViewById<ImageView>(R.id.hello_usr_dlg_cross_img)
        closeView.setOnClickListener {
            presenter.onAlertMessageCanceled()
            alertDialog?.dismiss()
            tts.stop()
        }

        alertDialog?.show()

        // When the greeting has been spoken, the presenter moves on and the dialog is closed
        // without a cancel being reported.
        say(helloMsg) {
            alertDialog?.setOnDismissListener { }
            presenter.onHelloSpeechFinished()
            alertDialog?.dismiss()
        }
    }

    override fun startSpeechRecognition(locale: Locale) {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, locale.toLanguageTag())
            putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        }
        try {
            // The transcription returns through onActivityResult under REQ_CODE_SPEECH_INPUT. If
            // no recognizer is installed, only a toast appears and the presenter gets no call.
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show()
        }
    }

    override fun closeScreen() {
        goBack()
    }

    override fun requestClarification() {
        // A null button id hides the OK button, so the dialog can be closed only by back, by
        // tapping outside or by the speech ending.
        showAlertMessage(R.string.flash_report_no_entry_found_msg, positiveBtnStrId = null)

        val speech = getString(R.string.flash_report_no_entry_found_msg)
        // The one-second delay gives the dialog time to appear. After speaking, the dialog closes
        // silently and the presenter is told the clarification is over.
        say(speech, 1000) {
            alertDialog?.setOnDismissListener { }
            alertDialog?.dismiss()
            presenter.onRequestClarificationSpeechFinished()
        }
    }

    override fun callMultipleEntitiesFound() {
        val speech = getString(R.string.flash_report_entity_number_speech)
        // No finish callback is passed, so the entity list dialog stays until the user picks or
        // closes it.
        say(speech, 1000)
    }

    override fun showAlertMessage(messageStrId: Int, headerStrId: Int, positiveBtnStrId: Int?) {
        val builder = AlertDialog.Builder(activity!!)
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.layout_alert_messages, null)
        builder.setView(view)
        alertDialog = builder.create()
        alertDialog!!.setCancelable(true)
        // Any dismissal (OK, back or outside tap) reports a cancel, unless a caller clears this
        // listener before dismissing.
        alertDialog?.setOnDismissListener { presenter.onAlertMessageCanceled() }
        val okTextView = view!!.findViewById<TextView>(R.id.tv_okay)
        okTextView.setVisible(positiveBtnStrId != null)
        if (positiveBtnStrId != null) {
            view.show()
            view!!.findViewById<TextView>(R.id.tv_okay).setText(positiveBtnStrId)
            view!!.findViewById<TextView>(R.id.tv_okay).setOnClickListener {
                alertDialog?.dismiss()
            }
        }
        view!!.findViewById<TextView>(R.id.tv_header).setText(headerStrId)
        view!!.findViewById<TextView>(R.id.tv_message).setText(messageStrId)
        alertDialog!!.show()
    }

    override fun showMultipleEntitiesDialog(data: List<ClassicSimpleEntity>) {
        // Dialog creation is forced onto the UI thread, so this method may be called from another
        // thread.
        activity!!.runOnUiThread {
            val builder = AlertDialog.Builder(activity!!)
            val view = LayoutInflater.from(requireContext()).inflate(R.layout.alert_multiple_entities_layout, null)
            val entitiesRecyclerView = view.findViewById<RecyclerView>(R.id.rv_entities)
            val viewBtnCloseDialog = view.findViewById<ImageView>(R.id.cross_btn)

            builder.setView(view)
            alertDialog = builder.create()
            entitiesRecyclerView.layoutManager = LinearLayoutManager(activity)
            // Picking an entry clears the cancel listener, closes the dialog and cuts speech
            // before the choice reaches the presenter.
            entitiesRecyclerView.adapter = AdapterEntityList(data) { selectedEntity ->
                alertDialog?.setOnDismissListener { }
                alertDialog?.dismiss()
                if (tts.isSpeaking) {
                    tts.stop()
                }
                presenter.onEntitySelected(selectedEntity)
            }
            alertDialog!!.setCancelable(true)
            alertDialog!!.show()
            // The cancel listener is attached after show, so the cross button and back both report
            // a cancel.
            alertDialog?.setOnDismissListener { presenter.onAlertMessageCanceled() }
            viewBtnCloseDialog.setOnClickListener { alertDialog!!.dismiss() }
        }
    }

    // Speaks the text after the delay; doWhenFinish runs once the utterance is done
    private fun say(speech: String, delay: Long = 500L, doWhenFinish: (() -> Unit)? = null) {
        // Only the pre-Lollipop path reads this map. Both paths use the same utterance id.
        val params = hashMapOf(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID to "alertID")
        Handler().postDelayed({
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                tts.speak(speech, TextToSpeech.QUEUE_FLUSH, null, "alertID")
            } else {
                @Suppress("DEPRECATION")
                tts.speak(speech, TextToSpeech.QUEUE_FLUSH, params)
            }
        }, delay)
        // The listener is replaced at once, before the delayed speak runs. A later say therefore
        // replaces the callback of an earlier one, and QUEUE_FLUSH also drops that earlier
        // utterance.
        tts.setOnUtteranceProgressListener(FlashReportUtteranceProgressListener(doWhenFinish))
    }

    override fun showReport(finalReport: String) {
        // A blank report shows and speaks nothing and does not notify the presenter.
        if (finalReport.isBlank()) return
        val mInflater = LayoutInflater.from(requireContext())
        val view = mInflater.inflate(R.layout.flash_report_dialog, null)
        val titleTextView = view.findViewById<TextView>(R.id.fr_dlg_report_txt)
        titleTextView.text = finalReport
        val closeView = view.findViewById<ImageView>(R.id.fr_dlg_cross_img)
        closeView.setOnClickListener {
            this.alertDialog?.dismiss()
            tts.stop()
        }
        alertDialog = AlertDialog.Builder(requireContext()).setView(view).create()
        // Outside taps do not close the report, but back still does and reports a cancel.
        alertDialog!!.setCanceledOnTouchOutside(false)

        alertDialog?.setOnDismissListener { presenter.onAlertMessageCanceled() }
        alertDialog?.show()

        // After the report has been read aloud, the dialog closes without reporting a cancel.
        say(finalReport) {
            alertDialog?.setOnDismissListener { }
            alertDialog?.dismiss()
        }
    }

    companion object {

        /**
         * Fraction of the maximum media volume that setupPhoneVolume enforces as a floor.
         */
        private const val RECOMMENDED_VOLUME_LEVEL: Double = 0.7

        /**
         * These codes tie onActivityResult and onRequestPermissionsResult to the requests made in
         * this class.
         */
        private const val REQ_CODE_SPEECH_INPUT: Int = 101
        private const val RECORD_AUDIO_PERMISSIONS_REQUEST_CODE: Int = 10

        fun newInstance() = FlashReportFragment()

    }
}
