package li.yapp.sdk.core.data.datastore

import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.RegistryConfiguration
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import java.io.OutputStream

/**
 * Names a key kept in the app's private SharedPreferences: the file is [alias] and the keyset is
 * the entry [keysetName] ("x_key_preference" keeps "x_keyset"), wrapped by the Android Keystore
 * key named [alias].
 */
interface MasterKeyAlias {
    val alias: String
    val keysetName: String
        get() = alias.removeSuffix("_key_preference") + "_keyset"
}

/**
 * The AES-256-GCM key named by [key], made and saved on first use and read back after that. A
 * keyset entry removed from the preferences gives a new key on the next call. Where the device has
 * no Android Keystore, the keyset is kept unwrapped.
 */
internal fun createMasterKey(key: MasterKeyAlias, serializer: WebFormAutoCompleteSerializer): Aead {
    AeadConfig.register()
    return AndroidKeysetManager.Builder()
        .withSharedPref(serializer.appContext, key.keysetName, key.alias)
        .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
        .withMasterKeyUri("android-keystore://${key.alias}")
        .build().keysetHandle.getPrimitive(RegistryConfiguration.get(), Aead::class.java)
}

/** Writes the ciphertext as it is; the reader takes the whole stream as one ciphertext. */
internal fun OutputStream.writeEncryptedBytes(bytes: ByteArray) = write(bytes)
