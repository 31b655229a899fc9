/*
 * Describes one tab: an id, a label and two flags for selection and color change. Each flag is
 * readable through both an is-style and a get-style getter, and both return the same field.
 */
package com.zenvora.nmhj.data.model.bean;

/**
 * @Description TabLayout项实体类
 */
public class TabLayoutBean {
    private String tabId;
    /**
     * Starts false, so a new tab stays unselected until setSelect(true) is called.
     */
    private  boolean isSelect=false;
    /**
     * Starts true, unlike isSelect, so color change is on for a new tab unless it is turned off.
     */
    private boolean isChangeColor=true;
    private String tabName;


    public String getTabId() {
        return tabId;
    }

    public String getTabName() {
        return tabName;
    }

    public boolean isChangeColor() {
        return isChangeColor;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean getSelect() {
        return isSelect;
    }

    public boolean getChangeColor() {
        return isChangeColor;
    }

    public void setChangeColor(boolean changeColor) {
        isChangeColor = changeColor;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    /**
     * The parameter is named item but is stored in tabName, with no trimming or null check.
     */
    public void setTabName(String item) {
        this.tabName = item;
    }
}
