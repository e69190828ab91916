/*
 * Holds the ConfigHolder it is built with; it declares no methods of its own.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.space

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ConfigHolder

class MainSpaceMapper(val configHolder: ConfigHolder)
