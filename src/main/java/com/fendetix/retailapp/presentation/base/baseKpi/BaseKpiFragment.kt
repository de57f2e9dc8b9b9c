package com.fendetix.retailapp.presentation.base.baseKpi

import android.view.View
import androidx.fragment.app.Fragment
import com.fendetix.retailapp.classes.MenuOverlaySettings
import com.fendetix.retailapp.data.arguments.AlertSettingsArguments
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.presentation.alertSettings.AlertSettingsFragment
import com.fendetix.retailapp.presentation.base.BaseFragmentN
import com.fendetix.retailapp.presentation.base.entity.BaseEntityFragment

/**
 * Base of the KPI and status pages inside an entity screen. Subclasses inject themselves from the
 * entity's component (KpiScreenDataInjector.getComponent(this)) before super.onCreate.
 */
abstract class BaseKpiFragment : BaseFragmentN(), BaseKpiView {

    companion object {
        /**
         * The Page ordinal that KpiFragmentFactory puts into every page's arguments. It is the key
         * ChildEntitiesTableFragment reads its page from, as that bundle replaces its own.
         */
        const val KEY_POSITION = "page"
    }

    /**
     * The page's presenter, which the actions button reports to.
     */
    abstract fun providePresenter(): BaseKpiPresenter<*>

    /**
     * Pages without alert buttons have nothing to mark.
     */
    override fun setHasAlertSettings(kpiType: KpiType, hasAlertSettings: Boolean) {
    }

    /**
     * When the entity has a parent to go back to, the entity screen's menu button becomes a back
     * button, which goes up through MainActivityN's back handling.
     */
    override fun setBackScrollEnabled(enabled: Boolean) {
        findEntityFragment()?.takeIf { it.view != null }?.apply {
            if (enabled) setBackBtnEnabled() else setMenuBtnEnabled()
        }
    }

    override fun showAlertScreen(alertArgs: AlertSettingsArguments) {
        addFragment(AlertSettingsFragment.newInstance(alertArgs), true)
    }

    override fun showEntityAction(centerX: Int, centerY: Int, kpiNumber: Int, settings: MenuOverlaySettings) {
        findEntityFragment()?.showEntityActionBase(centerX, centerY, kpiNumber, settings)
    }

    fun setupActionsView(view: View, kpiNumber: Int) = view.setupActionsView(kpiNumber)

    /**
     * A click reports the button's centre on screen, where the actions overlay opens.
     */
    @JvmName("setupActionsViewExt") fun View.setupActionsView(kpiNumber: Int) {
        setOnClickListener {
            val location = IntArray(2)
            it.getLocationOnScreen(location)
            providePresenter().onActionsBtnClicked(location[0] + it.width / 2, location[1] + it.height / 2, kpiNumber)
        }
    }

    // The page sits in an EntityKpiPageFragment, itself inside the entity screen
    private fun findEntityFragment(): BaseEntityFragment<*>? {
        var parent: Fragment? = parentFragment
        while (parent != null && parent !is BaseEntityFragment<*>) {
            parent = parent.parentFragment
        }
        return parent as? BaseEntityFragment<*>
    }
}
