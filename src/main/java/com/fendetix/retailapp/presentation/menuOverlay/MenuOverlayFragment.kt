/*
 * Shows a floating menu of share, report and like buttons, placed at a screen point passed in
 * through the arguments and tied to one KPI number. newInstance packs the point, the KPI number
 * and the settings into a Bundle. onCreate injects the presenter and gives it the KPI number and
 * settings, which its onFirstViewAttach needs before it can set the three buttons' visibility.
 * onViewCreated moves the container once its size is known and sends every tap to the presenter.
 * The presenter then calls back through MenuOverlayView to show buttons, report the chosen action
 * to the parent fragment and pop the overlay.
 */
package com.fendetix.retailapp.presentation.menuOverlay

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.app.RetailApp
import com.fendetix.retailapp.classes.MenuOverlaySettings
import com.fendetix.retailapp.dataModel.actions.ActionType
import com.fendetix.retailapp.dpToPx
import com.fendetix.retailapp.presentation.base.BaseFragmentN
import com.fendetix.retailapp.presentation.base.entity.BaseEntityFragment
import com.fendetix.retailapp.setVisible
import javax.inject.Inject

class MenuOverlayFragment : BaseFragmentN(), MenuOverlayView {

    /**
     * Argument keys shared by newInstance, which writes them, and by onCreate and onViewCreated,
     * which read them back.
     */
    companion object {
        private const val KEY_X = "key_x"
        private const val KEY_Y = "key_y"
        private const val KEY_KPI_NUMBER = "key_kpi_number"
        private const val KEY_SETTINGS = "key_settings"

        /**
         * x and y are the anchor point in pixels of the root view. settings goes in through
         * putSerializable, so MenuOverlaySettings must be Serializable.
         */
        fun newInstance(x: Int, y: Int, kpiNumber: Int, settings: MenuOverlaySettings)
                : MenuOverlayFragment {
            return MenuOverlayFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_X, x)
                    putInt(KEY_Y, y)
                    putInt(KEY_KPI_NUMBER, kpiNumber)
                    putSerializable(KEY_SETTINGS, settings)
                }
            }
        }
    }

    /**
     * Filled by Dagger in onCreate and also marked for Moxy, which gets this same instance through
     * providePresenter.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: MenuOverlayPresenter

    override val layoutId: Int
        get() = R.layout.fr_actions_menu

    @ProvidePresenter
    fun providePresenter(): MenuOverlayPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before the presenter is used below, or reading the lateinit field throws.
        RetailApp.component.inject(this)
        // With no arguments, setData is skipped and the presenter never receives its KPI number or
        // settings.
        arguments?.let {
            val settings = it.getSerializable(KEY_SETTINGS) as MenuOverlaySettings
            val kpiNumber = it.getInt(KEY_KPI_NUMBER)
            presenter.setData(kpiNumber, settings)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Width and height are zero until the first layout pass, so the position can only be
        // worked out in a global layout callback.
        view.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removed at once so the translation is worked out only on the first
                        // layout and is not recomputed on later passes.
                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val x = arguments?.getInt(KEY_X, 0) ?: 0
                        val y = arguments?.getInt(KEY_Y, 0) ?: 0

                        // Place the actions container next to the given point once its size is known
                        val containerX = requireContext().dpToPx(18)
                        // The container's right edge goes at x plus an 18dp offset. For example,
                        // with x 500, a width of 300 and dpToPx(18) returning 36, translationX is
                        // 500 - 300 + 36 = 236.
                        view.findViewById<LinearLayout>(R.id.overlayActionsContainer)
                                .translationX = x.toFloat() - view.findViewById<LinearLayout>(
                                                R.id.overlayActionsContainer).width + containerX
                        // Checks whether the container would run past the root view's bottom.
                        // If so, its bottom edge is placed at y; otherwise it is centred on y:
                        // y 800 with height 400 gives translationY 600.
                        if (y + view.findViewById<LinearLayout>(R.id
                                        .overlayActionsContainer).height > view.rootView.height) {
                            view.findViewById<LinearLayout>(R.id.overlayActionsContainer)
                                    .translationY = y.toFloat() - view.findViewById<LinearLayout>(R.id
                                            .overlayActionsContainer).height
                        } else {
                            view.findViewById<LinearLayout>(R.id.overlayActionsContainer)
                                    .translationY = y.toFloat() - view.findViewById<LinearLayout>(R.id
                                            .overlayActionsContainer).height / 2
                        }
                    }
                }
        )
        // Tapping the dimmed background or the close button only closes the overlay and reports no
        // action.
        view.findViewById<FrameLayout>(R.id.overlayContainer).setOnClickListener {
            presenter.onOverlayClicked()
        }
        view.findViewById<ImageView>(R.id.menuCloseBtnImageView).setOnClickListener {
            presenter.onOverlayClicked()
        }
        // Each action button goes through the presenter, which reports the action and then closes
        // the overlay.
        view.findViewById<ImageView>(R.id.menuReportBtnImageView).setOnClickListener {
            presenter.onReportClicked()
        }
        view.findViewById<ImageView>(R.id.menuShareBtnImageView).setOnClickListener {
            presenter.onShareClicked()
        }
        view.findViewById<ImageView>(R.id.menuLikeBtnImageView).setOnClickListener {
            presenter.onLikeClicked()
        }
    }

    /**
     * view!! throws NullPointerException if this is called while the fragment has no view. The
     * same applies to the two setters below.
     */
    override fun setShareBtnVisible(visible: Boolean) {
        view!!.findViewById<ImageView>(R.id.menuShareBtnImageView).setVisible(visible)
    }

    override fun setReportBtnVisible(visible: Boolean) {
        view!!.findViewById<ImageView>(R.id.menuReportBtnImageView).setVisible(visible)
    }

    override fun setLikeBtnVisible(visible: Boolean) {
        view!!.findViewById<ImageView>(R.id.menuLikeBtnImageView).setVisible(visible)
    }

    /**
     * If there is no parent, or the parent is not a BaseEntityFragment, the safe cast gives null
     * and the action is dropped.
     */
    override fun notifyActionClicked(actionType: ActionType, kpiNumber: Int) {
        (parentFragment as? BaseEntityFragment<*>)?.
                onEntityActionClicked(actionType, kpiNumber)
    }

    /**
     * Pops the top entry of the parent's child back stack. This removes the overlay only if the
     * overlay was added there with a back stack entry.
     */
    override fun closeScreen() {
        parentFragment?.childFragmentManager?.popBackStack()
    }
}
