package li.yapp.sdk.features.ebook.data.repository

import li.yapp.sdk.features.ebook.data.datasource.BookPreviewRemoteDataSource

class BookReaderRepository(val bookPreviewRemoteDataSource: BookPreviewRemoteDataSource)
