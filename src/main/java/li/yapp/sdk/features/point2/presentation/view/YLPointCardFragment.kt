package li.yapp.sdk.features.point2.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import li.yapp.sdk.support.YLGlideSupport
import youtube.player.api.PlayerEventRunnable

/**
 * Plain stand-in for the point card screen's background (the tree holds the card's layout model and
 * its QR code, not the screen): the images named in [ARG_IMAGES] ("|" between them), in a pager that
 * goes on past the last image to the first again, either way, and opens on the first.
 */
class YLPointCardFragment : Fragment() {

    /** Pages without end while there are images: page n shows image n modulo their count. */
    class BackgroundImageAdapter(val images: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = if (images.isEmpty()) 0 else Int.MAX_VALUE

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val image = holder.itemView as ImageView
            YLGlideSupport.with(image.context).load(images[position % images.size], image)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val images = arguments?.getString(ARG_IMAGES).orEmpty().split('|').filter { it.isNotEmpty() }
        val adapter = BackgroundImageAdapter(images)
        return ViewPager2(requireContext()).also { viewPager ->
            viewPager.adapter = adapter
            if (images.isNotEmpty()) {
                viewPager.post(PlayerEventRunnable(12, adapter, viewPager))
            }
        }
    }

    companion object {
        const val ARG_IMAGES = "images"
    }
}
