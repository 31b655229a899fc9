package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.SearchShortVideoResultBean
import com.zenvora.nmhj.data.model.bean.TaskReportBean
import com.zenvora.nmhj.home.play.entity.UserCashInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Stateless holder; every method looks up getApiService() on each call and suspends until that
 * request finishes.
 */
object HttpRequestManger {
   suspend fun reportTask(taskId:Int,cashReward:Double): ApiResponse<UserCashInfo> {
        return  coroutineScope {
            // coroutineScope returns only after this child completes; if the request throws, the
            // scope is cancelled and the same exception reaches the caller, who must catch it.
            async {
                getApiService().reportTaskCash(taskId,cashReward)
            }.await()
        }
    }
   suspend fun reportTaskNew(taskId:Int): ApiResponse<TaskReportBean> {
        return  coroutineScope {
            async {
                getApiService().completeTask(taskId)
            }.await()
        }
    }
    suspend fun reportUserAnswerData(answerResults:Int,answerTime:Long,isGuideGesture:Int,isRedPacket:Int,answerId:Long,sceneType:Int):ApiResponse<UserCashInfo>{
        return  coroutineScope {
            async {
                getApiService().reportAnswerResult(answerResults,answerTime,isGuideGesture,isRedPacket,answerId,sceneType)
            }.await()

        }
    }

    /**
     * All eleven values are forwarded to closeShortDramaAnswer in this order, and the response
     * body is left untyped.
     */
    suspend fun reportShortVideoUnLockData(shortDramaId: Long,
                                  shortDramaTitle: String,
                                  shortDramaCoverImage: String,
                                  shortDramaStatus: Int,
                                  shortDramaTotal: Int,
                                  shortDramaCurrent: Int,
                                  shortDramaType: String,
                                  shortDramaDesc: String,
                                  shortDramaScriptName: String,
                                  shortDramaScriptAuthor: String,
                                  shortDramaUnlock: Int): ApiResponse<Any> {
        return  coroutineScope {
            async {
                 getApiService().closeShortDramaAnswer(shortDramaId, shortDramaTitle, shortDramaCoverImage, shortDramaStatus,
                     shortDramaTotal, shortDramaCurrent, shortDramaType, shortDramaDesc, shortDramaScriptName, shortDramaScriptAuthor, shortDramaUnlock)
            }.await()
        }

    }

    /**
     * pageNum, pageSize and keyWord go through unchecked, so empty or zero values reach the server
     * as given.
     */
    suspend fun shortDramaSearch(
        pageNum:Int,
        pageSize:Int,
         keyWord:String
    ): ApiResponse<SearchShortVideoResultBean> {
        return  coroutineScope {
            async {
                getApiService().searchShortDrama(pageNum,pageSize,keyWord)
            }.await()
        }
    }
}
