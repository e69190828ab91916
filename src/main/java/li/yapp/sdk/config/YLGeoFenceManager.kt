/*
 * An empty class: no state and no members beyond its default constructor.
 */
package li.yapp.sdk.config

class YLGeoFenceManager
