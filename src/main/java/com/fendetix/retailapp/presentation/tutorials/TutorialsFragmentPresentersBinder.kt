/*
 * Describes the fragment's single presenter field to the MVP library: its name, the local
 * presenter type, no tag and its class. The library calls providePresenter to get an instance,
 * then calls bind to write that instance back into the fragment.
 */
package com.fendetix.retailapp.presentation.tutorials

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `TutorialsFragment$$PresentersBinder` : PresenterBinder<TutorialsFragment>() {
  override fun getPresenterFields(): MutableList<PresenterField<TutorialsFragment>> {
    val presenterFields = ArrayList<PresenterField<TutorialsFragment>>(1)
    val presenterField = presenterBinder()
    presenterFields.add(presenterField)
    return presenterFields
  }

  inner class presenterBinder : PresenterField<TutorialsFragment>(
      "presenter",
      PresenterType.LOCAL,
      null,
      TutorialsPresenter::class.java
  ) {
    /**
     * This overwrites the Dagger-set field with the instance the library holds for this fragment.
     */
    override fun bind(
        target: TutorialsFragment,
        presenter: MvpPresenter<*>
    ) = run { target.presenter = presenter as TutorialsPresenter }

    override fun providePresenter(target: TutorialsFragment): MvpPresenter<*> =
        target.providePresenter()
  }
}
