/*
 * Gives the screen the reading history by asking the repository, with no filtering or change of
 * order.
 */
package li.yapp.sdk.features.barcode.domain.usecase

import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository

class YLBarcodeReaderHistoryUseCase(
    val ylBarcodeReaderHistoryRepository: YLBarcodeReaderHistoryRepository
) {
    /** The codes read, the latest first. */
    suspend fun getHistories(): List<String> = ylBarcodeReaderHistoryRepository.getHistories()
}
