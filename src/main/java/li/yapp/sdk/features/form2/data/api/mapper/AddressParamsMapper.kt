package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application

class AddressParamsMapper(
    val application: Application,
    val inputTextParamsMapper: InputTextParamsMapper,
    val bottomSheetParamsMapper: BottomSheetParamsMapper
)
