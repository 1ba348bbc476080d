/*
 * Collects Android UI helpers as extension functions: toasts, resource lookups, visibility and
 * tinting, keyboard control, debounced clicks, chip creation, full-screen flags and ViewPager2
 * side previews. Several helpers build on each other: Throwable.toast resolves its text through
 * toResString and String.toast, and createAndAddTagStyleView sizes every chip through
 * toResDimenPx. The screen size is cached in the top-level SCREEN_SIZE on the first getScreenSize
 * call and is shared by all later callers. The top-level functions at the end wrap the extension
 * forms as plain functions under their own JVM names.
 */
package net.evderen.gugong.common.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff.Mode
import android.text.Layout
import android.text.StaticLayout
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.util.DisplayMetrics
import android.util.Size
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

import kotlin.math.abs

import net.evderen.gugong.R
import net.evderen.gugong.common.utils.TextUtils
import net.evderen.gugong.data.remote.exception.ApiResponseException
import net.evderen.gugong.ui.widget.decoration.ViewPager2HorizontalMarginItemDecoration

// 简单封装 Toast
fun String.toast(context: Context, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(context, this, duration).show()
}

fun Int.toast(context: Context, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(context, this, duration).show()
}

// 向用户展示错误信息
fun Throwable.toast(context: Context, duration: Int = Toast.LENGTH_SHORT) {
    // The block always runs, even when message is null. Only an ApiResponseException with a
    // non-null message shows its own text; every other case shows request_failed.
    message.let {
        val errMsg = if (this is ApiResponseException) {
            it ?: R.string.request_failed.toResString(context)
        } else {
            R.string.request_failed.toResString(context)
        }
        errMsg.toast(context, duration)
    }
}


/**
 * Converts with the system display metrics, not a context's, and truncates toward zero. For
 * example, 10.dp at density 2.75 gives 27.5, which becomes 27.
 */
val Int.dp: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics).toInt()

// Int 类型转换字符串
fun Int.toResString(context: Context, vararg formatArgs: Any): String =
    if (formatArgs.isEmpty()) {
        context.getString(this)
    } else {
        context.getString(this, *formatArgs)
    }

// Int 类型转换颜色
fun Int.toResColor(context: Context) = context.getColor(this)

// Int 类型转换尺寸
fun Int.toResDimenPx(context: Context) = context.resources.getDimensionPixelSize(this)

// 状态栏高度
@SuppressLint("DiscouragedApi", "InternalInsetResource")
fun Context.getStatusBarHeight(): Int {
    // getIdentifier returns 0 when no such platform dimen exists, and the height then stays 0.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    var height = 0
    if (resourceId > 0) {
        height = resources.getDimensionPixelSize(resourceId)
    }
    return height
}

/**
 * Only getScreenSize assigns this, and reading it before that call throws
 * UninitializedPropertyAccessException.
 */
lateinit var SCREEN_SIZE: Size

// 屏幕尺寸，首次获取后缓存
fun Context.getScreenSize(): Size {
    // Once cached, later calls ignore their Context and return the size measured on the first
    // call, even after rotation or a display change.
    if (::SCREEN_SIZE.isInitialized) {
        return SCREEN_SIZE
    }

    val displayMetrics = DisplayMetrics()
    getSystemService(WindowManager::class.java).apply {
        defaultDisplay.getMetrics(displayMetrics)
    }
    val size = Size(displayMetrics.widthPixels, displayMetrics.heightPixels)
    SCREEN_SIZE = size
    return size
}

// 设置防止快速连击的点击事件
fun View.setOnSafeClickListener(onSafeClick: (View) -> Unit) {
    // Each call creates a new SafeClickListener with the 500 ms default interval and replaces any
    // click listener already set on the view.
    val safeClickListener = SafeClickListener { onSafeClick(it) }
    setOnClickListener(safeClickListener)
}

/**
 * 设置背景颜色 并 指定着色模式
 *
 * @param color 背景颜色
 * @param tintMode 着色模式
 */
fun View.backgroundTint(@ColorInt color: Int, tintMode: Mode = Mode.SRC_IN) {
    // A single-colour ColorStateList applies the same tint in every view state.
    backgroundTintList = ColorStateList.valueOf(color)
    backgroundTintMode = tintMode
}


/**
 * 设置图片资源着色颜色 并 指定着色模式
 *
 * @param color 图片着色颜色
 * @param tintMode 着色模式
 */
