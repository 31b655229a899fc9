/*
 * Gson type token for the withdraw config list read by getNextWithdrawMoney.
 */
package com.zenvora.nmhj.app.util

import com.google.gson.reflect.TypeToken
import com.zenvora.nmhj.data.model.bean.ExtractConfig

class ExtractConfigListType : TypeToken<List<ExtractConfig>>() {

}
