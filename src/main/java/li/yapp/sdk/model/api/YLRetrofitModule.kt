package li.yapp.sdk.model.api

import com.google.gson.Gson
import li.yapp.sdk.core.util.YLGsonUtil

object YLRetrofitModule {
    /** The Gson that reads and writes the API's JSON. */
    @JvmStatic
    fun provideGson(): Gson = YLGsonUtil.gson()
}
