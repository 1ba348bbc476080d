/*
 * Turns HTML into styled Spannable text and holds small string helpers. convertHtmlToSpannable
 * runs adaptHtmlText (jsoup rewrites of text-indent and text-wrap elements), then Html3Unescapes,
 * then HtmlCompat with an optional Glide image getter, and then replace swaps link spans for
 * MuseumURLSpan. getSpannable adds a line-height span on top of that. The other helpers join
 * optional strings, shorten counts and check input.
 */
package net.evderen.gugong.common.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import android.util.Patterns
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.core.text.HtmlCompat
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.toResDimenPx
import net.evderen.gugong.components.span.GlideImageGetter
import net.evderen.gugong.components.span.Html3Unescapes
import net.evderen.gugong.components.span.LineHeightSpan
import net.evderen.gugong.components.span.MuseumURLSpan
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.jsoup.Jsoup

object TextUtils {
    /**
     * 将 html 文本转换为 Spannable
     *
     * @param text String
     * @param textView TextView
     */
    fun convertHtmlToSpannable(text: String, textView: TextView? = null): Spannable {
        // The getter exists only when a TextView is given. Without one, HtmlCompat receives null
        // and has no source for img drawables.
        val imageGetter = textView?.let {
            GlideImageGetter(it)
        }

        // 处理 text-indent、text-wrap 样式
        var finalHtmlText = adaptHtmlText(text)

        // 转义 html 文本
        finalHtmlText = Html3Unescapes.unescapeHtml3(finalHtmlText)

        // Compact mode separates block elements with single newlines. Afterwards, at most one
        // newline is stripped from each end.
        return HtmlCompat.fromHtml(
            finalHtmlText,
            HtmlCompat.FROM_HTML_MODE_COMPACT,
            imageGetter,
            null
        ).replace()
            .removePrefix("\n")
            .removeSuffix("\n")
            .let {
                SpannableString.valueOf(it)
            }
    }

