/*
 * Holds the settings for one ongoing notification as plain fields with get, set and is accessors,
 * and has no logic of its own. The fields form parallel groups that share a shape: top-level title
 * and subtitle text, two entries with the prefixes entry1 and entry2, and three state groups with
 * the prefixes executed, unexecuted2 and unexecuted3, each with its own text, colors, landing
 * target, picture and path. Every setter stores its argument as is and every getter returns it, so
 * no relation between fields is checked. Unset fields read as 0, false or null.
 * OngoingNotificationBean is the element type of NoticeConfigResp's ongoingNotifications list.
 */
package com.zenvora.nmhj.commonfunction.notification.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** One ongoing (resident) notification with its executed/unexecuted states. */
public class OngoingNotificationBean implements Serializable {
    /**
     * cleanType and clickType are int codes that this class never interprets. When a caller never
     * sets them, both read as 0, the same as an explicit 0.
     */
    private int cleanType;
    private int clickType;
    private String clickUrl;
    /**
     * This field is typed as List, unlike the path fields, which are typed as ArrayList. Its
     * setter therefore accepts any List implementation, including a fixed-size one from
     * Arrays.asList, on which add or remove through the getter would throw
     * UnsupportedOperationException.
     */
    private List<Integer> displayUserStatus;
    /**
     * The eight entry1 fields describe the first entry. The matching entry2 fields describe the
     * second entry and are separate objects and values, so setting entry1LandingUrl, for example,
     * leaves entry2LandingUrl untouched.
     */
    private int entry1CircleTimeInterval;
    /**
     * The entry display count and circle interval are plain ints with no lower bound. A negative
     * value is stored as given, and an unset value reads as 0.
     */
    private int entry1DisplayTimes;
    private String entry1IconInfo;
    private String entry1LandingUrl;
    private String entry1PicInfo;
    private String entry1PicName;
    /**
     * Typed as ArrayList, so the setter rejects a plain List at compile time. The same applies to
     * every PrivateUserPath field in this class.
     */
    private ArrayList<Integer> entry1PrivateUserPath;
    /**
     * This delay is paired with entry1PrivateUserPath only by name. Each is set on its own, so a
     * path with entries and a delay of 0 can coexist.
     */
    private int entry1PrivateUserPathDelayTime;
    /**
     * The entry2 fields mirror the entry1 fields one for one. Code that handles both entries has
     * to read each group through its own accessors.
     */
    private int entry2CircleTimeInterval;
    private int entry2DisplayTimes;
    private String entry2IconInfo;
    private String entry2LandingUrl;
    private String entry2PicInfo;
    private String entry2PicName;
    private ArrayList<Integer> entry2PrivateUserPath;
    private int entry2PrivateUserPathDelayTime;
    /**
     * The executed group holds a full alternative presentation: a clean type, a landing type and
     * URL, a picture, a path with its delay, and subtitle and title text, each with a color, a
     * keyword and one min/max pair.
     */
    private int executedCleanType;
    private int executedLandingType;
    private String executedLandingUrl;
    private String executedPicInfo;
    private ArrayList<Integer> executedPrivateUserPath;
    private int executedPrivateUserPathDelayTime;
    private String executedSubtitle;
    private String executedSubtitleColor;
    private String executedSubtitleKeyword;
    /**
     * The executed subtitle and title each carry only a Value1 min/max pair, while the top-level
     * subtitle has both Value1 and Value2 pairs. Code that walks these groups cannot assume the
     * same set of bounds in each.
     */
    private int executedSubtitleMaxValue1;
    private int executedSubtitleMinValue1;
    private String executedTitle;
    private String executedTitleColor;
    private String executedTitleKeyword;
    private int executedTitleMaxValue1;
    private int executedTitleMinValue1;
    /**
     * id and notificationId are separate ints with nothing tying them together, as in
     * NotificationBean.
     */
    private int from;
    private String icon;
    private int id;
    /**
     * noticeStartTime and noticeEndTime are independent ints. Nothing requires start to come
     * before end, and neither value can go above 2147483647, the largest int.
     */
    private int noticeEndTime;
    private int noticeStartTime;
    private int noticeType;
    private int notificationId;
    /**
     * The top-level path and its delay have the same shape as those in NotificationBean. They are
     * separate from the entry and state path fields, which each have their own list and delay.
     */
    private ArrayList<Integer> privateUserPath;
    private int privateUserPathDelayTime;
    /**
     * resetTime is a plain int with no range check. It defaults to 0.
     */
    private int resetTime;
    private String singleButtonText;
    /**
     * The subtitle group combines text with a keyword, a keyword color, a replacement string and
     * two min/max pairs. All of these are stored exactly as given, and any substitution of the
     * keyword happens elsewhere.
     */
    private String subtitle;
    private String subtitleKeyword;
    private String subtitleKeywordColor;
    private String subtitleKeywordReplace;
    private int subtitleMaxValue1;
    private int subtitleMaxValue2;
    private int subtitleMinValue1;
    private int subtitleMinValue2;
    /**
     * The top-level title has one min/max pair, whereas NotificationBean's title has two. Copying
     * values between the two classes therefore drops or leaves unset the second pair.
     */
    private String title;
    /**
     * The field and its accessors are spelled titleKeyWorldColor. By JavaBean naming, the property
     * name is titleKeyWorldColor, so any mapping by property name must use that exact spelling.
     */
    private String titleKeyWorldColor;
    private String titleKeyword;
    private String titleKeywordReplace;
    private int titleMaxValue1;
    private int titleMinValue1;
    /**
     * The unexecuted2 group repeats the executed group field for field under its own prefix. Each
     * value is held separately, so filling one group leaves the others at their defaults.
     */
    private int unexecuted2CleanType;
    private int unexecuted2LandingType;
    private String unexecuted2LandingUrl;
    private String unexecuted2PicInfo;
    private ArrayList<Integer> unexecuted2PrivateUserPath;
    private int unexecuted2PrivateUserPathDelayTime;
    private String unexecuted2Subtitle;
    private String unexecuted2SubtitleColor;
    private String unexecuted2SubtitleKeyword;
    private int unexecuted2SubtitleMaxValue1;
    private int unexecuted2SubtitleMinValue1;
    private String unexecuted2Title;
    private String unexecuted2TitleColor;
    private String unexecuted2TitleKeyword;
    private int unexecuted2TitleMaxValue1;
    private int unexecuted2TitleMinValue1;
    /**
     * The unexecuted3 group has the same shape again. It too has only Value1 min/max pairs for its
     * subtitle and title.
     */
    private int unexecuted3CleanType;
    private int unexecuted3LandingType;
    private String unexecuted3LandingUrl;
    private String unexecuted3PicInfo;
    private ArrayList<Integer> unexecuted3PrivateUserPath;
    private int unexecuted3PrivateUserPathDelayTime;
    private String unexecuted3Subtitle;
    private String unexecuted3SubtitleColor;
    private String unexecuted3SubtitleKeyword;
    private int unexecuted3SubtitleMaxValue1;
    private int unexecuted3SubtitleMinValue1;
    private String unexecuted3Title;
    private String unexecuted3TitleColor;
    private String unexecuted3TitleKeyword;
    private int unexecuted3TitleMaxValue1;
    private int unexecuted3TitleMinValue1;
    /**
     * unexecutedInterval is a single int stored beside the two unexecuted groups, not one per
     * group. Its meaning is not set here.
     */
    private int unexecutedInterval;
    /**
     * All of these flags default to false. A bean that is never given them reads as having each
     * one off.
     */
    private boolean blockDeveloper;
    private boolean blockDeveloperConnectComputer;
    private boolean closeEntry;
    private boolean entry1ShowTips;
    private boolean entry2ShowTips;
    private boolean openAppBlacklist;
    private boolean putCardEffective;
    private boolean messageCenterDisplay;
    private boolean noticeBoardDisplay;
    private boolean openSplash;
    private boolean openSuspension;

