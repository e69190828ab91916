package li.yapp.sdk.features.news.domain.usecase

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository
import li.yapp.sdk.features.news.data.YLPrSearchRepository

class YLPrSearchUseCase(
    val baseApplication: BaseApplication,
    val ylPrSearchRepository: YLPrSearchRepository,
    val ylPrSearchHistoryRepository: YLPrSearchHistoryRepository
)
