package li.yapp.sdk.features.auth

import li.yapp.sdk.config.YLDefaultManager

/** The member sign-in state of this install. */
class AuthenticationManager(private val defaultManager: YLDefaultManager) {
    /** Signed in once the member registration has been stored. */
    fun isSignedIn(): Boolean = defaultManager.registered
}
