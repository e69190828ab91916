package li.yapp.sdk.core.presentation

import android.app.Application
import dagger.Lazy
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.AppLaunchInfoRepository
import li.yapp.sdk.core.data.TabBarSettingsRepository
import li.yapp.sdk.core.support.BillingManager
import okhttp3.OkHttpClient

class ActivationManager(
    val application: Application,
    val tabBarSettingsRepository: TabBarSettingsRepository,
    val appLaunchInfoRepository: AppLaunchInfoRepository,
    val defaultManager: YLDefaultManager,
    val okHttpClient: Lazy<OkHttpClient>,
    val billingManager: BillingManager
)
