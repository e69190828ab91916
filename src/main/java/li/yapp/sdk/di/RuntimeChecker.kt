/*
 * Holds the Context it was built with as a read-only property.
 */
package li.yapp.sdk.di

import android.content.Context

class RuntimeChecker(val context: Context)
