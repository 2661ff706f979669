package app.state

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField

/**
 * One registered remittee in the select-from-registered-list screen: what the remittee list API
 * returned for it (filled by CTRSelectFromRegisterListViewModel), the texts the list adapter
 * builds from that for display, and the row's background and selected state.
 */
class AccountRadioItem {
    @JvmField var recordId: String = ""
    /** The remittee kind (a CTRRemitteePart key): account id, branch name, other bank, value id, tel or mail. */
    @JvmField var remitteePart: String = ""
    @JvmField var mailAddress: String = ""
    @JvmField var telNumber: String = ""
    @JvmField var accountId: String = ""
    @JvmField var bankName: String = ""
    @JvmField var bankCode: String = ""
    @JvmField var branchCode: String = ""
    @JvmField var branchName: String = ""
    @JvmField var accountTypePart: String = ""
    @JvmField var accountNumber: String = ""
    @JvmField var providerServiceName: String = ""
    @JvmField var valueId: String = ""
    @JvmField var name: String = ""
    @JvmField var lastRemitDateTime: String = ""

    /** The texts the adapter shows: the name, the line under it and the detail line. */
    @JvmField var titleText: String = ""
    @JvmField var subtitleText: String = ""
    @JvmField var detailText: String = ""

    /** The row's background (an animated colour) and whether the row is chosen. */
    @JvmField val backgroundDrawable: ObservableField<Drawable?> = ObservableField()
    @JvmField val selected: ObservableField<Boolean?> = ObservableField(false)

    /** The values above under the names the adapter and the row's click handler read them by. */
    val key: String get() = remitteePart
    val rawName: String get() = name
    val addressText: String get() = mailAddress
    val telText: String get() = telNumber
    /** The branch and account number the account rows' format strings take. */
    val firstArg: String get() = branchName
    val secondArg: String get() = accountNumber
    /** The value-id rows: the provider's service name and the value id. */
    val valueLine1: String get() = providerServiceName
    val valueLine2: String get() = valueId
    val icon: ObservableField<Drawable?> get() = backgroundDrawable
}
