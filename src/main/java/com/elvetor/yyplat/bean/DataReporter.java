/*
 * Report entry points that take a ParamBean or a DeviceDTO; both bodies are empty.
 */
package com.elvetor.yyplat.bean;

public class DataReporter {

    public void reportParams(ParamBean bean) {
    }

    public void reportDevice(DeviceDTO deviceDTO) {
    }
}
