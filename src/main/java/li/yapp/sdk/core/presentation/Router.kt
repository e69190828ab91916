package li.yapp.sdk.core.presentation

import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

class Router(val gson: Gson, val applicationScope: CoroutineScope)
