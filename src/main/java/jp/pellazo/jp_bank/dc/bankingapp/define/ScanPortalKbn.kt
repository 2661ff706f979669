package jp.pellazo.jp_bank.dc.bankingapp.define

import android.os.Parcel
import android.os.Parcelable

/**
 * Screen a payment slip scan was started from (remit top, KSL account selection or the payment
 * confirm guide). Passed to the guide screen as the NaviParameter argument, and its code is kept
 * so the scan result can go back to the screen it came from.
 */
enum class ScanPortalKbn(val code: String) : Parcelable {
    REMIT_TOP_FRAGMENT("1"),
    KSL_ACCOUNT_SELECTION_FRAGMENT("2"),
    UGE_PAYMENT_CONFIRM_FRAGMENT("3");

    val value: String
        get() = code

    val kbn: String
        get() = code

    fun code(): String = code

    fun value(): String = code

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScanPortalKbn> = object : Parcelable.Creator<ScanPortalKbn> {
            override fun createFromParcel(source: Parcel): ScanPortalKbn = valueOf(source.readString()!!)

            override fun newArray(size: Int): Array<ScanPortalKbn?> = arrayOfNulls(size)
        }
    }
}
