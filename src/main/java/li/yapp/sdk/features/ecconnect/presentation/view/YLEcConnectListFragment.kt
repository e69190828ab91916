/*
 * Builds a product grid whose data, state and navigation decisions come from
 * YLEcConnectListViewModel, and serves as that model's Callback for snackbars, scrolling, enabling
 * buttons and opening screens. The view model's state, cells, total count and free word are
 * observed and written into the view binding. The filter and search screens are launched through
 * one activity-result launcher, and their returned search goes through receiveSearchParam into
 * updateSearchParam. The binding exists only between onViewCreated and onDestroyView, so callbacks
 * that can arrive outside that window check _binding first.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.DispatchClickListener
import app.provider.DependencyProvider
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.FragmentEcConnectListBinding
import li.yapp.sdk.features.ecconnect.domain.entity.SearchInfo
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.FreeWordSearchInfo
import li.yapp.sdk.features.ecconnect.domain.usecase.GetEcConnectAppearanceUseCase
import li.yapp.sdk.features.ecconnect.domain.usecase.YLEcConnectListUseCase
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCell
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectListViewModel
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase
import youtube.player.api.PlayerEventRunnable
import ui.popup.ArgumentReaders

/**
 * An EC-Connect tab's product list: the products of the list URI's search in a grid, paged as it
 * scrolls, with pull to refresh, favourites, the cart, the filter and the free-word search. The
 * filter and search screens hand their search back as [KEY_MODIFIED_SEARCH_PARAM] in their result
 * ([receiveSearchParam]), and the list shows it.
 */
class YLEcConnectListFragment : Fragment(R.layout.fragment_ec_connect_list), YLEcConnectListViewModel.Callback {
    /**
     * Null before onViewCreated and after onDestroyView. The binding getter throws in that window,
     * so callbacks check this field instead.
     */
    private var _binding: FragmentEcConnectListBinding? = null
    val binding: FragmentEcConnectListBinding get() = _binding!!

    /** Products a row once the list has products (one row for its empty state). */
    @JvmField
    var spanCount = 2
    /**
     * Rebuilt on each onViewCreated with the spanCount at that moment. The search button reads the
     * first visible position from it.
     */
    lateinit var gridLayoutManager: GridLayoutManager

    /**
     * The view model is built on first access, which is onCreate. That first access reads the URI
     * and the title from the arguments, with a missing title becoming "".
     */
    val viewModel: YLEcConnectListViewModel by viewModels {
        viewModelFactory {
            initializer {
                listViewModelFactory().create(
                    Uri.parse(requireArguments().getString(ARGUMENT_URI)),
                    requireArguments().getString(ARGUMENT_TITLE).orEmpty(),
                    this@YLEcConnectListFragment,
                )
            }
        }
    }

    /**
     * The adapter lives with the fragment rather than the view, and a new view gets its cells
     * again from the productListCells observer.
     */
    private val adapter = ProductAdapter()

