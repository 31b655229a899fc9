/*
 * Gson-mapped record for one ad-click rule, held in the riskAdClickConfig list of RiskConfigBean
 * and returned by RiskConfigUtils.getRiskAdClickConfig. It carries only data: the platforms and
 * click types to watch, the range and click count, and the strategy and time to apply. Field names
 * act as JSON keys, both for the server reply and for the copy RiskConfigUtils saves, so renaming
 * one stops old saved JSON from filling it.
 */
package com.zenvora.nmhj.commonfunction.antifraud.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 反欺诈点击广告配置
 */
public class RiskAdClickConfigBean implements Serializable {
    /**
     * Rule id; within this code it is only stored and printed.
     */
    private int id;
    /**
     * Gson leaves either list null when the key is absent, so readers must check before iterating.
     */
    private List<Integer> singleRepeatedAdPlatform; // 监控的广告平台
    private List<Integer> singleRepeatedClickAdType; // 追踪的点击广告类型
    private int singleRepeatedExecutionStrategy; // 执行策略 1 警告，2 退出
    private int singleRepeatedExecutionTime; // 执行时间
    private int singleRepeatedJudgeAdNumRange; // N 范围
    private int singleRepeatedNum; // M 点击次数

    public int getId() {
        return id;
    }

    public List<Integer> getSingleRepeatedAdPlatform() {
        return singleRepeatedAdPlatform;
    }

    public List<Integer> getSingleRepeatedClickAdType() {
        return singleRepeatedClickAdType;
    }

    public int getSingleRepeatedExecutionStrategy() {
        return singleRepeatedExecutionStrategy;
    }

    public int getSingleRepeatedExecutionTime() {
        return singleRepeatedExecutionTime;
    }

    public int getSingleRepeatedJudgeAdNumRange() {
        return singleRepeatedJudgeAdNumRange;
    }

    public int getSingleRepeatedNum() {
        return singleRepeatedNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSingleRepeatedAdPlatform(List<Integer> singleRepeatedAdPlatform) {
        this.singleRepeatedAdPlatform = singleRepeatedAdPlatform;
    }

    public void setSingleRepeatedClickAdType(List<Integer> singleRepeatedClickAdType) {
        this.singleRepeatedClickAdType = singleRepeatedClickAdType;
    }

    public void setSingleRepeatedExecutionStrategy(int singleRepeatedExecutionStrategy) {
        this.singleRepeatedExecutionStrategy = singleRepeatedExecutionStrategy;
    }

    public void setSingleRepeatedExecutionTime(int singleRepeatedExecutionTime) {
        this.singleRepeatedExecutionTime = singleRepeatedExecutionTime;
    }

    public void setSingleRepeatedJudgeAdNumRange(int singleRepeatedJudgeAdNumRange) {
        this.singleRepeatedJudgeAdNumRange = singleRepeatedJudgeAdNumRange;
    }

    public void setSingleRepeatedNum(int singleRepeatedNum) {
        this.singleRepeatedNum = singleRepeatedNum;
    }

    /**
     * Reaches the log through RiskConfigBean.toString when RiskConfigUtils logs a fetched config.
     */
    @Override
    public String toString() {
        return "RiskAdClickConfigBean{" +
                "id=" + id +
                ", singleRepeatedAdPlatform=" + singleRepeatedAdPlatform +
                ", singleRepeatedClickAdType=" + singleRepeatedClickAdType +
                ", singleRepeatedExecutionStrategy=" + singleRepeatedExecutionStrategy +
                ", singleRepeatedExecutionTime=" + singleRepeatedExecutionTime +
                ", singleRepeatedJudgeAdNumRange=" + singleRepeatedJudgeAdNumRange +
                ", singleRepeatedNum=" + singleRepeatedNum +
                '}';
    }
}
