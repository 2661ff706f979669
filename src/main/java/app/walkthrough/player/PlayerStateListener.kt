/*
 * Tells the controller's listener when playback reaches its end. Other state changes go only to
 * the default implementation.
 */
package app.walkthrough.player

import com.google.android.exoplayer2.Player

/**
 * Handles basic playback state change (Finished)
 */
class PlayerStateListener(private val controller: VideoPlayerController) :
    Player.EventListener {

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)

        // STATE_ENDED is reported whatever the value of playWhenReady.
        if (playbackState == Player.STATE_ENDED) {
            controller.listener.onEnded()
        }
    }
}
