/*
 * A ViewModel that fetches the ranking list and posts each successful response into `rankingData`.
 * A failure is only logged, so observers keep the previous ranking.
 */
package com.zenvora.nmhj.viewmodel.request

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.data.model.bean.RankingBean
import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestRankingViewModel : BaseViewModel(){
    val rankingData = MutableLiveData<RankingBean?>()

    fun getRankingList(){
        request({ httpRequestCoroutine.getRankingList() },
            {rankingData.value = it },
            {
                LogUtils.i("getRanking", "class = RequestUserInfoModel,method = getUserAccountInfo Exception = ${it.message}")
            })
    }
}
