/*
 * Defines the string event names the app's features refer to, grouped under short Chinese headings
 * by screen or reward flow. Every value starts with "new_", and most groups pair an action such as
 * _click or _show with a matching _succeed, _finish or _close. The block after the plain names
 * adds aliases that copy existing values under other names, so several fields can carry one event
 * string. All fields are public, static and not final, so any code can reassign them at run time.
 */
package com.zenvora.nmhj.utils;

/**
 * Serves only as a namespace: it has no methods, and every member is read statically. Without
 * final the fields are not compile-time constants, so callers see the current value at run time
 * rather than a copy inlined when they were built.
 */
public class AnalyticsEvents {
    //首页激励视频
    public static String motivationalVideoWechatHome = "new_motivational_video_ad_wechat_home";
    public static String motivationalVideoAlipayHome = "new_motivational_video_ad_alipay_home";
    //翻倍激励视频
    public static String motivationalVideoRedoubleHome = "new_motivational_video_ad_redouble_home";
    //菜单激励视频
    public static String motivationalVideoClickMenu = "new_motivational_video_ad_click_menu";

    /**
     * The zero pair stands apart from the ranged ecpm groups further down and has no range in its
     * string.
     */
    public static String ecpm0PaymentClick = "new_ecpm_0_payment_click";
    public static String ecpm0PaymentSucceed = "new_ecpm_0_payment_succeed";
    //低价值广告
    public static String lowValueNativeAdShow = "new_low_value_native_ad_show";
    public static String lowValueNativeAdClick = "new_low_value_native_ad_click";
    public static String lowValueScreenAdShow = "new_low_value_screen_ad_show";
    public static String lowValueScreenAdClick = "new_low_value_screen_ad_click";
    public static String lowValueMotivationalVideoAdShow = "new_low_value_motivational_video_ad_show";
    public static String lowValueMotivationalVideoAdSucceed = "new_low_value_motivational_video_ad_succeed";
    //翻倍弹窗
    public static String redoubleDialogShow = "new_redouble_dialog_show";
    public static String redoubleDialogOkClick = "new_redouble_dialog_ok_click";
    public static String redoubleDialogCancelClick = "new_redouble_dialog_cancel_click";
    /**
     * These video events share the "new_motivational_video_ad_redouble_" prefix with
     * motivationalVideoRedoubleHome, while the dialog's own events use "new_redouble_dialog_".
     */
    public static String motivationalVideoRedoubleClick = "new_motivational_video_ad_redouble_click";
    public static String motivationalVideoRedoubleShow = "new_motivational_video_ad_redouble_show";
    public static String motivationalVideoRedoubleSucceed = "new_motivational_video_ad_redouble_succeed";
    public static String withdrawFailDialogOtherReason = "new_withdrawa_fail_dialog_other_reason";
    public static String dialogLoginCancelClick = "new_dialog_login_cancel_click";
    //提现审核中
    public static String paymentGiveWithdrawExamineShow = "new_payment_give_withdraw_examine_show";
    public static String paymentGiveWithdrawExamineClose = "new_payment_give_withdraw_examine_close";
    public static String paymentGiveWithdrawExamineGo = "new_payment_give_withdraw_examine_go";
    //投诉
    public static String paymentComplaintBack = "new_payment_complaint_back";
    public static String paymentComplaintSubmitFail = "new_payment_complaint_submit_fail";
    public static String paymentComplaintSubmitSuccess = "new_payment_complaint_submit_success";
    public static String paymentComplaintHome = "new_payment_complaint_home";
    public static String paymentRecordComplaintClick = "new_payment_record_complaint_click";

    //答题闯关5题领奖
    public static String answerRight5PaymentClick = "new_answer_right_5_payment_click";
    public static String answerRight5PaymentSucceed = "new_answer_right_5_payment_succeed";
    //答题闯关10题领奖
    public static String answerRight10PaymentClick = "new_answer_right_10_payment_click";
    public static String answerRight10PaymentSucceed = "new_answer_right_10_payment_succeed";
    //答题闯关20题领奖
    public static String answerRight20PaymentClick = "new_answer_right_20_payment_click";
    public static String answerRight20PaymentSucceed = "new_answer_right_20_payment_succeed";
    //答题闯关50题领奖
    public static String answerRight50PaymentClick = "new_answer_right_50_payment_click";
    public static String answerRight50PaymentSucceed = "new_answer_right_50_payment_succeed";

