package li.yapp.sdk.features.point2.presentation.view.composable

/** Where a gauge's text stands; a gauge without one has none. */
enum class TextPosition
