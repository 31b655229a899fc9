/*
 * Lets a user record travel inside an Android Parcel: writeToParcel writes the fields in a fixed
 * sequence, and Creator.createFromParcel reads them back in that same sequence into a default
 * instance. CREATOR is a @JvmField so the platform finds it as a static field.
 */
package com.zenvora.nmhj.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class UserInfo(
    var admin: Boolean = false,
    var chapterTops: List<String?> = listOf(),
    var collectIds: MutableList<String?> = mutableListOf(),
    var email: String = "",
    var icon: String = "",
    var id: String = "",
    var nickname: String = "",
    var password: String = "",
    var token: String = "",
    var type: Int = 0,
    var username: String = ""
):Parcelable{
    override fun describeContents(): Int {
        return 0;
    }

    /**
     * Parcel keeps no field names, so this order must match createFromParcel exactly, or every
     * later value shifts. admin goes through writeInt as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (admin) 1 else 0)
        parcel.writeStringList(chapterTops)
        parcel.writeStringList(collectIds)
        parcel.writeString(email)
        parcel.writeString(icon)
        parcel.writeString(id)
        parcel.writeString(nickname)
        parcel.writeString(password)
        parcel.writeString(token)
        parcel.writeInt(type)
        parcel.writeString(username)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = Creator()
    }

    class Creator : Parcelable.Creator<UserInfo> {
        //重写createFromParcel()方法，从序列化后的对象中创建原始对象
        override fun createFromParcel(`in`: Parcel): UserInfo {
            // Starts from the no-argument constructor, which exists only because every property
            // has a default, and then overwrites each field.
            val user = UserInfo()
            user.admin = `in`.readInt() != 0
            // The !! throws if a null list or string comes back, since these properties are
            // non-null.
            user.chapterTops = `in`.createStringArrayList()!!
            user.collectIds = `in`.createStringArrayList()!!
            user.email = `in`.readString()!!
            user.icon = `in`.readString()!!
            user.id = `in`.readString()!!
            user.nickname = `in`.readString()!!
            user.password = `in`.readString()!!
            user.token = `in`.readString()!!
            user.type = `in`.readInt()
            user.username = `in`.readString()!!
            return user
        }

        //创建指定长度的原始对象数组
        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