    //新用户礼包
    public static String userGiftShow = "new_user_gift_show";
    public static String userGiftGet = "new_user_gift_get";
    public static String userGiftAutoget = "new_user_gift_autoget";
    public static String userGiftReceive = "new_user_gift_receive";


    //新建任务页_广告完成类
    public static String taskAdGo = "new_task_ad_go";
    public static String taskAdFinish = "new_task_ad_finish";
    //新建任务页_日常打卡类
    public static String taskDailyGo = "new_task_daily_go";
    public static String taskDailyReceive = "new_task_daily_receive";
    public static String taskDailyFinish = "new_task_daily_finish";


    //0-10成功点击
    public static String ecpm0To10PaymentClick = "new_ecpm_0_10_payment_click";
    public static String ecpm0To10PaymentSucceed = "new_ecpm_0_10_payment_succeed";
    //10-20成功点击
    public static String ecpm10To20PaymentClick = "new_ecpm_10_20_payment_click";
    public static String ecpm10To20PaymentSucceed = "new_ecpm_10_20_payment_succeed";
    //20-35成功点击
    public static String ecpm20To35PaymentClick = "new_ecpm_20_35_payment_click";
    public static String ecpm20To35PaymentSucceed = "new_ecpm_20_35_payment_succeed";
    //35-50成功点击
    public static String ecpm35To50PaymentClick = "new_ecpm_35_50_payment_click";
    public static String ecpm35To50PaymentSucceed = "new_ecpm_35_50_payment_succeed";
    //50上成功点击
    public static String ecpm50MaxPaymentClick = "new_ecpm_50_max_payment_click";
    public static String ecpm50MaxPaymentSucceed = "new_ecpm_50_max_payment_succeed";


    //无提现广告点击
    public static String wdNonePaymentClick = "new_wd_none_payment_click";
    public static String wdNonePaymentSucceed = "new_wd_none_payment_succeed";

    //1次提现广告点击
    public static String wd1TimePaymentClick = "new_wd_1_time_payment_click";
    public static String wd1TimePaymentSucceed = "new_wd_1_time_payment_succeed";


    //2次提现广告点击
    public static String wd2TimePaymentClick = "new_wd_2_time_payment_click";
    public static String wd2TimePaymentSucceed = "new_wd_2_time_payment_succeed";


    //3次提现广告点击
    public static String wd3TimePaymentClick = "new_wd_3_time_payment_click";
    public static String wd3TimePaymentSucceed = "new_wd_3_time_payment_succeed";


    //低价值广告 (the same events under the names the ad code uses)
    public static String L_NATIVE_AD_SHOW = lowValueNativeAdShow;
    public static String L_NATIVE_AD_CLICK = lowValueNativeAdClick;
    public static String L_INTERACTION_AD_SHOW = lowValueScreenAdShow;
    public static String L_INTERACTION_AD_CLICK = lowValueScreenAdClick;
    public static String L_REWARD_AD_SHOW = lowValueMotivationalVideoAdShow;
    public static String L_REWARD_AD_REWARDED = lowValueMotivationalVideoAdSucceed;
    //翻倍激励视频 (placement 64)
    public static String DOUBLE_REWARD_CLICK = motivationalVideoRedoubleClick;
    /**
     * MAIN_DOUBLE_AD_REWARD, placement64Event and theaterAdClick all hold the value of
     * motivationalVideoRedoubleSucceed, so whichever of the four a caller reports, the event
     * arrives under one name and cannot be told apart afterwards.
     */
    public static String MAIN_DOUBLE_AD_REWARD = motivationalVideoRedoubleSucceed;
    public static String placement64Event = motivationalVideoRedoubleSucceed;
    public static String theaterAdClick = motivationalVideoRedoubleSucceed;
    //新建任务页_日常打卡类
    public static String TASK_GO_CLICK = taskDailyGo;
    public static String TASK_RECEIVE_CLICK = taskDailyReceive;
    /**
     * TASK_REWARD_SUCCESS and taskRewardSuccess are two names for the taskDailyFinish value; the
     * ad task pair above has no aliases.
     */
    public static String TASK_REWARD_SUCCESS = taskDailyFinish;
    public static String taskRewardSuccess = taskDailyFinish;
    //奖励到账
    public static String rewardCashShown = "new_reward_cash_show";
    //广告位22
    public static String AD_PLACE_22_SHOW = "new_ad_place_22_show";
    public static String AD_PLACE_22_CLOSE = "new_ad_place_22_close";
}
