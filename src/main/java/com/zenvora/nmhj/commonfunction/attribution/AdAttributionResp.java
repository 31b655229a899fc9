/*
 * Models the reply as Gson reads it: a string status and a nested bean holding a match flag and a
 * server time. Both beans have getters only, and the outer toString prints the nested bean inside
 * itself, so one logged line shows every field.
 */
package com.zenvora.nmhj.commonfunction.attribution;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply to an attribution event report; data tells whether the event matched an ad click, or on
 * status 1206 carries the server time.
 */
public class AdAttributionResp implements Serializable {
    private String resp_status;
    @SerializedName("data")
    private AdAttributionResultBean adAttributionResultBean;

    public String getResp_status() {
        return resp_status;
    }

    public AdAttributionResultBean getAdAttributionResultBean() {
        return adAttributionResultBean;
    }

    @Override
    public String toString() {
        return "AdAttributionResp{resp_status=" + resp_status + ", data=" + adAttributionResultBean + "}";
    }

    public static class AdAttributionResultBean implements Serializable {
        /**
         * Stays false, and systemTime stays 0, when the reply leaves them out, since Gson then
         * keeps the field defaults.
         */
        private boolean matchReport;
        private long systemTime;

        public boolean isMatchReport() {
            return matchReport;
        }

        public long getSystemTime() {
            return systemTime;
        }

        @Override
        public String toString() {
            return "{matchReport=" + matchReport + ", systemTime=" + systemTime + "}";
        }
    }
}
