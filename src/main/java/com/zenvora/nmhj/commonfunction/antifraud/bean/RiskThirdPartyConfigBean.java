/*
 * Gson-mapped block of third-party risk settings, nested in RiskConfigBean, plus the strategy
 * codes that RiskConfigUtils.executeAntiFraud switches on. The fields only carry server values
 * (intervals, levels that block ad platforms, a strategy and its time); no logic reads them here.
 */
package com.zenvora.nmhj.commonfunction.antifraud.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 风控配置
 */
public class RiskThirdPartyConfigBean implements Serializable {
    /**
     * executeAntiFraud handles 1, 2 and 7; RiskTipsBean.type uses the same codes to pick the tip
     * text for a screen.
     */
    public static final int EXECUTION_TYPE_WARING = 1; // 警告
    public static final int EXECUTION_TYPE_EXIT = 2;    // 退出
    /**
     * No case in executeAntiFraud matches 4, so passing it there has no effect.
     */
    public static final int EXECUTION_TYPE_REQUEST_SHU_MEI = 4;
    public static final int EXECUTION_TYPE_DISABLE_AD = 7; // 不允许加载广告

    /**
     * Numeric fields default to 0 and the list to null when the key is missing from the JSON.
     */
    private int id;
    // 初始化时间间隔
    private long initializationInterval;
    // 请求时间间隔
    private long requestInterval;
    // 查询时间间隔
    private long queryInterval;
    // 风险等级屏蔽广告平台
    private List<Integer> shieldAdRiskLevel;
    // 执行策略
    private int executionStrategy;
    //    禁止广告使用时间
    private int executionTime;

    public int getExecutionStrategy() {
        return executionStrategy;
    }

    public int getExecutionTime() {
        return executionTime;
    }

    public int getId() {
        return id;
    }

    public long getInitializationInterval() {
        return initializationInterval;
    }

    public long getQueryInterval() {
        return queryInterval;
    }

    public long getRequestInterval() {
        return requestInterval;
    }

    public List<Integer> getShieldAdRiskLevel() {
        return shieldAdRiskLevel;
    }

    public void setExecutionStrategy(int executionStrategy) {
        this.executionStrategy = executionStrategy;
    }

    public void setExecutionTime(int executionTime) {
        this.executionTime = executionTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInitializationInterval(long initializationInterval) {
        this.initializationInterval = initializationInterval;
    }

    public void setQueryInterval(long queryInterval) {
        this.queryInterval = queryInterval;
    }

    public void setRequestInterval(long requestInterval) {
        this.requestInterval = requestInterval;
    }

    public void setShieldAdRiskLevel(List<Integer> shieldAdRiskLevel) {
        this.shieldAdRiskLevel = shieldAdRiskLevel;
    }

    /**
     * Its text appears inside RiskConfigBean.toString in the fetch log.
     */
    @Override
    public String toString() {
        return "RiskControlConfigBean{" +
                "id=" + id +
                ", initializationInterval=" + initializationInterval +
                ", requestInterval=" + requestInterval +
                ", queryInterval=" + queryInterval +
                ", shieldAdRiskLevel=" + shieldAdRiskLevel +
                ", executionStrategy=" + executionStrategy +
                ", executionTime=" + executionTime +
                '}';
    }
}
