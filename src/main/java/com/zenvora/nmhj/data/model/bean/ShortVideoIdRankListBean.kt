/*
 * Wraps a list of Long ids; data-class equality compares that list.
 */
package com.zenvora.nmhj.data.model.bean

import java.util.ArrayList

data class ShortVideoIdRankListBean (val data: ArrayList<Long>)
