/*
 * Enumerates the seven player states sent to listeners through onStateChange.
 */
package youtube.player.api;

public enum PlayerState {
    UNKNOWN,
    UNSTARTED,
    ENDED,
    PLAYING,
    PAUSED,
    BUFFERING,
    VIDEO_CUED;

    PlayerState() {
    }
}
