/*
 * An empty class with no constructor parameters, members, state or behaviour.
 */
package li.yapp.sdk.model

class YLAdIDManager
