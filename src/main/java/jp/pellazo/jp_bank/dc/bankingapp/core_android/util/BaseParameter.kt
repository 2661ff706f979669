/*
 * Gives parameter classes Parcelable support that writes and reads nothing, so no field value
 * survives a parcel round trip.
 */
package jp.pellazo.jp_bank.dc.bankingapp.core_android.util

import android.os.Parcel
import android.os.Parcelable

/**
 * 機能へ渡すパラメーターの基底となるParcelable。
 *
 * 各機能のパラメーターは、このクラスを継承して独自のフィールドを添えて実装する。
 */
open class BaseParameter : Parcelable {
    /**
     * 特別なオブジェクトは含まないため 0 を返す。
     */
    override fun describeContents() = 0

    /**
     * Parcel には何も書き込まない。
     */
    override fun writeToParcel(p0: Parcel, p1: Int) {

    }

    /**
     * Parcelable.Creator の実装。
     */
    companion object CREATOR : Parcelable.Creator<BaseParameter> {

        /**
         * 空のインスタンスを作成する。
         */
        override fun createFromParcel(p0: Parcel): BaseParameter {
            // Reads nothing from p0 and returns a plain BaseParameter, even when a subclass was
            // written.
            return BaseParameter()
        }

        /**
         * 指定サイズのクラスの新しい配列を作成する。
         */
        override fun newArray(p0: Int): Array<BaseParameter?> {
            // Every slot starts null.
            return arrayOfNulls(p0)
        }

    }
}
