package li.yapp.sdk.features.ebook.data.repository

import android.content.Context
import okhttp3.OkHttpClient

class BookRemotePdfRepository(val okHttpClient: OkHttpClient, val context: Context)
