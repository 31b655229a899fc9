/*
 * Holds a string value list given at construction. It is the object that DataReporter.reportParams
 * accepts.
 */
package com.elvetor.yyplat.bean;

import java.util.ArrayList;
import java.util.List;

public class ParamBean {

    private List<String> values;

    public ParamBean(Integer pageIndex, Integer pageSize, Integer total, List<String> values) {

        if (values==null){
            values = new ArrayList<>();
        }else{
            this.values = values;
        }
    }
}
