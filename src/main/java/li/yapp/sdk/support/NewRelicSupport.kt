/*
 * Holds the default manager passed at construction and nothing else.
 */
package li.yapp.sdk.support

import li.yapp.sdk.config.YLDefaultManager

class NewRelicSupport(val defaultManager: YLDefaultManager)
