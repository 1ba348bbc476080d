/*
 * Shows a full-screen dialog with a questionnaire's first image. Tapping the image opens the
 * questionnaire link in the browser screen and closes the dialog, while the close view only
 * dismisses it. Callers go through launch, which builds the dialog with the questionnaire stored
 * in its fragment arguments, and onViewCreated reads it back from there when wiring the views.
 */
package net.evderen.gugong.ui.questionnaire

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.data.model.Questionnaire
import net.evderen.gugong.ui.base.BaseDialogFragment
import net.evderen.gugong.ui.browser.BrowserFragment

/**
 * Takes the questionnaire as a constructor argument and keeps it in arguments, so a fragment
 * manager that recreates this dialog after a configuration change rebuilds it.
 */
class QuestionnaireDialog() : BaseDialogFragment(R.layout.dialog_questionnaire) {

    constructor(questionnaire: Questionnaire) : this() {
        arguments = bundleOf("questionnaire" to questionnaire)
    }

    /**
     * Read from the arguments on every access, not cached; requireArguments throws if the
     * no-argument constructor ran without arguments being set.
     */
    private val questionnaire get() = requireArguments().getSerializable("questionnaire") as Questionnaire

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.close).setOnSafeClickListener {
            dismissAllowingStateLoss()
        }
        val image = view.findViewById<AppCompatImageView>(R.id.questionnaireImage)!!
        // Uses the url of the first cast material, or null when the list is null or empty.
        image.load(questionnaire.castMaterialList?.firstOrNull()?.url)
        image.setOnSafeClickListener {
            BrowserFragment.launch(requireContext(), questionnaire.hrefUrl)
            // Dismissing with state loss allowed avoids an exception if the host has already saved
            // its state.
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun launch(fragmentManager: FragmentManager, questionnaire: Questionnaire) {
            QuestionnaireDialog(questionnaire).show(fragmentManager, "javaClass")
        }
    }
}