    fun Spanned.replace(): Spanned {
        val imageSpans = getSpans(0, length, URLSpan::class.java)
        // The cast needs a Spannable, which HtmlCompat's result is, and spans are changed in
        // place. Each URLSpan keeps its url and range but is re-added with exclusive-exclusive
        // flags.
        return imageSpans.fold(this as Spannable) { spannableText, imageSpan ->
            spannableText.apply {
                val start = getSpanStart(imageSpan)
                val end = getSpanEnd(imageSpan)
                removeSpan(imageSpan)
                setSpan(
                    MuseumURLSpan(imageSpan.url),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    private val decimalFormat =
        DecimalFormat("#.#").apply { roundingMode = RoundingMode.DOWN }

    /**
     * Below 10000, the number uses the default locale's grouping. From 10000 up, it is divided
     * exactly by 10000 and truncated to one decimal by decimalFormat: 12999 becomes 1.2999 and
     * then 1.2, and 20000 becomes 2.
     */
    fun getFormattedNumber(context: Context, number: Int): String {
        return if (number < 10000) NumberFormat.getNumberInstance()
            .format(number) else context.getString(
            R.string.common_spec_number_ten_thousand,
            decimalFormat.format(
                BigDecimal(number)
                    .divide(BigDecimal(10000))
            )
        )
    }

    /**
     * @param startTime String?
     * @param endTime String?
     * @return 日期范围
     */
    fun getDateRange(startTime: String?, endTime: String?): String {
        return getLeftOrRightOrBoth(startTime, endTime, "-")
    }

    /**
     * @param category 收藏分类
     * @param years 收藏年份
     * @return 收藏的 categoryAndYears
     */
    fun getCategoryAndYears(category: String?, years: String?): String {
        // A lone non-empty side is returned by itself. Otherwise the two are joined by a space, so
        // two empty strings give a single space.
        return when {
            category.isNullOrEmpty() && !years.isNullOrEmpty() -> {
                years
            }
            !category.isNullOrEmpty() && years.isNullOrEmpty() -> {
                category
            }
            else -> {
                "$category $years"
            }
        }
    }

    /**
     * With separator "-", the inputs 2020 and 2021 give 2020-2021. Two empty strings give just the
     * separator.
     */
    fun getLeftOrRightOrBoth(leftText: String?, rightText: String?, separator: String?): String {
        return when {
            leftText.isNullOrEmpty() && !rightText.isNullOrEmpty() -> {
                rightText
            }
            !leftText.isNullOrEmpty() && rightText.isNullOrEmpty() -> {
                leftText
            }
            else -> {
                StringBuilder()
                    .append(leftText)
                    .append(separator)
                    .append(rightText)
                    .toString()
            }
        }
    }

    /**
     * 用户名检测
     *
     * @return Y-合法 N-不合法
     */
    fun isValidUsername(text: CharSequence?): Boolean = !text.isNullOrEmpty() && text.length >= 2

    /**
     * 邮箱合法性检测
     *
     * @param text CharSequence?
     * @return Y/N
     */
    fun isValidEmail(text: CharSequence?): Boolean {
        // matches() requires the whole text to be an address, not just to contain one.
        return !text.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(text)
            .matches()
    }

    /**
     * 密码合法性检测
     *
     * @param text CharSequence?
     * @return Y/N
     */
    fun isValidPassword(text: CharSequence?): Boolean {
        // Length is counted in chars and must lie in 6..16 inclusive.
        return !text.isNullOrEmpty() && text.length >= 6 && text.length <= 16
    }

    /**
     * pin code 的合法性检测
     *
     * @return Y/N
     */
    fun isValidPinCode(text: CharSequence?): Boolean = !(text == null || text.isEmpty())

    /**
     * TextView 的样式设置
     *
     * @param textView TextView
     * @param text String?
     * @param heightResId 行高的 dimen 资源 id，0 表示不设置
     *
     * @return Spannable?
     */
    fun getSpannable(textView: TextView, text: String?, @DimenRes heightResId: Int = 0): Spannable? {
        // Null or empty text returns null without parsing. The line-height span covers the whole
        // text, is skipped when heightResId is 0, and is resolved to pixels through the TextView's
        // context.
        return when {
            text.isNullOrEmpty() -> {
                null
            }
            else -> {
                convertHtmlToSpannable(text, textView).apply {
                    if (heightResId != 0) {
                        setSpan(
                            LineHeightSpan(heightResId.toResDimenPx(textView.context)),
                            0,
                            length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }
    }

    fun adaptHtmlText(text: String): String {
        return kotlin.runCatching {
            // If the body has no element children, the text is returned as given. Any exception
            // during parsing or rewriting also falls back to the original text.
            val document = Jsoup.parse(text)

            when {
                document.body().children().isEmpty() -> {
                    text
                }
                else -> {
                    // Only element children of the body are kept and joined as outer HTML, so bare
                    // text beside them is not in the result.
                    document.body()
                        .children()
                        .map {
                            return@map when {
                                it.attr("style")
                                    .contains("text-indent", ignoreCase = true) -> {
                                    // text() replaces the element's children with plain text, so
                                    // inner tags are lost, and the two &#12288; entities are
                                    // stored as literal text.
                                    it.text("&#12288;&#12288;${it.text()}")
                                }
                                else -> {
                                    it
                                }
                            }
                        }
                        .map {
                            return@map when {
                                it.attr("style")
                                    .contains("text-wrap", ignoreCase = true) -> {
                                    // The clone's inner HTML is edited only by an exact,
                                    // case-sensitive match of the text-wrap: wrap; declaration.
                                    it.clone().apply {
                                        html(html()
                                        .replace(
                                            "text-wrap: wrap;",
                                            "word-wrap: break-word;"
                                        ))
                                }
                            }
                            else -> {
                                it
                            }
                        }
                    }
                    .joinToString("")
                }
            }
        }.getOrDefault(text)
    }

    /**
     * @param text String?
     * @return 是否是有效的 HTTP URL
     */
    fun isHttpUrl(text: String?): Boolean {
        // Null, non-http(s) or malformed text gives false.
        return text?.toHttpUrlOrNull() != null
    }
}
