/*
 * Declares get and set methods for a currency-level record stored through Realm, mixing plain
 * double values with RealmList<Double> series. Each realmGet$ method has a realmSet$ counterpart
 * with the same field name and type, and the setters appear in the same order as the getters.
 * Unlike the entity and category interfaces, nothing here refers to another model class: every
 * list holds Double values rather than linked objects.
 */
package io.realm;

public interface com_fendetix_retailapp_dataModel_bigDataRefactoring_ClassicSimpleCurrencyDataRealmProxyInterface {
    /**
     * Scalar fields are primitive double, so these getters always return a number and can never
     * yield null.
     */
    public double realmGet$ppp();
    /**
     * The list getters return a RealmList rather than a number, so callers should allow for an
     * empty list where the double getters always give a value.
     */
    public RealmList<Double> realmGet$salesPerHour();
    public RealmList<Double> realmGet$previousSalesPerHour();
    public RealmList<Double> realmGet$budget();
    public RealmList<Double> realmGet$sales();
    public RealmList<Double> realmGet$salesPy();
    public RealmList<Double> realmGet$dailyTop();
    public RealmList<Double> realmGet$dailyBottom();
    public RealmList<Double> realmGet$mtdTop();
    public RealmList<Double> realmGet$mtdBottom();
    public RealmList<Double> realmGet$ytdTop();
    public RealmList<Double> realmGet$ytdBottom();
    /**
     * From here the getters go back to scalar doubles; pwRolling and pwpyRolling further down are
     * the only lists declared after this point.
     */
    public double realmGet$spa();
    public double realmGet$daily();
    public double realmGet$wtd();
    public double realmGet$mtd();
    public double realmGet$ytd();
    public double realmGet$monthlyBudget();
    public double realmGet$forecast();
    public double realmGet$vpt();
    public double realmGet$wtdBudget();
    public double realmGet$mtdBudget();
    public double realmGet$ytdBudget();
    public double realmGet$dailyBudget();
    public double realmGet$weeklyBudget();
    public double realmGet$yearlyBudget();
    public double realmGet$aps();
    public double realmGet$previous();
    public double realmGet$previousBracket();
    public double realmGet$previousBudget();
    public double realmGet$pySales();
    public double realmGet$wtdpy();
    public double realmGet$mtdpy();
    public double realmGet$ytdpy();
    public double realmGet$pw();
    public double realmGet$pwBudget();
    /**
     * pwRolling and pwpyRolling are declared next to the scalar pw and pwpy, but they are separate
     * fields, so a single value and its series are read and stored independently.
     */
    public RealmList<Double> realmGet$pwRolling();
    public double realmGet$pwpy();
    public RealmList<Double> realmGet$pwpyRolling();
    public double realmGet$mtdLost();
    public double realmGet$mtdPromo();
    public double realmGet$pppMtd();
    public double realmGet$vptMtd();
    public double realmGet$mtdAps();
    /**
     * A RealmList setter takes the whole list at once; changing a single element goes through the
     * list returned by the matching getter instead.
     */
    public void realmSet$ppp(double value);
    public void realmSet$salesPerHour(RealmList<Double> value);
    public void realmSet$previousSalesPerHour(RealmList<Double> value);
    public void realmSet$budget(RealmList<Double> value);
    public void realmSet$sales(RealmList<Double> value);
    public void realmSet$salesPy(RealmList<Double> value);
    public void realmSet$dailyTop(RealmList<Double> value);
    public void realmSet$dailyBottom(RealmList<Double> value);
    public void realmSet$mtdTop(RealmList<Double> value);
    public void realmSet$mtdBottom(RealmList<Double> value);
    public void realmSet$ytdTop(RealmList<Double> value);
    public void realmSet$ytdBottom(RealmList<Double> value);
    public void realmSet$spa(double value);
    public void realmSet$daily(double value);
    public void realmSet$wtd(double value);
    public void realmSet$mtd(double value);
    public void realmSet$ytd(double value);
    public void realmSet$monthlyBudget(double value);
    public void realmSet$forecast(double value);
    public void realmSet$vpt(double value);
    public void realmSet$wtdBudget(double value);
    public void realmSet$mtdBudget(double value);
    public void realmSet$ytdBudget(double value);
    public void realmSet$dailyBudget(double value);
    public void realmSet$weeklyBudget(double value);
    public void realmSet$yearlyBudget(double value);
    public void realmSet$aps(double value);
    public void realmSet$previous(double value);
    public void realmSet$previousBracket(double value);
    public void realmSet$previousBudget(double value);
    public void realmSet$pySales(double value);
    public void realmSet$wtdpy(double value);
    public void realmSet$mtdpy(double value);
    public void realmSet$ytdpy(double value);
    public void realmSet$pw(double value);
    public void realmSet$pwBudget(double value);
    /**
     * Setting this series does not touch the scalar pw or pwBudget set above; each has to be set
     * on its own.
     */
    public void realmSet$pwRolling(RealmList<Double> value);
    public void realmSet$pwpy(double value);
    public void realmSet$pwpyRolling(RealmList<Double> value);
    public void realmSet$mtdLost(double value);
    public void realmSet$mtdPromo(double value);
    public void realmSet$pppMtd(double value);
    public void realmSet$vptMtd(double value);
    public void realmSet$mtdAps(double value);
}
