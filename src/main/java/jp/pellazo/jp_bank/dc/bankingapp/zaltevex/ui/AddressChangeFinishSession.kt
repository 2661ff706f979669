package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui

import app.bank.info.NewAddressInfo
import app.bank.info.RunningInfo

/**
 * The names the address change finish screen reads the session by. The finish screen's title is
 * the session's display processing number, as on the other finish screens.
 */
internal val RunningInfo.customerName: String get() = displayProcessingNumber

/**
 * The customer's registered address: the one the address confirm screen keeps in the session
 * ([RunningInfo.mNewAddressInfo]) before the change is sent.
 */
internal val RunningInfo.registeredInfo: NewAddressInfo get() = mNewAddressInfo

// Read back as the one-account finish reads its parameter: the first account (postCode), the
// postal code (address1), the second account (address2), the town, the two address lines, the house number.
internal val NewAddressInfo.postCode: String get() = accountId1
internal val NewAddressInfo.address1: String get() = postalCode
internal val NewAddressInfo.address2: String get() = accountId2
internal val NewAddressInfo.name1: String get() = locality
internal val NewAddressInfo.name2: String get() = kanjiAddress2
internal val NewAddressInfo.kana: String get() = houseNumber
internal val NewAddressInfo.telNum: String get() = kanjiAddress1

/** The phone change finish screen's name for the session's per-account address records. */
internal val RunningInfo.allAccount: MutableList<app.bank.info.AddressInfo> get() = addressInfoList
