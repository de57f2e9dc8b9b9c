/*
 * Maps each numeric KPI id to a named constant tagged with the Page it is grouped under, and reads
 * that KPI's current value from one of two data models. getByKpiNumber turns an id back into a
 * constant. The first getCurrentValue pulls a double from a ClassicSimpleEntity, using
 * currency-dependent or plain fields per constant. The second pulls a BigDecimal from a warranty
 * Entity, passing money fields through the given Currency. Both accessors handle only a subset of
 * constants and return zero for the rest, so a caller cannot tell an unsupported KPI from a real
 * zero.
 */
package com.fendetix.retailapp.dataModel;

import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity;
import com.fendetix.retailapp.dataModel.warranty.Currency;
import com.fendetix.retailapp.dataModel.warranty.Entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * Ids are neither contiguous nor in declaration order: 1 to 60 run in sequence, 61 to 77 have no
 * constant, 82 to 98 come next, 78 to 81 are declared after them, then 99 to 109. A new constant
 * needs a unique id and a matching case in getByKpiNumber, because that lookup is written out by
 * hand rather than derived from the enum.
 */
public enum KpiType {
    PPP(1,Page.CLASSIC_KPI),
    VPT(2,Page.CLASSIC_KPI),
    PPT(3,Page.CLASSIC_KPI),
    CVR(4,Page.CLASSIC_KPI),
    SP(5,Page.CLASSIC_KPI),
    AxS(6,Page.CLASSIC_KPI),
    TODAY(7,Page.SALES),
    MONTHLY_SALES_KPI(8,Page.SALES),
    YEARLY_SALES_KPI(9,Page.SALES),
    GROWTH_YO_KPI(10,Page.CLASSIC_KPI),
    ROLLING_SALES_KPI(11,Page.ROLLING),
    SALES_BY_CATEGORY_KPI(12,Page.CATEGORIES),
    RETURN_RATE_KPI(13,Page.ROLLING),
    SALES_VISITS_PER_HOUR_KPI(14,Page.CONVERSION),
    PAYMENT_TERMS_KPI(15,Page.PAYMENT),
    MONTHLY_SALE_EFFECT_KPI(16,Page.SALE),
    MONTHLY_LOST_SALES_KPI(17,Page.SALE),
    YESTERDAY_TOP_50(18,Page.BEST_SELLERS),
    MONTH_TOP_50(19,Page.BEST_SELLERS),
    YEAR_TOP_50(20,Page.BEST_SELLERS),
    YESTERDAY_TOP_100(21,Page.BEST_SELLERS),
    MONTH_TOP_100(22,Page.BEST_SELLERS),
    YEAR_TOP_100(23,Page.BEST_SELLERS),
    YESTERDAY_TOP_200(24,Page.BEST_SELLERS),
    MONTH_TOP_200(25,Page.BEST_SELLERS),
    YEAR_TOP_200(26,Page.BEST_SELLERS),
    YESTERDAY_BOTTOM_50(27,Page.SLOW_MOVERS),
    MONTH_BOTTOM_50(28,Page.SLOW_MOVERS),
    YEAR_BOTTOM_50(29,Page.SLOW_MOVERS),
    YESTERDAY_BOTTOM_100(30,Page.SLOW_MOVERS),
    MONTH_BOTTOM_100(31,Page.SLOW_MOVERS),
    YEAR_BOTTOM_100(32,Page.SLOW_MOVERS),
    YESTERDAY_BOTTOM_200(33,Page.SLOW_MOVERS),
    MONTH_BOTTOM_200(34,Page.SLOW_MOVERS),
    YEAR_BOTTOM_200(35,Page.SLOW_MOVERS),
    TOTAL_TURN_OVER_KPI(36,Page.STOCK_TURN),
    TOP_BRACKET_02_TURN_OVER_KPI(37,Page.STOCK_TURN),
    BOTTOM_BRACKET_02_TURN_OVER_KPI(38,Page.STOCK_TURN),
    TURN_OVER_BY_CATEGORY_KPI(39,Page.STOCK_TURN),
    TOP_BRACKET_01_INVENTORY_IN_DAYS_KPI(40,Page.COVERAGE),
    WARRANTY_ELIGABLE(41,Page.WARRANTY_KPI),
    WARRANTY_TOTAL(42,Page.WARRANTY_KPI),
    WARRANTY_AVERAGE_PRICE(43,Page.WARRANTY_KPI),
    WARRANTY_CONVERSION(44,Page.WARRANTY_KPI),
    WARRANTY_COUNT(45,Page.WARRANTY_KPI),
    WARRANTY_EFFICIENCY(46,Page.WARRANTY_KPI),
    WARRANTY_SALES(47,Page.WARRANTY_SALES),
    WARRANTY_MONTHLY_SALES(48,Page.WARRANTY_SALES),
    WARRANTY_YEARLY_SALES(49,Page.WARRANTY_SALES),
    WARRANTY_ROLLING_GE(50,Page.WARRANTY_ROLLING),
    WARRANTY_ROLLING_SALES(51,Page.WARRANTY_ROLLING),
    WARRANTY_CATEGORIES(52,Page.WARRANTY_CATEGORIES),
    DAILY_SALES_KPI(53,Page.CLASSIC_KPI),
    WEEKLY_SALES_KPI(54,Page.WEEKLY_SALES),
    WEEKLY_YEARLY_SALES_KPI(55,Page.WEEKLY_SALES),
    LIKE_FOR_LIKE(56,Page.CLASSIC_KPI),
    RETURN_RATE_LAST_30D_KPI(57,Page.ROLLING),
    PREVIOUS_WEEK_SALES(58,Page.PW_SALES),
    PREVIOUS_WEEK_SALES_VS_BUDGET(59,Page.PW_SALES),
    ROLLING_WEEKLY_SALES(60,Page.PW_SALES),
    /**
     * The RFQ and PF groups mirror the six extended-warranty constants 41 to 46 in the same order,
     * offset by 41 and 47 respectively; the BigDecimal getCurrentValue reads theftProtection for
     * RFQ and financialProtection for PF.
     */
    WARRANTY_RFQ_ELIGABLE(82,Page.RFQ_PANEL),
    WARRANTY_RFQ_TOTAL(83,Page.RFQ_PANEL),
    WARRANTY_RFQ_AVERAGE_PRICE(84,Page.RFQ_PANEL),
    WARRANTY_RFQ_CONVERSION(85,Page.RFQ_PANEL),
    WARRANTY_RFQ_COUNT(86,Page.RFQ_PANEL),
    WARRANTY_RFQ_EFFICIENCY(87,Page.RFQ_PANEL),
    WARRANTY_PF_ELIGABLE(88,Page.PF_PANEL),
    WARRANTY_PF_TOTAL(89,Page.PF_PANEL),
    WARRANTY_PF_AVERAGE_PRICE(90,Page.PF_PANEL),
    WARRANTY_PF_CONVERSION(91,Page.PF_PANEL),
    WARRANTY_PF_COUNT(92,Page.PF_PANEL),
    WARRANTY_PF_EFFICIENCY(93,Page.PF_PANEL),


