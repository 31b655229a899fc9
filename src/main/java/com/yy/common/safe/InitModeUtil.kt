package com.yy.common.safe

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.yy.common.safe.bean.XiaobaiConfigBean

/**
 * Decides the app's safety mode on the device. The kept mode config (XiaobaiConfigBean) lists
 * modes with the device ids and behaviour scenes that switch them on; the mode is worked out
 * again when the user agrees, the attribution source changes, the app comes to the front or a
 * behaviour scene is triggered. The result is kept in XiaobaiSaveSpUtils and the listener is told
 * (with whether it changed).
 */
class InitModeUtil private constructor() {

    interface CommonConfigListener {
        fun onConfigChanged(mode: Int, isChanged: Boolean)
    }

    var androidId: String = ""
    var imei: String = ""
    private var oaid: String = ""
    private var installListAllowed = false
    private var agreed = false
    private var attributeSource = 0
    private var productId = 0
    private var channelType = 0
    private var listener: CommonConfigListener? = null
    private val scenes = LinkedHashSet<Int>()

    fun setInstallListAllowed(allowed: Boolean) {
        installListAllowed = allowed
    }

    fun setConfigListener(productId: Int, channelType: Int, listener: CommonConfigListener) {
        this.productId = productId
        this.channelType = channelType
        this.listener = listener
    }

    fun setOaid(oaid: String?) {
        this.oaid = oaid ?: ""
    }

    fun onAgree() {
        agreed = true
        evaluate()
    }

    fun checkFrontBackSwitch() {
        if (agreed) evaluate()
    }

    /** The attribution source of the install. */
    fun setMode(attributeSource: Int) {
        this.attributeSource = attributeSource
        if (agreed) evaluate()
    }

    /** A behaviour scene happened (e.g. 1003 the user agreement, 1004 the privacy policy opened). */
    fun dispatchTrigger(scene: Int) {
        synchronized(scenes) { scenes.add(scene) }
        if (agreed) evaluate()
    }

    @Synchronized
    private fun evaluate() {
        val store = XiaobaiSaveSpUtils.getInstance()
        val old = store.auditSecurityMode
        val config = store.modeConfig?.let {
            try {
                Gson().fromJson(it, XiaobaiConfigBean::class.java)
            } catch (e: Exception) {
                null
            }
        }
        val mode = if (config == null) old else match(config)
        store.auditSecurityMode = mode
        Log.i(TAG, "mode = $mode (was $old), product $productId")
        listener?.onConfigChanged(mode, mode != old)
    }

    private fun match(config: XiaobaiConfigBean): Int {
        val triggered = synchronized(scenes) { scenes.toSet() }
        for (pm in config.productModeConfigs.orEmpty()) {
            val usual = pm.usualConfigs.orEmpty()
            for (cond in pm.effectiveConditions.orEmpty()) {
                val u = usual.firstOrNull { it.id == cond.usualConfigId }
                val idHit = u != null && (
                    (androidId.isNotEmpty() && u.specialAndroidIds.orEmpty().contains(androidId)) ||
                        (imei.isNotEmpty() && u.specialImeis.orEmpty().contains(imei)) ||
                        (oaid.isNotEmpty() && u.specialOaids.orEmpty().contains(oaid)))
                val wanted = cond.behaviorScenes.orEmpty()
                val sceneHit = wanted.isNotEmpty() && if (cond.behaviorSceneRelationType == 1) {
                    triggered.containsAll(wanted)
                } else {
                    wanted.any { it in triggered }
                }
                val attrHit = cond.attributeStatus == null || cond.attributeStatus == (if (attributeSource > 0) 1 else 0)
                if (attrHit && (idHit || sceneHit)) {
                    return pm.modeType ?: 0
                }
            }
        }
        return 0
    }

    companion object {
        private const val TAG = "InitModeUtil"
        private val INSTANCE by lazy { InitModeUtil() }

        @JvmStatic
        fun getInstance(): InitModeUtil = INSTANCE

        @JvmStatic
        fun getLazy(): InitModeUtil = INSTANCE

        /** The application, taken from the running ActivityThread. */
        @SuppressLint("PrivateApi")
        @JvmStatic
        fun appContext(): Context? = try {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
        } catch (t: Throwable) {
            null
        }
    }
}
