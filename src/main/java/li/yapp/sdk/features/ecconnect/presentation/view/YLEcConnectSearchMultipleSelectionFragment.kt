/*
 * Shows a full-screen list of search options from a SearchMultipleSelectionInfo passed in
 * arguments, lets the user tick several, and hands the chosen ids to the activity-scoped search
 * view model. The info is read lazily from arguments, bound to the layout and copied into the
 * adapter's id-to-name map, which the key provider uses to turn positions into ListItem keys and
 * back. A SelectionTracker built from that provider, the details lookup and a predicate holds the
 * selection, and the fragment saves and restores it through its instance state. Back, toolbar
 * navigation and the OK button all end in finishSelection, which reports the selection and pops
 * the fragment.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.BR
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentEcConnectSearchMultipleSelectionBinding
import li.yapp.sdk.databinding.FragmentEcConnectSearchMultipleSelectionItemBinding
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchMultipleSelectionInfo
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectSearchViewModel
import ui.popup.ArgumentReaders

@AndroidEntryPoint
class YLEcConnectSearchMultipleSelectionFragment: Hilt_YLEcConnectSearchMultipleSelectionFragment(R.layout.fragment_ec_connect_search_multiple_selection) {
    // MARK: properties
    private val viewModel: YLEcConnectSearchViewModel by activityViewModels()
    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var binding: FragmentEcConnectSearchMultipleSelectionBinding? = null
    /**
     * Set only when the layout has a list; while it is null, isSelected reports false and
     * finishSelection sends an empty list.
     */
    private var selectionTracker: SelectionTracker<SearchDrillDownInfo.ListItem>? = null
    /**
     * Enabled from creation; it is added to the activity's dispatcher in onViewCreated and removed
     * by finishSelection.
     */
    private val backPressureCallback = object: OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            finishSelection()
        }
    }
    /**
     * On API 33 and above the value comes through ArgumentReaders; below that it is read with
     * getParcelable under BUNDLE_KEY_INFO, the key newInstance writes.
     */
    private val info: SearchMultipleSelectionInfo by lazy {
        (if (Build.VERSION.SDK_INT >= 33) ArgumentReaders.getSearchMultipleSelectionInfo(requireArguments()) else requireArguments().getParcelable(BUNDLE_KEY_INFO)) as SearchMultipleSelectionInfo
    }
    /**
     * Used by the adapter at bind time to pass the tracker's state for a row's key into the view
     * holder.
     */
    private val isSelected: (SearchDrillDownInfo.ListItem) -> Boolean = { item ->
        selectionTracker?.isSelected(item) ?: false
    }
    private val adapter by lazy {
        MultipleSelectionAdapter()
    }

    companion object {
        val TAG = YLEcConnectSearchMultipleSelectionFragment::class.simpleName

        private const val BUNDLE_KEY_INFO = "BUNDLE_KEY_INFO"

        // selection id handed to the SelectionTracker
        private const val SELECTION_KEY = "ec_connect_search_multiple_selection"

        /**
         * Stores info as a parcelable under BUNDLE_KEY_INFO, which is where the lazy info property
         * reads it from.
         */
        fun newInstance(info: SearchMultipleSelectionInfo): YLEcConnectSearchMultipleSelectionFragment {
            return YLEcConnectSearchMultipleSelectionFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_KEY_INFO, info)
                }
            }
        }
    }


    // MARK: Android LifeCycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views between onDestroyView and the next
        // onViewCreated.
        binding = null
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Writes the current selection into outState; onViewCreated reads it back with
        // onRestoreInstanceState once the tracker is rebuilt.
        selectionTracker?.onSaveInstanceState(outState)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentEcConnectSearchMultipleSelectionBinding.bind(view)
        binding.info = info
        this@YLEcConnectSearchMultipleSelectionFragment.binding = binding


        // ツールバーに追加設定
        binding.toolbar?.also { toolbar ->
            toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_left)?.mutate()?.also { drawable ->
                drawable.setTint(info.appearance.back.color)
            }
            toolbar.setNavigationOnClickListener {
                finishSelection()
            }
        }

        // リスト処理
        binding.list?.also { recyclerView ->
            // 選択状態を初期化
            adapter.items.clear()
            // mutableMapOf keeps insertion order, so entry n matches info.items[n] while ids are
            // unique; with a repeated id the map keeps one entry holding the later name, and the
            // key provider's positions depend on this order.
            info.items.forEach { adapter.items[it.id] = it.name }
            recyclerView.adapter = adapter

            // 選択を可能とするオブジェクトの連携
            val tracker = SelectionTracker.Builder(
                SELECTION_KEY,
                recyclerView,
                MultipleSelectionKeyProvider(adapter),
                MultipleSelectionDetailsLookup(recyclerView),
                StorageStrategy.createParcelableStorage(SearchDrillDownInfo.ListItem::class.java)
            ).withSelectionPredicate(predicateFor())
                .build().also { selectionTracker = it }


            // 選択状態の復元
            if(savedInstanceState != null) {
                // Restoring has to follow build(), since a new tracker is created with each view.
                tracker.onRestoreInstanceState(savedInstanceState)
            }
        }

        binding.also { b ->
            b.clear.setOnClickListener {
                selectionTracker?.clearSelection()
            }
            b.ok.setOnClickListener {
                finishSelection()
            }
        }

        // ローティー
        info.appearance.loading?.also { loading ->
            val color = loading.color
            // KeyPath("**") matches every layer of the animation, so the whole loader is tinted
            // with the configured color using SRC_ATOP.
            binding?.loading?.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER) {
                PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            }
        }


        // setupViewModel
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

            }
        }

        requireActivity().apply {
            // Added without a lifecycle owner, so it stays registered until finishSelection
            // removes it.
            onBackPressedDispatcher.addCallback(backPressureCallback)
        }
    }


    // MARK: Pages lifecycle
    private fun finishSelection() {
        // Keys are ListItem objects; only their itemId values are sent with the section from info,
        // e.g. rows with ids "a" and "c" ticked give a list holding "a" and "c".
        val selections = selectionTracker?.selection?.toList() ?: listOf()
        viewModel.setSelectedParam(info.section, selections.map { it.itemId })
        // onBackPressure を外す
        parentFragmentManager.popBackStack()
        // Removing the callback after popping lets later back presses go to the next handler
        // instead of running finishSelection again.
        backPressureCallback.remove()
    }


    // MARK: RecyclerView
    class MultipleSelectionViewHolder(private val view: View): RecyclerView.ViewHolder(view) {
        private lateinit var binding: FragmentEcConnectSearchMultipleSelectionItemBinding
        private lateinit var data: SearchDrillDownInfo.ListItem
        private var select: Boolean = false

        fun setup(id: String, name: String, select: Boolean) {
            data = SearchDrillDownInfo.ListItem(id, name, selected = select)
            this.select = select
            binding = FragmentEcConnectSearchMultipleSelectionItemBinding.bind(view)
            binding.info = data
            view.setOnTouchListener { _, _ ->
                true
            }
        }

        fun setSelected(select: Boolean) {
            binding.info?.also { data ->
                data.selected = select
                // Changes the bound item in place and notifies BR.info so data binding redraws the
                // row.
                binding.notifyPropertyChanged(BR.info)
            }
        }

        /**
         * Gives the tracker the bound item as key and the holder's absolute adapter position; the
         * details lookup returns this for touches on the row.
         */
        fun getItemDetails(): ItemDetailsLookup.ItemDetails<SearchDrillDownInfo.ListItem> = object: ItemDetailsLookup.ItemDetails<SearchDrillDownInfo.ListItem>() {
            override fun getSelectionKey(): SearchDrillDownInfo.ListItem {
                return binding.info
            }

            override fun getPosition(): Int {
                return absoluteAdapterPosition
            }

            override fun inSelectionHotspot(e: MotionEvent): Boolean {
                // アイテム全域を対象
                return true
            }
        }
    }

    /**
     * Blocks any state change for the placeholder key or position that the details lookup returns
     * for touches outside rows, so only real rows can be toggled; the key test relies on
     * ListItem's equality.
     */
    private fun predicateFor(): SelectionTracker.SelectionPredicate<SearchDrillDownInfo.ListItem> = object: SelectionTracker.SelectionPredicate<SearchDrillDownInfo.ListItem>() {
        override fun canSetStateForKey(key: SearchDrillDownInfo.ListItem, nextState: Boolean): Boolean {
            return key != MultipleSelectionDetailsLookup.EmptyItem.getSelectionKey()
        }

        override fun canSetStateAtPosition(position: Int, nextState: Boolean): Boolean {
            return position != MultipleSelectionDetailsLookup.EmptyItem.getPosition()
        }

        override fun canSelectMultiple(): Boolean {
            return true
        }
    }

    // Item
    inner class MultipleSelectionAdapter: RecyclerView.Adapter<MultipleSelectionViewHolder>() {
        val items = mutableMapOf<String, String>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultipleSelectionViewHolder {
            return FragmentEcConnectSearchMultipleSelectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root.let {
                MultipleSelectionViewHolder(it)
            }
        }

        override fun getItemCount(): Int = info.items.size

        override fun onBindViewHolder(holder: MultipleSelectionViewHolder, position: Int) {
            val content = info.items[position]
            // The bound selected state comes from the tracker, so a row shows each change it makes.
            holder.setup(content.id, content.name, isSelected(SearchDrillDownInfo.ListItem(content.id, content.name)))
        }
    }

    /**
     * SCOPE_MAPPED lets the tracker ask for the key and position of any item, not only those on
     * screen; both directions walk the map's entries, so each call is linear in the number of
     * items.
     */
    class MultipleSelectionKeyProvider(adapter: MultipleSelectionAdapter): ItemKeyProvider<SearchDrillDownInfo.ListItem>(ItemKeyProvider.SCOPE_MAPPED) {
        private val wrappedAdapter = adapter

        override fun getKey(position: Int): SearchDrillDownInfo.ListItem? {
            // Positions past the end give null.
            return wrappedAdapter.items.entries.elementAtOrNull(position)?.let { v ->  SearchDrillDownInfo.ListItem(v.key, v.value) }
        }

        override fun getPosition(key: SearchDrillDownInfo.ListItem): Int {
            // Matches on itemId only; an id not in the map gives -1.
            return wrappedAdapter.items.entries.indexOfFirst { it.key == key.itemId }
        }
    }

    class MultipleSelectionDetailsLookup(private val recyclerView: RecyclerView): ItemDetailsLookup<SearchDrillDownInfo.ListItem>() {
        /**
         * Returns the details of the row under the touch point; for a touch on no row it returns
         * EmptyItem instead of null, and the predicate then blocks it.
         */
        override fun getItemDetails(e: MotionEvent): ItemDetailsLookup.ItemDetails<SearchDrillDownInfo.ListItem>? {
            recyclerView.findChildViewUnder(e.x, e.y)?.apply {
                // The cast holds because the adapter only creates MultipleSelectionViewHolder.
                return (recyclerView.getChildViewHolder(this) as MultipleSelectionViewHolder).let {
                    it.getItemDetails()
                }
            }
            // Nullを返さないようにする
            return EmptyItem
        }

        /**
         * Int.MAX_VALUE lies beyond any adapter position, and a default ListItem is the key that
         * predicateFor compares against.
         */
        object EmptyItem: ItemDetailsLookup.ItemDetails<SearchDrillDownInfo.ListItem>() {
            override fun getPosition(): Int {
                return Int.MAX_VALUE
            }

            override fun getSelectionKey(): SearchDrillDownInfo.ListItem {
                return SearchDrillDownInfo.ListItem()
            }
        }
    }
}
