package li.yapp.sdk.features.shop.presentation.view.dialog

import androidx.lifecycle.ViewModel

/**
 * One page of the photo pager dialog: a tap on the photo and a tap beside it go to the dialog.
 */
class YLPhotoViewModel(private val callback: Callback) : ViewModel() {

    fun onImageClick() = callback.onImageClick()

    fun onOutsideClick() = callback.onOutsideClick()

    interface Callback {
        fun onImageClick()
        fun onOutsideClick()
    }
}
