/*
 * Holds the list of purchased short dramas as strings. The getter returns the stored ArrayList
 * itself, so every caller shares one instance, and the list is null until set.
 */
package com.zenvora.nmhj.data.model.bean;

import java.util.ArrayList;

/**
 * 已购买短剧列表的实体类
 */
public class ShortVideoBugListBean {
    private ArrayList<String> purchasedShortDramaList;

    public ArrayList<String> getPurchasedShortDramaList() {
        return purchasedShortDramaList;
    }

    public void setPurchasedShortDramaList(ArrayList<String> purchasedShortDramaList) {
        this.purchasedShortDramaList = purchasedShortDramaList;
    }
}
