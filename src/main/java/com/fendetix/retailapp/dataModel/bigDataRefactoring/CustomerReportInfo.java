/*
 * Stores a customer's report settings, filled by Gson from the JSON keys given in the
 * SerializedName annotations and kept in Realm with userId as the primary key. Scalar fields hold
 * goals, rankings and per-report on/off flags, and several RealmLists hold RankingMap entries.
 * Each public ranking getter picks one of those lists and passes it, with an entity id and type,
 * to one private lookup. All the getters therefore share the same matching rules and the same
 * default of zero.
 */
package com.fendetix.retailapp.dataModel.bigDataRefactoring;

import com.google.gson.annotations.SerializedName;
import com.fendetix.retailapp.dataModel.warranty.Currency;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.List;

public class CustomerReportInfo extends RealmObject {

    @SerializedName("ReportDates")
    public RealmList<Date> reportDates;

    @SerializedName("CurrencyMappings")
    public RealmList<Currency> currencyMappings;

    @SerializedName("MaxRanking")
    public double maxRanking;

    @SerializedName("Goal")
    public double goal;

    @SerializedName("OneItemRollingHighestName")
    public String oneItemRollingHighestName;

    @SerializedName("OneItemBudgetGoal")
    public double oneItemBudgetGoal;

    @SerializedName("OneItemMaxRanking")
    public RealmList<RankingMap> oneItemMaxRanking;

    @SerializedName("SalesMaxRanking")
    public RealmList<RankingMap> salesMaxRanking;

    /**
     * The boolean fields from here on are plain flags copied straight from JSON, and no method in
     * this class reads them.
     */
    @SerializedName("Budget")
    public boolean budget;

    @SerializedName("Category")
    public boolean category;

    @SerializedName("Collection")
    public boolean collection;

    @SerializedName("Inventory")
    public boolean inventory;

    @SerializedName("Itemized")
    public boolean itemized;

    /**
     * The JSON key is Pages while the field is kpiPagesCount; the annotation fixes the key, so the
     * field can be renamed without changing the JSON.
     */
    @SerializedName("Pages")
    public int kpiPagesCount;

    @SerializedName("Promotional")
    public boolean promotional;

    @SerializedName("Rent")
    public boolean rent;

    @SerializedName("Returns")
    public boolean returns;

    @SerializedName("Visits")
    public boolean visits;

    @SerializedName("WeeklySales")
    public boolean weeklySales;

    @SerializedName("MTDSalesMaxRanking")
    public RealmList<RankingMap> mtdSalesMaxRanking;

    @SerializedName("PreviousSalesMaxRanking")
    public RealmList<RankingMap> previousSalesMaxRanking;

    @SerializedName("Alerts")
    public RealmList<Integer> alerts;

    @SerializedName("HistoricalBudget")
    public boolean historicalBudget;

    @SerializedName("HistoricalSales")
    public boolean historicalSales;

    @SerializedName("HistoricalInventory")
    public boolean historicalInventory;

    @SerializedName("ReportRestrictions")
    public RealmList<Integer> reportRestrictions;

    @SerializedName("Brackets")
    public RealmList<Integer> brackets;

    @SerializedName("VPTMaxRanking")
    public RealmList<RankingMap> vptMaxRanking;

    @SerializedName("DailyPreMaxRanking")
    public RealmList<RankingMap> dailyPreMaxRanking;

    @SerializedName("DailyBackMaxRanking")
    public RealmList<RankingMap> dailyBackMaxRanking;

    @SerializedName("MTDPreMaxRanking")
    public RealmList<RankingMap> mtdPreMaxRanking;

    @SerializedName("MtdBackMaxRanking")
    public RealmList<RankingMap> mtdBackMaxRanking;

    @SerializedName("GrossProfitDailyMaxRanking")
    public RealmList<RankingMap> grossProfitDailyMaxRanking;

    /**
     * VPT, PPT and PPP hold single values; VPT and PPT also have per-entity rankings, kept in
     * their own RankingMap lists.
     */
    @SerializedName("VPT")
    public double VPT;

