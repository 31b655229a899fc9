// Replacement of in.xiandan count-down-timer's CountDownTimerSupport under its obfuscated name
// (in.xiandan.countdowntimer.a). The members are on CountDownTimerSupport: n = set listener,
// o = start, p = stop, j = pause, k = resume, i = timer state.
package in.xiandan.countdowntimer;

public class a extends CountDownTimerSupport {

    public a(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
