/*
 * Serves order KPI rows from the local database and loads them from the server when none are
 * stored, writing what it fetches back to the database. Reads are keyed by entity id and by the
 * currency flag in currencyRepository. Server requests carry the report date from
 * appStateRepository. Public reads run on the io scheduler and deliver on the Android main thread,
 * and invalidate empties the table so later reads go to the server.
 */
package com.fendetix.retailapp.data

import com.fendetix.retailapp.dataModel.database.orders.OrdersEntity
import com.fendetix.retailapp.database.RetailAppDatabase
import com.fendetix.retailapp.network.ApiService
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class OrdersKpiDataRepository @Inject constructor(
    private val apiService: ApiService,
    private val appStateRepository: AppStateRepository,
    private val currencyRepository: CurrencyRepository,
    internal val database: RetailAppDatabase
) {

    fun getOrdersKpiData(entityId: Int): Single<OrdersEntity> {
        // Any error from the DAO single, not only a missing row, switches to the server load.
        return database.ordersDao().get(entityId, currencyRepository.isLocalCurrency)
            .onErrorResumeNext { loadOrdersFromServer(entityId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getChildrenOrdersKpiData(entityId: Int): Single<List<OrdersEntity>> {
        return database.ordersDao().getChildren(entityId, currencyRepository.isLocalCurrency)
            .flatMap { if (it.isEmpty()) loadChildrenOrdersFromServer(entityId) else Single.just(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun invalidate() {
        database.ordersDao().clearTable()
    }

    private fun loadOrdersFromServer(entityId: Int) =
        apiService.getOrdersData(entityId, getSelectedReportDate())
            .flatMap { ordersFromService ->
                ordersFromService
                    .mapIndexed { index, orders -> OrdersEntity(orders, 0, index > 0) }
                    .let { ordersEntities -> database.ordersDao().insert(ordersEntities)
                        .map { getEntityWithCorrectCurrency(ordersEntities) } }

            }

    private fun loadChildrenOrdersFromServer(entityId: Int) =
        apiService.getChildrenOrderData(entityId, getSelectedReportDate())
            .flatMap { ordersFromService -> ordersFromService
                .map { entity -> OrdersEntity(entity, entityId) }
                .let { childrenOrders -> database.ordersDao().insert(childrenOrders)
                    .map { childrenOrders } }
            }

    internal fun getEntityWithCorrectCurrency(data: List<OrdersEntity>): OrdersEntity =
        when {
            // Prefers the first entity whose isLocal matches the currency setting, otherwise falls
            // back to the first one. For example, with isLocalCurrency true and items whose
            // isLocal values are false then true, the second item is returned. An empty list
            // yields a default OrdersEntity().
            data.isNotEmpty() -> data.firstOrNull { it.isLocal == currencyRepository.isLocalCurrency }
                ?: data[0]

            else -> OrdersEntity()
        }

    private fun getSelectedReportDate(): String {
        // Locale.US keeps the digits ASCII, giving a four-digit year and two-digit month and day.
        return SimpleDateFormat("yyyy-MM-dd", Locale.US)
            .format(appStateRepository.selectedReportDate)
    }
}
