package li.yapp.sdk.features.form2.data.api.mapper

import com.google.gson.JsonObject

// Reads of the form API's JSON: a missing or null member gives the default.

internal fun JsonObject.string(name: String, default: String = ""): String =
    get(name)?.takeUnless { it.isJsonNull }?.asString ?: default

internal fun JsonObject.bool(name: String): Boolean = get(name)?.takeUnless { it.isJsonNull }?.asBoolean ?: false

internal fun JsonObject.int(name: String, default: Int): Int = get(name)?.takeUnless { it.isJsonNull }?.asInt ?: default

internal fun JsonObject.objects(name: String): List<JsonObject> =
    getAsJsonArray(name)?.map { it.asJsonObject } ?: emptyList()
