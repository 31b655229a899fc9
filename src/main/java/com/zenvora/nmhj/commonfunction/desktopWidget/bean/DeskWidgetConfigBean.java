/*
 * Holds one widget configuration reply as a tree of plain beans: a single template of int limits
 * and switches, then a list of widget entries, each with its own list of text-slot beans. Every
 * class is a mutable bean with a getter and setter per field and no logic, so ints start at 0 and
 * strings and lists at null until set. The nested classes implement Serializable too, which Java
 * serialization needs for every object reached from the outer bean.
 */
package com.zenvora.nmhj.commonfunction.desktopWidget.bean;

import java.io.Serializable;
import java.util.List;

/** 桌面挂件配置 (getDesktopPendantConfig). */
public class DeskWidgetConfigBean implements Serializable {
    /**
     * One template for the whole reply; it is null until set, so readers of its ints have to check
     * it first.
     */
    private DesktopPendantTemplateVOBean desktopPendantTemplateVO;
    /**
     * The element type is the OrdinaryNoticeConfigVOBean nested in this class, not the one of the
     * same name in NoticeConfigBean; the two are unrelated types, so a list of one cannot be
     * assigned to the other.
     */
    private List<OrdinaryNoticeConfigVOBean> desktopPendantConfigVOList;

    public DesktopPendantTemplateVOBean getDesktopPendantTemplateVO() {
        return desktopPendantTemplateVO;
    }

    public void setDesktopPendantTemplateVO(DesktopPendantTemplateVOBean desktopPendantTemplateVO) {
        this.desktopPendantTemplateVO = desktopPendantTemplateVO;
    }

    /**
     * Returns the held list itself, so changes made through it reach this bean; it is null when
     * the list was never set.
     */
    public List<OrdinaryNoticeConfigVOBean> getDesktopPendantConfigVOList() {
        return desktopPendantConfigVOList;
    }

    public void setDesktopPendantConfigVOList(List<OrdinaryNoticeConfigVOBean> desktopPendantConfigVOList) {
        this.desktopPendantConfigVOList = desktopPendantConfigVOList;
    }

    /**
     * Thirteen int fields with only accessors. The three tab switches and the three pop close
     * switches are ints rather than booleans, so this class passes on any value, and the meaning
     * of each value lies with its readers.
     */
    public static class DesktopPendantTemplateVOBean implements Serializable {
        /**
         * No unit is fixed in this class for this or the other time and interval fields; the int
         * holds the number exactly as given.
         */
        private int loopMonitorTime;
        private int answerXTrigger;
        private int shortVideoPageStayXSeconds;
        private int singleStartRequestAddMaxNum;
        private int extractAuditPopCloseSwitch;
        /**
         * Kept beside singleStartRequestAddMaxNum with no check between them, so a value below the
         * per-start limit is stored as given.
         */
        private int allRequestAddMaxNum;
        private int extractSuccessPopCloseSwitch;
        private int extractFailurePopCloseSwitch;
        private int tab4ToTab1Switch;
        private int tab4ToTab2Switch;
        private int tab4ToTab3Switch;
        private int startupAppTime;
        /**
         * This is 0 until set, and 0 is also what an absent value looks like, so the two cases
         * cannot be told apart here.
         */
        private int requestAddMinInterval;

        public int getLoopMonitorTime() {
            return loopMonitorTime;
        }

        /**
         * Like every setter here, it stores the value without a range check, so a negative number
         * is kept as is.
         */
        public void setLoopMonitorTime(int loopMonitorTime) {
            this.loopMonitorTime = loopMonitorTime;
        }

        public int getAnswerXTrigger() {
            return answerXTrigger;
        }

        public void setAnswerXTrigger(int answerXTrigger) {
            this.answerXTrigger = answerXTrigger;
        }

        public int getShortVideoPageStayXSeconds() {
            return shortVideoPageStayXSeconds;
        }

        public void setShortVideoPageStayXSeconds(int shortVideoPageStayXSeconds) {
            this.shortVideoPageStayXSeconds = shortVideoPageStayXSeconds;
        }

        public int getSingleStartRequestAddMaxNum() {
            return singleStartRequestAddMaxNum;
        }

        public void setSingleStartRequestAddMaxNum(int singleStartRequestAddMaxNum) {
            this.singleStartRequestAddMaxNum = singleStartRequestAddMaxNum;
        }

        public int getExtractAuditPopCloseSwitch() {
            return extractAuditPopCloseSwitch;
        }

        public void setExtractAuditPopCloseSwitch(int extractAuditPopCloseSwitch) {
            this.extractAuditPopCloseSwitch = extractAuditPopCloseSwitch;
        }

