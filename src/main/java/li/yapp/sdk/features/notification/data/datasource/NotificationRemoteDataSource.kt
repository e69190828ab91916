package li.yapp.sdk.features.notification.data.datasource

import li.yapp.sdk.model.api.YLService

class NotificationRemoteDataSource(val service: YLService)
