/*
 * Serializable plain class holding two mutable lists, searchDramas and recommendDramas, with no
 * data-class equals or copy.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable
import java.util.ArrayList

class SearchShortVideoResultBean(
    var searchDramas: ArrayList<SearchShortVideoResultBeanListBean>,
    var recommendDramas: ArrayList<SearchShortVideoResultBeanListBean>
): Serializable{
}
