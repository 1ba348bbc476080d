/*
 * Holds a tag's icon resource, place fractions and caller data, fixed once in the constructor. Two
 * mutable flags, expand and selected, start false and change only through their setters.
 */
package com.evderen.viewlibs.model;

/**
 * One tag on a MapTagView: its icon, its place as fractions of the map's width and height, and
 * the caller's data.
 */
public class TagInfo {
    private final int iconRes;
    private final float widthPercent;
    private final float heightPercent;
    /**
     * Stored as Object, so getData's result needs a cast back to the caller's own type.
     */
    private final Object data;
    private boolean expand;
    private boolean selected;

    public TagInfo(int iconRes, float widthPercent, float heightPercent, Object data) {
        this.iconRes = iconRes;
        this.widthPercent = widthPercent;
        this.heightPercent = heightPercent;
        this.data = data;
    }

    public int getIconRes() {
        return iconRes;
    }

    public float getWidthPercent() {
        return widthPercent;
    }

    public float getHeightPercent() {
        return heightPercent;
    }

    public Object getData() {
        return data;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
