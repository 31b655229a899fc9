/*
 * On a "notification_click" broadcast, reads an int notification_type extra and opens either
 * MainActivity or SplashActivity. MainActivity is chosen when the application reports it is in the
 * background. The value is copied as tabType only when it is 1 to 8, and the activity starts in a
 * new task. Other actions are only logged, and any Throwable is caught and logged.
 */
package com.zenvora.nmhj.commonfunction.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.LogUtils;
import com.zenvora.nmhj.app.YoYoApplication;
import com.zenvora.nmhj.ui.activity.MainActivity;
import com.zenvora.nmhj.ui.activity.SplashActivity;

public class MyReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String action = intent.getAction();
            LogUtils.k("MyReceiver", "action = " + action);
            if ("notification_click".equals(action)){
                int tabType = intent.getIntExtra("notification_type", -1);
                Intent intent1 ;
                if (YoYoApplication.instance.isBackground()){
                    intent1 = new Intent(context, MainActivity.class);
                }else {
                    intent1 = new Intent(context, SplashActivity.class);
                }

                // The default -1, or any value outside 1 to 8, adds no tabType extra to the
                // launched activity.
                switch (tabType){
                    case 1:
                        intent1.putExtra("tabType",1);
                        break;
                    case 2:
                        intent1.putExtra("tabType",2);
                        break;
                    case 3:
                        intent1.putExtra("tabType",3);
                        break;
                    case 4:
                        intent1.putExtra("tabType",4);
                        break;
                    case 5:
                        intent1.putExtra("tabType",5);
                        break;
                    case 6:
                        intent1.putExtra("tabType",6);
                        break;
                    case 7:
                        intent1.putExtra("tabType",7);
                        break;
                    case 8:
                        intent1.putExtra("tabType",8);
                        break;

                }
                // Starting an activity from a receiver's non-activity context needs
                // FLAG_ACTIVITY_NEW_TASK.
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent1);
            }

        } catch (Throwable throwable) {

            LogUtils.k("MyReceiver", "onReceive exception = " + throwable);
        }
    }
}
