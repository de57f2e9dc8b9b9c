package com.fendetix.retailapp.presentation.favorites.adapters

/**
 * One row of the favourites list: the bookmarked entity's id and the name shown for it.
 */
data class FavoritesListItem(
    val id: Int,
    val name: String
)
