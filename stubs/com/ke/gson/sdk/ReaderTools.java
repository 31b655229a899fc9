// Stand-in for the gson-plugin runtime (com.ke.gson.sdk.ReaderTools). The real plugin rewrites Gson
// at build time to report JSON syntax errors here; this build has no such rewrite, so the listener is
// only kept.
package com.ke.gson.sdk;

public final class ReaderTools {
    /** Told the bad JSON and the stack that read it. */
    public interface JsonSyntaxErrorListener {
        void onJsonSyntaxError(String json, String invokeStack);
    }

    private static JsonSyntaxErrorListener listener;

    private ReaderTools() {
    }

    public static void setListener(JsonSyntaxErrorListener l) {
        listener = l;
    }
}
