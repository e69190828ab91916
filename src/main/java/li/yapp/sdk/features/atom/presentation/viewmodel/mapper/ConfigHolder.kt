/*
 * Declares ConfigHolder, an empty class that the group, page and space mappers here take.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

class ConfigHolder
