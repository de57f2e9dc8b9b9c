/*
 * Serves as the base for Moxy fragments. It inflates the layout a subclass names and makes the
 * root clickable. Once the view exists, it creates a ScreenTracker and wires the toolbar menu
 * button. It tracks the screen on every resume except for EntityKpiPageFragment. The navigation
 * and dialog helpers forward to a hosting BaseActivityN and do nothing in any other activity.
 * Their addToBackStack default is false here, while the activity's default is true.
 */
package com.fendetix.retailapp.presentation.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.arellomobile.mvp.MvpAppCompatFragment
import com.fendetix.retailapp.R
import com.fendetix.retailapp.goBack
import com.fendetix.retailapp.show
import com.fendetix.retailapp.presentation.entityKpiPage.EntityKpiPageFragment
import com.fendetix.retailapp.presentation.main.MainActivityN
import com.fendetix.retailapp.ui.views.TypefaceTextView
import com.fendetix.retailapp.utils.ScreenTracker

import timber.log.Timber

abstract class BaseFragmentN : MvpAppCompatFragment(), BaseView {

    protected abstract val layoutId: Int

    private lateinit var screenTracker: ScreenTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // A clickable root consumes touches, so a fragment stacked with addFragment does not let
        // taps through to the fragment beneath it.
        return inflater.inflate(layoutId, container, false)?.apply {
            isClickable = true
        } ?: View(context)
    }

    override fun onStart() {
        super.onStart()
        Timber.tag("Navigation").d("${javaClass.simpleName} started")
    }

    /**
     * Intentionally empty, so no indicator appears unless a subclass overrides this.
     */
    override fun showLoadingIndicator(show: Boolean) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // screenTracker is lateinit and is assigned only here. trackFragment must not run before
        // onViewCreated. onResume satisfies this because it comes later.
        screenTracker = ScreenTracker(requireContext())
        // The menu button is the default. A subclass can call setBackBtnEnabled after this to
        // replace the button's icon and click action.
        setMenuBtnEnabled()
    }

    override fun onResume() {
        super.onResume()
        if (this !is EntityKpiPageFragment) {
            trackFragment()
        }
    }

    fun replaceFragment(fragment: Fragment, addToBackStack: Boolean = false) = when (activity) {
        is BaseActivityN -> (activity as BaseActivityN).replaceFragment(fragment, addToBackStack)
        else -> {}
    }

    fun addFragment(fragment: Fragment, addToBackStack: Boolean = false) = when (activity) {
        is BaseActivityN -> (activity as BaseActivityN).addFragment(fragment, addToBackStack)
        else -> {}
    }

    fun backTo(fragmentName: String) = when (activity) {
        is BaseActivityN -> (activity as BaseActivityN).backToFragment(fragmentName)
        else -> {}
    }

    fun showDialog(dialog: DialogFragment) = when (activity) {
        is BaseActivityN -> (activity as BaseActivityN).showDialog(dialog)
        else -> {}
    }

    fun trackFragment() {
        screenTracker.track(requireActivity(), this)
    }

    fun setupToolbarActionButton(icon: Int, action: () -> Unit) {
        // The safe call skips layouts without this button. requireView still throws if the
        // fragment has no view yet.
        requireView().findViewById<ImageView>(R.id.toolbarActionBtnImageView)?.apply {
            setOnClickListener { action() }
            setImageResource(icon)
            show()
        }
    }

    fun setTitle(title: String) {
        requireView().findViewById<TypefaceTextView>(R.id.toolbarTitleTextView).text = title
        requireView().findViewById<TypefaceTextView>(R.id.toolbarTitleTextView).show()
    }

    fun setBackBtnEnabled() {
        requireView().findViewById<ImageView>(R.id.toolbarMenuBtnImageView)?.apply {
            setOnClickListener { goBack() }
            setImageResource(R.drawable.ic_back)
        }
    }

    fun setMenuBtnEnabled() {
        requireView().findViewById<ImageView>(R.id.toolbarMenuBtnImageView)?.apply {
            // The cast uses as?, so in any activity other than MainActivityN the click does
            // nothing.
            setOnClickListener { (activity as? MainActivityN)?.showMenu() }
            setImageResource(R.drawable.ic_menu)
        }
    }
}
