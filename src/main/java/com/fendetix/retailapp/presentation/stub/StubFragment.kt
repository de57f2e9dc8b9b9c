/*
 * Shows a placeholder screen with a title, a message and support contact buttons, and forwards
 * every click to StubPresenter. It also carries out the email and messaging intents the presenter
 * asks for through StubView. The checklist flag goes from newInstance into the fragment arguments,
 * and from there into the presenter during onCreate.
 */
package com.fendetix.retailapp.presentation.stub

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.app.RetailApp
import com.fendetix.retailapp.presentation.base.BaseFragmentN
import com.fendetix.retailapp.presentation.main.MainActivityN
import com.fendetix.retailapp.show
import com.fendetix.retailapp.toast

import kotlinx.android.synthetic.main.fr_stub.*

import javax.inject.Inject

class StubFragment : BaseFragmentN(), StubView{

    @InjectPresenter
    @Inject
    lateinit var presenter: StubPresenter

    override val layoutId = R.layout.fr_stub

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and setData run before super.onCreate, so the presenter already exists and
        // holds the flag when the base class's onCreate runs.
        RetailApp.component.inject(this)
        // Missing arguments or a missing key both give false, which makes the presenter pick the
        // mystery-shopper title and message.
        val isCheckList = arguments?.getBoolean(KEY_IS_CHECKLIST, false) ?: false
        presenter.setData(isCheckList)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        stubEmail.setOnClickListener { presenter.onEmailClicked() }
        stubUsaMexRestPhone.setOnClickListener { presenter.onRestPhoneClicked() }
        stubBrasilPhone.setOnClickListener { presenter.onBrasilPhoneClicked() }
        stubMenuBtnView.setOnClickListener { (activity as? MainActivityN)?.showMenu() }
    }

    override fun setStubTitle(stubTitleId: Int) {
        // -1 is the presenter's value for "no title"; in that case the title view is left exactly
        // as the layout defines it.
        if (stubTitleId != -1) {
            stubTitleTextView.setText(stubTitleId)
            stubTitleTextView.show()
        }
    }

    override fun setStubMsg(stubMsgId: Int) {
        stubMessageTextView.text = getString(stubMsgId)
    }

    override fun sendEmailToSupport() {
        try {
            // If no installed app handles the mailto link, startActivity throws
            // ActivityNotFoundException and a toast is shown instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + getString(R.string.support_email))))
        } catch (ex: ActivityNotFoundException) {
            requireContext().toast(getString(R.string.email_app_not_installed))
        }

    }

    override fun makeCall(phoneStringResId: Int) {
        try {
            val phoneNumber = getString(phoneStringResId)
            // The result is unused; the call only checks that the package is installed, throwing
            // NameNotFoundException otherwise, so the intent below is skipped.
            requireContext().packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
            val intent = Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://api.whatsapp.com/send?phone=$phoneNumber"))
            requireActivity().startActivity(intent)
        } catch (e: PackageManager.NameNotFoundException) {
            requireContext().toast(getString(R.string.whatsapp_not_installed))
        }

    }

    /**
     * Hands the injected instance to the binder, so the framework uses this presenter rather than
     * creating its own.
     */
    @ProvidePresenter
    fun providePresenter() = presenter

    companion object {
        private const val KEY_IS_CHECKLIST = "is_checklist"

        /**
         * Stores the flag in the arguments so that onCreate can read it back.
         */
        fun newInstance(isChecklist: Boolean): StubFragment {
            return StubFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_IS_CHECKLIST, isChecklist)
                }
            }
        }
    }
}
