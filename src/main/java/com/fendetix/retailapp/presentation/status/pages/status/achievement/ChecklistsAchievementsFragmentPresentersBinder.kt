/*
 * Tells the MVP library that ChecklistsAchievementsFragment has one presenter field, named
 * presenter, of local type with no tag. The library gets the instance through providePresenter,
 * which returns the fragment's injected presenter, and stores it back through bind.
 */
package com.fendetix.retailapp.presentation.status.pages.status.achievement

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

// Generated
class `ChecklistsAchievementsFragment$$PresentersBinder` : PresenterBinder<ChecklistsAchievementsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ChecklistsAchievementsFragment>> {
        val presenterBinders = ArrayList<PresenterField<ChecklistsAchievementsFragment>>(1)
        presenterBinders.add(presenterBinder())
        return presenterBinders
    }

    inner class presenterBinder: PresenterField<ChecklistsAchievementsFragment>("presenter", PresenterType.LOCAL, null, ChecklistsAchievementsPresenter::class.java) {

        override fun bind(target: ChecklistsAchievementsFragment, presenter: MvpPresenter<*>) {
            // The cast relies on the library passing the instance it obtained for this field's
            // ChecklistsAchievementsPresenter class.
            target.presenter = presenter as ChecklistsAchievementsPresenter
        }

        override fun providePresenter(delegated: ChecklistsAchievementsFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }

    }
}
