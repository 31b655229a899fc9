/*
 * Mutable, serializable record for one short drama, holding counts, episode progress, text
 * details, a completion status and an optional DJXDrama object. The fields are public and also
 * have getters and setters, so a caller may write a field directly or through its setter with the
 * same effect. The status field uses the two constants declared at the top. A new instance starts
 * on episode 1 and in the finished state.
 */
package com.zenvora.nmhj.data.model.bean;

import com.bytedance.sdk.djx.model.DJXDrama;

import java.io.Serializable;

/**
 * @Description 短剧信息实体类
 */
public class ShortPlayBean implements Serializable {
    /**
     * 短剧已完结状态
     */
    public static final int STATUS_DRAMA_FINISHED= 0;
    /**
     * 短剧未完结状态
     */
    public static final int STATUS_DRAMA_UNFINISHED= 1;

    public int chaseDramaNum;//追剧人数
    public String coverImage;
    /**
     * The only counter that does not start at 0, so a freshly built bean reports episode 1 even
     * before any data is set.
     */
    public int current=1;//当前剧集数
    /**
     * A long, unlike the int ids in the other beans of this package, so values beyond the int
     * range fit.
     */
    public long id;
    /**
     * Held as an int rather than a boolean; no code here fixes which values mean the drama is
     * being followed.
     */
    public int isChaseDrama;
    public int shortDramaCurrent;
    public String title;
    public int total;//总剧集
    public String type;
    public int viewNum;//播放量
    public int shortDramaUnlock;//已解锁的剧集数
    public String desc;
    public String scriptAuthor;
    public String scriptName;
    /**
     * Defaults to finished (0), so a bean whose status is never set counts as completed. The two
     * constants above name the only values 0 and 1.
     */
    public int status=STATUS_DRAMA_FINISHED;//完结状态 0 完结 1 未完结
    /**
     * Stays null unless setmDPDrama is called or the field is written directly.
     */
    public DJXDrama mDPDrama;
    /**
     * Defaults to false; isBug and setBug are its accessors.
     */
    public boolean isBug;


    public int getChaseDramaNum() {
        return chaseDramaNum;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public int getCurrent() {
        return current;
    }

    public String getDesc() {
        return desc;
    }

    public long getId() {
        return id;
    }

    public int getIsChaseDrama() {
        return isChaseDrama;
    }

    public String getScriptAuthor() {
        return scriptAuthor;
    }

    public String getScriptName() {
        return scriptName;
    }

    public int getShortDramaCurrent() {
        return shortDramaCurrent;
    }

    public int getShortDramaUnlock() {
        return shortDramaUnlock;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal() {
        return total;
    }

    public String getType() {
        return type;
    }

    public int getViewNum() {
        return viewNum;
    }

    /**
     * Returns the stored object itself, so changes made to it through this getter also affect this
     * bean.
     */
    public DJXDrama getmDPDrama() {
        return mDPDrama;
    }

    public boolean isBug() {
        return isBug;
    }

    public void setBug(boolean bug) {
        isBug = bug;
    }

    public void setChaseDramaNum(int chaseDramaNum) {
        this.chaseDramaNum = chaseDramaNum;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsChaseDrama(int isChaseDrama) {
        this.isChaseDrama = isChaseDrama;
    }

    public void setScriptAuthor(String scriptAuthor) {
        this.scriptAuthor = scriptAuthor;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }

    public void setShortDramaCurrent(int shortDramaCurrent) {
        this.shortDramaCurrent = shortDramaCurrent;
    }

    public void setShortDramaUnlock(int shortDramaUnlock) {
        this.shortDramaUnlock = shortDramaUnlock;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    public void setmDPDrama(DJXDrama mDPDrama) {
        this.mDPDrama = mDPDrama;
    }
}
