/*
 * Shows a full-screen splash animation, gated on first launch by a privacy overlay that must be
 * accepted before the animation plays and the push and analytics setup runs. While the animation
 * plays, the view model fetches a splash picture, and its URL is collected into a field. When the
 * animation ends, the activity either leaves at once or fades the animation out, shows the picture
 * and counts down three seconds. Every exit goes through toMainOrNewUserGuide, which keeps at most
 * one navigation job, forwards the launch intent's extras to MainActivity and finishes.
 */
package net.evderen.gugong.ui.splash

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.garranor.viewbindingdelegate.viewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.collect
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.setFullscreen
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.setTextEx
import net.evderen.gugong.common.extensions.toResString
import net.evderen.gugong.common.wrapper.PushPlatform
import net.evderen.gugong.components.analytics.AnalysisEventWrap
import net.evderen.gugong.components.settings.AppGlobalSettings
import net.evderen.gugong.databinding.ActivitySplashBinding
import net.evderen.gugong.databinding.ViewFirstLaunchPrivacyBinding
import net.evderen.gugong.ui.base.UiState
import net.evderen.gugong.ui.main.MainActivity
import java.util.concurrent.TimeUnit

/**
 * The activity registers itself as the animation's listener, so onAnimationStart and
 * onAnimationEnd drive the picture fetch and the navigation.
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : Hilt_SplashActivity(R.layout.activity_splash),
    Animator.AnimatorListener {

    private val viewModel by viewModels<SplashViewModel>()
    private val binding by viewBinding<ActivitySplashBinding>()

    /**
     * Set only when a Success state arrives and read once in onAnimationEnd, so a picture URL that
     * arrives after the animation ends is never shown.
     */
    private var splashPictureUrl: String? = null
    private var pageStartTimestamp = 0L
    /**
     * Holds the pending navigation coroutine so a later exit, such as a skip tap or a failed
     * picture load, can cancel the countdown before starting its own.
     */
    private var delayToMainJob: Job? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This call runs on every create, before the consent check, while the other PushPlatform
        // calls wait until the privacy overlay has been accepted.
        PushPlatform.onAppStart(this)
        // 将该页面置为全屏
        window.setFullscreen()
        binding.lavSplash.addAnimatorListener(this)
        binding.tvSkip.setOnSafeClickListener {
            toMainOrNewUserGuide(false)
        }
        receiveSplashImage()
        // The same five steps run here and in the enter handler. On first launch they are deferred
        // until enter is tapped, and that tap also saves the flag so the overlay is skipped next
        // time.
        if (AppGlobalSettings.isFirstLaunchPrivacyShowed(this)) {
            binding.lavSplash.playAnimation()
            PushPlatform.setPolicyGrant(this)
            AnalysisEventWrap.onInit(this)
            PushPlatform.init(this)
            PushPlatform.shence(this)
        }else{
            // The overlay is added straight to the decor view at full size, so it covers the whole
            // window, splash layout included.
            val privacyBinding = ViewFirstLaunchPrivacyBinding.bind(layoutInflater.inflate(R.layout.view_first_launch_privacy, null))
            (window.decorView as FrameLayout).addView(privacyBinding.root, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            ))
            privacyBinding.tvPrivacyContent.setTextEx(R.string.first_launch_privacy.toResString(this), handleClickableSpan = true)
            privacyBinding.btnEnter.setOnSafeClickListener {
                AppGlobalSettings.saveFirstLaunchPrivacyShowed(mContext)
                (window.decorView as FrameLayout).removeView(privacyBinding.root)
                binding.lavSplash.playAnimation()
                PushPlatform.setPolicyGrant(this)
                AnalysisEventWrap.onInit(this)
                PushPlatform.init(this)
                PushPlatform.shence(this)
            }
            // Exit finishes without saving the flag, so the overlay appears again on the next
            // launch.
            privacyBinding.btnExit.setOnSafeClickListener {
               finish()
            }

        }
    }


    private fun receiveSplashImage() {
        collect(viewModel.splashState) {
            if (it is UiState.Success) {
                splashPictureUrl = it.data.url
            }
        }
    }


    override fun onResume() {
        super.onResume()
        pageStartTimestamp = System.currentTimeMillis()
    }

    override fun onDestroy() {
        binding.lavSplash.removeAnimatorListener(this)
        super.onDestroy()
    }

    /**
     * The fetch starts only when the animation begins, so the request overlaps the animation.
     */
    override fun onAnimationStart(animation: Animator) {
        binding.flPictureContainer.isVisible = false
        viewModel.getSplash()
    }

    override fun onAnimationEnd(animation: Animator) {
        val splashPictureUrl = this.splashPictureUrl
        if (splashPictureUrl != null) {
            // Navigation is scheduled with the countdown first. The animation then fades out over
            // 200 ms and the picture loads in its place, and the countdown runs no matter when the
            // picture appears.
            toMainOrNewUserGuide(true)
            ObjectAnimator.ofFloat(binding.lavSplash, "alpha", 1f, 0f)
                .setDuration(200L).start()
            binding.flPictureContainer.isVisible = true
            binding.ivSplash.load(splashPictureUrl, 0, 0, 0, listener = object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // A failed load replaces the pending countdown with immediate navigation.
                    // Returning false leaves Glide's normal failure handling in place.
                    toMainOrNewUserGuide(false)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide set the drawable into the view itself.
                    return false
                }
            })
        } else {
            toMainOrNewUserGuide(false)
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    /**
     * Cancelling the earlier job means the last exit to fire wins. For example, a skip tapped one
     * second into the countdown cancels it and opens MainActivity at once.
     */
    private fun toMainOrNewUserGuide(isDelay: Boolean) {
        if (delayToMainJob?.isActive == true) {
            delayToMainJob?.cancel()
        }
        delayToMainJob = lifecycleScope.launch {
            if (isDelay) {
                // MARK: 展示3s的跳过倒计时
                var countDown = 3L
                // The loop shows 3, 2 and 1 for one second each, so navigation follows about three
                // seconds after the call.
                while (countDown >= 1) {
                    withContext(Dispatchers.Main) {
                        binding.tvSkip.isVisible = true
                        binding.tvSkip.text = R.string.label_title_skip.toResString(mContext, countDown)
                    }
                    delay(TimeUnit.SECONDS.toMillis(1))
                    countDown--
                }
            }
            // This check stops navigation if the job was cancelled after its last suspension
            // point.
            if (!isActive) return@launch
            startActivity(Intent(mContext, MainActivity::class.java).apply {
                // 外部intent里面如果有数据，也要传过去
                intent.extras?.let {
                    this.putExtras(it)
                }
            })
            // Finishing removes the splash screen from the back stack, so Back from MainActivity
            // does not return to it.
            finish()
        }
    }

    companion object
}
