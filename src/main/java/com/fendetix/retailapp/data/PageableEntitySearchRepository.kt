/*
 * Pages through Realm entities whose name contains the search text, ignoring case, sorted by name,
 * in slices of PAGE_SIZE. Each call reruns the query and takes the slice that starts at
 * loadedEntityCount. It copies that slice out of Realm so it stays usable after the instance
 * closes, then advances the offset. Both methods share the offset, so their calls form one
 * sequence of pages.
 */
package com.fendetix.retailapp.data

import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity
import io.reactivex.Observable
import io.realm.Case
import io.realm.Realm

class PageableEntitySearchRepository(private val searchRequest: String){

    var isAllLoaded = false

    /**
     * Offset of the next page. After the last slice it equals the match count.
     */
    private var loadedEntityCount = 0

    fun loadNextPage(): Observable<List<ClassicSimpleEntity>> {
        // The work is deferred until subscription and no scheduler is set here, so the Realm
        // instance is opened and closed on the subscribing thread.
        return Observable.fromCallable {
            Realm.getDefaultInstance().use { realm ->
                realm.where(ClassicSimpleEntity::class.java)
                    .contains("name", searchRequest, Case.INSENSITIVE)
                    .findAll()
                    .sort("name")
                    .let { sortedEntities -> if (loadedEntityCount + PAGE_SIZE > sortedEntities.size) {
                            isAllLoaded = true
                            realm.copyFromRealm(sortedEntities.subList(loadedEntityCount, sortedEntities.size))
                                .also { loadedEntityCount += sortedEntities.size - loadedEntityCount}
                        }
                        else {
                            realm.copyFromRealm(sortedEntities.subList(loadedEntityCount, loadedEntityCount + PAGE_SIZE))
                                .also { loadedEntityCount += PAGE_SIZE }
                        }
                    }
            }
        }
    }

    /**
     * Runs the same paging step as loadNextPage, synchronously on the caller's thread.
     */
    fun loadResult(): List<ClassicSimpleEntity> {
        Realm.getDefaultInstance().use { realm ->
            realm.where(ClassicSimpleEntity::class.java)
                .contains("name", searchRequest, Case.INSENSITIVE)
                .findAll()
                .sort("name")
                .let { sortedEntities -> if (loadedEntityCount + PAGE_SIZE > sortedEntities.size) {
                    isAllLoaded = true
                    return realm.copyFromRealm(sortedEntities.subList(loadedEntityCount, sortedEntities.size))
                        .also { loadedEntityCount += sortedEntities.size - loadedEntityCount}
                }
                else {
                    return realm.copyFromRealm(sortedEntities.subList(loadedEntityCount, loadedEntityCount + PAGE_SIZE))
                        .also { loadedEntityCount += PAGE_SIZE }
                }
                }
        }
    }

    companion object {
        const val PAGE_SIZE = 15
    }
}
