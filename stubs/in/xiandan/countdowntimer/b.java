// Replacement of in.xiandan count-down-timer's OnCountDownTimerListener under its obfuscated name
// (in.xiandan.countdowntimer.b): a(millisUntilFinished) = onTick.
package in.xiandan.countdowntimer;

public interface b {
    void a(long millisUntilFinished);

    void onFinish();

    void onCancel();
}
