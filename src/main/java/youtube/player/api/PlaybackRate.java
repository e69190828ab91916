/*
 * Enumerates the playback rates sent through onPlaybackRateChange, plus UNKNOWN.
 */
package youtube.player.api;

public enum PlaybackRate {
    UNKNOWN,
    RATE_0_25,
    RATE_0_5,
    RATE_1,
    RATE_1_5,
    RATE_2;

    PlaybackRate() {
    }
}
