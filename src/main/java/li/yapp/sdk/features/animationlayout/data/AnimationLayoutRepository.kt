package li.yapp.sdk.features.animationlayout.data

class AnimationLayoutRepository(val animationRemoteDataSource: AnimationRemoteDataSource)
