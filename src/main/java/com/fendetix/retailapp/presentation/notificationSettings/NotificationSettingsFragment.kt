/*
 * Shows a single notifications on/off switch and sends taps on the frame around it to the injected
 * presenter, which pushes the resulting state back through setNotificationsEnabled. The presenter
 * comes from the app component in onCreate and reaches the MVP library through providePresenter.
 */
package com.fendetix.retailapp.presentation.notificationSettings

import android.os.Bundle
import android.view.View
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.app.RetailApp
import com.fendetix.retailapp.presentation.base.BaseFragmentN
import kotlinx.android.synthetic.main.fr_notification_settings.*
import javax.inject.Inject

/**
 * Notification settings screen.
 */
class NotificationSettingsFragment : BaseFragmentN(),
    NotificationSettingsView {
    @InjectPresenter
    @Inject
    lateinit var presenter: NotificationSettingsPresenter

    /**
     * Returns the injected field, so it throws UninitializedPropertyAccessException if called
     * before onCreate has run inject.
     */
    @ProvidePresenter
    fun providePresenter(): NotificationSettingsPresenter {
        return presenter
    }

    override val layoutId = R.layout.fr_notification_settings

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so presenter is already set if the base onCreate reaches
        // providePresenter.
        RetailApp.component.inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(getString(R.string.notifications_settings))

        // The whole frame is the tap target; the switch is never read here, only set from
        // setNotificationsEnabled.
        notificationSettingsFrameLayout.setOnClickListener { presenter.onEnableNotificationsClicked() }
    }

    override fun setNotificationsEnabled(enabled: Boolean) {
        notificationSettingsSwitch.isChecked = enabled
    }

    companion object {
        fun newInstance(): NotificationSettingsFragment =
            NotificationSettingsFragment()
    }
}
