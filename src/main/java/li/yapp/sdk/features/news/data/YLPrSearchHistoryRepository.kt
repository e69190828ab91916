/*
 * Passes the news search history calls straight through to YLPrSearchHistoryLocalDataSource, which
 * moves them onto the IO dispatcher.
 */
package li.yapp.sdk.features.news.data

class YLPrSearchHistoryRepository(
    val ylPrSearchHistoryLocalDataSource: YLPrSearchHistoryLocalDataSource
) {
    suspend fun getHistories(): List<String> = ylPrSearchHistoryLocalDataSource.getHistories()

    suspend fun saveHistory(word: String) = ylPrSearchHistoryLocalDataSource.saveHistory(word)

    suspend fun deleteHistory(word: String) = ylPrSearchHistoryLocalDataSource.deleteHistory(word)
}
