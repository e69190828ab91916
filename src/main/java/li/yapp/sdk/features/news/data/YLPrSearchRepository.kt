package li.yapp.sdk.features.news.data

import li.yapp.sdk.features.news.data.api.YLPrSearchJSON
import li.yapp.sdk.model.api.YLService

class YLPrSearchRepository(val service: YLService) {
    /** The entries that the search at [url] finds for [word]. */
    suspend fun search(url: String, word: String): List<YLPrSearchJSON.Entry> = service.searchPr(url, word).feed.entry
}
