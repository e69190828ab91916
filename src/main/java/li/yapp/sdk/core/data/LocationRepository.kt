package li.yapp.sdk.core.data

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.SettingsClient

class LocationRepository(
    val fusedLocationProviderClient: FusedLocationProviderClient,
    val settingsClient: SettingsClient
)
