package li.yapp.sdk.features.ebook.domain.usecase

import li.yapp.sdk.features.ebook.data.repository.YLBookRepository
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell

class YLBookUseCase(val ylBookRepository: YLBookRepository) {
    /** The series of the bookshelf at [url], each with its books. */
    suspend fun getSeries(url: String): List<YLBookSeriesCell> =
        ylBookRepository.getBook(url).feed.entry.map { YLBookSeriesCell(it.title.orEmpty(), it.link) }
}
