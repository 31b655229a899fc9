/*
 * Mutable, non-Serializable holder for an index, a picture name, and right and wrong answer
 * strings.
 */
package com.zenvora.nmhj.data.model.bean

class GuessPictureBean(
    var index: Int,
    var pictue_name: String,
    var answer_right: String,
    var answer_error: String
)
