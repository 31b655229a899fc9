package com.zenvora.nmhj.utils

/** The main screen's tabs. */
enum class Tab { HOME, VIDEO, SHORTVIDEO, SHORTVIDEO17, SHORTVIDEO18, SHORTCLASSFIT, TASK, MINE }
