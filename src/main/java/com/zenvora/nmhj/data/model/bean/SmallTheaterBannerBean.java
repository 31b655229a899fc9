/*
 * Holds one carousel slide for the small theater page: an image string, a drama id, an int link
 * field and a short title, with plain accessors and no logic.
 */
package com.zenvora.nmhj.data.model.bean;

/**
 * @Description 小剧场的轮播实体类
 */
public class SmallTheaterBannerBean {

    private String loopImage;
    private int loopImage1ShortDramaId;
    /**
     * Stored as an int rather than text, so it holds a number and cannot hold an address string.
     * The code gives its values no meaning.
     */
    private int loopImageLink;
    private String shortTitle;

    public String getLoopImage() {
        return loopImage;
    }

    public int getLoopImage1ShortDramaId() {
        return loopImage1ShortDramaId;
    }

    public int getLoopImageLink() {
        return loopImageLink;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public void setLoopImage(String loopImage) {
        this.loopImage = loopImage;
    }

    public void setLoopImage1ShortDramaId(int loopImage1ShortDramaId) {
        this.loopImage1ShortDramaId = loopImage1ShortDramaId;
    }

    public void setLoopImageLink(int loopImageLink) {
        this.loopImageLink = loopImageLink;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }
}
