package li.yapp.sdk.features.atom.presentation.entity

/**
 * Everything one view needs to be drawn.
 */
interface ViewBlueprint
