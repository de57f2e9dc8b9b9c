/*
 * Enumerates three language choices, in the order English, Spanish, Portuguese.
 */
package com.fendetix.retailapp.presentation.languages.data

enum class Language {
    ENGLISH,
    SPANISH,
    PORTUGUESE;
}
