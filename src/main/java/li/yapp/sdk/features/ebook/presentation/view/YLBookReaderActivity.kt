/*
 * Shows a book through a pager and a grid, both built from the view model's loaded state, while
 * the thumbnail strip and the download button follow flows of their own. onCreate reads the book
 * from the intent, builds the view model and collects its flows only while the activity is
 * started. show rebuilds the adapters only when a new pages object arrives. Each page image is
 * drawn by drawPage in a coroutine of the activity's lifecycle, and a holder cancels its earlier
 * draw before it binds again.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.provider.ProviderGraph
import com.google.android.material.snackbar.Snackbar
import kotlin.math.roundToInt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.util.DataLoadingState
import li.yapp.sdk.databinding.PagerBookReaderBinding
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData
import li.yapp.sdk.features.ebook.domain.entity.YLBookData
import li.yapp.sdk.features.ebook.presentation.model.BookReaderScreenType
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel
import ui.popup.ArgumentReaders

/**
 * The book reader: the book in the intent's "book_data" (a [YLBookData]), a page at a time, opened
 * at the page last read, with a strip of page thumbnails and a button that saves the book on the
 * device; an error comes with a retry. Its page list shows the pages in a grid of the view model's
 * listGridCount columns, and a page tapped there in the reader.
 */
class YLBookReaderActivity : AppCompatActivity() {
    companion object {
        /**
         * YLBookFragment puts the YLBookData under this key when it opens the reader.
         */
        const val EXTRA_BOOK_DATA = "book_data"
        private const val TAG = "YLBookReaderActivity"
    }

