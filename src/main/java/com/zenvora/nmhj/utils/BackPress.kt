package com.zenvora.nmhj.utils

/** Whether the app went to the background by a back press (back) or not (def). */
enum class BackPress { def, back }
