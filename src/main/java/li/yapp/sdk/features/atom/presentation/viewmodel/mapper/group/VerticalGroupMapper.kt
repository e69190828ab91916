/*
 * Holds the ConfigHolder it is built with; it declares no methods of its own.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ConfigHolder

class VerticalGroupMapper(val configHolder: ConfigHolder)
