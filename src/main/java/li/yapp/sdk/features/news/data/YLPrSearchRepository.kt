package li.yapp.sdk.features.news.data

import li.yapp.sdk.model.api.YLService

class YLPrSearchRepository(val service: YLService)
