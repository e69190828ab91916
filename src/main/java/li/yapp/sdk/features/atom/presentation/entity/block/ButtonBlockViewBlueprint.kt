/*
 * Immutable description of a button block that holds its appearance, label text and icon URI, the
 * Action it carries and the EventAnalytics attached to it, as a BlockViewBlueprint.
 */
package li.yapp.sdk.features.atom.presentation.entity.block

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.block.ButtonBlockAppearance

data class ButtonBlockViewBlueprint(
    val appearance: ButtonBlockAppearance,
    val text: String,
    val icon: Uri,
    val action: Action,
    val eventTracking: EventAnalytics,
) : BlockViewBlueprint
