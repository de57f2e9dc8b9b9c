/*
 * Tells Moxy that MenuOverlayFragment has one LOCAL presenter field, named "presenter" and with a
 * null tag. Moxy obtains the instance through the fragment's providePresenter and writes the
 * instance it keeps back into the field through bind.
 */
package com.fendetix.retailapp.presentation.menuOverlay

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

open class `MenuOverlayFragment$$PresentersBinder` : PresenterBinder<MenuOverlayFragment>() {
   override fun getPresenterFields(): List<PresenterField<MenuOverlayFragment>> {
       // Capacity 1, matching the single presenter field added below.
       val presenters =
           java.util.ArrayList<PresenterField<MenuOverlayFragment>>(
               
               1
           )
       presenters.add(presenterBinder())
       return presenters
   }

   inner class presenterBinder : PresenterField<MenuOverlayFragment>(
               "presenter",
               PresenterType.LOCAL,
               
               null,
               MenuOverlayPresenter::class.java) {
       /**
        * The instance Moxy hands over may be one it kept from an earlier fragment, replacing the
        * one Dagger injected.
        */
       override fun bind(delegated: MenuOverlayFragment, presenter: MvpPresenter<*>) {
           val castedPresenter = presenter as MenuOverlayPresenter
           delegated.presenter = castedPresenter
       }

       /**
        * Returns the Dagger-injected presenter, so Moxy creates no presenter of its own.
        */
       override fun providePresenter(delegated: MenuOverlayFragment): MvpPresenter<*> {
           return delegated.providePresenter()
       }
   }
}
