/*
 * Keeps a stored flag and a stored widget count in step with this widget's life cycle, and on
 * update asks DeskWidgetUpdater for its config. onEnabled sets desk_show_status_widger_2 and adds
 * one to the count under WIDGET_DESK_HAVE_NUMBER. onDeleted clears the flag and subtracts one, but
 * only once hasRemainingInstances returns false.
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

class DeskWidgetTwoProvider  : BaseAppWidgetProvider() {

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        q.k("DeskWidgetProvider2", "onDeleted")
        // Deleting one of several placed instances leaves the flag and count unchanged. They are
        // updated only when hasRemainingInstances(context) returns false.
        if (hasRemainingInstances(context)) return
        MmkvUtil.saveBoolean("desk_show_status_widger_2", false)
        var mmkvNum = MmkvUtil.getInt(DeskWidgetConfigManager.WIDGET_DESK_HAVE_NUMBER,0)
        // The count never drops below zero: a stored 2 becomes 1, while 0 stays 0.
        if (mmkvNum != 0){
            mmkvNum -= 1
            MmkvUtil.saveInt(DeskWidgetConfigManager.WIDGET_DESK_HAVE_NUMBER, mmkvNum)
        }
    }

    /**
     * This Function Is Only Trigger Once At First Time
     * or had deleted all widgets
     * @param context
     */
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        q.k("DeskWidgetProvider2", "onEnabled")
        MmkvUtil.saveBoolean("desk_show_status_widger_2", true)
        // Read with default 0, so on a fresh store the count goes from 0 to 1.
        var mmkvNum = MmkvUtil.getInt(DeskWidgetConfigManager.WIDGET_DESK_HAVE_NUMBER,0)
        mmkvNum += 1
        MmkvUtil.saveInt(DeskWidgetConfigManager.WIDGET_DESK_HAVE_NUMBER, mmkvNum)

    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        // Changes neither flag nor count; onDeleted handles both.
        q.k("DeskWidgetProvider2", "onDisabled")

    }


    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        q.k("DeskWidgetProvider2", "onReceive")
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        context?.let {
            // Skipped when context is null. Otherwise it calls requestDeskConfig with false and 2
            // on every update.
            DeskWidgetUpdater.getInstance().requestDeskConfig(it, false, 2)
        }
        q.k("DeskWidgetProvider2", "onUpdate")
    }

}
