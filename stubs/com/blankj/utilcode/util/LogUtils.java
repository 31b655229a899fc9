// Replacement of blankj utilcode's LogUtils (com.blankj.utilcode.util): logs through android.util.Log
// under a global tag, switched by Config. Real names i/eTag and the obfuscated k (= e) and p (= getConfig).
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {

    private static final Config CONFIG = new Config();

    private LogUtils() {
    }

    public static Config p() {
        return CONFIG;
    }

    public static void i(Object... contents) {
        log(Log.INFO, CONFIG.globalTag, contents);
    }

    /**
     * Error level (obfuscated e).
     */
    public static void k(Object... contents) {
        log(Log.ERROR, CONFIG.globalTag, contents);
    }

    public static void eTag(String tag, Object... contents) {
        log(Log.ERROR, tag, contents);
    }

    static void log(int type, String tag, Object... contents) {
        if (!CONFIG.logSwitch || !CONFIG.consoleSwitch) {
            return;
        }
        // A blank tag falls back to the global tag, which Config.y keeps as "LogUtils" when given
        // a blank one. Utilcode instead uses the calling class's file name as the tag.
        String useTag = (tag == null || tag.trim().isEmpty()) ? CONFIG.globalTag : tag;
        StringBuilder body = new StringBuilder();
        if (CONFIG.logHeadSwitch) {
            body.append(head()).append('\n');
        }
        body.append(formatContents(contents));
        String text = body.toString();
        if (CONFIG.borderSwitch) {
            text = "┌────────────────────────\n│ " + text.replace("\n", "\n│ ")
                    + "\n└────────────────────────";
        }
        // The whole entry goes out as one Log.println call, while utilcode splits long entries
        // into chunks. Logcat cuts off an entry past its size limit, so long text can be lost
        // here.
        Log.println(type, useTag, text);
    }

    private static String formatContents(Object... contents) {
        if (contents == null) {
            return "null";
        }
        if (contents.length == 1) {
            // This uses plain String.valueOf, so a Throwable gives only its toString without the
            // stack trace that utilcode prints, and an array prints as its type and hash code
            // rather than its elements.
            return String.valueOf(contents[0]);
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < contents.length; i++) {
            if (i > 0) {
                sb.append('\n');
            }
            sb.append("args[").append(i).append("] = ").append(contents[i]);
        }
        return sb.toString();
    }

    /**
     * Thread and caller of the log call.
     */
    private static String head() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        for (StackTraceElement element : stack) {
            String cls = element.getClassName();
            if (!cls.startsWith("com.blankj.utilcode.util.")) {
                return Thread.currentThread().getName() + ", " + cls + "." + element.getMethodName()
                        + "(" + element.getFileName() + ":" + element.getLineNumber() + ")";
            }
        }
        return Thread.currentThread().getName();
    }

    public static final class Config {
        private boolean logSwitch = true;
        private boolean consoleSwitch = true;
        private String globalTag = "LogUtils";
        private boolean logHeadSwitch = true;
        private boolean borderSwitch = true;

        private Config() {
        }

        /**
         * Master switch (setLogSwitch).
         */
        public Config x(boolean logSwitch) {
            this.logSwitch = logSwitch;
            return this;
        }

        /**
         * Tag used when a call gives none (setGlobalTag).
         */
        public Config y(String tag) {
            this.globalTag = (tag == null || tag.trim().isEmpty()) ? "LogUtils" : tag;
            return this;
        }

        /**
         * Caller head line (setLogHeadSwitch).
         */
        public Config z(boolean logHeadSwitch) {
            this.logHeadSwitch = logHeadSwitch;
            return this;
        }

        /**
         * Border around each entry (setBorderSwitch).
         */
        public Config A(boolean borderSwitch) {
            this.borderSwitch = borderSwitch;
            return this;
        }

        /**
         * Console output (setConsoleSwitch).
         */
        public Config B(boolean consoleSwitch) {
            this.consoleSwitch = consoleSwitch;
            return this;
        }
    }
}
