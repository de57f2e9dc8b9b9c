/*
 * Screen where an incident is closed with a comment and attached photo, video and audio materials,
 * acting as the view that a presenter drives. Taps are forwarded to the presenter, which calls
 * back into the view methods below to show materials, record audio, open viewers, show dialogs and
 * navigate. Photo and video pickers and the audio recorder are attached in onCreate and detached
 * in onDestroy. Activity and permission results are routed to them or to the presenter by request
 * code. The presenter is injected and handed to the presenter library through providePresenter.
 */
package com.fendetix.retailapp.presentation.status.pages.status.incidentClosing

import android.Manifest
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.app.RetailApp
import com.fendetix.retailapp.data.arguments.CloseIncidentArguments
import com.fendetix.retailapp.data.arguments.MaterialArguments
import com.fendetix.retailapp.dataModel.database.checklist.incident.IncidentMaterialEntity
import com.fendetix.retailapp.goBack
import com.fendetix.retailapp.hide
import com.fendetix.retailapp.presentation.audio.AudioFragment
import com.fendetix.retailapp.presentation.base.BaseFragmentN
import com.fendetix.retailapp.presentation.photo.PhotoFragment
import com.fendetix.retailapp.presentation.video.VideoFragment
import com.fendetix.retailapp.setVisible
import com.fendetix.retailapp.show
import com.fendetix.retailapp.toast
import com.fendetix.retailapp.utils.audioRecorder.AudioRecorder
import com.fendetix.retailapp.utils.filePicker.PhotoPicker
import com.fendetix.retailapp.utils.filePicker.VideoPicker
import kotlinx.android.synthetic.main.fr_new_incident.view.*
import kotlinx.android.synthetic.main.v_incident_material.view.*
import javax.inject.Inject

class CloseIncidentFragment : BaseFragmentN(), CloseIncidentView {

    // Dependencies
    @InjectPresenter
    @Inject
    lateinit var presenter: CloseIncidentPresenter

    @Inject
    lateinit var videoPicker: VideoPicker
    @Inject
    lateinit var photoPicker: PhotoPicker
    @Inject
    lateinit var audioRecorder: AudioRecorder

    // UI
    private var progress: ProgressDialog? = null

    /**
     * The presenters binder calls this to obtain the instance, so the library uses the injected
     * presenter rather than creating its own.
     */
    @ProvidePresenter
    fun providePresenter(): CloseIncidentPresenter = presenter

    override val layoutId: Int get() = R.layout.fr_new_incident

