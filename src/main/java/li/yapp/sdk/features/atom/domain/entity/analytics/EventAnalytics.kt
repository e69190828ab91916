package li.yapp.sdk.features.atom.domain.entity.analytics

/**
 * The analytics event sent when a block or an item is tapped.
 */
data class EventAnalytics(val category: String, val action: String, val label: String)
