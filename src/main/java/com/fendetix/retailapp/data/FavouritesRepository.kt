/*
 * Stores favourite ids in the persistent bookmark list, reading it afresh on every call and saving
 * a whole modified copy after each change.
 */
package com.fendetix.retailapp.data

import javax.inject.Inject

class FavouritesRepository @Inject constructor(private val dataStore: PersistentDataStore) {

    fun getFavourites(): List<Int> {
        return dataStore.getBookmarks()
    }

    fun removeFavorite(id: Int) {
        // Removes only the first occurrence. An absent id still triggers a save of the unchanged
        // list.
        dataStore.getBookmarks().toMutableList().also { it.remove(id) }.let { dataStore.saveBookmarks(it) }
    }

    fun addToFavourite(id: Int) {
        // No duplicate check is made, so adding an id twice stores it twice.
        dataStore.getBookmarks().toMutableList().also { it.add(id) }.let { dataStore.saveBookmarks(it) }
    }

    fun isFavourite(id: Int): Boolean {
        return dataStore.getBookmarks().contains(id)
    }
}
