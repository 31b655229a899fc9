package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

/**
 * One page of a paged list endpoint: the items in datas.
 */
data class ApiPagerResponse<T>(var datas: T) : Serializable
