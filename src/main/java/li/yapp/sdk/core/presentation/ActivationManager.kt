package li.yapp.sdk.core.presentation

import android.app.Application
import dagger.Lazy
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.AppLaunchInfoRepository
import li.yapp.sdk.core.data.TabBarSettingsRepository
import li.yapp.sdk.core.domain.usecase.BigBangUseCase
import li.yapp.sdk.core.support.BillingManager
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.model.api.YLService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.Locale

class ActivationManager(
    val application: Application,
    val tabBarSettingsRepository: TabBarSettingsRepository,
    val appLaunchInfoRepository: AppLaunchInfoRepository,
    val defaultManager: YLDefaultManager,
    val okHttpClient: Lazy<OkHttpClient>,
    val billingManager: BillingManager
) {
    /** Stores the device's locale when it differs from the one stored at the last start. */
    fun checkChangeLocale() {
        val locale = Locale.getDefault().toLanguageTag()
        if (defaultManager.local != locale) {
            defaultManager.local = locale
        }
    }

    /** The activation code stored by the last successful activation, or "". */
    fun getActivationCode(): String = defaultManager.activationCode

    /**
     * The app's licence check: the API server activates [code] for this device, or refuses it.
     * Only an accepted code is stored; an unreachable server counts as a refusal.
     */
    suspend fun activate(code: String): Boolean {
        val endpoint = YLAPIUtil.endpoint(application)
        val service = Retrofit.Builder()
            .baseUrl("${endpoint.scheme}://${endpoint.authority}/")
            .client(okHttpClient.get())
            .build()
            .create(YLService::class.java)
        val headers = mapOf(
            BigBangUseCase.HEADER_SKU to defaultManager.sku,
            BigBangUseCase.HEADER_ADID to defaultManager.getADID(defaultManager.sku)
        )
        val activated = runCatching { service.requestActivation(headers, code).isSuccessful }.getOrDefault(false)
        if (activated) {
            defaultManager.activationCode = code
        }
        return activated
    }
}
