package li.yapp.sdk.features.news.data

import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao

class YLPrSearchHistoryLocalDataSource(val newsSearchHistoryDao: NewsSearchHistoryDao)
