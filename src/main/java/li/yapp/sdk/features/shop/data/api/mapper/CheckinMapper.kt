/*
 * An empty class, with no state and no methods of its own.
 */
package li.yapp.sdk.features.shop.data.api.mapper

class CheckinMapper
