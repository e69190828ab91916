package li.yapp.sdk.features.ecconnect.data

class YLEcConnectFreeWordSearchRepository(
    val ecConnectFreeWordSearchLocalDataSource: EcConnectFreeWordSearchLocalDataSource
)
