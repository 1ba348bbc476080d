/*
 * Plain holder for one image path, a list of paths and an int srcHashCode.
 */
package net.evderen.gugong.event;

import java.util.ArrayList;

public class PhotoSelectEvent {
    public String imagePath;
    public ArrayList<String> imageArray;
    public int srcHashCode;
}
