/*
 * Plain holder for a shared page's title, description, link and image URL; ShareDialog reads only
 * the title and link.
 */
package net.evderen.gugong.view;

import java.io.Serializable;

/**
 * Serializable, so it can travel in an Intent extra or Bundle; all four fields are Strings, which
 * serialize as well.
 */
public class ShareContent implements Serializable {
    private String title;
    private String desc;
    private String url;
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
