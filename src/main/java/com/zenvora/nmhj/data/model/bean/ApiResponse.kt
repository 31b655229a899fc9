/*
 * Holds a server reply and maps its fields onto the BaseResponse properties that the network layer
 * reads.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

import me.hgj.jetpackmvvm.network.BaseResponse

data class ApiResponse<out T>(val respStatus: String, val respInfo: String, val respData: T, var appendInfo: String?,val timeStamp : Long) :
    BaseResponse<T>(),Serializable {
    /**
     * Success requires the status string to equal "1000" exactly, and any other code counts as
     * failure.
     */
    override val isSuccess get() = respStatus == "1000"
    override val responseCode: String
        get() = respStatus
    override val responseMsg: String
        get() = respInfo
    override val responseData: T
        get() = respData
    override val appendInfos: String?
        get() = appendInfo
    override val timeStamps: Long
        get() = timeStamp
}
