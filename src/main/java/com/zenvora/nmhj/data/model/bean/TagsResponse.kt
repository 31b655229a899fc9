/*
 * A mutable name and URL pair that can travel inside a Parcel.
 */
package com.zenvora.nmhj.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates CREATOR, which lint cannot see.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class TagsResponse(
    var name:String,
    var url:String
):Parcelable
