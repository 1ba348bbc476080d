/*
 * One menu entry with a name, an int mipmapId and a selection flag starting false.
 */
package net.evderen.gugong.model;

public class MenuItemBean {
    public String name;
    public int mipmapId;
    public boolean isSelected = false;
}
