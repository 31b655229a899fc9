/*
 * Holds one quiz video record: media links, a question with three wrong answers, and a mutable
 * submit state. Here submit is another name for isSubmit. clone_2 copies every constructor field
 * into a new RespData, so changing the copy's isSubmit leaves the original untouched.
 */
package com.zenvora.nmhj.home.play.entity

import java.io.Serializable

class HomeVideoEntity {
    data class RespData(
        val coverUrl: String?,
        val createTime: String?,
        //错误答案1
        val errorAnswer1: String?,
        //错误答案2
        val errorAnswer2: String?,
        //错误答案3
        val errorAnswer3: String?,
        val id: Int,
        val other: String?,
        val playUrl: String?,
        //问题
        val question: String?,
        val remark: Any?,
        val subjectName: String?,
        val updateTime: String?,
        val vid: String?,
        val videoType: Int,
        var isSubmit: Int
    ) : Serializable {

        /** isSubmit under the name the music quiz page uses: 1 answered right, 2 wrong. */
        var submit: Int
            /**
             * Both accessors need the renamed JVM name because the default setter name, setSubmit,
             * would clash with the setter Kotlin already generates for isSubmit.
             */
            @JvmName("submitState") get() = isSubmit
            @JvmName("submitState") set(value) {
                isSubmit = value
            }

        fun clone_2(): RespData {
            return RespData(
                coverUrl, createTime, errorAnswer1, errorAnswer2, errorAnswer3, id, other, playUrl,
                question, remark, subjectName, updateTime, vid, videoType, isSubmit
            )
        }
    }
}
