/*
 * Deep-link relay marked as NoDisplayActivity. Each intent, whether it arrives in onCreate or
 * onNewIntent, has its data URI passed to LaunchHelper.handleDeepLink. The activity then finishes,
 * whether or not the handler threw.
 */
package com.zenvora.nmhj.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.utils.LaunchHelper
import com.vallaria.common.interfaces.NoDisplayActivity

class LaunchHelperActivity : AppCompatActivity(), NoDisplayActivity {
    private val tag = "LaunchHelperActivity"
    private fun startActivityByIntent(intent: Intent?) {
        LogUtils.k(tag, "startActivityByIntent intent = $intent")
        // An exception from the handler is logged and swallowed so that finish below still runs. A
        // null intent skips handling and only finishes.
        try {
            intent?.let {
                LaunchHelper.handleDeepLink(applicationContext, it.data)
            }
        } catch (e: Exception) {
            LogUtils.k(tag, "startActivityByIntent Exception = $e")
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.k(tag, "onCreate")
        startActivityByIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LogUtils.k(tag, "onNewIntent")
        startActivityByIntent(intent)
    }


    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Any touch that reaches this activity closes it, and the super result is still returned.
        finish()
        return super.onTouchEvent(event)
    }
}
