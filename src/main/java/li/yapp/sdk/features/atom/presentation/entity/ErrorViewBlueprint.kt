/*
 * Immutable blueprint that describes an error view by its ErrorType.
 */
package li.yapp.sdk.features.atom.presentation.entity

import li.yapp.sdk.core.presentation.view.model.ErrorType

data class ErrorViewBlueprint(
    val type: ErrorType,
) : ViewBlueprint
