/*
 * Base home-screen widget provider whose lifecycle callbacks all pass straight to
 * AppWidgetProvider, plus a helper that asks AppWidgetManager whether any instance of the concrete
 * subclass is still placed.
 */
package com.zenvora.nmhj.commonfunction.desktopWidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

public class BaseAppWidgetProvider extends AppWidgetProvider {

    /**
     * Each override below only calls the framework method and leaves subclasses one place to hook
     * in; the base onReceive is what dispatches update, delete, enable, disable and restore
     * broadcasts to these methods.
     */
    @Override
    public void onDeleted(@Nullable Context context, @Nullable int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    /**
     * True while other instances of this provider are still on the home screen; only the removal
     * of the last one undoes what onEnabled recorded.
     */
    protected boolean hasRemainingInstances(@Nullable Context context) {
        // getClass() is the runtime subclass, so each provider counts only its own widgets; a null
        // context gives false without asking the manager.
        return context != null && AppWidgetManager.getInstance(context)
                .getAppWidgetIds(new ComponentName(context, getClass())).length > 0;
    }

    @Override
    public void onDisabled(@Nullable Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onEnabled(@Nullable Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onReceive(@Nullable Context context, @Nullable Intent intent) {
        super.onReceive(context, intent);
    }

    @Override
    public void onRestored(@Nullable Context context, @Nullable int[] oldWidgetIds, @Nullable int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);
    }

    @Override
    public void onUpdate(@Nullable Context context, @Nullable AppWidgetManager appWidgetManager, @Nullable int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
