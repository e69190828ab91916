package li.yapp.sdk.core.util

import li.yapp.sdk.config.YLDefaultManager

class SKUUtil(val defaultManager: YLDefaultManager)
