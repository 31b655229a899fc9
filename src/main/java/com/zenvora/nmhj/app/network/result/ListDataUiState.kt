/*
 * Carries one list-load result to the UI: outcome, error text, refresh, empty and paging flags,
 * and items.
 */
package com.zenvora.nmhj.app.network.result

data class ListDataUiState<T : Any>(
    val isSuccess: Boolean,
    val errMessage: String = "",
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    var hasMore: Boolean = true,
    val isFirstEmpty: Boolean = false,
    val listData: ArrayList<T> = arrayListOf()
)
