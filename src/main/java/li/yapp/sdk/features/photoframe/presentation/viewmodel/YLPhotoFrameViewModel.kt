package li.yapp.sdk.features.photoframe.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The photo frame screen: camera mode (taking a picture) or preview mode, where the toolbar offers
 * to save and share the framed picture.
 */
class YLPhotoFrameViewModel(private val callback: Callback) : ViewModel() {
    val isCameraMode = MutableLiveData<Boolean>()

    fun onClickSaveAndShareButton() = callback.onClickSaveAndShareButton()

    /** Camera mode (true) or preview mode (false). */
    fun changeMode(isCamera: Boolean) {
        isCameraMode.value = isCamera
    }

    interface Callback {
        fun onClickSaveAndShareButton()
    }
}
