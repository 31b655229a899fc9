// Replacement of the fork's customized BaseResponse (me.hgj.jetpackmvvm.network; not served): the
// server envelope that request() unwraps. data/model/bean/ApiResponse.kt implements it.
package me.hgj.jetpackmvvm.network

abstract class BaseResponse<out T> {

    abstract val isSuccess: Boolean

    abstract val responseCode: String

    abstract val responseMsg: String

    abstract val responseData: T

    abstract val appendInfos: String?

    abstract val timeStamps: Long
}
