/*
 * Adds the same end-side pull-to-release behavior to a ViewPager2 by decorating the RecyclerView
 * inside it. On attach, the inner RecyclerView is fetched, wrapped in an adapter and a horizontal
 * bounce decorator, and this view registers as both listeners. Drag updates move the tips panel
 * and set isOK. The bounce back that follows a far enough end-side drag then invokes the release
 * listener once. Detach removes the listeners and the decorator.
 */
package net.evderen.gugong.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewpager2.widget.ViewPager2
import me.everything.android.ui.overscroll.HorizontalOverScrollBounceEffectDecorator
import me.everything.android.ui.overscroll.IOverScrollDecor
import me.everything.android.ui.overscroll.IOverScrollState
import me.everything.android.ui.overscroll.IOverScrollStateListener
import me.everything.android.ui.overscroll.IOverScrollUpdateListener
import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.getInnerRecyclerView
import net.evderen.gugong.common.extensions.toResDimenPx
import kotlin.math.abs

class OverScrollViewPager2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        FrameLayout(context, attrs), IOverScrollStateListener, IOverScrollUpdateListener {

    lateinit var viewPager2: ViewPager2
        private set
    private lateinit var llTipsContainer: LinearLayoutCompat
    private lateinit var tvLoadMoreTips: AppCompatTextView
    private lateinit var tvReleaseTips: AppCompatTextView

    private val overScrollWidth by lazy {
        R.dimen.item_over_scroll_length.toResDimenPx(context)
    }

    private var iOverScrollDecor: IOverScrollDecor? = null
    private var iOverScrollDecoratorAdapter: IOverScrollDecoratorAdapter? = null

    /**
     * Set during end-side drags when the pull exceeds overScrollWidth, and cleared once the
     * release listener has fired.
     */
    private var isOK = false

    private var onReleaseListener: (() -> Unit)? = null

    init {
        inflate(context, R.layout.layout_over_scroll_view_pager2, this)

        viewPager2 = findViewById(R.id.recycler_view)
        llTipsContainer = findViewById(R.id.ll_tips_container)
        tvLoadMoreTips = findViewById(R.id.tv_load_more_tips)
        tvReleaseTips = findViewById(R.id.tv_release_tips)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // If no inner RecyclerView is found, no adapter or decorator is created. There is then no
        // over-scroll effect, and setMinCanOverScrollItemCount has nothing to act on.
        val recyclerView = viewPager2.getInnerRecyclerView() ?: return
        iOverScrollDecoratorAdapter = MuseumRecyclerViewOverScrollDecorAdapter(recyclerView)
        iOverScrollDecor = HorizontalOverScrollBounceEffectDecorator(iOverScrollDecoratorAdapter).apply {
            setOverScrollStateListener(this@OverScrollViewPager2)
            setOverScrollUpdateListener(this@OverScrollViewPager2)
        }
    }

    override fun onDetachedFromWindow() {
        // Listeners are unhooked before the decorator is detached and before super runs, so no
        // callback reaches a detached view.
        iOverScrollDecor?.run {
            setOverScrollStateListener(null)
            setOverScrollUpdateListener(null)
            detach()
        }
        iOverScrollDecor = null

        super.onDetachedFromWindow()
    }

    override fun onOverScrollStateChange(decor: IOverScrollDecor?, oldState: Int, newState: Int) {
        if (oldState == IOverScrollState.STATE_DRAG_END_SIDE && newState == IOverScrollState.STATE_BOUNCE_BACK) {
            // isOK is reset before the callback, so the same bounce cannot trigger it twice.
            if (isOK) {
                isOK = false
                onReleaseListener?.invoke()
            }
        }
    }

    override fun onOverScrollUpdate(decor: IOverScrollDecor?, state: Int, offset: Float) {
        // At offset 0 the tips are overScrollWidth px right of their layout spot. An offset of
        // minus that width brings them back to it, e.g. 100 + (-100) = 0.
        llTipsContainer.translationX = overScrollWidth + offset

        when (state) {
            IOverScrollState.STATE_DRAG_END_SIDE -> {
                // With a width of 100, an offset of -120 gives abs 120 > 100, so the release hint
                // is shown and isOK becomes true.
                isOK = abs(offset) > overScrollWidth
                tvReleaseTips.visibility = if (isOK) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    fun setOverScrollTips(@StringRes tipsResId: Int) {
        tvLoadMoreTips.setText(tipsResId)
    }

    fun setOnReleaseListener(listener: () -> Unit) {
        onReleaseListener = listener
    }

    fun setMinCanOverScrollItemCount(minCanScrollItemCount: Int) {
        // Works only after a successful attach, and only for the adapter built by that attach.
        val adapter = iOverScrollDecoratorAdapter
        (adapter as? MuseumRecyclerViewOverScrollDecorAdapter)?.setMinCanOverScrollItemCount(minCanScrollItemCount)
    }
}
