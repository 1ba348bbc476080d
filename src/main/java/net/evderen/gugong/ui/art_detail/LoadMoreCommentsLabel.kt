/*
 * Declares an empty class with no members, constructor arguments or behavior.
 */
package net.evderen.gugong.ui.art_detail

class LoadMoreCommentsLabel
