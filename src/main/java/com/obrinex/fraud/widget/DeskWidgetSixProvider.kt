/*
 * Mirrors the placement of this home-screen widget in saved values and asks DeskWidgetUpdater for
 * configuration with widget number 6 on each update. Adding the first instance sets
 * desk_show_status_widger_6 and raises WIDGET_DESK_HAVE_NUMBER by one. Deleting the last instance
 * clears the flag and lowers the count by one. The count key is shared with the other provider
 * classes.
 */
package com.obrinex.fraud.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.q
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.commonfunction.desktopWidget.BaseAppWidgetProvider
import com.zenvora.nmhj.commonfunction.desktopWidget.DeskWidgetConfigManager
import com.zenvora.nmhj.commonfunction.desktopWidget.DeskWidgetUpdater

class DeskWidgetSixProvider : BaseAppWidgetProvider() {
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        val mmkvUtil = MmkvUtil
        mmkvUtil.putBoolean("desk_show_status_widger_6", true)
        val deskHaveNumberTemp = mmkvUtil.getInt(DeskWidgetConfigManager.WIDGET_DESK_HAVE_NUMBER, 0)
        // The increment runs once per provider, because Android calls onEnabled only for the first
        // placed instance. A missing value is read as 0.
        mmkvUtil.putInt(DeskWidgetConfigManager.WIDGET_DESK_HAVE_NUMBER, deskHaveNumberTemp + 1)
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        q.k(TAG, "onReceive")
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        intArray: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, intArray)
        context?.apply {
            // Nothing is requested when context is null. The 6 matches this provider's flag key.
            DeskWidgetUpdater.getInstance().requestDeskConfig(
                context, false,
                6
            )
        }
        q.k(TAG, "onUpdate")
    }

    override fun onDeleted(context: Context?, intArray: IntArray?) {
        super.onDeleted(context, intArray)
        q.k(TAG, "onDeleted")
        // Removing one copy while others remain changes no saved state.
        if (hasRemainingInstances(context)) return
        val mmkvUtil = MmkvUtil
        mmkvUtil.putBoolean("desk_show_status_widger_6", false)
        val deskHaveNumberTemp = mmkvUtil.getInt(DeskWidgetConfigManager.WIDGET_DESK_HAVE_NUMBER, 0)
        // The count is lowered only when it is above zero, e.g. 2 becomes 1 and 0 stays 0.
        if (deskHaveNumberTemp == 0) {
            return
        }
        mmkvUtil.putInt(DeskWidgetConfigManager.WIDGET_DESK_HAVE_NUMBER, deskHaveNumberTemp - 1)
    }

    companion object {
        private const val TAG = "DeskWidgetProvider"
    }
}
