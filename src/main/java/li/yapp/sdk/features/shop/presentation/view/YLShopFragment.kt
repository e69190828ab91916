package li.yapp.sdk.features.shop.presentation.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentShopBinding
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel
import youtube.player.api.PlayerEventRunnable

/**
 * Plain stand-in for the shop screen (the tree holds its binding and the map's, not the shop feed):
 * the sections of [ARG_SECTIONS] (";" between sections, each "title:shops", the shops as
 * YLShopDetailData.parseList reads them), each showing its first shops and a row for the rest, above
 * the map of all the shops ([YLShopMapFragment] in Map mode). Pin events go to the log.
 */
class YLShopFragment : Fragment() {

    /** How the map was opened: as the map of all the shops, or from one shop's detail. */
    enum class MapTransitionType { Map, Detail }

    @JvmField
    val sectionAdapter = SectionAdapter { cell -> onClickListCell(cell) }

    val viewModel: YLShopViewModel by lazy {
        YLShopViewModel(arguments?.getString(ARG_SECTIONS).orEmpty().split(';').filter { it.isNotEmpty() }.map {
            YLShopViewModel.Section(it.substringBefore(':'), YLShopDetailData.parseList(it.substringAfter(':', "")))
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentShopBinding.inflate(inflater, container, false)
        val list = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = sectionAdapter
        }
        sectionAdapter.titles = viewModel.sections.map { it.title }
        sectionAdapter.sections = viewModel.sections.indices.map { viewModel.getPreviewCells(it) }.toMutableList()
        if (savedInstanceState == null) {
            val shops = viewModel.sections.flatMap { it.shops }.joinToString("|") { "${it.name}~${it.latitude}~${it.longitude}" }
            childFragmentManager.beginTransaction()
                .replace(binding.mapContent.id, YLShopMapFragment.newInstance(shops, MapTransitionType.Map))
                .commit()
        }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(binding.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    private fun onClickListCell(cell: YLShopListCell) {
        view?.post(PlayerEventRunnable(13, this, cell))
    }

    /** Sends the analytics event of a tapped pin (to the log: the app's analytics are not in this build). */
    fun sendEventForShopMapPin(category: String?, label: String?) {
        Log.i(TAG, "shop map pin: category=$category label=$label")
    }

    /** The sections' rows: each section's title, then its cells (YLShopCell, and a YLShopListCell for the rest). */
    class SectionAdapter(private val onClickListCell: (YLShopListCell) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var titles: List<String> = emptyList()
        var sections: MutableList<List<Any>> = mutableListOf()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        private val rows: List<Any>
            get() = sections.flatMapIndexed { index, cells -> listOf(titles[index]) + cells }

        /** Replaces the cells of the section at [sectionIndex]. */
        fun setSectionCells(cells: List<YLShopCell>, sectionIndex: Int) {
            sections[sectionIndex] = cells
            notifyDataSetChanged()
        }

        override fun getItemCount() = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val text = holder.itemView as TextView
            text.setOnClickListener(null)
            when (val row = rows[position]) {
                is YLShopCell -> text.text = row.shop.name
                is YLShopListCell -> {
                    text.text = text.context.getString(R.string.shop_show_more, row.hiddenCount)
                    text.setOnClickListener { onClickListCell(row) }
                }
                else -> text.text = row.toString()
            }
        }
    }

    companion object {
        const val ARG_SECTIONS = "sections"
        private const val TAG = "YLShopFragment"
    }
}
