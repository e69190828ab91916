package li.yapp.sdk.features.animationlayout.domain

import li.yapp.sdk.features.animationlayout.data.AnimationLayoutRepository

class AnimationLayoutUseCase(val animationLayoutRepository: AnimationLayoutRepository)
