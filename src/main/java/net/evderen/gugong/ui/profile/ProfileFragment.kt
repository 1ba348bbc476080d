/*
 * Hosts the signed-in user's profile screen: it shows the avatar, nickname, cache size, push
 * toggle and version text, and wires each row to a screen or action. The avatar flow runs from a
 * picture Uri through uCrop into a fixed local file, then to ProfileViewModel.changeUserAvatar,
 * whose result state is collected to reload the image and drive LoadingView. User info is re-read
 * from UserManager on every resume and whenever a UserLoginSuccessEvent is delivered. Logout
 * clears UserManager, then posts a JumpToHomeEvent on Bus.
 */
package net.evderen.gugong.ui.profile

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.garranor.viewbindingdelegate.viewBinding
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.collect
import net.evderen.gugong.common.extensions.e
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.toast
import net.evderen.gugong.common.extensions.toResDimenPx
import net.evderen.gugong.common.extensions.toResString
import net.evderen.gugong.common.wrapper.Bus
import net.evderen.gugong.common.wrapper.PushPlatform
import net.evderen.gugong.components.settings.AppGlobalSettings
import net.evderen.gugong.components.user.UserManager
import net.evderen.gugong.data.event.JumpToHomeEvent
import net.evderen.gugong.data.event.UserLoginSuccessEvent
import net.evderen.gugong.databinding.FragmentProfileBinding
import net.evderen.gugong.ui.base.onFailed
import net.evderen.gugong.ui.base.onLoading
import net.evderen.gugong.ui.base.onSuccessful
import net.evderen.gugong.ui.browser.BrowserFragment
import net.evderen.gugong.ui.delete_account.DeleteAccountHintFragment
import net.evderen.gugong.ui.favfeeds.FavFeedsFragment
import net.evderen.gugong.ui.feedback.FeedbackFragment
import net.evderen.gugong.ui.footprint.FootprintFeedsFragment
import net.evderen.gugong.ui.like_feeds.LikeFeedsFragment
import net.evderen.gugong.ui.main.MainViewModel
import net.evderen.gugong.ui.notification.NotificationFragment
import net.evderen.gugong.ui.self_published_comments.SelfPublishedCommentsFragment
import net.evderen.gugong.ui.want_see_exhibition_feeds.WantSeeExhibitionFeedsFragment
import net.evderen.gugong.ui.widget.AlertView
import net.evderen.gugong.ui.widget.LoadingView
import org.apache.commons.io.FileUtils
import org.greenrobot.eventbus.Subscribe
import java.io.File

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(R.layout.fragment_profile) {

    /**
     * Scoped to this fragment; it holds the avatar upload state that receiveChangeUserAvatar
     * observes.
     */
    val viewModel: ProfileViewModel by viewModels()
    /**
     * Shared with the host activity, so the version check runs in the activity-level MainViewModel
     * rather than here.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    val binding: FragmentProfileBinding by viewBinding()

    /**
     * Registered as a field initializer because Activity Result launchers must be registered
     * before the fragment reaches STARTED; registering inside a click handler would throw.
     */
    private val ucropAvatar = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // A result of OK means uCrop has already written the cropped JPEG to avatarTempFile,
            // the destination passed in receivePictureUri, so the file is handed on unchanged. A
            // cancelled crop matches neither branch and is silently ignored.
            viewModel.changeUserAvatar(avatarTempFile)
        } else if (it.resultCode == UCrop.RESULT_ERROR) {
            R.string.failed.toast(requireContext())
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivAvatar.setOnSafeClickListener { ChangeAvatarBottomSheet.show(childFragmentManager) }
        binding.ivNotification.setOnSafeClickListener { NotificationFragment.launch(requireContext()) }
        binding.tvWantSee.setOnSafeClickListener { WantSeeExhibitionFeedsFragment.launch(requireContext()) }
        binding.tvLike.setOnSafeClickListener { LikeFeedsFragment.launch(requireContext()) }
        binding.tvFav.setOnSafeClickListener { FavFeedsFragment.launch(requireContext()) }
        binding.tvComments.setOnSafeClickListener { SelfPublishedCommentsFragment.launch(requireContext()) }
        binding.tvFootprint.setOnSafeClickListener { FootprintFeedsFragment.launch(requireContext()) }

        // Each setup call only binds listeners and initial values; none depends on the order of
        // the others.
        receiveChangeUserAvatar()
        setupClearCache()
        setupPushSwitch()
        setupPrivacySetting()
        setupCheckNewVersion()
        setupFeedback()
        setupDeleteUser()
        setupUserLogout()
    }

    override fun onResume() {
        super.onResume()
        // Re-reading on each resume picks up avatar or nickname changes made while another screen
        // was in front.
        setupUserInfoToViews()
    }

    fun receiveChangeUserAvatar() {
        // Collection is bound to viewLifecycleOwner, so no updates reach binding after the view is
        // destroyed.
        viewLifecycleOwner.collect(viewModel.receiveChangeAvatarResult) { state ->
            state.onSuccessful {
                // The same default drawable is passed for all three placeholder slots, so a
                // missing or failing avatar URL still shows the default image.
                binding.ivAvatar.load(it.avatar, R.drawable.default_avatar, R.drawable.default_avatar, R.drawable.default_avatar)
                LoadingView.toSuccess(requireActivity(), R.string.modify_successful)
            }.onFailed {
                LoadingView.toFailed(requireActivity(), throwable = it)
            }.onLoading {
                LoadingView.toLoading(requireActivity())
            }
        }
    }

    fun setupUserInfoToViews() {
        binding.ivAvatar.load(
            UserManager.getAvatar(requireContext()),
            R.drawable.default_avatar,
            R.drawable.default_avatar,
            R.drawable.default_avatar
        )
        binding.tvUsername.text = UserManager.getNickname(requireContext())
    }

    fun setupClearCache() {
        setCacheSizeToTextView()
        binding.llClearCache.setOnSafeClickListener {
            AlertView.show(requireActivity(), R.string.clear_cache) {
                viewLifecycleOwner.lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        // Glide requires clearDiskCache to run off the main thread, so it runs on
                        // the IO dispatcher before the size is recalculated.
                        Glide.get(requireContext()).clearDiskCache()
                    }

                    // The size label is recomputed only after the IO block finishes, so it
                    // reflects the directory after the clear.
                    withContext(Dispatchers.Main) {
                        setCacheSizeToTextView()
                        LoadingView.toSuccess(requireActivity(), R.string.clear_complete)
                    }
                }
            }
        }
    }

    fun setCacheSizeToTextView(): Unit? {
        // The cache directory comes from the app's own image cache path helper, and its size is
        // read by Commons IO.
        val cacheDir: File? = File(net.evderen.gugong.util.FileUtils.getCacheImagePath(requireContext()))
        binding.tvCacheSize.isVisible = cacheDir != null
        FileUtils.sizeOfDirectory(cacheDir)
        return cacheDir?.let {
            // byteCountToDisplaySize rounds down to whole units, so a 1,536,000-byte directory
            // shows as "1 MB".
            binding.tvCacheSize.text = FileUtils.byteCountToDisplaySize(FileUtils.sizeOfDirectory(cacheDir))
        }
    }

    fun setupPushSwitch() {
        binding.ivPushSwitch.isSelected = AppGlobalSettings.isPushEnable(requireContext())
        binding.ivPushSwitch.setOnSafeClickListener {
            // The new state is the stored setting inverted, not the view's state, so the icon and
            // the push platform always follow what AppGlobalSettings persisted.
            val isSelected = !AppGlobalSettings.isPushEnable(requireContext())
            binding.ivPushSwitch.isSelected = isSelected
            AppGlobalSettings.savePushEnable(requireContext(), isSelected)
            // The setting is saved before PushPlatform is told, so the stored value is already
            // updated when the platform call runs.
            PushPlatform.enable(requireContext(), isSelected)
        }
    }

    fun setupPrivacySetting() {
        binding.llPrivacyPolicy.setOnSafeClickListener {
            BrowserFragment.launch(
                requireContext(),
                source = "https://app.example/pages/index/privacy?id=1",
                title = R.string.privacy_policy.toResString(requireContext()),
            )
        }
    }

    fun setupCheckNewVersion() {
        // Tapping the row only asks MainViewModel to check, and any result is handled at the
        // activity level.
        binding.llVersionName.setOnSafeClickListener { mainViewModel.checkAppVersion() }
        binding.tvVersionName.text = "6.1.250704"
    }

    fun setupFeedback() {
        binding.llFeedback.setOnSafeClickListener { FeedbackFragment.launch(requireContext()) }
    }

    fun setupDeleteUser() {
        binding.llDeleteAccount.setOnSafeClickListener {
            DeleteAccountHintFragment.launch(requireContext())
        }
    }

    fun setupUserLogout() {
        binding.llLogout.setOnSafeClickListener {
            AlertView.show(requireActivity(), R.string.user_logout) {
                // The success toast appears before the user data is cleared, as soon as the
                // dialog's confirm callback runs.
                R.string.success.toast(requireContext())

                UserManager.clear(requireContext())

                // JumpToHomeEvent is created by reflection, so a missing no-arg constructor would
                // throw here. runCatching logs that error instead of crashing, and the user stays
                // logged out.
                kotlin.runCatching {
                    // 退出登录后，需要跳转到首页
                    Bus.post(JumpToHomeEvent::class.java.newInstance())
                }.onFailure {
                    it.e()
                }
            }
        }
    }

    /**
     * Content URI for avatarTempFile, into which the camera app (another process) writes the photo;
     * uCrop runs in this process and writes the crop to avatarTempFile's path itself.
     */
    val avatarTempUri: Uri
        get() = net.evderen.gugong.common.utils.FileUtils.getUriFromFile(requireContext(), avatarTempFile)
    /**
     * A single fixed file under filesDir, so each new crop overwrites the previous avatar.jpg.
     */
    val avatarTempFile: File get() = File(requireContext().filesDir?.absoluteFile, "avatar.jpg")

    fun receivePictureUri(avatar: Uri) {
        // The source Uri is cropped straight into avatarTempFile's path, which ucropAvatar later
        // reads back.
        val ucrop = UCrop.of(avatar, Uri.fromFile(avatarTempFile))
        val options = UCrop.Options()
        // Width and height are both capped at the avatar_size dimension in pixels, so a large
        // photo is scaled down to at most a square of that size.
        options.withMaxResultSize(R.dimen.avatar_size.toResDimenPx(requireContext()), R.dimen.avatar_size.toResDimenPx(requireContext()))
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        options.setCompressionQuality(80)
        options.setToolbarTitle("")
        // The launch result arrives in ucropAvatar, which starts the upload or shows a failure
        // toast.
        ucropAvatar.launch(ucrop.withOptions(options).getIntent(requireContext()))
    }

    @Subscribe
    fun onEvent(event: UserLoginSuccessEvent) {
        // Refreshes avatar and nickname from UserManager as soon as a login completes, without
        // waiting for the next onResume.
        setupUserInfoToViews()
    }
}
