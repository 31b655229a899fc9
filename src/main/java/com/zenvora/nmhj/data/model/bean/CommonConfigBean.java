/*
 * Holds one flat set of configuration values, mostly ints plus a few doubles, booleans and
 * strings, behind plain getters and setters, and implements Serializable so the whole object can
 * be written out and read back. No method here reads one field while writing another, and nothing
 * is range-checked, clamped or parsed; the only conversion is in two overloaded setters that widen
 * an int argument to double. Any field never set keeps the Java default: 0, 0.0, false or null. An
 * instance is passed by reference, so a setter call is seen by every holder of that object.
 */
package com.zenvora.nmhj.data.model.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class's structure; adding,
 * removing or retyping a field changes that number, and a stream written with the older shape then
 * fails to read back with InvalidClassException.
 */
public class CommonConfigBean implements Serializable {

    /**
     * priorLevel and id are plain ints with no ordering or uniqueness rule enforced here; two
     * instances may carry the same id.
     */
    private int priorLevel;
    private int id;
    /**
     * adStorm and the two intervals after it are independent ints; the class does not tie the
     * intervals to the adStorm value, so an interval is kept and returned even when adStorm is 0.
     */
    private int adStorm;
    private int adStormIncentiveVideoAnswerInterval;
    private int adStormScreenInsertInterval;
    private int answerAdAnswerInterval;
    /**
     * Kept as text, not a number: a reader must parse it and handle null, which it stays until
     * setAnswerMaxCash runs, and a non-numeric string is stored without complaint.
     */
    private String answerMaxCash;
    /**
     * No unit is fixed by this class; the int is stored exactly as set, so zero or a negative
     * value reaches whoever schedules with it unchanged.
     */
    private int configureRequestInterval;
    /**
     * The low-price fields on this and the next lines are separate values and this class never
     * checks one against another.
     */
    private int lowPriceAdMaxValue;
    private int lowPriceAdSwitching;    // 低价广告通量切换开关 0-关闭 1-开启
    private int lowPriceEcpmEvaluation; // 低价广告价格评估开关 0-关闭 1-开启
    /**
     * Stays null until set; the setter accepts any string, empty included, so a reader that needs
     * an id has to test for both.
     */
    private String lowPriceHeadlineAppId;    // 低价广告头条APPID
    private int screenInsertAdAnswerInterval;
    /**
     * alipayLoginDelay and wechatLoginDelay are separate ints with no shared default; each stays 0
     * until its own setter runs.
     */
    private int alipayLoginDelay;
    private int wechatLoginDelay;
    /**
     * A boolean, unlike int switches such as newUserCashAdSwitch, so its getter is
     * isNewUserRewardSwitch rather than a get-prefixed name; the same holds for the other boolean
     * fields.
     */
    private boolean newUserRewardSwitch;    // 新用户现金红包开关
    private int newUserRewardYuanBaoNum;    // 新用户元宝奖励数量
    /**
     * Stored as binary floating point, so a value such as 0.1 is not held exactly; adding several
     * amounts or printing one without fixed decimals can show tiny fractional errors.
     */
    private double newUserRewardMoney;      // 新用户现金奖励数量
    private boolean newUserRewardPopupSwitch;       // 新用户进入默认弹出领取奖励窗口
    /**
     * Shares its name stem with answerAdAnswerInterval but is held as a String, so it is not
     * interchangeable with that int; callers parse it themselves and must handle null.
     */
    private String newAnswerAdAnswerInterval;
    private boolean newUserAwardStatus;
    private int newUserCashAdSwitch;
    /**
     * newUserCashAmount is an int while newUserCashVirtualAmount two lines below is a double; the
     * class keeps no relation between them, so each must be set on its own.
     */
    private int newUserCashAmount;
    private double newUserNoAdCashVirtualAmount;
    private double newUserCashVirtualAmount;
    private int newUserCashPopupSwitch;
    private int newUserCashPopShowAmount;
    private int newUserDoubleCashSwitch;
    /**
     * firstStartShow, its countdown and its layout are three unrelated ints here, mirrored by the
     * subsequentStartShow trio further down; setting one of a trio leaves the others at whatever
     * they held.
     */
    private int firstStartShow;
    private int firstStartShowCountdown;
    private int firstStartShowLayout;
    private boolean redBagPopupCloseSwitch;
    private int timingOfTurnTime;
    private int newPersonGuide2;
    private int newPersonGuide3;
    private int newUserCashButtonCountdown;
    private int newUserDoubleCashCountdown;
    private int newUserNoAdCashAmount;
    private int newUserCashCloseButtonShowTime;

