/*
 * Keeps one shared copy of the risk config and applies punishments. getConfigRemoteIfNeed decides
 * whether a fetch is due and fills riskConfig from the saved JSON when it is empty. It then hands
 * off to getConfigRemote, which throttles and marks a request in flight before requestRemoteConfig
 * asks RequestConfigViewModel, with at most one retry. A successful reply replaces riskConfig,
 * stamps configTime and is saved under "sm_config_local" for loadLocalConfig to read later.
 * Separately, executeAntiFraudIfNeeded picks at most one server-sent punishment record, and
 * executeAntiFraud turns its type into a warning screen, an exit screen or an ad ban.
 */
package com.zenvora.nmhj.commonfunction.antifraud;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.elvetor.ad.confusion.AdFactory;
import com.zenvora.nmhj.account.AccountStatus;
import com.zenvora.nmhj.app.YoYoApplication;
import com.zenvora.nmhj.app.util.MmkvUtil;
import com.zenvora.nmhj.commonfunction.antifraud.bean.RiskAdClickConfigBean;
import com.zenvora.nmhj.commonfunction.antifraud.bean.RiskConfigBean;
import com.zenvora.nmhj.commonfunction.antifraud.bean.RiskThirdPartyConfigBean;
import com.zenvora.nmhj.commonfunction.antifraud.bean.RiskTipsBean;
import com.zenvora.nmhj.data.model.bean.ApiResponse;
import com.zenvora.nmhj.data.model.bean.RiskPunishRecordBean;
import com.zenvora.nmhj.ui.activity.TipExitAppActivity;
import com.zenvora.nmhj.ui.activity.TipWarringActivity;
import com.zenvora.nmhj.utils.ConfigUtils;
import com.zenvora.nmhj.viewmodel.request.RequestConfigViewModel;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * One shared instance reached through getInstance, so every caller sees the same flags and config
 * below.
 */
public class RiskConfigUtils {

    /**
     * Guards finished and succeeded; the other fields are read and written without it.
     */
    private Object lock = new Object();
    /**
     * True when no remote request is in flight. getConfigRemote sets it false before sending, and
     * each final branch of requestRemoteConfig sets it back. A retry leaves it false, so
     * overlapping calls fail at once until the last attempt ends.
     */
    private boolean finished = true;
    /**
     * Set when any remote fetch succeeds and never cleared in this class; only then may
     * getConfigRemoteIfNeed skip a fetch.
     */
    private boolean succeeded = false;
    /**
     * Send time of the last request that passed every check, compared with
     * ConfigUtils.minRequestGap.
     */
    private long lastRequestTime;
    /**
     * Time of the last successful remote fetch; loading the saved copy does not set it.
     */
    private long configTime;
    /**
     * Set by loadLocalConfig and never reset in this class, so the saved copy is read at most once
     * per process.
     */
    private boolean loadingLocal = false;
    /**
     * Current config, from the server or from the saved JSON; null until one of them yields a
     * value.
     */
    private RiskConfigBean riskConfig;

    public static RiskConfigUtils getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Last gate before sending. It reports onFailed if a request is in flight, if the
     * AccountStatus check fails, or, when firstRequest is true, if the last send was within
     * minRequestGap. Math.abs keeps the gap check working if the clock moves backwards. Example
     * with a gap of 5000: a send at 10000 blocks calls up to 15000.
     */
    private void getConfigRemote(Context context, boolean firstRequest, ConfigCallback callback) {
        synchronized (lock) {
            if (!finished) {
                LogUtils.i("RiskConfigUtils", "getConfigRemote not finish");
                if (callback != null) {
                    callback.onFailed();
                }
                return;
            }
        }

        long curTime = System.currentTimeMillis();
        if (firstRequest) {
            if (Math.abs(curTime - lastRequestTime) <= ConfigUtils.minRequestGap) {
                LogUtils.i("RiskConfigUtils", "getConfigRemote too fast");
                if (callback != null) {
                    callback.onFailed();
                }
                return;
            }
        }
        if (!AccountStatus.INSTANCE.isAllowed()) {
            LogUtils.k("RiskConfigUtils", "not allow get config");
            if (callback != null) {
                callback.onFailed();
            }
            return;
        }

        // Marked in flight only after every check has passed, so a rejected call leaves the
        // earlier state untouched.
        synchronized (lock) {
            finished = false;
        }
        lastRequestTime = curTime;

        // firstRequest becomes the retry flag; the retry itself passes false, so there are never
        // more than two attempts.
        requestRemoteConfig(context, firstRequest, callback);
    }

