/*
 * Sends a short drama's details and its chase flag to the API service's chaseShortDrama call and
 * returns that response, passing all eleven arguments through.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun reportShortVideoCollectData(
    shortDramaId: Long,
    shortDramaTitle: String,
    shortDramaCoverImage: String,
    shortDramaStatus: Int,
    shortDramaTotal: Int,
    shortDramaCurrent: Int,
    shortDramaType: String,
    shortDramaDesc: String,
    shortDramaScriptName: String,
    shortDramaScriptAuthor: String,
    isChaseDrama: Int
): ApiResponse<Any> {
    return coroutineScope {
        val answerConfig = async {
            // The arguments are positional, so their order must match the chaseShortDrama
            // declaration; swapping two Int or two String values would still compile but send
            // wrong fields.
            getApiService()
                .chaseShortDrama(
                    shortDramaId,
                    shortDramaTitle,
                    shortDramaCoverImage,
                    shortDramaStatus,
                    shortDramaTotal,
                    shortDramaCurrent,
                    shortDramaType,
                    shortDramaDesc,
                    shortDramaScriptName,
                    shortDramaScriptAuthor,
                    isChaseDrama
                )
        }
        // Awaiting right after starting makes this behave like a direct sequential call.
        answerConfig.await()
    }
}
