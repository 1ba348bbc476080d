// Stand-in for GalleryFinal 1.4 (cn.finalteam.galleryfinal.model.PhotoInfo), not served by any registry.
package cn.finalteam.galleryfinal.model;

import java.io.Serializable;

/**
 * Holds only a path; GalleryFinal's PhotoInfo also carries a photo id and size.
 */
public class PhotoInfo implements Serializable {
    private String photoPath;

    public PhotoInfo(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }
}