    /**
     * 命令式获取最新配置
     *
     * @param retry 失败时是否再请求一次
     */
    private void requestRemoteConfig(Context context, boolean retry, ConfigCallback callback) {
        // 开始请求
        LogUtils.i("RiskConfigUtils", "requestRemoteConfig start ");
        // A new view model for each attempt; the listener captures context, retry and callback so
        // it can send the retry itself.
        RequestConfigViewModel requestConfigViewModel = new RequestConfigViewModel();
        requestConfigViewModel.getRiskConfig(new RequestConfigViewModel.RiskConfigListener() {
            @Override
            public void onFailed(@Nullable String msg) {
                // 请求失败
                LogUtils.i("RiskConfigUtils", "requestRemoteConfig onFailed " + msg);
                // While a retry runs, finished stays false, so the in-flight guard covers both
                // attempts.
                if (retry) {
                    requestRemoteConfig(context, false, callback);
                } else {
                    synchronized (lock) {
                        finished = true;
                    }
                }
                if (callback != null) {
                    callback.onFailed();
                }
            }

            @Override
            public void onSuccess(RiskConfigBean result) {
                // 请求 成功
                if (result != null) {
                    LogUtils.i("RiskConfigUtils", "requestRemoteConfig onSuccess " + result);
                    // riskConfig is replaced before the flags are released, so a caller woken by
                    // onSuccess already sees the new config.
                    RiskConfigUtils.this.riskConfig = result;
                    // configTime drives the refresh interval in getConfigRemoteIfNeed; the JSON
                    // saved next is what loadLocalConfig reads back.
                    configTime = System.currentTimeMillis();
                    // 保存配置信息
                    MmkvUtil.INSTANCE.putString("sm_config_local", GsonUtils.toJson(riskConfig));
                    synchronized (lock) {
                        finished = true;
                        succeeded = true;
                    }
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    // A null body counts as a failure: one retry when allowed, otherwise the flag
                    // is released and onFailed is reported.
                    if (retry) {
                        requestRemoteConfig(context, false, callback);
                    } else {
                        synchronized (lock) {
                            finished = true;
                        }
                        if (callback != null) {
                            callback.onFailed();
                        }
                    }
                }
            }
        });
    }

