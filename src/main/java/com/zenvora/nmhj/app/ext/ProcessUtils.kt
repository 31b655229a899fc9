/*
 * Returns a process's name by reading the first line of its /proc cmdline file and trimming it, or
 * null when the file cannot be read.
 */
package com.zenvora.nmhj.app.ext

import android.text.TextUtils
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

object ProcessUtils {
/**
 * 根据进程 ID 获取进程名称
 */
@JvmStatic fun readProcessName(pid: Int): String? {
    var reader: BufferedReader? = null
    try {
        reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
        var processName = reader.readLine()
        if (!TextUtils.isEmpty(processName)) {
            // cmdline separates its values with NUL characters, and NUL sorts below a space. This
            // trim removes leading and trailing NULs as well as spaces.
            processName = processName.trim { it <= ' ' }
        }
        // This can be null when readLine finds the file empty.
        return processName
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
    } finally {
        try {
            reader?.close()
        } catch (exception: IOException) {
            exception.printStackTrace()
        }
    }
    return null
}
}
