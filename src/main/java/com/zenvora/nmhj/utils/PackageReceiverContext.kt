package com.zenvora.nmhj.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter

/**
 * The context YoYoApplication hands package add/remove/replace receivers to while ads are off:
 * they are not registered, so the app does not watch which packages are installed.
 */
class PackageReceiverContext(base: Context) : ContextWrapper(base) {
    override fun registerReceiver(receiver: BroadcastReceiver?, filter: IntentFilter?): Intent? = null
}
