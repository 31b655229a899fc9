/*
 * Orders cards by money ascending; compareValues puts null money before any value.
 */
package com.zenvora.nmhj.app.util

import com.zenvora.nmhj.data.model.bean.ExtractCards

class ExtractCardMoneyComparator<T> : Comparator<ExtractCards> {
    override fun compare(o1: ExtractCards?, o2: ExtractCards?): Int {
        return compareValues(o1?.money, o2?.money)
    }
}
