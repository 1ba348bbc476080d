/*
 * Shows an empty-state column with an image above a centered hint, built in code instead of from a
 * layout. The init block creates both children and adds them in order. setImage and setTips later
 * swap their contents from resources.
 */
package net.evderen.gugong.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.toResColor
import net.evderen.gugong.common.extensions.toResDimenPx

class NoDataEmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayoutCompat(context, attrs) {

    private lateinit var ivImage: AppCompatImageView

    private lateinit var tvTips: AppCompatTextView

    init {
        gravity = Gravity.CENTER
        orientation = VERTICAL

        // Inside apply, ImageView has no addView member, so the call goes to this
        // LinearLayoutCompat, and `this` is the image being added as the first child.
        ivImage = AppCompatImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP

            addView(this, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }

        tvTips = AppCompatTextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setTextColor(R.color.text_color_dark.toResColor(context))
            gravity = Gravity.CENTER

            addView(this, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                // Only a top margin, read from a dimen resource, separates the hint from the image
                // above it.
                setMargins(0, R.dimen.common_padding_middle_16.toResDimenPx(context), 0, 0)
            })
        }

        // Only the layout editor preview gets a sample image and text. At runtime both children
        // stay empty until the setters are called.
        if (isInEditMode) {
            ivImage.setImageResource(R.drawable.ic_empty)
            tvTips.setText(R.string.string_ticket_no_data)
        }
    }

    fun setImage(@DrawableRes imageResId: Int) {
        ivImage.setImageResource(imageResId)
    }

    fun setTips(@StringRes tipsResId: Int) {
        tvTips.setText(tipsResId)
    }
}
