package li.yapp.sdk.features.ebook.data.repository

import android.app.DownloadManager
import android.content.Context
import coil.ImageLoader

class BookDownloadRepository(
    val context: Context,
    val downloadManager: DownloadManager,
    val imageLoader: ImageLoader
)
