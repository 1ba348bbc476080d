/*
 * Shows the final screen after an account is deleted. The NoBack delegate gives the top bar no
 * back action, so the only exit wired here is a tap on the known_tv view, which closes the screen.
 */
package net.evderen.gugong.ui.delete_account

import android.content.Context
import android.os.Bundle
import android.view.View

import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.startActivity
import net.evderen.gugong.ui.base.BaseFragment
import net.evderen.gugong.ui.components.topbar.OnTopBarBackSetupListener

class DeleteAccountSuccessFragment : BaseFragment(R.layout.fragment_delete_account_success),
    OnTopBarBackSetupListener by OnTopBarBackSetupListener.NoBack() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looked up by id instead of through view binding; the layout must contain known_tv or the
        // lookup returns null and the call fails.
        view.findViewById<View>(R.id.known_tv).setOnSafeClickListener {
            finish()
        }
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity<DeleteAccountSuccessFragment>()
        }
    }
}
