package com.zenvora.nmhj.utils

/**
 * Hands the video URLs reported by the splash side ([onVideoUrl]) to the listener MainActivity
 * sets. URLs reported while no listener is set, or between [release] and [resume], are kept and
 * delivered once a listener is set again ([setVideoUrlListener]).
 */
object SplashController {
    private var listener: ((String) -> Unit)? = null
    private var paused = false
    private val pending = ArrayList<String>()

    @JvmStatic
    @Synchronized
    fun setVideoUrlListener(listener: (String) -> Unit) {
        this.listener = listener
        paused = false
        flush()
    }

    @JvmStatic
    @Synchronized
    fun onVideoUrl(url: String) {
        pending.add(url)
        flush()
    }

    @JvmStatic
    @Synchronized
    fun resume() {
        paused = false
        flush()
    }

    @JvmStatic
    @Synchronized
    fun release() {
        paused = true
        listener = null
    }

    private fun flush() {
        val l = listener ?: return
        if (paused) return
        val urls = pending.toList()
        pending.clear()
        urls.forEach(l)
    }
}
