/*
 * Gson reads a string status and, from the key data, a bean with three numbers: source and area
 * type as ints and the server time as a long. The outer toString embeds the inner one, so a logged
 * reply shows every field.
 */
package com.zenvora.nmhj.commonfunction.attribution;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply to the attribution-source query: the user's source and area type, or on status 1206
 * the server time.
 */
public class AttributionSourceResp implements Serializable {
    private String resp_status;
    /**
     * Binds the JSON key data to this field; getAttributionSourceBean returns null when the reply
     * carries no data.
     */
    @SerializedName("data")
    private AttributionSourceBean attributionSourceBean;

    public String getResp_status() {
        return resp_status;
    }

    public AttributionSourceBean getAttributionSourceBean() {
        return attributionSourceBean;
    }

    @Override
    public String toString() {
        return "AttributionSourceResp{resp_status=" + resp_status + ", data=" + attributionSourceBean + "}";
    }

    public static class AttributionSourceBean implements Serializable {
        private int source;
        private int areaType;
        private long systemTime;

        public int getSource() {
            return source;
        }

        public int getAreaType() {
            return areaType;
        }

        public long getSystemTime() {
            return systemTime;
        }

        @Override
        public String toString() {
            return "{source=" + source + ", areaType=" + areaType + ", systemTime=" + systemTime + "}";
        }
    }
}
