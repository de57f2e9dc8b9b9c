/*
 * Holds one entity's reporting figures as both a Gson-mapped JSON object and a Realm record keyed
 * by id. JSON keys map to fields through SerializedName, and Realm reads and writes those fields
 * through the realmGet$/realmSet$ accessors at the bottom, which on a plain instance touch the
 * fields directly. The helper methods above the constructor call those accessors rather than the
 * fields, so they also see the stored values when the object is a Realm proxy. The constructor
 * seeds most list fields with empty lists and forecast with -1.0, so a freshly built or partly
 * parsed object starts from known values.
 */
package com.fendetix.retailapp.dataModel.bigDataRefactoring;

import com.google.gson.annotations.SerializedName;
import com.fendetix.retailapp.dataModel.warranty.EntityFlags;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_fendetix_retailapp_dataModel_bigDataRefactoring_ClassicSimpleEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Equality and hashing rest on id alone. The is/has helpers read flags as a bit set, and
 * getCurrency reads at most the first two entries of currencies.
 */
public class ClassicSimpleEntity extends RealmObject
        implements com_fendetix_retailapp_dataModel_bigDataRefactoring_ClassicSimpleEntityRealmProxyInterface {
    /**
     * Primary key in Realm and the only input to equals and hashCode; a JSON object without Id
     * leaves it at 0.
     */
    @SerializedName("Id")
    @PrimaryKey
    public int id;

    @SerializedName("ParentId")
    public int parentId;

    @SerializedName("Name")
    public String name;

    @SerializedName("CurrencyCode")
    public String currencyCode;

    /**
     * The mask tests in isStoreLevel, isFranchisee and hasMissingData read this as a bit set, but
     * needShowRanking compares it for exact equality.
     */
    @SerializedName("Flags")
    public int flags;

    @SerializedName("Level")
    public int level;

    /**
     * Kept apart from storesIds: hasStores looks at the storesIds list, not at this number.
     */
    @SerializedName("Stores")
    public int stores;

    /**
     * Order matters: getCurrency takes entry 0 for the non-aux case and entry 1 for the aux case
     * when there are at least two.
     */
    @SerializedName("Currencies")
    public RealmList<ClassicSimpleCurrencyData> currencies;

    @SerializedName("BudgetVsSales")
    public RealmList<Double> budgetVsSales;
    @SerializedName("Categories")
    public RealmList<CategoriesData> categories;

    /**
     * tickets and visits hold Integer values while crs, payments and units hold Double values, so
     * a JSON number with a fraction does not parse into the Integer lists.
     */
    @SerializedName("Tickets")
    public RealmList<Integer> tickets;
    @SerializedName("Visits")
    public RealmList<Integer> visits;
    @SerializedName("CRs")
    public RealmList<Double> crs;
    @SerializedName("Payments")
    public RealmList<Double> payments;
    /**
     * Unlike the lists above it, units is not seeded by the constructor and stays null until it is
     * set or parsed.
     */
    @SerializedName("Units")
    public RealmList<Double> units;

    @SerializedName("TOCategories")
    public RealmList<TurnOverCategoriesData> toCategories;
    /**
     * Primitive doubles stay 0.0 when their key is missing from the JSON, so an absent value and a
     * real 0 look the same.
     */
    @SerializedName("MonthlyBudget")
    public double monthlyBudget;
    @SerializedName("SalesRanking")
    public double salesRanking;


    /**
     * True when every bit of ENTITY_STORE's value is set in flags, whatever other bits are also
     * set; for a flag value of 4, flags 6 gives 4 & 6 = 4 and so true, while flags 2 gives 0 and
     * so false.
     */
    public boolean isStoreLevel(){
        return (EntityFlags.ENTITY_STORE.value & realmGet$flags()) == EntityFlags.ENTITY_STORE.value;
    }

    /**
     * Same mask test as isStoreLevel with the franchisee bit, so one entity can be store level and
     * franchisee at once.
     */
    public boolean isFranchisee(){
        return (EntityFlags.ENTITY_FRANCHISEE.value & realmGet$flags()) == EntityFlags.ENTITY_FRANCHISEE.value;
    }

    /**
     * Reads the storesIds list, not the stores count; the empty list from the constructor makes
     * this false until ids are added or parsed.
     */
    public boolean hasStores(){
        return realmGet$storesIds().size() > 0;
    }

    /**
     * Has no SerializedName, so Gson matches a JSON key named hasMissingData by the field name.
     * The hasMissingData() method below ignores this field and reads flags instead.
     */
    public boolean hasMissingData;

    @SerializedName("MissingStoresIds")
    public RealmList<Integer> missingStoresIds;

    /**
     * Answers from the ENTITY_MISSING_DATA bit of flags, so this method and the boolean field of
     * the same name can disagree; realmGet$hasMissingData returns the field.
     */
    public boolean hasMissingData(){
        return (EntityFlags.ENTITY_MISSING_DATA.value & realmGet$flags()) == EntityFlags.ENTITY_MISSING_DATA.value;
    }

    /**
     * Source for hasStores and seeded empty by the constructor.
     */
    @SerializedName("StoresIds")
    public RealmList<Integer> storesIds;


    /**
     * Two entities are equal when their ids match, whatever their other fields hold, so an older
     * and a newer copy of the same id compare equal. Reading ids through realmGet$id lets proxies
     * compare by their stored key.
     */
    @Override
    public boolean equals(Object obj) {
        return obj != null && obj instanceof ClassicSimpleEntity && realmGet$id() == ((ClassicSimpleEntity)obj).realmGet$id();
    }

    /**
     * Returns the id itself, which keeps hashing consistent with equals: two entities with the
     * same id always hash alike.
     */
    @Override
    public int hashCode() {
        return realmGet$id();
    }

    /**
     * Returns entry 0 unless isAux is true and there are at least two entries, in which case it
     * returns entry 1. isAux false gives entry 0, isAux true with one currency gives entry 0, and
     * isAux true with three gives entry 1. Needs a non-empty list.
     */
    public ClassicSimpleCurrencyData getCurrency(boolean isAux)
    {
        return !isAux || realmGet$currencies().size() == 1 ? realmGet$currencies().first() : realmGet$currencies().get(1);
    }

    /**
     * Tests flags for exact equality with the store, department or staff value, unlike the mask
     * tests above; for a store value of 4, flags 4 gives true but flags 6 gives false.
     */
    public boolean needShowRanking(){
        return realmGet$flags() == EntityFlags.ENTITY_STORE.value || realmGet$flags() == EntityFlags.ENTITY_DEPARTMENT.value || realmGet$flags() == EntityFlags.ENTITY_STAFF.value;
    }

    /**
     * Like units and the rolling lists further down, this list is not seeded by the constructor,
     * so it is null on a fresh object.
     */
    @SerializedName("PreviousCRs")
    public RealmList<Double> previousCRs;

    /**
     * Per-day CoverageData entries, seeded empty by the constructor.
     */
    @SerializedName("Coverage")
    public RealmList<CoverageData> coverage;

    /**
     * All six Top and Bottom lists by period are seeded empty by the constructor.
     */
    @SerializedName("DailyTop")
    public RealmList<Double> dailyTop;
    @SerializedName("MTDTop")
    public RealmList<Double> mtdTop;
    @SerializedName("YTDTop")
    public RealmList<Double> ytdTop;

    @SerializedName("DailyBottom")
    public RealmList<Double> dailyBottom;
    @SerializedName("MTDBottom")
    public RealmList<Double> mtdBottom;
    @SerializedName("YTDBottom")
    public RealmList<Double> ytdBottom;

    /**
     * Nothing in this class derives these figures from the lists above; each is taken from its
     * JSON key as is.
     */
    @SerializedName("YTD")
    public double ytd;
    @SerializedName("YOY")
    public double yoy;
    @SerializedName("WTD")
    public double wtd;
    @SerializedName("MTD")
    public double mtd;
    @SerializedName("MTDLost")
    public double mtdLost;
    @SerializedName("MTDPromo")
    public double mtdPromo;
    @SerializedName("TO")
    public double to;
    @SerializedName("LFL")
    public double lfl;
    @SerializedName("RR")
    public double rr;
    @SerializedName("RR30")
    public double rr30;
    @SerializedName("CR")
    public double cr;
    @SerializedName("PPTMTD")
    public double pptmtd;

    /**
     * The capitalized name carries into the accessors, which are realmGet$VPTRanking and
     * realmSet$VPTRanking; PPTRanking follows the same pattern.
     */
    @SerializedName("VPTRanking")
    public double VPTRanking;
    @SerializedName("Top02")
    public double top02;
    @SerializedName("Bottom02")
    public double bottom02;
    @SerializedName("PPT")
    public double ppt;
    @SerializedName("PWSalesVsBudget")
    public double pwSalesvsBudget;
    @SerializedName("OneItemAvg30")
    public double oneItemAvg30;
    @SerializedName("OneItemBudgetGoal")
    public double oneItemBudgetGoal;

    /**
     * An int, unlike the double salesRanking and previousSalesRanking, so a fractional JSON value
     * does not parse into it.
     */
    @SerializedName("MTDSalesRanking")
    public int mtdSalesRanking;
    @SerializedName("PreviousSalesRanking")
    public double previousSalesRanking;

    @SerializedName("PPTRanking")
    public double PPTRanking;

    /**
     * The score fields are ints, and the rolling score lists below are Integer lists that the
     * constructor does not seed.
     */
    @SerializedName("Score")
    public int score;
    @SerializedName("ScoreGoal")
    public int scoreGoal;

    @SerializedName("ScoreAvg30")
    public int scoreAvg30;
    @SerializedName("ScoreRolling")
    public RealmList<Integer> scoreRolling;
    @SerializedName("ScoreRolling2")
    public RealmList<Integer> scoreRolling2;
    @SerializedName("ScoreRollingHighest")
    public RealmList<Integer> scoreRollingHighest;
    @SerializedName("OneItemRolling2")
    public RealmList<Double> oneItemRolling2;
    @SerializedName("OneItemRolling")
    public RealmList<Double> oneItemRolling;

    @SerializedName("OneItemRolling2ID")
    public int oneItemRolling2ID;
    @SerializedName("OneItemRolling2Name")
    public String oneItemRolling2Name;

    /**
     * Integer lists like tickets and visits, but the constructor leaves these two null.
     */
    @SerializedName("PreviousTickets")
    public RealmList<Integer> previousTickets;
    @SerializedName("PreviousVisits")
    public RealmList<Integer> previousVisits;

    @SerializedName("OneItemRollingHighest")
    public RealmList<Double> oneItemRollingHighest;

    /**
     * Gson's instances, plain new objects and Realm proxy subclasses all run this constructor. It
     * gives most lists an empty value and gives forecast -1.0.
     */
    public ClassicSimpleEntity() {
        // On a proxy, the object context must be injected before the realmSet$ calls below,
        // because the proxy's setters write through that context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Seeds 17 list fields with empty lists, so hasStores and code that walks these lists need
        // no null check on a fresh object. The list fields not named here start null.
        realmSet$currencies(new RealmList<>());
        realmSet$budgetVsSales(new RealmList<>());
        realmSet$categories(new RealmList<>());
        realmSet$tickets(new RealmList<>());
        realmSet$visits(new RealmList<>());
        realmSet$crs(new RealmList<>());
        realmSet$payments(new RealmList<>());
        realmSet$toCategories(new RealmList<>());
        realmSet$coverage(new RealmList<>());
        realmSet$dailyTop(new RealmList<>());
        realmSet$mtdTop(new RealmList<>());
        realmSet$ytdTop(new RealmList<>());
        realmSet$dailyBottom(new RealmList<>());
        realmSet$mtdBottom(new RealmList<>());
        realmSet$ytdBottom(new RealmList<>());
        realmSet$missingStoresIds(new RealmList<>());
        realmSet$storesIds(new RealmList<>());
        // forecast has no SerializedName, so Gson fills it only from a JSON key named forecast;
        // without that key it keeps -1.0 rather than 0.
        realmSet$forecast(-1.0);
    }

    /**
     * Has no initializer of its own, so it holds the constructor's -1.0 until something overwrites
     * it.
     */
    public double forecast;

    /**
     * An int, while the other one-item figures (average, budget goal, ranking) are doubles.
     */
    @SerializedName("OneItem")
    public int oneItem;

    @SerializedName("PW")
    public double pw;

    @SerializedName("OneItemRanking")
    public double oneItemRanking;

    /**
     * From here on are the Realm proxy interface accessors: each getter returns its field and each
     * setter assigns it, with no checks. A Realm proxy subclass overrides them to use the stored
     * record.
     */
    @Override
    public RealmList<ClassicSimpleCurrencyData> realmGet$currencies() {
        return currencies;
    }

    @Override
    public double realmGet$ytd() {
        return ytd;
    }

    @Override
    public double realmGet$yoy() {
        return yoy;
    }

    @Override
    public double realmGet$wtd() {
        return wtd;
    }

    @Override
    public int realmGet$stores() {
        return stores;
    }

    @Override
    public void realmSet$stores(int value) {
        stores = value;
    }

    @Override
    public double realmGet$mtd() {
        return mtd;
    }

    @Override
    public double realmGet$to() {
        return to;
    }

    @Override
    public double realmGet$lfl() {
        return lfl;
    }

    @Override
    public double realmGet$rr() {
        return rr;
    }

    @Override
    public double realmGet$rr30() {
        return rr30;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    /**
     * Changing id changes equals and hashCode, so an entity held in a HashSet or used as a HashMap
     * key must be removed before its id is set.
     */
    @Override
    public void realmSet$id(int value) {
        id = value;
    }

    @Override
    public int realmGet$parentId() {
        return parentId;
    }

    @Override
    public double realmGet$top02() {
        return top02;
    }

    @Override
    public double realmGet$bottom02() {
        return bottom02;
    }

    @Override
    public double realmGet$ppt() {
        return ppt;
    }

    @Override
    public void realmSet$ppt(double value) {
        ppt = value;
    }

    @Override
    public double realmGet$cr() {
        return cr;
    }

    @Override
    public RealmList<Double> realmGet$crs() {
        return crs;
    }

    @Override
    public double realmGet$pptmtd() {
        return pptmtd;
    }

    @Override
    public String realmGet$currencyCode() {
        return currencyCode;
    }

    @Override
    public RealmList<Double> realmGet$budgetVsSales() {
        return budgetVsSales;
    }

    /**
     * Every flag helper above reads flags through this getter.
     */
    @Override
    public int realmGet$flags() {
        return flags;
    }

    @Override
    public RealmList<CategoriesData> realmGet$categories() {
        return categories;
    }

    @Override
    public int realmGet$level() {
        return level;
    }

    @Override
    public double realmGet$pw() {
        return pw;
    }

    @Override
    public double realmGet$oneItemRanking() {
        return oneItemRanking;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$score() {
        return score;
    }

    @Override
    public int realmGet$scoreGoal() {
        return scoreGoal;
    }

    @Override
    public int realmGet$scoreAvg30() {
        return scoreAvg30;
    }

    @Override
    public RealmList<Integer> realmGet$scoreRolling() {
        return scoreRolling;
    }

    @Override
    public RealmList<Integer> realmGet$scoreRolling2() {
        return scoreRolling2;
    }

    @Override
    public RealmList<Integer> realmGet$scoreRollingHighest() {
        return scoreRollingHighest;
    }

    @Override
    public RealmList<Double> realmGet$oneItemRolling() {
        return oneItemRolling;
    }

    @Override
    public RealmList<Integer> realmGet$visits() {
        return visits;
    }

    @Override
    public RealmList<Integer> realmGet$tickets() {
        return tickets;
    }

    @Override
    public RealmList<Double> realmGet$payments() {
        return payments;
    }

    @Override
    public RealmList<TurnOverCategoriesData> realmGet$toCategories() {
        return toCategories;
    }

    @Override
    public double realmGet$monthlyBudget() {
        return monthlyBudget;
    }

    @Override
    public double realmGet$salesRanking() {
        return salesRanking;
    }

    @Override
    public double realmGet$VPTRanking() {
        return VPTRanking;
    }

    @Override
    public void realmSet$VPTRanking(double value) {
        VPTRanking = value;
    }

    @Override
    public double realmGet$previousSalesRanking() {
        return previousSalesRanking;
    }

    @Override
    public RealmList<Double> realmGet$units() {
        return units;
    }

    @Override
    public RealmList<CoverageData> realmGet$coverage() {
        return coverage;
    }

    @Override
    public RealmList<Double> realmGet$previousCRs() {
        return previousCRs;
    }

    @Override
    public RealmList<Integer> realmGet$previousVisits(){
        return previousVisits;
    }

    @Override
    public RealmList<Integer> realmGet$previousTickets() {
        return previousTickets;
    }

    @Override
    public RealmList<Double> realmGet$dailyTop() {
        return dailyTop;
    }

    @Override
    public RealmList<Double> realmGet$mtdTop() {
        return mtdTop;
    }

    @Override
    public RealmList<Double> realmGet$ytdTop() {
        return ytdTop;
    }

    @Override
    public RealmList<Double> realmGet$dailyBottom() {
        return dailyBottom;
    }

    @Override
    public RealmList<Double> realmGet$mtdBottom() {
        return mtdBottom;
    }

    @Override
    public RealmList<Double> realmGet$ytdBottom() {
        return ytdBottom;
    }

    @Override
    public double realmGet$PPTRanking() {
        return PPTRanking;
    }

    @Override
    public double realmGet$pwSalesvsBudget() {
        return pwSalesvsBudget;
    }

    @Override
    public RealmList<Integer> realmGet$missingStoresIds() {
        return missingStoresIds;
    }

    /**
     * hasStores calls size() on the list returned here, so this list must not be null when
     * hasStores runs.
     */
    @Override
    public RealmList<Integer> realmGet$storesIds() {
        return storesIds;
    }

    /**
     * Returns the stored boolean field, which can differ from the flags-based hasMissingData()
     * method.
     */
    @Override
    public boolean realmGet$hasMissingData() {
        return hasMissingData;
    }

    @Override
    public RealmList<Double> realmGet$oneItemRollingHighest() {
        return oneItemRollingHighest;
    }

    /**
     * Returns -1.0 on a fresh object until forecast is set or parsed.
     */
    @Override
    public double realmGet$forecast() {
        return forecast;
    }

    @Override
    public int realmGet$oneItem() {
        return oneItem;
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
    public double realmGet$oneItemAvg30() {
        return oneItemAvg30;
    }

    @Override
    public double realmGet$oneItemBudgetGoal() {
        return oneItemBudgetGoal;
    }

    @Override
    public int realmGet$mtdSalesRanking() {
        return mtdSalesRanking;
    }

    @Override
    public int realmGet$oneItemRolling2ID() {
        return oneItemRolling2ID;
    }

    @Override
    public String realmGet$oneItemRolling2Name() {
        return oneItemRolling2Name;
    }

    @Override
    public RealmList<Double> realmGet$oneItemRolling2() {
        return oneItemRolling2;
    }

    /**
     * The setters from here on take a plain value or a raw RealmList. The raw type accepts a list
     * of any element type and assigns it to the typed field without a check.
     */
    @Override
    public void realmSet$PPTRanking(double value) {
        PPTRanking = value;
    }

    @Override
    public void realmSet$bottom02(double value) {
        bottom02 = value;
    }

    @Override
    public void realmSet$budgetVsSales(RealmList value) {
        budgetVsSales = value;
    }

    @Override
    public void realmSet$categories(RealmList value) {
        categories = value;
    }

    @Override
    public void realmSet$coverage(RealmList value) {
        coverage = value;
    }

    @Override
    public void realmSet$cr(double value) {
        cr = value;
    }

    @Override
    public void realmSet$crs(RealmList value) {
        crs = value;
    }

    /**
     * getCurrency reads entries 0 and 1 of the list set here; a null or empty list makes
     * getCurrency throw.
     */
    @Override
    public void realmSet$currencies(RealmList value) {
        currencies = value;
    }

    @Override
    public void realmSet$currencyCode(String value) {
        currencyCode = value;
    }

    @Override
    public void realmSet$dailyBottom(RealmList value) {
        dailyBottom = value;
    }

    @Override
    public void realmSet$dailyTop(RealmList value) {
        dailyTop = value;
    }

    /**
     * Replaces all bits at once, so the answers of every flag helper change together.
     */
    @Override
    public void realmSet$flags(int value) {
        flags = value;
    }

    /**
     * The constructor also calls this setter, with -1.0.
     */
    @Override
    public void realmSet$forecast(double value) {
        forecast = value;
    }

    /**
     * Sets only the boolean field; hasMissingData() keeps reading flags.
     */
    @Override
    public void realmSet$hasMissingData(boolean value) {
        hasMissingData = value;
    }

    @Override
    public void realmSet$level(int value) {
        level = value;
    }

    @Override
    public void realmSet$lfl(double value) {
        lfl = value;
    }

    @Override
    public void realmSet$missingStoresIds(RealmList value) {
        missingStoresIds = value;
    }

    @Override
    public void realmSet$monthlyBudget(double value) {
        monthlyBudget = value;
    }

    @Override
    public void realmSet$mtd(double value) {
        mtd = value;
    }

    @Override
    public void realmSet$mtdBottom(RealmList value) {
        mtdBottom = value;
    }

    @Override
    public void realmSet$mtdLost(double value) {
        mtdLost = value;
    }

    @Override
    public void realmSet$mtdPromo(double value) {
        mtdPromo = value;
    }

    @Override
    public void realmSet$mtdSalesRanking(int value) {
        mtdSalesRanking = value;
    }

    @Override
    public void realmSet$mtdTop(RealmList value) {
        mtdTop = value;
    }

    @Override
    public void realmSet$name(String value) {
        name = value;
    }

    @Override
    public void realmSet$oneItem(int value) {
        oneItem = value;
    }

    @Override
    public void realmSet$oneItemAvg30(double value) {
        oneItemAvg30 = value;
    }

    @Override
    public void realmSet$oneItemBudgetGoal(double value) {
        oneItemBudgetGoal = value;
    }

    @Override
    public void realmSet$oneItemRanking(double value) {
        oneItemRanking = value;
    }

    @Override
    public void realmSet$oneItemRolling(RealmList value) {
        oneItemRolling = value;
    }

    @Override
    public void realmSet$oneItemRolling2(RealmList value) {
        oneItemRolling2 = value;
    }

    @Override
    public void realmSet$oneItemRolling2ID(int value) {
        oneItemRolling2ID = value;
    }

    @Override
    public void realmSet$oneItemRolling2Name(String value) {
        oneItemRolling2Name = value;
    }

    @Override
    public void realmSet$oneItemRollingHighest(RealmList value) {
        oneItemRollingHighest = value;
    }

    @Override
    public void realmSet$parentId(int value) {
        parentId = value;
    }

    @Override
    public void realmSet$payments(RealmList value) {
        payments = value;
    }

    @Override
    public void realmSet$pptmtd(double value) {
        pptmtd = value;
    }

    @Override
    public void realmSet$previousCRs(RealmList value) {
        previousCRs = value;
    }

    @Override
    public void realmSet$previousSalesRanking(double value) {
        previousSalesRanking = value;
    }

    @Override
    public void realmSet$previousTickets(RealmList value) {
        previousTickets = value;
    }

    @Override
    public void realmSet$previousVisits(RealmList value) {
        previousVisits = value;
    }

    @Override
    public void realmSet$pw(double value) {
        pw = value;
    }

    @Override
    public void realmSet$pwSalesvsBudget(double value) {
        pwSalesvsBudget = value;
    }

    @Override
    public void realmSet$rr(double value) {
        rr = value;
    }

    @Override
    public void realmSet$rr30(double value) {
        rr30 = value;
    }

    @Override
    public void realmSet$salesRanking(double value) {
        salesRanking = value;
    }

    @Override
    public void realmSet$score(int value) {
        score = value;
    }

    @Override
    public void realmSet$scoreAvg30(int value) {
        scoreAvg30 = value;
    }

    @Override
    public void realmSet$scoreGoal(int value) {
        scoreGoal = value;
    }

    @Override
    public void realmSet$scoreRolling(RealmList value) {
        scoreRolling = value;
    }

    @Override
    public void realmSet$scoreRolling2(RealmList value) {
        scoreRolling2 = value;
    }

    @Override
    public void realmSet$scoreRollingHighest(RealmList value) {
        scoreRollingHighest = value;
    }

    /**
     * hasStores reads the list set here; setting null makes hasStores throw NullPointerException.
     */
    @Override
    public void realmSet$storesIds(RealmList value) {
        storesIds = value;
    }

    @Override
    public void realmSet$tickets(RealmList value) {
        tickets = value;
    }

    @Override
    public void realmSet$to(double value) {
        to = value;
    }

    @Override
    public void realmSet$toCategories(RealmList value) {
        toCategories = value;
    }

    @Override
    public void realmSet$top02(double value) {
        top02 = value;
    }

    @Override
    public void realmSet$units(RealmList value) {
        units = value;
    }

    @Override
    public void realmSet$visits(RealmList value) {
        visits = value;
    }

    @Override
    public void realmSet$wtd(double value) {
        wtd = value;
    }

    @Override
    public void realmSet$yoy(double value) {
        yoy = value;
    }

    @Override
    public void realmSet$ytd(double value) {
        ytd = value;
    }

    @Override
    public void realmSet$ytdBottom(RealmList value) {
        ytdBottom = value;
    }

    /**
     * Replaces the list reference, so on a plain instance a list obtained earlier from
     * realmGet$ytdTop no longer belongs to this object.
     */
    @Override
    public void realmSet$ytdTop(RealmList value) {
        ytdTop = value;
    }
}
