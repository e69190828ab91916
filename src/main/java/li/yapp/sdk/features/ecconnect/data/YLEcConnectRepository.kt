package li.yapp.sdk.features.ecconnect.data

import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.AppearanceMapper

class YLEcConnectRepository(
    val ylEcConnectRemoteDataSource: YLEcConnectRemoteDataSource,
    val appearanceMapper: AppearanceMapper
)
