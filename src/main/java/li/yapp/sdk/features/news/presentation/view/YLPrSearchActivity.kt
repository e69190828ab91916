/*
 * Runs a search screen that takes a request URL from its launch intent, hands it to
 * YLPrSearchViewModel and fills one RecyclerView with search-result and history rows from the view
 * model's LiveData. The view model calls back into the activity through the Callback interface to
 * return a chosen link, cancel or hide the keyboard. That callback is set in onCreate and cleared
 * in onDestroy. A picked link's href goes back to the caller as the activity result, which the
 * companion's parseActivityResult reads. The nested Adapter maps each cell's type to one of two
 * view holders and also supplies image URLs and sizes to a Glide preloader.
 */
package li.yapp.sdk.features.news.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.ColorFilter
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader

import dagger.hilt.android.AndroidEntryPoint

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.util.YLColorUtil
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.databinding.ActivityPrSearchBinding
import li.yapp.sdk.databinding.CellPrHistoryBinding
import li.yapp.sdk.databinding.CellPrSearchBinding
import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.support.YLGlideSupport

@AndroidEntryPoint
class YLPrSearchActivity: Hilt_YLPrSearchActivity(), YLPrSearchViewModel.Callback{

    /**
     * The two extra keys tie the launch and result helpers to onCreate and redirect.
     */
    companion object {
        private const val EX_TRANSITION_URL = "EX_TRANSITION_URL"
        private const val EX_REQUEST_URL = "EX_REQUEST_URL"

        /**
         * The URI is stored as a string under EX_REQUEST_URL, which onCreate reads back and
         * assigns to viewModel.url.
         */
        fun createLaunchIntent(context: Context, uri: Uri): Intent {
            return Intent(context, YLPrSearchActivity::class.java)
                .apply {
                    val url = uri.toString()
                    putExtra(EX_REQUEST_URL, url)
                }
        }
        /**
         * Reads the href that redirect stored. When the extra is absent it parses an empty string
         * instead, so the caller always gets a non-null Uri.
         */
        fun parseActivityResult(data: Intent): Uri {
            return data.getStringExtra(EX_TRANSITION_URL)
                .let{
                    if(it==null) Uri.parse("") else Uri.parse(it)
                }
        }
    }

    private val viewModel: YLPrSearchViewModel by viewModels()
    /**
     * Created at field initialisation with the activity as context; the same instance serves as
     * list adapter, preload model provider and preload size provider.
     */
    private val adapter = Adapter(this@YLPrSearchActivity)

    lateinit var binding: ActivityPrSearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityPrSearchBinding>(
            this, R.layout.activity_pr_search)
        binding.lifecycleOwner = this

        // Null when the activity is started with an intent that lacks this extra.
        val requestUrl = intent.getStringExtra(EX_REQUEST_URL)
        viewModel.url = requestUrl

        //setup
        val callback = this@YLPrSearchActivity
        // The view model reaches the activity only through this reference, which onDestroy sets
        // back to null.
        with(viewModel){
            this.callback = callback
        }
        binding.viewModel = viewModel

