/*
 * Shows one level of the category picker as a list: the level's own category first, then its
 * sub-category cells. The view model for the level is built from the parent picker's category,
 * appearance and view model. The adapter reads parentCategory and childCategory from the view
 * model directly and redraws the whole list when either changes. Child rows follow live data on
 * their cell, so a change of selection restyles them without a rebind.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentEcConnectCategoryChildBinding
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCategoryChildCell
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryChildViewModel

/**
 * One level of the category picker ([YLEcConnectCategoryFragment], its parent): the level's
 * category on top, which chooses it, and its sub-categories below, each of which opens its own
 * level or, with none, is chosen.
 */
internal class YLEcConnectCategoryChildFragment : Fragment(R.layout.fragment_ec_connect_category_child) {
    /** What the levels report a choice or a step back to: the picker's view model. */
    interface CategorySelectListener : YLEcConnectCategoryChildViewModel.Callback

    /**
     * Throws unless this fragment's parent is a YLEcConnectCategoryFragment; the view model
     * factory depends on that.
     */
    private val picker get() = requireParentFragment() as YLEcConnectCategoryFragment

    val viewModel: YLEcConnectCategoryChildViewModel by viewModels {
        viewModelFactory {
            initializer {
                val picker = picker
                // The page position from the arguments and the picker's view model are passed in.
                // The view model is made once per fragment instance and kept over a configuration
                // change.
                YLEcConnectCategoryChildViewModel(
                    requireActivity().application, picker.category.label, picker.category,
                    requireArguments().getInt(ARGS_POSITION), picker.viewModel,
                ).apply {
                    setup(picker.appearance, picker.viewModel)
                    // Copied once when the view model is made. A level shows a newer selection
                    // only when the picker builds the level again.
                    lastCategory = picker.viewModel.selectedCategory.value
                }
            }
        }
    }

    companion object {
        private const val ARGS_POSITION = "ARGS_POSITION"

        /**
         * The view model factory reads the position with getInt, which gives 0 if the argument is
         * missing.
         */
        fun newInstance(position: Int) = YLEcConnectCategoryChildFragment().apply { arguments = bundleOf(ARGS_POSITION to position) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentEcConnectCategoryChildBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        val adapter = CellAdapter()
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
        // Asks the view model for the level's own category; the result arrives through
        // parentCategory, observed below.
        viewModel.getParentCategory()
        // A change to either list can shift every position by one, because the parent row is
        // counted only when present. That is why the whole list is redrawn.
        viewModel.parentCategory.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
        viewModel.childCategory.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
    }

    private class CellHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.requireViewById(R.id.category_label)
        val icon: ImageView = view.requireViewById(R.id.category_icon)
        /**
         * The live data this row is bound to, kept so the next bind can remove those observers.
         */
        var observed: List<LiveData<*>> = emptyList()
    }

    /** The level's category first, then its sub-categories. */
    private inner class CellAdapter : RecyclerView.Adapter<CellHolder>() {
        private val parent get() = viewModel.parentCategory.value
        private val children get() = viewModel.childCategory.value.orEmpty()

        /**
         * Example: a parent and three children give 4 rows; before the parent is set, only the 3
         * children count.
         */
        override fun getItemCount() = (if (parent != null) 1 else 0) + children.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            CellHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_ec_connect_category, parent, false))

        override fun onBindViewHolder(holder: CellHolder, position: Int) {
            // A recycled holder would otherwise keep observing the previous cell's live data and
            // be restyled by it.
            holder.observed.forEach { it.removeObservers(viewLifecycleOwner) }
            holder.observed = emptyList()
            val parent = parent
            // Row 0 is the level's own category when it exists. It uses the plain list colours and
            // no icon, and it returns before any live data binding.
            if (parent != null && position == 0) {
                holder.label.text = parent.category.label
                holder.label.setTextColor(parent.appearance.list.textColor)
                holder.itemView.setBackgroundColor(parent.appearance.list.backgroundColor)
                holder.icon.visibility = View.GONE
                holder.itemView.setOnClickListener { viewModel.onClickParentCategory() }
                return
            }
            // Shifts past the parent row: with a parent, position 1 is child 0.
            val cell = children[position - (if (parent != null) 1 else 0)]
            holder.label.text = cell.category.label
            holder.icon.imageTintList = ColorStateList.valueOf(cell.iconTintColor)
            // Recorded before observing, so the next rebind of this holder can undo these
            // observers.
            holder.observed = listOf(cell.background, cell.textColor, cell.textSize, cell.textStyle, cell.iconVisibility, cell.iconSrc)
            bind(cell, holder)
            holder.itemView.setOnClickListener { cell.onClickChildCategory() }
        }

        private fun bind(cell: YLEcConnectCategoryChildCell, holder: CellHolder) {
            cell.background.observe(viewLifecycleOwner) { holder.itemView.setBackgroundColor(it) }
            cell.textColor.observe(viewLifecycleOwner) { holder.label.setTextColor(it) }
            cell.textSize.observe(viewLifecycleOwner) { holder.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat()) }
            cell.textStyle.observe(viewLifecycleOwner) { holder.label.setTypeface(null, it) }
            cell.iconVisibility.observe(viewLifecycleOwner) { holder.icon.visibility = if (it) View.VISIBLE else View.GONE }
            cell.iconSrc.observe(viewLifecycleOwner) { holder.icon.setImageDrawable(it) }
        }
    }
}
