/*
 * Shows either an image or a text in one FrameLayout, never both. The init block picks one from
 * XML attributes, and each setImage or setText call shows the chosen child and hides the other.
 * Tint, color and enabled changes go to the children, while the background setters are refused.
 */
package net.evderen.gugong.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.gone
import net.evderen.gugong.common.extensions.show
import net.evderen.gugong.common.extensions.srcTint
import net.evderen.gugong.common.extensions.toResColor

class TextOrImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var ivImage: AppCompatImageView
    private lateinit var tvText: AppCompatTextView

    init {
        inflate(context, R.layout.layout_text_or_image_view, this)

        ivImage = findViewById(R.id.iv_image)
        tvText = findViewById(R.id.tv_text)

        val array = context.obtainStyledAttributes(attrs, R.styleable.TextOrImageView)
        // src takes precedence when both attributes are set. With neither, both children get
        // gone() and only the container gets show().
        when {
            array.hasValue(R.styleable.TextOrImageView_src) -> {
                tvText.gone()
                ivImage.setImageDrawable(array.getDrawable(R.styleable.TextOrImageView_src))
                show()
            }

            array.hasValue(R.styleable.TextOrImageView_text) -> {
                tvText.text = array.getString(R.styleable.TextOrImageView_text)
                ivImage.gone()
                show()
            }

            else -> {
                tvText.gone()
                ivImage.gone()
                show()
            }
        }
        // The TypedArray is recycled only after every value has been read from it.
        array.recycle()
    }

    fun setImage(drawable: Drawable) {
        ivImage.setImageDrawable(drawable)
        ivImage.show()
        tvText.gone()
        show()
    }

    fun setImage(@DrawableRes resourceId: Int) {
        ivImage.setImageResource(resourceId)
        ivImage.show()
        tvText.gone()
        show()
    }

    /**
     * Affects only the image child. The text color is set separately through setTextColor or
     * setTextColorRes.
     */
    fun setImageTint(@ColorInt color: Int) {
        ivImage.srcTint(color)
    }

    fun setText(text: String) {
        tvText.text = text
        tvText.show()
        ivImage.gone()
        show()
    }

    fun setText(@StringRes resourceId: Int) {
        tvText.setText(resourceId)
        tvText.show()
        ivImage.gone()
        show()
    }

    fun setTextColor(@ColorInt color: Int) {
        tvText.setTextColor(color)
    }

    fun setTextColorRes(@ColorRes colorResId: Int) {
        // Resolves the color resource with this view's context before applying it.
        tvText.setTextColor(colorResId.toResColor(context))
    }

    /**
     * Both children get the same enabled flag, so state-dependent colors and drawables inside them
     * follow the container.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        tvText.isEnabled = enabled
        ivImage.isEnabled = enabled
    }

    /**
     * Each background setter throws instead of applying a background, so any call that passes one
     * in fails.
     */
    override fun setBackgroundColor(color: Int) {
        throw UnsupportedOperationException("setBackgroundColor")
    }

    override fun setBackgroundResource(resid: Int) {
        throw UnsupportedOperationException("setBackgroundResource")
    }

    override fun setBackground(background: Drawable?) {
        throw UnsupportedOperationException("setBackground")
    }
}
