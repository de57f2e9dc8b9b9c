/*
 * Declares the accessor contract for a customer report record held through Realm. Each persisted
 * field has a realmGet$ method and a matching realmSet$ method. The value types are double, int,
 * boolean, String, Date, or RealmList of RankingMap, Currency, Date or Integer. An implementing
 * class must supply every pair. The interface itself defines no shared state and no required call
 * order.
 */
package io.realm;

import java.util.Date;

/**
 * When adding a persisted field, declare both a getter and a setter here, with the same name after
 * the dollar sign. Implementations must then provide both methods.
 */
public interface com_fendetix_retailapp_dataModel_bigDataRefactoring_CustomerReportInfoRealmProxyInterface {
    /**
     * The setter for maxRanking is not declared next to this getter. It appears further down,
     * after realmSet$pptMaxRanking.
     */
    public double realmGet$maxRanking();
    public double realmGet$PPT();
    public void realmSet$PPT(double value);
    /**
     * List-valued accessors use RealmList, not java.util.List. All of the MaxRanking fields share
     * the RankingMap element type and differ only by name.
     */
    public RealmList<com.fendetix.retailapp.dataModel.bigDataRefactoring.RankingMap> realmGet$salesMaxRanking();
    public void realmSet$salesMaxRanking(RealmList<com.fendetix.retailapp.dataModel.bigDataRefactoring.RankingMap> value);
    public double realmGet$VPT();
    public void realmSet$VPT(double value);
    /**
     * The many boolean fields are plain primitives, so they can never be null. Their default value
     * before any set is up to the implementation, not this interface.
     */
    public boolean realmGet$visitTime();
    public void realmSet$visitTime(boolean value);
    public boolean realmGet$historicalBudget();
    public void realmSet$historicalBudget(boolean value);
    public boolean realmGet$weeklySales();
    public void realmSet$weeklySales(boolean value);
    public boolean realmGet$inventory();
    public void realmSet$inventory(boolean value);
    /**
     * String, Date and RealmList values are reference types, so they can be null. Nothing declared
     * here forbids null, so callers should check before dereferencing.
     */
    public String realmGet$oneItemRollingHighestName();
    public void realmSet$oneItemRollingHighestName(String value);
    public boolean realmGet$historicalSales();
    public void realmSet$historicalSales(boolean value);
    public RealmList<com.fendetix.retailapp.dataModel.bigDataRefactoring.RankingMap> realmGet$dailyPreMaxRanking();
    public void realmSet$dailyPreMaxRanking(RealmList<com.fendetix.retailapp.dataModel.bigDataRefactoring.RankingMap> value);
    /**
     * Three single Date fields exist: previousBracketReportDate, previousReportDate and
     * reportDateTime. The reportDates field holds a list of dates.
     */
    public Date realmGet$previousBracketReportDate();
    public void realmSet$previousBracketReportDate(Date value);
    public boolean realmGet$itemized();
    public void realmSet$itemized(boolean value);
    public boolean realmGet$returns();
    public void realmSet$returns(boolean value);
    public RealmList<com.fendetix.retailapp.dataModel.bigDataRefactoring.RankingMap> realmGet$previousSalesMaxRanking();
    public void realmSet$previousSalesMaxRanking(RealmList<com.fendetix.retailapp.dataModel.bigDataRefactoring.RankingMap> value);
    /**
     * This list holds Date elements directly rather than wrapping them in a model type.
     */
    public RealmList<Date> realmGet$reportDates();
    public void realmSet$reportDates(RealmList<Date> value);
    public boolean realmGet$collection();
    public void realmSet$collection(boolean value);
    public boolean realmGet$visits();
    public void realmSet$visits(boolean value);
    /**
     * Among the model element types, only this list uses Currency from the warranty package. Every
     * other model-typed list uses RankingMap.
     */
    public RealmList<com.fendetix.retailapp.dataModel.warranty.Currency> realmGet$currencyMappings();
    public void realmSet$currencyMappings(RealmList<com.fendetix.retailapp.dataModel.warranty.Currency> value);
    public RealmList<com.fendetix.retailapp.dataModel.bigDataRefactoring.RankingMap> realmGet$mtdBackMaxRanking();
    public void realmSet$mtdBackMaxRanking(RealmList<com.fendetix.retailapp.dataModel.bigDataRefactoring.RankingMap> value);
    public boolean realmGet$promotional();
    public void realmSet$promotional(boolean value);
    public double realmGet$goal();
    public void realmSet$goal(double value);
    public boolean realmGet$unitOfArea();
    public void realmSet$unitOfArea(boolean value);
    /**
     * unitOfArea and unitOfArea1 are separate boolean flags with independent setters. A related
     * String, unitOfAreaSuffix, is declared at the end.
     */
    public boolean realmGet$unitOfArea1();
    public void realmSet$unitOfArea1(boolean value);
    public Date realmGet$previousReportDate();
    public void realmSet$previousReportDate(Date value);
    public RealmList<com.fendetix.retailapp.dataModel.bigDataRefactoring.RankingMap> realmGet$grossProfitDailyMaxRanking();
    public void realmSet$grossProfitDailyMaxRanking(RealmList<com.fendetix.retailapp.dataModel.bigDataRefactoring.RankingMap> value);
    public RealmList<com.fendetix.retailapp.dataModel.bigDataRefactoring.RankingMap> realmGet$oneItemMaxRanking();
    public void realmSet$oneItemMaxRanking(RealmList<com.fendetix.retailapp.dataModel.bigDataRefactoring.RankingMap> value);
    /**
     * Three fields are lists of boxed Integer: reportRestrictions, brackets and alerts. Because
     * the elements are boxed, they go through Integer unboxing when used as int.
     */
    public RealmList<Integer> realmGet$reportRestrictions();
    public void realmSet$reportRestrictions(RealmList<Integer> value);
    public double realmGet$PPP();
    public void realmSet$PPP(double value);
    public RealmList<com.fendetix.retailapp.dataModel.bigDataRefactoring.RankingMap> realmGet$dailyBackMaxRanking();
    public void realmSet$dailyBackMaxRanking(RealmList<com.fendetix.retailapp.dataModel.bigDataRefactoring.RankingMap> value);
    public boolean realmGet$salesTime();
    public void realmSet$salesTime(boolean value);
    /**
     * userId and kpiPagesCount are the only int fields, and they take the full int range. No
     * bounds are declared here.
     */
    public int realmGet$userId();
    public void realmSet$userId(int value);
    public int realmGet$kpiPagesCount();
    public void realmSet$kpiPagesCount(int value);
    public RealmList<com.fendetix.retailapp.dataModel.bigDataRefactoring.RankingMap> realmGet$mtdPreMaxRanking();
    public void realmSet$mtdPreMaxRanking(RealmList<com.fendetix.retailapp.dataModel.bigDataRefactoring.RankingMap> value);
    public boolean realmGet$category();
    public void realmSet$category(boolean value);
    public Date realmGet$reportDateTime();
    public void realmSet$reportDateTime(Date value);
    public RealmList<Integer> realmGet$brackets();
    public void realmSet$brackets(RealmList<Integer> value);
    public boolean realmGet$budget();
    public void realmSet$budget(boolean value);
    public RealmList<Integer> realmGet$alerts();
    public void realmSet$alerts(RealmList<Integer> value);
    public RealmList<com.fendetix.retailapp.dataModel.bigDataRefactoring.RankingMap> realmGet$vptMaxRanking();
    public void realmSet$vptMaxRanking(RealmList<com.fendetix.retailapp.dataModel.bigDataRefactoring.RankingMap> value);
    public boolean realmGet$historicalInventory();
    public void realmSet$historicalInventory(boolean value);
    public RealmList<com.fendetix.retailapp.dataModel.bigDataRefactoring.RankingMap> realmGet$pptMaxRanking();
    public void realmSet$pptMaxRanking(RealmList<com.fendetix.retailapp.dataModel.bigDataRefactoring.RankingMap> value);
    /**
     * This setter pairs with realmGet$maxRanking, which is declared first in the interface.
     */
    public void realmSet$maxRanking(double value);
    public boolean realmGet$rent();
    public void realmSet$rent(boolean value);
    public double realmGet$oneItemBudgetGoal();
    public void realmSet$oneItemBudgetGoal(double value);
    public RealmList<com.fendetix.retailapp.dataModel.bigDataRefactoring.RankingMap> realmGet$mtdSalesMaxRanking();
    public void realmSet$mtdSalesMaxRanking(RealmList<com.fendetix.retailapp.dataModel.bigDataRefactoring.RankingMap> value);
    /**
     * This String pairs with the two unitOfArea boolean flags declared earlier.
     */
    public String realmGet$unitOfAreaSuffix();
    public void realmSet$unitOfAreaSuffix(String value);
}
