/*
 * Holds the API service given at construction for health-care data.
 */
package li.yapp.sdk.features.healthcare.data

import li.yapp.sdk.model.api.YLService

class ApiDataSource(val service: YLService)
