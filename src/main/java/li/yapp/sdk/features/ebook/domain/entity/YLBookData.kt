package li.yapp.sdk.features.ebook.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The book that a reader opens: the address of its description on the API. */
@Parcelize
data class YLBookData(val url: String) : Parcelable
