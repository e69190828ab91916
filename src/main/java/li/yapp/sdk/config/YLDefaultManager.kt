/*
 * Stores and reads app-wide string values in the default SharedPreferences, each under a key given
 * by an Item. Every write goes through saveValue, which removes the key for null or empty values,
 * applies the edit and then calls each registered ValueUpdateListener on the calling thread. Reads
 * go through getStoredValue, which falls back to a caller-supplied default only when the key is
 * absent. Structured values are kept as JSON text: geofence IDs as an array, and ADIDs as an
 * object holding one entry per SKU. getInstance hands out one shared instance that keeps the
 * context passed on its first call.
 */
package li.yapp.sdk.config

import android.content.Context
import android.provider.Settings
import android.text.TextUtils
import androidx.preference.PreferenceManager
import li.yapp.sdk.support.YLCrashlytics
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.UUID

/**
 * SharedPreferences に値を保存・取得するクラス。
 * 一応、生存中のクラスでSingletonとする。
 */
class YLDefaultManager(private val context: Context) {

    /**
     * saveValue iterates this list after every write, including removals, so listeners must not
     * add or remove entries from inside onValueUpdate.
     */
    val valueUpdateListeners: MutableList<ValueUpdateListener> = ArrayList()

    interface ValueUpdateListener {
        // value is exactly what was passed to saveValue, so null or empty means the key was
        // removed rather than written.
        fun onValueUpdate(item: Item, value: String?)
    }

    /**
     * An absent key reads as an empty string, and setting an empty string removes the key, so
     * callers cannot tell the two states apart.
     */
    var sku: String
        get() = getStoredValue(Item.SKU, "") ?: ""
        set(value) {
            saveValue(Item.SKU, value)
        }

    /**
     * True only when the stored text is exactly "1", which setRegistered writes; an absent key or
     * any other value reads as false.
     */
    val registered: Boolean
        get() = "1" == getStoredValue(Item.Registered, "0")

    var udid: String
        get() {
            // UDIDが未保存ならAndroidIDを保存する
            var udid = getStoredValue(Item.UDID_3, null)
            // The ID is filled in lazily from ANDROID_ID on the first read that finds nothing
            // stored.
            if (udid == null || udid.isEmpty()) {
                udid = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                // If the platform returns null, the empty string is saved; saveValue turns that
                // into a removal, so the lookup runs again on the next read.
                if (udid == null) udid = ""
                saveValue(Item.UDID_3, udid)
            }
            return udid
        }
        set(target) {
            // UDIDのセット（指定があるとその値で上書き）
            saveValue(Item.UDID_3, target)
        }
    /**
     * Reads the UDID key first and falls back to UDID_2 when it is absent; the result is null when
     * neither key exists.
     */
    val oldUDID: String?
        get() {
            var udid = getStoredValue(Item.UDID, null)
            if (udid != null) {
                // UDIDがnullではない
                if (udid == "31dabd51455476fb3d667963c6d0d7eb") {
                    // 固定値の場合はUUIDを付加して保存し直す
                    udid = "1,31dabd51455476fb3d667963c6d0d7eb," + UUID.randomUUID()
                    saveValue(Item.UDID, udid)
                }
                if (udid != null) {
                    return udid
                }
            }
            udid = getStoredValue(Item.UDID_2, null)
            return udid
        }

    /**
     * An absent key gives an empty set; the set is written only through addLoadedWelcomeUrl.
     */
    val loadedWelcomeUrl: Set<String>
        get() = PreferenceManager.getDefaultSharedPreferences(context).getStringSet(Item.LoadedWelcomeUrls.keyString, null) ?: emptySet()

    var local: String
        get() = getStoredValue(Item.Locale, "") ?: ""
        set(locale) {
            saveValue(Item.Locale, locale)
        }

    var activationCode: String
        get() = getStoredValue(Item.ActivationCode, "") ?: ""
        set(activation) {
            saveValue(Item.ActivationCode, activation)
        }

    var karteId: String
        get() = getStoredValue(Item.KarteId, "") ?: ""
        set(karteId) {
            saveValue(Item.KarteId, karteId)
        }

    var externalMemberId: String
        get() = getStoredValue(Item.ExternalMemberId, "") ?: ""
        set(externalMemberId) {
            saveValue(Item.ExternalMemberId, externalMemberId)
        }

    var email: String?
        get() = getStoredValue(Item.Email, null)
        set(email) {
            saveValue(Item.Email, email)
        }

    /**
     * Writes "1", the only value that registered treats as true.
     */
    fun setRegistered() {
        saveValue(Item.Registered, "1")
    }

    /**
     * Clears every key in the default preferences, including keys not listed in Item, and no
     * listener is notified.
     */
    fun removeAll() {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = sharedPreferences.edit()
        editor.clear()
        editor.apply()
    }

