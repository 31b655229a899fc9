/*
 * Describes one ad slot's settings as mutable fields with getters and setters, and gathers int
 * constants for ad types and ad places. Every setter stores its argument unchanged and every
 * getter returns the stored value, so unset ints read as zero and an unset location list reads as
 * null. No method here uses the constants or checks a field against them; they are plain values
 * kept beside the fields. The only logic beyond field access is toString, which formats most of
 * the fields for logging.
 */
package com.zenvora.nmhj.data.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every instance field, including the adLocation list, so writing
 * succeeds only when the list object given to setAdLocation is null or is itself serializable.
 */
public class AdConfigBean implements Serializable {
    // 广告位类型 1 开屏广告 2信息流广告 3插屏广告
    public static final int AD_TYPE_SPLASH = 1;
    public static final int AD_TYPE_NATIVE = 2;
    public static final int AD_TYPE_INTERACTION = 3;
    /**
     * Types 4 to 6 go beyond the three listed in the comment above. Type values reuse the same
     * small numbers as the place constants: for example, 1 is both AD_TYPE_SPLASH and
     * AD_PLACE_LAUNCH, so a bare int does not reveal which group it belongs to.
     */
    public static final int AD_TYPE_INTERACTION_NEW = 4;
    public static final int AD_TYPE_BANNER = 5;
    public static final int AD_TYPE_REWARD_VIDEO = 6;

    //开屏广告

    /**
     * 1 启动页面开屏位置 ios没有开屏
     */
    public static final int AD_PLACE_LAUNCH = 1;

    /**
     * 2 抬头横幅开屏位置
     */
    public static final int AD_PLACE_HEADS_UP = 2;

    /**
     * 3 切换后台再进入APP开屏位置
     */
    public static final int AD_PLACE_BACKGROUND_RUNNING = 3;

    /**
     * 4 插屏广告-主答题页面顶部banner 下方位置
     */
    public static final int AD_PLACE_ENTER = 4;

    /**
     * 5 插屏广告-每隔三道题插屏(10,11,12,13通用这个)
     */
    public static final int AD_PLACE_LEVEL_INTERVAL = 5;

    /**
     * 6 插全屏幕游-答题-正确和错误的时候播放激励视频
     */
    public static final int AD_PLACE_ANSWER = 6;

    /**
     * 7 激励视频-任务领取现金 + 任务领取礼包（这里声明一下目前定义任务有两个，一个是观看视频的，一个是分享，所以激励视频按照正常来说应该是2）
     */
    public static final int AD_PLACE_TASK_PICK_UP = 7;

    /**
     * 8 激励视频-复活卡-奖励宝箱双倍 +复活神卡（复活流程）
     */
    public static final int AD_PLACE_RESURRECTION = 8;

    /**
     * 9 激励视频-关卡奖励翻倍
     */
    public static final int AD_PLACE_LEVEL_DOUBLE = 9;

    /**
     * 10 激励视频-提现结果页面元宝弹窗激励视频
     */
    public static final int AD_PLACE_EXCITATION_INGOTS = 10;

    /**
     * 11 激励视频-新人提现
     */
    public static final int AD_PLACE_WITHDRAW_DIALOG = 11;

    /**
     * 12 激励视频-新用户提现
     */
    public static final int AD_PLACE_NEW_USER_EXTRACT = 12;

    /**
     * 13 激励视频-答题福利
     */
    public static final int AD_PLACE_ANSWER_WELFARE = 13;

    /**
     * 14 激励视频-签到奖励
     */
    public static final int AD_PLACE_CHECK_IN = 14;

    /**
     * 15 激励视频-惊喜红包
     */
    public static final int AD_PLACE_SURPRISE_RED_BAG = 15;

    /**
     * 16 激励视频-登录红包
     */
    public static final int AD_PLACE_LOGIN_RED_BAG = 16;

    /**
     * 17 插屏广告-先播放插屏，再播放视频（用在背景播放的时候需要插屏，都在数据中修改该配置的次数）
     */
    public static final int AD_PLACE_BEHIND_VIDEO = 17;

    /**
     * 18 激励视频-分享额外红包
     */
    public static final int AD_PLACE_WECHAT_WELFARE = 18;

    /**
     * 19 激励视频-短视频激励
     */
    public static final int AD_PLACE_SHORT_VIDEO_RED_PACKET = 19;

    /**
     * 20 插屏广告-短视频互动
     */
    public static final int AD_PLACE_SHORT_VIDEO_RED_PACKET_INTERACTION = 20;

    /**
     * 21 激励视频-幸运元宝哦
     */
    public static final int AD_PLACE_LUCKY_YUANBAO = 21;

