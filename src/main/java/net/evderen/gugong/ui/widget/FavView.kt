/*
 * A favourite toggle for one item that shows whether the item is favourited and how many times,
 * and reacts to clicks. setModel stores the item state, its type and its names, then redraws. A
 * click sends the current favourite flag to a FavViewModel, or opens login when no user is logged
 * in. The view changes only when a matching FavOrUnfavSuccessEvent arrives on the Bus, which it
 * subscribes to between attach and detach. That event flips the local state and redraws, and when
 * the item becomes favourited it also shows a snackbar and submits data.
 */
package net.evderen.gugong.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewTreeViewModelStoreOwner

import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import net.evderen.gugong.R
import net.evderen.gugong.authorly20250319.manager.submitDataAcquisition1
import net.evderen.gugong.common.extensions.findActivity
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.toResColor
import net.evderen.gugong.common.extensions.toResDimenPx
import net.evderen.gugong.common.utils.TextUtils
import net.evderen.gugong.common.wrapper.Bus
import net.evderen.gugong.components.user.UserManager
import net.evderen.gugong.data.event.FavOrUnfavSuccessEvent
import net.evderen.gugong.data.model.FavState
import net.evderen.gugong.ui.components.viewmodel.FavViewModel
import net.evderen.gugong.ui.create_fav_collection.CreateNewFavCollectionFragment
import net.evderen.gugong.ui.login.LoginFragment

import org.greenrobot.eventbus.Subscribe

/**
 * 收藏按钮
 */
@AndroidEntryPoint
class FavView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Hilt_FavView(context, attrs) {

    /**
     * Set only through setModel; until then the click handler returns early.
     */
    private lateinit var model: FavState
    private lateinit var type: FavViewModel.FavType
    /**
     * Assigned in onAttachedToWindow, so it exists only once the view has been attached outside
     * edit mode.
     */
    private lateinit var viewModel: FavViewModel
    /**
     * Runs on every click after setModel, before the login check, so it runs even when the user is
     * sent to login.
     */
    private var onClickBefore: () -> Unit = {}
    /**
     * exhibitionName and artName are read only when submitting data after a successful favourite.
     */
    private var exhibitionName = ""
    private var artName = ""

    init {
        setOnSafeClickListener {
            if (!::model.isInitialized) return@setOnSafeClickListener
            onClickBefore()

            if (UserManager.isLogin(context)) {
                // The screen is not changed here; it changes in onEvent once the request succeeds.
                viewModel.favOrUnfav(model.id, type, model.isFav())
            } else {
                LoginFragment.launch(context)
            }
        }
    }

    /**
     * Anchors to the activity's android.R.id.content frame and returns quietly if there is no
     * activity, window or content frame.
     */
    private fun showAddFavCollectionSnakeBar(favId: String) {
        val activity = context.findActivity() ?: return
        val decorView = activity.window?.decorView ?: return
        val root = decorView.findViewById<FrameLayout>(android.R.id.content) ?: return

        val snackBar = Snackbar.make(root, R.string.exhibition_has_been_collected, Snackbar.LENGTH_LONG)

        // 设置snackBar的位置
        snackBar.view.layoutParams = (snackBar.view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ViewGroup.LayoutParams.MATCH_PARENT

            marginStart = R.dimen.horizontalPadding.toResDimenPx(snackBar.context)
            marginEnd = R.dimen.horizontalPadding.toResDimenPx(snackBar.context)
            bottomMargin = R.dimen.bottomSystemWindowInsetBottom.toResDimenPx(snackBar.context)
        }

        // -------- 设置文案和按钮颜色 --------
        snackBar.setBackgroundTint(R.color.success.toResColor(snackBar.context))
        snackBar.setTextColor(R.color.text_light_white.toResColor(snackBar.context))
        snackBar.setActionTextColor(R.color.text_light_white.toResColor(snackBar.context))

        // The action passes the favId from the success event together with this view's type.
        snackBar.setAction(R.string.go_to_favorites) {
            CreateNewFavCollectionFragment.launch(snackBar.context, type, favId)
        }

        // Finds Material's own text and action views by id, and the safe casts skip any that are
        // missing or not TextViews.
        snackBar.view.findViewById<View>(com.google.android.material.R.id.snackbar_text)
            ?.let { textView ->
                (textView as? TextView)?.let {
                    it.textSize = 12f
                    it.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_fav_check, 0, 0, 0)
                    it.compoundDrawablePadding = R.dimen.verticalPadding.toResDimenPx(it.context)
                }
            }

        snackBar.view.findViewById<View>(com.google.android.material.R.id.snackbar_action)
            ?.let { textView ->
                (textView as? TextView)?.let {
                    it.textSize = 12f
                    it.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right, 0)
                    it.compoundDrawablePadding = R.dimen.bottomTabsIconSize.toResDimenPx(it.context)
                    TextViewCompat.setCompoundDrawableTintList(
                        it,
                        ColorStateList.valueOf(Color.WHITE)
                    )
                }
            }

        snackBar.show()
    }

    /**
     * Registering here and unregistering in onDetachedFromWindow limits events to the time the
     * view is on screen.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Bus.register(this)

        if (!isInEditMode) {
            // Needs a ViewTreeViewModelStoreOwner above this view, otherwise the !! throws; views
            // under the same owner share one FavViewModel.
            viewModel =
                ViewModelProvider(ViewTreeViewModelStoreOwner.get(this)!!).get(
                    FavViewModel::class.java
                )
        }
    }

    override fun onDetachedFromWindow() {
        Bus.unregister(this)
        super.onDetachedFromWindow()
    }

    fun setModel(
        newModel: FavState,
        newType: FavViewModel.FavType,
        name: String? = "",
        artName: String? = "",
        onClickBefore: () -> Unit = {}
    ) {
        this.model = newModel
        this.type = newType
        this.onClickBefore = onClickBefore
        // toString turns a null name into the text "null", not an empty string.
        this.exhibitionName = name.toString()
        this.artName = artName.toString()
        updateView()
    }

    private fun updateView() {
        // Selection follows collectionExists, and the text is the formatted collectionCount.
        isSelected = model.collectionExists
        text = TextUtils.getFormattedNumber(context, model.collectionCount)
    }

    /**
     * Every attached FavView receives each event, so only the one whose id and type both match
     * reacts.
     */
    @Subscribe
    fun onEvent(event: FavOrUnfavSuccessEvent) {
        // ---- 更新收藏状态 ----
        val (modelId, favId) = event.idAndFavId
        if (modelId == model.id && event.type == type) {
            // The snackbar and data submission happen only for a new favourite; an unfavourite
            // only updates the state and redraws.
            if (event.targetStatus) {
                showAddFavCollectionSnakeBar(favId)
                if (type == FavViewModel.FavType.EXHIBITION) {
                    submitDataAcquisition1(3, this.exhibitionName)
                }
                if (type == FavViewModel.FavType.ART) {
                    submitDataAcquisition1(8, modelId, artName, exhibitionName)
                }
            }
            // Applies the change to the local model for both directions, then redraws the
            // selection and count.
            model.autoChangeFavState()
            updateView()
        }
    }
}