        public int getAllRequestAddMaxNum() {
            return allRequestAddMaxNum;
        }

        public void setAllRequestAddMaxNum(int allRequestAddMaxNum) {
            this.allRequestAddMaxNum = allRequestAddMaxNum;
        }

        public int getExtractSuccessPopCloseSwitch() {
            return extractSuccessPopCloseSwitch;
        }

        public void setExtractSuccessPopCloseSwitch(int extractSuccessPopCloseSwitch) {
            this.extractSuccessPopCloseSwitch = extractSuccessPopCloseSwitch;
        }

        public int getExtractFailurePopCloseSwitch() {
            return extractFailurePopCloseSwitch;
        }

        public void setExtractFailurePopCloseSwitch(int extractFailurePopCloseSwitch) {
            this.extractFailurePopCloseSwitch = extractFailurePopCloseSwitch;
        }

        public int getTab4ToTab1Switch() {
            return tab4ToTab1Switch;
        }

        public void setTab4ToTab1Switch(int tab4ToTab1Switch) {
            this.tab4ToTab1Switch = tab4ToTab1Switch;
        }

        public int getTab4ToTab2Switch() {
            return tab4ToTab2Switch;
        }

        public void setTab4ToTab2Switch(int tab4ToTab2Switch) {
            this.tab4ToTab2Switch = tab4ToTab2Switch;
        }

        public int getTab4ToTab3Switch() {
            return tab4ToTab3Switch;
        }

        public void setTab4ToTab3Switch(int tab4ToTab3Switch) {
            this.tab4ToTab3Switch = tab4ToTab3Switch;
        }

        public int getStartupAppTime() {
            return startupAppTime;
        }

        public void setStartupAppTime(int startupAppTime) {
            this.startupAppTime = startupAppTime;
        }

        public int getRequestAddMinInterval() {
            return requestAddMinInterval;
        }

        public void setRequestAddMinInterval(int requestAddMinInterval) {
            this.requestAddMinInterval = requestAddMinInterval;
        }
    }

    /**
     * One widget entry. It has the same simple name as the list element in NoticeConfigBean but is
     * a separate class, and it has one relation list where that class has two.
     */
    public static class OrdinaryNoticeConfigVOBean implements Serializable {
        private int notificationBarStyle;
        /**
         * Kept as a String rather than a loaded image; it is null until set, and nothing here
         * checks its form.
         */
        private String outerBackgroundImage;
        /**
         * The entry's own id, separate from the id of each relation bean below; nothing here keeps
         * ids unique within the list.
         */
        private int id;
        private int reminderMinInterval;
        /**
         * Same name as the template field above; this class keeps both values and chooses neither,
         * so which one limits a widget depends on the reader.
         */
        private int singleStartRequestAddMaxNum;
        /**
         * Named for the widget but typed with the relation bean nested here; it is null until set,
         * and the getter hands back the list itself.
         */
        private List<OrdinaryNoticeConfigRelationVOListBean> desktopPendantConfigRelationVOList;

        public int getNotificationBarStyle() {
            return notificationBarStyle;
        }

        public void setNotificationBarStyle(int notificationBarStyle) {
            this.notificationBarStyle = notificationBarStyle;
        }

        public String getOuterBackgroundImage() {
            return outerBackgroundImage;
        }

