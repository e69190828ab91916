/*
 * Holds five repositories given at construction, each exposed as a read-only property: the
 * EC-Connect free-word search, news search, barcode reader and search-bar histories, and the web
 * form autocomplete store. The class adds no behaviour of its own.
 */
package li.yapp.sdk.misc

import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository
import li.yapp.sdk.features.ecconnect.data.YLEcConnectFreeWordSearchRepository
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository

class YLBoomerangAppSettings(
    val ylEcConnectFreeWordSearchRepository: YLEcConnectFreeWordSearchRepository,
    val ylPrSearchHistoryRepository: YLPrSearchHistoryRepository,
    val ylBarcodeReaderHistoryRepository: YLBarcodeReaderHistoryRepository,
    val searchBarHistoryRepository: SearchBarHistoryRepository,
    val webFormAutoCompleteRepository: WebFormAutoCompleteRepository
)
