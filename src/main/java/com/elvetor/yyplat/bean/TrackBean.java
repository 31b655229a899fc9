/*
 * A mutable record of one touch gesture: view width and height, the down and up coordinates, their
 * timestamps, and a screen density. The getters and setters store values with no checking.
 * toString prints every field on a single line for logging.
 */
package com.elvetor.yyplat.bean;

public class TrackBean {

    /**
     * These fields are package-private, so other classes in this package can read or write them
     * directly without the setters.
     */
    int width, height, downX, downY, upX, upY;
    long downTime, upTime;
    /**
     * Density defaults to 2.0 when no real value is supplied. Call setDensity with the display
     * density before relying on it.
     */
    float density = 2.0f;

    public float getDensity() {
        return density;
    }

    public long getDownTime() {
        return downTime;
    }

    public int getDownX() {
        return downX;
    }

    public int getDownY() {
        return downY;
    }

    public int getHeight() {
        return height;
    }

    public long getUpTime() {
        return upTime;
    }

    public int getUpX() {
        return upX;
    }

    public int getUpY() {
        return upY;
    }

    public int getWidth() {
        return width;
    }

    public void setDensity(float density) {
        this.density = density;
    }

    public void setDownTime(long downTime) {
        this.downTime = downTime;
    }

    public void setDownX(int downX) {
        this.downX = downX;
    }

    public void setDownY(int downY) {
        this.downY = downY;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setUpTime(long upTime) {
        this.upTime = upTime;
    }

    public void setUpX(int upX) {
        this.upX = upX;
    }

    public void setUpY(int upY) {
        this.upY = upY;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return "TrackBean{" +
                "width=" + width +
                ", heigh=" + height +
                ", downX=" + downX +
                ", downY=" + downY +
                ", upX=" + upX +
                ", upY=" + upY +
                ", downTime=" + downTime +
                ", upTime=" + upTime +
                ", density=" + density +
                '}';
    }


}
