/*
 * A typed result for a config response: ApiResult wraps an ItemList whose items are ConfigItem
 * entries. Each ConfigItem has a name, channel, count, index, url, labels, title, feature, icon
 * url, description and vector group. There are no setters, so the values come from whatever builds
 * these objects from the response.
 */
package com.elvetor.yyplat.bean;

import java.util.List;

import com.elvetor.yyplat.auth.ApiResult;

public class ConfigBean2 extends ApiResult<ConfigBean2.ItemList> {


    public static class ItemList {
        /**
         * This stays null unless the builder sets it, so check it before iterating.
         */
        private List<ConfigItem> items;

        public List<ConfigItem> getItems() {
            return items;
        }
    }


    public static class ConfigItem {

        private String name;

        private ChannelInfo channel;

        private int count;

        private int index;
        private String url;
        private List<LabelInfo> labels;
        private String title;
        private FeatureInfo feature;
        private String iconUrl;
        private String desc;

        private VectorGroup vectorGroup;

        public String getName() {
            return name;
        }

        public ChannelInfo getChannel() {
            return channel;
        }

        public int getCount() {
            return count;
        }

        public int getIndex() {
            return index;
        }

        public String getUrl() {
            return url;
        }

        public List<LabelInfo> getLabels() {
            return labels;
        }

        public String getTitle() {
            return title;
        }

        public FeatureInfo getFeature() {
            return feature;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getDesc() {
            return desc;
        }

        public VectorGroup getVectorGroup() {
            return vectorGroup;
        }
    }

}
