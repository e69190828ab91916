/*
 * Extends YLBioAdapter into a horizontal carousel adapter. When loop is set and there are cells,
 * it reports Int.MAX_VALUE items and maps each position back onto the real list with a modulo, so
 * scrolling appears endless. It reports zero items until the attached RecyclerView has a nonzero
 * size, and onAttachedToRecyclerView waits for the first sized layout before calling
 * notifyDataSetChanged. Each bound item view is made widthFraction of the RecyclerView width and
 * full height, deferred through a global layout listener while the size is unknown.
 */
package li.yapp.sdk.features.freelayout.view

import android.content.Context
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.freelayout.data.YLBioCell

/** 横スクロールのRecyclerView用Adapter */
class YLBioCarouselAdapter(
    context: Context,
    exoPlayerInstancePool: ExoPlayerInstancePool,
    private val loop: Boolean,
    var alignment: Int
) : YLBioAdapter(context, exoPlayerInstancePool) {

    /**
     * Number of underlying cells, unaffected by the Int.MAX_VALUE reported in loop mode.
     */
    val realItemCount: Int
        get() = super.getItemCount()

    public override fun getItem(position: Int): YLBioCell {
        // Wraps the virtual position, e.g. position 7 with 3 real cells reads cell 1; with no real
        // cells getItemCount reports 0, so no position reaches this modulo through binding.
        return super.getItem(position % super.getItemCount()) as YLBioCell
    }

    fun isLoop(): Boolean {
        return loop
    }

    @Suppress("INACCESSIBLE_TYPE")
    override fun onBindViewHolder(holder: YLBioViewHolder, position: Int) {
        val item = getItem(position)
        val recyclerView = weakRecyclerView.get()
        if (recyclerView != null) {
            // RecyclerViewのサイズが確定してからアイテムの幅を設定する
            val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (recyclerView.width <= 0 || recyclerView.height <= 0) {
                        return
                    }
                    recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    holder.itemView.layoutParams?.let {
                        val params = holder.itemView.layoutParams
                        // Example: a 1080 px wide RecyclerView and widthFraction 0.8 give an 864
                        // px item.
                        params.width = ((recyclerView.width * item.widthFraction).toInt())
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT
                        holder.itemView.layoutParams = params
                    } ?: run {
                        val width = (recyclerView.width * item.widthFraction).toInt()
                        holder.itemView.layoutParams = RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
                    }
                }
            }
            // If the size is already known the listener body runs synchronously; otherwise it
            // waits for a layout pass that produces a size.
            if (recyclerView.width > 0 && recyclerView.height > 0) {
                globalLayoutListener.onGlobalLayout()
            } else {
                recyclerView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            }
        }

        holder.setData(item, alignment)
    }

    override fun getItemCount(): Int {
        val recyclerView = weakRecyclerView.get() ?: return 0

        if (recyclerView.width == 0 || recyclerView.height == 0) {
            // サイズが確定するまではアイテムを表示しない
            return 0
        }

        return when {
            // Loop mode with an empty list falls through to the else branch and reports 0.
            loop && super.getItemCount() > 0 -> {
                Int.MAX_VALUE
            }
            else -> super.getItemCount()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (recyclerView.width == 0 || recyclerView.height == 0) {
            // サイズが確定したら再描画する
            val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (recyclerView.width == 0 || recyclerView.height == 0) {
                        return
                    }
                    recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Rebinds everything now that getItemCount no longer returns 0.
                    this@YLBioCarouselAdapter.notifyDataSetChanged()
                }
            }
            recyclerView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
    }

    companion object
}