    private int newUserCashClickCloseGetReward;
    private int showVipIfNoRecommend;
    private int popAutoDoubleCountdown;
    private int popBarrageSwitch;
    private int homePageTab;
    private int newUserCashPopupCloseButton;
    private int detainmentWindowSwitch;
    /**
     * Reward3 pairs an int cash amount with a double virtual amount; the double field has two
     * setters, one taking int and one taking double, both writing this same field.
     */
    private int newUserCashReward3CashAmount;
    private double newUserCashReward3VirtualAmount;
    private int subsequentStartShow;
    private int subsequentStartShowLayout;
    private int subsequentStartShowCountdown;
    /**
     * Held apart from newUserCashPopupSwitch; the two ints are set and read independently and
     * nothing here keeps them in step.
     */
    private int newUserCashPopupSwitchV230606;
    private int newUserCashSwitchV230606;
    /**
     * Button texts are Strings that stay null until set, and null is handed on unchanged to
     * whatever displays them.
     */
    private String newUserCashReward1ButtonText;
    private int newUserCashReward1CountdownTime;
    private int newUserCashReward1CashAmount;
    private double newUserCashReward1VirtualAmount;
    private String newUserCashReward2ButtonText;
    private int newUserCashReward2CashAmount;
    private double newUserCashReward2VirtualAmount;
    /**
     * Reward2Switch and Reward1AdWatchSwitch are ints, not booleans; any int is accepted, so the
     * reader deciding on them picks which numbers count as on.
     */
    private int newUserCashReward2Switch;
    private int newUserCashReward1AdWatchSwitch;
    private int adNumber;
    private int autoAdDelayTime;
    private int autoAdNum;
    private int redPacketNum;
    private int screenTimeoutPeriod;
    private int screenStayAdConfigDuration;
    private int videoAdVideoInterval;

    /**
     * These two mirror videoAdVideoInterval and adNumber but are stored separately; setting the
     * general values does not change them, and the reverse also holds.
     */
    private int shortDramaDetailAdConfigVideoAdVideoInterval;
    private int shortDramaDetailAdConfigAdNumber;

    public int getAdNumber() {
        return adNumber;
    }

    public void setAdNumber(int adNumber) {
        this.adNumber = adNumber;
    }

    public int getAutoAdDelayTime() {
        return autoAdDelayTime;
    }

    public void setAutoAdDelayTime(int autoAdDelayTime) {
        this.autoAdDelayTime = autoAdDelayTime;
    }

    public int getRedPacketNum() {
        return redPacketNum;
    }

    public int getAutoAdNum() {
        return autoAdNum;
    }

    public void setAutoAdNum(int autoAdNum) {
        this.autoAdNum = autoAdNum;
    }

    public int getScreenTimeoutPeriod() {
        return screenTimeoutPeriod;
    }

    public void setScreenTimeoutPeriod(int screenTimeoutPeriod) {
        this.screenTimeoutPeriod = screenTimeoutPeriod;
    }

    public int getScreenStayAdConfigDuration() {
        return screenStayAdConfigDuration;
    }

    public void setScreenStayAdConfigDuration(int screenStayAdConfigDuration) {
        this.screenStayAdConfigDuration = screenStayAdConfigDuration;
    }

    public int getVideoAdVideoInterval() {
        return videoAdVideoInterval;
    }

    public void setVideoAdVideoInterval(int videoAdVideoInterval) {
        this.videoAdVideoInterval = videoAdVideoInterval;
    }