    WARRANTY_ROLLING_GEN(94,Page.RFQ_EVOLUTION),
    WARRANTY_ROLLING_SALESN(95,Page.RFQ_EVOLUTION),

    WARRANTY_ROLLING_GE_PF(96,Page.PF_EVOLUTION),
    WARRANTY_ROLLING_SALES_PF(97,Page.PF_EVOLUTION),
    WARRANTY_CATEGORIES_RFQ(98,Page.RFQ_CATEGORIES),
    /**
     * Declared after 98 although their ids are lower; position only affects ordinal() and
     * values(), not getByKpiNumber.
     */
    WARRANTY_DAY_SUMMARY(78,Page.DAY_SUMMARY),
    WARRANTY_DAY_SUMMARY_BILL(79,Page.DAY_SUMMARY),
    WARRANTY_MES_ANO_SUMMARY(80,Page.MONTH_SUMMARY),
    WARRANTY_MES_SUMMARY_BILL(81,Page.MONTH_SUMMARY),
    SALES_AND_VISITS_PER_H(99, Page.CONVERSION),
    TODAY_SALES(100, Page.CLASSIC_KPI),
    /**
     * BOLETO, HISTORICO and ACCUMULATED_BACKORDERS share Page.TICKET_1 while the other order
     * constants use Page.BACKORDERS; only BOLETO has a case in the ClassicSimpleEntity
     * getCurrentValue.
     */
    BOLETO(101, Page.TICKET_1),
    HISTORICO(102, Page.TICKET_1),
    DAILY_ORDERS(103, Page.BACKORDERS),
    MONTHLY_ORDERS(104, Page.BACKORDERS),
    DAILY_BACKORDERS(105, Page.BACKORDERS),
    ACCUMULATED_BACKORDERS(106, Page.TICKET_1),
    GROSS_DAILY_MARGIN(107, Page.GROSS_PROFIT),
    GROSS_WEEKLY_AND_MONTHLY_MARGIN(108, Page.GROSS_PROFIT),
    ANNUAL_GROSS_MARGIN(109, Page.GROSS_PROFIT);


