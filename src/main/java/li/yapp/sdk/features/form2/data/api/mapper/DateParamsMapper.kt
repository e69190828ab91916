/*
 * Turns a date component's JSON into a date field with empty year, month and day, keyed, titled
 * and required as the JSON says.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import com.google.gson.JsonObject
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo

class DateParamsMapper(val application: Application) {
    /** {"type": "date", "key", "title", "required"} */
    fun map(json: JsonObject): InputDateComponentInfo =
        InputDateComponentInfo(InputDateComponentInfo.Field(json.string("key"), json.string("title"), json.bool("required")))
}
