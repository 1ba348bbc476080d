/*
 * An event class with no fields, so only its type carries meaning.
 */
package net.evderen.gugong.data.event

class PlaceHolderEvent
