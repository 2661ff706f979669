package jp.pellazo.jp_bank.dc.bankingapp.remit.data

import app.remit.model.RemitType
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * One entry of the remittance history, passed as "NaviParameter" from the history list to the
 * history detail screen. The list writes the entry's slots as they stand in its ScreenTextState
 * (see RemitHistoryListViewModel); like there, a transfer inside the bank (remit type REMIT) and a
 * transfer to another bank keep different fields in some slots:
 *
 * - both: text1/text14 processing date and time, text2 processing number, text6 remittee name
 *   (kanji; the kana name for another bank), text8 message, text9/text10 status and its name,
 *   text11 designated date, text25 remit type, text30/text31/text32 consumption tax, its flag part
 *   and rate, timestamp1 amount, timestamp2 charge, timestamp3 total amount;
 * - inside the bank: text3 remittee account id, text4 branch code, text5 number, text7 kana name,
 *   text13 transfer method part;
 * - another bank: text4 account number, text5 branch name, text19 trade, text20 bank code,
 *   text21 bank name, text22 branch code, text23 judgment information part, text24 update
 *   results, text27/text28 account type part and name, text29 account kana name.
 *
 * The detail screen and its view model read them under the names below.
 */
class RemitHistoryDetailParameter : BaseParameter() {
    @JvmField var text1: String = ""
    @JvmField var text2: String = ""
    @JvmField var text3: String = ""
    @JvmField var text4: String = ""
    @JvmField var text5: String = ""
    @JvmField var text6: String = ""
    @JvmField var text7: String = ""
    @JvmField var text8: String? = null
    @JvmField var text9: String = ""
    @JvmField var text10: String = ""
    @JvmField var text11: String = ""
    @JvmField var text13: String = ""
    @JvmField var text14: String = ""
    @JvmField var text19: String = ""
    @JvmField var text20: String = ""
    @JvmField var text21: String = ""
    @JvmField var text22: String = ""
    @JvmField var text23: String = ""
    @JvmField var text24: String = ""
    @JvmField var text25: String = ""
    @JvmField var text27: String = ""
    @JvmField var text28: String = ""
    @JvmField var text29: String = ""
    @JvmField var text30: String = ""
    @JvmField var text31: String = ""
    @JvmField var text32: String = ""
    @JvmField var timestamp1: Long = 0L
    @JvmField var timestamp2: Long = 0L
    @JvmField var timestamp3: Long = 0L

    /** The sender's account id: the session's account, whose history the list shows. */
    val accountId: String get() = app.bank.info.AccountInfoCache.instance.session.accountId

    /** Not in the list's entries: whether the remittee is already registered ("1"), the
     *  requester's name, the remittee number and the bank and branch kana names of another bank;
     *  null or "" unless set. */
    @JvmField var registeredFlag: String? = null
    @JvmField var requesterName: String? = null
    @JvmField var remitteeNumber: String = ""
    @JvmField var bankNameKana: String = ""
    @JvmField var branchNameKana: String = ""

    private val isRemit: Boolean get() = text25 == RemitType.REMIT.code

    val remitDate: String get() = text1
    val remitTime: String get() = text14
    val remitTitle: String get() = text2
    val remitType: String get() = text25
    val remitTypeCode: String get() = text25
    val remitCode: String get() = accountId
    val branchNameType: String get() = text13
    val totalAmount: Long get() = timestamp3
    val totalCount: Long get() = timestamp1
    val fee: Long get() = timestamp2
    val taxAmount: String get() = text30
    val taxIncludedFlag: String get() = text31
    val taxRate: String get() = text32
    val scheduledDate: String get() = text11
    val warningCode: String get() = text23
    val accountStatus: String get() = text24
    val accountTypeCode: String get() = text27
    val accountTypePart: String get() = text27

    /** Inside the bank: the remittee account id; to another bank: the bank code. */
    val bankCode: String get() = if (isRemit) text3 else text20
    val bankName: String get() = text4
    val branchName: String get() = text5
    /** Inside the bank: the kana name; to another bank: the branch code. */
    val branchCode: String get() = if (isRemit) text7 else text22
    /** Inside the bank: the kanji name; to another bank: the account number. */
    val accountNumber: String get() = if (isRemit) text6 else text4
    val remitteeAccountId: String get() = text3
    val remitteeAccountNumber: String get() = text4
    val remitteeBranchCode: String get() = text21
    val accountNameKana: String get() = if (isRemit) text7 else text29
    val accountNameKanji: String get() = text6
    val bankNameKanji: String get() = text21
    val branchNameKanji: String get() = text5
}
