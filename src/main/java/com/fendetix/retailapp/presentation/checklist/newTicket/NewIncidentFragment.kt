/*
 * Runs the screen where a user files a new incident for a checklist question: it shows the area
 * and question, collects a comment plus photo, video and audio materials, and hands every user
 * action to NewIncidentPresenter, which drives the screen back through the NewIncidentView
 * methods. The photo picker, video picker and audio recorder are attached in onCreate with
 * callbacks into the presenter and detached in onDestroy. Activity and permission results are
 * routed to them in between. Injection has to finish before the arguments reach the presenter and
 * before the base onCreate runs.
 */
package com.fendetix.retailapp.presentation.checklist.newTicket

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.app.RetailApp
import com.fendetix.retailapp.data.arguments.MaterialArguments
import com.fendetix.retailapp.data.arguments.NewIncidentArguments
import com.fendetix.retailapp.dataModel.database.checklist.incident.IncidentMaterialEntity
import com.fendetix.retailapp.presentation.audio.AudioFragment
import com.fendetix.retailapp.presentation.base.BaseFragmentN
import com.fendetix.retailapp.presentation.checklist.questions.ChecklistQuestionsFragment
import com.fendetix.retailapp.presentation.photo.PhotoFragment
import com.fendetix.retailapp.presentation.video.VideoFragment
import com.fendetix.retailapp.utils.audioRecorder.AudioRecorder
import com.fendetix.retailapp.utils.filePicker.PhotoPicker
import com.fendetix.retailapp.utils.filePicker.VideoPicker
import com.fendetix.retailapp.setVisible
import com.fendetix.retailapp.show
import com.fendetix.retailapp.hide
import com.fendetix.retailapp.goBack
import kotlinx.android.synthetic.main.fr_new_incident.*
import kotlinx.android.synthetic.main.v_incident_material.view.*
import javax.inject.Inject

class NewIncidentFragment : BaseFragmentN(), NewIncidentView {
    companion object {
        /**
         * Stores the arguments under the key "args", which onCreate reads back, so the two keys
         * have to stay identical.
         */
        fun newInstance(args: NewIncidentArguments): NewIncidentFragment {
            val fragment = NewIncidentFragment::class.java.newInstance()
            val bundle = Bundle()
            bundle.putParcelable("args", args)
            fragment.arguments = bundle

            return fragment
        }
    }

    override val layoutId: Int = R.layout.fr_new_incident

    @Inject
    lateinit var photoPicker: PhotoPicker
    @Inject
    lateinit var videoPicker: VideoPicker
    @Inject
    lateinit var audioRecorder: AudioRecorder

    @InjectPresenter
    @Inject
    lateinit var presenter: NewIncidentPresenter

    @ProvidePresenter
    fun providePresenter(): NewIncidentPresenter = presenter


    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills every lateinit field, including the presenter that the next line and
        // providePresenter use.
        RetailApp.component.inject(this)

        // Runs before super.onCreate, so the presenter already holds the arguments when the base
        // class's onCreate runs; with no arguments, setData is skipped.
        arguments?.getParcelable<NewIncidentArguments>("args")?.let { presenter.setData(it) }

        super.onCreate(savedInstanceState)

