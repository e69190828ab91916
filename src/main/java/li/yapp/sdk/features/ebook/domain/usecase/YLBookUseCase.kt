package li.yapp.sdk.features.ebook.domain.usecase

import li.yapp.sdk.features.ebook.data.repository.YLBookRepository

class YLBookUseCase(val ylBookRepository: YLBookRepository)
