package li.yapp.sdk.features.favorite.data

class YLFavoriteRepository(val ylFavoriteRemoteDataSource: YLFavoriteRemoteDataSource)
