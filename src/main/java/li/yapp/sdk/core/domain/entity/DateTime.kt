/*
 * Declares a class with no properties, constructor arguments or methods.
 */
package li.yapp.sdk.core.domain.entity

class DateTime
