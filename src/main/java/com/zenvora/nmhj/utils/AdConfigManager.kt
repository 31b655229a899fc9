package com.zenvora.nmhj.utils

/** The ad-place configs, as ConfigUtils holds them. */
object AdConfigManager {
    @JvmStatic fun getInstance() = this
    fun getAdConfigBean(adPlace: Int) = ConfigUtils.getInstance().getAdConfigBean(adPlace)
}
