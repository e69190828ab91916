/*
 * Holds factory methods for app-wide objects: system services looked up from a Context, library
 * instances and the app's own helpers. Each method simply builds or fetches its object and returns
 * it, so any reuse is up to the caller. The image loader is built on the OkHttpClient passed in,
 * so image requests share that client's settings.
 */
package li.yapp.sdk.di

import android.app.Application
import android.app.DownloadManager
import android.app.NotificationManager
import android.content.Context
import android.content.res.Resources
import android.webkit.CookieManager
import coil.ImageLoader
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.google.gson.Gson
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration
import li.yapp.sdk.core.domain.entity.DateTime
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.model.api.YLAnalyticsService
import li.yapp.sdk.support.YLTangerine
import okhttp3.OkHttpClient

/** The app-wide bindings: system services, the app's singletons and its clients. */
class ApplicationModule {
    /**
     * The cast throws ClassCastException unless the application is a BaseApplication.
     */
    fun customApplication(application: Application): BaseApplication = application as BaseApplication

    /** Null where the device has no download service: the factory refuses that. */
    fun downloadManager(context: Context): DownloadManager? = context.getSystemService(DownloadManager::class.java)

    /**
     * getSystemService returns null where the service is unavailable, hence the nullable return
     * type.
     */
    fun notificationManager(context: Context): NotificationManager? =
        context.getSystemService(NotificationManager::class.java)

    fun provideAnalyticsManager(): AnalyticsManager = AnalyticsManager()

    fun provideCoilImageLoader(context: Context, okHttpClient: OkHttpClient): ImageLoader =
        ImageLoader.Builder(context).okHttpClient(okHttpClient).build()

    /**
     * Returns the process-wide CookieManager instance rather than a new one.
     */
    fun provideCookieManager(): CookieManager = CookieManager.getInstance()

    fun provideDateTime(): DateTime = DateTime()

    fun provideFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    fun provideGson(): Gson = YLGsonUtil.gson()

    fun provideResources(context: Context): Resources = context.resources

    fun provideRoom(context: Context): RoomDatabaseConfiguration = RoomDatabaseConfiguration(context)

    fun provideSettingsClient(context: Context): SettingsClient = LocationServices.getSettingsClient(context)

    fun provideTangerine(): YLTangerine = YLTangerine()

    fun provideYLAnalyticsService(application: Application): YLAnalyticsService = YLAnalyticsService(application)

    fun provideYLDefaultManager(context: Context): YLDefaultManager = YLDefaultManager(context)
}
