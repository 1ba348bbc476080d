/*
 * Shows the like count and liked state of one item, and on click either sends a like or unlike
 * through a shared LikeViewModel or opens login when the user is signed out. setModel must be
 * called before clicks do anything, and the view model is fetched only once the view is attached.
 * The displayed state changes only when a matching LikeOrUnlikeSuccessEvent arrives on the Bus,
 * which the view listens to while attached.
 */
package net.evderen.gugong.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import dagger.hilt.android.AndroidEntryPoint
import net.evderen.gugong.authorly20250319.manager.submitDataAcquisition1
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.utils.TextUtils
import net.evderen.gugong.common.wrapper.Bus
import net.evderen.gugong.components.user.UserManager
import net.evderen.gugong.data.event.LikeOrUnlikeSuccessEvent
import net.evderen.gugong.data.model.LikeState
import net.evderen.gugong.ui.components.viewmodel.LikeViewModel
import net.evderen.gugong.ui.login.LoginFragment
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class LikeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Hilt_LikeView(context, attrs) {

    /**
     * Assigned only by setModel; until then clicks are ignored by the isInitialized guard below.
     */
    private lateinit var model: LikeState
    private lateinit var type: LikeViewModel.LikeType
    // 展览名和文物名，用于喜欢后的数据采集
    private var exhibitionName: String = ""
    private var artName: String = ""
    private var onClickBefore: () -> Unit = {}

    private lateinit var viewModel: LikeViewModel

    init {
        setOnSafeClickListener {
            if (!::model.isInitialized) return@setOnSafeClickListener
            onClickBefore()
            if (UserManager.isLogin(context)) {
                // Passes the current state so the view model can choose like or unlike; the view
                // itself is not changed here and waits for the success event.
                viewModel.likeOrUnlike(model.id, type, model.isLike())
                // Read before the event flips it, so data acquisition runs only when this click is
                // a like, not an unlike.
                if (!model.likeExists) {
                    if (type == LikeViewModel.LikeType.EXHIBITION) submitDataAcquisition1(
                        2,
                        exhibitionName
                    )
                    if (type==LikeViewModel.LikeType.ART){
                        submitDataAcquisition1(7,model.id,artName,exhibitionName)
                    }
                }
            } else {
                LoginFragment.launch(context)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Bus.register(this)

        if (!isInEditMode) {
            // Scoped to the view-tree owner, so every LikeView under the same owner shares one
            // LikeViewModel; the !! throws if no owner is set. In edit mode viewModel stays
            // uninitialised.
            viewModel = ViewModelProvider(ViewTreeViewModelStoreOwner.get(this)!!)
                .get(LikeViewModel::class.java)
        }
    }

    override fun onDetachedFromWindow() {
        Bus.unregister(this)
        super.onDetachedFromWindow()
    }

    fun setModel(
        newModel: LikeState,
        newType: LikeViewModel.LikeType,
        name: String? = "",
        artName: String? = "",
        onClickBefore: () -> Unit = {},
    ) {
        this.model = newModel
        this.type = newType
        this.onClickBefore = onClickBefore
        this.exhibitionName = name.toString()
        this.artName = artName.toString()
        updateView()
    }

    private fun updateView() {
        // Selection mirrors the like state so state-based drawables can show liked or not liked.
        isSelected = model.likeExists
        text = TextUtils.getFormattedNumber(context, model.likeNum)
    }

    @Subscribe
    fun onEvent(event: LikeOrUnlikeSuccessEvent) {
        // Every attached LikeView receives every event, so matching on both id and type updates
        // only views of the same item, keeping several views of it in sync.
        if (event.id == model.id && event.type == type) {
            model.autoChangeLikeState()
            updateView()
        }
    }
}
