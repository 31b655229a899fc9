/*
 * Root of the risk config. RiskConfigUtils fetches it, keeps it as riskConfig, writes it as JSON
 * under "sm_config_local" and parses it back with Gson, so the field names below double as the
 * saved format.
 */
package com.zenvora.nmhj.commonfunction.antifraud.bean;

import java.io.Serializable;
import java.util.List;

public class RiskConfigBean implements Serializable {
    private int id;
    private RiskThirdPartyConfigBean riskThirdPartyConfig;
    private List<RiskAdClickConfigBean> riskAdClickConfig;

    public int getId() {
        return id;
    }

    public List<RiskAdClickConfigBean> getRiskAdClickConfig() {
        return riskAdClickConfig;
    }

    public RiskThirdPartyConfigBean getRiskThirdPartyConfig() {
        return riskThirdPartyConfig;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRiskAdClickConfig(List<RiskAdClickConfigBean> riskAdClickConfig) {
        this.riskAdClickConfig = riskAdClickConfig;
    }

    public void setRiskThirdPartyConfig(RiskThirdPartyConfigBean riskThirdPartyConfig) {
        this.riskThirdPartyConfig = riskThirdPartyConfig;
    }

    /**
     * Printed in RiskConfigUtils's success log, and it pulls in the nested beans' own toString
     * output.
     */
    @Override
    public String toString() {
        return "RiskThirdPartyConfigBean{" +
                ", id=" + id +
                "riskThirdPartyConfig=" + riskThirdPartyConfig +
                "riskAdClickConfig=" + riskAdClickConfig +
                '}';
    }
}
