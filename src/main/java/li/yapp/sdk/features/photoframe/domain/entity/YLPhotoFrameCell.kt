/*
 * One selectable frame. A click on its bound view reports this cell and the view's left and right
 * edges to the callback.
 */
package li.yapp.sdk.features.photoframe.domain.entity

import android.view.View
import androidx.lifecycle.MutableLiveData
import li.yapp.sdk.model.gson.YLAnalyticsEvent

class YLPhotoFrameCell(
    val title: String,
    val url: String,
    val shareMessage: String,
    val analytics: YLAnalyticsEvent,
    var isSelected: MutableLiveData<Boolean> = MutableLiveData()
) {
    companion object

    interface CallBack {
        fun onSelectFrame(cell: YLPhotoFrameCell, left: Int, right: Int)
    }

    var callback: CallBack? = null

    fun onSelectFrame(v: View) {
        // Nothing happens while callback is null, so set it before the view can be clicked.
        callback?.onSelectFrame(this, v.left, v.right)
    }
}
