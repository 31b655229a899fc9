/*
 * Turns the system's close-system-dialogs broadcast into callbacks for the home key and the
 * recent-apps key. setListener must come before register, because only setListener creates the
 * receiver and register does nothing while it is null.
 */
package com.zenvora.nmhj.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class HomeKeyMonitor {
    private Context context;
    private IntentFilter filter;
    private HomeKeyReceiver receiver;
    private HomeKeyListener listener;
    //构造方法
    public HomeKeyMonitor(Context context){
        this.context = context;
        filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    }

    public void setListener(HomeKeyListener listener) {
        this.listener = listener;
        // Each call makes a new receiver; one that was already registered stays registered.
        receiver = new HomeKeyReceiver();
    }

    public void register(){
        if (receiver != null){
            context.registerReceiver(receiver,filter);
        }
    }

    class HomeKeyReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                // Only the reasons "homekey" and "recentapps" trigger a callback; a missing reason
                // or listener is ignored.
                String reason = intent.getStringExtra("reason");
                if (reason != null && listener != null) {
                    if (reason.equals("homekey")) {
                        listener.onHomeKey();
                    }else if (reason.equals("recentapps")) {
                        listener.onRecentApps();
                    }
                }
            }
        }
    }

    public interface HomeKeyListener{
        void onHomeKey();
        void onRecentApps();

    }
}
