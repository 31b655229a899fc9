package com.zenvora.nmhj.utils

/** Whether the app came back to the foreground (resume) or not (def). */
enum class ResumePress { def, resume }
