/*
 * Wraps a RecyclerView from a layout in a horizontal bounce over-scroll effect that slides in a
 * tips panel and fires a callback after a long enough end-side pull. Each attach builds the
 * adapter and decorator, and each detach tears the decorator down. During a drag the library calls
 * onOverScrollUpdate, which moves the tips and sets isOK. On release it calls
 * onOverScrollStateChange, which reads isOK.
 */
package net.evderen.gugong.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import me.everything.android.ui.overscroll.HorizontalOverScrollBounceEffectDecorator
import me.everything.android.ui.overscroll.IOverScrollDecor
import me.everything.android.ui.overscroll.IOverScrollState
import me.everything.android.ui.overscroll.IOverScrollStateListener
import me.everything.android.ui.overscroll.IOverScrollUpdateListener
import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.toResDimenPx
import kotlin.math.abs

class OverScrollRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        FrameLayout(context, attrs), IOverScrollStateListener, IOverScrollUpdateListener {

    lateinit var recyclerView: RecyclerView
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
     * True while an end-side drag is farther than overScrollWidth. It is read and cleared when
     * that drag turns into a bounce back.
     */
    private var isOK = false

    private var onReleaseListener: (() -> Unit)? = null

    init {
        inflate(context, R.layout.layout_over_scroll_recycler_view, this)

        recyclerView = findViewById(R.id.recycler_view)
        llTipsContainer = findViewById(R.id.ll_tips_container)
        tvLoadMoreTips = findViewById(R.id.tv_load_more_tips)
        tvReleaseTips = findViewById(R.id.tv_release_tips)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Every attach builds a new adapter, so a count passed to setMinCanOverScrollItemCount
        // before this point, or before a later re-attach, is not carried over.
        iOverScrollDecoratorAdapter = MuseumRecyclerViewOverScrollDecorAdapter(recyclerView)
        iOverScrollDecor = HorizontalOverScrollBounceEffectDecorator(iOverScrollDecoratorAdapter).apply {
            setOverScrollStateListener(this@OverScrollRecyclerView)
            setOverScrollUpdateListener(this@OverScrollRecyclerView)
        }
    }

    override fun onDetachedFromWindow() {
        // Listeners are removed and the decorator detached before super, so the library stops
        // calling back into this view. Nulling the field lets the next attach build a fresh one.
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
            // Clearing isOK before invoking means one release fires the listener at most once.
            if (isOK) {
                isOK = false
                onReleaseListener?.invoke()
            }
        }
    }

    override fun onOverScrollUpdate(decor: IOverScrollDecor?, state: Int, offset: Float) {
        // The tips sit overScrollWidth px to the right of their layout position and follow the
        // drag. With a width of 100 and an offset of -100, translationX is 0.
        llTipsContainer.translationX = overScrollWidth + offset

        when (state) {
            IOverScrollState.STATE_DRAG_END_SIDE -> {
                // Only end-side drags recompute isOK. Other states still move the tips but leave
                // the flag as it was.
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
        // The adapter is null until the first attach, so calling this earlier does nothing.
        val adapter = iOverScrollDecoratorAdapter
        (adapter as? MuseumRecyclerViewOverScrollDecorAdapter)?.setMinCanOverScrollItemCount(minCanScrollItemCount)
    }
}
