/*
 * Holds the Resources it is built with; it declares no methods of its own.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import android.content.res.Resources

class PointCardBlockMapper(val resources: Resources)
