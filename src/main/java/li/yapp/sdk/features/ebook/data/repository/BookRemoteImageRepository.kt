package li.yapp.sdk.features.ebook.data.repository

import android.content.Context
import coil.ImageLoader

class BookRemoteImageRepository(val context: Context, val imageLoader: ImageLoader)