    public int getCleanType() {
        return cleanType;
    }

    public void setCleanType(int cleanType) {
        this.cleanType = cleanType;
    }

    public int getClickType() {
        return clickType;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    /**
     * Returns the stored list itself, or null when it was never set. Callers should check for null
     * before iterating.
     */
    public List<Integer> getDisplayUserStatus() {
        return displayUserStatus;
    }

    public void setDisplayUserStatus(List<Integer> displayUserStatus) {
        this.displayUserStatus = displayUserStatus;
    }

    public int getEntry1CircleTimeInterval() {
        return entry1CircleTimeInterval;
    }

    public void setEntry1CircleTimeInterval(int entry1CircleTimeInterval) {
        this.entry1CircleTimeInterval = entry1CircleTimeInterval;
    }

    public int getEntry1DisplayTimes() {
        return entry1DisplayTimes;
    }

    public void setEntry1DisplayTimes(int entry1DisplayTimes) {
        this.entry1DisplayTimes = entry1DisplayTimes;
    }

    public String getEntry1IconInfo() {
        return entry1IconInfo;
    }

    public void setEntry1IconInfo(String entry1IconInfo) {
        this.entry1IconInfo = entry1IconInfo;
    }

    public String getEntry1LandingUrl() {
        return entry1LandingUrl;
    }

    public void setEntry1LandingUrl(String entry1LandingUrl) {
        this.entry1LandingUrl = entry1LandingUrl;
    }

    public String getEntry1PicInfo() {
        return entry1PicInfo;
    }

    public void setEntry1PicInfo(String entry1PicInfo) {
        this.entry1PicInfo = entry1PicInfo;
    }

    public String getEntry1PicName() {
        return entry1PicName;
    }

    public void setEntry1PicName(String entry1PicName) {
        this.entry1PicName = entry1PicName;
    }

    /**
     * Returns the live ArrayList, so changes made through the result change this bean. The value
     * is null until the setter is called.
     */
    public ArrayList<Integer> getEntry1PrivateUserPath() {
        return entry1PrivateUserPath;
    }

    /**
     * Stores the caller's reference without copying it, so later edits to that list on the
     * caller's side are visible here.
     */
    public void setEntry1PrivateUserPath(ArrayList<Integer> entry1PrivateUserPath) {
        this.entry1PrivateUserPath = entry1PrivateUserPath;
    }

    public int getEntry1PrivateUserPathDelayTime() {
        return entry1PrivateUserPathDelayTime;
    }

    public void setEntry1PrivateUserPathDelayTime(int entry1PrivateUserPathDelayTime) {
        this.entry1PrivateUserPathDelayTime = entry1PrivateUserPathDelayTime;
    }

    public int getEntry2CircleTimeInterval() {
        return entry2CircleTimeInterval;
    }

    public void setEntry2CircleTimeInterval(int entry2CircleTimeInterval) {
        this.entry2CircleTimeInterval = entry2CircleTimeInterval;
    }

    public int getEntry2DisplayTimes() {
        return entry2DisplayTimes;
    }

    public void setEntry2DisplayTimes(int entry2DisplayTimes) {
        this.entry2DisplayTimes = entry2DisplayTimes;
    }

    public String getEntry2IconInfo() {
        return entry2IconInfo;
    }

    public void setEntry2IconInfo(String entry2IconInfo) {
        this.entry2IconInfo = entry2IconInfo;
    }

    public String getEntry2LandingUrl() {
        return entry2LandingUrl;
    }

    public void setEntry2LandingUrl(String entry2LandingUrl) {
        this.entry2LandingUrl = entry2LandingUrl;
    }

    public String getEntry2PicInfo() {
        return entry2PicInfo;
    }

    public void setEntry2PicInfo(String entry2PicInfo) {
        this.entry2PicInfo = entry2PicInfo;
    }

    public String getEntry2PicName() {
        return entry2PicName;
    }

    public void setEntry2PicName(String entry2PicName) {
        this.entry2PicName = entry2PicName;
    }

    public ArrayList<Integer> getEntry2PrivateUserPath() {
        return entry2PrivateUserPath;
    }

    /**
     * Like the entry1 setter, this keeps the passed reference. Sharing one list between entry1 and
     * entry2 would make edits to either show in both.
     */
    public void setEntry2PrivateUserPath(ArrayList<Integer> entry2PrivateUserPath) {
        this.entry2PrivateUserPath = entry2PrivateUserPath;
    }

    public int getEntry2PrivateUserPathDelayTime() {
        return entry2PrivateUserPathDelayTime;
    }

    public void setEntry2PrivateUserPathDelayTime(int entry2PrivateUserPathDelayTime) {
        this.entry2PrivateUserPathDelayTime = entry2PrivateUserPathDelayTime;
    }

    public int getExecutedCleanType() {
        return executedCleanType;
    }

    public void setExecutedCleanType(int executedCleanType) {
        this.executedCleanType = executedCleanType;
    }

    public int getExecutedLandingType() {
        return executedLandingType;
    }

    public void setExecutedLandingType(int executedLandingType) {
        this.executedLandingType = executedLandingType;
    }

    public String getExecutedLandingUrl() {
        return executedLandingUrl;
    }

    public void setExecutedLandingUrl(String executedLandingUrl) {
        this.executedLandingUrl = executedLandingUrl;
    }

    public String getExecutedPicInfo() {
        return executedPicInfo;
    }

    public void setExecutedPicInfo(String executedPicInfo) {
        this.executedPicInfo = executedPicInfo;
    }

    /**
     * Returns the stored executed-state path, or null if it was never set.
     */
    public ArrayList<Integer> getExecutedPrivateUserPath() {
        return executedPrivateUserPath;
    }

    public void setExecutedPrivateUserPath(ArrayList<Integer> executedPrivateUserPath) {
        this.executedPrivateUserPath = executedPrivateUserPath;
    }

    public int getExecutedPrivateUserPathDelayTime() {
        return executedPrivateUserPathDelayTime;
    }

    public void setExecutedPrivateUserPathDelayTime(int executedPrivateUserPathDelayTime) {
        this.executedPrivateUserPathDelayTime = executedPrivateUserPathDelayTime;
    }

    public String getExecutedSubtitle() {
        return executedSubtitle;
    }

    public void setExecutedSubtitle(String executedSubtitle) {
        this.executedSubtitle = executedSubtitle;
    }

    public String getExecutedSubtitleColor() {
        return executedSubtitleColor;
    }

    public void setExecutedSubtitleColor(String executedSubtitleColor) {
        this.executedSubtitleColor = executedSubtitleColor;
    }

    public String getExecutedSubtitleKeyword() {
        return executedSubtitleKeyword;
    }

    public void setExecutedSubtitleKeyword(String executedSubtitleKeyword) {
        this.executedSubtitleKeyword = executedSubtitleKeyword;
    }

    public int getExecutedSubtitleMaxValue1() {
        return executedSubtitleMaxValue1;
    }

    public void setExecutedSubtitleMaxValue1(int executedSubtitleMaxValue1) {
        this.executedSubtitleMaxValue1 = executedSubtitleMaxValue1;
    }

    public int getExecutedSubtitleMinValue1() {
        return executedSubtitleMinValue1;
    }

    public void setExecutedSubtitleMinValue1(int executedSubtitleMinValue1) {
        this.executedSubtitleMinValue1 = executedSubtitleMinValue1;
    }

    public String getExecutedTitle() {
        return executedTitle;
    }

    public void setExecutedTitle(String executedTitle) {
        this.executedTitle = executedTitle;
    }

    public String getExecutedTitleColor() {
        return executedTitleColor;
    }

    public void setExecutedTitleColor(String executedTitleColor) {
        this.executedTitleColor = executedTitleColor;
    }

    public String getExecutedTitleKeyword() {
        return executedTitleKeyword;
    }

    public void setExecutedTitleKeyword(String executedTitleKeyword) {
        this.executedTitleKeyword = executedTitleKeyword;
    }

    public int getExecutedTitleMaxValue1() {
        return executedTitleMaxValue1;
    }

    public void setExecutedTitleMaxValue1(int executedTitleMaxValue1) {
        this.executedTitleMaxValue1 = executedTitleMaxValue1;
    }

    public int getExecutedTitleMinValue1() {
        return executedTitleMinValue1;
    }

    public void setExecutedTitleMinValue1(int executedTitleMinValue1) {
        this.executedTitleMinValue1 = executedTitleMinValue1;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the raw stored int. Any comparison with getNoticeStartTime is left to the caller,
     * because the two are never checked against each other.
     */
    public int getNoticeEndTime() {
        return noticeEndTime;
    }

    public void setNoticeEndTime(int noticeEndTime) {
        this.noticeEndTime = noticeEndTime;
    }

    public int getNoticeStartTime() {
        return noticeStartTime;
    }

    public void setNoticeStartTime(int noticeStartTime) {
        this.noticeStartTime = noticeStartTime;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public ArrayList<Integer> getPrivateUserPath() {
        return privateUserPath;
    }

    public void setPrivateUserPath(ArrayList<Integer> privateUserPath) {
        this.privateUserPath = privateUserPath;
    }

    public int getPrivateUserPathDelayTime() {
        return privateUserPathDelayTime;
    }

    public void setPrivateUserPathDelayTime(int privateUserPathDelayTime) {
        this.privateUserPathDelayTime = privateUserPathDelayTime;
    }

    public int getResetTime() {
        return resetTime;
    }

    public void setResetTime(int resetTime) {
        this.resetTime = resetTime;
    }

    public String getSingleButtonText() {
        return singleButtonText;
    }

    public void setSingleButtonText(String singleButtonText) {
        this.singleButtonText = singleButtonText;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitleKeyword() {
        return subtitleKeyword;
    }

    public void setSubtitleKeyword(String subtitleKeyword) {
        this.subtitleKeyword = subtitleKeyword;
    }

    public String getSubtitleKeywordColor() {
        return subtitleKeywordColor;
    }

    public void setSubtitleKeywordColor(String subtitleKeywordColor) {
        this.subtitleKeywordColor = subtitleKeywordColor;
    }

    public String getSubtitleKeywordReplace() {
        return subtitleKeywordReplace;
    }

    public void setSubtitleKeywordReplace(String subtitleKeywordReplace) {
        this.subtitleKeywordReplace = subtitleKeywordReplace;
    }

    public int getSubtitleMaxValue1() {
        return subtitleMaxValue1;
    }

    public void setSubtitleMaxValue1(int subtitleMaxValue1) {
        this.subtitleMaxValue1 = subtitleMaxValue1;
    }

    public int getSubtitleMaxValue2() {
        return subtitleMaxValue2;
    }

    public void setSubtitleMaxValue2(int subtitleMaxValue2) {
        this.subtitleMaxValue2 = subtitleMaxValue2;
    }

    public int getSubtitleMinValue1() {
        return subtitleMinValue1;
    }

    public void setSubtitleMinValue1(int subtitleMinValue1) {
        this.subtitleMinValue1 = subtitleMinValue1;
    }

    public int getSubtitleMinValue2() {
        return subtitleMinValue2;
    }

    public void setSubtitleMinValue2(int subtitleMinValue2) {
        this.subtitleMinValue2 = subtitleMinValue2;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * This getter and its setter define the property titleKeyWorldColor. Renaming either one
     * changes the property name seen by any name-based mapping.
     */
    public String getTitleKeyWorldColor() {
        return titleKeyWorldColor;
    }

    public void setTitleKeyWorldColor(String titleKeyWorldColor) {
        this.titleKeyWorldColor = titleKeyWorldColor;
    }

    public String getTitleKeyword() {
        return titleKeyword;
    }

    public void setTitleKeyword(String titleKeyword) {
        this.titleKeyword = titleKeyword;
    }

    public String getTitleKeywordReplace() {
        return titleKeywordReplace;
    }

    public void setTitleKeywordReplace(String titleKeywordReplace) {
        this.titleKeywordReplace = titleKeywordReplace;
    }

    public int getTitleMaxValue1() {
        return titleMaxValue1;
    }

    public void setTitleMaxValue1(int titleMaxValue1) {
        this.titleMaxValue1 = titleMaxValue1;
    }

    public int getTitleMinValue1() {
        return titleMinValue1;
    }

    public void setTitleMinValue1(int titleMinValue1) {
        this.titleMinValue1 = titleMinValue1;
    }

    public int getUnexecuted2CleanType() {
        return unexecuted2CleanType;
    }

    public void setUnexecuted2CleanType(int unexecuted2CleanType) {
        this.unexecuted2CleanType = unexecuted2CleanType;
    }

    public int getUnexecuted2LandingType() {
        return unexecuted2LandingType;
    }

    public void setUnexecuted2LandingType(int unexecuted2LandingType) {
        this.unexecuted2LandingType = unexecuted2LandingType;
    }

    public String getUnexecuted2LandingUrl() {
        return unexecuted2LandingUrl;
    }

    public void setUnexecuted2LandingUrl(String unexecuted2LandingUrl) {
        this.unexecuted2LandingUrl = unexecuted2LandingUrl;
    }

    public String getUnexecuted2PicInfo() {
        return unexecuted2PicInfo;
    }

    public void setUnexecuted2PicInfo(String unexecuted2PicInfo) {
        this.unexecuted2PicInfo = unexecuted2PicInfo;
    }

    /**
     * Returns the unexecuted2 path list as stored, null until set. Edits to the result change this
     * bean.
     */
    public ArrayList<Integer> getUnexecuted2PrivateUserPath() {
        return unexecuted2PrivateUserPath;
    }

    public void setUnexecuted2PrivateUserPath(ArrayList<Integer> unexecuted2PrivateUserPath) {
        this.unexecuted2PrivateUserPath = unexecuted2PrivateUserPath;
    }

    public int getUnexecuted2PrivateUserPathDelayTime() {
        return unexecuted2PrivateUserPathDelayTime;
    }

    public void setUnexecuted2PrivateUserPathDelayTime(int unexecuted2PrivateUserPathDelayTime) {
        this.unexecuted2PrivateUserPathDelayTime = unexecuted2PrivateUserPathDelayTime;
    }

    public String getUnexecuted2Subtitle() {
        return unexecuted2Subtitle;
    }

    public void setUnexecuted2Subtitle(String unexecuted2Subtitle) {
        this.unexecuted2Subtitle = unexecuted2Subtitle;
    }

    public String getUnexecuted2SubtitleColor() {
        return unexecuted2SubtitleColor;
    }

    public void setUnexecuted2SubtitleColor(String unexecuted2SubtitleColor) {
        this.unexecuted2SubtitleColor = unexecuted2SubtitleColor;
    }

    public String getUnexecuted2SubtitleKeyword() {
        return unexecuted2SubtitleKeyword;
    }

    public void setUnexecuted2SubtitleKeyword(String unexecuted2SubtitleKeyword) {
        this.unexecuted2SubtitleKeyword = unexecuted2SubtitleKeyword;
    }

    public int getUnexecuted2SubtitleMaxValue1() {
        return unexecuted2SubtitleMaxValue1;
    }

    public void setUnexecuted2SubtitleMaxValue1(int unexecuted2SubtitleMaxValue1) {
        this.unexecuted2SubtitleMaxValue1 = unexecuted2SubtitleMaxValue1;
    }

    public int getUnexecuted2SubtitleMinValue1() {
        return unexecuted2SubtitleMinValue1;
    }

    public void setUnexecuted2SubtitleMinValue1(int unexecuted2SubtitleMinValue1) {
        this.unexecuted2SubtitleMinValue1 = unexecuted2SubtitleMinValue1;
    }

    public String getUnexecuted2Title() {
        return unexecuted2Title;
    }

    public void setUnexecuted2Title(String unexecuted2Title) {
        this.unexecuted2Title = unexecuted2Title;
    }

    public String getUnexecuted2TitleColor() {
        return unexecuted2TitleColor;
    }

    public void setUnexecuted2TitleColor(String unexecuted2TitleColor) {
        this.unexecuted2TitleColor = unexecuted2TitleColor;
    }

    public String getUnexecuted2TitleKeyword() {
        return unexecuted2TitleKeyword;
    }

    public void setUnexecuted2TitleKeyword(String unexecuted2TitleKeyword) {
        this.unexecuted2TitleKeyword = unexecuted2TitleKeyword;
    }

    public int getUnexecuted2TitleMaxValue1() {
        return unexecuted2TitleMaxValue1;
    }

    public void setUnexecuted2TitleMaxValue1(int unexecuted2TitleMaxValue1) {
        this.unexecuted2TitleMaxValue1 = unexecuted2TitleMaxValue1;
    }

    public int getUnexecuted2TitleMinValue1() {
        return unexecuted2TitleMinValue1;
    }

    public void setUnexecuted2TitleMinValue1(int unexecuted2TitleMinValue1) {
        this.unexecuted2TitleMinValue1 = unexecuted2TitleMinValue1;
    }

    public int getUnexecuted3CleanType() {
        return unexecuted3CleanType;
    }

    public void setUnexecuted3CleanType(int unexecuted3CleanType) {
        this.unexecuted3CleanType = unexecuted3CleanType;
    }

    public int getUnexecuted3LandingType() {
        return unexecuted3LandingType;
    }

    public void setUnexecuted3LandingType(int unexecuted3LandingType) {
        this.unexecuted3LandingType = unexecuted3LandingType;
    }

    public String getUnexecuted3LandingUrl() {
        return unexecuted3LandingUrl;
    }

    public void setUnexecuted3LandingUrl(String unexecuted3LandingUrl) {
        this.unexecuted3LandingUrl = unexecuted3LandingUrl;
    }

    public String getUnexecuted3PicInfo() {
        return unexecuted3PicInfo;
    }

    public void setUnexecuted3PicInfo(String unexecuted3PicInfo) {
        this.unexecuted3PicInfo = unexecuted3PicInfo;
    }

    /**
     * Returns the unexecuted3 path list as stored, null until set. It is a separate field from the
     * unexecuted2 and executed lists.
     */
    public ArrayList<Integer> getUnexecuted3PrivateUserPath() {
        return unexecuted3PrivateUserPath;
    }

    public void setUnexecuted3PrivateUserPath(ArrayList<Integer> unexecuted3PrivateUserPath) {
        this.unexecuted3PrivateUserPath = unexecuted3PrivateUserPath;
    }

    public int getUnexecuted3PrivateUserPathDelayTime() {
        return unexecuted3PrivateUserPathDelayTime;
    }

    public void setUnexecuted3PrivateUserPathDelayTime(int unexecuted3PrivateUserPathDelayTime) {
        this.unexecuted3PrivateUserPathDelayTime = unexecuted3PrivateUserPathDelayTime;
    }

    public String getUnexecuted3Subtitle() {
        return unexecuted3Subtitle;
    }

    public void setUnexecuted3Subtitle(String unexecuted3Subtitle) {
        this.unexecuted3Subtitle = unexecuted3Subtitle;
    }

    public String getUnexecuted3SubtitleColor() {
        return unexecuted3SubtitleColor;
    }

    public void setUnexecuted3SubtitleColor(String unexecuted3SubtitleColor) {
        this.unexecuted3SubtitleColor = unexecuted3SubtitleColor;
    }

    public String getUnexecuted3SubtitleKeyword() {
        return unexecuted3SubtitleKeyword;
    }

    public void setUnexecuted3SubtitleKeyword(String unexecuted3SubtitleKeyword) {
        this.unexecuted3SubtitleKeyword = unexecuted3SubtitleKeyword;
    }

    public int getUnexecuted3SubtitleMaxValue1() {
        return unexecuted3SubtitleMaxValue1;
    }

    public void setUnexecuted3SubtitleMaxValue1(int unexecuted3SubtitleMaxValue1) {
        this.unexecuted3SubtitleMaxValue1 = unexecuted3SubtitleMaxValue1;
    }

    public int getUnexecuted3SubtitleMinValue1() {
        return unexecuted3SubtitleMinValue1;
    }

    public void setUnexecuted3SubtitleMinValue1(int unexecuted3SubtitleMinValue1) {
        this.unexecuted3SubtitleMinValue1 = unexecuted3SubtitleMinValue1;
    }

    public String getUnexecuted3Title() {
        return unexecuted3Title;
    }

    public void setUnexecuted3Title(String unexecuted3Title) {
        this.unexecuted3Title = unexecuted3Title;
    }

    public String getUnexecuted3TitleColor() {
        return unexecuted3TitleColor;
    }

    public void setUnexecuted3TitleColor(String unexecuted3TitleColor) {
        this.unexecuted3TitleColor = unexecuted3TitleColor;
    }

    public String getUnexecuted3TitleKeyword() {
        return unexecuted3TitleKeyword;
    }

    public void setUnexecuted3TitleKeyword(String unexecuted3TitleKeyword) {
        this.unexecuted3TitleKeyword = unexecuted3TitleKeyword;
    }

    public int getUnexecuted3TitleMaxValue1() {
        return unexecuted3TitleMaxValue1;
    }

    public void setUnexecuted3TitleMaxValue1(int unexecuted3TitleMaxValue1) {
        this.unexecuted3TitleMaxValue1 = unexecuted3TitleMaxValue1;
    }

    public int getUnexecuted3TitleMinValue1() {
        return unexecuted3TitleMinValue1;
    }

    public void setUnexecuted3TitleMinValue1(int unexecuted3TitleMinValue1) {
        this.unexecuted3TitleMinValue1 = unexecuted3TitleMinValue1;
    }

    /**
     * Returns the single interval value, 0 if it was never set.
     */
    public int getUnexecutedInterval() {
        return unexecutedInterval;
    }

    public void setUnexecutedInterval(int unexecutedInterval) {
        this.unexecutedInterval = unexecutedInterval;
    }

    /**
     * Uses the is prefix, so under JavaBean rules the property is blockDeveloper. The same holds
     * for every boolean accessor below.
     */
    public boolean isBlockDeveloper() {
        return blockDeveloper;
    }

    public void setBlockDeveloper(boolean blockDeveloper) {
        this.blockDeveloper = blockDeveloper;
    }

    public boolean isBlockDeveloperConnectComputer() {
        return blockDeveloperConnectComputer;
    }

    public void setBlockDeveloperConnectComputer(boolean blockDeveloperConnectComputer) {
        this.blockDeveloperConnectComputer = blockDeveloperConnectComputer;
    }

    public boolean isCloseEntry() {
        return closeEntry;
    }

    public void setCloseEntry(boolean closeEntry) {
        this.closeEntry = closeEntry;
    }

    public boolean isEntry1ShowTips() {
        return entry1ShowTips;
    }

    public void setEntry1ShowTips(boolean entry1ShowTips) {
        this.entry1ShowTips = entry1ShowTips;
    }

    public boolean isEntry2ShowTips() {
        return entry2ShowTips;
    }

    public void setEntry2ShowTips(boolean entry2ShowTips) {
        this.entry2ShowTips = entry2ShowTips;
    }

    public boolean isOpenAppBlacklist() {
        return openAppBlacklist;
    }

    public void setOpenAppBlacklist(boolean openAppBlacklist) {
        this.openAppBlacklist = openAppBlacklist;
    }

    /**
     * Returns false unless setPutCardEffective(true) was called.
     */
    public boolean isPutCardEffective() {
        return putCardEffective;
    }

    public void setPutCardEffective(boolean putCardEffective) {
        this.putCardEffective = putCardEffective;
    }

    public boolean isMessageCenterDisplay() {
        return messageCenterDisplay;
    }

    public void setMessageCenterDisplay(boolean messageCenterDisplay) {
        this.messageCenterDisplay = messageCenterDisplay;
    }

    public boolean isNoticeBoardDisplay() {
        return noticeBoardDisplay;
    }

    public void setNoticeBoardDisplay(boolean noticeBoardDisplay) {
        this.noticeBoardDisplay = noticeBoardDisplay;
    }

    public boolean isOpenSplash() {
        return openSplash;
    }

    public void setOpenSplash(boolean openSplash) {
        this.openSplash = openSplash;
    }

    /**
     * Returns false by default. This flag is independent of openSplash and the other display
     * flags.
     */
    public boolean isOpenSuspension() {
        return openSuspension;
    }

    public void setOpenSuspension(boolean openSuspension) {
        this.openSuspension = openSuspension;
    }
}
