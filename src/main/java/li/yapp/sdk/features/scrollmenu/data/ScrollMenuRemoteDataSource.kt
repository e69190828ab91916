/*
 * Holds the YLService it is given; it declares no methods of its own.
 */
package li.yapp.sdk.features.scrollmenu.data

import li.yapp.sdk.model.api.YLService

class ScrollMenuRemoteDataSource(val service: YLService)