    /**
     * Registered as a field initializer so it exists before the fragment is created. The result
     * code is not checked: any result carrying data goes to receiveSearchParam, and one without
     * data is ignored.
     */
    private val searchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.let { receiveSearchParam(it) }
    }

    companion object {
        const val TAG = "YLEcConnectListFragment"
        const val ARGUMENT_URI = "uri"
        const val ARGUMENT_TITLE = "title"
        /**
         * Key under which openScreen passes the screen's info and the search screens read it.
         */
        const val BUNDLE_KEY_INFO = "BUNDLE_KEY_INFO"
        /**
         * Key under which the search screens return their modified SearchParam.
         */
        const val KEY_MODIFIED_SEARCH_PARAM = "KEY_MODIFIED_SEARCH_PARAM"

        /** DependencyProvider's ids of the bindings that the graph has no provider field for. */
        private const val FAVORITE_USE_CASE = 77
        private const val APPEARANCE_USE_CASE = 193
        private const val LIST_USE_CASE = 194
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model outlives a recreated fragment and still holds the callback it was built
        // with. Setting it here points it at this instance.
        viewModel.callback = this
        // The view model receives this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must exist before setupViews and observeViewModel use it.
        _binding = FragmentEcConnectListBinding.bind(view)
        gridLayoutManager = GridLayoutManager(requireContext(), spanCount)
        binding.productList.layoutManager = gridLayoutManager
        binding.productList.adapter = adapter
        binding.productList.addOnScrollListener(EcConnectListScrollListener(this))
        setupViews()
        observeViewModel()
        // Loads only from the Initial state, so a recreated view or a return to this screen keeps
        // the data that is already loaded.
        if (viewModel.state.value == YLEcConnectListViewModel.State.Initial) viewModel.reloadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // From here on, callbacks from the view model see a null binding and do nothing.
        _binding = null
    }

    /** Loads the list again from its first page. */
    fun reloadData() = viewModel.reloadData()

    /** Shows the search that a filter or search screen handed back, if its result holds one. */
    fun receiveSearchParam(data: Intent) {
        @Suppress("DEPRECATION")
        val searchParam = if (Build.VERSION.SDK_INT >= 33) ArgumentReaders.getSearchParam(data) else data.getParcelableExtra<SearchParam>(KEY_MODIFIED_SEARCH_PARAM)
        (searchParam as SearchParam?)?.let { viewModel.updateSearchParam(it) }
    }

    /**
     * Builds the view model with its three use cases taken from DependencyProvider under the
     * companion's ids.
     */
    private fun listViewModelFactory() = object : YLEcConnectListViewModel.Factory {
        override fun create(tabBarEntryUri: Uri, contentName: String, callback: YLEcConnectListViewModel.Callback): YLEcConnectListViewModel {
            val graph = (requireActivity().application as BaseApplication).graph
            return YLEcConnectListViewModel(
                tabBarEntryUri, contentName, callback,
                DependencyProvider(graph, LIST_USE_CASE).get() as YLEcConnectListUseCase,
                DependencyProvider(graph, FAVORITE_USE_CASE).get() as FavoriteUseCase,
                DependencyProvider(graph, APPEARANCE_USE_CASE).get() as GetEcConnectAppearanceUseCase,
            )
        }
    }

    private fun setupViews() {
        binding.swipeRefresh.setOnRefreshListener(viewModel.refreshListener)
        binding.upwardsArrow.setOnClickListener { viewModel.onClickUpwardArrow() }
        binding.cart.setOnClickListener { viewModel.onClickCart() }
        binding.filter.setOnClickListener { viewModel.onClickFilter() }
        // The filter, search and cart buttons only report the tap, and the view model decides what
        // opens through the Callback methods. The search tap also passes the first visible row,
        // which is RecyclerView.NO_POSITION when no row shows.
        binding.search.setOnClickListener { viewModel.onClickSearch(gridLayoutManager.findFirstVisibleItemPosition()) }
    }

    private fun observeViewModel() {
        // The refresh spinner shows only while the state is Loading. A Loaded state also sets the
        // colours and takes the loaded column count into spanCount.
        viewModel.state.asLiveData().observe(viewLifecycleOwner) { state ->
            binding.swipeRefresh.isRefreshing = state == YLEcConnectListViewModel.State.Loading
            if (state is YLEcConnectListViewModel.State.Loaded) {
                binding.root.setBackgroundColor(state.data.backgroundColor)
                binding.totalCount.setTextColor(state.data.textColor)
                spanCount = state.data.columnCount
                PlayerEventRunnable(7, this, adapter.cells).run()
            }
        }
        // Assigning the cells redraws every row through the adapter's setter.
        viewModel.productListCells.observe(viewLifecycleOwner) { cells ->
            adapter.cells = cells
            PlayerEventRunnable(7, this, cells).run()
        }
        viewModel.totalCountView.observe(viewLifecycleOwner) { binding.totalCount.text = it }
        // The search button shows the current free word.
        viewModel.getFreeWord().observe(viewLifecycleOwner) { binding.search.text = it }
    }

    /**
     * The snackbar is anchored on the binding's root, so callers must check _binding before
     * calling this.
     */
    private fun snackbar(message: Int) = requireActivity().makeSnackbar(binding.root, getString(message))

    /**
     * Opens the URL in whatever activity handles ACTION_VIEW. The lite detail and the cart both
     * use it.
     */
    private fun openUrl(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    /**
     * Launching through searchLauncher brings the screen's result back to receiveSearchParam. The
     * info travels under BUNDLE_KEY_INFO, which both search screens read.
     */
    private fun openScreen(fragmentClass: Class<out Fragment>, info: android.os.Parcelable) =
        searchLauncher.launch(FullScreenFragmentActivity.createIntent(requireContext(), fragmentClass,
            bundleOf(BUNDLE_KEY_INFO to info), FullScreenFragmentActivity.TransitionAnimation.Slide()))

    override fun showErrorSnackbar(errorType: ErrorType) {
        if (_binding == null) return
        // The snackbar's action button gets a listener built from this fragment. The errorType
        // does not change the message.
        snackbar(R.string.ec_connect_list_load_error).setAction(R.string.ec_connect_list_reload, DispatchClickListener(17, this)).show()
    }

    override fun showFavoriteErrorSnackbar(errorType: ErrorType) {
        if (_binding != null) snackbar(R.string.ec_connect_list_favorite_error).show()
    }

    override fun scrollToTop(smoothScroll: Boolean) {
        // Without a view there is nothing to scroll.
        val list = _binding?.productList ?: return
        if (smoothScroll) list.smoothScrollToPosition(0) else list.scrollToPosition(0)
    }

    override fun controlViewEnable(enable: Boolean) {
        val binding = _binding ?: return
        // Search, filter and cart are enabled or disabled together.
        listOf(binding.search, binding.filter, binding.cart).forEach { it.isEnabled = enable }
    }

    override fun openEcConnectDetail(productId: String, detailViewAppearance: DetailViewAppearance) {
        // The product is looked up among the current cells by id. An id that is not there opens
        // nothing.
        val cell = viewModel.productListCells.value?.firstOrNull { it.id == productId } ?: return
        FullScreenFragmentActivity.start(requireActivity(), YLEcConnectDetailFragment.newInstance(productId, cell.fullScreenDetailUrl, detailViewAppearance),
            FullScreenFragmentActivity.TransitionAnimation.Slide())
    }

    override fun openEcConnectLiteDetail(url: String) = openUrl(url)

    /** Analytics is not in this app: the screen is named in the title and the log. */
    override fun sendScreen(title: String, screenNameId: String) {
        activity?.title = title
        Log.i(TAG, "screen $screenNameId: $title")
    }

    override fun openCartWeb(url: String) = openUrl(url)

    override fun openEcConnectFilter(searchInfo: SearchInfo) = openScreen(YLEcConnectSearchFragment::class.java, searchInfo)

    override fun openEcConnectSearch(freeWordSearchInfo: FreeWordSearchInfo, selectedPosition: Int) =
        openScreen(YLEcConnectFreeWordSearchFragment::class.java, freeWordSearchInfo)

    private class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // Views are looked up once per holder. requireViewById throws if the cell layout lacks one
        // of these ids.
        val title: TextView = view.requireViewById<TextView>(R.id.product_title)
        val price: TextView = view.requireViewById<TextView>(R.id.product_price)
        val favorite: CheckBox = view.requireViewById<CheckBox>(R.id.product_favorite)
    }

    private inner class ProductAdapter : RecyclerView.Adapter<ProductViewHolder>() {
        /**
         * Any new list redraws all rows at once, with no per-item diffing.
         */
        var cells: List<YLEcConnectCell> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = cells.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ProductViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_ec_connect_product, parent, false))

        override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
            val cell = cells[position]
            holder.title.text = cell.title
            // Price and tax text are joined with one space, so "1200" and "incl. tax" show as
            // "1200 incl. tax".
            holder.price.text = "${cell.price} ${cell.taxText}"
            holder.favorite.isChecked = cell.isFavorite
            // The box shows the change at once; a refused change is put back.
            holder.favorite.setOnClickListener {
                // The click has already toggled the box, so this is the new state. For example, an
                // unchecked box that is tapped gives checked = true, and a refusal sets it back to
                // false.
                val checked = holder.favorite.isChecked
                viewModel.changeFavoriteStatus(cell.favoriteId, checked) { holder.favorite.isChecked = !checked }
            }
            // Listeners are set again on every bind, so a recycled holder acts for the cell it now
            // shows.
            holder.itemView.setOnClickListener { cell.onClickItem(it) }
        }
    }
}
