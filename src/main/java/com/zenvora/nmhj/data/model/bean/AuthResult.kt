package com.zenvora.nmhj.data.model.bean

/**
 * The result map of an Alipay auth or pay call. With removeBrackets, quotes around the values are
 * dropped.
 */
class AuthResult(rawResult: Map<String, String>?, removeBrackets: Boolean) {
    var resultStatus: String? = null
    var result: String? = null
    var memo: String? = null

    init {
        rawResult?.forEach { (key, value) ->
            val v = if (removeBrackets) value.removeSurrounding("\"") else value
            when (key) {
                "resultStatus" -> resultStatus = v
                "result" -> result = v
                "memo" -> memo = v
            }
        }
    }
}