    /**
     * Place ids 1 to 65 run without gaps, but past 65 they jump and are declared out of numeric
     * order (89 before 78, 124 before 123, 193 before 175). Scan the whole list before adding a
     * value; as declared, no two place constants share a number.
     */
    public static final int WATCH_VIDEO_EXTRACT = 22;//S-15-视频提现
    public static final int L_AWARD_WINDOW_NATIVE = 23;//L-定时-奖励窗信息流广告
    public static final int L_EXIT_WINDOW_NATIVE = 24;//L-定时-退出窗信息流广告
    public static final int L_ALIPAY_WINDOW_NATIVE = 25;//L-定时-填写支付宝窗信息流广告

    public static final int L_WITHDRAWAL_RESULT_WINDOW_ORIGINAL = 26;//L-定时-提现结果窗原生模板广告
    public static final int L_WITHDRAWAL_CHECK_FAILURE_WINDOW_PRIMARY = 27;//L-定时-提现审核中窗原生模板广告
    public static final int L_ACCEPT_THE_AWARD_SCREEN = 28;//L-定时-领取奖励屏
    public static final int L_EXIT_THE_JACK = 29;//L-定时-退出屏
    public static final int L_ALIPAY_JACK_SCREEN = 30;//L-定时-填写支付屏
    public static final int L_INSERT_SCREEN_OF_WITHDRAWAL_RESULT = 31;//L-定时-提现结果屏
    public static final int L_CASH_CHECK_FAILED_SCREEN = 32;//L-定时-提现审核失败屏
    public static final int L_SWITCH_TAB_JACK = 33;//L-定时-切换TAB屏
    public static final int L_CASH_WITHDRAWAL_RECORD_SCREEN = 34;//L-定时-提现记录屏
    public static final int L_SET_THE_JACK_SCREEN = 35;//L-定时-设置屏
    public static final int L_DOUBLE_THE_NON_EXCITATION_JACK_SCREEN = 36;//L-定时-获取加倍金币屏-非激励
    public static final int L_PLAY_8_JACK_SCREENS = 37;//L-定时-玩法屏
    public static final int L_ANSWER_8_JACK_SCREENS = 38;//L-定时-解题屏
    public static final int L_AUTOMATIC_STIMULATION_FOR_CORRECT_ANSWERS = 39;//L-定时-答对自动激励屏
    public static final int L_SHORT_VIDEO_STIMULATION = 40;//L-定时-短视频激励屏
    public static final int L_PRE_WITHDRAWAL_INCENTIVE = 41;//L-定时-提现前激励屏
    public static final int L_POST_WITHDRAWAL_INCENTIVE = 42;//L-定时-提现后激励屏
    public static final int L_AUTOMATIC_EXCITATION_FOR_WRONG_ANSWERS = 43;//L-定时-答错自动激励屏
    public static final int L_DOUBLE_THE_EXCITATION_REAR_JACK_SCREEN = 44;//L-定时-获取加倍金币屏-激励后

