/*
 * Shows one incident ticket: the ticket arguments are read from the fragment's arguments and
 * handed to the presenter, which then fills the screen through the view setters below. User
 * actions go back to the presenter: the bottom button and taps on material items. The presenter
 * then calls back to open the photo, video or audio viewer, or the close or edit ticket screen.
 * The content block and the error message are shown one at a time, and a progress bar can be
 * toggled separately.
 */
package com.fendetix.retailapp.presentation.status.pages.status.incidentCard

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.app.RetailApp
import com.fendetix.retailapp.data.arguments.CloseIncidentArguments
import com.fendetix.retailapp.data.arguments.IncidentCardArguments
import com.fendetix.retailapp.data.arguments.MaterialArguments
import com.fendetix.retailapp.data.arguments.NewIncidentArguments
import com.fendetix.retailapp.hide
import com.fendetix.retailapp.setVisible
import com.fendetix.retailapp.show
import com.fendetix.retailapp.presentation.audio.AudioFragment
import com.fendetix.retailapp.presentation.base.BaseFragmentN
import com.fendetix.retailapp.presentation.checklist.newTicket.NewIncidentFragment
import com.fendetix.retailapp.presentation.photo.PhotoFragment
import com.fendetix.retailapp.presentation.status.pages.status.data.TicketCategoryType
import com.fendetix.retailapp.presentation.status.pages.status.incidentCard.adapters.IncidentMaterialsAdapter
import com.fendetix.retailapp.presentation.status.pages.status.incidentCard.adapters.IncidentMaterialsListItem
import com.fendetix.retailapp.presentation.status.pages.status.incidentClosing.CloseIncidentFragment
import com.fendetix.retailapp.presentation.video.VideoFragment
import com.fendetix.retailapp.ui.views.TypefaceTextView
import javax.inject.Inject

class IncidentCardFragment : BaseFragmentN(), IncidentCardView {
    /**
     * The same field is filled by Dagger and managed by the MVP library; providePresenter returns
     * the injected instance, so the library keeps that object instead of building its own.
     */
    @InjectPresenter
    @Inject
    lateinit var presenter: IncidentCardPresenter

    override val layoutId = R.layout.fr_incident_card
    companion object {
        /**
         * The arguments are stored under the key "args", which onCreate reads back; the two keys
         * must match or setData is never called.
         */
        fun newInstance(args: IncidentCardArguments): IncidentCardFragment {
            val fragment = IncidentCardFragment::class.java.newInstance()
            val bundle = Bundle()
            bundle.putParcelable("args", args)
            fragment.arguments = bundle
            return fragment
        }
    }