fun ImageView.srcTint(@ColorInt color: Int, tintMode: Mode = Mode.SRC_IN) {
    imageTintList = ColorStateList.valueOf(color)
    imageTintMode = tintMode
}

// EditText 获取焦点 并 显示键盘
fun EditText.showKeyboard(delayedTime: Long = 100L) {
    // Focus and showSoftInput run after delayedTime on the view's queue. If the service is not an
    // InputMethodManager, as? yields null and no keyboard is shown.
    postDelayed({
        requestFocus()
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.showSoftInput(this, 0)
    }, delayedTime)

}

// View 隐藏键盘
fun View.hideKeyboard(delayedTime: Long = 100L) {
    // windowToken is read when the posted block runs, after the delay, not when hideKeyboard is
    // called.
    postDelayed({
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
    }, delayedTime)

}

// 设置文本内容，并且处理超链接内容
fun TextView.setTextEx(text: String?, @DrawableRes heightResId: Int = 0, handleClickableSpan: Boolean = false) {
    // Null or empty text clears the view. A movement method is installed only when none is set and
    // handleClickableSpan is true, so an existing one is kept.
    if (text.isNullOrEmpty()) {
        setText(null)
    } else {
        if (movementMethod == null && handleClickableSpan) {
            enableMovement()
        }
        setText(TextUtils.getSpannable(this, text, heightResId))
    }
}


// 对于若干 Chip 需要公用样式的，动态创建
fun ChipGroup.createAndAddTagStyleView(tagName: String): Chip {
    // The chip is styled inside apply, added to this group in also, and returned already attached.
    return Chip(context).apply {
        setChipText(tagName)
        setTextAppearance(R.style.ChipTextAppearanceTagStyle)
        setTextColor(R.color.grey0_color.toResColor(context))
        setTextSize(TypedValue.COMPLEX_UNIT_PX, R.dimen.dp_12.toResDimenPx(context).toFloat())
        setTextStartPadding(R.dimen.dp_6.toResDimenPx(context).toFloat())
        setTextEndPadding(R.dimen.dp_3.toResDimenPx(context).toFloat())

        setCloseIconResource(R.drawable.icon_tag_close_black)
        setCloseIconTintResource(R.color.tag_chip_close_icon_color)

        chipIconSize = R.dimen.dp_16.toResDimenPx(context).toFloat()

        closeIconSize = R.dimen.dp_16.toResDimenPx(context).toFloat()

        chipStartPadding = 0f
        chipEndPadding = R.dimen.dp_6.toResDimenPx(context).toFloat()
        closeIconStartPadding = 0f
        closeIconEndPadding = 0f
        isCloseIconVisible = true

        // -2 is WRAP_CONTENT, so the width follows the text while the height is fixed at dp_23.
        val layoutParams = ViewGroup.LayoutParams(-2, R.dimen.dp_23.toResDimenPx(context))
        setPadding(0, 0, 0, 0)
        this.layoutParams = layoutParams
        isCheckable = false
        setChipBackgroundColorResource(R.color.chip_background_gray_color)
        // With the minimum touch target turned off and a target of 0, the chip keeps its dp_23
        // height instead of being padded out to the accessibility minimum.
        setEnsureMinTouchTargetSize(false)
        ensureAccessibleTouchTarget(0)
        setChipMinHeightResource(R.dimen.dp_23)
        chipStrokeWidth = 0f
        chipCornerRadius = R.dimen.radius_10.toResDimenPx(context).toFloat()

    }.also { addView(it) }

}

// 启用移动功能，默认支持超链接点击
fun TextView.enableMovement(
    movementMethod: MovementMethod = LinkMovementMethod.getInstance(),
    @ColorInt highlightColor: Int = Color.TRANSPARENT
) = apply {
    // Returns the TextView through apply, so calls can chain. The transparent default hides the
    // highlight drawn behind a tapped link.
    this.movementMethod = movementMethod
    setHighlightColor(highlightColor)
}

