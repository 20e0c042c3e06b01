/*
 * Holds one tutorial's title, description and image name, and can be written to a Parcel so it can
 * travel inside a Bundle.
 */
package com.bravilin.dailyyoga.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 一个教程：gifRs 是它的图片的 drawable 名称。
 */
class TutorialsBean(val title: String, val description: String, val gifRs: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(gifRs)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TutorialsBean> {
        /**
         * Reads the three strings in the order writeToParcel wrote them; a null string in the
         * parcel throws at the !!.
         */
        override fun createFromParcel(source: Parcel) =
            TutorialsBean(source.readString()!!, source.readString()!!, source.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<TutorialsBean>(size)
    }
}
