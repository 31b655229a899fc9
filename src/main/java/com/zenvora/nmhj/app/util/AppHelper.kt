/*
 * Gathers permission checks, channel lookup, foreground and task handling, and tier lookups over
 * lists stored in MmkvUtil. The three tier methods read a stored list through a Gson type token,
 * drop entries marked received, and pick a money value next to the argument. They differ in sort
 * order and in what they return when nothing matches. The Alipay and Taobao flags are worked out
 * on the first call and reused for the rest of the process.
 */
package com.zenvora.nmhj.app.util

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.d
import com.zenvora.nmhj.data.model.bean.ExtractCards
import com.zenvora.nmhj.data.model.bean.ExtractConfig
import com.zenvora.nmhj.utils.AppMetaData

object AppHelper {

    fun getRedPacketNumber(): Double {
        return MmkvUtil.instance.getDouble("current_add_redpacket_number")
    }

    fun hasPermission(mContexts: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            mContexts,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 检查是否拥有其中任一权限
     */
    fun hasAnyPermission(mContexts: Context, permissions: Array<String>): Boolean {
        // Stops at the first granted permission; an empty array returns false.
        for (permission in permissions) {
            if (hasPermission(mContexts, permission)) return true
        }
        return false
    }

    //获取渠道名
    fun getChannel(): String {
        val channel = AppMetaData.getChannelName()
        // Store builds report the fixed name "appStore" instead of the metadata channel name.
        return when (AppHelper.isStoreChannel()) {
            true -> "appStore"
            false -> channel
        }
    }


    fun isStoreChannel(): Boolean {
        AppMetaData.getChannelName()
        return AppMetaData.isAppStore()
    }


    /**
     * 返回上一个兑换阶级的数值,如果有就返回,没有就返回0
     */
    fun getPrevExtractMoney(money: Double): Double {
        val list: List<ExtractCards>? = MmkvUtil.instance.getObject(
            "extractCards", ExtractCardListType().type
        )
        // The list is sorted by money ascending and keeps unreceived tiers at or below money, so
        // last() is the highest tier reached. Example: unreceived tiers 0.3, 1 and 5 with money 2
        // keep [0.3, 1] and return 1.0. A missing stored list returns 0.0 early.
        val moneyList = list?.sortedWith(ExtractCardMoneyComparator<ExtractCards>())?.filter { !it.received }
            ?.map { it.money }?.toList()?.filter { money >= it } ?: return 0.0
        //默认为0
        return if (moneyList.isEmpty()) {
            0.0
        } else {
            moneyList.last()
        }

    }

    /**
     * 返回下一个提现阶级的数值,如果有就返回,没有就返回1000000
     */
    fun getNextExtractMoney(money: Double): Double {
        val list: List<ExtractCards>? = MmkvUtil.instance.getObject(
            "extractCards", ExtractCardListTypeToken().type
        )
        // Uses the same ascending order but keeps unreceived tiers strictly above money and takes
        // the smallest. Example: tiers 0.3, 1 and 5 with money 2 give 5.0, and money 5 gives the
        // 1000000.0 fallback. A missing list returns 0.0, not the fallback.
        val moneyList = list?.sortedWith(ExtractCardMoneyOrderComparator<ExtractCards>())?.filter { it.received != true }
            ?.map { it.money }?.toList()?.filter { money < it } ?: return 0.0
        return if (moneyList.isEmpty()) {
            1000000.0
        } else {
            moneyList.first()
        }
    }

    /**
     * 返回下一个提现阶级的数值,如果有就返回,没有就返回0
     */
    fun getNextWithdrawMoney(money: Double): Double {
        val list: List<ExtractConfig>? = MmkvUtil.instance.getObject(
            "current_withdraw_config", ExtractConfigListType().type
        )
        // There is no sort here, so the first entry in stored order whose money exceeds the
        // argument wins. A missing list and no match both give 0.0.
        val moneyList = list?.filter { it.received != true }?.map { it.money }?.toList()
            ?.filter { money < it } ?: return 0.0
        return if (moneyList.isEmpty()) {
            0.0
        } else {
            moneyList.first()
        }
    }

    /**
     * 检查当前应用是否在前台运行
     */
    fun isAppInForeground(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Checks whether this package's main process is reported with foreground importance.
        val runningAppProcesses = activityManager.runningAppProcesses
        // A null or empty process list counts as not in the foreground.
        if (runningAppProcesses != null && runningAppProcesses.isNotEmpty()) {
            for (processInfo in runningAppProcesses) {
                if (processInfo.processName == context.packageName &&
                    processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                ) {
                    return true
                }
            }
        }
        return false
    }

    private var alipayInstalled: Boolean ?= null
    fun isAlipayInstalled(): Boolean {
        // The first answer from d.j is kept in this nullable field, and later calls return it
        // without calling d.j again.
        alipayInstalled?.let {
            return it
        }
        val installed = d.j("com.eg.android.AlipayGphone")
        alipayInstalled = installed
        return installed
    }
    private var taobaoInstalled:Boolean ?= null
    /**
     * Uses the same one-time caching as isAlipayInstalled, for the Taobao package.
     */
    fun isTaobaoInstalled(): Boolean {
        taobaoInstalled?.let {
            return it
        }
        val installed = d.j("com.taobao.taobao")
        taobaoInstalled = installed
        return installed
    }

    fun bringAppToFront(context: Context) {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningTasks = activityManager.getRunningTasks(100) // 获取最近的100个任务
        // Only the first task whose top activity belongs to this package is moved to the front. If
        // none match, nothing happens.
        for (task in runningTasks) {
            val topActivity = task.topActivity
            if (topActivity != null && topActivity.packageName == context.packageName) {
                // 将找到的任务移动到前台
                activityManager.moveTaskToFront(task.id, 0)
                break
            }
        }
    }

}
