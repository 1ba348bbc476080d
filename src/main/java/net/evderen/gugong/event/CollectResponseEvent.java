/*
 * Plain public-field holder for a boolean isCollect, a String id and an int type.
 */
package net.evderen.gugong.event;

public class CollectResponseEvent {
    public boolean isCollect;
    public String id;
    public int type;
}
