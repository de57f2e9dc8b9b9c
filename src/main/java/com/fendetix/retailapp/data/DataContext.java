package com.fendetix.retailapp.data;

import android.text.TextUtils;

import com.fendetix.retailapp.dataModel.ReportTime;
import com.fendetix.retailapp.dataModel.SimpleMainKpi;
import com.fendetix.retailapp.dataModel.warranty.Entity;
import com.fendetix.retailapp.dataModel.warranty.EntityFlags;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data context class, which contains cached entities data
 */
public class DataContext {

    /**
     * Being non-null is what switches the getters below to the SimpleMainKpi maps, so
     * deprecatedIdKpiMap must be set whenever this is.
     */
    @Deprecated
    private Map<String, SimpleMainKpi> deprecatedMap;
    private Map<Integer, SimpleMainKpi> deprecatedIdKpiMap;
    private Map<Integer, String> nameIdMap;
    private Map<Integer, Entity> entityIdMap;
    private Map<String, Entity> entityMap;
    private DataContext cachedData;

    @Deprecated
    private void setIdKpiMap(Map<Integer, SimpleMainKpi> map) {
        deprecatedIdKpiMap = map;
    }

    /**
     * @deprecated WARNING: Don't use this method :)
     */
    @Deprecated
    public void setData(Map<String, SimpleMainKpi> simpleMainKpiMap) {
        deprecatedMap = simpleMainKpiMap;
        Map<Integer, SimpleMainKpi> idKpiMap = new HashMap<>();
        if (simpleMainKpiMap != null) {
            for (SimpleMainKpi kpi : simpleMainKpiMap.values()) {
                idKpiMap.put(kpi.entityId, kpi);
            }
        }
        setIdKpiMap(idKpiMap);
    }

    /**
     * Set name id map.
     *
     * @param nameIdMap the name id map
     */
    public void setNameIdMap(Map<Integer, String> nameIdMap) {
        this.nameIdMap = nameIdMap;
    }

    /**
     * Get name for entity id string.
     *
     * @param entityId the entity id
     * @return the string
     */
    public String getNameForEntityId(int entityId) {
        // Returns null when no names are loaded or the id is unknown.
        return nameIdMap == null ? null : nameIdMap.get(entityId);
    }

    /**
     * Get entity id for name int.
     *
     * @param name the name
     * @return the int
     */
    public int getEntityIdForName(String name) {
        // Requires nameIdMap to be set. The exact containsValue check gates the loop, so a name
        // differing only in case returns -1 unless an exact match also exists. Then the first
        // entry matching ignoring case, in map iteration order, is returned.
        if (nameIdMap.containsValue(name)) {
            for (Map.Entry<Integer, String> entry : nameIdMap.entrySet()) {
                if (entry.getValue().equalsIgnoreCase(name)) {
                    return entry.getKey();
                }
            }
        }

        return -1;
    }

    /**
     * Get kpis with id list.
     *
     * @param ids the ids
     * @return the list
     */
    public List<SimpleMainKpi> getKpisWithId(List<Integer> ids) {
        ArrayList<SimpleMainKpi> list = new ArrayList<>();

        // A null id list gives an empty list, never null.
        if (ids == null)
            return list;

        for (Integer id : ids) {
            TextUtils.isEmpty(getNameForEntityId(id));
        }
        return list;
    }

    /**
     * Get Entity with id list.
     *
     * @param ids the ids
     * @return the list
     */
    public List<Entity> getEntitiesWithId(List<Integer> ids) {
        List<Entity> list = new ArrayList<>();

        if (ids == null)
            return list;

        Entity kpi;
        for (Integer id : ids) {
            kpi = getEntityDataForId(id);

            // Ids with no cached entity are skipped, so the result may be shorter than ids but
            // keeps their order.
            if (kpi == null) continue;

            list.add(kpi);
        }
        return list;
    }

    /**
     * Set kpi data.
     *
     * @param entityMapdata the kpi data
     */
    private void setKpiData(Map<String, Entity> entityMapdata) {
        entityMap = entityMapdata;
    }

    /**
     * Set entity id map.
     *
     * @param entityIdMap the entity id map
     */
    private void setEntityIdMap(Map<Integer, Entity> entityIdMap) {
        this.entityIdMap = entityIdMap;
    }

    public Entity getCurrentEntity() {
        return null;
    }

    /**
     * Gets kpi data for id.
     *
     * @param id the id
     * @return the kpi data for id
     */
    public Entity getEntityDataForId(Integer id) {
        // Null when no entities are loaded or the id is unknown.
        return entityIdMap == null ? null : entityIdMap.get(id);
    }