    public int getShortDramaDetailAdConfigVideoAdVideoInterval() {
        return shortDramaDetailAdConfigVideoAdVideoInterval;
    }

    public void setShortDramaDetailAdConfigVideoAdVideoInterval(int shortDramaDetailAdConfigVideoAdVideoInterval) {
        this.shortDramaDetailAdConfigVideoAdVideoInterval = shortDramaDetailAdConfigVideoAdVideoInterval;
    }

    public int getShortDramaDetailAdConfigAdNumber() {
        return shortDramaDetailAdConfigAdNumber;
    }

    public void setShortDramaDetailAdConfigAdNumber(int shortDramaDetailAdConfigAdNumber) {
        this.shortDramaDetailAdConfigAdNumber = shortDramaDetailAdConfigAdNumber;
    }

    public int getNewUserCashClickCloseGetReward() {
        return newUserCashClickCloseGetReward;
    }

    public void setNewUserCashClickCloseGetReward(int newUserCashClickCloseGetReward) {
        this.newUserCashClickCloseGetReward = newUserCashClickCloseGetReward;
    }

    public int getShowVipIfNoRecommend() {
        return showVipIfNoRecommend;
    }

    public void setShowVipIfNoRecommend(int showVipIfNoRecommend) {
        this.showVipIfNoRecommend = showVipIfNoRecommend;
    }

    public int getPopAutoDoubleCountdown() {
        return popAutoDoubleCountdown;
    }

    public void setPopAutoDoubleCountdown(int popAutoDoubleCountdown) {
        this.popAutoDoubleCountdown = popAutoDoubleCountdown;
    }

    public int getPopBarrageSwitch() {
        return popBarrageSwitch;
    }

    public void setPopBarrageSwitch(int popBarrageSwitch) {
        this.popBarrageSwitch = popBarrageSwitch;
    }

    /**
     * Returns the stored int as is; 0 comes back both when 0 was set and when the setter was never
     * called, so a caller cannot tell the two apart.
     */
    public int getNewUserCashCloseButtonShowTime() {
        return newUserCashCloseButtonShowTime;
    }

    public void setNewUserCashCloseButtonShowTime(int newUserCashCloseButtonShowTime) {
        this.newUserCashCloseButtonShowTime = newUserCashCloseButtonShowTime;
    }

    /**
     * Returns the double even when it was set through the int overload below, so a caller sees 3.0
     * after setNewUserCashReward1VirtualAmount(3).
     */
    public double getNewUserCashReward1VirtualAmount() {
        return newUserCashReward1VirtualAmount;
    }

    public void setNewUserCashReward1VirtualAmount(double newUserCashReward1VirtualAmount) {
        this.newUserCashReward1VirtualAmount = newUserCashReward1VirtualAmount;
    }

    /**
     * Overload for int callers: Java picks this one for an int argument by exact match and widens
     * it, so passing 3 stores 3.0, the same result the double setter gives; passing 3.5 picks the
     * double version. Every int converts to double exactly, so no precision is lost here.
     */
    public void setNewUserCashReward1VirtualAmount(int newUserCashReward1VirtualAmount) {
        this.newUserCashReward1VirtualAmount = newUserCashReward1VirtualAmount;
    }

    public double getNewUserCashReward2VirtualAmount() {
        return newUserCashReward2VirtualAmount;
    }

    /**
     * Reward2 has only this double setter; an int argument still compiles and widens
     * automatically, so setNewUserCashReward2VirtualAmount(2) stores 2.0 just as the Reward1 and
     * Reward3 int overloads would.
     */
    public void setNewUserCashReward2VirtualAmount(double newUserCashReward2VirtualAmount) {
        this.newUserCashReward2VirtualAmount = newUserCashReward2VirtualAmount;
    }

    public int getNewUserCashReward1CashAmount() {
        return newUserCashReward1CashAmount;
    }

    public void setNewUserCashReward1CashAmount(int newUserCashReward1CashAmount) {
        this.newUserCashReward1CashAmount = newUserCashReward1CashAmount;
    }