    /**
     * 执行反欺诈行为
     *
     * @param executionStrategy 1:警告; 2:退出APP; 7:不允许加载广告
     * @param msg               日志信息
     */
    public void executeAntiFraud(int executionStrategy, String msg) {
        LogUtils.i("RiskConfigUtils", "excAntiFraud executionStrategy = " + executionStrategy + ", msg = " + msg);
        try {
            // Cases use the RiskThirdPartyConfigBean constants; 4 and any other value match no
            // case and do nothing. Both screens take their text from getRiskTips, which can be
            // empty.
            switch (executionStrategy) {
                case RiskThirdPartyConfigBean.EXECUTION_TYPE_WARING:
                    String tips = getRiskTips(executionStrategy);

                    Intent warningActivity = new Intent(YoYoApplication.instance.getApplicationContext(), TipWarringActivity.class);
                    warningActivity.putExtra("tips", tips);
                    // Required because the screen is started from the application context rather
                    // than from an activity.
                    warningActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    YoYoApplication.instance.getApplicationContext().startActivity(warningActivity);

                    break;
                case RiskThirdPartyConfigBean.EXECUTION_TYPE_EXIT:
                    String tips2 = getRiskTips(executionStrategy);

                    Intent exitActivity = new Intent(YoYoApplication.instance.getApplicationContext(), TipExitAppActivity.class);
                    exitActivity.putExtra("tips", tips2);
                    exitActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    YoYoApplication.instance.getApplicationContext().startActivity(exitActivity);
                    break;
                // Sets a static flag on AdFactory; nothing in this class clears it.
                case RiskThirdPartyConfigBean.EXECUTION_TYPE_DISABLE_AD:
                    // 不允许加载广告
                    AdFactory.riskNotAllowAd = true;
                    break;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Runs the first live punishment in a server list. The list is sorted in place by getSort,
     * ascending, so the caller's order changes. Entries of type 0 or less are skipped. An entry is
     * live when punishTime is -1 or server time is before cutOffTime. Example: sort 1 with an
     * expired cutoff and sort 2 of type 7 with a future cutoff run only the ad ban.
     */
    public void executeAntiFraudIfNeeded(List<RiskPunishRecordBean> riskPunishRecordBeans, boolean isAuto) {
        LogUtils.i("RiskConfigUtils", "excAntiFraudIfNeed riskPunishRecordBeans is " + riskPunishRecordBeans +
                ", needSave = " + isAuto);
        if (riskPunishRecordBeans != null && riskPunishRecordBeans.size() > 0) {
            Collections.sort(riskPunishRecordBeans, new Comparator<RiskPunishRecordBean>() {
                @Override
                public int compare(RiskPunishRecordBean left, RiskPunishRecordBean right) {
                    // 排序 按照 惩罚的执行次序排序
                    return left.getSort() - right.getSort();
                }
            });
            for (RiskPunishRecordBean riskPunishRecordBean : riskPunishRecordBeans) {
                if (riskPunishRecordBean != null) {
                    if (riskPunishRecordBean.getType() <= 0) {
                        // 该对象为无反欺诈对象，不处理
                        continue;
                    }
                    long punishTime = riskPunishRecordBean.getPunishTime();
                    long cutTime = riskPunishRecordBean.getCutOffTime();
                    if (punishTime == -1 || ConfigUtils.getServerTimeMillis() < cutTime) {
                        // 未过截止时间，执行惩罚；按sort排序，只执行第一条
                        executeAntiFraud(riskPunishRecordBean.getType(), "服务端下发，id=" + riskPunishRecordBean.getId());

                        // 只有一条数据能进入这里，其他的都不会进来
                        break;
                    }
                }
            }

            // When isAuto, the whole sorted list is saved, skipped and expired entries included; a
            // null or empty list instead clears the same key to an empty string.
            if (isAuto) {
                try {
                    // 保存数据到本地
                    MmkvUtil.INSTANCE.putString("riskPunishRecordBeans", GsonUtils.toJson(riskPunishRecordBeans));
                } catch (Exception e) {
                    // 不做处理
                }
            }
        } else {
            // 当前没有数据，直接移除缓存 数据
            if (isAuto) {
                try {
                    // 清空本地数据
                    MmkvUtil.INSTANCE.putString("riskPunishRecordBeans", "");
                } catch (Exception e) {
                    // 不做处理
                }
            }
        }
    }

    /**
     * Result hook for fetchConfigIfNeed and getConfigRemoteIfNeed; it may be null, and every call
     * site checks before use.
     */
    public interface ConfigCallback {

        void onFailed();

        void onSuccess();

    }

    /**
     * Same as getConfigRemoteIfNeed with firstRequest true, so a config that is still fresh is
     * reused without a request.
     */
    public void fetchConfigIfNeed(Context context, ConfigCallback callback) {
        getConfigRemoteIfNeed(context, true, callback);
    }

    /**
     * 更新配置
     *
     * @param firstRequest true 时若已成功获取且未超过请求间隔，则不再请求
     */
    public void getConfigRemoteIfNeed(Context context, boolean firstRequest, final ConfigCallback callback) {
        LogUtils.i("RiskConfigUtils", "getConfigRemoteIfNeed mFinish = " + finished + ", mIsSuccess = " + succeeded);
        // Refuses while a fetch is in flight, before any time check.
        synchronized (lock) {
            if (!finished) {
                if (callback != null) {
                    callback.onFailed();
                }
                return;
            }
        }

        long curTime = System.currentTimeMillis();
        if (firstRequest) {
            // Skips the fetch only after a remote success whose configTime is still within
            // getConfigRequestInterval. Example with an interval of 60000: fetched at 100000, a
            // call at 130000 gets onSuccess at once and one at 170000 fetches again.
            if (succeeded && Math.abs(curTime - configTime)
                    < ConfigUtils.getInstance().getConfigRequestInterval()) {
                // 存在数据，并未到更新时间
                LogUtils.i("RiskConfigUtils", "getConfigRemoteIfNeed not need request");
                synchronized (lock) {
                    finished = true;
                }
                if (callback != null) {
                    callback.onSuccess();
                }
                return;
            }
        }
        // The saved copy fills riskConfig while the request runs, but it does not set succeeded,
        // so the remote fetch still follows.
        if (riskConfig == null) {
            loadLocalConfig(context);
        }

        // Always passes true, so on this path the minRequestGap throttle and one retry both apply.
        getConfigRemote(context, true, callback);
    }

    /**
     * Null when no config is loaded or it has no click rules; callers must check.
     */
    public List<RiskAdClickConfigBean> getRiskAdClickConfig() {
        if (riskConfig == null || riskConfig.getRiskAdClickConfig() == null) {
            LogUtils.i("RiskConfigUtils", "getRiskAdClickConfig is null");
            return null;
        }

        return riskConfig.getRiskAdClickConfig();
    }

    /**
     * Tips come from ConfigUtils, not from riskConfig. The first entry whose type equals the
     * strategy and whose text is non-empty wins; otherwise the result is an empty string.
     */
    public String getRiskTips(int executionStrategy) {
        String riskTips = "";
        List<RiskTipsBean> riskTipsBeans = ConfigUtils.getInstance().getRiskTips();
        if (riskTipsBeans != null) {
            for (RiskTipsBean riskTipsBean : riskTipsBeans) {
                if (riskTipsBean != null && riskTipsBean.getType() == executionStrategy) {
                    if (!TextUtils.isEmpty(riskTipsBean.getTips())) {
                        return riskTipsBean.getTips();
                    }
                }
            }
        }
        return riskTips;
    }

    /**
     * Reads the JSON written after a successful fetch. It returns at once if a config is present
     * or a read already ran. An empty value or a parse error only logs and leaves riskConfig null.
     */
    public void loadLocalConfig(Context context) {
        LogUtils.i("RiskConfigUtils", "loadLocalData mRiskThirdPartyConfigBean = " + riskConfig + ", mIsLoadLocalDataIng = " + loadingLocal);
        if (riskConfig != null || loadingLocal) {
            return;
        }
        loadingLocal = true;
        String jsonConfig = MmkvUtil.INSTANCE.getString("sm_config_local");

        LogUtils.k("RiskConfigUtils", "loadLocalData json =  " + jsonConfig);

        if (!TextUtils.isEmpty(jsonConfig)) {
            try {
                RiskConfigBean localConfig = GsonUtils.fromJson(jsonConfig, RiskConfigBean.class);
                if (localConfig != null) {
                    riskConfig = localConfig;
                }
            } catch (Exception e) {
                LogUtils.k("RiskConfigUtils", "getConfigBean Exception " + e);
            }
        }
    }

    /**
     * Holder idiom: the JVM creates the instance once, when getInstance first touches this class.
     */
    private static class InstanceHolder {
        private static RiskConfigUtils instance = new RiskConfigUtils();
    }
}
