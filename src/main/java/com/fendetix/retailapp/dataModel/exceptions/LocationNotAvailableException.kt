/*
 * Unchecked exception with a fixed message, for location settings being off.
 */
package com.fendetix.retailapp.dataModel.exceptions

class LocationNotAvailableException : RuntimeException("Your location settings is turned off")