    public int getNewUserCashReward2CashAmount() {
        return newUserCashReward2CashAmount;
    }

    public void setNewUserCashReward2CashAmount(int newUserCashReward2CashAmount) {
        this.newUserCashReward2CashAmount = newUserCashReward2CashAmount;
    }

    public double getNewUserCashReward3VirtualAmount() {
        return newUserCashReward3VirtualAmount;
    }

    /**
     * Same widening as the Reward1 int overload: 5 is stored as 5.0 in the single double field
     * that the double overload below also writes.
     */
    public void setNewUserCashReward3VirtualAmount(int newUserCashReward3VirtualAmount) {
        this.newUserCashReward3VirtualAmount = newUserCashReward3VirtualAmount;
    }

    public void setNewUserCashReward3VirtualAmount(double newUserCashReward3VirtualAmount) {
        this.newUserCashReward3VirtualAmount = newUserCashReward3VirtualAmount;
    }

    public int getNewUserCashReward3CashAmount() {
        return newUserCashReward3CashAmount;
    }

    public void setNewUserCashReward3CashAmount(int newUserCashReward3CashAmount) {
        this.newUserCashReward3CashAmount = newUserCashReward3CashAmount;
    }

    public int getNewUserCashReward2Switch() {
        return newUserCashReward2Switch;
    }

    public void setNewUserCashReward2Switch(int newUserCashReward2Switch) {
        this.newUserCashReward2Switch = newUserCashReward2Switch;
    }

    public int getNewUserCashReward1AdWatchSwitch() {
        return newUserCashReward1AdWatchSwitch;
    }

    public void setNewUserCashReward1AdWatchSwitch(int newUserCashReward1AdWatchSwitch) {
        this.newUserCashReward1AdWatchSwitch = newUserCashReward1AdWatchSwitch;
    }

    public int getHomePageTab() {
        return homePageTab;
    }

    public void setHomePageTab(int homePageTab) {
        this.homePageTab = homePageTab;
    }

    public int getNewUserCashPopupCloseButton() {
        return newUserCashPopupCloseButton;
    }

    public void setNewUserCashPopupCloseButton(int newUserCashPopupCloseButton) {
        this.newUserCashPopupCloseButton = newUserCashPopupCloseButton;
    }

    public int getDetainmentWindowSwitch() {
        return detainmentWindowSwitch;
    }

    public void setDetainmentWindowSwitch(int detainmentWindowSwitch) {
        this.detainmentWindowSwitch = detainmentWindowSwitch;
    }

    public int getNewUserNoAdCashAmount() {
        return newUserNoAdCashAmount;
    }

    public void setNewUserNoAdCashAmount(int newUserNoAdCashAmount) {
        this.newUserNoAdCashAmount = newUserNoAdCashAmount;
    }

    /**
     * This double is paired with the int newUserNoAdCashAmount; the class neither derives one from
     * the other nor keeps them consistent.
     */
    public double getNewUserNoAdCashVirtualAmount() {
        return newUserNoAdCashVirtualAmount;
    }

    public void setNewUserNoAdCashVirtualAmount(double newUserNoAdCashVirtualAmount) {
        this.newUserNoAdCashVirtualAmount = newUserNoAdCashVirtualAmount;
    }

    public int getNewUserDoubleCashCountdown() {
        return newUserDoubleCashCountdown;
    }

    public void setNewUserDoubleCashCountdown(int newUserDoubleCashCountdown) {
        this.newUserDoubleCashCountdown = newUserDoubleCashCountdown;
    }

    public int getNewUserCashButtonCountdown() {
        return newUserCashButtonCountdown;
    }

    public void setNewUserCashButtonCountdown(int newUserCashButtonCountdown) {
        this.newUserCashButtonCountdown = newUserCashButtonCountdown;
    }

    public int getNewPersonGuide2() {
        return newPersonGuide2;
    }

    public void setNewPersonGuide2(int newPersonGuide2) {
        this.newPersonGuide2 = newPersonGuide2;
    }

