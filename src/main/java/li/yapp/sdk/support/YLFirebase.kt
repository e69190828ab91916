package li.yapp.sdk.support

import java.util.UUID

/**
 * The push-messaging registration. The messaging library is not available to this build, so the
 * registration token is one made for this process (one YLFirebase is shared by the app).
 */
class YLFirebase {
    val token: String = UUID.randomUUID().toString()
}
