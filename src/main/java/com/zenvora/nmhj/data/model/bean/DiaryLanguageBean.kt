/*
 * Holds one diary text entry (id, title, integer type, content), all mutable, serializable whole.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class DiaryLanguageBean(var id: String, var title: String, var type: Int, var content: String): Serializable
{
    /**
     * 1.保持为视
     * 2.文章为视
     * 3.视频为视
     */
}