    /**
     * Id that getByKpiNumber maps back to this constant; no two constants share a value.
     */
    public final int kpiNumber;
    /**
     * Grouping for this KPI; many constants share one Page, e.g. ids 18 to 26 all use
     * BEST_SELLERS.
     */
    public final Page page;

    KpiType(int kpiNumber,Page page) {

        this.kpiNumber = kpiNumber;
        this.page = page;
    }

    /**
     * Resolves an id through an explicit switch, so it must be kept in step with the constants by
     * hand. Ids without a case, such as 0, negatives, 61 to 77 or anything above 109, fall through
     * to null, so callers must check for it; e.g. 59 gives PREVIOUS_WEEK_SALES and 70 gives null.
     */
    public static KpiType getByKpiNumber(int kpiNumber) {
        switch (kpiNumber) {
            case 1:
                return PPP;
            case 2:
                return VPT;
            case 3:
                return PPT;
            case 4:
                return CVR;
            case 5:
                return SP;
            case 6:
                return AxS;
            case 7:
                return TODAY;
            case 8:
                return MONTHLY_SALES_KPI;
            case 9:
                return YEARLY_SALES_KPI;
            case 10:
                return GROWTH_YO_KPI;
            case 11:
                return ROLLING_SALES_KPI;
            case 12:
                return SALES_BY_CATEGORY_KPI;
            case 13:
                return RETURN_RATE_KPI;
            case 14:
                return SALES_VISITS_PER_HOUR_KPI;
            case 15:
                return PAYMENT_TERMS_KPI;
            case 16:
                return MONTHLY_SALE_EFFECT_KPI;
            case 17:
                return MONTHLY_LOST_SALES_KPI;
            case 18:
                return YESTERDAY_TOP_50;
            case 19:
                return MONTH_TOP_50;
            case 20:
                return YEAR_TOP_50;
            case 21:
                return YESTERDAY_TOP_100;
            case 22:
                return MONTH_TOP_100;
            case 23:
                return YEAR_TOP_100;
            case 24:
                return YESTERDAY_TOP_200;
            case 25:
                return MONTH_TOP_200;
            case 26:
                return YEAR_TOP_200;
            case 27:
                return YESTERDAY_BOTTOM_50;
            case 28:
                return MONTH_BOTTOM_50;
            case 29:
                return YEAR_BOTTOM_50;
            case 30:
                return YESTERDAY_BOTTOM_100;
            case 31:
                return MONTH_BOTTOM_100;
            case 32:
                return YEAR_BOTTOM_100;
            case 33:
                return YESTERDAY_BOTTOM_200;
            case 34:
                return MONTH_BOTTOM_200;
            case 35:
                return YEAR_BOTTOM_200;
            case 36:
                return TOTAL_TURN_OVER_KPI;
            case 37:
                return TOP_BRACKET_02_TURN_OVER_KPI;
            case 38:
                return BOTTOM_BRACKET_02_TURN_OVER_KPI;
            case 39:
                return TURN_OVER_BY_CATEGORY_KPI;
            case 40:
                return TOP_BRACKET_01_INVENTORY_IN_DAYS_KPI;
            case 41:
                return WARRANTY_ELIGABLE;
            case 42:
                return WARRANTY_TOTAL;
            case 43:
                return WARRANTY_AVERAGE_PRICE;
            case 44:
                return WARRANTY_CONVERSION;
            case 45:
                return WARRANTY_COUNT;
            case 46:
                return WARRANTY_EFFICIENCY;
            case 47:
                return WARRANTY_SALES;
            case 48:
                return WARRANTY_MONTHLY_SALES;
            case 49:
                return WARRANTY_YEARLY_SALES;
            case 50:
                return WARRANTY_ROLLING_GE;
            case 78:
                return WARRANTY_DAY_SUMMARY;
            case 79:
                return WARRANTY_DAY_SUMMARY_BILL;
            case 80:
                return WARRANTY_MES_ANO_SUMMARY;
            case 81:
                return WARRANTY_MES_SUMMARY_BILL;
            case 82:
                return WARRANTY_RFQ_ELIGABLE;
            case 83:
                return WARRANTY_RFQ_TOTAL;
            case 84:
                return WARRANTY_RFQ_AVERAGE_PRICE;
            case 85:
                return WARRANTY_RFQ_CONVERSION;
            case 86:
                return WARRANTY_RFQ_COUNT;
            case 87:
                return WARRANTY_RFQ_EFFICIENCY;
            case 88:
                return WARRANTY_PF_ELIGABLE;
            case 89:
                return WARRANTY_PF_TOTAL;
            case 90:
                return WARRANTY_PF_AVERAGE_PRICE;
            case 91:
                return WARRANTY_PF_CONVERSION;
            case 92:
                return WARRANTY_PF_COUNT;
            case 93:
                return WARRANTY_PF_EFFICIENCY;
            case 94:
                return WARRANTY_ROLLING_GEN;
            case 95:
                return WARRANTY_ROLLING_SALESN;
            case 96:
                return WARRANTY_ROLLING_GE_PF;
            case 97:
                return WARRANTY_ROLLING_SALES_PF;
            case 98:
                return WARRANTY_CATEGORIES_RFQ;
            case 99:
                return SALES_AND_VISITS_PER_H;
            case 100:
                return TODAY_SALES;
            // Cases from here on are out of numeric order (53 to 55, then 51, 52, 56 to 60); order
            // has no effect because each case returns at once.
            case 53:
                return DAILY_SALES_KPI;
            case 54:
                return WEEKLY_SALES_KPI;
            case 55:
                return WEEKLY_YEARLY_SALES_KPI;
            case 51:
                return WARRANTY_ROLLING_SALES;
            case 52:
                return WARRANTY_CATEGORIES;
            case 56:
                return LIKE_FOR_LIKE;
            case 57:
                return RETURN_RATE_LAST_30D_KPI;
            case 58:
                return PREVIOUS_WEEK_SALES;
            case 59:
                return PREVIOUS_WEEK_SALES_VS_BUDGET;
            case 60:
                return ROLLING_WEEKLY_SALES;
            case 101:
                return BOLETO;
            case 102:
                return HISTORICO;
            case 103:
                return DAILY_ORDERS;
            case 104:
                return MONTHLY_ORDERS;
            case 105:
                return DAILY_BACKORDERS;
            case 106:
                return ACCUMULATED_BACKORDERS;
            case 107:
                return GROSS_DAILY_MARGIN;
            case 108:
                return GROSS_WEEKLY_AND_MONTHLY_MARGIN;
            case 109:
                return ANNUAL_GROSS_MARGIN;

        }
        return null;
    }