        // Each picker or recorder result goes straight to the presenter, which decides how to
        // store it and refresh the materials.
        photoPicker.attach(this) { presenter.onPhotoTaken(it) }
        videoPicker.attach(this) { presenter.onVideoTaken(it) }
        audioRecorder.attach(this, { file -> presenter.onAudioRecorded(file) }, { state ->
            presenter.onAudioRecordingStateChanged(
                state
            )
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(getString(R.string.main_menu_checklist))
        setBackBtnEnabled()

        // The comment text is read at click time, so whatever is typed at that moment is what gets
        // saved.
        checklistQuestionsSendBtnTextView.setOnClickListener { presenter.onSaveBtnClicked(newIssueCommentEditText.text.toString()) }
        checklistQuestionsCancelBtnTextView.setOnClickListener { presenter.onCancelBtnClicked() }
        newIssueVideoBtnImageView.setOnClickListener { presenter.onVideoBtnClicked() }
        newIssuePhotoBtnImageView.setOnClickListener { presenter.onPhotoBtnClicked() }
        // Passes whether a recording is running so the presenter can choose between
        // startAudioRecording and stopAudioRecording.
        newIssueAudioBtnImageView.setOnClickListener {
            presenter.onAudioRecordingBtnClicked(
                audioRecorder.isRecordingInProgress()
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the attach calls in onCreate so the helpers stop holding this fragment.
        photoPicker.detach()
        videoPicker.detach()
        audioRecorder.detach()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result is passed to both pickers, and requestCode is not checked here.
        videoPicker.onActivityResult(requestCode, resultCode, data)
        photoPicker.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // All three helpers receive every permission result, and the base implementation is not
        // called.
        videoPicker.onRequestPermissionsResult(requestCode, permissions, grantResults)
        photoPicker.onRequestPermissionsResult(requestCode, permissions, grantResults)
        audioRecorder.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun setAreaName(area: String) {
        checklistQuestionsTitleTextView.text = area
    }

    override fun setQuestion(question: String) {
        questionDescriptionTextView.text = question
    }

    override fun takePhoto() {
        photoPicker.takeFromCamera()
    }

    override fun takeVideo() {
        videoPicker.takeFromCamera()
    }

    /**
     * Rebuilds the list from scratch on each call, so duplicates never pile up. For example, an
     * empty list shows the empty message, hides the layout and clears its rows, while two entities
     * hide the message and add exactly two rows.
     */
    override fun invalidateMaterials(mediaFiles: List<IncidentMaterialEntity>) {
        newIssueMaterialsEmptyMsgTextView.setVisible(mediaFiles.isEmpty())

        newIssueMaterialsLinearLayout.setVisible(mediaFiles.isNotEmpty())
        newIssueMaterialsLinearLayout.removeAllViews()
        mediaFiles.forEach { addMaterialView(it) }
    }

    /**
     * The viewers below open a separate fragment for one material, identified by its name and file
     * path.
     */
    override fun showPhoto(name: String, path: String) {
        addFragment(PhotoFragment.newInstance(MaterialArguments(name, path)), true)
    }

    override fun playVideo(name: String, path: String) {
        addFragment(VideoFragment.newInstance(MaterialArguments(name, path)), true)
    }

    override fun playAudio(name: String, path: String) {
        addFragment(AudioFragment.newInstance(MaterialArguments(name, path)), true)
    }

    override fun startAudioRecording() {
        // Tints the button to mark an active recording; stopAudioRecording resets the tint.
        newIssueAudioBtnImageView.setColorFilter(Color.argb(255, 253, 211, 38))
        audioRecordTimeTextView.show()
        audioRecorder.startRecording()
    }

    override fun stopAudioRecording() {
        newIssueAudioBtnImageView.setColorFilter(Color.argb(255, 255, 255, 255))
        audioRecordTimeTextView.hide()
        // Resets the timer so the next recording starts its display from zero.
        audioRecordTimeTextView.text = "00:00"
        audioRecorder.stopRecording()
    }

    override fun showRecordingTime(timeStr: String) {
        audioRecordTimeTextView.text = timeStr
    }

    override fun closeScreen() {
        goBack()
    }

    override fun backToQuestions() {
        // Returns to the questions screen by looking it up under its simple class name.
        backTo(ChecklistQuestionsFragment::class.java.simpleName)
    }


    private fun addMaterialView(material: IncidentMaterialEntity) {
        // Each row's listeners capture their own material, so a remove or open click acts only on
        // that entry.
        val container = LayoutInflater.from(context).inflate(R.layout.v_incident_material, null)
        container.incidentMaterialRemoveBtnImageView.setOnClickListener {
            presenter.onRemoveMaterialClicked(
                material
            )
        }
        container.setOnClickListener { presenter.onMaterialClicked(material) }
        container.incidentMaterialNameTextView.text = material.name

        newIssueMaterialsLinearLayout.addView(container)
    }
}
