/*
 * A field-free event class, so receivers can only react to its arrival.
 */
package net.evderen.gugong.data.event

class RefreshFavEvent
