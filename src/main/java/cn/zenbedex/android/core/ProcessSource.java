package cn.zenbedex.android.core;

import java.util.List;

/** Where a process probe reads the running processes from. */
public interface ProcessSource {
    /** Names of the running processes it can see. */
    List<String> listProcesses() throws Exception;
}