    public int getNewPersonGuide3() {
        return newPersonGuide3;
    }

    public void setNewPersonGuide3(int newPersonGuide3) {
        this.newPersonGuide3 = newPersonGuide3;
    }

    public int getPriorLevel() {
        return priorLevel;
    }

    public void setPriorLevel(int priorLevel) {
        this.priorLevel = priorLevel;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAdStorm() {
        return adStorm;
    }

    public void setAdStorm(int adStorm) {
        this.adStorm = adStorm;
    }

    public int getAdStormIncentiveVideoAnswerInterval() {
        return adStormIncentiveVideoAnswerInterval;
    }

    public void setAdStormIncentiveVideoAnswerInterval(int adStormIncentiveVideoAnswerInterval) {
        this.adStormIncentiveVideoAnswerInterval = adStormIncentiveVideoAnswerInterval;
    }

    public int getAdStormScreenInsertInterval() {
        return adStormScreenInsertInterval;
    }

    public void setAdStormScreenInsertInterval(int adStormScreenInsertInterval) {
        this.adStormScreenInsertInterval = adStormScreenInsertInterval;
    }

    public int getAnswerAdAnswerInterval() {
        return answerAdAnswerInterval;
    }

    public void setAnswerAdAnswerInterval(int answerAdAnswerInterval) {
        this.answerAdAnswerInterval = answerAdAnswerInterval;
    }

    public String getAnswerMaxCash() {
        return answerMaxCash;
    }

    /**
     * Stores the reference as given, so null, empty or non-numeric text is accepted and only
     * surfaces when a reader tries to parse it.
     */
    public void setAnswerMaxCash(String answerMaxCash) {
        this.answerMaxCash = answerMaxCash;
    }

    public int getConfigureRequestInterval() {
        return configureRequestInterval;
    }

    public void setConfigureRequestInterval(int configureRequestInterval) {
        this.configureRequestInterval = configureRequestInterval;
    }

    public int getLowPriceAdMaxValue() {
        return lowPriceAdMaxValue;
    }

    public void setLowPriceAdMaxValue(int lowPriceAdMaxValue) {
        this.lowPriceAdMaxValue = lowPriceAdMaxValue;
    }

    public int getLowPriceAdSwitching() {
        return lowPriceAdSwitching;
    }

    public void setLowPriceAdSwitching(int lowPriceAdSwitching) {
        this.lowPriceAdSwitching = lowPriceAdSwitching;
    }

    public int getLowPriceEcpmEvaluation() {
        return lowPriceEcpmEvaluation;
    }

    public void setLowPriceEcpmEvaluation(int lowPriceEcpmEvaluation) {
        this.lowPriceEcpmEvaluation = lowPriceEcpmEvaluation;
    }

    public String getLowPriceHeadlineAppId() {
        return lowPriceHeadlineAppId;
    }

    public void setLowPriceHeadlineAppId(String lowPriceHeadlineAppId) {
        this.lowPriceHeadlineAppId = lowPriceHeadlineAppId;
    }

    public int getScreenInsertAdAnswerInterval() {
        return screenInsertAdAnswerInterval;
    }

    public void setScreenInsertAdAnswerInterval(int screenInsertAdAnswerInterval) {
        this.screenInsertAdAnswerInterval = screenInsertAdAnswerInterval;
    }

    public int getAlipayLoginDelay() {
        return alipayLoginDelay;
    }

    public void setAlipayLoginDelay(int alipayLoginDelay) {
        this.alipayLoginDelay = alipayLoginDelay;
    }

    public int getWechatLoginDelay() {
        return wechatLoginDelay;
    }

    public void setWechatLoginDelay(int wechatLoginDelay) {
        this.wechatLoginDelay = wechatLoginDelay;
    }

    /**
     * Boolean getters use the is-prefix; JavaBeans introspection still reports this as the
     * property newUserRewardSwitch, matching the setter.
     */
    public boolean isNewUserRewardSwitch() {
        return newUserRewardSwitch;
    }

    public void setNewUserRewardSwitch(boolean newUserRewardSwitch) {
        this.newUserRewardSwitch = newUserRewardSwitch;
    }

    public int getNewUserRewardYuanBaoNum() {
        return newUserRewardYuanBaoNum;
    }

    public void setNewUserRewardYuanBaoNum(int newUserRewardYuanBaoNum) {
        this.newUserRewardYuanBaoNum = newUserRewardYuanBaoNum;
    }

    public double getNewUserRewardMoney() {
        return newUserRewardMoney;
    }

    public void setNewUserRewardMoney(double newUserRewardMoney) {
        this.newUserRewardMoney = newUserRewardMoney;
    }

    public boolean isNewUserRewardPopupSwitch() {
        return newUserRewardPopupSwitch;
    }

    public void setNewUserRewardPopupSwitch(boolean newUserRewardPopupSwitch) {
        this.newUserRewardPopupSwitch = newUserRewardPopupSwitch;
    }

    public String getNewAnswerAdAnswerInterval() {
        return newAnswerAdAnswerInterval;
    }

    /**
     * Accepts any String, so this value and the int answerAdAnswerInterval can disagree, or one
     * can be null while the other is set; nothing here decides which one wins.
     */
    public void setNewAnswerAdAnswerInterval(String newAnswerAdAnswerInterval) {
        this.newAnswerAdAnswerInterval = newAnswerAdAnswerInterval;
    }

    public boolean isNewUserAwardStatus() {
        return newUserAwardStatus;
    }

    public void setNewUserAwardStatus(boolean newUserAwardStatus) {
        this.newUserAwardStatus = newUserAwardStatus;
    }

    public int getNewUserCashAdSwitch() {
        return newUserCashAdSwitch;
    }

    public void setNewUserCashAdSwitch(int newUserCashAdSwitch) {
        this.newUserCashAdSwitch = newUserCashAdSwitch;
    }

    public int getNewUserCashAmount() {
        return newUserCashAmount;
    }

    public void setNewUserCashAmount(int newUserCashAmount) {
        this.newUserCashAmount = newUserCashAmount;
    }

    public double getNewUserCashVirtualAmount() {
        return newUserCashVirtualAmount;
    }

    public void setNewUserCashVirtualAmount(double newUserCashVirtualAmount) {
        this.newUserCashVirtualAmount = newUserCashVirtualAmount;
    }

    public int getNewUserCashPopupSwitch() {
        return newUserCashPopupSwitch;
    }

    public void setNewUserCashPopupSwitch(int newUserCashPopupSwitch) {
        this.newUserCashPopupSwitch = newUserCashPopupSwitch;
    }

    public int getNewUserCashPopShowAmount() {
        return newUserCashPopShowAmount;
    }

    public void setNewUserCashPopShowAmount(int newUserCashPopShowAmount) {
        this.newUserCashPopShowAmount = newUserCashPopShowAmount;
    }

    public int getNewUserDoubleCashSwitch() {
        return newUserDoubleCashSwitch;
    }

    public void setNewUserDoubleCashSwitch(int newUserDoubleCashSwitch) {
        this.newUserDoubleCashSwitch = newUserDoubleCashSwitch;
    }

    public int getFirstStartShow() {
        return firstStartShow;
    }

    public void setFirstStartShow(int firstStartShow) {
        this.firstStartShow = firstStartShow;
    }

    public int getFirstStartShowCountdown() {
        return firstStartShowCountdown;
    }

    public void setFirstStartShowCountdown(int firstStartShowCountdown) {
        this.firstStartShowCountdown = firstStartShowCountdown;
    }

    public int getFirstStartShowLayout() {
        return firstStartShowLayout;
    }

    public void setFirstStartShowLayout(int firstStartShowLayout) {
        this.firstStartShowLayout = firstStartShowLayout;
    }

    public boolean isRedBagPopupCloseSwitch() {
        return redBagPopupCloseSwitch;
    }

    public void setRedBagPopupCloseSwitch(boolean redBagPopupCloseSwitch) {
        this.redBagPopupCloseSwitch = redBagPopupCloseSwitch;
    }

    public int getTimingOfTurnTime() {
        return timingOfTurnTime;
    }

    public void setTimingOfTurnTime(int timingOfTurnTime) {
        this.timingOfTurnTime = timingOfTurnTime;
    }

    public int getNewUserCashPopupSwitchV230606() {
        return newUserCashPopupSwitchV230606;
    }

    public void setNewUserCashPopupSwitchV230606(int newUserCashPopupSwitchV230606) {
        this.newUserCashPopupSwitchV230606 = newUserCashPopupSwitchV230606;
    }

    public int getNewUserCashSwitchV230606() {
        return newUserCashSwitchV230606;
    }

    public void setNewUserCashSwitchV230606(int newUserCashSwitchV230606) {
        this.newUserCashSwitchV230606 = newUserCashSwitchV230606;
    }

    public String getNewUserCashReward1ButtonText() {
        return newUserCashReward1ButtonText;
    }

    public void setNewUserCashReward1ButtonText(String newUserCashReward1ButtonText) {
        this.newUserCashReward1ButtonText = newUserCashReward1ButtonText;
    }

    /**
     * Returns the countdown int as set; no unit or lower bound is applied here, so 0 or a negative
     * value is passed on unchanged.
     */
    public int getNewUserCashReward1CountdownTime() {
        return newUserCashReward1CountdownTime;
    }

    public void setNewUserCashReward1CountdownTime(int newUserCashReward1CountdownTime) {
        this.newUserCashReward1CountdownTime = newUserCashReward1CountdownTime;
    }

    public String getNewUserCashReward2ButtonText() {
        return newUserCashReward2ButtonText;
    }

    public void setNewUserCashReward2ButtonText(String newUserCashReward2ButtonText) {
        this.newUserCashReward2ButtonText = newUserCashReward2ButtonText;
    }

    public int getSubsequentStartShow() {
        return subsequentStartShow;
    }

    public void setSubsequentStartShow(int subsequentStartShow) {
        this.subsequentStartShow = subsequentStartShow;
    }

    public int getSubsequentStartShowLayout() {
        return subsequentStartShowLayout;
    }

    public void setSubsequentStartShowLayout(int subsequentStartShowLayout) {
        this.subsequentStartShowLayout = subsequentStartShowLayout;
    }

    public int getSubsequentStartShowCountdown() {
        return subsequentStartShowCountdown;
    }

    public void setSubsequentStartShowCountdown(int subsequentStartShowCountdown) {
        this.subsequentStartShowCountdown = subsequentStartShowCountdown;
    }

    @Override
    public String toString() {
        // Prints only the thirteen fields from priorLevel through screenInsertAdAnswerInterval;
        // the reward, popup, start-show and ad-count fields never appear in its output. Strings
        // are wrapped in single quotes and a null one prints as the text null, so an unset
        // answerMaxCash shows as answerMaxCash='null' while an empty one shows as
        // answerMaxCash=''.
        return "CommonConfigBean{" +
                "priorLevel=" + priorLevel +
                ", id=" + id +
                ", adStorm=" + adStorm +
                ", adStormIncentiveVideoAnswerInterval=" + adStormIncentiveVideoAnswerInterval +
                ", adStormScreenInsertInterval=" + adStormScreenInsertInterval +
                ", answerAdAnswerInterval=" + answerAdAnswerInterval +
                ", answerMaxCash='" + answerMaxCash + '\'' +
                ", configureRequestInterval=" + configureRequestInterval +
                ", lowPriceAdMaxValue=" + lowPriceAdMaxValue +
                ", lowPriceAdSwitching=" + lowPriceAdSwitching +
                ", lowPriceEcpmEvaluation=" + lowPriceEcpmEvaluation +
                ", lowPriceHeadlineAppId='" + lowPriceHeadlineAppId + '\'' +
                ", screenInsertAdAnswerInterval=" + screenInsertAdAnswerInterval +
                '}';
    }
}
