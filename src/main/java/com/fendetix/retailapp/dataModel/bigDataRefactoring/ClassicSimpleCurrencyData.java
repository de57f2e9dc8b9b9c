/*
 * Holds one snapshot of sales, budget and related currency figures for storage in a Realm database
 * and for filling from JSON with Gson. Each `@SerializedName` annotation binds a field to a JSON
 * key, so Gson writes into the public fields directly. Realm persists the same fields and reaches
 * them through the `realmGet$` and `realmSet$` accessors of the proxy interface. An unmanaged
 * instance keeps its values in the plain Java fields. A managed proxy subclass overrides these
 * accessors to read and write the database row instead. No method computes or checks any figure;
 * values are stored exactly as supplied.
 */
package com.fendetix.retailapp.dataModel.bigDataRefactoring;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_fendetix_retailapp_dataModel_bigDataRefactoring_ClassicSimpleCurrencyDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ClassicSimpleCurrencyData extends RealmObject
        implements com_fendetix_retailapp_dataModel_bigDataRefactoring_ClassicSimpleCurrencyDataRealmProxyInterface {

    /**
     * List fields are `RealmList<Double>`, so their elements are boxed and may be null. When a
     * JSON key such as "Sales" is absent, Gson leaves the field null rather than empty, so callers
     * must tell a missing list apart from an empty one before iterating.
     */
    @SerializedName(value = "Sales")
    public RealmList<Double> sales;
    @SerializedName(value = "SalesPerHour")
    public RealmList<Double> salesPerHour;
    /**
     * Scalar figures are primitive doubles, so a key missing from the JSON leaves them at 0.0. A
     * stored zero therefore cannot be told apart from an absent value; for example, a payload
     * without "Daily" and one with "Daily": 0 give the same object.
     */
    @SerializedName(value = "Daily")
    public double daily;
    @SerializedName(value = "PWRolling")
    public RealmList<Double> pwRolling;
    /**
     * The daily, weekly, monthly and yearly budgets are separate inputs, and nothing here derives
     * one from another or checks their ranges, so negative or NaN values are kept as given.
     */
    @SerializedName(value = "DailyBudget")
    public double dailyBudget;
    @SerializedName(value = "WeeklyBudget")
    public double weeklyBudget;
    @SerializedName(value = "MonthlyBudget")
    public double monthlyBudget;
    @SerializedName(value = "YearlyBudget")
    public double yearlyBudget;
    @SerializedName(value = "SalesPY")
    public RealmList<Double> salesPy;
    @SerializedName(value = "Forecast")
    public double forecast;
    @SerializedName(value = "WTD")
    public double wtd;
    @SerializedName(value = "WTDBudget")
    public double wtdBudget;
    @SerializedName(value = "WTDPY")
    public double wtdpy;
    @SerializedName(value = "PWPY")
    public double pwpy;
    @SerializedName(value = "PWPYRolling")
    public RealmList<Double> pwpyRolling;
    @SerializedName(value = "PWBudget")
    public double pwBudget;
    @SerializedName(value = "MTDAPS")
    public double mtdAps;
    @SerializedName(value = "MTD")
    public double mtd;
    @SerializedName(value = "PPPMTD")
    public double pppMtd;
    @SerializedName(value = "SPA")
    public double spa;
    @SerializedName(value = "VPT")
    public double vpt;
    @SerializedName(value = "VPTMTD")
    public double vptMtd;
    @SerializedName(value = "PPP")
    public double ppp;
    @SerializedName(value = "MTDPromo")
    public double mtdPromo;
    @SerializedName(value = "MTDLost")
    public double mtdLost;
    @SerializedName(value = "PW")
    public double pw;
    @SerializedName(value = "APS")
    public double aps;
    @SerializedName(value = "MTDPY")
    public double mtdpy;
    @SerializedName(value = "MTDBudget")
    public double mtdBudget;
    @SerializedName(value = "YTDBudget")
    public double ytdBudget;
    /**
     * The top and bottom lists come in pairs, but they are filled independently, and no rule here
     * ties their lengths together. Code that walks `dailyTop` and `dailyBottom` side by side
     * should check both sizes first.
     */
    @SerializedName(value = "DailyBottom")
    public RealmList<Double> dailyBottom;
    @SerializedName(value = "DailyTop")
    public RealmList<Double> dailyTop;
    @SerializedName(value = "MTDTop")
    public RealmList<Double> mtdTop;
    @SerializedName(value = "MTDBottom")
    public RealmList<Double> mtdBottom;
    @SerializedName(value = "Budget")
    public RealmList<Double> budget;
    /**
     * These previous-period values sit beside the current ones as separate stored numbers and are
     * not computed from any other field.
     */
    @SerializedName(value = "PreviousBudget")
    public double previousBudget;
    @SerializedName(value = "PreviousSalesPerHour")
    public RealmList<Double> previousSalesPerHour;
    @SerializedName(value = "Previous")
    public double previous;
    @SerializedName(value = "PreviousBracket")
    public double previousBracket;
    @SerializedName(value = "YTD")
    public double ytd;
    @SerializedName(value = "YTDPY")
    public double ytdpy;
    @SerializedName(value = "YTDTop")
    public RealmList<Double> ytdTop;
    @SerializedName(value = "YTDBottom")
    public RealmList<Double> ytdBottom;
    /**
     * `pySales` is a single number, while `salesPy` is a list; both are read from different JSON
     * keys and are never reconciled here.
     */
    @SerializedName(value = "PYSales")
    public double pySales;

    /**
     * A plain `new ClassicSimpleCurrencyData()` is not a `RealmObjectProxy`, so the branch is
     * skipped and the object stays unmanaged until it is copied into a Realm.
     */
    public ClassicSimpleCurrencyData() {
        // Managed Realm proxies need their object context set up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each getter returns its backing field unchanged. On an unmanaged object this is the value
     * Gson or a setter last stored. A managed proxy overrides these methods, so reading the public
     * field directly on a managed instance bypasses the database and may return stale or default
     * data.
     */
    @Override
    public double realmGet$aps() {
        return aps;
    }

    /**
     * List getters hand back the same list reference, not a copy, so changes a caller makes to the
     * returned list show up in this object.
     */
    @Override
    public RealmList realmGet$budget() {
        return budget;
    }

    @Override
    public double realmGet$daily() {
        return daily;
    }

    @Override
    public RealmList realmGet$dailyBottom() {
        return dailyBottom;
    }

    @Override
    public double realmGet$dailyBudget() {
        return dailyBudget;
    }

    @Override
    public RealmList realmGet$dailyTop() {
        return dailyTop;
    }

    @Override
    public double realmGet$forecast() {
        return forecast;
    }

    @Override
    public double realmGet$monthlyBudget() {
        return monthlyBudget;
    }

    @Override
    public double realmGet$mtd() {
        return mtd;
    }

    @Override
    public double realmGet$mtdAps() {
        return mtdAps;
    }

    @Override
    public RealmList realmGet$mtdBottom() {
        return mtdBottom;
    }

    @Override
    public double realmGet$mtdBudget() {
        return mtdBudget;
    }

    @Override
    public double realmGet$mtdLost() {
        return mtdLost;
    }

    @Override
    public double realmGet$mtdPromo() {
        return mtdPromo;
    }

    @Override
    public RealmList realmGet$mtdTop() {
        return mtdTop;
    }

    @Override
    public double realmGet$mtdpy() {
        return mtdpy;
    }

    @Override
    public double realmGet$ppp() {
        return ppp;
    }

    @Override
    public double realmGet$pppMtd() {
        return pppMtd;
    }

    @Override
    public double realmGet$previous() {
        return previous;
    }

    @Override
    public double realmGet$previousBracket() {
        return previousBracket;
    }

    @Override
    public double realmGet$previousBudget() {
        return previousBudget;
    }

    @Override
    public RealmList realmGet$previousSalesPerHour() {
        return previousSalesPerHour;
    }

    @Override
    public double realmGet$pw() {
        return pw;
    }

    @Override
    public double realmGet$pwBudget() {
        return pwBudget;
    }

    @Override
    public RealmList realmGet$pwRolling() {
        return pwRolling;
    }

    @Override
    public double realmGet$pwpy() {
        return pwpy;
    }

    @Override
    public RealmList realmGet$pwpyRolling() {
        return pwpyRolling;
    }

    @Override
    public double realmGet$pySales() {
        return pySales;
    }

    @Override
    public RealmList realmGet$sales() {
        return sales;
    }

    @Override
    public RealmList realmGet$salesPerHour() {
        return salesPerHour;
    }

    @Override
    public RealmList realmGet$salesPy() {
        return salesPy;
    }

    @Override
    public double realmGet$spa() {
        return spa;
    }

    @Override
    public double realmGet$vpt() {
        return vpt;
    }

    @Override
    public double realmGet$vptMtd() {
        return vptMtd;
    }

    @Override
    public double realmGet$weeklyBudget() {
        return weeklyBudget;
    }

    @Override
    public double realmGet$wtd() {
        return wtd;
    }

    @Override
    public double realmGet$wtdBudget() {
        return wtdBudget;
    }

    @Override
    public double realmGet$wtdpy() {
        return wtdpy;
    }

    @Override
    public double realmGet$yearlyBudget() {
        return yearlyBudget;
    }

    @Override
    public double realmGet$ytd() {
        return ytd;
    }

    @Override
    public RealmList realmGet$ytdBottom() {
        return ytdBottom;
    }

    @Override
    public double realmGet$ytdBudget() {
        return ytdBudget;
    }

    @Override
    public RealmList realmGet$ytdTop() {
        return ytdTop;
    }

    @Override
    public double realmGet$ytdpy() {
        return ytdpy;
    }

    /**
     * Each setter assigns its field with no validation. On an unmanaged object the new value lives
     * only in memory until the object is written to a Realm.
     */
    @Override
    public void realmSet$aps(double aps) {
        this.aps = aps;
    }

    /**
     * The list is stored by reference, so later changes to the caller's list are visible here, and
     * passing null clears the field. The raw `RealmList` parameter type comes from the proxy
     * interface, so the compiler does not check the element type against `Double`.
     */
    @Override
    public void realmSet$budget(RealmList budget) {
        this.budget = budget;
    }

    @Override
    public void realmSet$daily(double daily) {
        this.daily = daily;
    }

    @Override
    public void realmSet$dailyBottom(RealmList dailyBottom) {
        this.dailyBottom = dailyBottom;
    }

    @Override
    public void realmSet$dailyBudget(double dailyBudget) {
        this.dailyBudget = dailyBudget;
    }

    @Override
    public void realmSet$dailyTop(RealmList dailyTop) {
        this.dailyTop = dailyTop;
    }

    @Override
    public void realmSet$forecast(double forecast) {
        this.forecast = forecast;
    }

    @Override
    public void realmSet$monthlyBudget(double monthlyBudget) {
        this.monthlyBudget = monthlyBudget;
    }

    @Override
    public void realmSet$mtd(double mtd) {
        this.mtd = mtd;
    }

    @Override
    public void realmSet$mtdAps(double mtdAps) {
        this.mtdAps = mtdAps;
    }

    @Override
    public void realmSet$mtdBottom(RealmList mtdBottom) {
        this.mtdBottom = mtdBottom;
    }

    @Override
    public void realmSet$mtdBudget(double mtdBudget) {
        this.mtdBudget = mtdBudget;
    }

    @Override
    public void realmSet$mtdLost(double mtdLost) {
        this.mtdLost = mtdLost;
    }

    @Override
    public void realmSet$mtdPromo(double mtdPromo) {
        this.mtdPromo = mtdPromo;
    }

    @Override
    public void realmSet$mtdTop(RealmList mtdTop) {
        this.mtdTop = mtdTop;
    }

    @Override
    public void realmSet$mtdpy(double mtdpy) {
        this.mtdpy = mtdpy;
    }

    @Override
    public void realmSet$ppp(double ppp) {
        this.ppp = ppp;
    }

    @Override
    public void realmSet$pppMtd(double pppMtd) {
        this.pppMtd = pppMtd;
    }

    @Override
    public void realmSet$previous(double previous) {
        this.previous = previous;
    }

    @Override
    public void realmSet$previousBracket(double previousBracket) {
        this.previousBracket = previousBracket;
    }

    @Override
    public void realmSet$previousBudget(double previousBudget) {
        this.previousBudget = previousBudget;
    }

    @Override
    public void realmSet$previousSalesPerHour(RealmList previousSalesPerHour) {
        this.previousSalesPerHour = previousSalesPerHour;
    }

    @Override
    public void realmSet$pw(double pw) {
        this.pw = pw;
    }

    @Override
    public void realmSet$pwBudget(double pwBudget) {
        this.pwBudget = pwBudget;
    }

    @Override
    public void realmSet$pwRolling(RealmList pwRolling) {
        this.pwRolling = pwRolling;
    }

    @Override
    public void realmSet$pwpy(double pwpy) {
        this.pwpy = pwpy;
    }

    @Override
    public void realmSet$pwpyRolling(RealmList pwpyRolling) {
        this.pwpyRolling = pwpyRolling;
    }

    @Override
    public void realmSet$pySales(double pySales) {
        this.pySales = pySales;
    }

    @Override
    public void realmSet$sales(RealmList sales) {
        this.sales = sales;
    }

    @Override
    public void realmSet$salesPerHour(RealmList salesPerHour) {
        this.salesPerHour = salesPerHour;
    }

    @Override
    public void realmSet$salesPy(RealmList salesPy) {
        this.salesPy = salesPy;
    }

    @Override
    public void realmSet$spa(double spa) {
        this.spa = spa;
    }

    @Override
    public void realmSet$vpt(double vpt) {
        this.vpt = vpt;
    }

    @Override
    public void realmSet$vptMtd(double vptMtd) {
        this.vptMtd = vptMtd;
    }

    @Override
    public void realmSet$weeklyBudget(double weeklyBudget) {
        this.weeklyBudget = weeklyBudget;
    }

    @Override
    public void realmSet$wtd(double wtd) {
        this.wtd = wtd;
    }

    @Override
    public void realmSet$wtdBudget(double wtdBudget) {
        this.wtdBudget = wtdBudget;
    }

    @Override
    public void realmSet$wtdpy(double wtdpy) {
        this.wtdpy = wtdpy;
    }

    @Override
    public void realmSet$yearlyBudget(double yearlyBudget) {
        this.yearlyBudget = yearlyBudget;
    }

    @Override
    public void realmSet$ytd(double ytd) {
        this.ytd = ytd;
    }

    @Override
    public void realmSet$ytdBottom(RealmList ytdBottom) {
        this.ytdBottom = ytdBottom;
    }

    @Override
    public void realmSet$ytdBudget(double ytdBudget) {
        this.ytdBudget = ytdBudget;
    }

    @Override
    public void realmSet$ytdTop(RealmList ytdTop) {
        this.ytdTop = ytdTop;
    }

    /**
     * `ytdpy` follows the same plain-assignment rule as the other setters, and it closes the set
     * of accessor pairs that the proxy interface requires.
     */
    @Override
    public void realmSet$ytdpy(double ytdpy) {
        this.ytdpy = ytdpy;
    }
}