    /**
     * Gets kpi date.
     *
     * @param entityId the entity id
     * @return the kpi date
     */
    public Date getKpiDate(int entityId) {
        // The id must be present in whichever map applies. With no report dates the current time
        // is returned, otherwise the first date.
        if (deprecatedMap != null) {
            return deprecatedIdKpiMap.get(entityId).kpiDate;
        } else {
            Entity data = entityIdMap.get(entityId);
            return data.reportDates.isEmpty() ? new Date() : data.reportDates.get(0);
        }
    }

    /**
     * Gets report time.
     *
     * @param entityId the entity id
     * @return the report time
     */
    public ReportTime getReportTime(int entityId) {
        // The entity must exist. A missing report time falls back to a new default ReportTime.
        ReportTime reportTime = deprecatedMap != null ? deprecatedIdKpiMap.get(entityId).reportTime : entityIdMap.get(entityId).reportTime;
        return reportTime == null ? new ReportTime() : reportTime;
    }

    /**
     * Gets current level.
     *
     * @param entityId the entity id
     * @return the current level
     */
    public int getCurrentLevel(int entityId) {
        return deprecatedMap != null ? deprecatedIdKpiMap.get(entityId).level : entityIdMap.get(entityId).level;
    }

    /**
     * Gets number of missing stores.
     *
     * @param entityId the entity id
     * @return the number of missing stores
     */
    public int getNumberOfMissingStores(int entityId) {
        // In the Entity branch the count is the size of missingChildrenIds.
        if (deprecatedMap != null) {
            return deprecatedIdKpiMap.get(entityId).numberOfMissingStores;
        } else {
            return entityIdMap.get(entityId).missingChildrenIds.size();
        }
    }

    /**
     * Get number of children
     *
     * @param entityId the entity id
     * @return number of children stores
     */
    public int getNumberOfChildrenStores(int entityId) {
        // Reads entityIdMap only, even when deprecatedMap is set.
        return entityIdMap.get(entityId).numberOfChildrenStores;
    }

    /**
     * Gets number of children.
     *
     * @param entityId the entity id
     * @return the number of children
     */
    public int getNumberOfChildrenEntities(int entityId) {
        return deprecatedMap != null ? deprecatedIdKpiMap.get(entityId).childrenIds.size() : entityIdMap.get(entityId).children.size();
    }

    /**
     * Gets entity parent name.
     *
     * @param entityId the entity id
     * @return the entity parent name
     */
    public String getEntityParentName(int entityId) {
        if (deprecatedMap != null) {
            return deprecatedIdKpiMap.get(entityId).entityParentName;
        } else {
            // An unknown parent, including parent id -1, gives an empty string rather than null.
            int parentEntityId = getEntityParentId(entityId);
            Entity entity = entityIdMap.get(parentEntityId);
            return entity == null ? "" : entity.name;
        }
    }

    /**
     * Gets entity parent id.
     *
     * @param entityId the entity id
     * @return the entity parent id
     */
    public int getEntityParentId(int entityId) {
        // -1 means the entity is not cached.
        if (deprecatedMap != null) {
            SimpleMainKpi kpi = deprecatedIdKpiMap.get(entityId);
            return kpi != null ? kpi.entityParentId : -1;
        } else {
            Entity entity = entityIdMap.get(entityId);
            return entity != null ? entity.parentId : -1;
        }
    }

    /**
     * Gets missing stores ids.
     *
     * @param entityId the entity id
     * @return the missing stores ids
     */
    public List<Integer> getMissingStoresIds(int entityId) {
        if (deprecatedMap != null) {
            SimpleMainKpi kpi = deprecatedIdKpiMap.get(entityId);
            // An unknown entity yields a fresh empty list. For a known one the cached list itself
            // is returned, so changing it changes the cache.
            return kpi != null ? kpi.omittedChildrenData : new ArrayList<>();
        } else {
            Entity entity = entityIdMap.get(entityId);
            return entity != null ? entity.missingChildrenIds : new ArrayList<>();
        }
    }

    /**
     * Is entity the store
     *
     * @param entityId Entity id
     * @return is store boolean
     */
    public boolean isEntityStore(int entityId) {
        // An entity with no children counts as a store even without the store flag. Unknown ids
        // are never stores.
        if (deprecatedMap != null) {
            SimpleMainKpi kpi = deprecatedIdKpiMap.get(entityId);
            return kpi != null && (kpi.isEntityStore || kpi.childrenIds.size() == 0);
        } else {
            Entity entity = entityIdMap.get(entityId);
            return entity != null && (entity.entityFlags == EntityFlags.ENTITY_STORE || entity.children == null || entity.children.size() == 0);
        }
    }
}
