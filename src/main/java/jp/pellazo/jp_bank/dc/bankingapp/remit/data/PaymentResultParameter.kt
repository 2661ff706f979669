package jp.pellazo.jp_bank.dc.bankingapp.remit.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * One payment (払込) of the payment history, passed as "NaviParameter" from the history list
 * (RemitHistoryPaymentAdapter) to the payment detail screens. The list writes the fields of its
 * DetailState entry under the same names; PaymentResultLoader fills them. For a regular payment:
 * title/summary/body the processing date, time and number, date the status, location/street/city
 * the payee's branch symbol, number and second code, timestamp/startTime/endTime the amount, fee
 * and total, code/reference the post office and sequence numbers, memo, label the consumption tax
 * rate, duration the consumption tax, kind the commercial data, origin the fee exemption flag and
 * via the paperless flag. Unset fields read as "", 0 or null.
 */
class PaymentResultParameter : BaseParameter() {
    @JvmField var title: String = ""
    @JvmField var summary: String = ""
    @JvmField var body: String = ""
    @JvmField var date: String = ""
    @JvmField var location: String = ""
    @JvmField var street: String = ""
    @JvmField var city: String = ""
    @JvmField var timestamp: Long = 0L
    @JvmField var startTime: Long = 0L
    @JvmField var endTime: Long = 0L
    @JvmField var code: String = ""
    @JvmField var reference: String = ""
    @JvmField var memo: String? = null
    @JvmField var label: String = ""
    @JvmField var duration: Long = 0L
    @JvmField var kind: String? = null
    @JvmField var origin: String = ""
    @JvmField var via: String = ""
    @JvmField var route: String = ""

    // The fields the list adds for an MPN (Pay-easy) payment.
    @JvmField var headline: String = ""
    @JvmField var byline: String = ""
    @JvmField var caption: String = ""
    @JvmField var credit: String = ""
    @JvmField var source: String? = null
    @JvmField var link: String = ""
    @JvmField var url: String = ""
    @JvmField var image: String = ""
    @JvmField var thumbnail: String? = null
    @JvmField var badge: String? = null
    @JvmField var banner: String? = null
    @JvmField var updatedAt: String? = null
    @JvmField var expiresAt: Long? = null
    @JvmField var owner: String? = null
    @JvmField var manager: String = ""
    @JvmField var position: Long? = null
    @JvmField var rank: String = ""
    @JvmField var score: Long? = null
    @JvmField var theme: String = ""
    @JvmField var weight: Long? = null
    @JvmField var prefix: String? = null
    @JvmField var suffix: String? = null
    @JvmField var header: String = ""
    @JvmField var footer: String = ""
    @JvmField var count: Long = 0L
    @JvmField var limit: Long? = null

    /** The regular payment's fields in the order of the letters the common detail screen reads. */
    val a: String get() = title
    val b: String get() = summary
    val c: String get() = body
    val d: String get() = date
    val e: String get() = location
    val i: String get() = street
    val j: String get() = city
    val k: Long get() = timestamp
    val l: Long get() = startTime
    val m: Long get() = endTime
    val n: String get() = code
    val o: String get() = reference
    val p: String? get() = memo
    val q: String get() = label
    val r: Long get() = duration
    val s: String? get() = kind
    val t: String get() = origin
    val u: String get() = via

    /**
     * An MPN payment's fields under the names the image detail screen reads: processing number,
     * date and time; pay amount, fee, consumption tax (with its rate) and total; the company code,
     * names and customer number; the customer's names, request number and contents; the details;
     * the payout branch and number; supply money part and method, treasury screen pattern,
     * interior fee and interior overdue amount (each with its flag), and the conditional code.
     */
    val receptionNumber: String get() = body
    val receptionDate: String get() = title
    val receptionTime: String get() = summary
    val remitAmount: Long get() = count
    val transferAmount: Long get() = limit ?: 0L
    val referenceAmount: Long? get() = expiresAt
    val statusText: String get() = label
    val memoAmount: Long get() = endTime
    val organizationCode: String get() = byline
    val aheadText: String get() = credit
    val aheadSubstitute: String get() = caption
    val paymentNumber: String? get() = source
    val customerName: String get() = url
    val customerNameAlt: String get() = link
    val claimNumber: String get() = image
    val paymentContent: String? get() = badge
    val paymentContentAlt: String? get() = thumbnail
    val detailFirst: String? get() = suffix
    val detailSecond: String? get() = prefix
    val receptionBranch: String get() = header
    val receptionAccount: String get() = footer
    val payeeType: String get() = headline
    val paymentMethodType: String? get() = banner
    val recipientInputType: String? get() = owner
    val feeFlag: String get() = theme
    val privateFeeAmount: Long? get() = weight
    val secondaryFeeFlag: String get() = rank
    val secondaryFeeAmount: Long? get() = score
    val treasuryFlag: String get() = theme
    val treasuryFeeAmount: Long? get() = weight
    val treasuryFeeFlag: String get() = rank
    val treasuryFeeSecond: Long? get() = score
    val conditionalCode: String get() = route
}