        public void setOuterBackgroundImage(String outerBackgroundImage) {
            this.outerBackgroundImage = outerBackgroundImage;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getReminderMinInterval() {
            return reminderMinInterval;
        }

        public void setReminderMinInterval(int reminderMinInterval) {
            this.reminderMinInterval = reminderMinInterval;
        }

        public int getSingleStartRequestAddMaxNum() {
            return singleStartRequestAddMaxNum;
        }

        public void setSingleStartRequestAddMaxNum(int singleStartRequestAddMaxNum) {
            this.singleStartRequestAddMaxNum = singleStartRequestAddMaxNum;
        }

        public List<OrdinaryNoticeConfigRelationVOListBean> getDesktopPendantConfigRelationVOList() {
            return desktopPendantConfigRelationVOList;
        }

        /**
         * Stores the given list reference, so later changes to that list show through the getter.
         */
        public void setDesktopPendantConfigRelationVOList(List<OrdinaryNoticeConfigRelationVOListBean> desktopPendantConfigRelationVOList) {
            this.desktopPendantConfigRelationVOList = desktopPendantConfigRelationVOList;
        }

        /**
         * Three numbered slots, each with a keyword, keyword color, text color, text content and
         * xDefinitionNumBer, plus an entrance image, style, id and jump scene. The fields of slot
         * n share the suffix n, so adding a fourth slot means five new fields and their accessors.
         */
        public static class OrdinaryNoticeConfigRelationVOListBean implements Serializable {
            private String entranceBackgroundImage;
            private int entranceStyle;
            private int id;
            /**
             * entranceStyle and jumpScene are plain ints that start at 0; their values are passed
             * on unchecked.
             */
            private int jumpScene;
            private String keyWord1;
            private String keyWord2;
            private String keyWord3;
            /**
             * Color values are kept as Strings and not parsed here, so a malformed color only
             * shows up where a reader parses it.
             */
            private String keyWordColor1;
            private String keyWordColor2;
            private String keyWordColor3;
            private String textColor1;
            private String textColor2;
            private String textColor3;
            /**
             * Text for slot 1; it is null until set, like the other String fields.
             */
            private String textContent1;
            private String textContent2;
            private String textContent3;
            /**
             * The lowercase x before a capital letter keeps the getter name getxDefinitionNumBer1;
             * JavaBeans introspection then derives the property name xDefinitionNumBer1, which
             * matches the field.
             */
            private String xDefinitionNumBer1;
            private String xDefinitionNumBer2;
            private String xDefinitionNumBer3;

            public String getEntranceBackgroundImage() {
                return entranceBackgroundImage;
            }

            public void setEntranceBackgroundImage(String entranceBackgroundImage) {
                this.entranceBackgroundImage = entranceBackgroundImage;
            }

            public int getEntranceStyle() {
                return entranceStyle;
            }

            public void setEntranceStyle(int entranceStyle) {
                this.entranceStyle = entranceStyle;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getJumpScene() {
                return jumpScene;
            }

            public void setJumpScene(int jumpScene) {
                this.jumpScene = jumpScene;
            }

            public String getKeyWord1() {
                return keyWord1;
            }

            public void setKeyWord1(String keyWord1) {
                this.keyWord1 = keyWord1;
            }

            public String getKeyWord2() {
                return keyWord2;
            }

            public void setKeyWord2(String keyWord2) {
                this.keyWord2 = keyWord2;
            }

            public String getKeyWord3() {
                return keyWord3;
            }

            public void setKeyWord3(String keyWord3) {
                this.keyWord3 = keyWord3;
            }

            public String getKeyWordColor1() {
                return keyWordColor1;
            }

            public void setKeyWordColor1(String keyWordColor1) {
                this.keyWordColor1 = keyWordColor1;
            }

            public String getKeyWordColor2() {
                return keyWordColor2;
            }

            public void setKeyWordColor2(String keyWordColor2) {
                this.keyWordColor2 = keyWordColor2;
            }

            public String getKeyWordColor3() {
                return keyWordColor3;
            }

            public void setKeyWordColor3(String keyWordColor3) {
                this.keyWordColor3 = keyWordColor3;
            }

            public String getTextColor1() {
                return textColor1;
            }

            public void setTextColor1(String textColor1) {
                this.textColor1 = textColor1;
            }

            public String getTextColor2() {
                return textColor2;
            }

            public void setTextColor2(String textColor2) {
                this.textColor2 = textColor2;
            }

            public String getTextColor3() {
                return textColor3;
            }

            public void setTextColor3(String textColor3) {
                this.textColor3 = textColor3;
            }

            public String getTextContent1() {
                return textContent1;
            }

            public void setTextContent1(String textContent1) {
                this.textContent1 = textContent1;
            }

            public String getTextContent2() {
                return textContent2;
            }

            public void setTextContent2(String textContent2) {
                this.textContent2 = textContent2;
            }

            public String getTextContent3() {
                return textContent3;
            }

            public void setTextContent3(String textContent3) {
                this.textContent3 = textContent3;
            }

            /**
             * Renaming this to getXDefinitionNumBer1 would change the derived property name to
             * XDefinitionNumBer1, so it would no longer match the field.
             */
            public String getxDefinitionNumBer1() {
                return xDefinitionNumBer1;
            }

            public void setxDefinitionNumBer1(String xDefinitionNumBer1) {
                this.xDefinitionNumBer1 = xDefinitionNumBer1;
            }

            public String getxDefinitionNumBer2() {
                return xDefinitionNumBer2;
            }

            public void setxDefinitionNumBer2(String xDefinitionNumBer2) {
                this.xDefinitionNumBer2 = xDefinitionNumBer2;
            }

            public String getxDefinitionNumBer3() {
                return xDefinitionNumBer3;
            }

            /**
             * The last accessor of the third slot; the setter stores null as given, which clears
             * the slot's value.
             */
            public void setxDefinitionNumBer3(String xDefinitionNumBer3) {
                this.xDefinitionNumBer3 = xDefinitionNumBer3;
            }
        }
    }
}
