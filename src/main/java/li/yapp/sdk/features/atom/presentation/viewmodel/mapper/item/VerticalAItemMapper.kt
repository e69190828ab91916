/*
 * Declares VerticalAItemMapper, a class with no constructor parameters and no members.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

class VerticalAItemMapper
