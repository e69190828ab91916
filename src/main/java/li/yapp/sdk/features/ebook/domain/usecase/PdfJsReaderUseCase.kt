package li.yapp.sdk.features.ebook.domain.usecase

import li.yapp.sdk.features.ebook.data.repository.BookPdfJsReaderRepository

class PdfJsReaderUseCase(val bookPdfJsReaderRepository: BookPdfJsReaderRepository)
