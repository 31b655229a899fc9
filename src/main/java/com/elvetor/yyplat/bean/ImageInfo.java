/*
 * Holds one image's url, width and height. The no-arg constructor leaves url null and both sizes
 * 0, and no method here changes them afterwards.
 */
package com.elvetor.yyplat.bean;

/** One image of a YY_PLAT ad. */
public class ImageInfo {
    private String url;
    private int width;
    private int height;

    public ImageInfo() {
    }

    public ImageInfo(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
