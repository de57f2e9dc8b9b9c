/*
 * An abstract base fragment for the entity screen. It wires the KPI pager, report date, store
 * count, the breadcrumb hierarchy in the toolbar, the search field, the favorite button and the
 * messenger and flash-report buttons. Every user action is forwarded to the presenter `T`. The
 * presenter answers through the `BaseEntityView` overrides, which rebuild or toggle those views.
 * The toolbar switches between two states: the breadcrumb with the favorite button, or the search
 * field with the keyboard open.
 */
package com.fendetix.retailapp.presentation.base.entity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.HorizontalScrollView
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.viewpager.widget.ViewPager
import com.fendetix.retailapp.R
import com.fendetix.retailapp.classes.MenuOverlaySettings
import com.fendetix.retailapp.dagger.components.EntityComponent
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.InjectorProvider
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.KpiDataRepository
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.PageableEntitySearchRepository
import com.fendetix.retailapp.data.PersistentDataStore
import com.fendetix.retailapp.dataModel.Page
import com.fendetix.retailapp.dataModel.actions.ActionType
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ContactEntity
import com.fendetix.retailapp.hide
import com.fendetix.retailapp.hideKeyboard
import com.fendetix.retailapp.inflate
import com.fendetix.retailapp.isVisible
import com.fendetix.retailapp.network.ApiService
import com.fendetix.retailapp.onTextChanged
import com.fendetix.retailapp.presentation.base.BaseFragmentN
import com.fendetix.retailapp.presentation.entity.adapters.EntityKpiPagerAdapter
import com.fendetix.retailapp.presentation.entity.adapters.EntitySearchResultsAdapter
import com.fendetix.retailapp.presentation.entity.adapters.KpiPage
import com.fendetix.retailapp.presentation.flashReports.FlashReportFragment
import com.fendetix.retailapp.presentation.main.MainActivityN
import com.fendetix.retailapp.presentation.menuOverlay.MenuOverlayFragment
import com.fendetix.retailapp.presentation.reportHistory.ReportHistoryDialogFragment
import com.fendetix.retailapp.setVisible
import com.fendetix.retailapp.show
import com.fendetix.retailapp.ui.dialogs.IosStyleDialog
import com.fendetix.retailapp.ui.views.TypefaceTextView
import kotlinx.android.synthetic.main.fr_entity.*
import javax.inject.Inject

/**
 * Subclasses supply the concrete presenter. The class is also an `InjectorProvider`, and its
 * injected fields are filled through that path.
 */
