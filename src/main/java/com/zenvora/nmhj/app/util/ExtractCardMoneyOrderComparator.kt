/*
 * The same ascending money order with null first, used by getNextExtractMoney.
 */
package com.zenvora.nmhj.app.util

import com.zenvora.nmhj.data.model.bean.ExtractCards

class ExtractCardMoneyOrderComparator<T> : Comparator<ExtractCards> {
    override fun compare(o1: ExtractCards?, o2: ExtractCards?): Int {
        return compareValues(o1?.money, o2?.money)
    }
}