        val baseApplication = application as BaseApplication
        val filter = SimpleColorFilter(baseApplication.getColor("tableviewcell-text-color"))
        // The "**" key path matches every layer, so the whole progress animation is tinted with
        // the cell text color.
        val keyPath = KeyPath("**")
        val valueCallback = LottieValueCallback<ColorFilter>(filter)
        binding.progress.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, valueCallback)
        // The search bar gets the same text color, passed through changeAlpha with 0.1f, on a
        // shape with rounded corners.
        val bg = GradientDrawable().apply {
            setColor(YLColorUtil.changeAlpha(baseApplication.getColor("tableviewcell-text-color"), 0.1f))
            cornerRadius = resources.getDimension(R.dimen.pr_search_serch_bar_radius)
        }
        binding.searchBar.background = bg

        //list
        binding.resultList.adapter = adapter
        // Glide preloads images for up to 4 rows ahead of the scroll position, using the adapter
        // for both URLs and sizes.
        binding.resultList.addOnScrollListener(RecyclerViewPreloader(Glide.with(
            this
        ), adapter, adapter, 4))
        // Whenever rows are inserted, the list jumps back to the first row, but only if its layout
        // manager is a LinearLayoutManager.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver(){
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                binding.resultList.layoutManager.let {
                    if(it is LinearLayoutManager){
                        it.scrollToPosition(0)
                    }
                }
            }
        })
        // Swipe and drag are both set to LEFT, but onMove returns false, so rows can be swiped and
        // not reordered.
        val swipeHandler = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.LEFT, ItemTouchHelper.LEFT){
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                return false
            }

            // Only a history row is swiped away; a result row stays.
            override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
                if (viewHolder is PrHistoryViewHolder) super.getSwipeDirs(recyclerView, viewHolder) else 0

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The adapter position covers result and history rows alike; the view model maps
                // it to the history entry it removes.
                val position = viewHolder.bindingAdapterPosition
                viewModel.onHistoryCellSwiped(position)
            }

        })
        //liveData
        viewModel.cells.observe(this) { cells ->
            adapter.submitList(cells)
            // This runs on every emission. ItemTouchHelper returns early when it is already
            // attached to the same RecyclerView.
            swipeHandler.attachToRecyclerView(binding.resultList)
        }
        // A Done action means a search finished, so the keyboard is closed.
        viewModel.resultData.observe(this) { action ->
            if (action == YLPrSearchViewModel.Action.Done) {
                hideSoftwareKeyboard()
            }
        }
        // Both history streams emit a string resource id on error and null otherwise.
        viewModel.historyData.observe(this) { errorMessageId ->
            errorMessageId?.let { showErrorSnackbar(it) }
        }
        viewModel.deleteHistory.observe(this) { errorMessageId ->
            errorMessageId?.let { showErrorSnackbar(it) }
        }
    }

    /**
     * The keyboard is hidden before the snackbar is shown on the root view.
     */
    private fun showErrorSnackbar(messageId: Int) {
        hideSoftwareKeyboard()
        makeSnackbar(binding.root, getString(messageId)).show()
    }

    override fun onResume() {
        super.onResume()

        // The search field is refocused on every resume, including the first.
        binding.searchBarText.requestFocus()
    }

    /**
     * Pairs with parseActivityResult: the href goes back under EX_TRANSITION_URL with RESULT_OK,
     * and the screen closes.
     */
    override fun redirect(link: YLLink) {
        val result = Intent().apply {
            putExtra(EX_TRANSITION_URL, link.href)
        }
        setResult(RESULT_OK, result)
        finish()
    }

    override fun onCancelClick() {
        finish()
    }

    override fun onResultCountClick() {
        //EditTextをフォーカスする
        binding.searchBarText.requestFocus()
    }

    /**
     * Acts only when the focused view is an EditText. It clears focus and hides the keyboard with
     * the view's window token, then repeats with the application window token if the first call
     * hid it.
     */
    override fun hideSoftwareKeyboard() {
        var view = getCurrentFocus()
        if (view is EditText) {

        } else {
            view = null
        }
        view?.let{
            it.clearFocus()
            val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if(imm.hideSoftInputFromWindow(it.windowToken, 0))imm.hideSoftInputFromWindow(it.getApplicationWindowToken(), 0)
        }
    }

    /**
     * In the Done state, a back press refocuses the search field and returns false without calling
     * super.onKeyDown. In any other state, back goes to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            when(viewModel.resultData.value){
                YLPrSearchViewModel.Action.Done ->{
                    binding.searchBarText.requestFocus()
                    return false
                }
                else -> {}
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()

        viewModel.callback = null
    }

    class PrSearchViewHolder(val binding: CellPrSearchBinding) : RecyclerView.ViewHolder(binding.root)
    class PrHistoryViewHolder(val binding: CellPrHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Diffs YLPrSearchCell lists and binds each cell to the holder for its type.
     */
    class Adapter(val context: Context): ListAdapter<YLPrSearchCell, RecyclerView.ViewHolder>(DiffCallback), ListPreloader.PreloadModelProvider<String>, ListPreloader.PreloadSizeProvider<String> {
        object DiffCallback : DiffUtil.ItemCallback<YLPrSearchCell>() {
            /**
             * Contents are compared with equals; the lint check on that comparison is suppressed.
             */
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: YLPrSearchCell,
                newItem: YLPrSearchCell
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: YLPrSearchCell,
                newItem: YLPrSearchCell
            ): Boolean {
                // Rows count as the same item when their titles match, so two cells with one title
                // are treated as one item during diffing.
                return oldItem.title == newItem.title
            }
        }

        /**
         * Returns one URL for a row with a non-empty imageUrl and an empty list otherwise, so rows
         * without images preload nothing.
         */
        override fun getPreloadItems(position: Int): List<String> {
            return getItem(position).imageUrl.takeIf{
                it.isNullOrEmpty() == false
            }?.let{
                listOf(it)
            } ?: emptyList()
        }

        override fun getPreloadRequestBuilder(imageUrl: String): RequestBuilder<*> {
            return YLGlideSupport.with(context).getRequest(imageUrl, null, false, false, Int.MIN_VALUE)
        }

        /**
         * Returns null when YLImageUtil cannot parse a size from the URL; Glide's ListPreloader
         * skips items with no size.
         */
        override fun getPreloadSize(imageUrl: String, adapterPosition: Int, perItemPosition: Int): IntArray? {
            return YLImageUtil.parseImageUrlToSize(context, imageUrl)
                .let{
                    if(it==null) null else intArrayOf(it.width, it.height)
                }
        }

        /**
         * Both holder bindings take the same cell object; only the layout differs.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when(holder){
                is PrSearchViewHolder -> holder.binding.cell = getItem(position)
                is PrHistoryViewHolder -> holder.binding.cell = getItem(position)
            }
        }

        /**
         * These numbers must match the cases in onCreateViewHolder: 0 for a result row and 1 for a
         * history row.
         */
        override fun getItemViewType(position: Int): Int {
            with(getItem(position)){
                return when(cellType){
                    YLPrSearchCell.CellType.SEARCH_RESULT -> 0
                    YLPrSearchCell.CellType.HISTORY -> 1
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            parent.toString()
            // Any view type other than 1 or 0 falls back to a search-result holder.
            return when(viewType){
                1 -> {
                    PrHistoryViewHolder(CellPrHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                }
                0 -> {
                    PrSearchViewHolder(CellPrSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                }
                else -> PrSearchViewHolder(CellPrSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }

    }
}
