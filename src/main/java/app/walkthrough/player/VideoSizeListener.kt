/*
 * Passes the player's video size changes on to the controller's listener.
 */
package app.walkthrough.player

import com.google.android.exoplayer2.video.VideoListener

/**
 * Handles video size changed
 */
class VideoSizeListener(private val controller: VideoPlayerController) :
    VideoListener {

    override fun onVideoSizeChanged(
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float,
    ) {
        super.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio)

        // The width and height go into widthDp and heightDp unchanged, and the rotation and pixel
        // ratio are dropped.
        controller.listener.onVideoSizeChanged(width, height)
    }
}
