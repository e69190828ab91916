package li.yapp.sdk.features.ecconnect.data

/** The free-word search history, kept on the device. */
class YLEcConnectFreeWordSearchRepository(
    val ecConnectFreeWordSearchLocalDataSource: EcConnectFreeWordSearchLocalDataSource
) {
    suspend fun saveHistory(word: String) = ecConnectFreeWordSearchLocalDataSource.saveHistory(word)
}
