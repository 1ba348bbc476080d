/*
 * Shows a warning screen before account deletion. Ticking the tips checkbox enables the delete
 * button, which opens DeleteAccountFragment, and the cancel button closes this screen. The event
 * handler also closes it once a DeleteUserSuccessEvent is posted, so the warning does not stay in
 * the back stack after deletion succeeds.
 */
package net.evderen.gugong.ui.delete_account

import android.content.Context
import android.os.Bundle
import android.view.View

import com.garranor.viewbindingdelegate.viewBinding

import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.startActivity
import net.evderen.gugong.data.event.DeleteUserSuccessEvent
import net.evderen.gugong.databinding.FragmentDeleteAccountHintBinding
import net.evderen.gugong.ui.base.BaseFragment
import net.evderen.gugong.ui.components.topbar.OnTopBarTitleSetupListener

import org.greenrobot.eventbus.Subscribe

class DeleteAccountHintFragment : BaseFragment(R.layout.fragment_delete_account_hint),
    OnTopBarTitleSetupListener by OnTopBarTitleSetupListener.CommonTitle(R.string.str_delete_system_account) {

    val binding by viewBinding<FragmentDeleteAccountHintBinding>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The delete button follows the checkbox on every change, so deletion can only start
            // while the tips box is ticked.
            cbDeleteUserTips.setOnCheckedChangeListener { _, isChecked ->
                btnDeleteUser.isEnabled = isChecked
            }
            btnDeleteUser.setOnSafeClickListener {
                DeleteAccountFragment.launch(requireContext())
            }
            btnCancel.setOnSafeClickListener {
                finish()
            }
        }
    }

    @Subscribe
    fun onEvent(event: DeleteUserSuccessEvent) {
        finish()
    }

    companion object {
        /**
         * Opens this screen through the startActivity extension, passing this fragment type as the
         * type argument.
         */
        fun launch(context: Context) {
            context.startActivity<DeleteAccountHintFragment>()
        }
    }
}
