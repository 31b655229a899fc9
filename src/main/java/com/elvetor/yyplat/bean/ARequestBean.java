/*
 * A request payload carrying device data, session and nonce strings, paging and flag ints, and
 * four optional Integer filters. It is Parcelable so it can pass through Android Intents and
 * Binder. writeToParcel and the Parcel constructor must handle the fields in the same order.
 * Android rebuilds instances through CREATOR.
 */
package com.elvetor.yyplat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ARequestBean implements Parcelable {

    private DeviceDTO device;
    private String sessionId;
    private String nonce;
    private int pageIndex, pageSize;
    private int flags;
    /**
     * These are boxed so an unset filter can stay null, which an int cannot express. writeValue
     * and readValue carry that null through the parcel.
     */
    private Integer type, status, channel, level;


    public ARequestBean() {

    }

    public String getSessionId() {
        return sessionId;
    }

    public String getNonce() {
        return nonce;
    }


    public void setDevice(DeviceDTO device) {
        this.device = device;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout. The Parcel constructor reads fields in exactly
        // this sequence, so adding or reordering a field needs the same change there.
        dest.writeParcelable(this.device, flags);
        dest.writeString(this.sessionId);
        dest.writeString(this.nonce);
        dest.writeInt(this.pageIndex);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.flags);
        // writeValue tags each value with its type, so a null Integer survives the round trip,
        // unlike writeInt.
        dest.writeValue(this.type);
        dest.writeValue(this.status);
        dest.writeValue(this.channel);
        dest.writeValue(this.level);
    }

    protected ARequestBean(Parcel in) {
        // DeviceDTO's class loader is passed so its CREATOR can be found when the device is
        // rebuilt.
        this.device = in.readParcelable(DeviceDTO.class.getClassLoader());
        this.sessionId = in.readString();
        this.nonce = in.readString();
        this.pageIndex = in.readInt();
        this.pageSize = in.readInt();
        this.flags = in.readInt();
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.channel = (Integer) in.readValue(Integer.class.getClassLoader());
        this.level = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<ARequestBean> CREATOR = new Creator<ARequestBean>() {
        @Override
        public ARequestBean createFromParcel(Parcel source) {
            return new ARequestBean(source);
        }

        @Override
        public ARequestBean[] newArray(int size) {
            return new ARequestBean[size];
        }
    };
}
