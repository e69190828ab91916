/*
 * Declares a mapper type that takes no constructor arguments and holds no state.
 */
package li.yapp.sdk.features.atom.data.api.mapper

class ActionMapper
