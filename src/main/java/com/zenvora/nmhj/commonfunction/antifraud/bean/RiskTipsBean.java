/*
 * One tip text for one strategy code. RiskConfigUtils.getRiskTips returns the first non-empty tips
 * whose type matches, and that text is passed as the "tips" extra to the warning or exit screen.
 */
package com.zenvora.nmhj.commonfunction.antifraud.bean;

import java.io.Serializable;

/**
 * 风控提示语
 */
public class RiskTipsBean implements Serializable {
    private int type; // type对应RiskControlConfigBean的  ExecutionStrategy 策略；
    // tips 对应type 的提示
    private String tips;

    public String getTips() {
        return tips;
    }

    public int getType() {
        return type;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "RiskTipsBean{" +
                "type=" + type +
                ", tips='" + tips + '\'' +
                '}';
    }
}
