/*
 * Detects repeated clicks on ads and runs a configured anti-fraud response. recordAdShow keeps a
 * show count per ad type and source, held in memory and in MMKV under showTimes_<event>_<source>,
 * and checkRepeatedClick reads that same count. A click check looks for risk configs whose ad
 * types and platforms include this ad and skips any config once the show count exceeds its judge
 * range. When the SDK's click count reaches a config's maximum, the check runs that config's
 * strategy, reports it and stops. Both methods share the two maps.
 */
package com.zenvora.nmhj.commonfunction.antifraud;

import com.blankj.utilcode.util.q;
import com.elvetor.ad.bean.SdkInfo;
import com.zenvora.nmhj.app.util.MmkvUtil;
import com.zenvora.nmhj.commonfunction.antifraud.bean.RiskAdClickConfigBean;
import com.zenvora.nmhj.utils.ReportUtils;
import com.zenvora.nmhj.viewmodel.request.RequestConfigViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdClickFraudGuard {


    // 静态内部类持有单例
    private static class InstanceHolder {
        /**
         * Created on the first getInstance call, because the holder class is initialized only
         * then; class initialization runs once.
         */
        private static AdClickFraudGuard instance = new AdClickFraudGuard();
    }

    public static AdClickFraudGuard getInstance() {
        return InstanceHolder.instance;
    }

    // 按广告类型缓存的展示次数
    private Map<Integer, Integer> showTimesMap = new HashMap<>();

    // 缓存次数所属的广告来源
    private Map<Integer, String> showSourceMap = new HashMap<>();

    public AdClickFraudGuard() {

    }


    public void onAdEvent(int event, SdkInfo info) {
    }

    /**
     * 检查是否存在重复点击
     *
     * @param event 广告类型
     * @param info  SdkInfo
     */
    public void checkRepeatedClick(int event, SdkInfo info) {
        // A null info makes the check a no-op.
        if (info == null) {
            return;
        }
        // A null config list means no click rule can apply, so the method logs and returns.
        List<RiskAdClickConfigBean> riskAdClickConfigs = RiskConfigUtils.getInstance().getRiskAdClickConfig();
        if (riskAdClickConfigs == null) {
            q.i("AdAntiFraudUtils", "点击风控为空");
            return;
        }
        // The click count the SDK reports for this ad.
        int clickTimes = info.getClickTimes();
        // The platform lists in the configs are matched against this mapped number, not the raw
        // SDK source.
        int source = mapSourceType(info.getSourceInt());
        boolean isInRiskControl = false;
        int showTimes;
        // The show count is loaded from storage once per ad type and source, then served from
        // memory for the life of this object.
        if (!showTimesMap.containsKey(event) || !String.valueOf(info.getSource()).equals(showSourceMap.get(event))) {
            // Same key that recordAdShow writes, so a cold cache still sees earlier shows; a
            // missing key counts as 0.
            showTimes = MmkvUtil.instance.getInt("showTimes_" + event + "_" + info.getSource(), 0);
            showTimesMap.put(event, showTimes);
            showSourceMap.put(event, String.valueOf(info.getSource()));
        } else {
            showTimes = showTimesMap.get(event);
        }
        for (RiskAdClickConfigBean riskAdClickConfig : riskAdClickConfigs) {
            // A config applies only if its ad type list contains event and its platform list
            // contains the mapped source; a null config or a null list skips it.
            if (riskAdClickConfig == null ||
                    riskAdClickConfig.getSingleRepeatedClickAdType() == null ||
                    !riskAdClickConfig.getSingleRepeatedClickAdType().contains(event) ||
                    riskAdClickConfig.getSingleRepeatedAdPlatform() == null ||
                    !riskAdClickConfig.getSingleRepeatedAdPlatform().contains(source)) {
                continue;
            }
            int mMaxClickTimes = riskAdClickConfig.getSingleRepeatedNum();
            int mShowJudgeTimes = riskAdClickConfig.getSingleRepeatedJudgeAdNumRange();
            q.i("AdAntiFraudUtils", "onAdClick clickTimes = " + clickTimes + ", mMaxClickTimes = " + mMaxClickTimes + ", showTimes = " + showTimes + ", source = " + source);
            // A rule judges only the first N shows: with a range of 5, a count of 6 skips the
            // config, while a count of 5 still applies it.
            if (showTimes > mShowJudgeTimes) {
                q.i("AdAntiFraudUtils", "超过展示判断次数");
                continue;
            }


            // The threshold is inclusive: with a maximum of 3, a clickTimes of 3 triggers the
            // strategy and 2 does not.
            if (clickTimes < mMaxClickTimes) {
                continue;
            } else {
                q.i("AdAntiFraudUtils", "超过最大点击次数，执行风控策略");
                RiskConfigUtils.getInstance().executeAntiFraud(riskAdClickConfig.getSingleRepeatedExecutionStrategy(), "广告重复点击");
                // The report sends the same strategy, its execution time, the config id and the
                // fixed code 7.
                new RequestConfigViewModel().reportRisk(riskAdClickConfig.getSingleRepeatedExecutionStrategy(), riskAdClickConfig.getSingleRepeatedExecutionTime(), riskAdClickConfig.getId(), 7);
                isInRiskControl = true;
                // Only the first config that triggers acts on a click.
                break;
            }
        }
        if (!isInRiskControl) {
            q.i("AdAntiFraudUtils", "不在满足风控条件");
        }
    }

    /**
     * 记录广告展示次数
     *
     * @param event 广告类型
     * @param info  SdkInfo
     */
    public void recordAdShow(int event, SdkInfo info) {

        if (info == null) return;
        // Deduplicated by the hashCode of info, as far as ReportUtils.isDuplicateEvent decides, so
        // a repeated show event for the same object adds nothing.
        String eventKey = "adShow_" + info.hashCode();
        if (ReportUtils.isDuplicateEvent(eventKey)) return;
        int showTimes;
        // Reloads from storage when the cache holds another source for this ad type, so counts for
        // different sources stay apart.
        if (!showTimesMap.containsKey(event) || !String.valueOf(info.getSource()).equals(showSourceMap.get(event))) {
            showTimes = MmkvUtil.instance.getInt("showTimes_" + event + "_" + info.getSource(), 0);
        } else {
            showTimes = showTimesMap.get(event);
        }
        showTimes++;
        showTimesMap.put(event, showTimes);
        showSourceMap.put(event, String.valueOf(info.getSource()));
        // Written on every show so the count survives restarts and the reload path in
        // checkRepeatedClick sees it.
        MmkvUtil.instance.putInt("showTimes_" + event + "_" + info.getSource(), showTimes);
    }


    // 将广告来源映射为风控配置中的平台编号
    private int mapSourceType(int sourceInt) {
        // Any unlisted source maps to 0, which matches only a config whose platform list contains
        // 0.
        switch (sourceInt) {
            case 1:
                return 3;
            case 2:
                return 2;
            case 3:
                return 1;
            case 10:
                return 5;
            case 12:
                return 4;
            default:
                return 0;
        }
    }


}
