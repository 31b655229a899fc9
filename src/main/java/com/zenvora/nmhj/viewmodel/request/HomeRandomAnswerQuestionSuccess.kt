/*
 * Publishes a received interest question bean to the view model's LiveData; setting value requires
 * the main thread.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.InterestAnswerQuestionBean

internal class HomeRandomAnswerQuestionSuccess(
    private val viewModel: RequestHomeViewModel,
) : (InterestAnswerQuestionBean) -> Unit {
    override fun invoke(it: InterestAnswerQuestionBean) {
        viewModel.interestAnswerQuestion.value = it
    }
}