    /**
     * Injection and setData run before super.onCreate, so the presenter field is already set when
     * the binder's providePresenter reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        RetailApp.component.inject(this)
        // The "args" key matches the one written in newInstance; if no arguments are present,
        // setData is skipped.
        arguments?.getParcelable<Parcelable>("args")?.let { presenter.setData(it as CloseIncidentArguments) }
        super.onCreate(savedInstanceState)

        // Each helper reports its result straight to the presenter; the recorder also reports
        // state changes, which the presenter turns into time updates.
        photoPicker.attach(this, { presenter.onPhotoTaken(it) })
        videoPicker.attach(this, { presenter.onVideoTaken(it) })
        audioRecorder.attach(this, { presenter.onAudioRecorded(it) }, { presenter.onAudioRecordingStateChanged(it) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(R.string.status_incidents))
        setBackBtnEnabled()

        with(view) {
            checklistQuestionsSendBtnTextView.text = this@CloseIncidentFragment.getString(R.string.status_close_ticket)
            // The comment text is read at tap time and passed along, so the presenter can require
            // a non-empty comment.
            checklistQuestionsSendBtnTextView.setOnClickListener { presenter.onSaveBtnClicked(newIssueCommentEditText.text.toString()) }
            checklistQuestionsCancelBtnTextView.setOnClickListener { presenter.onCancelBtnClicked() }

            newIssueVideoBtnImageView.setOnClickListener { presenter.onVideoBtnClicked() }
            newIssuePhotoBtnImageView.setOnClickListener { presenter.onPhotoBtnClicked() }
            // The current recording state goes with the tap, so the presenter can decide whether
            // to start or to stop.
            newIssueAudioBtnImageView.setOnClickListener { presenter.onAudioRecordingBtnClicked(audioRecorder.isRecordingInProgress()) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        photoPicker.detach()
        videoPicker.detach()
        audioRecorder.detach()
    }

    /**
     * Dismissing here and clearing keep-screen-on means leaving the screen during an upload leaves
     * no dialog or wake flag behind.
     */
    override fun onStop() {
        super.onStop()
        progress?.dismiss()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Both pickers get every result; neither call is conditioned on the request code here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        videoPicker.onActivityResult(requestCode, resultCode, data)
        photoPicker.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Location results go to the presenter with the current comment; every other code is offered
     * to all three media helpers.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == LOCATION_PERMISSIONS_REQUEST_CODE) {
            // Only the first grant result is checked, and an empty array (a cancelled request)
            // counts as denied.
            presenter.onLocationPermissionsResultReceived(grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED, requireView().newIssueCommentEditText.text.toString())
        }
        else {
            videoPicker.onRequestPermissionsResult(requestCode, permissions, grantResults)
            photoPicker.onRequestPermissionsResult(requestCode, permissions, grantResults)
            audioRecorder.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    //region CloseIncidentView Impl
    override fun setAreaName(area: String) {
        requireView().checklistQuestionsTitleTextView.text = area
    }

    override fun setQuestion(question: String) {
        requireView().questionDescriptionTextView.text = question
    }

    override fun takePhoto() {
        photoPicker.takeFromCamera()
    }

    override fun takeVideo() {
        videoPicker.takeFromCamera()
    }

    /**
     * The list is rebuilt from scratch: removeAllViews clears old rows before each material is
     * added again, so repeated calls never duplicate rows, and an empty list shows only the empty
     * message.
     */
    override fun invalidateMaterials(mediaFiles: MutableList<IncidentMaterialEntity>) {
        with(requireView()) {
            newIssueMaterialsEmptyMsgTextView.setVisible(mediaFiles.isEmpty())
            newIssueMaterialsLinearLayout.setVisible(mediaFiles.isNotEmpty())

            newIssueMaterialsLinearLayout.removeAllViews()
            mediaFiles.forEach { material -> addMaterialView(material) }
        }
    }

    override fun showPhoto(name: String, path: String) {
        addFragment(PhotoFragment.newInstance(MaterialArguments(name, path)), true)
    }
    override fun playVideo(name: String, path: String) {
        addFragment(VideoFragment.newInstance(MaterialArguments(name, path)), true)
    }
    override fun playAudio(name: String, path: String) {
        addFragment(AudioFragment.newInstance(MaterialArguments(name, path)), true)
    }

    /**
     * The button is tinted and the timer shown before recording starts; stopAudioRecording
     * reverses both and resets the timer to "00:00".
     */
    override fun startAudioRecording() {
        with(requireView()){
            newIssueAudioBtnImageView.setColorFilter(Color.argb(255, 253, 211, 38))
            audioRecordTimeTextView.show()
        }
        audioRecorder.startRecording()
    }
    override fun stopAudioRecording() {
        with(requireView()){
            newIssueAudioBtnImageView.setColorFilter(Color.argb(255, 255, 255, 255))
            audioRecordTimeTextView.hide()
            audioRecordTimeTextView.text = "00:00"
        }
        audioRecorder.stopRecording()
    }

    override fun showRecordingTime(timeStr: String) {
        requireView().audioRecordTimeTextView.text = timeStr
    }

    override fun closeScreen() {
        goBack()
    }

    override fun showIncidentClosedMsg() {
        requireContext().toast(getString(R.string.status_incident_closed_msg))
    }

    override fun popToIncidentsList() {
        // Pops every transaction above the back stack entry with id 0, leaving that entry itself
        // in place because no inclusive flag is passed.
        requireActivity().supportFragmentManager.popBackStack(0, 0)
    }

    override fun showTryAgainMsg() {
        requireContext().toast(getString(R.string.something_goes_wrong_msg))
    }

    /**
     * Showing keeps the screen on and opens a non-cancelable dialog; hiding clears the flag and
     * dismisses the dialog last stored in progress.
     */
    override fun showDataUploadingDialog(show: Boolean) {
        if (show) {
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            // The reference is replaced on each show, so only the newest dialog can be dismissed
            // later.
            progress = ProgressDialog(activity).apply {
                setTitle(getString(R.string.please_wait))
                setMessage(getString(R.string.checklist_save_answers))
                setCancelable(false)
                show()
            }
        }
        else {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            progress?.dismiss()
        }
    }

    override fun showCommentRequiredMsg() {
        AlertDialog.Builder(requireContext())
                .setMessage(R.string.status_comment_required_msg)
                .setTitle(R.string.attention)
                .setPositiveButton(android.R.string.ok, null)
                .show()
    }

    /**
     * The answer returns through onRequestPermissionsResult under this request code.
     */
    override fun requestLocationPermissions() {
        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), LOCATION_PERMISSIONS_REQUEST_CODE)
    }

    /**
     * The positive button opens the system location settings; the negative button only cancels the
     * dialog.
     */
    override fun showLocationNotAvailableDialogMessage() {
        val alertDialogBuilder = androidx.appcompat.app.AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        alertDialogBuilder.setMessage(R.string.location_settings_alert_message)
                .setPositiveButton(R.string.location_settings_alert_btn_positive) { _, _ -> openLocationSettingsDialog() }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }

        alertDialogBuilder.create().show()
    }

    private fun openLocationSettingsDialog(){
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
    //endregion

    // region UI
    private fun addMaterialView(material: IncidentMaterialEntity) {
        // Inflated with no parent, so the row gets its layout parameters from the linear layout
        // when it is added.
        val itemView = LayoutInflater.from(context).inflate(R.layout.v_incident_material, null)

        // The remove icon and the whole row have separate listeners, so removing and opening a
        // material are distinct presenter calls.
        itemView.incidentMaterialRemoveBtnImageView.setOnClickListener { presenter.onRemoveMaterialClicked(material) }
        itemView.setOnClickListener { presenter.onMaterialClicked(material) }
        itemView.incidentMaterialNameTextView.text = material.name

        requireView().newIssueMaterialsLinearLayout.addView(itemView)
    }
    //endregion

    companion object {
        /**
         * Separates location results from the codes the media helpers handle.
         */
        private const val LOCATION_PERMISSIONS_REQUEST_CODE = 2234
        /**
         * The arguments bundle uses the "args" key that onCreate reads back.
         */
        fun newInstance(args: CloseIncidentArguments): CloseIncidentFragment = CloseIncidentFragment::class.java.newInstance().apply { arguments = Bundle().apply { putParcelable("args", args) } }
    }
}
