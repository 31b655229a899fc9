/*
 * Turns an array resource of references into the resource IDs it lists, read through the
 * application's resources.
 */
package com.zenvora.nmhj.app.util

import androidx.annotation.ArrayRes
import com.zenvora.nmhj.app.YoYoApplication

object ResArrayUtil {
    @JvmField val instance = this
    /**
     * 获取资源数组对应的资源 ID 数组
     *
     * @param arrayId 资源数组 ID（R.array.xxx）
     * @return 资源 ID 数组（IntArray）
     */
    fun getResourceIds(@ArrayRes arrayId: Int): IntArray {
        val typedArray = YoYoApplication.instance.resources.obtainTypedArray(arrayId)
        val size = typedArray.length()
        val ids = IntArray(size)

        for (i in 0 until size) {
            // An entry that is not a resource reference yields the default 0. The recycle below
            // frees the TypedArray, so it must come after the last read.
            ids[i] = typedArray.getResourceId(i, 0)
        }

        typedArray.recycle()
        return ids
    }
}
