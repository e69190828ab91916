/*
 * Binds one option group's list inside a page of the bottom sheet and reports whether that list
 * overflows. The adapter and animator are handed in and attached on bind. A layout listener then
 * checks, on each layout, whether the list can scroll either way and updates needExpandable.
 * unbind removes the listener and the adapter.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance

/** A page of the bottom sheet: one option group's list. */
class BottomSheetGroupItem(
    private val adapter: RecyclerView.Adapter<*>,
    private val appearance: BottomSheetAppearance,
    private val itemAnimator: RecyclerView.ItemAnimator?,
) : Item() {
    /**
     * Starts false, so the sheet is not expandable until a layout shows an overflow.
     */
    private val _needExpandable = MutableLiveData(false)
    /** True while the list is longer than the sheet shows: the sheet can then be pulled up. */
    val needExpandable: LiveData<Boolean> = _needExpandable
    private val measure = View.OnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
        val list = view as RecyclerView
        // If the list can scroll in either direction, some content is cut off, even when the list
        // is scrolled to one end.
        val longer = list.canScrollVertically(1) || list.canScrollVertically(-1)
        // Set only on change, so observers are not woken on every layout pass.
        if (_needExpandable.value != longer) _needExpandable.value = longer
    }

    override fun getLayout(): Int = R.layout.item_form2_bottom_sheet_group

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val list = viewHolder.itemView as RecyclerView
        list.layoutManager = LinearLayoutManager(list.context)
        list.itemAnimator = itemAnimator
        // The adapter belongs to the caller and is shared. unbind detaches it so it does not stay
        // tied to a recycled view.
        list.adapter = adapter
        // The listener is a single field, so unbind removes exactly the one that bind added.
        list.addOnLayoutChangeListener(measure)
    }

    override fun unbind(viewHolder: GroupieViewHolder) {
        viewHolder.itemView.removeOnLayoutChangeListener(measure)
        (viewHolder.itemView as RecyclerView).adapter = null
    }
}
