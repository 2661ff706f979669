/*
 * Builds one SimpleExoPlayer for the given PlayerView and connects the state and size listeners to
 * it when the controller is created. playRawResource then loads a raw video and starts it. Both
 * listener classes report back through the controller's listener field.
 */
package app.walkthrough.player

import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util
import jp.pellazo.jp_bank.bankbookapp.R

/**
 * Builds an ExoPlayer attached to the given PlayerView, plays raw resources
 * and reports playback events via [Listener].
 */
class VideoPlayerController(
    val playerView: PlayerView,
    listener: Listener,
) {

    /**
     * Callbacks to the host; VideoSizeListener and PlayerStateListener call them.
     */
    interface Listener {
        fun onVideoSizeChanged(widthDp: Int, heightDp: Int)
        fun onEnded()
    }

    val listener: Listener = listener

    /**
     * Only the init block assigns this. The later uses go through ?. calls.
     */
    var player: SimpleExoPlayer?

    init {
        val playerStateListener = PlayerStateListener(this)
        val videoSizeListener = VideoSizeListener(this)

        // Both listeners are added before the player is attached to the view. The !! operator
        // throws if the player has no video component.
        player = SimpleExoPlayer.Builder(playerView.context).build().apply {
            addListener(playerStateListener)
            videoComponent!!.addVideoListener(videoSizeListener)
        }
        playerView.player = player
    }

    /**
     * Plays the raw resource [rawId]; with [keepPosition] playback starts at a
     * fixed offset (4s), otherwise from the start.
     */
    fun playRawResource(rawId: Int, keepPosition: Boolean) {
        val context = playerView.context

        // The data source is opened only to get the resolved raw resource URI. It is closed again
        // once the media source has been created from that URI.
        val dataSource = RawResourceDataSource(context).apply {
            open(DataSpec(RawResourceDataSource.buildRawResourceUri(rawId)))
        }

        val userAgent = Util.getUserAgent(context, context.getString(R.string.app_name))
        val dataSourceFactory = DefaultDataSourceFactory(context, userAgent)

        val videoSource = ProgressiveMediaSource.Factory(
            dataSourceFactory,
            DefaultExtractorsFactory(),
        ).createMediaSource(dataSource.uri!!)
        dataSource.close()

        if (keepPosition) {
            // The seek happens before prepare. prepare is called with resetPosition set to
            // !keepPosition, so this 4000 ms position is kept and not reset to 0.
            player?.seekTo(4000L)
        }
        player?.prepare(videoSource, !keepPosition, true)
        // Playback starts as soon as the player is ready.
        player?.playWhenReady = true
    }
}
