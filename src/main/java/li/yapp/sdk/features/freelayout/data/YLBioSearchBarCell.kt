package li.yapp.sdk.features.freelayout.data

import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import ui.popup.ItemClickListener

/**
 * The search bar of the free-layout screen: the word typed into it, two-way bound to its field, and
 * the history of past words that it offers under the field.
 */
class YLBioSearchBarCell {
    var searchText: String = ""

    /** The history word picked last; set before [callback] hears of the pick. */
    @JvmField var selectedHistory: String? = null

    @JvmField var callback: YLBioSearchBarViewModelCallback? = null

    /** Offers [histories] in a list under [anchor] (the search field); a picked word goes to [callback]. */
    fun showHistory(anchor: View, histories: List<String>): ListPopupWindow =
        ListPopupWindow(anchor.context).apply {
            setAdapter(ArrayAdapter(anchor.context, android.R.layout.simple_list_item_1, histories))
            anchorView = anchor
            setOnItemClickListener(ItemClickListener(3, this@YLBioSearchBarCell))
            show()
        }

    /** What the search bar tells its screen's view model. */
    interface YLBioSearchBarViewModelCallback {
        /** A history word was picked: it is in [selectedHistory]. */
        fun historyItemClick()
    }
}
