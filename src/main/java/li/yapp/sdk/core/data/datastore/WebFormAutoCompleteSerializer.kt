package li.yapp.sdk.core.data.datastore

import android.content.Context
import androidx.datastore.core.Serializer
import com.google.crypto.tink.Aead
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.NewRelic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteMap
import li.yapp.sdk.core.util.YLGsonUtil
import java.io.InputStream
import java.io.OutputStream

/**
 * [WebFormAutoCompleteMap] の読み書きを行うセリアライザ
 * 暗号化と復号をおこなう
 */
class WebFormAutoCompleteSerializer(internal val appContext: Context): Serializer<WebFormAutoCompleteMap> {
    override val defaultValue: WebFormAutoCompleteMap = mutableMapOf()

    override suspend fun writeTo(
        t: WebFormAutoCompleteMap, output: OutputStream
    ) {
        val json = YLGsonUtil.gson().toJson(t)

        // On an encryption error, the stored keyset preference is removed and encryption is tried
        // once more with a new key. If that retry also throws, the exception leaves writeTo and the
        // write fails.
        val encryptedBytes = try {
            masterKey.encrypt(json.toByteArray(Charsets.UTF_8), null)
        } catch (e: Exception) {
            // 暗号化の処理でエラーが出た場合保存されている masterKey を削除する
            appContext.getSharedPreferences(
                "web_form_autocomplete_master_key_preference", Context.MODE_PRIVATE
            ).edit().remove("web_form_autocomplete_master_keyset").apply()
            cachedMasterKey = null
            masterKey.encrypt(json.toByteArray(Charsets.UTF_8), null)
        }
        // Only the stream write is moved to IO. Serialising and encrypting run on the caller's
        // context.
        withContext(Dispatchers.IO) {
            output.writeEncryptedBytes(encryptedBytes)
        }
    }

    override suspend fun readFrom(
        input: InputStream
    ): WebFormAutoCompleteMap {
        val fullBytes: ByteArray = input.readBytes()

        // Any decrypt or parse error is reported and yields an empty map. Unreadable data is
        // dropped instead of failing the read.
        return try {
            val decryptedBytes = masterKey.decrypt(fullBytes, null)
            val type = object : TypeToken<WebFormAutoCompleteMap>() {}.type
            // Gson returns null for empty JSON, so this cast then throws and the catch below
            // returns an empty map.
            YLGsonUtil.gson().fromJson(decryptedBytes.decodeToString(), type) as WebFormAutoCompleteMap
        } catch (e: Exception) {
            NewRelic.recordHandledException(e)
            mutableMapOf()
        }
    }

    private var cachedMasterKey: Aead? = null

    /**
     * Created on first read or write, not when the serializer is constructed, and again after an
     * encryption error has removed the stored keyset.
     */
    private val masterKey: Aead
        get() = cachedMasterKey ?: createMasterKey(AutoCompleteMasterKey.KEY, this@WebFormAutoCompleteSerializer)
            .also { cachedMasterKey = it }

    companion object {
        private enum class AutoCompleteMasterKey(override val alias: String) : MasterKeyAlias {
            KEY(alias = "web_form_autocomplete_master_key_preference"),;
        }
    }
}
