package com.zenvora.nmhj.data.model.bean

import android.view.View
import com.bytedance.sdk.dp.IDPQuizHandler

/**
 * 头条工厂参数
 */

class ToutiaoBean(
    var view: View,
    var options: List<String>,
    var answer: Int,
    var lastAnswer: Int,
    var quizHandler: IDPQuizHandler?,
    var feedParamsForCallback:Map<String, Any>?
)