    public static final int ENTER_EXTRACT_PAGE_INTERSTITIAL = 45;//S-按钮进入提现插屏+ -> 定时轮播无需处理,只需处理原生
    public static final int AD_NEWPEOPLE_REWRAD = 46;//S-首页7天有礼
    public static final int FRIST_AD_PLACE_LEVEL_INTERVAL = 47;//L-启动广告(首次)
    public static final int FRIST_AD_PLACE_SHORT_VIDEO_RED_PACKET = 48;//L-首次答对激励(首次)
    public static final int L_SWITCH_TAB_JACK_OLD_USER = 49;//L-定时-切换TAB屏(老用户)
    public static final int SHORT_VIDEO_UNLOCK = 50;//短剧解锁
    public static final int L_VIP_BANNER_NATIVE_AD = 51;//L-VIP-Banner
    public static final int L_MY_VIP_BANNER_NATIVE_AD = 52;//L-我的VIP-Banner
    public static final int L_TAB12_LIST_NATIVE = 53;//L-tab12-实时在线用户
    public static final int L_TAB17_LIST_NATIVE = 54;//L-tab17-实时在线用户
    public static final int L_TAB20_LIST_NATIVE = 55;//L-tab20-实时在线用户
    public static final int L_RANK_BACK_CLASSFIY = 56;//L-榜单-回退插全屏视屏（经典榜单）
    public static final int L_RANK_BACK_SHORT = 57;//L-榜单-回退插全屏视屏
    public static final int L_WATCH_RECORD_BACK_SHORT = 58;//L-弹框-观看记录回退-插全屏视频
    public static final int L_TAB21_BACK_CLOSE = 59;//L-tab21后台回退或关闭-插全屏
    public static final int L_SHORT_PALY_BACK_SHORT = 60;//L-短剧播放页回退短剧-插全屏
    public static final int L_CLICK_TAB_4 = 61;//L-点击任务定时
    public static final int L_NEW_USER_MAIN = 62;//L-新人首页
    public static final int AD_NEW_PEOPLE_AND_SIGN_DOUBLE_REWARD = 63;//S-激励视频-新人关卡奖励双倍+签到翻倍
    public static final int AD_COMMON_DOUBLE_REWARD = 64;//S-答题页面元宝和红包翻倍
    public static final int AD_DIARY_SIGIN_DOUBLE = 65;//S-任务中心日记签到双倍
    public static final int AD_DRAMA_RED_BAG_DOUBLE_MOTIVATIONAL = 71;// 短剧红包弹窗激励视频翻倍
    public static final int AD_LAUNCH_INTERACTION = 89;//首页回退弹窗/退出弹窗的激励视频
    public static final int AD_NEW_PEOPLE_SPLASH_LAUNCH = 78;// 新人开屏（现用于拉新任务中获取手机状态权限途中展示一次开屏）
    public static final int AD_TASK_RECEIVE_REWARD_DOUBLE_MOTIVATIONAL = 76;// 新人买断福利点击用户协议时展示一次插屏
    public static final int AD_WATCH_DRAMA_GET_REWARD_DOUBLE_MOTIVATIONAL = 77;// 短轮播领取看剧奖励双倍提示激励视频
    public static final int AD_WITHDRAW_ANIMATION = 124;// 提现页面首次进入完成3次答题后弹出插屏广告
    public static final int AD_WITHDRAW_DIALOG_CLOSE = 123;
    public static final int AD_TASK_LOGIN_GET_CASH = 130;
    public static final int AD_TASK_LOGIN_GET_CASH_DOUBLE = 131;
    public static final int AD_TAB12_WATCH_DRAMA = 147;
    public static final int AD_DIARY_WITHDRAWL = 126;//日记填写支付宝弹窗激励视频点击上传
    public static final int WITHDRAWL_CHECKING_DIALOG_CLOSE = 85;//提现审核中弹窗点击关闭广告
    public static final int WITHDARWAL_OTHER_VIDEO_RWARD = 86;//提现二次奖励广告
    public static final int AD_TASK_BOX_GET_DOUBLE_REWARD = 132;
    public static final int THE_SECOND_SCREEN_AD = 137;
    public static final int AD_SHORTVIDEO_REWARD_END = 193;
    public static final int AD_COMMON_DOUBLE_REWARD_DIALOG_CLOSE = 175;//通用获得奖励弹窗点击关闭弹窗广告
    public static final int AD_TASK_BOX_REWARD_DIALOG_CLOSE = 176;//任务点击领取弹窗点击关闭弹窗广告
    public static final int AD_UNLOCK_DIALOG_CLOSE = 177;//首页短剧点击解锁弹窗点击关闭弹窗广告
    public static final int AD_LOGIN_GET_CASH_DIALOG_CLOSE = 174;//首页小悬浮点击领取登陆30金币点击关闭弹窗广告

    public static final int AD_WITHDRAW_NOT_ENOUGH = 178;//触发广告位-余额不足
    public static final int AD_WITHDRAW_NOT_ENOUGH_DIALOG_CLOSE = 179;//提现点击关闭弹窗广告
    public static final int AD_WITHDRAW_REWARD_DIALOG_CLOSE = 180;//提现获得奖励弹窗点击关闭弹窗广告
    public static final int AD_TASK_SIGIN_IN_REWARD_DOUBLE = 191;//任务中心签到广告
    public static final int AD_TASK_SIGIN_IN_REWARD = 192;//任务中心签到广告
    public static final int AD_NEW_TAB_CLICK = 187;//新人tab点击

    public static final int L_NEW_PEOPLE_NO_FIRST = 188;//新人第2、3、4次访问
    public static final int AD_WITHDRAW_CLOSE = 189;//首页提现画面点击关闭首次点击时
    public static final int AD_CHEST_OPEN_REWARD = 190;//宝箱开启奖励弹窗广告

    /**
     * Ids 219 to 224 are declared in the order 221, 219, 220, 222, 223, 224, and 148 follows them
     * at the end, well below its neighbours in value.
     */
    public static final int AD_MAIN_WAIT = 221;//首页新人提现冷宫广告
    public static final int AD_RECOMMED_VIDEO_STEP = 219;//首页猜喜欢
    public static final int AD_SEARCH_VIDEO = 220;//话题聚合-搜索结果页上方广告
    public static final int AD_VIDEO_DETAIL_INTO_SHOW = 222;
    public static final int AD_VIDEO_DETAIL_BACK = 223;
    public static final int AD_VIDEO_DETAIL_SCRELL = 224;//发现视频详情页连续滑动6个视频出现广告
    public static final int AD_SHORT_DRAMA_PLAY_WATCH_DRAMA = 148;//短剧播放购买解锁按钮位置



