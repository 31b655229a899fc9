/*
 * Countdown state that callers pass into CountdownService and that the service publishes back on
 * the bus. It holds the total duration, tick interval and mode, all fixed at construction, plus a
 * remaining time and finished flag that the service updates. It is Parcelable so it can ride in
 * the start Intent. writeToParcel and the Parcel constructor share one field order, with the
 * boolean stored as a byte.
 */
package com.elvetor.yyplat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TrialEvent implements Parcelable {

    private long totalTime;
    /**
     * CountdownService stores this in whole seconds, not milliseconds; for example, 4500 ms left
     * gives 4.
     */
    public long remainingTime;
    public int interval;
    public int mode;
    public boolean finished;
    /**
     * version defaults to 3 and goes through the parcel, so a rebuilt event keeps the sender's
     * value.
     */
    public int version = 3;

    public TrialEvent(int interval, int mode, long millisInFuture) {
        this.totalTime = millisInFuture;
        this.interval = interval;
        this.mode = mode;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public int getInterval() {
        return interval;
    }

    public int getMode() {
        return mode;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.totalTime);
        dest.writeInt(this.interval);
        dest.writeInt(this.mode);
        dest.writeLong(this.remainingTime);
        // The boolean goes out as 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte(this.finished ? (byte) 1 : (byte) 0);
        dest.writeInt(this.version);
    }

    protected TrialEvent(Parcel in) {
        this.totalTime = in.readLong();
        this.interval = in.readInt();
        this.mode = in.readInt();
        this.remainingTime = in.readLong();
        this.finished = in.readByte() != 0;
        this.version = in.readInt();
    }

    public static final Creator<TrialEvent> CREATOR = new Creator<TrialEvent>() {
        @Override
        public TrialEvent createFromParcel(Parcel source) {
            return new TrialEvent(source);
        }

        @Override
        public TrialEvent[] newArray(int size) {
            return new TrialEvent[size];
        }
    };
}
