/*
 * Enumerates eight playback quality constants, from UNKNOWN through DEFAULT.
 */
package youtube.player.api;

public enum PlaybackQuality {
    UNKNOWN,
    SMALL,
    MEDIUM,
    LARGE,
    HD720,
    HD1080,
    HIGH_RES,
    DEFAULT;

    PlaybackQuality() {
    }
}