    @ProvidePresenter
    fun providePresenter(): IncidentCardPresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first so the lateinit presenter exists when setData is called, and
        // setData runs before super.onCreate so the presenter already holds the ticket data when
        // the base class's creation steps run. If the arguments are missing, setData is skipped
        // without any error.
        RetailApp.component.inject(this)
        arguments?.getParcelable<IncidentCardArguments>("args")?.let { data -> presenter.setData(data) }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(R.string.status_incidents))
        setBackBtnEnabled()
        // The button's label is set by setBottomBtnTitle, but a click always goes to the
        // presenter, which decides what happens next.
        requireView().findViewById<TypefaceTextView>(R.id.incidentCardCloseBtnTextView).setOnClickListener {
            presenter.onCloseTicketBtnClicked()
        }
    }

    /**
     * The title comes from the category's string resource, so each TicketCategoryType needs a
     * valid titleResId.
     */
    override fun setCategoryTitle(type: TicketCategoryType) {
        requireView().findViewById<TypefaceTextView>(R.id.incidentCardTypeTitleTextView).text = getString(type.titleResId)
    }

    override fun setTicketNumber(ticketNumber: String) {
        requireView().findViewById<TypefaceTextView>(R.id.statusCardTicketNumberTextView).text = ticketNumber
    }

    override fun setIncidentDate(incidentData: String) {
        requireView().findViewById<TypefaceTextView>(R.id.statusCardDateTextView).text = incidentData
    }

    override fun setCompanyName(companyName: String) {
        requireView().findViewById<TypefaceTextView>(R.id.statusCardCompanyTextView).text = companyName
    }

    override fun setLevel(level: String) {
        requireView().findViewById<TypefaceTextView>(R.id.statusCardLevelTextView).text = level
    }

    override fun setStoreName(storeName: String) {
        requireView().findViewById<TypefaceTextView>(R.id.statusCardStoreTextView).text = storeName
    }

    override fun setReportantName(reportantName: String) {
        requireView().findViewById<TypefaceTextView>(R.id.statusCardReporterTextView).text = reportantName
    }

    override fun setAreaName(areaName: String) {
        requireView().findViewById<TypefaceTextView>(R.id.statusCardAreaTextView).text = areaName
    }

    override fun setManagerName(managerName: String) {
        requireView().findViewById<TypefaceTextView>(R.id.statusCardManagerTextView).text = managerName
    }

    override fun setResponsableName(responsableName: String) {
        requireView().findViewById<TypefaceTextView>(R.id.statusCardResponsableTextView).text = responsableName
    }

    override fun setCompanionName(companionString: String) {
        requireView().findViewById<TypefaceTextView>(R.id.statusCardCompanionTextView).text = companionString
    }

    override fun setIncidentDescription(incidentDescription: String) {
        requireView().findViewById<TypefaceTextView>(R.id.statusCardIncidentDescriptionTextView).text = incidentDescription
    }

    override fun hideMaterials() {
        requireView().findViewById<RecyclerView>(R.id.incidentCardMaterialsRecyclerView).hide()
    }

    /**
     * A new horizontal layout manager and adapter are set on every call. Passing true to
     * swapAdapter removes and recycles the views of the previous adapter, and each item click is
     * sent to the presenter.
     */
    override fun showMaterials(materials: ArrayList<IncidentMaterialsListItem>) {
        requireView().findViewById<RecyclerView>(R.id.incidentCardMaterialsRecyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            swapAdapter(IncidentMaterialsAdapter(materials, { material ->
                presenter.onIncidentMaterialClicked(material)
            }), true)
        }
    }

    /**
     * The photo, video and audio viewers use addFragment, while the close and edit screens below
     * use replaceFragment.
     */
    override fun showPhoto(name: String, url: String) {
        addFragment(PhotoFragment.newInstance(MaterialArguments(name, url)), true)
    }

    override fun showVideo(name: String, url: String) {
        addFragment(VideoFragment.newInstance(MaterialArguments(name, url)), true)
    }

    override fun playAudio(name: String, url: String) {
        addFragment(AudioFragment.newInstance(MaterialArguments(name, url)), true)
    }

    override fun setQuestion(questionText: String) {
        requireView().findViewById<TypefaceTextView>(R.id.statusCardIncidentQuestionTextView).text = questionText
    }

    /**
     * The error message and the content layout are switched as a pair so that only one of them is
     * visible; showIncidentCardContent does the reverse.
     */
    override fun showErrorMsg() {
        requireView().findViewById<RelativeLayout>(R.id.incidentCardContentRelativeLayout).hide()
        requireView().findViewById<TypefaceTextView>(R.id.incidentCardErrorMsgTextView).show()
    }

    override fun showIncidentCardContent() {
        requireView().findViewById<RelativeLayout>(R.id.incidentCardContentRelativeLayout).show()
        requireView().findViewById<TypefaceTextView>(R.id.incidentCardErrorMsgTextView).hide()
    }

    override fun showCloseTicketScreen(checklistId: Int, areaId: Int, questionId: Int, ticketId: Int, entityId: Int, area: String, question: String) {
        // CloseIncidentArguments takes its values by position, with entityId before questionId,
        // which is not the order of this method's parameters, so keep the constructor's order when
        // changing it.
        replaceFragment(CloseIncidentFragment.newInstance(CloseIncidentArguments(checklistId, areaId, entityId, questionId, ticketId, area, question)), true)
    }

    override fun showEditTicketScreen(checklistID: Int, areaID: Int, questionID: Int, entityID: Int, areaName: String, questionText: String) {
        // Only the checklist, area and question values and the texts are passed on, along with a
        // final true flag; entityID is not forwarded.
        replaceFragment(NewIncidentFragment.newInstance(NewIncidentArguments(checklistID, areaID, questionID, areaName, questionText, true)), true)
    }

    override fun setBottomBtnTitle(btnTitleResId: Int) {
        requireView().findViewById<TypefaceTextView>(R.id.incidentCardCloseBtnTextView).setText(btnTitleResId)
    }

    /**
     * One call both shows and hides the progress bar, depending on show.
     */
    override fun showLoadingIndicator(show: Boolean) {
        requireView().findViewById<ProgressBar>(R.id.incidentCardProgressBar).setVisible(show)
    }
}
