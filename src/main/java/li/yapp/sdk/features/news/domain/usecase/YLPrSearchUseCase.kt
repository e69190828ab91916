/*
 * Joins the news search with its history: reads and deletes go to the history repository
 * unchanged.
 */
package li.yapp.sdk.features.news.domain.usecase

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository
import li.yapp.sdk.features.news.data.YLPrSearchRepository
import li.yapp.sdk.features.news.data.api.YLPrSearchJSON

class YLPrSearchUseCase(
    val baseApplication: BaseApplication,
    val ylPrSearchRepository: YLPrSearchRepository,
    val ylPrSearchHistoryRepository: YLPrSearchHistoryRepository
) {
    /** Keeps [word] in the history, then searches [url] for it. */
    suspend fun search(url: String, word: String): List<YLPrSearchJSON.Entry> {
        // Saved before the request, so a word stays in the history even when the search fails; a
        // failed save throws and no search is made.
        ylPrSearchHistoryRepository.saveHistory(word)
        return ylPrSearchRepository.search(url, word)
    }

    suspend fun getHistories(): List<String> = ylPrSearchHistoryRepository.getHistories()

    suspend fun deleteHistory(word: String) = ylPrSearchHistoryRepository.deleteHistory(word)
}
