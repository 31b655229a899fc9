/*
 * Exposes seven string Vector getters for items, values, tags, names, urls, ids and keys. It is
 * reached through ConfigItem.getVectorGroup.
 */
package com.elvetor.yyplat.bean;

import java.util.Vector;

public class VectorGroup {


    public  Vector<String> getItems() {
        throw null;
    }

    public  Vector<String> getValues() {
        throw null;
    }

    public  Vector<String> getTags() {
        throw null;
    }

    public  Vector<String> getNames() {
        throw null;
    }

    public  Vector<String> getUrls() {
        throw null;
    }

    public  Vector<String> getIds() {
        throw null;
    }

    public  Vector<String> getKeys() {
        throw null;
    }

}
