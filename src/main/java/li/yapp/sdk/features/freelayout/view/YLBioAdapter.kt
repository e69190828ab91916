/*
 * Shows free-layout cells. Each cell's itemViewType is used directly as the layout resource it
 * inflates, so view types and layouts are the same numbers. Binding hands the cell to
 * YLBioViewHolder and leaves its alignment unchanged. A weak reference to the attached list is
 * kept for subclasses.
 */
package li.yapp.sdk.features.freelayout.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.freelayout.data.YLBioCell

/**
 * Shows free-layout cells, each with the layout its itemViewType names. Cells come in through
 * submitList.
 */
open class YLBioAdapter(
    private val context: Context,
    protected val exoPlayerInstancePool: ExoPlayerInstancePool,
) : ListAdapter<YLBioCell, YLBioViewHolder>(DIFF) {

    /** The list this adapter is attached to, if any. */
    protected var weakRecyclerView: WeakReference<RecyclerView> = WeakReference(null)

    /**
     * onCreateViewHolder inflates this value as a layout, so every cell must return a layout
     * resource id.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).itemViewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YLBioViewHolder =
        YLBioViewHolder(LayoutInflater.from(context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: YLBioViewHolder, position: Int) {
        holder.setData(getItem(position), Gravity.NO_GRAVITY)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        weakRecyclerView = WeakReference(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Cleared on detach, so subclasses find null once the list lets go of this adapter.
        weakRecyclerView.clear()
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<YLBioCell>() {
            // Identity only: a new cell object, even one equal to the old, counts as another item,
            // so the old row is removed and a new one inserted.
            override fun areItemsTheSame(oldItem: YLBioCell, newItem: YLBioCell) = oldItem === newItem
            override fun areContentsTheSame(oldItem: YLBioCell, newItem: YLBioCell) = oldItem == newItem
        }
    }
}
