package li.yapp.sdk.core.data

import android.annotation.SuppressLint
import android.location.Location
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class LocationRepository(
    val fusedLocationProviderClient: FusedLocationProviderClient,
    val settingsClient: SettingsClient
) {
    /** The device's last known location; null when there is none or the app may not read it. */
    @SuppressLint("MissingPermission")
    suspend fun lastLocation(): Location? = suspendCancellableCoroutine { continuation ->
        try {
            fusedLocationProviderClient.lastLocation.addOnCompleteListener {
                continuation.resume(if (it.isSuccessful) it.result else null)
            }
        } catch (e: SecurityException) {
            continuation.resume(null)
        }
    }

    /** What the user can be asked to change in the location settings; null when they are fine or can't be resolved. */
    suspend fun settingsResolution(): ResolvableApiException? = suspendCancellableCoroutine { continuation ->
        val request = LocationSettingsRequest.Builder()
            .addLocationRequest(LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10_000L).build())
            .build()
        settingsClient.checkLocationSettings(request).addOnCompleteListener {
            continuation.resume(it.exception as? ResolvableApiException)
        }
    }
}
