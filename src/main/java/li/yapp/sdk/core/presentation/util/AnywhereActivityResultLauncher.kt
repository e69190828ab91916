/*
 * An empty class: it has no properties, constructor arguments or methods.
 */
package li.yapp.sdk.core.presentation.util

class AnywhereActivityResultLauncher
