/*
 * Checks how YLDefaultManager keeps device ids, per-SKU ADIDs, geofence ids, notification times
 * and loaded welcome URLs. Each test works through one manager made from the Robolectric
 * application. Some tests read back through a second manager built on the same context, which
 * shows that the value outlives the instance that set it.
 */
package li.yapp.sdk.config

import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YLDefaultManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val manager = YLDefaultManager(context)

    @Test
    fun udidFallsBackToAndroidIdUntilSet() {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "android-id")
        // With no udid set, the getter returns the Android ID that was just written to the secure
        // settings.
        assertEquals("android-id", manager.udid)
        manager.udid = "set-udid"
        // A fresh manager reads the set value, so the setter stores it rather than holding it on
        // the instance.
        assertEquals("set-udid", YLDefaultManager(context).udid)
    }

    @Test
    fun uuidIsKeptUntilForced() {
        val uuid = manager.getUUID(false)
        assertEquals(uuid, manager.getUUID(false))
        val forced = manager.getUUID(true)
        assertNotEquals(uuid, forced)
        assertEquals(forced, manager.getUUID(false))
    }

    @Test
    fun adidIsKeptPerSkuAndFirstOneStays() {
        manager.setADID("sku-a", "adid-a")
        manager.setADID("sku-b", "adid-b")
        // The second ADID for sku-a is ignored, because the first one stored for a SKU is kept.
        manager.setADID("sku-a", "adid-other")
        assertEquals("adid-a", manager.getADID("sku-a"))
        assertEquals("adid-b", manager.getADID("sku-b"))
        // A SKU that was never given an ADID reads as an empty string.
        assertEquals("", manager.getADID("sku-c"))
    }

    @Test
    fun geofenceIdsAndNotificationTimesRoundTrip() {
        assertEquals(emptyList<String>(), manager.getGeofenceIds())
        manager.setGeofenceIds(listOf("g1", "g2"))
        assertEquals(listOf("g1", "g2"), manager.getGeofenceIds())

        manager.setLastNotificationTime("push", "42", 1234L)
        assertEquals(1234L, manager.getLastNotificationTime("push", "42"))
        // Times are keyed by both type and id, so a pair that was never set reads as 0, as with id
        // 43 and type geo here.
        assertEquals(0L, manager.getLastNotificationTime("push", "43"))
        assertEquals(0L, manager.getLastNotificationTime("geo", "42"))
    }

    @Test
    fun welcomeUrlsCollectOnceAndRemoveAllClearsEverything() {
        manager.sku = "sku"
        manager.addLoadedWelcomeUrl("https://example.test/a")
        // Adding the same URL twice leaves one entry, so loadedWelcomeUrl compares equal to a
        // two-element set.
        manager.addLoadedWelcomeUrl("https://example.test/a")
        manager.addLoadedWelcomeUrl("https://example.test/b")
        assertEquals(setOf("https://example.test/a", "https://example.test/b"), manager.loadedWelcomeUrl)

        manager.removeAll()
        assertEquals("", manager.sku)
        assertTrue(manager.loadedWelcomeUrl.isEmpty())
    }
}
