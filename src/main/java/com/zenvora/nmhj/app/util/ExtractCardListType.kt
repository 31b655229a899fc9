/*
 * Gson type token that getPrevExtractMoney uses to read stored card tiers.
 */
package com.zenvora.nmhj.app.util

import com.google.gson.reflect.TypeToken
import com.zenvora.nmhj.data.model.bean.ExtractCards

class ExtractCardListType : TypeToken<List<ExtractCards>>() {

}
