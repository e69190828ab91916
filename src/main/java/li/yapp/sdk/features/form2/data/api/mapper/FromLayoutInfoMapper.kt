package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application

class FromLayoutInfoMapper(
    val application: Application,
    val textParamsMapper: TextParamsMapper,
    val imageParamsMapper: ImageParamsMapper,
    val inputTextParamsMapper: InputTextParamsMapper,
    val bottomSheetParamsMapper: BottomSheetParamsMapper,
    val bottomSheetShopParamsMapper: BottomSheetShopParamsMapper,
    val dateParamsMapper: DateParamsMapper,
    val addressParamsMapper: AddressParamsMapper,
    val nameParamsMapper: NameParamsMapper
)
