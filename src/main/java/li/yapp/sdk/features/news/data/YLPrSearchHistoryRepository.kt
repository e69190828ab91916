package li.yapp.sdk.features.news.data

class YLPrSearchHistoryRepository(
    val ylPrSearchHistoryLocalDataSource: YLPrSearchHistoryLocalDataSource
)
