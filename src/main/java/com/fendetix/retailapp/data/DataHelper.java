package com.fendetix.retailapp.data;

import android.util.SparseIntArray;

import com.fendetix.retailapp.dataModel.SimpleMainKpi;
import com.fendetix.retailapp.dataModel.kpi.MainKpis;
import com.fendetix.retailapp.dataModel.warranty.Entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The type Data helper.
 */
public class DataHelper {

    /*
     * Description: Method returns fully transformed data context
     */
    public static Data convertToData(MainKpis kpi) {
        /* Initialize Data */
        Map<String, SimpleMainKpi> map = new HashMap<>();
        Map<Integer, String> namesMap = new HashMap<>();
        Map<Integer, SimpleMainKpi> idKpiMap = new HashMap<>();

        /* Fill Data */
        fillData(map, namesMap, idKpiMap, new MissingData(), kpi);

        /* Create Data object */
        Data data = new Data();
        // Only the SimpleMainKpi maps are set here, so entitiesMap and entityIdMap stay null.
        data.rootEntityName = kpi.entityName;
        data.rootEntityId = kpi.entityId;
        data.deprecatedEntitiesMap = map;
        data.entitiesIdNamesMap = namesMap;
        data.idKpiMap = idKpiMap;

        return data;
    }

    /*
     * Description: Method returns fully transformed data context
     */
    public static Data convertToData(Entity entity) {
        /* Initialize Data */
        Map<Integer, String> namesMap = new HashMap<>();
        Map<Integer, Entity> idEntityMap = new HashMap<>();
        Map<String, Entity> entitiesMap = new HashMap<>();

        /* Fill Data */
        fillData(entitiesMap, namesMap, idEntityMap, new MissingData(), entity);

        /* Create Data object */
        Data data = new Data();
        // Only the Entity maps are set here, so deprecatedEntitiesMap and idKpiMap stay null.
        data.entitiesIdNamesMap = namesMap;
        data.rootEntityName = entity.name;
        data.entityIdMap = idEntityMap;
        data.rootEntityId = entity.id;
        data.entitiesMap = entitiesMap;

        return data;
    }

    /*
     * Description: Recursive method fills Data maps (Reverse structure)
     */
    private static void fillData(Map<String, SimpleMainKpi> map,
                                 Map<Integer, String> namesMap,
                                 Map<Integer, SimpleMainKpi> idKpiMap,
                                 MissingData missingMap,
                                 MainKpis kpi) {

        /* Entity Simple Main Kpi item */
        SimpleMainKpi simpleMainKpi = new SimpleMainKpi();
        // The parent is recorded before recursing so descendants can walk up through this node.
        // The missing count is read only after all children are processed, so it covers the whole
        // subtree.
        simpleMainKpi.level = kpi.level;
        simpleMainKpi.entityId = kpi.entityId;
        simpleMainKpi.entityName = kpi.entityName;
        simpleMainKpi.entityParentId = kpi.entityParentId;
        simpleMainKpi.entityParentName = kpi.entityParentName;
        simpleMainKpi.kpiDate = kpi.kpiDate;
        simpleMainKpi.switchData = kpi.switchData;
        simpleMainKpi.currency = kpi.currency;
        simpleMainKpi.childrenOmittedData = kpi.childrenOmittedData;
        simpleMainKpi.isEntityStore = kpi.isEntityStore;
        simpleMainKpi.numberOfChildrenStores = kpi.numberOfChildrenStores;
        simpleMainKpi.hasMissingData = kpi.hasMissingData;
        simpleMainKpi.omittedChildrenData = kpi.omittedChildrenData;
        simpleMainKpi.reportTime = kpi.reportTime;

        /* Update missing map */
        missingMap.setParent(simpleMainKpi.entityId, simpleMainKpi.entityParentId);

        /* Fill News */
        if (simpleMainKpi.level == 3) {
            // Only level 3 keeps News. Other levels drop it on the source object as well as on the
            // copy.
            simpleMainKpi.News = kpi.News;
        } else {
            kpi.News = null;
            simpleMainKpi.News = null;
        }

        /* Fill missing entity counter */
        if (simpleMainKpi.hasMissingData) {
            // Adds one to every ancestor, not to the entity itself.
            missingMap.addMissingForParents(simpleMainKpi.entityId);
        }

        /* Entity Simple Main Kpi children */
        List<String> childrenNames = new ArrayList<>();
        List<Integer> childrenIds = new ArrayList<>();

        /* Fill Entity Simple Main Kpi children */
        if (kpi.children != null) {
            int length = kpi.children.size();

            for (int i = 0; i < length; i++) {
                childrenNames.add(kpi.children.get(i).entityName);
                childrenIds.add(kpi.children.get(i).entityId);
                fillData(map, namesMap, idKpiMap, missingMap, kpi.children.get(i));
            }
        }

        /* Push Entity Simple Main Kpi children */
        simpleMainKpi.childrenNames = childrenNames;
        simpleMainKpi.childrenIds = childrenIds;

        /* Put filled parent entities kpis */
        SimpleMainKpi oldValue = map.put(kpi.entityName.trim(), simpleMainKpi);
        // Children were stored before this node. A repeated trimmed name or id replaces the
        // earlier entry, and namesMap keeps the untrimmed name.
        idKpiMap.put(kpi.entityId, simpleMainKpi);
        namesMap.put(kpi.entityId, kpi.entityName);

        // If stores 7 and 8 under region 4 both lack data, region 4 reads 2 here, and so does each
        // ancestor of 4.
        simpleMainKpi.numberOfMissingStores = missingMap.getMissingCount(simpleMainKpi.entityId);

        simpleMainKpi.weatherList = kpi.weatherList;

    }


