package li.yapp.sdk.core.presentation.util

import android.content.Context

class ExoPlayerInstancePool(val context: Context)
