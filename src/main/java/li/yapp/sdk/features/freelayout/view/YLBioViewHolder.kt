/*
 * Binds one free-layout cell to its views: border, optional background image, title, body and, for
 * PR divided cells, the publish line. It then sets a tap that calls the cell's own onClick. It can
 * also turn a list into a horizontal carousel that snaps. The border, title and body views must be
 * in the layout; the publish view may be absent.
 */
package li.yapp.sdk.features.freelayout.view

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import li.yapp.sdk.features.freelayout.data.Text
import li.yapp.sdk.features.freelayout.data.YLBioCell
import li.yapp.sdk.features.freelayout.data.YLBioNormalCell
import li.yapp.sdk.features.freelayout.data.YLBioPrDividedCell
import li.yapp.sdk.features.freelayout.view.customview.YLBorderLayout
import li.yapp.sdk.features.freelayout.view.customview.loadImage
import li.yapp.sdk.features.freelayout.view.customview.setBorderAndColor

/**
 * Binds one free-layout cell (cell_bio_normal or cell_bio_pr_divided) and forwards a tap to it.
 */
class YLBioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * requireViewById throws when the view is missing, so each layout bound here must contain
     * bio_border, bio_title and bio_body.
     */
    private val border: YLBorderLayout = itemView.requireViewById<YLBorderLayout>(R.id.bio_border)
    private val title: TextView = itemView.requireViewById<TextView>(R.id.bio_title)
    private val body: TextView = itemView.requireViewById<TextView>(R.id.bio_body)
    /**
     * findViewById gives null when the view is missing, so layouts without a publish line still
     * bind.
     */
    private val publish: TextView? = itemView.findViewById<TextView>(R.id.bio_publish)

    /**
     * @param alignment Gravity of the cell inside its item, or Gravity.NO_GRAVITY to leave it.
     */
    fun setData(cell: YLBioCell, alignment: Int) {
        // Only a real gravity is applied, and only when the border sits in a FrameLayout;
        // otherwise the layout's own gravity stays.
        if (alignment != Gravity.NO_GRAVITY) {
            (border.layoutParams as? FrameLayout.LayoutParams)?.let {
                it.gravity = alignment
                border.layoutParams = it
            }
        }
        with(cell.border.width) { border.setBorderAndColor(left, top, right, bottom, cell.border.color) }
        if (cell is YLBioNormalCell) {
            border.loadImage(cell.backgroundImageUrl, cell.repeatBackgroundImage, cell.backgroundImageHeightFitContent)
        }
        title.show(cell.title)
        body.show(cell.body)
        if (cell is YLBioPrDividedCell) publish?.apply {
            text = cell.publish
            gravity = cell.publishGravity
            visibility = cell.publishVisibility
        }
        // Replaced on each bind, so a recycled view only taps its current cell; cells of other
        // types do nothing on tap.
        itemView.setOnClickListener {
            when (cell) {
                is YLBioNormalCell -> cell.onClick()
                is YLBioPrDividedCell -> cell.onClick()
            }
        }
    }

    /** Makes [carousel] the snapping carousel of [adapter]'s cells. */
    fun setupCarouselView(carousel: RecyclerView, adapter: YLBioCarouselAdapter) {
        carousel.layoutManager = BioCarouselLayoutManager(carousel.context)
        carousel.adapter = adapter
        YLLinearSnapHelper().attachToRecyclerView(carousel)
    }

    private fun TextView.show(value: Text) {
        text = value.string
        // Text sizes are already in pixels, because Text converts from sp, so setting them as sp
        // would scale them twice.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, value.size)
        setTextColor(value.color)
        gravity = value.align
        visibility = value.visibility
    }
}