    /**
     * Constants PPP, VPT, SP, AxS, TODAY, TODAY_SALES, DAILY_SALES_KPI and PREVIOUS_WEEK_SALES
     * read through getCurrency(multicurrency), so their value depends on the flag; every other
     * handled constant reads a field on the entity itself and ignores it. classicSimpleEntity must
     * be non-null, as this overload has no null guard.
     */
    public double getCurrentValue(ClassicSimpleEntity classicSimpleEntity, boolean multicurrency) {
        switch (this) {
            case PPP:
                return classicSimpleEntity.getCurrency(multicurrency).realmGet$ppp();
            case VPT:
                return classicSimpleEntity.getCurrency(multicurrency).realmGet$vpt();
            case PPT:
                return classicSimpleEntity.realmGet$ppt();
            case CVR:
                return classicSimpleEntity.realmGet$cr();
            case SP:
                return classicSimpleEntity.getCurrency(multicurrency).realmGet$spa();
            case AxS:
                return classicSimpleEntity.getCurrency(multicurrency).realmGet$aps();
            case TODAY:
                return classicSimpleEntity.getCurrency(multicurrency).realmGet$daily();
            case TODAY_SALES:
                return classicSimpleEntity.getCurrency(multicurrency).realmGet$previous();
            // GROWTH_YO_KPI and ROLLING_SALES_KPI both return yoy, so they always give the same
            // number.
            case GROWTH_YO_KPI:
                return classicSimpleEntity.realmGet$yoy();
            case ROLLING_SALES_KPI:
                return classicSimpleEntity.realmGet$yoy();
            case RETURN_RATE_KPI:
                return classicSimpleEntity.realmGet$rr();
            case MONTHLY_SALE_EFFECT_KPI:
                return classicSimpleEntity.realmGet$mtdPromo();
            case MONTHLY_LOST_SALES_KPI:
                return classicSimpleEntity.realmGet$mtdLost();
            case TOTAL_TURN_OVER_KPI:
                return classicSimpleEntity.realmGet$to();
            // Takes the first entry of dailyTop; a null or empty list yields 0 instead of
            // throwing, e.g. [12.5, 9.0] gives 12.5 and [] gives 0.
            case YESTERDAY_TOP_50: {
                List<Double> list = classicSimpleEntity.realmGet$dailyTop();
                return list == null || list.isEmpty()  ? 0 : list.get(0);
            }

            // Takes the entry at index 1 of dailyBottom, so at least two entries are needed; null
            // or [3.0] gives 0, while [3.0, 7.5] gives 7.5.
            case YESTERDAY_BOTTOM_50: {
                List<Double> list = classicSimpleEntity.realmGet$dailyBottom();
                return list == null || list.size() < 2 ? 0 : list.get(1);
            }

            // Reads the same daily field as TODAY; the two differ only in the Page they are
            // grouped under.
            case DAILY_SALES_KPI:
                return classicSimpleEntity.getCurrency(multicurrency).realmGet$daily();
            case LIKE_FOR_LIKE:
                return classicSimpleEntity.realmGet$lfl();
            case RETURN_RATE_LAST_30D_KPI:
                return classicSimpleEntity.realmGet$rr30();
            case PREVIOUS_WEEK_SALES:
                return classicSimpleEntity.getCurrency(multicurrency).realmGet$pw();
            case PREVIOUS_WEEK_SALES_VS_BUDGET:
                return classicSimpleEntity.realmGet$pwSalesvsBudget();
            case BOLETO:
                return classicSimpleEntity.realmGet$oneItem();
        }

        // Any constant without a case above, e.g. SALES_BY_CATEGORY_KPI or every warranty
        // constant, returns 0.
        return 0;
    }

