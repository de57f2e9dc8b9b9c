/*
 * Reads the device's last known location through the fused location client, exposed as an RxJava
 * Single, and asks the backend whether an entity requires location. getLastKnownLocation first
 * checks permissions with isLocationPermissionGranted, then bridges the Play Services task
 * callbacks into the Single's success or error.
 */
package com.fendetix.retailapp.data

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.fendetix.retailapp.dataModel.exceptions.LocationNotAvailableException
import com.fendetix.retailapp.network.ApiService
import io.reactivex.Single
import javax.inject.Inject

class LocationRepository @Inject constructor(
  private val context: Context,
  private val apiService: ApiService
) {
  private val fusedLocationClient: FusedLocationProviderClient =
    LocationServices.getFusedLocationProviderClient(context)

  /**
   * Cold Single: permission is checked and the location requested anew on each subscription.
   */
  fun getLastKnownLocation(): Single<Location> =
    Single.create { emitter ->
      if (isLocationPermissionGranted()) {
        try {
          fusedLocationClient.lastLocation
            .addOnSuccessListener { location: Location? ->
              if (location != null) {
                emitter.onSuccess(location)
              } else {
                // A null last location, e.g. right after location was turned on, is reported as
                // LocationNotAvailableException.
                emitter.onError(LocationNotAvailableException())
              }
            }
            .addOnFailureListener { e -> emitter.tryOnError(e) }
        } catch (e: Exception) {
          emitter.onError(e)
        }
      } else {
        emitter.onError(LocationNotAvailableException())
      }
    }

  fun isLocationRequired(entityId: Int): Single<Boolean> =
    apiService.isLocationRequired(entityId).map { it.code() == 200 }

  fun isLocationPermissionGranted(): Boolean {
    val coarsePermission = Manifest.permission.ACCESS_COARSE_LOCATION
    val finePermission = Manifest.permission.ACCESS_FINE_LOCATION
    // Requires both fine and coarse permission; coarse alone returns false.
    return ActivityCompat.checkSelfPermission(
      context,
      finePermission
    ) == PackageManager.PERMISSION_GRANTED
        && ActivityCompat.checkSelfPermission(
      context,
      coarsePermission
    ) == PackageManager.PERMISSION_GRANTED
  }
}
