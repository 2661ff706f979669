/*
 * A Parcelable base whose writeToParcel writes nothing and whose creator always returns a fresh
 * BaseInfo.
 */
package jp.pellazo.jp_bank.dc.bankingapp.runtime

import android.os.Parcel
import android.os.Parcelable

open class BaseInfo : Parcelable {
    constructor() {}

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

//    Static CREATOR
    class InfoCreator : Parcelable.Creator<BaseInfo> {
        override fun createFromParcel(parcel: Parcel): BaseInfo {
            return BaseInfo()
        }

        override fun newArray(size: Int): Array<BaseInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = InfoCreator()
    }
}
