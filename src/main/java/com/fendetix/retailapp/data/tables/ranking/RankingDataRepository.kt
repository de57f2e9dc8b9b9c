/*
 * Builds the ranking table, with one row per entity and one cell per selected column. It follows
 * the same flow as the PW sales table: read the currency flag, pick each entity's currency data,
 * and map each selected column through value. Most columns read from that currency data. PPT, TTO,
 * cov and ONE_ITEM read from the entity itself, so the currency flag does not change them.
 * getAvailableColumns also leaves out columns that BuildConfig.BLOCKED_RANKING_COLUMNS names.
 */
package com.fendetix.retailapp.data.tables.ranking

import android.util.Pair
import com.fendetix.retailapp.BuildConfig
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.tables.BaseTableDataRepository
import com.fendetix.retailapp.data.tables.data.TableData
import com.fendetix.retailapp.data.tables.data.TableRow
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleCurrencyData
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity
import com.fendetix.retailapp.toNumberString
import com.fendetix.retailapp.toPercentString
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

class RankingDataRepository
@Inject constructor(
    private val currencyRepository: CurrencyRepository
) : BaseTableDataRepository<RankingColumn>(RankingColumn::class.java) {

    // The defaults are TODAY, MTD and YTD, in that order. This is not the enum order.
    override fun getDefaultValues() = listOf(
        RankingColumn.TODAY,
        RankingColumn.MTD,
        RankingColumn.YTD
    )

    // This emits one TableData and then completes. If any row throws, it logs the error and emits
    // only onError.
    override fun create(mainKpis: List<ClassicSimpleEntity>): Observable<TableData> =
        Observable.create { emitter ->
            try {
                val currencySymbol = currencyRepository.entityCurrency.symbol
                emitter.onNext(TableData(mainKpis.mapIndexed { index, mainKpi ->
                    val currency = mainKpi.getCurrency(currencyRepository.isLocalCurrency)
                    TableRow(
                        columns =  selectedColumns.map { column ->
                            value(column, mainKpi, currency, currencySymbol)
                        }, position = index + 1,
                        entityName = getEntityName(mainKpi), entityId = mainKpi.id
                    )
                }))
                emitter.onComplete()
            } catch (e: Exception) {
                Timber.e(e)
                emitter.onError(e)
            }
        }

    // Blocking matches on the enum name, so the cov column must be listed in lowercase exactly as
    // it is declared. For example, with current MTD and "WTD" blocked, 11 of the 13 columns
    // remain.
    override fun getAvailableColumns(currentColumn: RankingColumn): List<RankingColumn> =
        RankingColumn.values().filter { it != currentColumn && !BuildConfig.BLOCKED_RANKING_COLUMNS.contains(it.name) }

    // Every branch pairs display text with its raw value. The when is exhaustive without else, so
    // any new RankingColumn must add a branch here before the code compiles.
    private fun value(column: RankingColumn, mainKpi: ClassicSimpleEntity, currencyData: ClassicSimpleCurrencyData, currencySymbol: String): Pair<CharSequence, Any> {
        return when (column) {
            RankingColumn.YTD -> Pair(
                currencyData.ytd.toNumberString(3, 3, true),
                currencyData.ytd
            )
            RankingColumn.MTD -> Pair(
                currencyData.mtd.toNumberString(3, 3, true),
                currencyData.mtd
            )
            RankingColumn.WTD -> Pair(
                currencyData.wtd.toNumberString(3, 3, true),
                currencyData.wtd
            )
            RankingColumn.VPT -> Pair(
                currencyData.vpt.toNumberString(3, 3, true),
                currencyData.vpt
            )
            // PPT is read from the entity, not the currency data. It is formatted without the
            // third argument that the currency columns pass.
            RankingColumn.PPT -> Pair(
                mainKpi.ppt.toNumberString(3, 3),
                mainKpi.ppt
            )
            RankingColumn.PPP -> Pair(
                currencyData.ppp.toNumberString(3, 3, true),
                currencyData.ppp
            )
            // TTO comes from the entity's to field, formatted like PPT.
            RankingColumn.TTO -> Pair(
                mainKpi.to.toNumberString(3, 3),
                mainKpi.to
            )
            // Only the first coverage entry counts. If the list is empty or its skus is null, both
            // the text and the raw value use 0, formatted with no decimal arguments.
            RankingColumn.cov -> mainKpi.coverage
                .firstOrNull()?.skus.let {
                    Pair(
                        (it ?: 0).toDouble().toNumberString(0, 0),
                        it ?: 0
                    )
                }
            RankingColumn.DAILY_BUDGET -> Pair(currencyData.dailyBudget.toNumberString(3, 3, true),
                currencyData.dailyBudget
            )
            RankingColumn.MONTHLY_BUDGET -> Pair(currencyData.monthlyBudget.toNumberString(3, 3, true),
                currencyData.monthlyBudget
            )
            RankingColumn.YEARLY_BUDGET -> Pair(currencyData.yearlyBudget.toNumberString(3, 3, true),
                currencyData.yearlyBudget
            )

            RankingColumn.TODAY -> Pair(currencyData.daily.toNumberString(3, 3, true),
                currencyData.daily
            )
            // Only this column is shown as a percentage, taken from the entity's oneItem.
            RankingColumn.ONE_ITEM -> Pair(mainKpi.oneItem.toPercentString(), mainKpi.oneItem)
        }
    }
}