    /*
     * Description: Recursive method fills Data maps (Reverse structure)
     */
    private static void fillData(Map<String, Entity> map,
                                 Map<Integer, String> namesMap,
                                 Map<Integer, Entity> idEntityMap,
                                 MissingData missingMap,
                                 Entity entity) {

        /* Fill entity children */
        if (entity.children != null) {

            // Post-order: children are stored first, so a parent sharing a trimmed name with a
            // descendant replaces it in map.
            for (Entity child : entity.children) {
                fillData(map, namesMap, idEntityMap, missingMap, child);
            }


        }


        // The id map keeps the untrimmed name, while map below is keyed by the trimmed one.
        namesMap.put(entity.id, entity.name);
        /* Put filled parent entities */
        map.put(entity.name.trim(), entity);
        idEntityMap.put(entity.id, entity);

    }

    /**
     * The class Missing data.
     */
    public static class MissingData {
        /**
         * parents maps child id to parent id, and missingForId counts missing descendants per id.
         * Both return 0 for absent keys.
         */
        private final SparseIntArray parents;
        private final SparseIntArray missingForId;

        public MissingData() {
            parents = new SparseIntArray();
            missingForId = new SparseIntArray();
        }

        public void setParent(int entityId, int parentId) {
            parents.put(entityId, parentId);
        }

        /*
         * Description: Method add missing count for all parents per entity id
         */
        public void addMissingForParents(int entityId) {
            // The walk stops at parent 0 or at an id with no recorded parent, since absent keys
            // read as 0. Example: 7→4, 4→2, 2→0; calling for 7 raises the counts of 4 and 2 by one
            // each.
            int parentId = parents.get(entityId);
            while (parentId != 0) {
                missingForId.put(parentId, missingForId.get(parentId) + 1);
                parentId = parents.get(parentId);
            }
        }

        public int getMissingCount(@SuppressWarnings("SameParameterValue") int entityId) {
            // Returns 0 for ids with no missing descendants.
            return missingForId.get(entityId);
        }
    }

    /**
     * The type Data.
     */
    public static class Data {

        /**
         * The Deprecated entities map.
         */
        @Deprecated
        public Map<String, SimpleMainKpi> deprecatedEntitiesMap;
        /**
         * The Entities id names map.
         */
        public Map<Integer, String> entitiesIdNamesMap;
        /**
         * The Entities map.
         */
        public Map<String, Entity> entitiesMap;
        /**
         * The Entity id map.
         */
        public Map<Integer, Entity> entityIdMap;
        /**
         * The Deprecated id kpi map.
         */
        @Deprecated
        public Map<Integer, SimpleMainKpi> idKpiMap;
        /**
         * The Root entity name.
         */
        public String rootEntityName;
        /**
         * The Root entity id.
         */
        public Integer rootEntityId;
    }
}
