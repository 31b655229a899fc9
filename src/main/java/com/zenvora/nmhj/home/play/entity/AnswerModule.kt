package com.zenvora.nmhj.home.play.entity

import java.io.Serializable

/**
 * One answer option of a quiz: its text, wrong_status 0 for the correct option, and isSubmit
 * (0 not answered, 1 answered right, 2 answered wrong).
 */
class AnswerModule : Serializable {
    var answer_name: String = ""
    var wrong_status: Int = 0
    var isSubmit: Int = 0
}
