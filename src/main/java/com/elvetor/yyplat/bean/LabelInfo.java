/*
 * A label entry from ConfigItem.getLabels, holding one name that is read through getName.
 */
package com.elvetor.yyplat.bean;

public class LabelInfo {
    private String name;

    public String getName() {
        return name;
    }
}
