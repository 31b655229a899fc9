// Replacement of the fork's AppException (me.hgj.jetpackmvvm.network; not served): the error handed
// to request() error callbacks. errCode is the server's string code, or an Error code.
package me.hgj.jetpackmvvm.network

class AppException : Exception {

    var errorMsg: String

    var errCode: String

    var errorLog: String?

    var throwable: Throwable? = null

    /**
     * The failed response's data when the server sent it as text.
     */
    var responseData: String? = null

    /**
     * The failed response's appendInfos and timeStamps (null and 0 for errors without a response).
     */
    var appendInfo: String? = null

    var time: Long = 0

    constructor(
        errCode: String,
        error: String?,
        errorLog: String? = "",
        throwable: Throwable? = null,
        responseData: String? = null
    ) : super(error) {
        this.errorMsg = error ?: Error.UNKNOWN.getValue()
        this.errCode = errCode
        this.errorLog = errorLog ?: this.errorMsg
        this.throwable = throwable
        this.responseData = responseData
    }

    constructor(error: Error, e: Throwable?) : super(error.getValue()) {
        errCode = error.getKey()
        errorMsg = error.getValue()
        errorLog = e?.message
        throwable = e
    }
}
