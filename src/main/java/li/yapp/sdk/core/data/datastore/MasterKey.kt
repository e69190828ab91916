package li.yapp.sdk.core.data.datastore

import android.content.Context
import com.google.crypto.tink.Aead
import com.google.crypto.tink.InsecureSecretKeyAccess
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.RegistryConfiguration
import com.google.crypto.tink.TinkJsonProtoKeysetFormat
import com.google.crypto.tink.aead.AeadConfig
import java.io.OutputStream

/**
 * Names a key kept in the app's private SharedPreferences: the file is [alias] and the keyset is
 * the entry [keysetName] ("x_key_preference" keeps "x_keyset").
 */
interface MasterKeyAlias {
    val alias: String
    val keysetName: String
        get() = alias.removeSuffix("_key_preference") + "_keyset"
}

/**
 * The AES-256-GCM key named by [key], made and saved on first use and read back after that. A
 * keyset entry removed from the preferences gives a new key on the next call.
 */
internal fun createMasterKey(key: MasterKeyAlias, serializer: WebFormAutoCompleteSerializer): Aead {
    AeadConfig.register()
    val preferences = serializer.appContext.getSharedPreferences(key.alias, Context.MODE_PRIVATE)
    val saved = preferences.getString(key.keysetName, null)
    val handle = if (saved != null) {
        TinkJsonProtoKeysetFormat.parseKeyset(saved, InsecureSecretKeyAccess.get())
    } else {
        KeysetHandle.generateNew(KeyTemplates.get("AES256_GCM")).also {
            val keyset = TinkJsonProtoKeysetFormat.serializeKeyset(it, InsecureSecretKeyAccess.get())
            preferences.edit().putString(key.keysetName, keyset).apply()
        }
    }
    return handle.getPrimitive(RegistryConfiguration.get(), Aead::class.java)
}

/** Writes the ciphertext as it is; the reader takes the whole stream as one ciphertext. */
internal fun OutputStream.writeEncryptedBytes(bytes: ByteArray) = write(bytes)