    /**
     * 読み込み済み Welcome ページURLを追加する
     *
     * @param value 読み込み済み Welcome ページのURL
     */
    fun addLoadedWelcomeUrl(value: String) {
        val keyString = Item.LoadedWelcomeUrls.keyString
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val urls = preferences.getStringSet(keyString, HashSet())!!
        // Nothing is written when the URL is already present, so repeated calls with the same URL
        // change nothing.
        if (!urls.contains(value)) {
            // StringSet は一旦削除してから保存し直す
            preferences.edit().remove(keyString).apply()
            urls.add(value)
            preferences.edit().putStringSet(keyString, urls).apply()
        }
    }

    /**
     * Geofence 通知リクエストIDリストを保存する
     *
     * @param geofenceIds Geofence リクエストIDリスト
     */
    fun setGeofenceIds(geofenceIds: List<String>) {
        val key = Item.GeofenceIds
        val jsonArray = JSONArray()
        for (i in geofenceIds.indices) {
            jsonArray.put(geofenceIds[i])
        }
        // An empty list is saved as "[]" rather than removed, because that text is not empty; for
        // example ["a","b"] is saved as ["a","b"].
        saveValue(key, jsonArray.toString())
    }

    /**
     * Geofence 通知リクエストIDリストを取得する
     *
     * @return リクエストIDリスト
     */
    fun getGeofenceIds(): List<String> {
        val key = Item.GeofenceIds
        val requestIdList = ArrayList<String>()
        // The "[]" default makes a missing key yield an empty list.
        val json = getStoredValue(key, "[]")
        try {
            val jsonArray = JSONArray(json)
            for (i in 0 until jsonArray.length()) {
                requestIdList.add(jsonArray.getString(i))
            }
        } catch (e: JSONException) {
            e.message
        }

        return requestIdList
    }

    fun setLastNotificationTime(type: String, id: String, currentTime: Long) {
        // Each type and id pair gets its own key; for example, type "push" and id "42" use
        // "YLLastNotificationTime-push:42".
        saveValue(Item.LastNotificationTime(type, id), currentTime.toString())
    }

    fun getLastNotificationTime(type: String, id: String): Long {
        val item = Item.LastNotificationTime(type, id)
        val time = getStoredValue(item, "0")
        // A missing key yields "0" and so 0; stored text that is not a number makes toLong throw
        // NumberFormatException, which is not caught here.
        return time?.toLong() ?: 0
    }

    /*
     * ADIDはSKUごとに以下の形式で保持する。
     * key: ADID
     * value:
     *   JSON {adids: [{ "sku": ... , "adid": ... }, ...]}
     */

    /**
     * ADIDの取得
     *
     * @param sku SKU
     * @return ADID
     */
    fun getADID(sku: String): String {
        // Scans the adids array in order and returns the adid of the first entry that has both
        // fields and whose sku matches; a missing key, a missing array or no match all give "".
        try {
            val savedValue = getStoredValue(Item.ADID, null)
            if (TextUtils.isEmpty(savedValue)) {
                return ""
            }
            val storedValue = JSONObject(savedValue)
            return if (storedValue.has("adids")) {
                val adidsArray = storedValue.getJSONArray("adids")
                for (i in 0 until adidsArray.length()) {
                    val adidObject = adidsArray.getJSONObject(i)
                    if (adidObject.has("sku") && adidObject.has("adid") && adidObject.getString("sku") == sku) {
                        return adidObject.getString("adid")
                    }
                }
                ""
            } else {
                ""
            }
        } catch (e: JSONException) {
            // The log lines call getUUID(false) and read udid, and either may create and save a
            // value, so reporting a parse failure can write preferences.
            YLCrashlytics.log("[getADID]")
            YLCrashlytics.log("[UUID] ${getUUID(false)}")
            YLCrashlytics.log("[UDID] $udid")
            YLCrashlytics.log("[ADID] null")
            YLCrashlytics.sendException(context, e)
        }
        return ""
    }

    /**
     * ADIDをセットする。既にSKUが登録済みの場合は保存しない。
     *
     * @param sku  SKU
     * @param adid ADID
     */
    fun setADID(sku: String, adid: String) {
        try {
            val savedValue = getStoredValue(Item.ADID, null)
            val storedValue: JSONObject
            storedValue = if (TextUtils.isEmpty(savedValue)) {
                JSONObject()
            } else {
                JSONObject(savedValue)
            }

            // sku/adid配列がなければ作る
            val adidsArray: JSONArray
            if (storedValue.has("adids")) {
                adidsArray = storedValue.getJSONArray("adids")
            } else {
                adidsArray = JSONArray()
                // put stores this same array instance, so entries appended to adidsArray later are
                // part of storedValue when it is serialized.
                storedValue.put("adids", adidsArray)
            }
            // 登録済みのSKUを探す
            val adidsArraySize = adidsArray.length()
            var skuFound = false
            // The loop does not stop at the first match, so every entry with this sku gets the new
            // adid.
            for (i in 0 until adidsArraySize) {
                val adidObject = adidsArray.getJSONObject(i)
                if (adidObject.has("sku") && adidObject.getString("sku") == sku) {
                    adidObject.put("adid", adid)
                    skuFound = true
                }
            }
            // 目的のskuが未登録の場合、作って記録する
            if (!skuFound) {
                val newAdid = JSONObject()
                newAdid.put("sku", sku)
                newAdid.put("adid", adid)
                adidsArray.put(newAdid)
                // Starting from an empty key, setADID("s", "a") saves
                // {"adids":[{"sku":"s","adid":"a"}]}.
                saveValue(Item.ADID, storedValue.toString())
            }
        } catch (e: JSONException) {
            YLCrashlytics.log("[setADID]")
            val uuid = getUUID(false)
            YLCrashlytics.log("[UUID] $uuid")
            YLCrashlytics.log("[UDID] $udid")
            YLCrashlytics.log("[ADID] $adid")
            YLCrashlytics.sendException(context, e)
        }
    }