    @SerializedName("PPT")
    public double PPT;

    @SerializedName("PPTMaxRanking")
    public RealmList<RankingMap> pptMaxRanking;

    @SerializedName("PPP")
    public double PPP;

    @SerializedName("UnitOfAreaSuffix")
    public String unitOfAreaSuffix;

    @SerializedName("UnitOfArea")
    public boolean unitOfArea;

    @SerializedName("UnitOfArea1")
    public boolean unitOfArea1;

    @SerializedName("VisitTime")
    public boolean  visitTime;

    @SerializedName("SalesTime")
    public boolean  salesTime;

    @SerializedName("ReportDateTime")
    public Date reportDateTime;

    @SerializedName("PreviousReportDate")
    public Date previousReportDate;
    @SerializedName("PreviousBracketReportDate")
    public Date previousBracketReportDate;

    /**
     * It has no SerializedName, so Gson reads it from a JSON key named userId; as the Realm
     * primary key, it allows one stored CustomerReportInfo per value.
     */
    @PrimaryKey
    public int userId;


    public CustomerReportInfo() {
        super();
        // The key is set to 0 here, so an object built from JSON without a userId keeps 0 as its
        // key.
        userId = 0;
    }


    /**
     * The userId parameter shadows the field of the same name, so lookups match on the caller's
     * value and not on this object's key.
     */
    public double getOneItemMaxRanking(int userId, int reportId) {
        return getMaxRanking(oneItemMaxRanking, userId, reportId);
    }

    public double getPreviousSalesMaxRanking(int userId, int reportId) {
        return getMaxRanking(previousSalesMaxRanking, userId, reportId);
    }

    public double getSalesMaxRanking(int userId, int reportId) {

        return getMaxRanking(salesMaxRanking, userId, reportId);
    }

    public double getVptMaxRanking(int userId, int reportId) {
        return getMaxRanking(vptMaxRanking, userId, reportId);
    }

    public double getPptMaxRanking(int userId, int reportId) {
        return getMaxRanking(pptMaxRanking, userId, reportId);
    }

    // Max ranking of the first entry matching the entity id and type, or 0 if none matches.
    private double getMaxRanking(List<RankingMap> maps, int id, int reportId) {
        double maxRankingValue = 0;

        // A list missing from the JSON stays null; skipping it makes the getter return 0 instead
        // of failing.
        if (maps != null) {
            for (RankingMap map : maps) {

                // The id argument is compared with entityId and reportId with entityType. With
                // entries {type 3, id 7, 120.0} and {type 3, id 7, 90.0}, getSalesMaxRanking(7, 3)
                // returns 120.0 and (7, 4) returns 0.
                if (map.entityId == id && map.entityType == reportId) {

                    maxRankingValue = map.maxRanking;

                    // Stopping at the first match means later duplicates for the same id and type,
                    // like the 90.0 entry above, are ignored.
                    break;
                }
            }
        }

        return maxRankingValue;
    }

    public double getMtdSalesMaxRanking(int userId, int reportId) {
        return getMaxRanking(mtdSalesMaxRanking, userId, reportId);
    }

    public double getDailyPreMaxRanking(int userId, int reportId){
        return getMaxRanking(dailyPreMaxRanking, userId, reportId);
    }

    public double getMtdPreMaxRanking(int userId, int reportId){
        return getMaxRanking(mtdPreMaxRanking, userId, reportId);
    }

    public double getDailyBackMaxRanking(int userId, int reportId){
        return getMaxRanking(dailyBackMaxRanking, userId, reportId);
    }

    public double getMtdBackMaxRanking(int userId, int reportId){
        return getMaxRanking(mtdBackMaxRanking, userId, reportId);
    }

    public double getGrossProfitDailyMaxRanking(int userId, int reportId){
        return getMaxRanking(grossProfitDailyMaxRanking, userId, reportId);
    }

}
