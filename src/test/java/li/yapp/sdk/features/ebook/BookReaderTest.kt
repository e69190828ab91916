/*
 * Exercises the e-book feature against ApiServer: the bookshelf screen, the image reader and its
 * page list, BookReaderViewModel's loading, progress and downloads, the use case's PDF loading,
 * and the PDF.js reader's error, retry and offline copy. up starts the server before each test;
 * restart clears the start.api property that one test sets and starts the server again, since some
 * tests stop it. Most waits go through until, which idles the main looper and sleeps between
 * checks. Flows are read through collect, which records every value on the main dispatcher.
 */
package li.yapp.sdk.features.ebook

import android.app.Activity
import android.app.DownloadManager
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import apiserver.ApiServer
import app.click.click
import app.provider.ProviderGraph
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.StartApp
import li.yapp.sdk.core.presentation.util.DataLoadingState
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.FragmentBookBinding
import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData
import li.yapp.sdk.features.ebook.domain.entity.YLBookData
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookDataState
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel
import li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import retrofit2.HttpException

/** The bookshelf's, the book reader's and the PDF.js reader's jobs, against the books of the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
class BookReaderTest {
    /**
     * A getter, so the application is looked up on each use instead of being held across tests.
     */
    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private val comic = YLBookData("https://localhost/books/comic.json")
    private val pdf = YLBookData("https://localhost/books/sample.json")
    /**
     * Carries comic as a Parcelable under YLBookReaderActivity.EXTRA_BOOK_DATA and is passed to
     * StartApp.openScreen to open the reader on it.
     */
    private val comicArgs = Bundle().apply { putParcelable(YLBookReaderActivity.EXTRA_BOOK_DATA, comic) }

    @Before
    fun up() {
        ApiServer.start()
    }

    @After
    fun restart() {
        System.clearProperty("start.api")
        ApiServer.start()
    }

    /**
     * A new view model on each call, built on the graph's use case, so a test can start separate
     * loads of the same book.
     */
    private fun viewModel(book: YLBookData) = BookReaderViewModel(app, ProviderGraph.provideBookReaderUseCase(app.graph), book)

    /** Runs the main looper until [done] holds. */
    private fun until(what: String, done: () -> Boolean) {
        // At most 1500 rounds with a 20 ms sleep each, so about 30 seconds plus idling time before
        // it fails naming what was awaited.
        repeat(1500) {
            // done is checked before idling, so a condition that already holds returns at once.
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            // idle only runs the main looper's queue; the sleep gives other threads time to
            // progress between checks.
            Thread.sleep(20)
        }
        fail("Timed out waiting for $what")
    }

    /** [reader] once its book is loaded: the page shown drawn, the thumbnails laid out. */
    private fun loaded(reader: ActivityController<out Activity>): ActivityController<out Activity> {
        val pager = reader.get().requireViewById<ViewPager2>(R.id.book_reader_pager)
        val thumbnails = reader.get().requireViewById<ViewGroup>(R.id.book_reader_thumbnail_list)
        until("the book") {
            // ViewPager2 keeps its pages in a RecyclerView as its first child; the holder for the
            // current item is null until laid out, hence the safe calls.
            val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView
            // Done only once the current page's image has a drawable and at least one thumbnail
            // view exists.
            page?.requireViewById<ImageView>(R.id.image_view)?.drawable != null && thumbnails.childCount > 0
        }
        return reader
    }

    private fun <T> collect(flow: kotlinx.coroutines.flow.Flow<T>): MutableList<T> =
        mutableListOf<T>().also { list -> CoroutineScope(Dispatchers.Main.immediate).launch { flow.collect { list += it } } }

    @Test
    fun imageBookLoadsWithProgressAndItsThumbnailsFollowItsPages() {
        val viewModel = viewModel(comic)
        // Collection begins before loadData, so the first progress value is not missed.
        val progress = collect(viewModel.progress)
        viewModel.loadData()
        // thumbnailViewData is what is awaited; state is read only after it is set.
        until("the book") { viewModel.thumbnailViewData.value != null }

        val loaded = viewModel.state.value as BookReaderViewModel.State.Loaded
        // Four pages, so progress rises in steps of 100 / 4 = 25.
        assertEquals(listOf(25, 50, 75, 100), progress)
        assertEquals(4, (loaded.pageData as BookImageListPagesData).pageData.size)
        assertEquals(0.75f, loaded.firstImageAspectRatio)
        assertEquals(4, loaded.listGridCount)
        val thumbnails = viewModel.thumbnailViewData.value!!
        assertEquals(800f / 600f, thumbnails.lastImageAspectRatio, 0.001f)
        assertEquals(null, thumbnails.pdfPages)

        // Turned to landscape, the grid of portrait pages has more columns.
        viewModel.updateScreenSettings(true, 1920)
        assertEquals(6, (viewModel.state.value as BookReaderViewModel.State.Loaded).listGridCount)
    }

    @Test
    fun shelfListsItsSeriesAndATappedBookOpensItsReaderOrItsFailure() {
        // The controller is kept for saveInstanceState at the end of the test.
        val shelfScreen = StartApp.openScreen(YLBookFragment::class.java.name, StartApp.bundle("api_url=book/shelf"))
        val shelf = shelfScreen.get() as FragmentActivity
        // Binds to the fragment's existing view to reach its list and its scroll content.
        val binding = FragmentBookBinding.bind(shelf.supportFragmentManager.fragments.single().requireView())
        until("the series") { binding.list.count == 2 }
        assertEquals(listOf("Samples", "Travel"), (0 until binding.list.count).map { binding.list.getItemAtPosition(it).toString() })

        // Tapping the first series fills scrollContent with one text view per book, in the order
        // asserted next.
        binding.list.performItemClick(null, 0, 0)
        assertEquals(listOf("Sample", "Comic"), binding.scrollContent.children.map { (it as TextView).text.toString() }.toList())
        binding.scrollContent.getChildAt(1).performClick()
        // The second book, Comic, is opened from the intent the shelf started; setup takes the
        // reader to resumed, and loaded waits for its page and thumbnails.
        val reader = loaded(Robolectric.buildActivity(YLBookReaderActivity::class.java, shadowOf(shelf).nextStartedActivity).setup())
        assertTrue(StartApp.texts(reader.get()).contains("4 pages"))

        // Kyoto's description is not on the server.
        binding.list.performItemClick(null, 1, 1)
        binding.scrollContent.getChildAt(0).performClick()
        // The second series' first book; its reader is not passed to loaded, because no page is
        // ever drawn.
        val missing = Robolectric.buildActivity(YLBookReaderActivity::class.java, shadowOf(shelf).nextStartedActivity).setup().get()
        until("the failure") { StartApp.texts(missing).contains("The book could not be loaded.") }

        // Made again from its saved state with a new view model, as after the process was ended, it loads again.
        val saved = Bundle().also { shelfScreen.saveInstanceState(it) }
        val again = Robolectric.buildActivity(shelf.javaClass, shelf.intent).setup(saved).get()
        val restored = FragmentBookBinding.bind(again.supportFragmentManager.fragments.single().requireView())
        // The count returning to 2 shows the restored fragment loaded the series again.
        until("the series again") { restored.list.count == 2 }
    }

    @Test
    fun pageListShowsThePagesInColumnsAndATappedPageInTheReader() {
        val reader = loaded(StartApp.openScreen(YLBookReaderActivity::class.java.name, comicArgs)).get()
        reader.click("Page list")
        // Idling applies the switch to the page list before visibility is read.
        shadowOf(Looper.getMainLooper()).idle()
        val grid = reader.requireViewById<RecyclerView>(R.id.book_reader_grid)
        val pager = reader.requireViewById<ViewPager2>(R.id.book_reader_pager)
        // Grid shown, pager hidden and 4 columns are compared as one list, so a failure shows all
        // three values.
        assertEquals(listOf(View.VISIBLE, View.GONE, 4), listOf(grid.visibility, pager.visibility, (grid.layoutManager as GridLayoutManager).spanCount))
        // The third page's cell shows it (blue); tapped, the reader shows that page.
        val cell = grid.findViewHolderForAdapterPosition(2)!!.itemView as ImageView
        // The cell's drawable is awaited, since it need not be set yet when the holder is found.
        until("the cell") { cell.drawable != null }
        assertEquals(0xFF1565C0.toInt(), (cell.drawable as BitmapDrawable).bitmap.let { it.getPixel(it.width / 2, it.height / 2) })
        cell.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The tap hides the grid, shows the pager and moves it to 2, the tapped cell's adapter
        // position.
        assertEquals(listOf(View.GONE, View.VISIBLE, 2), listOf(grid.visibility, pager.visibility, pager.currentItem))
    }

    @Test
    fun readerOpensAtTheLastSavedPageAndSavesTheNewOne() {
        var reader = loaded(StartApp.openScreen(YLBookReaderActivity::class.java.name, comicArgs))
        // If the page count is missing, the message prints every text on screen.
        assertTrue(StartApp.texts(reader.get()).toString(), StartApp.texts(reader.get()).contains("4 pages"))
        var pager = reader.get().requireViewById<ViewPager2>(R.id.book_reader_pager)
        assertEquals(0, pager.currentItem)
        // The first page is drawn from its image (red), and a thumbnail stands for each page.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        val bitmap = (page.requireViewById<ImageView>(R.id.image_view).drawable as BitmapDrawable).bitmap
        assertEquals(0xFFC62828.toInt(), bitmap.getPixel(bitmap.width / 2, bitmap.height / 2))
        assertEquals(4, reader.get().requireViewById<ViewGroup>(R.id.book_reader_thumbnail_list).childCount)

        // Moving the pager to 2 should save that position; the wait polls the DAO for the comic's
        // URL instead of assuming when it is written.
        pager.currentItem = 2
        val states = app.graph.bookReaderLocalStateDaoProvider.get() as BookReaderLocalStateDao
        until("the saved page") { states.getPosition(comic.url) == 2 }
        // The first reader is taken through pause, stop and destroy before the second opening.
        reader.pause().stop().destroy()

        reader = loaded(StartApp.openScreen(YLBookReaderActivity::class.java.name, comicArgs))
        pager = reader.get().requireViewById(R.id.book_reader_pager)
        // The new reader starts at the saved position 2 instead of 0.
        assertEquals(2, pager.currentItem)
    }

    @Test
    fun pdfBookLoadsItsPageCountWithProgress() {
        val progress = mutableListOf<Int>()
        // Calls the use case directly inside runBlocking, appending every progress value it
        // reports.
        val result = runBlocking { ProviderGraph.provideBookReaderUseCase(app.graph).loadData(pdf) { progress += it } }

        val pages = ((result as YLResult.Success).data as BookDataState.Loaded).data as BookPdfPagesData
        assertEquals(3, pages.pageCount)
        assertEquals(3, pages.pageData.pageCount)
        // Only the final value is checked; for a PDF book that is 100.
        assertEquals(100, progress.last())
        assertEquals(pdf.url, pages.bookUrl)
    }

    @Test
    fun downloadReportsStartThenTheSavedFolderOrTheFailure() {
        val viewModel = viewModel(comic)
        // Collected before the download starts, so the list holds the states in order, with
        // Loading at index 1.
        val states = collect(viewModel.downloadState)
        viewModel.downloadFileToLocal()
        until("the download") { states.last() is DataLoadingState.Success }
        assertEquals(DataLoadingState.Loading, states[1])
        val folder = File((states.last() as DataLoadingState.Success).bookPath)
        // The image book's folder holds one file per page plus book.json; sorted() makes the check
        // independent of listing order.
        assertEquals(listOf("1.png", "2.png", "3.png", "4.png", "book.json"), folder.list()!!.sorted())

        // A PDF book is saved as its PDF and listed in the system's downloads.
        val pdfViewModel = viewModel(pdf)
        pdfViewModel.downloadFileToLocal()
        until("the PDF") { pdfViewModel.downloadState.value is DataLoadingState.Success }
        val saved = File((pdfViewModel.downloadState.value as DataLoadingState.Success).bookPath, "book.pdf")
        // %PDF at the start shows the PDF file itself was written.
        assertTrue(saved.readText().startsWith("%PDF"))
        // Exactly one completed download is recorded by the system download manager.
        assertEquals(1, shadowOf(app.getSystemService(DownloadManager::class.java)).completedDownloadsCount)

        // An address the server does not hold; the resulting error message carries the 404 status.
        val unknown = viewModel(YLBookData("https://localhost/books/none.json"))
        unknown.downloadFileToLocal()
        until("the failure") { unknown.downloadState.value is DataLoadingState.Error }
        assertTrue((unknown.downloadState.value as DataLoadingState.Error).message.contains("404"))
    }

    @Test
    fun savedBookOpensFromTheDeviceWhenTheServerIsDownAndOtherBooksFail() {
        val saving = viewModel(comic)
        saving.downloadFileToLocal()
        until("the download") { saving.downloadState.value is DataLoadingState.Success }
        // The server stops only after the comic has been saved on the device.
        ApiServer.stop()

        val viewModel = viewModel(comic)
        // Collected before loadData; exactly one value must arrive while the saved book loads.
        val cacheErrors = collect(viewModel.showCacheError)
        viewModel.loadData()
        until("the saved book") { viewModel.state.value is BookReaderViewModel.State.Loaded }
        assertEquals(1, cacheErrors.size)
        val pages = (viewModel.state.value as BookReaderViewModel.State.Loaded).pageData as BookImageListPagesData
        // file: addresses show that every page comes from the saved folder.
        assertTrue(pages.pageData.all { it.url.startsWith("file:") })

        val other = viewModel(pdf)
        other.loadData()
        until("the failure") { other.state.value is BookReaderViewModel.State.Error }
        val error = (other.state.value as BookReaderViewModel.State.Error).error as ErrorType.ExceptionErrorType
        // The PDF book was never saved, so with the server down it fails with a ConnectException
        // inside ErrorType.ExceptionErrorType.
        assertTrue(error.exception is java.net.ConnectException)
    }

    @Test
    fun pdfJsReaderShowsTheErrorWhileTheServerIsDownThenRetriesAndKeepsItsCopy() {
        // With start.api set to off, the screen opens to its error text and a Retry button.
        System.setProperty("start.api", "off")
        val reader = StartApp.openScreen(YLPdfJsReaderActivity::class.java.name, StartApp.bundle("apiUrl=https://localhost/books/sample.pdf")).get() as YLPdfJsReaderActivity
        assertTrue(StartApp.texts(reader).containsAll(listOf("The PDF could not be loaded.", "Retry")))

        // The server is started before Retry is tapped, so the retried load can succeed.
        ApiServer.start()
        reader.click("Retry")
        val webView = shadowOf(reader.requireViewById<android.webkit.WebView>(R.id.webView))
        until("the PDF") { webView.lastLoadedUrl != null }
        val shown = webView.lastLoadedUrl
        // The viewer is loaded from a file address, and the copy kept as pdfjs.pdf in the cache
        // directory holds the PDF.
        assertTrue(shown, shown.startsWith(YLPdfJsReaderActivity.PDF_JS_VIEWER + "?file=file"))
        assertTrue(File(reader.cacheDir, "pdfjs.pdf").readText().startsWith("%PDF"))

        // Down again: the copy fetched before is shown, with a word that it is one.
        ApiServer.stop()
        // loadData is called directly with the reader's own apiUrl, and StartApp.settle runs
        // before the state and texts are read.
        reader.viewModel.loadData(reader.apiUrl)
        StartApp.settle(reader, true)
        assertTrue(reader.viewModel.state.value is PdfJsReaderViewModel.State.Loaded)
        assertTrue(StartApp.texts(reader).contains("Offline: showing the copy fetched before."))

        // A file that the server does not hold is refused.
        ApiServer.start()
        // With the server back, an address it does not hold ends in an HTTP 404 error instead of
        // the saved copy.
        reader.viewModel.loadData("https://localhost/books/none.pdf")
        until("the refusal") { reader.viewModel.state.value is PdfJsReaderViewModel.State.Error }
        val error = (reader.viewModel.state.value as PdfJsReaderViewModel.State.Error).errorType as ErrorType.ExceptionErrorType
        assertEquals(404, (error.exception as HttpException).code())
    }
}
