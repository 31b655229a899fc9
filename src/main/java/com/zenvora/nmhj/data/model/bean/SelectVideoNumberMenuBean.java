/*
 * Describes one entry of an episode picker menu: a label, a start and an end episode number, and a
 * selected flag. Nothing here checks that the start is not above the end, or fixes whether the
 * bounds are inclusive.
 */
package com.zenvora.nmhj.data.model.bean;

/**
 * @Description 选集菜单实体类
 */
public class SelectVideoNumberMenuBean {
    private int endVideoNumber;
    private String menuName;
    /**
     * The accessors drop the "is" prefix and are named isSelect and setSelect. The flag is false
     * until set.
     */
    private boolean isSelect;
    private int startVideoNumber;


    public int getEndVideoNumber() {
        return endVideoNumber;
    }

    public String getMenuName() {
        return menuName;
    }

    public int getStartVideoNumber() {
        return startVideoNumber;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setEndVideoNumber(int endVideoNumber) {
        this.endVideoNumber = endVideoNumber;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setStartVideoNumber(int startVideoNumber) {
        this.startVideoNumber = startVideoNumber;
    }
}