    /**
     * Only a null entity is guarded; reportDayData, rollingData and their protection groups are
     * dereferenced without checks, so they must be populated for the constant being read.
     * Eligible, total and average price go through getValue(currency), while conversion, count,
     * efficiency and the rolling percentages are returned as stored and ignore currency.
     */
    public BigDecimal getCurrentValue(Entity entity, Currency currency) {
        if (entity == null) {
            return BigDecimal.ZERO;
        }
        switch (this) {
            case WARRANTY_ELIGABLE:
                return entity.reportDayData.extendedWarranties.eligible.getValue(currency);
            case WARRANTY_TOTAL:
                return entity.reportDayData.extendedWarranties.totalWarranties.getValue(currency);
            case WARRANTY_AVERAGE_PRICE:
                return entity.reportDayData.extendedWarranties.averagePricePerWarranty.getValue(currency);
            case WARRANTY_CONVERSION:
                return entity.reportDayData.extendedWarranties.conversion;
            case WARRANTY_COUNT:
                return entity.reportDayData.extendedWarranties.warrantiesCount;
            case WARRANTY_EFFICIENCY:
                return entity.reportDayData.extendedWarranties.efficiency;
                ///RFQ
            case WARRANTY_RFQ_ELIGABLE:
                return entity.reportDayData.theftProtection.eligible.getValue(currency);
            case WARRANTY_RFQ_TOTAL:
                return entity.reportDayData.theftProtection.totalWarranties.getValue(currency);
            case WARRANTY_RFQ_AVERAGE_PRICE:
                return entity.reportDayData.theftProtection.averagePricePerWarranty.getValue(currency);
            case WARRANTY_RFQ_CONVERSION:
                return entity.reportDayData.theftProtection.conversion;
            case WARRANTY_RFQ_COUNT:
                return entity.reportDayData.theftProtection.warrantiesCount;
            case WARRANTY_RFQ_EFFICIENCY:
                return entity.reportDayData.theftProtection.efficiency;
            //PF
            case WARRANTY_PF_ELIGABLE:
                return entity.reportDayData.financialProtection.eligible.getValue(currency);
            case WARRANTY_PF_TOTAL:
                return entity.reportDayData.financialProtection.totalWarranties.getValue(currency);
            case WARRANTY_PF_AVERAGE_PRICE:
                return entity.reportDayData.financialProtection.averagePricePerWarranty.getValue(currency);
            case WARRANTY_PF_CONVERSION:
                return entity.reportDayData.financialProtection.conversion;
            case WARRANTY_PF_COUNT:
                return entity.reportDayData.financialProtection.warrantiesCount;
            case WARRANTY_PF_EFFICIENCY:
                return entity.reportDayData.financialProtection.efficiency;
            // Rolling constants read the stored percentage of each group from rollingData rather
            // than reportDayData; WARRANTY_ROLLING_SALES, WARRANTY_ROLLING_SALESN and
            // WARRANTY_ROLLING_SALES_PF have no case and get ZERO.
            case WARRANTY_ROLLING_GE:
                return entity.rollingData.extendedWarranties.percentage;
            case WARRANTY_ROLLING_GE_PF:
                return entity.rollingData.financialProtection.percentage;
            case WARRANTY_ROLLING_GEN:
                return entity.rollingData.theftProtection.percentage;
        }
        // Reached by every non-warranty constant and by warranty constants without a case, e.g.
        // WARRANTY_SALES (47) or WARRANTY_DAY_SUMMARY (78).
        return BigDecimal.ZERO;
    }
}
