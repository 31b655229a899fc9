// Replacement of in.xiandan count-down-timer's OnCountDownTimerListener.
package in.xiandan.countdowntimer;

public interface OnCountDownTimerListener {
    void onTick(long millisUntilFinished);

    void onFinish();

    void onCancel();
}
