package com.zenvora.nmhj.utils

/** The ad-place configs, as ConfigUtils holds them. */
object ConfigManager {
    @JvmStatic fun getInstance() = this
    fun getConfig(adPlace: Int) = ConfigUtils.getInstance().getAdConfigBean(adPlace)
}
