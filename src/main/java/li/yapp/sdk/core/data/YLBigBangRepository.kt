package li.yapp.sdk.core.data

import android.content.Context
import li.yapp.sdk.core.data.datastore.YLBigBangLocalDataSource
import li.yapp.sdk.core.data.datastore.YLBigBangRemoteDataSource

class YLBigBangRepository internal constructor(
    val context: Context,
    internal val ylBigBangLocalDataSource: YLBigBangLocalDataSource,
    internal val ylBigBangRemoteDataSource: YLBigBangRemoteDataSource
)
