package li.yapp.sdk.features.animationlayout.data

import li.yapp.sdk.model.api.YLService

class AnimationRemoteDataSource(val service: YLService)
