/*
 * Hosts one BaseFragment named by the launching intent and builds a shared top bar around it.
 * onCreate reads the fragment class name and arguments from intent extras, creates the fragment
 * through the fragment manager's factory and places it in the content container. It then
 * configures the top bar from the launch type. Each top bar item is set up or hidden depending on
 * which listener interfaces the fragment implements, and later intents are passed to the current
 * fragment.
 */
package net.evderen.gugong.ui.base

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.commit
import com.garranor.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.LaunchType
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.databinding.ActivityBasicBinding
import net.evderen.gugong.ui.components.topbar.OnGoneTopBarLeftSpace
import net.evderen.gugong.ui.components.topbar.OnTopBarAction0SetupListener
import net.evderen.gugong.ui.components.topbar.OnTopBarAction1SetupListener
import net.evderen.gugong.ui.components.topbar.OnTopBarBackSetupListener
import net.evderen.gugong.ui.components.topbar.OnTopBarTitleSetupListener

@AndroidEntryPoint
open class BasicActivity : Hilt_BasicActivity(R.layout.activity_basic) {
    /**
     * Binding for the activity_basic layout given to the constructor, used to reach the top bar
     * include and the content container.
     */
    val binding: ActivityBasicBinding by viewBinding()
    /**
     * Set only by a successful initializeContent, and reading it before then throws, which is why
     * onCreate checks isInitialized.
     */
    lateinit var contentFragment: BaseFragment

    @SuppressLint("CommitTransaction")
    fun showContentFragment() {
        runCatching {
            // allowStateLoss lets the replace commit even after the activity state was saved, and
            // the fragment's class name becomes its tag. Any exception from the transaction goes
            // to finishWithUnknownError.
            supportFragmentManager.commit(allowStateLoss = true) {
                replace(R.id.fl_content_container, contentFragment, contentFragment::class.java.name)
            }
        }.onFailure {
            finishWithUnknownError()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeContent(intent)
        // If initializeContent failed, the property is still unset, so stop before
        // showContentFragment and setupTopBar read it.
        if (!::contentFragment.isInitialized) return
        showContentFragment()
        setupTopBarUi(intent)
    }

    fun initializeContent(intent: Intent) {
        runCatching {
            // The inner requireNotNull throws when the class-name extra is missing, and the outer
            // one throws when the class is not a BaseFragment because the safe cast yields null.
            // runCatching sends these, and any instantiation error, to finishWithUnknownError.
            val fragment = requireNotNull(
                supportFragmentManager.fragmentFactory.instantiate(
                    classLoader,
                    requireNotNull(intent.getStringExtra(FRAGMENT_CLASS_NAME)),
                ) as? BaseFragment
            )
            contentFragment = fragment

            // A missing FRAGMENT_ARGUMENTS extra leaves the fragment's arguments null.
            fragment.arguments = intent.getBundleExtra(FRAGMENT_ARGUMENTS)
        }.onFailure {
            finishWithUnknownError()
        }
    }

    fun setupTopBarUi(intent: Intent): Unit? {
        val topBar = binding.includeTopBar
        // Falls back to Basic when the extra is absent or is not a LaunchType.
        val launchType = intent.getSerializableExtra(FRAGMENT_LAUNCH_TYPE) as? LaunchType ?: LaunchType.Basic
        // Yields setupTopBar's result for Basic and Unit for NoActionBar.
        return when (launchType) {
            LaunchType.Basic -> {
                topBar.llTopBarContainer.isVisible = true
                setupTopBar()
            }

            LaunchType.NoActionBar -> {
                topBar.llTopBarContainer.isGone = true
                // With the top bar gone, all of the content container's margins are set to zero.
                binding.flContentContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    setMargins(0, 0, 0, 0)
                }
            }
        }
    }

    /** Returns Unit only when the content fragment provides the second action. */
    fun setupTopBar(): Unit? {
        val topBar = binding.includeTopBar

        val backListener = contentFragment as? OnTopBarBackSetupListener
        if (backListener != null) {
            // A fragment that handles back configures this item itself, and its visibility and
            // image are not set here.
            backListener.onBackSetup(topBar.toiBack)
            topBar.toiBack.setOnSafeClickListener {
                backListener.onBackClick(topBar.toiBack)
            }
        } else {
            topBar.toiBack.apply {
                isVisible = true
                setImage(R.drawable.icon_back_arrow)
                setOnSafeClickListener {
                    finish()
                }
            }
        }

        // Each part of the top bar is driven by whichever listener interfaces the content fragment
        // implements; title and actions without a listener are hidden, so a fragment shown by a
        // new intent does not keep the previous fragment's items.
        topBar.leftSpace.isGone = contentFragment is OnGoneTopBarLeftSpace

        val titleListener = contentFragment as? OnTopBarTitleSetupListener
        if (titleListener != null) {
            topBar.tvTitle.isVisible = true
            titleListener.onTitleSetup(topBar.tvTitle)
            topBar.tvTitle.setOnSafeClickListener {
                titleListener.onTitleClick(topBar.tvTitle)
            }
        } else {
            // isInvisible keeps the title's space in the layout, unlike isGone.
            topBar.tvTitle.isInvisible = true
        }

        val action0Listener = contentFragment as? OnTopBarAction0SetupListener
        if (action0Listener != null) {
            topBar.toiAction0.isVisible = true
            action0Listener.onAction0Setup(topBar.toiAction0)
            topBar.toiAction0.setOnSafeClickListener {
                action0Listener.onAction0Click(topBar.toiAction0)
            }
        } else {
            topBar.toiAction0.isInvisible = true
        }

        val action1Listener = contentFragment as? OnTopBarAction1SetupListener
        return if (action1Listener != null) {
            topBar.toiAction1.isVisible = true
            action1Listener.onAction1Setup(topBar.toiAction1)
            topBar.toiAction1.setOnSafeClickListener {
                action1Listener.onAction1Click(topBar.toiAction1)
            }
            Unit
        } else {
            topBar.toiAction1.isInvisible = true
            null
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleNewIntent(intent)
    }

    /**
     * Passes the new intent and its arguments bundle to the fragment already shown, without
     * replacing it. Requires contentFragment to have been set in onCreate.
     */
    open fun handleNewIntent(intent: Intent?) {
        contentFragment.onNewIntent(intent, intent?.getBundleExtra(FRAGMENT_ARGUMENTS))
    }

    companion object {
        /**
         * Intent extra keys for the fragment class name, its arguments bundle and its LaunchType.
         */
        const val FRAGMENT_CLASS_NAME = "FRAGMENT_CLASS_NAME"
        const val FRAGMENT_ARGUMENTS = "FRAGMENT_ARGUMENTS"
        const val FRAGMENT_LAUNCH_TYPE = "FRAGMENT_LAUNCH_TYPE"
    }
}
