package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application

class NameParamsMapper(
    val application: Application,
    val inputTextParamsMapper: InputTextParamsMapper
)
