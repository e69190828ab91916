package li.yapp.sdk.features.ecconnect.domain.usecase

import li.yapp.sdk.features.ecconnect.data.YLEcConnectRepository

class GetEcConnectAppearanceUseCase(val ylEcConnectRepository: YLEcConnectRepository)
