package com.zenvora.nmhj.utils

/** The screen the user was on when Home was pressed; YoYoApplication reports by it. */
enum class HomePress {
    splash, frist_show_splash, home_click, home_fragment, video_fragment, short_video_play_detall,
    ad_double, ad_check_in, ad_wechat_welfare, reward_ad, reward_dialog, check_in_dialog,
    every_day_dialog, login_dialog, full_login_dialog, permission_dialog, answer_permission_dialog,
    answer_exit_dialog, payment_succeed_dialog, wechat_gift_choice_dialog, complaint_fragment,
    recommend_video_start
}
