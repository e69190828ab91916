package com.google.gson

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLISO8601Date
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Reads an ISO 8601 date as [YLISO8601Date] does (a value that is not a single date reads as null)
 * and writes [YLGsonUtil.DEFAULT_DATE_FORMAT]. A formatter is made per call, so one adapter can be
 * shared between threads.
 */
class YLDateTypeAdapter : TypeAdapter<Date>() {
    override fun write(out: JsonWriter, value: Date?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(SimpleDateFormat(YLGsonUtil.DEFAULT_DATE_FORMAT, YLISO8601Date.locale).format(value))
        }
    }

    override fun read(reader: JsonReader): Date? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        return YLISO8601Date.parse(reader.nextString()).date
    }
}
