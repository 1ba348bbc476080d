/*
 * Shows an available app update passed in the launching intent, then moves the screen between a
 * download state and an install state. On creation it fills in the version, file size and release
 * notes, and autoCheckState chooses the state by comparing the MD5 of a fixed APK file in the
 * app's external downloads folder with the expected hash. Downloading runs in lifecycleScope and
 * rechecks the hash after success or error, so a missing or mismatched file leads back to the
 * download button. When isForce is set, the skip button is hidden and back presses do not close
 * the screen.
 */
package net.evderen.gugong.ui.app_upgrade

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.garranor.viewbindingdelegate.impl.ActivityViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.e
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.toResString
import net.evderen.gugong.common.utils.FileUtils as AppFileUtils
import net.evderen.gugong.data.model.AppUpgrade
import net.evderen.gugong.databinding.ActivityAppUpgradeBinding
import net.evderen.gugong.ui.base.BaseActivity
import org.apache.commons.io.FileUtils

@AndroidEntryPoint
class AppUpgradeActivity : Hilt_AppUpgradeActivity(R.layout.activity_app_upgrade) {

    companion object {
        private const val EXTRA_APP_UPGRADE_INFO = "EXTRA_APP_UPGRADE_INFO"

        fun launch(context: Context, appUpgrade: AppUpgrade) {
            // Returns without starting anything when hasUpdate() is false, so callers may pass any
            // AppUpgrade.
            if (!appUpgrade.hasUpdate()) return
            context.startActivity(
                Intent(context, AppUpgradeActivity::class.java)
                    .putExtras(bundleOf(EXTRA_APP_UPGRADE_INFO to appUpgrade))
            )
        }
    }

    val binding: ActivityAppUpgradeBinding
        by ActivityViewBindingDelegate.from(ActivityAppUpgradeBinding::class.java)

    lateinit var appUpgrade: AppUpgrade

    /**
     * The fixed file name means each download writes to the same path, and a matching APK left
     * from an earlier run is offered for install without downloading again.
     */
    val apkFilePath: File
            by lazy {
                File(
                    mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                    "museum.apk"
                )
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or wrongly typed extra ends the screen before the lateinit appUpgrade is
        // assigned, so nothing below may run in that case.
        val appUpgradeTemp = intent.extras?.getSerializable(EXTRA_APP_UPGRADE_INFO) as? AppUpgrade
        if (appUpgradeTemp == null) {
            finishWithUnknownError()
            return
        }
        appUpgrade = appUpgradeTemp
        binding.tvNewVersionName.text =
            R.string.upgrade_version_s.toResString(
                mActivity,
                appUpgrade.version
            )
        binding.tvNewVersionFileSize.text =
            R.string.upgrade_filesize_s.toResString(
                mActivity,
                FileUtils.byteCountToDisplaySize(appUpgrade.fileSize)
            )

        binding.tvReleaseNote.text = appUpgrade.remark
        binding.tvSkip.isVisible = !appUpgrade.isForce
        binding.tvSkip.setOnSafeClickListener {
            finish()
        }
        autoCheckState()
    }

    fun autoCheckState() {
        val md5 = AppFileUtils.getFileMd5(apkFilePath)
        // The comparison ignores case, so uppercase and lowercase hex digests match; a null or
        // empty digest is treated as not yet downloaded.
        if (md5.isNullOrEmpty() || !md5.equals(appUpgrade.md5, true)) {
            changeToDownloadState()
        } else {
            changeToInstallState()
        }
    }

    fun changeToInstallState() {
        binding.tvSkip.isVisible = !appUpgrade.isForce
        binding.tvUpdate.isVisible = true
        binding.tvUpdate.setText(R.string.install)
        binding.tvUpdate.setOnSafeClickListener {
            checkPermissionAndAutoInstallApk()
        }
    }

    fun changeToDownloadState() {
        binding.tvSkip.isVisible = !appUpgrade.isForce
        binding.tvUpdate.isVisible = true
        binding.tvUpdate.setText(R.string.download_now)
        binding.tvUpdate.setOnSafeClickListener {
            downloadApk()
        }
    }

    fun checkPermissionAndAutoInstallApk() {
        // Without install permission, this opens this package's settings page instead; nothing
        // reruns on return, so the user must tap install again.
        if (!mActivity.packageManager.canRequestPackageInstalls()) {
            startActivity(
                Intent(
                    Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                    Uri.parse("package:" + mActivity.packageName)
                )
            )
        } else {
            installApk()
        }
    }

    fun installApk() {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // NEW_TASK plus the read-URI grant let the system installer open the content URI
            // returned for the APK file.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            action = Intent.ACTION_VIEW
            setDataAndType(
                AppFileUtils.getUriFromFile(mActivity, apkFilePath),
                "application/vnd.android.package-archive"
            )
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        mActivity.startActivity(intent)
    }

    fun downloadApk() {
        lifecycleScope.launch {
            // onStart hides both buttons so no second download can start while one runs; the
            // buttons come back only through autoCheckState in onSuccess or onError.
            AppFileUtils.downloadFile(
                apkFilePath,
                appUpgrade.appPath,
                appUpgrade.md5,
                onStart = {
                    binding.pbProgress.isVisible = true
                    binding.tvSkip.isVisible = false
                    binding.tvUpdate.isVisible = false
                },
                onProgress = { percent ->
                    binding.pbProgress.progress = percent
                },
                onSuccess = {
                    binding.pbProgress.isVisible = false
                    autoCheckState()
                },
                onError = {
                    it.e()
                    binding.pbProgress.isVisible = false
                    if (apkFilePath.exists()) {
                        // Removing a failed or partial file makes the following hash check fall
                        // back to the download state.
                        FileUtils.delete(apkFilePath)
                    }
                    autoCheckState()
                }
            )
        }
    }


    override fun onBackPressed() {
        // Forced upgrades ignore back presses, leaving install or download as the only way
        // forward.
        if (appUpgrade.isForce) return
        super.onBackPressed()
    }


}