// ViewPager2 双侧预览
// 可以使用 viewPager2.reduceDragSensitivity() 降低滑动灵敏度
fun ViewPager2.setPreviewBothSide(
    @DimenRes nextItemVisibleSize: Int,
    @DimenRes currentItemHorizontalMargin: Int,
    scaleAnimation: Boolean
) {
    // With clipping off, neighbouring pages can draw into the padding area. An offscreenPageLimit
    // of 3 keeps those pages laid out so they can be seen.
    clipToPadding = false
    clipChildren = false
    offscreenPageLimit = 3

    val nextItemVisiblePx = resources.getDimension(nextItemVisibleSize)
    val currentItemHorizontalMarginPx = resources.getDimension(currentItemHorizontalMargin)

    // Each page is shifted toward the centre by this amount per unit of position. For example,
    // with 40 px visible and a 16 px margin, the page at position 1 moves −56 px and the page at
    // position −1 moves +56 px.
    val pageTranslationX = nextItemVisiblePx + currentItemHorizontalMarginPx

    setPageTransformer { page, position ->

        page.translationX = -pageTranslationX * (position)

        if (scaleAnimation) {
            // Height shrinks by a quarter per page of distance: position 0 is full size, ±0.5 is
            // 0.875 and ±1 is 0.75.
            page.scaleY = 1 - 0.25f * abs(position)

        }
    }
    // The decoration receives the resource id, not the pixel value computed above.
    val itemDecoration = ViewPager2HorizontalMarginItemDecoration(context, currentItemHorizontalMargin)
    addItemDecoration(itemDecoration)
}


// 全屏 沉浸模式
fun Window.setFullscreen() {
    // The LAYOUT_ flags lay content out as if the bars were absent, and HIDE_NAVIGATION and
    // FULLSCREEN actually hide them. IMMERSIVE_STICKY lets a swipe show the bars briefly before
    // they hide again.
    decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    // Set the content to appear under the system bars so that the
                    // content doesn't resize when the system bars hide and show.
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            )
}

// 在未修改 ViewPager2 源码的前提下
// 可以获取到 内部 RecyclerView
fun ViewPager2.getInnerRecyclerView(): RecyclerView? {
    // Returns the first direct child that is a RecyclerView, or null if no child is one.
    return children.filterIsInstance<RecyclerView>().firstOrNull()
}


// 根据标题内容自动切换 两个标题的 最大行数
fun autoSwitchMaxLineForTitleAndSubTitle(tvTitle: TextView, tvSubTitle: TextView) {
    // The work is posted to the title's queue so that tvTitle.width is read after layout rather
    // than as 0 on a freshly created view.
    tvTitle.post {
        // Lays out the title text at its current width with its own paint, spacing and padding to
        // count the lines it needs regardless of maxLines.
        val titleLayout = StaticLayout.Builder.obtain(
            tvTitle.text,
            0,
            tvTitle.text.length,
            tvTitle.paint,
            tvTitle.width
        ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(tvTitle.lineSpacingExtra, tvTitle.lineSpacingMultiplier)
            .setIncludePad(tvTitle.includeFontPadding).build()

        val titleLines = titleLayout.lineCount
        // The two views share three lines between them. A one-line title gives the subtitle 2
        // lines, while a wrapping title takes 2 and leaves the subtitle 1.
        tvTitle.maxLines = if (titleLines > 1) {
            2
        } else {
            1
        }
        tvSubTitle.maxLines = if (titleLines == 1) {
            2
        } else {
            1
        }

    }
}

// 通过反射降低 ViewPager2 滑动灵敏度
fun ViewPager2.reduceDragSensitivity() = runCatching {
    // runCatching returns a failed Result instead of throwing if a private field is missing or
    // cannot be accessed. The caller must check that Result to learn that nothing changed.
    val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true
    val recyclerView = recyclerViewField.get(this) as RecyclerView

    val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true
    val touchSlop = touchSlopField.get(recyclerView) as Int
    // A drag must travel four times as far before paging starts; for example, 16 px becomes 64 px.
    // A second call multiplies the slop again, making 16 times the original.
    touchSlopField.set(recyclerView, touchSlop * 4)
}

/**
 * Unlike INVISIBLE, GONE also gives up the view's layout space.
 */
fun View.gone() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun toast(resId: Int, context: Context) = resId.toast(context)

/**
 * Unlike the extension form, this version accepts null format arguments.
 */
@JvmName("toResStringOf")
fun toResString(resId: Int, context: Context, vararg formatArgs: Any?): String =
    if (formatArgs.isEmpty()) context.getString(resId) else context.getString(resId, *formatArgs)

@JvmName("toResDimenPxOf")
fun toResDimenPx(resId: Int, context: Context) = resId.toResDimenPx(context)

@JvmName("getScreenSizeOf")
fun getScreenSize(context: Context) = context.getScreenSize()

@JvmName("setFullscreenOf")
fun setFullscreen(window: Window) = window.setFullscreen()
