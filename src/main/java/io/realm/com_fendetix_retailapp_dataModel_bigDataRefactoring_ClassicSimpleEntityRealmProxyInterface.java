/*
 * Declares the get and set methods for the broadest of these Realm records, an entity with int,
 * double, String and boolean scalars plus lists of Integer or Double. It also links to four other
 * model types through RealmList fields: CategoriesData, TurnOverCategoriesData, CoverageData and
 * ClassicSimpleCurrencyData. Every realmGet$ method has a realmSet$ method with the same field
 * name and type, and the setters follow the getters' order.
 */
package io.realm;

import com.fendetix.retailapp.dataModel.bigDataRefactoring.CategoriesData;
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleCurrencyData;
import com.fendetix.retailapp.dataModel.bigDataRefactoring.CoverageData;
import com.fendetix.retailapp.dataModel.bigDataRefactoring.TurnOverCategoriesData;

public interface com_fendetix_retailapp_dataModel_bigDataRefactoring_ClassicSimpleEntityRealmProxyInterface {
    /**
     * parentId is a plain int, not a link to a model object, so reading it gives a number and no
     * direct access to any other record.
     */
    public int realmGet$id();
    public int realmGet$level();
    /**
     * name, currencyCode and oneItemRolling2Name are Strings, reference types that allow null at
     * the Java level, unlike the int and double fields.
     */
    public String realmGet$name();
    public int realmGet$flags();
    public int realmGet$parentId();
    public double realmGet$yoy();
    public String realmGet$currencyCode();
    /**
     * visits and tickets hold whole numbers as RealmList<Integer>, kept apart from Double series
     * such as payments; previousVisits and previousTickets below use the same element type.
     */
    public RealmList<Integer> realmGet$visits();
    public RealmList<Integer> realmGet$tickets();
    public double realmGet$bottom02();
    public double realmGet$top02();
    public double realmGet$ytd();
    public double realmGet$wtd();
    public double realmGet$mtd();
    public RealmList<Double> realmGet$payments();
    public RealmList<Double> realmGet$dailyTop();
    public RealmList<Double> realmGet$dailyBottom();
    public RealmList<Double> realmGet$mtdTop();
    public RealmList<Double> realmGet$mtdBottom();
    public RealmList<Double> realmGet$ytdTop();
    public RealmList<Double> realmGet$ytdBottom();
    public double realmGet$mtdLost();
    public double realmGet$mtdPromo();
    public RealmList<Integer> realmGet$storesIds();
    /**
     * These four lists link to other model objects rather than holding numbers, and CategoriesData
     * can itself link to more CategoriesData through its others list, so categories reached from
     * here may nest.
     */
    public RealmList<CategoriesData> realmGet$categories();
    public RealmList<TurnOverCategoriesData> realmGet$toCategories();
    public RealmList<CoverageData> realmGet$coverage();
    /**
     * Each currencies element carries its own scalar and list values, several with the same names
     * as fields here, such as mtd, ytd and forecast, so the two levels are stored and set
     * separately.
     */
    public RealmList<ClassicSimpleCurrencyData> realmGet$currencies();
    public double realmGet$forecast();
    public double realmGet$monthlyBudget();
    public RealmList<Double> realmGet$budgetVsSales();
    public double realmGet$pw();
    public double realmGet$ppt();
    public double realmGet$cr();
    public double realmGet$to();
    public RealmList<Double> realmGet$crs();
    public RealmList<Double> realmGet$units();
    public double realmGet$rr30();
    public double realmGet$rr();
    /**
     * The score fields and the scoreRolling lists are all int-based, while the oneItem group below
     * pairs an int current value with double goals, averages and lists.
     */
    public int realmGet$scoreGoal();
    public int realmGet$score();
    public int realmGet$scoreAvg30();
    public RealmList<Integer> realmGet$scoreRolling();
    public RealmList<Integer> realmGet$scoreRolling2();
    public int realmGet$oneItem();
    public double realmGet$oneItemBudgetGoal();
    public double realmGet$oneItemAvg30();
    public double realmGet$oneItemRanking();
    public RealmList<Double> realmGet$oneItemRolling();
    public RealmList<Double> realmGet$oneItemRolling2();
    /**
     * oneItemRolling2Name and oneItemRolling2ID are separate scalars beside the oneItemRolling2
     * list, so setting the list does not change them.
     */
    public String realmGet$oneItemRolling2Name();
    public int realmGet$oneItemRolling2ID();
    public double realmGet$salesRanking();
    public double realmGet$previousSalesRanking();
    /**
     * mtdSalesRanking is an int while the ranking fields around it are double, so code that
     * handles all rankings alike must convert between the two types.
     */
    public int realmGet$mtdSalesRanking();
    public double realmGet$PPTRanking();
    public double realmGet$VPTRanking();
    public double realmGet$pptmtd();
    public double realmGet$pwSalesvsBudget();
    public double realmGet$lfl();
    public RealmList<Double> realmGet$previousCRs();
    /**
     * hasMissingData is the only boolean field, and it is stored apart from missingStoresIds, so
     * nothing here ties the flag to whether that list is empty.
     */
    public boolean realmGet$hasMissingData();
    public RealmList<Integer> realmGet$previousTickets();
    public RealmList<Integer> realmGet$previousVisits();
    public RealmList<Integer> realmGet$scoreRollingHighest();
    public RealmList<Double> realmGet$oneItemRollingHighest();
    public int realmGet$stores();
    public RealmList<Integer> realmGet$missingStoresIds();
    /**
     * The primitive setters cannot take null, while the String and RealmList setters accept any
     * reference their parameter type allows.
     */
    public void realmSet$id(int value);
    public void realmSet$level(int value);
    public void realmSet$name(String value);
    public void realmSet$flags(int value);
    public void realmSet$parentId(int value);
    public void realmSet$yoy(double value);
    public void realmSet$currencyCode(String value);
    public void realmSet$visits(RealmList<Integer> value);
    public void realmSet$tickets(RealmList<Integer> value);
    public void realmSet$bottom02(double value);
    public void realmSet$top02(double value);
    public void realmSet$ytd(double value);
    public void realmSet$wtd(double value);
    public void realmSet$mtd(double value);
    public void realmSet$payments(RealmList<Double> value);
    public void realmSet$dailyTop(RealmList<Double> value);
    public void realmSet$dailyBottom(RealmList<Double> value);
    public void realmSet$mtdTop(RealmList<Double> value);
    public void realmSet$mtdBottom(RealmList<Double> value);
    public void realmSet$ytdTop(RealmList<Double> value);
    public void realmSet$ytdBottom(RealmList<Double> value);
    public void realmSet$mtdLost(double value);
    public void realmSet$mtdPromo(double value);
    public void realmSet$storesIds(RealmList<Integer> value);
    /**
     * Setting a linked list changes which objects this record refers to; the objects themselves
     * keep their own values.
     */
    public void realmSet$categories(RealmList<CategoriesData> value);
    public void realmSet$toCategories(RealmList<TurnOverCategoriesData> value);
    public void realmSet$coverage(RealmList<CoverageData> value);
    public void realmSet$currencies(RealmList<ClassicSimpleCurrencyData> value);
    public void realmSet$forecast(double value);
    public void realmSet$monthlyBudget(double value);
    public void realmSet$budgetVsSales(RealmList<Double> value);
    public void realmSet$pw(double value);
    public void realmSet$ppt(double value);
    public void realmSet$cr(double value);
    public void realmSet$to(double value);
    public void realmSet$crs(RealmList<Double> value);
    public void realmSet$units(RealmList<Double> value);
    public void realmSet$rr30(double value);
    public void realmSet$rr(double value);
    public void realmSet$scoreGoal(int value);
    public void realmSet$score(int value);
    public void realmSet$scoreAvg30(int value);
    public void realmSet$scoreRolling(RealmList<Integer> value);
    public void realmSet$scoreRolling2(RealmList<Integer> value);
    public void realmSet$oneItem(int value);
    public void realmSet$oneItemBudgetGoal(double value);
    public void realmSet$oneItemAvg30(double value);
    public void realmSet$oneItemRanking(double value);
    public void realmSet$oneItemRolling(RealmList<Double> value);
    public void realmSet$oneItemRolling2(RealmList<Double> value);
    public void realmSet$oneItemRolling2Name(String value);
    public void realmSet$oneItemRolling2ID(int value);
    public void realmSet$salesRanking(double value);
    public void realmSet$previousSalesRanking(double value);
    public void realmSet$mtdSalesRanking(int value);
    public void realmSet$PPTRanking(double value);
    public void realmSet$VPTRanking(double value);
    public void realmSet$pptmtd(double value);
    public void realmSet$pwSalesvsBudget(double value);
    public void realmSet$lfl(double value);
    public void realmSet$previousCRs(RealmList<Double> value);
    public void realmSet$hasMissingData(boolean value);
    public void realmSet$previousTickets(RealmList<Integer> value);
    public void realmSet$previousVisits(RealmList<Integer> value);
    public void realmSet$scoreRollingHighest(RealmList<Integer> value);
    public void realmSet$oneItemRollingHighest(RealmList<Double> value);
    public void realmSet$stores(int value);
    /**
     * missingStoresIds is set independently of hasMissingData and stores, so a caller that changes
     * one must set the others itself if they are meant to agree.
     */
    public void realmSet$missingStoresIds(RealmList<Integer> value);
}
