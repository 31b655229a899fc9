/*
 * A channel value type returned by ConfigItem.getChannel, exposing id and name getters.
 */
package com.elvetor.yyplat.bean;

public class ChannelInfo {

    public String getChannelId() {
        throw null;
    }

    public String getChannelName() {
        throw null;
    }

}
