/*
 * Plain holder for the data of a membership discount window, stored and returned through direct
 * accessors with no validation or derived values.
 */
package com.zenvora.nmhj.data.model.bean;

/**
 * 开通会员时展示的优惠时段,在此时间内才有优惠
 */
public class OpenVipPreferentiaEndTimeBean  {
    private int cardType;
    private long endTime;
    /**
     * The accessors drop the leading "is": the getter is isOpenActivity and the setter is
     * setOpenActivity. The flag is false until set.
     */
    private boolean isOpenActivity;
    private int preferentialHour;

    public int getCardType() {
        return cardType;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getPreferentialHour() {
        return preferentialHour;
    }

    public boolean isOpenActivity() {
        return isOpenActivity;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setOpenActivity(boolean openActivity) {
        isOpenActivity = openActivity;
    }

    public void setPreferentialHour(int preferentialHour) {
        this.preferentialHour = preferentialHour;
    }
}
