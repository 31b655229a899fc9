/*
 * Parcelable punishment record with a hand-written parcel layout and a priority rank derived from
 * its type.
 */
package com.zenvora.nmhj.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class RiskPunishRecordBean(
    var cutOffTime: Long = 0,
    var id: String = "",
    var punishTime: Int = 0,
    var type: Int = 0,
    var uid: Int = 0,
) : Parcelable {

    /**
     * 优先级
     */
    fun getSort():Int{
        // A smaller value means higher priority. For example, type 2 gives 1 and type 7 gives 2,
        // so both sort before type 1, which gives 3. Any unlisted type gives 99 and sorts last.
        return   when(type){
            2 -> 1
            7 -> 2
            1 -> 3
            3 -> 4
            4 -> 5
            5 -> 6
            6 -> 7
            else -> 99
        }
    }


    /**
     * The write order (Long, String, Int, Int, Int) must match the read order in createFromParcel
     * field for field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(cutOffTime)
        parcel.writeString(id)
        parcel.writeInt(punishTime)
        parcel.writeInt(type)
        parcel.writeInt(uid)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that it compiles to the static CREATOR field Android looks
     * up for Parcelable types.
     */
    companion object CREATOR : Parcelable.Creator<RiskPunishRecordBean> {
        override fun createFromParcel(parcel: Parcel): RiskPunishRecordBean {
            // The arguments are positional, so the reads must follow the constructor order. The id
            // read uses !! because id is non-null.
            return RiskPunishRecordBean(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RiskPunishRecordBean?> {
            return arrayOfNulls(size)
        }
    }
}
