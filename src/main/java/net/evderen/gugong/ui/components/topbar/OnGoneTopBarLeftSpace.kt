/*
 * Declares an empty marker interface with no members to implement.
 */
package net.evderen.gugong.ui.components.topbar

interface OnGoneTopBarLeftSpace
