/*
 * A feature value type returned by ConfigItem.getFeature, exposing a name getter.
 */
package com.elvetor.yyplat.bean;

public class FeatureInfo {

    public String getName() {
        throw null;

    }
}
