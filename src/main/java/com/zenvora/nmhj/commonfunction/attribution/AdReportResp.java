/*
 * Has the same shape as the attribution-event reply without the match flag: a string status and,
 * under the key data, a bean holding only the server time. The outer toString prints both
 * together.
 */
package com.zenvora.nmhj.commonfunction.attribution;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply to an ad-show attribution report; on status 1206 data carries the server time.
 */
public class AdReportResp implements Serializable {
    private String resp_status;
    @SerializedName("data")
    private AdReportBean adReportBean;

    public String getResp_status() {
        return resp_status;
    }

    public AdReportBean getAdReportBean() {
        return adReportBean;
    }

    @Override
    public String toString() {
        return "AdReportResp{resp_status=" + resp_status + ", data=" + adReportBean + "}";
    }

    public static class AdReportBean implements Serializable {
        private long systemTime;

        public long getSystemTime() {
            return systemTime;
        }

        @Override
        public String toString() {
            return "{systemTime=" + systemTime + "}";
        }
    }
}
