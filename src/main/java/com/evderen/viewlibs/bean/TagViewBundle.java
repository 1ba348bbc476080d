/*
 * A TagInfo under another name; its constructor passes every argument straight to TagInfo's.
 */
package com.evderen.viewlibs.bean;

import com.evderen.viewlibs.model.TagInfo;

public class TagViewBundle extends TagInfo {

    public TagViewBundle(int iconRes, float widthPercent, float heightPercent, Object data) {
        super(iconRes, widthPercent, heightPercent, data);
    }
}
