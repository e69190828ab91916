package li.yapp.sdk.core.data.datastore

import android.content.Context
import java.io.File

/** The file, under the app's private files, that keeps the web form autocomplete data. */
class DataStoreFileProducer(private val context: Context) : () -> File {
    override fun invoke(): File = File(context.filesDir, "datastore/web_form_autocomplete")
}
