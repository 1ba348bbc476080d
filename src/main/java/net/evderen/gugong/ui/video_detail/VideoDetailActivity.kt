/*
 * Shows one video's detail screen. It asks the view model for the detail, fills the title,
 * favourite and like views, then builds an ExoPlayer for the detail's mp4 URL and attaches it to
 * the PlayerView. The player exists only after a successful load, so every lifecycle callback
 * treats it as nullable. The player's fullscreen button changes the player height, controller
 * margin, label and screen orientation. The back button and the controller-visibility callback
 * read that requested orientation to decide what to do.
 */
package net.evderen.gugong.ui.video_detail

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.annotation.OptIn
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import com.garranor.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.collect
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.setTextEx
import net.evderen.gugong.common.extensions.toResDimenPx
import net.evderen.gugong.common.extensions.toResString
import net.evderen.gugong.data.model.SimpleVideoDetail
import net.evderen.gugong.databinding.ActivityVideoDetailBinding
import net.evderen.gugong.ui.base.BaseActivity
import net.evderen.gugong.ui.base.onFailed
import net.evderen.gugong.ui.base.onSuccessful
import net.evderen.gugong.ui.components.viewmodel.FavViewModel
import net.evderen.gugong.ui.components.viewmodel.LikeViewModel

@AndroidEntryPoint
class VideoDetailActivity : Hilt_VideoDetailActivity(R.layout.activity_video_detail),
    PlayerView.FullscreenButtonClickListener, PlayerView.ControllerVisibilityListener {

    val viewModel by viewModels<VideoDetailViewModel>()

    val binding by viewBinding<ActivityVideoDetailBinding>()

    /**
     * Null until setupVideoPlayer runs after a successful load, and null again after
     * releasePlayer.
     */
    var player: ExoPlayer? = null

    /**
     * Remembers whether playback was wanted when the screen paused, so a video the user had paused
     * stays paused on return.
     */
    private var resumePlaybackOnResume = false

    @OptIn(UnstableApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupImmersiveMode()

        binding.ivBack.setOnSafeClickListener {
            // In landscape, back leaves fullscreen through the player's fullscreen button
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                // Clicking the player's own fullscreen button lets onFullscreenButtonClick restore
                // the portrait layout and orientation, instead of repeating that work here.
                binding.pvPlayer.findViewById<PlayerControlView>(androidx.media3.ui.R.id.exo_controller)
                    ?.findViewById<View>(androidx.media3.ui.R.id.exo_fullscreen)?.performClick()
            } else {
                finish()
            }

        }

        // The player is built only after the detail has loaded; a failed load closes the screen.
        // Collected from here on, not from onStart: a quick answer can arrive inside
        // getVideoDetail(), and the view model then replaces it with idle.
        collect(this, viewModel.receiveVideoDetail) {
            it.onSuccessful { videoDetail ->
                setupBasicInfo(videoDetail)
                setupVideoPlayer(videoDetail)
            }.onFailed { e ->
                finishWithUnknownError(throwable = e)
            }
        }

        viewModel.getVideoDetail()
    }

    fun setupBasicInfo(videoDetail: SimpleVideoDetail) {
        binding.tvTitle.setTextEx(videoDetail.exhibitionName)
        binding.tvSubtitle.setTextEx(videoDetail.name)
        binding.tvFav.setModel(videoDetail, FavViewModel.FavType.VIDEO)
        binding.tvLike.setModel(videoDetail, LikeViewModel.LikeType.VIDEO)
    }

    @OptIn(UnstableApi::class)
    fun setupVideoPlayer(videoDetail: SimpleVideoDetail) {
        // Seek forward and back buttons jump 15000 ms, which is 15 seconds.
        player = ExoPlayer.Builder(this)
            .setSeekForwardIncrementMs(15000)
            .setSeekBackIncrementMs(15000)
            .build()
            .apply {
                // The true flag makes the player handle audio focus, so it reacts when another app
                // takes the audio output.
                setAudioAttributes(AudioAttributes.DEFAULT, true)
                // Playback starts by itself as soon as prepare has buffered enough.
                playWhenReady = true
            }

        binding.pvPlayer.setControllerVisibilityListener(this)
        binding.pvPlayer.setFullscreenButtonClickListener(this)
        binding.pvPlayer.player = player

        // The player was assigned just above, so it is not null at this point.
        player!!.setMediaItem(MediaItem.fromUri(videoDetail.mp4Url))
        player!!.prepare()

        binding.ivVideoLock.setOnSafeClickListener {
            // The lock state lives in the view's selected flag; the lock button is visible only in
            // fullscreen.
            it.isSelected = !it.isSelected

            if (it.isSelected) {
                binding.pvPlayer.hideController()
                binding.pvPlayer.useController = false
            } else {
                // showController has no effect while useController is false, so the controller is
                // re-enabled first.
                binding.pvPlayer.useController = true
                binding.pvPlayer.showController()
            }
        }
    }

    fun setupImmersiveMode() {
        // Content draws behind the system bars. The bars are hidden, and a swipe shows them only
        // for a moment.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, binding.root).apply {
            hide(WindowInsetsCompat.Type.systemBars())
            systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    @OptIn(UnstableApi::class)
    override fun onResume() {
        super.onResume()
        binding.pvPlayer.onResume()
        // Resumes only if playback was wanted when onPause ran.
        if (resumePlaybackOnResume) player?.play()
    }

    @OptIn(UnstableApi::class)
    override fun onPause() {
        // Read before pause(), because pause() sets playWhenReady to false.
        resumePlaybackOnResume = player?.playWhenReady == true
        player?.pause()
        binding.pvPlayer.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        releasePlayer()
        super.onDestroy()
    }

    fun releasePlayer() {
        player?.release()
        player = null
        // Detaching the view keeps it from holding the released player.
        binding.pvPlayer.player = null
    }

    override fun onFullscreenButtonClick(isFullScreen: Boolean) {
        binding.ivVideoLock.isVisible = isFullScreen
        binding.llBottomActionBarContainer.isVisible = !isFullScreen
        // In fullscreen the label repeats the exhibition title; otherwise it shows the generic
        // video string.
        binding.tvLabel.text = if (isFullScreen) binding.tvTitle.text else R.string.video.toResString(this)
        binding.tvLabel.gravity = if (isFullScreen) Gravity.START or Gravity.CENTER else Gravity.CENTER

        (binding.pvPlayer.layoutParams as ConstraintLayout.LayoutParams).also { layoutParams ->
            layoutParams.matchConstraintPercentHeight = if (isFullScreen) 1F else 0.40F
            binding.pvPlayer.layoutParams = layoutParams
        }

        binding.pvPlayer.findViewById<View>(androidx.media3.ui.R.id.exo_controller).also { layoutParams ->
            (layoutParams.layoutParams as ViewGroup.MarginLayoutParams).also {
                // Raises the controller by a dimension resource in fullscreen only, and resets it
                // to 0 otherwise.
                it.bottomMargin =
                    if (isFullScreen) R.dimen.video_full_screen_bottom_margin.toResDimenPx(this) else 0
                layoutParams.layoutParams = it
            }
        }

        // Sensor landscape allows either landscape direction. The back handler and
        // onVisibilityChanged compare against this exact value.
        requestedOrientation = if (isFullScreen) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
    }

    override fun onVisibilityChanged(visibility: Int) {
        // The top bar simply follows the controller's visibility.
        binding.llTopBarContainer.visibility =
            if (visibility == View.VISIBLE) View.VISIBLE else View.GONE

        // The bottom bar needs both a visible controller and a non-landscape request. For example,
        // in fullscreen with the controller showing, it stays GONE.
        binding.llBottomActionBarContainer.visibility =
            if (visibility == View.VISIBLE && requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) View.VISIBLE else View.GONE
    }

    companion object {

        private const val EXTRA_VIDEO_ID = "EXTRA_VIDEO_ID"

        /**
         * Starts this screen for one video, passing its id under EXTRA_VIDEO_ID.
         */
        fun launch(context: Context, videoId: String) {
            context.startActivity(Intent(context, VideoDetailActivity::class.java).apply {
                putExtra(EXTRA_VIDEO_ID, videoId)
            })
        }
    }
}
