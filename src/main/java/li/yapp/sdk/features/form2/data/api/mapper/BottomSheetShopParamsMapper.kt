package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application

class BottomSheetShopParamsMapper(
    val application: Application,
    val bottomSheetParamsMapper: BottomSheetParamsMapper
)
