/*
 * Android calls filter for each edit with the inserted range of source. Returning null keeps the
 * edit as typed, and returning text replaces the inserted range.
 */
package net.evderen.gugong.common.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops whitespace from typed or pasted text.
 */
class SpaceInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val input = source.subSequence(start, end)
        // A stripped copy is returned only when whitespace is present, so pasting "ab c" inserts
        // "abc". dest is not consulted.
        return if (input.any { it.isWhitespace() }) input.filterNot { it.isWhitespace() } else null
    }
}
