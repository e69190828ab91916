package li.yapp.sdk.core.domain.usecase

import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.di.RuntimeChecker
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.support.YLFirebase
import timber.log.Timber

class FirebaseCloudMessagingUseCase(
    val runtimeChecker: RuntimeChecker,
    val service: YLService,
    val ylFirebase: YLFirebase,
    val activationManager: ActivationManager
) {
    /**
     * Sends the device's push token, with the app's activation code, to the API server for the
     * device's ADID. A failed update is logged and does not stop the caller.
     */
    suspend fun updateToken(activationCode: String) {
        val defaultManager = activationManager.defaultManager
        val headers = mapOf(BigBangUseCase.HEADER_ADID to defaultManager.getADID(defaultManager.sku))
        runCatching { service.updatePushToken(headers, ylFirebase.token, activationCode) }
            .onSuccess { if (!it.isSuccessful) Timber.w("push token update: HTTP %d", it.code()) }
            .onFailure { Timber.w(it, "push token update failed") }
    }
}
