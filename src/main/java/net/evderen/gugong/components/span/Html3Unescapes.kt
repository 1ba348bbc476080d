/*
 * Replaces each entity the regex finds with its character. Named ones come from a table built from
 * the name list, and numeric ones are parsed as decimal or hex.
 */
package net.evderen.gugong.components.span

/**
 * Unescapes HTML 3.0 entities (the basic four, ISO-8859-1 names, numeric) in one pass, so "&amp;lt;"
 * becomes "&lt;".
 */
object Html3Unescapes {
    private val ISO8859_1_NAMES = ("nbsp iexcl cent pound curren yen brvbar sect uml copy ordf laquo not shy reg macr " +
            "deg plusmn sup2 sup3 acute micro para middot cedil sup1 ordm raquo frac14 frac12 frac34 iquest " +
            "Agrave Aacute Acirc Atilde Auml Aring AElig Ccedil Egrave Eacute Ecirc Euml Igrave Iacute Icirc Iuml " +
            "ETH Ntilde Ograve Oacute Ocirc Otilde Ouml times Oslash Ugrave Uacute Ucirc Uuml Yacute THORN szlig " +
            "agrave aacute acirc atilde auml aring aelig ccedil egrave eacute ecirc euml igrave iacute icirc iuml " +
            "eth ntilde ograve oacute ocirc otilde ouml divide oslash ugrave uacute ucirc uuml yacute thorn yuml")
        .split(' ')

    /**
     * Names map by position from code point 160 onward, so nbsp is 160 and iexcl is 161.
     */
    private val ENTITIES: Map<String, String> =
        mapOf("quot" to "\"", "amp" to "&", "lt" to "<", "gt" to ">") +
                ISO8859_1_NAMES.mapIndexed { index, name -> name to (160 + index).toChar().toString() }

    private val ENTITY = Regex("&(#[xX][0-9a-fA-F]+|#[0-9]+|[a-zA-Z0-9]+);")

    fun unescapeHtml3(text: String): String = ENTITY.replace(text) { match ->
        val name = match.groupValues[1]
        val codePoint = when {
            name.startsWith("#x") || name.startsWith("#X") -> name.substring(2).toIntOrNull(16)
            // &#65; and &#x41; both give 65, which becomes A.
            name.startsWith("#") -> name.substring(1).toIntOrNull()
            else -> return@replace ENTITIES[name] ?: match.value
        }
        // Digits too long for an Int parse to null, and numbers beyond the Unicode range fail
        // isValidCodePoint; both leave the match as written, as unknown names do.
        if (codePoint != null && Character.isValidCodePoint(codePoint)) {
            String(Character.toChars(codePoint))
        } else {
            match.value
        }
    }
}
