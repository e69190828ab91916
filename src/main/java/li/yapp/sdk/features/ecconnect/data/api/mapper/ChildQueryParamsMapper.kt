/*
 * Declares the mapper with no members, fields or constructor parameters.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper

class ChildQueryParamsMapper
