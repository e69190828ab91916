/*
 * Reads all stored barcode histories from the DAO, switching to Dispatchers.IO so callers may
 * suspend from the main thread.
 */
package li.yapp.sdk.features.barcode.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao

class YLBarcodeReaderHistoryLocalDataSource(val barcodeReaderHistoryDao: BarcodeReaderHistoryDao) {
    suspend fun getHistories(): List<String> = withContext(Dispatchers.IO) { barcodeReaderHistoryDao.getAll() }
}
