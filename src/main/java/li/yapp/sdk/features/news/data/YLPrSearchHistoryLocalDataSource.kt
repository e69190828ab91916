/*
 * Runs each news search history call of NewsSearchHistoryDao on Dispatchers.IO, so callers on the
 * main thread never wait on the database.
 */
package li.yapp.sdk.features.news.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao

class YLPrSearchHistoryLocalDataSource(val newsSearchHistoryDao: NewsSearchHistoryDao) {
    /**
     * Newest first, in the order the DAO reads them.
     */
    suspend fun getHistories(): List<String> = withContext(Dispatchers.IO) { newsSearchHistoryDao.getAll() }

    suspend fun saveHistory(word: String) = withContext(Dispatchers.IO) { newsSearchHistoryDao.insert(word) }

    suspend fun deleteHistory(word: String) = withContext(Dispatchers.IO) { newsSearchHistoryDao.delete(word) }
}
