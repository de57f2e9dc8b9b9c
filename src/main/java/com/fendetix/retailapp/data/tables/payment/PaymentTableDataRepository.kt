/*
 * Builds the payment table: one row per entity, in input order, labelled through the inherited
 * getEntityName. Each cell holds the payment share found at a fixed position of the entity's
 * payments list. Everything runs inside an Observable that emits a single TableData and completes,
 * or logs the failure and emits it as an error.
 */
package com.fendetix.retailapp.data.tables.payment

import android.util.Pair
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.tables.BaseTableDataRepository
import com.fendetix.retailapp.data.tables.data.TableData
import com.fendetix.retailapp.data.tables.data.TableRow
import com.fendetix.retailapp.data.tables.payment.PaymentColumn.*
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleCurrencyData
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity
import com.fendetix.retailapp.toPercentString
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

class PaymentTableDataRepository @Inject constructor(
    private val currencyRepository: CurrencyRepository
) : BaseTableDataRepository<PaymentColumn>(PaymentColumn::class.java){

    /**
     * Defaults to all three columns in declaration order.
     */
    override fun getDefaultValues(): List<PaymentColumn> {
        return listOf(PaymentColumn.CASH, PaymentColumn.MONTH_1, PaymentColumn.MONTH_2).toMutableList()
    }

    override fun create(mainKpis: List<ClassicSimpleEntity>): Observable<TableData> {
        return Observable.create { emitter ->
            try {
                val currencySymbol = currencyRepository.getEntityCurrency().symbol
                val rows = mainKpis.mapIndexed { index, mainKpi ->
                    val currencyData = mainKpi.getCurrency(currencyRepository.isLocalCurrency)
                    val cells = selectedColumns.map { column ->
                        value(column, mainKpi, currencyData, currencySymbol)
                    }

                    // Row positions are 1-based, so the first entity gets 1.
                    TableRow(cells, index + 1, getEntityName(mainKpi), mainKpi.id)
                }

                emitter.onNext(TableData(rows))
                emitter.onComplete()
            }
            catch (e: Exception) {
                Timber.e(e)
                emitter.onError(e)
            }
        }
    }

    /**
     * Offers the two columns other than currentColumn.
     */
    override fun getAvailableColumns(currentColumn: PaymentColumn): List<PaymentColumn> {
        return PaymentColumn.values().filter { it != currentColumn }
    }

    /**
     * CASH, MONTH_1 and MONTH_2 read payments indexes 0, 1 and 2, and a missing index reads as
     * 0.0. For example, a one-element list shows its value under CASH and 0.0 in both month
     * columns. The fallback is applied to both the text and the raw value, so the two always
     * agree.
     */
    private fun value(column: PaymentColumn, mainKpi: ClassicSimpleEntity, currencyData: ClassicSimpleCurrencyData, currencySymbol: String): Pair<CharSequence, Any> {
        return when(column) {
            CASH -> {
                Pair((mainKpi.payments.getOrNull(0) ?: 0.0).toPercentString(), mainKpi.payments.getOrNull(0) ?: 0.0)
            }
            MONTH_1 -> {
                Pair((mainKpi.payments.getOrNull(1) ?: 0.0).toPercentString(), mainKpi.payments.getOrNull(1) ?: 0.0)
            }
            MONTH_2 -> {
                Pair((mainKpi.payments.getOrNull(2) ?: 0.0).toPercentString(), mainKpi.payments.getOrNull(2) ?: 0.0)
            }
        }
    }
}