    /**
     * Three separate integer identifiers follow (id, adId and the commented adPlace); the bean
     * stores each independently and never relates one to another.
     */
    private int id;
    private int adId;
    /**
     * 广告位Id
     */
    private int adPlace;
    /**
     * 展示类型 1固定展示 2轮播
     */
    private int adStyle;
    /**
     * 广告平台
     */
    private int adType;
    /**
     * 自动跳转时间(s)
     */
    private int autoSkipTime;
    /**
     * 倒计时显示时间
     */
    private int countdownDuration;
    /**
     * 首次广告展示时间
     */
    private int firstRequestTime;
    /**
     * 1全屏,0连屏
     */
    private int fullScreen;
    /**
     * 单日限制
     */

    private int oneDayDisplay;
    /**
     * 请求广告间隔
     */

    private int requestInterval;


    /**
     * Has no initializer, so it is null until setAdLocation runs. The setter keeps the caller's
     * list object and the getter returns that same object, so a change made through any reference
     * is seen by every holder.
     */
    private List<Integer> adLocation;

    public int getAdId() {
        return adId;
    }

    public List<Integer> getAdLocation() {
        return adLocation;
    }

    public int getAdPlace() {
        return adPlace;
    }

    public int getAdStyle() {
        return adStyle;
    }

    public int getAdType() {
        return adType;
    }

    public int getAutoSkipTime() {
        return autoSkipTime;
    }

    public int getCountdownDuration() {
        return countdownDuration;
    }

    public int getFirstRequestTime() {
        return firstRequestTime;
    }

    public int getFullScreen() {
        return fullScreen;
    }

    public int getId() {
        return id;
    }

    public int getOneDayDisplay() {
        return oneDayDisplay;
    }

    /**
     * Returns the raw stored interval; the bean applies no unit conversion or minimum, so a zero
     * set by a caller comes back as zero.
     */
    public int getRequestInterval() {
        return requestInterval;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    /**
     * Passing null is accepted and makes getAdLocation return null again; the list is neither
     * copied nor checked for null elements.
     */
    public void setAdLocation(List<Integer> adLocation) {
        this.adLocation = adLocation;
    }

    /**
     * Stores any int without a range check, including numbers that match no AD_PLACE constant.
     */
    public void setAdPlace(int adPlace) {
        this.adPlace = adPlace;
    }

    /**
     * Like setFullScreen, accepts any int; only the codes named in the field comment have a stated
     * meaning, and no other value is mapped or rejected.
     */
    public void setAdStyle(int adStyle) {
        this.adStyle = adStyle;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    /**
     * No check ties autoSkipTime to countdownDuration; either may be zero or negative, and the
     * bean keeps both as given.
     */
    public void setAutoSkipTime(int autoSkipTime) {
        this.autoSkipTime = autoSkipTime;
    }

    public void setCountdownDuration(int countdownDuration) {
        this.countdownDuration = countdownDuration;
    }

    /**
     * firstRequestTime is the one int field that toString leaves out, so logged configs never show
     * it.
     */
    public void setFirstRequestTime(int firstRequestTime) {
        this.firstRequestTime = firstRequestTime;
    }

    public void setFullScreen(int fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * toString logs this value under the label maxShowTimesOneDay, not oneDayDisplay, which
     * matters when searching log output for it.
     */
    public void setOneDayDisplay(int oneDayDisplay) {
        this.oneDayDisplay = oneDayDisplay;
    }

    public void setRequestInterval(int requestInterval) {
        this.requestInterval = requestInterval;
    }

    @Override
    public String toString() {
        // Builds a one-line string for logs from the fields in the listed order. adLocation is not
        // printed, and adPlace alone is wrapped in single quotes, so adPlace 5 with adStyle 2
        // prints as adPlace='5', adStyle=2.
        return "AdConfigBean{" +
                "id=" + id +
                ", adId=" + adId +
                ", adPlace='" + adPlace + '\'' +
                ", adStyle=" + adStyle +
                ", adType=" + adType +
                ", autoSkipTime=" + autoSkipTime +
                ", countdownDuration=" + countdownDuration +
                ", fullScreen=" + fullScreen +
                ", maxShowTimesOneDay=" + oneDayDisplay +
                ", requestInterval=" + requestInterval +
                '}';
    }


}