    /**
     * ローカルUUID有無のセットと取得
     * 無ければ生成してリターンする
     *
     * @return UUID
     */
    fun getUUID(forceGenerate: Boolean): String {
        var uuid = getStoredValue(Item.UUID, "") ?: ""
        // forceGenerate replaces any stored UUID; otherwise a new one is made only when none is
        // stored, so repeated calls return the same value.
        if (TextUtils.isEmpty(uuid) || forceGenerate) {
            uuid = UUID.randomUUID().toString()
            saveValue(Item.UUID, uuid)
        }
        return uuid
    }

    /**
     * targetのkeyStringに対して値をセットし、リスナーに通知する
     * valueがnull、もしくは空文字の場合は削除する
     */
    private fun saveValue(target: Item, value: String?) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = sharedPreferences.edit()
        // Null and empty are treated alike, so this path never stores an empty string.
        if (value == null || value.isEmpty()) {
            editor.remove(target.keyString)
        } else {
            editor.putString(target.keyString, value)
        }
        editor.apply()
        // Listeners run after apply has queued the write, in list order, with the original value.
        for (valueUpdateListener in valueUpdateListeners) {
            valueUpdateListener.onValueUpdate(target, value)
        }
    }

    /**
     * keyStringに対する値を取得する
     * 値が無ければdefaultValueが返る
     */
    private fun getStoredValue(target: Item, defaultValue: String?): String? {
        var storedValue: String? = null
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // Only an absent key falls back to defaultValue; LoadedWelcomeUrls holds a string set and
        // is read with getStringSet instead of through here.
        storedValue = sharedPreferences.getString(target.keyString, null)
        return if (storedValue != null) {
            storedValue
        } else {
            defaultValue
        }
    }

    /**
     * アプリで使う値のキー
     */
    sealed class Item(val keyString: String) {

        /**
         * ローカルUDID
         */
        data object UDID : Item("YLUDID")

        /**
         * ローカルUDID_2
         */
        data object UDID_2 : Item("YLUDID_2")

        /**
         * ローカルUDID_3
         */
        data object UDID_3 : Item("YLUDID_3")

        /**
         * ローカルUUID
         */
        data object UUID : Item("YLUUID")

        /**
         * ADID
         */
        data object ADID : Item("YLADID")

        /**
         * SKU
         */
        data object SKU : Item("YLSKU")

        /**
         * アクティベーションコード
         */
        data object ActivationCode : Item("YLActivationCode")

        /**
         * 会員登録済みフラグ
         */
        data object Registered : Item("registered")

        /**
         * Geofenceのリクエスト登録ID配列JSON
         */
        data object GeofenceIds : Item("DEFAULTS_GEOFENCE_REQUEST_IDS")

        /**
         * KarteID
         */
        data object KarteId : Item("YLKARTEID")

        /**
         * 外部会員ID
         */
        data object ExternalMemberId : Item("EXTERNAL_MEMBER_ID")

        /**
         * Email
         */
        data object Email : Item("YLEmail")

        /**
         * Holds a string set, so it is handled only through getStringSet and putStringSet, never
         * through saveValue or getStoredValue.
         */
        data object LoadedWelcomeUrls : Item("LoadedWelcomeURLs")

        data object Referrer : Item("referrer")

        data object Locale : Item("LOCALE_CODE")

        /**
         * This is a plain class rather than an object, so each instance builds its own key from
         * type and id, and two instances with the same key are not equal.
         */
        class LastNotificationTime(type: String, id: String) : Item("YLLastNotificationTime-$type:$id")

    }

    companion object {

        // UDIDのバージョン
        const val UDID_VERSION = "3"
        /**
         * These key names sit outside Item, so saveValue and getStoredValue never use them.
         */
        const val KEY_DEBUG_API_HOST = "DEBUG_API_HOST"
        const val KEY_DEBUG_ENDPOINT_INDEX = "DEBUG_ENDPOINT_INDEX"

        /**
         * Holds the first instance created; contexts passed to later getInstance calls are
         * ignored.
         */
        private var instance: YLDefaultManager? = null

        /**
         * Singleton のアクセッサー
         *
         * @param context Context
         * @return Singleton インスタンス
         */
        @JvmStatic
        fun getInstance(context: Context): YLDefaultManager {
            if (instance == null) {
                instance = YLDefaultManager(context)
            }
            return instance!!
        }
    }
}
