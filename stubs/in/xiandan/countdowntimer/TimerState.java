// Replacement of in.xiandan count-down-timer's TimerState: the state of a CountDownTimerSupport.
package in.xiandan.countdowntimer;

public enum TimerState {
    START, PAUSE, FINISH
}
