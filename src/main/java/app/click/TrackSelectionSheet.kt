package app.click

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R

/**
 * The player's settings sheet over [player]: a popup list of two rows, subtitles and audio, each
 * with its current choice; a row shows its track type's choices in the popup instead, where the
 * first choice resets the type's selection (subtitles off, audio picked automatically).
 */
class TrackSelectionSheet(context: Context, val player: Player?) {
    val resources: Resources = context.resources
    val labelAdapter = LabelAdapter(this)
    val firstOption: RecyclerView.Adapter<*> = ResetAdapter(this, R.string.track_selection_off, TEXT_RESET)
    val secondOption: RecyclerView.Adapter<*> = ResetAdapter(this, R.string.track_selection_auto, AUDIO_RESET)
    var anchor: View? = null
        private set
    private val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
    val dialog = PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

    /** Opens the sheet's rows under [anchor]. */
    fun show(anchor: View) {
        this.anchor = anchor
        labelAdapter.notifyDataSetChanged()
        showList(labelAdapter, anchor)
    }

    /** Shows [options] in the sheet, under [anchor]. */
    fun select(options: RecyclerView.Adapter<*>, anchor: View) {
        dialog.dismiss()
        showList(options, anchor)
    }

    private fun showList(adapter: RecyclerView.Adapter<*>, anchor: View) {
        list.adapter = adapter
        dialog.showAsDropDown(anchor)
    }

    /** The sheet's rows: a track type's name over its current choice ([labels], by row). */
    class LabelAdapter(private val sheet: TrackSelectionSheet) : RecyclerView.Adapter<OptionHolder>() {
        private val titles = listOf(R.string.track_selection_text, R.string.track_selection_audio)
        val labels: MutableList<String> = sheet.player?.trackSelectionParameters.let { parameters ->
            val textOff = parameters?.ignoredTextSelectionFlags == C.SELECTION_FLAG_FORCED.inv()
            val audioPicked = parameters != null && (C.TRACK_TYPE_AUDIO in parameters.disabledTrackTypes ||
                parameters.overrides.keys.any { it.type == C.TRACK_TYPE_AUDIO })
            mutableListOf(
                sheet.resources.getString(if (textOff) R.string.track_selection_off else R.string.track_selection_auto),
                sheet.resources.getString(if (audioPicked) R.string.track_selection_custom else R.string.track_selection_auto),
            )
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionHolder =
            OptionHolder(sheet, LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                addView(TextView(context))
                addView(TextView(context))
            })

        override fun onBindViewHolder(holder: OptionHolder, position: Int) {
            val row = holder.itemView as LinearLayout
            (row.getChildAt(0) as TextView).setText(titles[position])
            (row.getChildAt(1) as TextView).text = labels[position]
        }

        override fun getItemCount(): Int = titles.size
    }

    /** A track type's choices: the one that resets its selection, which [kind] of DispatchClickListener makes. */
    private class ResetAdapter(private val sheet: TrackSelectionSheet, private val label: Int, private val kind: Int) :
        RecyclerView.Adapter<SheetHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SheetHolder = SheetHolder(sheet, TextView(parent.context))

        override fun onBindViewHolder(holder: SheetHolder, position: Int) {
            (holder.itemView as TextView).setText(label)
            holder.itemView.setOnClickListener(DispatchClickListener(kind, holder))
        }

        override fun getItemCount(): Int = 1
    }

    private companion object {
        /** DispatchClickListener's kinds that reset the audio and the subtitles selection. */
        const val AUDIO_RESET = 0
        const val TEXT_RESET = 2
    }
}

/** A choice of the sheet. */
class SheetHolder(val sheet: TrackSelectionSheet, itemView: View) : RecyclerView.ViewHolder(itemView)

/** A row of the sheet; a tap shows its choices. */
class OptionHolder(val sheet: TrackSelectionSheet, itemView: View) : RecyclerView.ViewHolder(itemView) {
    init {
        itemView.setOnClickListener(DispatchClickListener(1, this))
    }
}
