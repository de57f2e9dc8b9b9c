/*
 * Routes Realm's per-model operations to the proxy class for each of ten model types: schema
 * description, column info, simple names, proxy construction, copying, inserts, JSON import and
 * detached copies. Each dispatch method compares a given or derived class against the same ten
 * classes with equals, in the same order, and calls the matching proxy's static method. When
 * nothing matches, it throws the exception built by getMissingProxyClassException. For object
 * arguments the model class is read from the runtime class, because an object backed by Realm is
 * an instance of its proxy, a subclass of the model. The only shared state is the MODEL_CLASSES
 * set and the per-thread object context that newInstance fills and then clears.
 */
package io.realm;

import android.util.JsonReader;

import com.fendetix.retailapp.dataModel.bigDataRefactoring.CategoriesData;
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleCurrencyData;
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity;
import com.fendetix.retailapp.dataModel.bigDataRefactoring.CoverageData;
import com.fendetix.retailapp.dataModel.bigDataRefactoring.CustomerReportInfo;
import com.fendetix.retailapp.dataModel.bigDataRefactoring.LevelDetail;
import com.fendetix.retailapp.dataModel.bigDataRefactoring.RankingMap;
import com.fendetix.retailapp.dataModel.bigDataRefactoring.TurnOverCategoriesData;
import com.fendetix.retailapp.dataModel.database.tables.TableColumnEntity;
import com.fendetix.retailapp.dataModel.warranty.Currency;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mediator for the module holding these ten model classes. Adding a model means adding it to
 * MODEL_CLASSES, to the schema map and to every if/else chain below. A class that is missing from
 * one chain gets getMissingProxyClassException from that method only, while it still works in the
 * others.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The fixed set of model classes this mediator serves, built once when the class loads. It is
     * the same set of ten that every dispatch chain below tests for.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 10 equals the number of classes added below. The set's default
        // load factor still lets it grow once when the tenth is added, which has no effect on the
        // result.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(10);
        modelClasses.add(CategoriesData.class);
        modelClasses.add(ClassicSimpleCurrencyData.class);
        modelClasses.add(ClassicSimpleEntity.class);
        modelClasses.add(CoverageData.class);
        modelClasses.add(CustomerReportInfo.class);
        modelClasses.add(LevelDetail.class);
        modelClasses.add(RankingMap.class);
        modelClasses.add(TurnOverCategoriesData.class);
        modelClasses.add(Currency.class);
        modelClasses.add(TableColumnEntity.class);
        // Wrapped as unmodifiable, so getModelClasses can hand out this one shared instance
        // without any caller being able to add or remove classes from it.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on each call, pairing every model class with the object schema that its
     * proxy expects. Callers get their own map, so changing it does not affect later calls. It has
     * ten entries, one per class in MODEL_CLASSES.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized for the ten entries put below. Keys are the model classes, not the proxy classes,
        // so lookups use the same Class objects as the dispatch chains.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(10);
        infoMap.put(CategoriesData.class, com_fendetix_retailapp_dataModel_bigDataRefactoring_CategoriesDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ClassicSimpleCurrencyData.class, com_fendetix_retailapp_dataModel_bigDataRefactoring_ClassicSimpleCurrencyDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ClassicSimpleEntity.class, com_fendetix_retailapp_dataModel_bigDataRefactoring_ClassicSimpleEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CoverageData.class, com_fendetix_retailapp_dataModel_bigDataRefactoring_CoverageDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerReportInfo.class, com_fendetix_retailapp_dataModel_bigDataRefactoring_CustomerReportInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LevelDetail.class, com_fendetix_retailapp_dataModel_bigDataRefactoring_LevelDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RankingMap.class, com_fendetix_retailapp_dataModel_bigDataRefactoring_RankingMapRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TurnOverCategoriesData.class, com_fendetix_retailapp_dataModel_bigDataRefactoring_TurnOverCategoriesDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Currency.class, com_fendetix_retailapp_dataModel_warranty_CurrencyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TableColumnEntity.class, com_fendetix_retailapp_dataModel_database_tables_TableColumnEntityRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Returns the column info for one model class by asking that model's proxy to read it from
     * schemaInfo. The proxy-specific ColumnInfo subtype returned here is what copyOrUpdate later
     * casts back to when it fetches column info from realm.getSchema().
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Validates clazz before the chain. The final else still throws if clazz passes this check
        // but has no branch below.
        checkClass(clazz);

        // The chains test with equals on Class objects, so the order of branches only changes how
        // many comparisons run, not which branch wins. For example, TableColumnEntity is reached
        // after nine failed comparisons.
        if (clazz.equals(CategoriesData.class)) {
            return com_fendetix_retailapp_dataModel_bigDataRefactoring_CategoriesDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ClassicSimpleCurrencyData.class)) {
            return com_fendetix_retailapp_dataModel_bigDataRefactoring_ClassicSimpleCurrencyDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ClassicSimpleEntity.class)) {
            return com_fendetix_retailapp_dataModel_bigDataRefactoring_ClassicSimpleEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CoverageData.class)) {
            return com_fendetix_retailapp_dataModel_bigDataRefactoring_CoverageDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CustomerReportInfo.class)) {
            return com_fendetix_retailapp_dataModel_bigDataRefactoring_CustomerReportInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LevelDetail.class)) {
            return com_fendetix_retailapp_dataModel_bigDataRefactoring_LevelDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RankingMap.class)) {
            return com_fendetix_retailapp_dataModel_bigDataRefactoring_RankingMapRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TurnOverCategoriesData.class)) {
            return com_fendetix_retailapp_dataModel_bigDataRefactoring_TurnOverCategoriesDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Currency.class)) {
            return com_fendetix_retailapp_dataModel_warranty_CurrencyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TableColumnEntity.class)) {
            return com_fendetix_retailapp_dataModel_database_tables_TableColumnEntityRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached for any class that is not one of the ten listed. It throws rather than
            // returning null, so callers never receive a missing ColumnInfo.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps each model class to a fixed string literal instead of calling clazz.getSimpleName().
     * The returned name therefore stays the same even if the runtime name of the class changes.
     * Unknown classes throw instead of producing a name.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Validates clazz first, in the same way as createColumnInfo.
        checkClass(clazz);

        if (clazz.equals(CategoriesData.class)) {
            return "CategoriesData";
        } else if (clazz.equals(ClassicSimpleCurrencyData.class)) {
            return "ClassicSimpleCurrencyData";
        } else if (clazz.equals(ClassicSimpleEntity.class)) {
            return "ClassicSimpleEntity";
        } else if (clazz.equals(CoverageData.class)) {
            return "CoverageData";
        } else if (clazz.equals(CustomerReportInfo.class)) {
            return "CustomerReportInfo";
        } else if (clazz.equals(LevelDetail.class)) {
            return "LevelDetail";
        } else if (clazz.equals(RankingMap.class)) {
            return "RankingMap";
        } else if (clazz.equals(TurnOverCategoriesData.class)) {
            return "TurnOverCategoriesData";
        } else if (clazz.equals(Currency.class)) {
            return "Currency";
        } else if (clazz.equals(TableColumnEntity.class)) {
            return "TableColumnEntity";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a new proxy instance for clazz that is bound to the given realm, row and column info.
     * Those values are passed through the thread-local object context rather than through
     * constructor arguments, so they must be set before construction and removed afterwards. The
     * clazz.cast call succeeds only because each proxy is a subclass of the model class it is
     * paired with.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context comes from a ThreadLocal held by BaseRealm. Each thread has its own, so
        // concurrent newInstance calls on different threads do not see each other's row or realm.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Filled before checkClass and before the proxy is constructed, so it is in place
            // while the proxy's constructor runs. The baseRealm parameter is typed as Object and
            // cast to BaseRealm here. A value of any other type fails with ClassCastException
            // before anything is built.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Runs inside the try block, so a rejected class still reaches the finally block and
            // the context set above is cleared.
            checkClass(clazz);

            if (clazz.equals(CategoriesData.class)) {
                return clazz.cast(new com_fendetix_retailapp_dataModel_bigDataRefactoring_CategoriesDataRealmProxy());
            } else if (clazz.equals(ClassicSimpleCurrencyData.class)) {
                return clazz.cast(new com_fendetix_retailapp_dataModel_bigDataRefactoring_ClassicSimpleCurrencyDataRealmProxy());
            } else if (clazz.equals(ClassicSimpleEntity.class)) {
                return clazz.cast(new com_fendetix_retailapp_dataModel_bigDataRefactoring_ClassicSimpleEntityRealmProxy());
            } else if (clazz.equals(CoverageData.class)) {
                return clazz.cast(new com_fendetix_retailapp_dataModel_bigDataRefactoring_CoverageDataRealmProxy());
            } else if (clazz.equals(CustomerReportInfo.class)) {
                return clazz.cast(new com_fendetix_retailapp_dataModel_bigDataRefactoring_CustomerReportInfoRealmProxy());
            } else if (clazz.equals(LevelDetail.class)) {
                return clazz.cast(new com_fendetix_retailapp_dataModel_bigDataRefactoring_LevelDetailRealmProxy());
            } else if (clazz.equals(RankingMap.class)) {
                return clazz.cast(new com_fendetix_retailapp_dataModel_bigDataRefactoring_RankingMapRealmProxy());
            } else if (clazz.equals(TurnOverCategoriesData.class)) {
                return clazz.cast(new com_fendetix_retailapp_dataModel_bigDataRefactoring_TurnOverCategoriesDataRealmProxy());
            } else if (clazz.equals(Currency.class)) {
                return clazz.cast(new com_fendetix_retailapp_dataModel_warranty_CurrencyRealmProxy());
            } else if (clazz.equals(TableColumnEntity.class)) {
                return clazz.cast(new com_fendetix_retailapp_dataModel_database_tables_TableColumnEntityRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Always clears the context, including when checkClass or the chain throws. Without
            // this, the realm, row and excludeFields from this call would stay on the thread and
            // could be picked up by the next proxy built there.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set, not a copy. Attempts to change it throw
     * UnsupportedOperationException.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into the realm, or updates the existing object when update is true, through the
     * matching proxy's copyOrUpdate. The cache maps source objects to their proxies, so objects
     * that are reached more than once in one copy resolve to the same result. Flags are passed
     * through unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // For example, an unmanaged CategoriesData gives CategoriesData.class directly. An
        // instance of the CategoriesData proxy gives the same class through getSuperclass. Both
        // reach this branch.
        if (clazz.equals(CategoriesData.class)) {
            // The column info is looked up from the realm's schema on each call and cast to the
            // proxy's own ColumnInfo subtype. That is the type createColumnInfo returns for this
            // class.
            return clazz.cast(com_fendetix_retailapp_dataModel_bigDataRefactoring_CategoriesDataRealmProxy.copyOrUpdate(realm, (com_fendetix_retailapp_dataModel_bigDataRefactoring_CategoriesDataRealmProxy.CategoriesDataColumnInfo) realm.getSchema().getColumnInfo(CategoriesData.class), (CategoriesData) obj, update, cache, flags));
        } else if (clazz.equals(ClassicSimpleCurrencyData.class)) {
            return clazz.cast(com_fendetix_retailapp_dataModel_bigDataRefactoring_ClassicSimpleCurrencyDataRealmProxy.copyOrUpdate(realm, (com_fendetix_retailapp_dataModel_bigDataRefactoring_ClassicSimpleCurrencyDataRealmProxy.ClassicSimpleCurrencyDataColumnInfo) realm.getSchema().getColumnInfo(ClassicSimpleCurrencyData.class), (ClassicSimpleCurrencyData) obj, update, cache, flags));
        } else if (clazz.equals(ClassicSimpleEntity.class)) {
            return clazz.cast(com_fendetix_retailapp_dataModel_bigDataRefactoring_ClassicSimpleEntityRealmProxy.copyOrUpdate(realm, (com_fendetix_retailapp_dataModel_bigDataRefactoring_ClassicSimpleEntityRealmProxy.ClassicSimpleEntityColumnInfo) realm.getSchema().getColumnInfo(ClassicSimpleEntity.class), (ClassicSimpleEntity) obj, update, cache, flags));
        } else if (clazz.equals(CoverageData.class)) {
            return clazz.cast(com_fendetix_retailapp_dataModel_bigDataRefactoring_CoverageDataRealmProxy.copyOrUpdate(realm, (com_fendetix_retailapp_dataModel_bigDataRefactoring_CoverageDataRealmProxy.CoverageDataColumnInfo) realm.getSchema().getColumnInfo(CoverageData.class), (CoverageData) obj, update, cache, flags));
        } else if (clazz.equals(CustomerReportInfo.class)) {
            return clazz.cast(com_fendetix_retailapp_dataModel_bigDataRefactoring_CustomerReportInfoRealmProxy.copyOrUpdate(realm, (com_fendetix_retailapp_dataModel_bigDataRefactoring_CustomerReportInfoRealmProxy.CustomerReportInfoColumnInfo) realm.getSchema().getColumnInfo(CustomerReportInfo.class), (CustomerReportInfo) obj, update, cache, flags));
        } else if (clazz.equals(LevelDetail.class)) {
            return clazz.cast(com_fendetix_retailapp_dataModel_bigDataRefactoring_LevelDetailRealmProxy.copyOrUpdate(realm, (com_fendetix_retailapp_dataModel_bigDataRefactoring_LevelDetailRealmProxy.LevelDetailColumnInfo) realm.getSchema().getColumnInfo(LevelDetail.class), (LevelDetail) obj, update, cache, flags));
        } else if (clazz.equals(RankingMap.class)) {
            return clazz.cast(com_fendetix_retailapp_dataModel_bigDataRefactoring_RankingMapRealmProxy.copyOrUpdate(realm, (com_fendetix_retailapp_dataModel_bigDataRefactoring_RankingMapRealmProxy.RankingMapColumnInfo) realm.getSchema().getColumnInfo(RankingMap.class), (RankingMap) obj, update, cache, flags));
        } else if (clazz.equals(TurnOverCategoriesData.class)) {
            return clazz.cast(com_fendetix_retailapp_dataModel_bigDataRefactoring_TurnOverCategoriesDataRealmProxy.copyOrUpdate(realm, (com_fendetix_retailapp_dataModel_bigDataRefactoring_TurnOverCategoriesDataRealmProxy.TurnOverCategoriesDataColumnInfo) realm.getSchema().getColumnInfo(TurnOverCategoriesData.class), (TurnOverCategoriesData) obj, update, cache, flags));
        } else if (clazz.equals(Currency.class)) {
            return clazz.cast(com_fendetix_retailapp_dataModel_warranty_CurrencyRealmProxy.copyOrUpdate(realm, (com_fendetix_retailapp_dataModel_warranty_CurrencyRealmProxy.CurrencyColumnInfo) realm.getSchema().getColumnInfo(Currency.class), (Currency) obj, update, cache, flags));
        } else if (clazz.equals(TableColumnEntity.class)) {
            return clazz.cast(com_fendetix_retailapp_dataModel_database_tables_TableColumnEntityRealmProxy.copyOrUpdate(realm, (com_fendetix_retailapp_dataModel_database_tables_TableColumnEntityRealmProxy.TableColumnEntityColumnInfo) realm.getSchema().getColumnInfo(TableColumnEntity.class), (TableColumnEntity) obj, update, cache, flags));
        } else {
            // No checkClass call runs before this chain, so this else is the only rejection of a
            // class outside the ten.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a single object through its proxy's insert. The caller's cache is passed straight
     * through, so a caller inserting several objects can share one cache across calls. The class
     * is resolved from the object in the same way as in copyOrUpdate.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Each branch casts object to the model type it just matched, so the cast cannot fail once
        // a branch is taken.
        if (clazz.equals(CategoriesData.class)) {
            com_fendetix_retailapp_dataModel_bigDataRefactoring_CategoriesDataRealmProxy.insert(realm, (CategoriesData) object, cache);
        } else if (clazz.equals(ClassicSimpleCurrencyData.class)) {
            com_fendetix_retailapp_dataModel_bigDataRefactoring_ClassicSimpleCurrencyDataRealmProxy.insert(realm, (ClassicSimpleCurrencyData) object, cache);
        } else if (clazz.equals(ClassicSimpleEntity.class)) {
            com_fendetix_retailapp_dataModel_bigDataRefactoring_ClassicSimpleEntityRealmProxy.insert(realm, (ClassicSimpleEntity) object, cache);
        } else if (clazz.equals(CoverageData.class)) {
            com_fendetix_retailapp_dataModel_bigDataRefactoring_CoverageDataRealmProxy.insert(realm, (CoverageData) object, cache);
        } else if (clazz.equals(CustomerReportInfo.class)) {
            com_fendetix_retailapp_dataModel_bigDataRefactoring_CustomerReportInfoRealmProxy.insert(realm, (CustomerReportInfo) object, cache);
        } else if (clazz.equals(LevelDetail.class)) {
            com_fendetix_retailapp_dataModel_bigDataRefactoring_LevelDetailRealmProxy.insert(realm, (LevelDetail) object, cache);
        } else if (clazz.equals(RankingMap.class)) {
            com_fendetix_retailapp_dataModel_bigDataRefactoring_RankingMapRealmProxy.insert(realm, (RankingMap) object, cache);
        } else if (clazz.equals(TurnOverCategoriesData.class)) {
            com_fendetix_retailapp_dataModel_bigDataRefactoring_TurnOverCategoriesDataRealmProxy.insert(realm, (TurnOverCategoriesData) object, cache);
        } else if (clazz.equals(Currency.class)) {
            com_fendetix_retailapp_dataModel_warranty_CurrencyRealmProxy.insert(realm, (Currency) object, cache);
        } else if (clazz.equals(TableColumnEntity.class)) {
            com_fendetix_retailapp_dataModel_database_tables_TableColumnEntityRealmProxy.insert(realm, (TableColumnEntity) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection, choosing the proxy from the first element only. The first
     * element goes through the single-object insert, and the remaining elements go to that same
     * proxy's iterator-based insert. Both calls share one cache.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and is never restarted. After the first next() below it
        // points at the second element, so the bulk call later receives only the rest.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // An empty collection skips everything: no class is resolved, no cache is created and
        // nothing is inserted.
        if (iterator.hasNext()) {
            // access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            // One cache is created per call and sized to the whole collection. It is then shared
            // by the first-element insert and the bulk insert, so objects already inserted are
            // known to both.
            Map<RealmModel, Long> cache = new HashMap<>(objects.size());

            // Uses clazz from the first element. For example, with three
            // CurrencyRealmProxy-or-Currency items, the first is inserted here by the Currency
            // branch and the other two go to that proxy's iterator insert below.
            if (clazz.equals(CategoriesData.class)) {
                com_fendetix_retailapp_dataModel_bigDataRefactoring_CategoriesDataRealmProxy.insert(realm, (CategoriesData) object, cache);
            } else if (clazz.equals(ClassicSimpleCurrencyData.class)) {
                com_fendetix_retailapp_dataModel_bigDataRefactoring_ClassicSimpleCurrencyDataRealmProxy.insert(realm, (ClassicSimpleCurrencyData) object, cache);
            } else if (clazz.equals(ClassicSimpleEntity.class)) {
                com_fendetix_retailapp_dataModel_bigDataRefactoring_ClassicSimpleEntityRealmProxy.insert(realm, (ClassicSimpleEntity) object, cache);
            } else if (clazz.equals(CoverageData.class)) {
                com_fendetix_retailapp_dataModel_bigDataRefactoring_CoverageDataRealmProxy.insert(realm, (CoverageData) object, cache);
            } else if (clazz.equals(CustomerReportInfo.class)) {
                com_fendetix_retailapp_dataModel_bigDataRefactoring_CustomerReportInfoRealmProxy.insert(realm, (CustomerReportInfo) object, cache);
            } else if (clazz.equals(LevelDetail.class)) {
                com_fendetix_retailapp_dataModel_bigDataRefactoring_LevelDetailRealmProxy.insert(realm, (LevelDetail) object, cache);
            } else if (clazz.equals(RankingMap.class)) {
                com_fendetix_retailapp_dataModel_bigDataRefactoring_RankingMapRealmProxy.insert(realm, (RankingMap) object, cache);
            } else if (clazz.equals(TurnOverCategoriesData.class)) {
                com_fendetix_retailapp_dataModel_bigDataRefactoring_TurnOverCategoriesDataRealmProxy.insert(realm, (TurnOverCategoriesData) object, cache);
            } else if (clazz.equals(Currency.class)) {
                com_fendetix_retailapp_dataModel_warranty_CurrencyRealmProxy.insert(realm, (Currency) object, cache);
            } else if (clazz.equals(TableColumnEntity.class)) {
                com_fendetix_retailapp_dataModel_database_tables_TableColumnEntityRealmProxy.insert(realm, (TableColumnEntity) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // For a collection of exactly one element, the iterator is now exhausted, so the
            // method returns without making a bulk call with nothing in it.
            if (!iterator.hasNext()) {
                return;
            }
            // This chain repeats the first one with the same clazz and cannot reach a different
            // branch. It hands the partly consumed iterator and the shared cache to the proxy.
            if (clazz.equals(CategoriesData.class)) {
                com_fendetix_retailapp_dataModel_bigDataRefactoring_CategoriesDataRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ClassicSimpleCurrencyData.class)) {
                com_fendetix_retailapp_dataModel_bigDataRefactoring_ClassicSimpleCurrencyDataRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ClassicSimpleEntity.class)) {
                com_fendetix_retailapp_dataModel_bigDataRefactoring_ClassicSimpleEntityRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(CoverageData.class)) {
                com_fendetix_retailapp_dataModel_bigDataRefactoring_CoverageDataRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(CustomerReportInfo.class)) {
                com_fendetix_retailapp_dataModel_bigDataRefactoring_CustomerReportInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(LevelDetail.class)) {
                com_fendetix_retailapp_dataModel_bigDataRefactoring_LevelDetailRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RankingMap.class)) {
                com_fendetix_retailapp_dataModel_bigDataRefactoring_RankingMapRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(TurnOverCategoriesData.class)) {
                com_fendetix_retailapp_dataModel_bigDataRefactoring_TurnOverCategoriesDataRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(Currency.class)) {
                com_fendetix_retailapp_dataModel_warranty_CurrencyRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(TableColumnEntity.class)) {
                com_fendetix_retailapp_dataModel_database_tables_TableColumnEntityRealmProxy.insert(realm, iterator, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
        }
    }

    /**
     * Single-object insert-or-update. It has the same dispatch, class resolution and caller-owned
     * cache as the single-object insert, but calls each proxy's insertOrUpdate.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The same equals chain as in insert. The object is cast to the matched model type only
        // inside the branch that matched.
        if (clazz.equals(CategoriesData.class)) {
            com_fendetix_retailapp_dataModel_bigDataRefactoring_CategoriesDataRealmProxy.insertOrUpdate(realm, (CategoriesData) obj, cache);
        } else if (clazz.equals(ClassicSimpleCurrencyData.class)) {
            com_fendetix_retailapp_dataModel_bigDataRefactoring_ClassicSimpleCurrencyDataRealmProxy.insertOrUpdate(realm, (ClassicSimpleCurrencyData) obj, cache);
        } else if (clazz.equals(ClassicSimpleEntity.class)) {
            com_fendetix_retailapp_dataModel_bigDataRefactoring_ClassicSimpleEntityRealmProxy.insertOrUpdate(realm, (ClassicSimpleEntity) obj, cache);
        } else if (clazz.equals(CoverageData.class)) {
            com_fendetix_retailapp_dataModel_bigDataRefactoring_CoverageDataRealmProxy.insertOrUpdate(realm, (CoverageData) obj, cache);
        } else if (clazz.equals(CustomerReportInfo.class)) {
            com_fendetix_retailapp_dataModel_bigDataRefactoring_CustomerReportInfoRealmProxy.insertOrUpdate(realm, (CustomerReportInfo) obj, cache);
        } else if (clazz.equals(LevelDetail.class)) {
            com_fendetix_retailapp_dataModel_bigDataRefactoring_LevelDetailRealmProxy.insertOrUpdate(realm, (LevelDetail) obj, cache);
        } else if (clazz.equals(RankingMap.class)) {
            com_fendetix_retailapp_dataModel_bigDataRefactoring_RankingMapRealmProxy.insertOrUpdate(realm, (RankingMap) obj, cache);
        } else if (clazz.equals(TurnOverCategoriesData.class)) {
            com_fendetix_retailapp_dataModel_bigDataRefactoring_TurnOverCategoriesDataRealmProxy.insertOrUpdate(realm, (TurnOverCategoriesData) obj, cache);
        } else if (clazz.equals(Currency.class)) {
            com_fendetix_retailapp_dataModel_warranty_CurrencyRealmProxy.insertOrUpdate(realm, (Currency) obj, cache);
        } else if (clazz.equals(TableColumnEntity.class)) {
            com_fendetix_retailapp_dataModel_database_tables_TableColumnEntityRealmProxy.insertOrUpdate(realm, (TableColumnEntity) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate. It follows the same steps as the collection insert: the
     * class comes from the first element, that element goes through the single-object call, and
     * the rest go through the iterator call with one shared cache.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // An empty collection does nothing and returns normally.
        if (iterator.hasNext()) {
            // access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            // Sized to objects.size() and shared by both calls below, in the same way as in the
            // collection insert.
            Map<RealmModel, Long> cache = new HashMap<>(objects.size());

            if (clazz.equals(CategoriesData.class)) {
                com_fendetix_retailapp_dataModel_bigDataRefactoring_CategoriesDataRealmProxy.insertOrUpdate(realm, (CategoriesData) object, cache);
            } else if (clazz.equals(ClassicSimpleCurrencyData.class)) {
                com_fendetix_retailapp_dataModel_bigDataRefactoring_ClassicSimpleCurrencyDataRealmProxy.insertOrUpdate(realm, (ClassicSimpleCurrencyData) object, cache);
            } else if (clazz.equals(ClassicSimpleEntity.class)) {
                com_fendetix_retailapp_dataModel_bigDataRefactoring_ClassicSimpleEntityRealmProxy.insertOrUpdate(realm, (ClassicSimpleEntity) object, cache);
            } else if (clazz.equals(CoverageData.class)) {
                com_fendetix_retailapp_dataModel_bigDataRefactoring_CoverageDataRealmProxy.insertOrUpdate(realm, (CoverageData) object, cache);
            } else if (clazz.equals(CustomerReportInfo.class)) {
                com_fendetix_retailapp_dataModel_bigDataRefactoring_CustomerReportInfoRealmProxy.insertOrUpdate(realm, (CustomerReportInfo) object, cache);
            } else if (clazz.equals(LevelDetail.class)) {
                com_fendetix_retailapp_dataModel_bigDataRefactoring_LevelDetailRealmProxy.insertOrUpdate(realm, (LevelDetail) object, cache);
            } else if (clazz.equals(RankingMap.class)) {
                com_fendetix_retailapp_dataModel_bigDataRefactoring_RankingMapRealmProxy.insertOrUpdate(realm, (RankingMap) object, cache);
            } else if (clazz.equals(TurnOverCategoriesData.class)) {
                com_fendetix_retailapp_dataModel_bigDataRefactoring_TurnOverCategoriesDataRealmProxy.insertOrUpdate(realm, (TurnOverCategoriesData) object, cache);
            } else if (clazz.equals(Currency.class)) {
                com_fendetix_retailapp_dataModel_warranty_CurrencyRealmProxy.insertOrUpdate(realm, (Currency) object, cache);
            } else if (clazz.equals(TableColumnEntity.class)) {
                com_fendetix_retailapp_dataModel_database_tables_TableColumnEntityRealmProxy.insertOrUpdate(realm, (TableColumnEntity) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // This return stops a one-element collection before the bulk call, matching the
            // collection insert.
            if (!iterator.hasNext()) {
                return;
            }
            // The iterator passed here already stands after the first element, which was handled
            // above.
            if (clazz.equals(CategoriesData.class)) {
                com_fendetix_retailapp_dataModel_bigDataRefactoring_CategoriesDataRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ClassicSimpleCurrencyData.class)) {
                com_fendetix_retailapp_dataModel_bigDataRefactoring_ClassicSimpleCurrencyDataRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ClassicSimpleEntity.class)) {
                com_fendetix_retailapp_dataModel_bigDataRefactoring_ClassicSimpleEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CoverageData.class)) {
                com_fendetix_retailapp_dataModel_bigDataRefactoring_CoverageDataRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CustomerReportInfo.class)) {
                com_fendetix_retailapp_dataModel_bigDataRefactoring_CustomerReportInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(LevelDetail.class)) {
                com_fendetix_retailapp_dataModel_bigDataRefactoring_LevelDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(RankingMap.class)) {
                com_fendetix_retailapp_dataModel_bigDataRefactoring_RankingMapRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(TurnOverCategoriesData.class)) {
                com_fendetix_retailapp_dataModel_bigDataRefactoring_TurnOverCategoriesDataRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(Currency.class)) {
                com_fendetix_retailapp_dataModel_warranty_CurrencyRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(TableColumnEntity.class)) {
                com_fendetix_retailapp_dataModel_database_tables_TableColumnEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
        }
    }

    /**
     * Creates or updates one object of type clazz from a JSONObject through the proxy's JSON
     * method. The update flag is passed through unchanged. A JSONException raised while reading
     * fields propagates to the caller.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Rejects unsupported classes before any JSON is read.
        checkClass(clazz);

        if (clazz.equals(CategoriesData.class)) {
            return clazz.cast(com_fendetix_retailapp_dataModel_bigDataRefactoring_CategoriesDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ClassicSimpleCurrencyData.class)) {
            return clazz.cast(com_fendetix_retailapp_dataModel_bigDataRefactoring_ClassicSimpleCurrencyDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ClassicSimpleEntity.class)) {
            return clazz.cast(com_fendetix_retailapp_dataModel_bigDataRefactoring_ClassicSimpleEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CoverageData.class)) {
            return clazz.cast(com_fendetix_retailapp_dataModel_bigDataRefactoring_CoverageDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CustomerReportInfo.class)) {
            return clazz.cast(com_fendetix_retailapp_dataModel_bigDataRefactoring_CustomerReportInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LevelDetail.class)) {
            return clazz.cast(com_fendetix_retailapp_dataModel_bigDataRefactoring_LevelDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RankingMap.class)) {
            return clazz.cast(com_fendetix_retailapp_dataModel_bigDataRefactoring_RankingMapRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TurnOverCategoriesData.class)) {
            return clazz.cast(com_fendetix_retailapp_dataModel_bigDataRefactoring_TurnOverCategoriesDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Currency.class)) {
            return clazz.cast(com_fendetix_retailapp_dataModel_warranty_CurrencyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TableColumnEntity.class)) {
            return clazz.cast(com_fendetix_retailapp_dataModel_database_tables_TableColumnEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates one object of type clazz by reading from a streaming JsonReader through the proxy.
     * The reader's position advances as the proxy consumes tokens, so callers must pass a reader
     * positioned at the object to read. An IOException from the reader propagates.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Checked before any token is read, so a rejected class leaves the reader where it was.
        checkClass(clazz);

        if (clazz.equals(CategoriesData.class)) {
            return clazz.cast(com_fendetix_retailapp_dataModel_bigDataRefactoring_CategoriesDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ClassicSimpleCurrencyData.class)) {
            return clazz.cast(com_fendetix_retailapp_dataModel_bigDataRefactoring_ClassicSimpleCurrencyDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ClassicSimpleEntity.class)) {
            return clazz.cast(com_fendetix_retailapp_dataModel_bigDataRefactoring_ClassicSimpleEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CoverageData.class)) {
            return clazz.cast(com_fendetix_retailapp_dataModel_bigDataRefactoring_CoverageDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CustomerReportInfo.class)) {
            return clazz.cast(com_fendetix_retailapp_dataModel_bigDataRefactoring_CustomerReportInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LevelDetail.class)) {
            return clazz.cast(com_fendetix_retailapp_dataModel_bigDataRefactoring_LevelDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RankingMap.class)) {
            return clazz.cast(com_fendetix_retailapp_dataModel_bigDataRefactoring_RankingMapRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TurnOverCategoriesData.class)) {
            return clazz.cast(com_fendetix_retailapp_dataModel_bigDataRefactoring_TurnOverCategoriesDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Currency.class)) {
            return clazz.cast(com_fendetix_retailapp_dataModel_warranty_CurrencyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TableColumnEntity.class)) {
            return clazz.cast(com_fendetix_retailapp_dataModel_database_tables_TableColumnEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes an unmanaged copy of a realm object through the proxy's createDetachedCopy, starting
     * at depth 0 and going no deeper than maxDepth. The cache records objects already copied, so
     * the same source object maps to the same copy.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Always takes the superclass, unlike the methods above. The object is therefore expected
        // to be a proxy instance, whose superclass is the model class. A plain model instance
        // would yield its own superclass and reach the final else.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(CategoriesData.class)) {
            // The literal 0 is the starting depth passed to the proxy, with maxDepth as the limit.
            // For example, maxDepth 1 copies this object and one level of linked objects.
            return clazz.cast(com_fendetix_retailapp_dataModel_bigDataRefactoring_CategoriesDataRealmProxy.createDetachedCopy((CategoriesData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ClassicSimpleCurrencyData.class)) {
            return clazz.cast(com_fendetix_retailapp_dataModel_bigDataRefactoring_ClassicSimpleCurrencyDataRealmProxy.createDetachedCopy((ClassicSimpleCurrencyData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ClassicSimpleEntity.class)) {
            return clazz.cast(com_fendetix_retailapp_dataModel_bigDataRefactoring_ClassicSimpleEntityRealmProxy.createDetachedCopy((ClassicSimpleEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CoverageData.class)) {
            return clazz.cast(com_fendetix_retailapp_dataModel_bigDataRefactoring_CoverageDataRealmProxy.createDetachedCopy((CoverageData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CustomerReportInfo.class)) {
            return clazz.cast(com_fendetix_retailapp_dataModel_bigDataRefactoring_CustomerReportInfoRealmProxy.createDetachedCopy((CustomerReportInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LevelDetail.class)) {
            return clazz.cast(com_fendetix_retailapp_dataModel_bigDataRefactoring_LevelDetailRealmProxy.createDetachedCopy((LevelDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RankingMap.class)) {
            return clazz.cast(com_fendetix_retailapp_dataModel_bigDataRefactoring_RankingMapRealmProxy.createDetachedCopy((RankingMap) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TurnOverCategoriesData.class)) {
            return clazz.cast(com_fendetix_retailapp_dataModel_bigDataRefactoring_TurnOverCategoriesDataRealmProxy.createDetachedCopy((TurnOverCategoriesData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Currency.class)) {
            return clazz.cast(com_fendetix_retailapp_dataModel_warranty_CurrencyRealmProxy.createDetachedCopy((Currency) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TableColumnEntity.class)) {
            return clazz.cast(com_fendetix_retailapp_dataModel_database_tables_TableColumnEntityRealmProxy.createDetachedCopy((TableColumnEntity) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports whether the transformer step has been applied for this module.
     */
    @Override
    public boolean transformerApplied() {
        // Always true. Any caller that checks this flag treats the step as done for all ten model
        // classes.
        return true;
    }
}
