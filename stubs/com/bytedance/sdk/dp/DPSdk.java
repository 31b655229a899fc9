// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp, draw-video feed with quizzes).
// No network: start reports success, and factory() builds the local feed widget.
package com.bytedance.sdk.dp;

public final class DPSdk {
    /** Called once with the outcome of {@link #start}. */
    public interface StartListener {
        void onStartComplete(boolean isSuccess, String message);
    }

    private static volatile boolean started;
    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory() {
        @Override
        public IDPWidget createDraw(DPWidgetDrawParams params) {
            return started ? new DrawFeedWidget(params == null ? DPWidgetDrawParams.obtain() : params) : null;
        }
    };

    private DPSdk() {
    }

    public static void start(StartListener listener) {
        started = true;
        if (listener != null) {
            listener.onStartComplete(true, "start success");
        }
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }
}
