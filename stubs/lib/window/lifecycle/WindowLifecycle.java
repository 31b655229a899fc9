// Stand-in for WindowLifecycle of the private lib.window.lifecycle library. The app only creates one
// (utils/FloatingWindowManager.kt) and calls nothing on it, so it carries no behaviour.
package lib.window.lifecycle;

public class WindowLifecycle {
    public WindowLifecycle() {
    }
}
