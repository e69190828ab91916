package li.yapp.sdk.features.ebook.domain.usecase

import java.io.IOException
import kotlinx.coroutines.CancellationException
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ebook.data.repository.BookPdfJsReaderRepository
import li.yapp.sdk.features.ebook.domain.entity.PdfJsData
import li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsDataState
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLResult
import retrofit2.HttpException

/** The PDF.js reader's PDFs, from the API. */
class PdfJsReaderUseCase(val bookPdfJsReaderRepository: BookPdfJsReaderRepository) {

    /**
     * The PDF at [imageUrl], after [onStart]: Loaded, Failed where the API refuses it, Cache (the
     * copy kept from an earlier fetch) where the API can't be reached; else an Error.
     */
    suspend fun loadData(imageUrl: String, onStart: () -> Unit): YLResult<PdfJsDataState> {
        onStart()
        return try {
            YLResult.Success(PdfJsDataState.Loaded(PdfJsData(imageUrl, bookPdfJsReaderRepository.getFile(imageUrl))))
        } catch (e: HttpException) {
            YLResult.Success(PdfJsDataState.Failed(ErrorType.fromNetWorkError(e)))
        } catch (e: IOException) {
            bookPdfJsReaderRepository.getCachedFile(imageUrl)
                ?.let { YLResult.Success(PdfJsDataState.Cache(PdfJsData(imageUrl, it))) }
                ?: YLResult.Error(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            YLResult.Error(e)
        }
    }
}
