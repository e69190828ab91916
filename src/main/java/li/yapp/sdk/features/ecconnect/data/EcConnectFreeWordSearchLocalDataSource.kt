/*
 * Saves a searched word to the history through the DAO on the IO dispatcher, so the database write
 * stays off the caller's thread.
 */
package li.yapp.sdk.features.ecconnect.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.ecconnect.data.db.EcConnectSearchHistoryDao

class EcConnectFreeWordSearchLocalDataSource(
    val ecConnectSearchHistoryDao: EcConnectSearchHistoryDao
) {
    suspend fun saveHistory(word: String) = withContext(Dispatchers.IO) {
        ecConnectSearchHistoryDao.insert(word, System.currentTimeMillis())
    }
}
