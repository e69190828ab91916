package li.yapp.sdk.core.domain.usecase

import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.di.RuntimeChecker
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.support.YLFirebase

class FirebaseCloudMessagingUseCase(
    val runtimeChecker: RuntimeChecker,
    val service: YLService,
    val ylFirebase: YLFirebase,
    val activationManager: ActivationManager
)