abstract class BaseEntityFragment<T : BaseEntityPresenter<*>> : BaseFragmentN(), BaseEntityView,
    InjectorProvider {
    /**
     * Setter-injected and nullable, so code that reads these repositories must allow for null
     * instead of failing before injection.
     */
    @set:Inject internal
    var apiService: ApiService? = null

    @set:Inject internal
    var kpiDataRepository: KpiDataRepository? = null

    @Inject
    lateinit var localizer: Localizer

    @Inject
    lateinit var currencyRepository: CurrencyRepository

    /**
     * Every click, text and page listener below reads this property when it fires, so it must be
     * set before the user can interact.
     */
    abstract var presenter: T

    override val layoutId = R.layout.fr_entity

    /**
     * Stays null until `onViewCreated` builds it from the attached context.
     */
    var dataStore: PersistentDataStore? = null
    internal var firstTime: Boolean = false
    var helloUserDialog: AlertDialog? = null


    private val REQ_CODE_SPEECH_INPUT = 1
    private val MY_PERMISSIONS_RECORD_AUDIO = 2


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // `context!!` throws if the fragment is not attached, which is not the case during
        // `onViewCreated`.
        dataStore = PersistentDataStore(context!!)

        prepareSearchBar()

        entityMessageBtnImageView.setOnClickListener {
            presenter.onMessagerBtnClicked(MessagerLaunchMode.START_MESSAGE)
        }

        entityPhoneBtnImageView.setOnClickListener {
            presenter.onMessagerBtnClicked(MessagerLaunchMode.START_PHONE)
        }

        entityVideoBtnImageView.setOnClickListener {
            presenter.onMessagerBtnClicked(MessagerLaunchMode.START_VIDEO)
        }

        entityVoiceMsgBtnImageView.setOnClickListener {
            presenter.onFlashReportBtnClicked()
        }

        // The field's current visibility tells the presenter whether search is already open, so
        // the same button can toggle it.
        setupToolbarActionButton(R.drawable.ic_search) {
            val isSearchEnabled = toolbarSearchAutoCompleteTextView.isVisible()
            presenter.onSearchBtnClicked(isSearchEnabled)
        }

        toolbarSearchAutoCompleteTextView.apply {
            setAdapter(EntitySearchResultsAdapter())
            // A picked result replaces the text before the item click arrives; that text is no query.
            onTextChanged { query -> if (!isPerformingCompletion) presenter.onSearchTextChanged(query) }
        }

        entityReportDateTextView.setOnClickListener { presenter.onReportDateClicked() }

        toolbarFavoriteBtnImageView.setOnClickListener { presenter.onFavoriteClicked() }
        toolbarFavoriteBtnImageView.show()

        // Clearing first leaves exactly one page listener, so every page change is reported to the
        // presenter only once.
        entityKpisViewPager.clearOnPageChangeListeners()
        entityKpisViewPager.addOnPageChangeListener(object: ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                presenter.onKpiPageSelected(position)
            }
        })

        // The screen starts in breadcrumb mode, with the plain title hidden.
        toolbarHierarchyTitleScrollView.show()
        toolbarTitleTextView.hide()
    }

    /**
     * Only the first page whose page is `RANKING_SCREEN` gets the localized title. The adapter is
     * rebuilt and the indicator rebound on each call. The current item is set last so the position
     * indexes the new page list.
     */
    override fun setEntityKpiPages(kpiPages: List<KpiPage>, currentPagePosition: Int) {
        kpiPages.firstOrNull { it.page == Page.RANKING_SCREEN }?.title = getString(R.string.ranking_screen)

        entityKpisViewPager.adapter = EntityKpiPagerAdapter(kpiPages, childFragmentManager)
        entityKpiTitlePageIndicator.setViewPager(entityKpisViewPager)

        entityKpisViewPager.currentItem = currentPagePosition
    }

    override fun showReportDateTime(reportDate: String) {
        entityReportDateTextView.text = reportDate
    }

    override fun showStoresCount(storesCount: Int) {
        entityStoresCountTextView.text = storesCount.toString()
    }

    /**
     * With `enable` true, the favorite button, breadcrumb and title are hidden and the search
     * field is shown. With false it is the reverse, and the keyboard is hidden and the text
     * cleared.
     */
    override fun setSearchEnabled(enable: Boolean) {
        toolbarFavoriteBtnImageView.setVisible(!enable)
        toolbarHierarchyTitleScrollView.setVisible(!enable)

        toolbarTitleTextView.setVisible(!enable)
        toolbarSearchAutoCompleteTextView.setVisible(enable)

        if (enable) {
            toolbarSearchAutoCompleteTextView.apply {
                requestFocusFromTouch()
                // The cast expects an attached activity, because `getSystemService` is reached
                // through `activity`.
                val imm = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(this, 0)
            }
        } else {
            toolbarSearchAutoCompleteTextView.apply {
                hideKeyboard()
                setText("")
            }
        }
    }

    /**
     * The `as?` cast gives null when the adapter is another type, and `setData` is then skipped.
     */
    override fun setupSearchResults(repository: PageableEntitySearchRepository) {
        with(toolbarSearchAutoCompleteTextView) {
            val adapter = adapter as? EntitySearchResultsAdapter

            adapter?.setData(repository)
        }
    }

    override fun setEntityNameTitle(entityName: String) { setTitle(entityName) }

    override fun setFavorite(favorite: Boolean) {
        toolbarFavoriteBtnImageView.setImageResource(if (favorite) R.drawable.ic_favorite_selected else R.drawable.ic_favorite)
    }

    override fun showReportHistory() {
        showDialog(ReportHistoryDialogFragment())
    }

    override fun showEntity(entityId: Int) {
        (activity as? MainActivityN)?.showEntityScreen(entityId)
    }

    override fun showInfoAlert(titleResId: Int, msgResId: Int) {
        val dialog = IosStyleDialog.newInstance(getString(titleResId), getString(msgResId), getString(android.R.string.ok), null, false)
        showDialog(dialog)
    }

    /**
     * For link "L" and KPI "Sales", the text is "L", a blank line, the localized share phrase,
     * then "Sales KPI.".
     */
    override fun shareEntityData(shareLink: String, kpiName: String) {
        var shareMsg: String
        shareMsg = "$shareLink \n\n ${getString(R.string.ShareMessage)} $kpiName KPI."

        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMsg)
        shareIntent.type = "text/plain"
        startActivity(Intent.createChooser(shareIntent, resources.getText(R.string.send_to)))
    }

    /**
     * Adds the overlay on top of the entity container and puts it on the back stack, so Back
     * removes the overlay and not the screen.
     */
    fun showEntityActionBase(x: Int, y: Int, kpiNumber: Int, settings: MenuOverlaySettings) {
        childFragmentManager.beginTransaction().apply {
            add(
                R.id.entityFragmentContainerFrameLayout,
                MenuOverlayFragment.newInstance(x, y, kpiNumber, settings)
            )
            addToBackStack("default")
            commit()
        }
    }

    /**
     * Forwards an action chosen for a KPI number to the presenter.
     */
    fun onEntityActionClicked(actionType: ActionType, kpiNumber: Int) { presenter.onActionClicked(actionType, kpiNumber) }

    /**
     * The breadcrumb is rebuilt from scratch with one inflated view per item. A title tap selects
     * that entity. The divider and drop-down arrow appear only when the item has children, and a
     * tap on the arrow reports the item as the hierarchy element clicked.
     */
    override fun showEntityHierarchy(data: List<IerarchyItem>) {
        toolbarHierarchyTitleLinearLayout.run {
            removeAllViews()

            data.forEach { item ->
                // Without a repository the item is treated as having children
                val hasChild = !(kpiDataRepository?.getEntityChildren(item.entityId)?.isEmpty() ?: false)

                inflate(R.layout.v_hierarchy_view).apply {
                    findViewById<TypefaceTextView>(R.id.hierarchyTitleTextView).apply {
                        text = item.title
                        setOnClickListener { presenter.onEntitySelected(item.entityId) }
                    }

                    findViewById<View>(R.id.hierarchyDividerView).setVisible(hasChild)

                    findViewById<ImageView>(R.id.hierarchyDropDownView).apply {
                        setVisible(hasChild)
                        setOnClickListener { presenter.onHierarchyElementClicked(item.entityId) }
                    }

                    // `this@run` is the breadcrumb layout; a plain `this` here would be the
                    // inflated view.
                    this@run.addView(this)
                }
            }
        }
        // Scrolls to the right end so the deepest, last-added crumb stays visible.
        toolbarHierarchyTitleScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT)
    }

    override fun showSameLevelEntitiesPopup(data: List<ClassicSimpleEntity>) {
        toolbarHierarchyTitleLinearLayout.run {
            // The popup is anchored to the last crumb, which is the newest level. Each item's id
            // is the entity id and its order is the list index. A click passes the item id to the
            // presenter.
            PopupMenu(requireContext(), getChildAt(childCount - 1)).apply {
                data.forEachIndexed { index, entity ->
                    menu.add(0, entity.id, index, entity.name)
                }

                setOnMenuItemClickListener { menuItem: MenuItem ->
                    presenter.onEntitySelected(menuItem.itemId); true
                }
            }.show()
        }
    }

    override fun showContacts(contacts: List<ContactEntity>, messagerLaunchMode: MessagerLaunchMode) {
        // Contacts go in group 1, with `userId` as the id and the list index as the order. The
        // click looks the contact up by `menuItem.order`, so the right contact is found even when
        // two contacts share a `userId`.
        android.widget.PopupMenu(context, entityMessengerControllers).apply {
            contacts.forEachIndexed { index, contact ->
                menu.add(1, contact.userId, index, contact.displayName)
            }

            setOnMenuItemClickListener { menuItem: MenuItem -> presenter.onContactClicked(contacts[menuItem.order], messagerLaunchMode); true }

        }.show()
    }

    /**
     * Opens the launch intent of the fixed messenger package.
     */
    override fun showMessager(contactPhone: String, launchMode: MessagerLaunchMode) {
        val activity = requireActivity()

        val packageNameToUse = "com.retailapp.messenger"
        val ra_contact_intent = activity.packageManager
            .getLaunchIntentForPackage(packageNameToUse)

        startActivity(ra_contact_intent)
    }

    override fun startFlashReportScreen() {
        addFragment(FlashReportFragment.newInstance(), true)
    }

    /**
     * Reuses the OK-only info dialog with the error title.
     */
    override fun showMessagerNotInstalledMessage() { showInfoAlert(R.string.error_title, R.string.ra_contact_not_installed) }

    private fun prepareSearchBar() {
        with(toolbarSearchAutoCompleteTextView) {
            // A threshold of 1 shows suggestions after the first typed character.
            threshold = 1

            imeOptions = EditorInfo.IME_ACTION_DONE

            // The third lambda argument is the clicked position in the adapter and is used as its
            // index. The keyboard is hidden after the selection is forwarded.
            setOnItemClickListener { _, _, itemId, _ ->
                val item = (adapter as EntitySearchResultsAdapter).getItem(itemId.toInt())

                presenter.onSearchItemSelected(item)

                hideKeyboard()
            }

            // The Done action closes search mode. Returning false leaves the default editor
            // handling in place.
            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    setSearchEnabled(false)
                }

                false
            }
        }
    }
}
