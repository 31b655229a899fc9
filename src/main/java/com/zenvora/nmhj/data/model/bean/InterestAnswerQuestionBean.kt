package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

/**
 * 趣味答题题目
 */
data class InterestAnswerQuestionBean(
    var audioAnswerBankVOList:List<AudioAnswerBankVOListBean>
):Serializable
