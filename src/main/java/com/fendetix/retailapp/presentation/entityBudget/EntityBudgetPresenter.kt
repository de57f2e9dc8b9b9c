/*
 * Budget variant of the entity presenter. Dagger builds it through the injected constructor, which
 * forwards every dependency unchanged and in the same order to BaseEntityPresenter. The class adds
 * only the BUDGET page type. InjectViewState lets the MVP framework attach a view state for
 * EntityBudgetView.
 */
package com.fendetix.retailapp.presentation.entityBudget

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.ContactsRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.FavouritesRepository
import com.fendetix.retailapp.data.KpiActionsRepository
import com.fendetix.retailapp.data.KpiDataRepository
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.UserRepository
import com.fendetix.retailapp.dataModel.EntityPageType
import com.fendetix.retailapp.helpers.PageHelper
import com.fendetix.retailapp.presentation.base.entity.BaseEntityPresenter

import javax.inject.Inject

@InjectViewState
class EntityBudgetPresenter @Inject
constructor(
        entityDataRepository: EntityDataHolder,
        pageHelper: PageHelper,
        kpiDataUpdater: KpiDataUpdater,
        entityDataHolder: EntityDataHolder,
        kpiDataRepository: KpiDataRepository,
        localizer: Localizer,
        userRepository: UserRepository,
        favoritesRepository: FavouritesRepository,
        kpiActionsRepository: KpiActionsRepository,
        appStateRepository: AppStateRepository,
        contactsRepository: ContactsRepository
        ) : BaseEntityPresenter<EntityBudgetView>(
        entityDataRepository,
        pageHelper,
        kpiDataUpdater,
        entityDataHolder,
        kpiDataRepository,
        localizer,
        userRepository,
        favoritesRepository,
        kpiActionsRepository,
        appStateRepository,
        contactsRepository) {

    override val entityPageType = EntityPageType.BUDGET
}
