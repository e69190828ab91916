/*
 * Passes history reads straight through to the local data source, adding nothing.
 */
package li.yapp.sdk.features.barcode.data

class YLBarcodeReaderHistoryRepository(
    val ylBarcodeReaderHistoryLocalDataSource: YLBarcodeReaderHistoryLocalDataSource
) {
    suspend fun getHistories(): List<String> = ylBarcodeReaderHistoryLocalDataSource.getHistories()
}
