/*
 * Drives an e-book reader screen. loadData fetches the book through BookReaderUseCase on the IO
 * dispatcher, relays download progress through progress, and moves State from Prepared to Loading
 * and then to Loaded or Error. Once the state is Loaded, the first page's width-to-height ratio
 * and the orientation choose the list grid column count and feed the thumbnail strip data.
 * updateScreenSettings may run before or after loading: loadData reads the orientation it stored,
 * and a later call re-derives the grid count and thumbnails from the current Loaded state.
 * Downloading the file to local storage is tracked separately in downloadState.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.presentation.util.DataLoadingState
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData
import li.yapp.sdk.features.ebook.domain.entity.PdfPages
import li.yapp.sdk.features.ebook.domain.entity.YLBookData
import li.yapp.sdk.features.ebook.domain.usecase.BookReaderUseCase
import li.yapp.sdk.features.ebook.presentation.model.BookReaderScreenType
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData

class BookReaderViewModel @AssistedInject constructor(
    private val application: Application,
    private val bookReaderUseCase: BookReaderUseCase,
    @Assisted private val bookData: YLBookData
) : ViewModel() {

    companion object {
        private const val TAG = "BookReaderViewModel"
    }

    /**
     * Set only when the loaded book is PDF-backed, and stays null for image-list books or until
     * loading finishes.
     */
    var listPdfPages: PdfPages? = null
        private set
    /**
     * Null until updateScreenSettings is first called, and loadData treats null as portrait.
     */
    private var landscape: Boolean ?= null
    private var screenWidth: Int ?= null

    /**
     * Loaded carries everything the reader layout needs; updateScreen, updateScreenSettings and
     * savePosition act only while the state is Loaded.
     */
    sealed class State {
        data object Prepared: State()
        data class Loading(val progress: Int): State()
        data class Error(val error: ErrorType): State()
        data class Loaded(
            val pageData: BookPagesData,
            val lastSavedPosition: Int,
            val firstImageAspectRatio: Float,
            val listGridCount: Int,
            val screenType: BookReaderScreenType
        ): State()
    }
    private val _state = MutableStateFlow<State>(State.Prepared)
    val state: StateFlow<State>
        get() = _state

    /**
     * This flow has no replay, so progress values emitted before a collector subscribes are not
     * delivered to it.
     */
    private val _progress = MutableSharedFlow<Int>()
    val progress: SharedFlow<Int>
        get() = _progress

    private val _downloadState = MutableStateFlow<DataLoadingState>(DataLoadingState.Initial)
    val downloadState: StateFlow<DataLoadingState> = _downloadState

    /**
     * Fires when the book came from cache, and loading still continues to Loaded afterwards.
     */
    private val _showCacheError = MutableSharedFlow<Unit>()
    val showCacheError = _showCacheError.asSharedFlow()

    private val _thumbnailViewData = MutableStateFlow<ThumbnailViewData?>(null)
    val thumbnailViewData: StateFlow<ThumbnailViewData?>
        get() = _thumbnailViewData

    /**
     * The thumbnail width and gap are fixed in dp and converted to pixels once, using the
     * application's resources.
     */
    private val thumbnailWidthPx = Dp(80f).toPixel(application.resources)
    private val spacingPx = Dp(4f).toPixel(application.resources)

    fun loadData() {
        _state.value = State.Loading(0)
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = bookReaderUseCase.loadData(bookData, onProgress = { progress -> _progress.emit(progress) })) {
                is YLResult.Success -> {
                    // A Cache result only signals showCacheError and falls through to build the
                    // Loaded state, while Failed ends the coroutine with Error.
                    when (result.data) {
                        is BookDataState.Cache -> _showCacheError.emit(Unit)
                        is BookDataState.Failed -> {
                            _state.update {
                                State.Error(error = result.data.errorType)
                            }
                            return@launch
                        }
                        else -> {}
                    }
                    val pageData = result.data.data
                    val lastSavedPosition = bookReaderUseCase.getLastSavedPosition(url = bookData.url)
                    if (pageData is BookPdfPagesData) {
                        listPdfPages = pageData.pageData
                    }
                    // The ratio comes from the first image's declared size, or, for PDFs, from
                    // page 0 rendered with a 100 by 100 request. An empty image list throws
                    // NoSuchElementException and a zero height fails require with
                    // IllegalArgumentException; both become Error.
                    val firstImageAspectRatio = try {
                        when (pageData) {
                            is BookImageListPagesData -> precalculateImageRatio(pageData.pageData.first())
                            else -> precalculatePdfRatio(pageData.getPageBitmap(0, 100, 100))
                        }
                    } catch (e: NoSuchElementException) {
                        _state.update { State.Error(error = ErrorType.ExceptionErrorType(e)) }
                        return@launch
                    } catch (e: IllegalArgumentException) {
                        _state.update { State.Error(error = ErrorType.ExceptionErrorType(e)) }
                        return@launch
                    }
                    // Uses the orientation updateScreenSettings last stored, or portrait if it has
                    // not run yet.
                    val isLandscape = landscape ?: false
                    val loadedState = State.Loaded(
                        pageData = pageData,
                        lastSavedPosition = lastSavedPosition,
                        firstImageAspectRatio = firstImageAspectRatio,
                        screenType = BookReaderScreenType.Reader,
                        listGridCount = listGridCount(isLandscape, firstImageAspectRatio)
                    )
                    // The state is published before the thumbnails are built, so a thumbnail
                    // failure cannot hold back the reader.
                    _state.update { loadedState }
                    updateThumbnail(loadedState, isLandscape, lastSavedPosition)
                }
                is YLResult.Error -> {
                    _state.update {
                        State.Error(error = ErrorType.ExceptionErrorType(result.exception))
                    }
                }
            }
        }
    }

    /**
     * Pages wider than they are tall get fewer columns. For example, portrait at ratio 0.7 gives
     * 4, landscape at 0.7 gives 6, and portrait at 1.5 gives 2; a ratio of exactly 1 counts as
     * tall.
     */
    private fun listGridCount(landscape: Boolean, firstImageAspectRatio: Float): Int {
        return if (landscape) {
            if (firstImageAspectRatio <= 1) {
                6
            } else {
                4
            }
        } else {
            if (firstImageAspectRatio <= 1) {
                4
            } else {
                2
            }
        }
    }

    private fun precalculateImageRatio(data: BookImageListPagesData.PageData): Float {
        // Guards the division so that a zero height surfaces as IllegalArgumentException, which
        // loadData turns into Error.
        require(data.height != 0) { "precalculateImageRatio: height is 0" }
        return data.width.toFloat() / data.height
    }

    private fun precalculatePdfRatio(bitmap: Bitmap): Float {
        require(bitmap.height != 0) { "precalculatePdfRatio: height is 0" }
        return bitmap.width.toFloat() / bitmap.height
    }

    // Rebuilds the thumbnail data for the current page type; failures are only printed
    private suspend fun updateThumbnail(loadedState: State.Loaded, landscape: Boolean, index: Int) {
        try {
            // Page types other than PDF and image list produce no thumbnail data, which leaves the
            // previous value in place.
            when (val data = loadedState.pageData) {
                is BookPdfPagesData -> emitPdfThumbnail(loadedState.firstImageAspectRatio, data, index, landscape)
                is BookImageListPagesData -> emitImageThumbnail(data, index, landscape)
                else -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The use case callbacks move downloadState to Loading and then to Error with a message or to
     * Success with the saved file path.
     */
    fun downloadFileToLocal() {
        viewModelScope.launch {
            bookReaderUseCase.downloadFile(
                yLBookData = bookData,
                onStart = {
                    _downloadState.update { DataLoadingState.Loading }
                },
                onFailure = { message ->
                    _downloadState.update { DataLoadingState.Error(message = message) }
                },
                onSuccess = { _, filePath ->
                    _downloadState.update { DataLoadingState.Success(bookPath = filePath) }
                }
            )
        }
    }

    /**
     * Lets the UI return a finished Success or Error to Initial.
     */
    fun resetDownloadState() {
        _downloadState.value = DataLoadingState.Initial
    }

    fun updateScreen(screenType: BookReaderScreenType) {
        // Ignored unless the state is Loaded, and only the screen type changes.
        val loadedState = state.value as? State.Loaded ?: return
        _state.value = loadedState.copy(screenType = screenType)
    }

    /**
     * The settings are stored even when the state is not yet Loaded, so the next loadData picks
     * them up.
     */
    fun updateScreenSettings(landscape: Boolean, screenWidth: Int) {
        this.landscape = landscape
        this.screenWidth = screenWidth
        val loadedState = state.value as? State.Loaded ?: return
        // Thumbnails are rebuilt asynchronously around the saved position captured at load time,
        // not the current reading position.
        viewModelScope.launch { updateThumbnail(loadedState, landscape, loadedState.lastSavedPosition) }
        // Only the column count is recomputed, because the aspect ratio was fixed at load time.
        val listGridCount = listGridCount(landscape, loadedState.firstImageAspectRatio)
        _state.value = loadedState.copy(listGridCount = listGridCount)
    }

    private fun emitImageThumbnail(data: BookImageListPagesData, index: Int, landscape: Boolean) {
        // The first and last entries of the page list set the aspect ratios for the two ends of
        // the strip.
        val firstImageAspectRatio = data.pageData.first().width.toFloat() / data.pageData.first().height
        val lastImageAspectRatio = data.pageData.last().width.toFloat() / data.pageData.last().height
        val sampleData = ThumbnailViewData(
            index = index,
            widthPx = thumbnailWidthPx,
            aspectRatio = firstImageAspectRatio,
            lastImageAspectRatio = lastImageAspectRatio,
            spacingPx = spacingPx,
            landscape = landscape,
            pdfPages = null
        )
        _thumbnailViewData.value = sampleData
    }

    /**
     * Renders the last page, at index pageCount minus one, with a 100 by 100 request to get its
     * ratio; the first ratio reuses the one computed during loading.
     */
    private suspend fun emitPdfThumbnail(firstImageAspectRatio: Float, data: BookPdfPagesData, index: Int, landscape: Boolean) {
        val count = data.pageCount
        val last = data.getPageBitmap(count - 1, 100, 100)
        val lastImageAspectRatio = last.width.toFloat() / last.height
        // pageData renders each thumbnail on demand with the same 100 by 100 request instead of
        // rendering every page up front.
        val pdfPages = PdfPages(
            pageCount = data.pageCount,
            pageData = { index -> data.getPageBitmap(index, 100, 100) },
            pageBitmap = data.pageData,
            thumbnailWidth = 100
        )
        val data = ThumbnailViewData(
            index = index,
            widthPx = thumbnailWidthPx,
            aspectRatio = firstImageAspectRatio,
            lastImageAspectRatio = lastImageAspectRatio,
            spacingPx = spacingPx,
            landscape = landscape,
            pdfPages = pdfPages
        )
        _thumbnailViewData.value = data
    }

    /**
     * Does nothing unless the state is Loaded; otherwise the position is stored against the loaded
     * page data through the use case.
     */
    suspend fun savePosition(position: Int) {
        val loadedState = state.value as? State.Loaded ?: return
        loadedState.pageData.let { data -> bookReaderUseCase.savePosition(data, position) }
    }

    @AssistedFactory
    interface ViewModelAssistedFactory {
        fun create(bookData: YLBookData): BookReaderViewModel
    }

}
