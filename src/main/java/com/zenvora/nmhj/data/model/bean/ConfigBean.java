/*
 * Groups the configuration into one serializable object: a single CommonConfigBean, a list of
 * AdConfigBean and a list of RiskTipsBean, plus an attribute-source int and a boolean flag.
 * Getters return the stored references, so changing a returned list or bean changes this object's
 * state for every holder.
 */
package com.zenvora.nmhj.data.model.bean;

import com.zenvora.nmhj.commonfunction.antifraud.bean.RiskTipsBean;

import java.io.Serializable;
import java.util.List;

public class ConfigBean implements Serializable {

    private CommonConfigBean commonConfig;
    private List<AdConfigBean> adConfig;
    private List<RiskTipsBean> riskTips;

    public CommonConfigBean getCommonConfig() {
        return commonConfig;
    }

    public void setCommonConfig(CommonConfigBean commonConfig) {
        this.commonConfig = commonConfig;
    }

    public List<AdConfigBean> getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(List<AdConfigBean> adConfig) {
        this.adConfig = adConfig;
    }

    public List<RiskTipsBean> getRiskTips() {
        return riskTips;
    }

    public void setRiskTips(List<RiskTipsBean> riskTips) {
        this.riskTips = riskTips;
    }

    public boolean isHaveYuanBaoExtract() {
        return haveYuanBaoExtract;
    }

    public void setHaveYuanBaoExtract(boolean haveYuanBaoExtract) {
        this.haveYuanBaoExtract = haveYuanBaoExtract;
    }

    /**
     * Defaults to -1, not 0, when no setter runs; the setter takes any int, so -1 can also arrive
     * as a set value.
     */
    private int attributeSource = -1;
    private boolean haveYuanBaoExtract;

    public int getAttributeSource() {
        return attributeSource;
    }

    public void setAttributeSource(int attributeSource) {
        this.attributeSource = attributeSource;
    }

    @Override
    public String toString() {
        // Omits attributeSource and haveYuanBaoExtract; the nested common config prints through
        // its own toString with its thirteen fields, and a null list prints as null.
        return "ConfigBean{" +
                "commonConfig=" + commonConfig +
                ", adConfig =" + adConfig +
                ", riskTips =" + riskTips +
                '}';
    }


}