    private lateinit var viewModel: BookReaderViewModel
    private lateinit var message: TextView
    private lateinit var pager: ViewPager2
    private lateinit var grid: RecyclerView
    private lateinit var thumbnails: LinearLayout
    private lateinit var download: Button
    /**
     * The pages object that the pager and grid adapters were built for, compared by identity;
     * while it is null, page selections are not saved.
     */
    private var shown: BookPagesData? = null
    /**
     * The lasting error snackbar, kept so that it can be dismissed once a book is shown.
     */
    private var errorBar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val book = (if (Build.VERSION.SDK_INT >= 33) ArgumentReaders.getBookData(intent) else intent.getParcelableExtra<YLBookData>(EXTRA_BOOK_DATA))
            as YLBookData? ?: return finish()
        setContentView(R.layout.activity_book_reader)
        message = requireViewById(R.id.book_reader_message)
        pager = requireViewById(R.id.book_reader_pager)
        grid = requireViewById(R.id.book_reader_grid)
        // It starts with one column; show sets the span count from the state's listGridCount.
        grid.layoutManager = GridLayoutManager(this, 1)
        thumbnails = requireViewById(R.id.book_reader_thumbnail_list)
        download = requireViewById(R.id.book_reader_download)
        val graph = (application as BaseApplication).graph
        viewModel = ViewModelProvider(this, viewModelFactory {
            initializer { BookReaderViewModel(application, ProviderGraph.provideBookReaderUseCase(graph), book) }
        })[BookReaderViewModel::class.java]
        // This runs on every creation, so a retained view model also learns the orientation and
        // width after a rotation.
        viewModel.updateScreenSettings(
            resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE, resources.displayMetrics.widthPixels
        )
        download.setOnClickListener { viewModel.downloadFileToLocal() }
        requireViewById<Button>(R.id.book_reader_page_list).setOnClickListener { viewModel.updateScreen(BookReaderScreenType.List) }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Each page the pager settles on is saved as the reading position in a coroutine,
                // but only after a book has been shown.
                if (shown != null) lifecycleScope.launch { viewModel.savePosition(position) }
            }
        })
        lifecycleScope.launch {
            // These collectors run only while the activity is started and are restarted on each
            // start. Each one is in its own launch because collect suspends until it is cancelled.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.state.collect(::show) }
                launch { viewModel.progress.collect { message.text = getString(R.string.book_reader_progress, it) } }
                launch { viewModel.showCacheError.collect { snackbar(getString(R.string.book_reader_cache_error)) } }
                launch { viewModel.thumbnailViewData.collect { it?.let(::showThumbnails) } }
                launch { viewModel.downloadState.collect(::showDownload) }
            }
        }
        // A fresh start loads the book. A recreated activity loads only if its retained view model
        // is still Prepared; otherwise the state it already holds is shown again.
        if (savedInstanceState == null || viewModel.state.value == BookReaderViewModel.State.Prepared) viewModel.loadData()
    }

    private fun show(state: BookReaderViewModel.State) {
        when (state) {
            is BookReaderViewModel.State.Loading -> message.text = getString(R.string.book_reader_progress, state.progress)
            is BookReaderViewModel.State.Error -> {
                message.text = getString(R.string.book_reader_error)
                // The snackbar stays until a new book is shown, and its retry runs the whole load
                // again.
                errorBar = snackbar(getString(R.string.book_reader_error), Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.reader_retry) { viewModel.loadData() }
            }
            is BookReaderViewModel.State.Loaded -> {
                // Later states with the same pages, such as a change of screen type or column
                // count, keep the adapters, so the pager keeps its page and no page is drawn
                // again.
                if (shown !== state.pageData) {
                    errorBar?.dismiss()
                    shown = state.pageData
                    message.text = getString(R.string.book_reader_pages, pageCount(state.pageData))
                    pager.adapter = PageAdapter(state.pageData)
                    // The jump to the page last read happens without animation and right after the
                    // adapter is set.
                    pager.setCurrentItem(state.lastSavedPosition, false)
                    grid.adapter = GridAdapter(state.pageData, state.firstImageAspectRatio)
                }
                val layout = grid.layoutManager as GridLayoutManager
                // GridAdapter reads the span count when it binds a cell, so every cell is bound
                // again to take its new width.
                if (layout.spanCount != state.listGridCount) {
                    layout.spanCount = state.listGridCount
                    grid.adapter?.notifyDataSetChanged()
                }
                val list = state.screenType == BookReaderScreenType.List
                grid.visibility = if (list) View.VISIBLE else View.GONE
                pager.visibility = if (list) View.GONE else View.VISIBLE
            }
            BookReaderViewModel.State.Prepared -> Unit
        }
    }

    private fun showThumbnails(data: ThumbnailViewData) {
        // Thumbnails need the loaded pages; before a book is loaded, nothing is drawn.
        val pages = (viewModel.state.value as? BookReaderViewModel.State.Loaded)?.pageData ?: return
        thumbnails.removeAllViews()
        // A PDF's own thumbnail pages set the count when the data has them; otherwise the book's
        // page count is used.
        val count = data.pdfPages?.pageCount ?: pageCount(pages)
        for (index in 0 until count) {
            // Only the last thumbnail takes its own ratio; for example, with a width of 120 px and
            // a ratio of 0.75, the height is 160 px.
            val ratio = if (index == count - 1) data.lastImageAspectRatio else data.aspectRatio
            val height = (data.widthPx / ratio).roundToInt()
            val view = ImageView(this).apply {
                layoutParams = LinearLayout.LayoutParams(data.widthPx, height).apply { marginEnd = data.spacingPx }
                contentDescription = getString(R.string.book_reader_page, index + 1)
                setOnClickListener { pager.currentItem = index }
            }
            thumbnails.addView(view)
            // The PDF's thumbnail pages are used when present; only without them is the page drawn
            // from the book at the thumbnail's size.
            drawPage(view) { data.pdfPages?.pageData?.invoke(index) ?: pages.getPageBitmap(index, data.widthPx, height) }
        }
        // This runs after layout, so the child's left edge is known. An index with no child
        // scrolls to the start.
        thumbnails.post { (thumbnails.parent as View).scrollTo(thumbnails.getChildAt(data.index)?.left ?: 0, 0) }
    }

    private fun showDownload(state: DataLoadingState) {
        // The button stays disabled while a save is running, so only one save runs at a time.
        download.isEnabled = state != DataLoadingState.Loading
        when (state) {
            is DataLoadingState.Success -> snackbar(getString(R.string.book_reader_downloaded, state.bookPath))
            is DataLoadingState.Error -> snackbar(getString(R.string.book_reader_download_failed, state.message))
            else -> return
        }
        // Only a success or an error reaches this reset, so each result is reported once in a
        // snackbar; other states return before it.
        viewModel.resetDownloadState()
    }

    /** Draws a page into [view] once [page] gives it; a page that can't be drawn stays blank. */
    private fun drawPage(view: ImageView, progress: View? = null, page: suspend () -> android.graphics.Bitmap): Job =
        lifecycleScope.launch {
            // Cancellation is rethrown, so a draw cancelled by a new binding ends quietly. Any
            // other failure is logged, and the view keeps whatever it showed before.
            try {
                view.setImageBitmap(page())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w(TAG, "A page could not be drawn", e)
            }
            // The spinner is hidden whether or not the page was drawn.
            progress?.visibility = View.GONE
        }

    /**
     * The snackbar is shown at once and returned so that callers can add an action or dismiss it.
     */
    private fun snackbar(text: String, duration: Int = Snackbar.LENGTH_LONG): Snackbar =
        makeSnackbar(pager, text, duration).also { it.show() }

    /**
     * Any kind of pages other than these two counts as empty, so both adapters show nothing.
     */
    private fun pageCount(pages: BookPagesData): Int = when (pages) {
        is BookPdfPagesData -> pages.pageCount
        is BookImageListPagesData -> pages.pageData.size
        else -> 0
    }

    private inner class PageAdapter(private val pages: BookPagesData) : RecyclerView.Adapter<PageHolder>() {
        override fun getItemCount(): Int = pageCount(pages)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
            PageHolder(PagerBookReaderBinding.inflate(layoutInflater, parent, false))

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            // A recycled holder could otherwise receive the page it showed before once that page's
            // late draw finished.
            holder.job?.cancel()
            holder.binding.imageView.setImageDrawable(null)
            holder.binding.progressBar.visibility = View.VISIBLE
            // Pages are drawn to fit the whole display in pixels.
            val metrics = resources.displayMetrics
            holder.job = drawPage(holder.binding.imageView, holder.binding.progressBar) {
                pages.getPageBitmap(position, metrics.widthPixels, metrics.heightPixels)
            }
        }
    }

    private class PageHolder(val binding: PagerBookReaderBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The draw running for the holder's current binding.
         */
        var job: Job? = null
    }

    /** The page list's cells, one a page, each as wide as a column and in the first page's proportions. */
    private inner class GridAdapter(private val pages: BookPagesData, private val ratio: Float) : RecyclerView.Adapter<GridHolder>() {
        override fun getItemCount(): Int = pageCount(pages)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridHolder = GridHolder(ImageView(parent.context))

        override fun onBindViewHolder(holder: GridHolder, position: Int) {
            holder.job?.cancel()
            val view = holder.itemView as ImageView
            // For example, 1080 px across three columns gives cells 360 px wide, and a ratio of
            // 0.75 gives them a height of 480 px.
            val width = resources.displayMetrics.widthPixels / (grid.layoutManager as GridLayoutManager).spanCount
            val height = (width / ratio).roundToInt()
            view.layoutParams = RecyclerView.LayoutParams(width, height)
            view.contentDescription = getString(R.string.book_reader_page, position + 1)
            view.setImageDrawable(null)
            view.setOnClickListener {
                // The pager moves to the tapped page without animation before the screen switches
                // back to the reader.
                pager.setCurrentItem(position, false)
                viewModel.updateScreen(BookReaderScreenType.Reader)
            }
            // a PDF's pages as the view model keeps them for the list; a page that can't be drawn keeps its place
            holder.job = drawPage(view) { viewModel.listPdfPages?.pageData?.invoke(position) ?: pages.getPageBitmap(position, width, height) }
        }
    }

    private class GridHolder(view: ImageView) : RecyclerView.ViewHolder(view) {
        /**
         * The draw running for this cell, which is cancelled when the cell is bound again.
         */
        var job: Job? = null
    }
}
