/*
 * Holds the book detail repository and declares no methods of its own.
 */
package li.yapp.sdk.features.ebook.domain.usecase

import li.yapp.sdk.features.ebook.data.repository.BookDetailRepository

class BookDetailUseCase(val bookDetailRepository: BookDetailRepository)
