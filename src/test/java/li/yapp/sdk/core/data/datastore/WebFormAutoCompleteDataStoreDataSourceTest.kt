/*
 * Checks that the web-form autocomplete data source keeps fields per page URL and stores them
 * unreadable as plain text. Writes go through the data source and the raw file comes from
 * DataStoreFileProducer. A second serializer then decodes that file, so whatever it needs to
 * decrypt must outlive the serializer that wrote it.
 */
package li.yapp.sdk.core.data.datastore

import android.app.Application
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream

@RunWith(RobolectricTestRunner::class)
class WebFormAutoCompleteDataStoreDataSourceTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun writesEncryptedFieldsPerPageReadsAndRemovesThem() = runBlocking {
        val dataSource = WebFormAutoCompleteDataStoreDataSource(context, WebFormAutoCompleteSerializer(context))
        val mail = listOf(WebFormAutoCompleteField("mail", "someone@example.test"))
        dataSource.writeFields("https://example.test/a", mail)
        dataSource.writeFields("https://example.test/b", listOf(WebFormAutoCompleteField("name", "Hanako")))
        // A second write for the same page replaces that page's fields instead of adding to them,
        // so only Taro remains.
        dataSource.writeFields("https://example.test/b", listOf(WebFormAutoCompleteField("name", "Taro")))

        val expected = mapOf(
            "https://example.test/a" to mail,
            "https://example.test/b" to listOf(WebFormAutoCompleteField("name", "Taro")),
        )
        assertEquals(expected, dataSource.read())

        // The file holds ciphertext that a new serializer opens with the saved key.
        val bytes = DataStoreFileProducer(context)().readBytes()
        // ISO-8859-1 maps each byte to one char, so any plain-text URL in the file would appear as
        // a substring.
        assertFalse(String(bytes, Charsets.ISO_8859_1).contains("example.test"))
        assertEquals(expected, WebFormAutoCompleteSerializer(context).readFrom(ByteArrayInputStream(bytes)))

        dataSource.removeAll()
        assertTrue(dataSource.read().isEmpty())
    }

    @Test
    fun unreadableDataReadsAsEmpty() = runBlocking {
        // Bytes that do not decrypt give an empty map rather than an exception.
        val read = WebFormAutoCompleteSerializer(context).readFrom(ByteArrayInputStream("not encrypted".toByteArray()))
        assertTrue(read.isEmpty())
    }
}
