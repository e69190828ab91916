/*
 * An empty class with no constructor parameters, members, state or behaviour.
 */
package li.yapp.sdk.support

class YLTangerine
