/*
 * The same List<ExtractCards> type token, used by getNextExtractMoney instead.
 */
package com.zenvora.nmhj.app.util

import com.google.gson.reflect.TypeToken
import com.zenvora.nmhj.data.model.bean.ExtractCards

class ExtractCardListTypeToken : TypeToken<List<ExtractCards>>() {

}
