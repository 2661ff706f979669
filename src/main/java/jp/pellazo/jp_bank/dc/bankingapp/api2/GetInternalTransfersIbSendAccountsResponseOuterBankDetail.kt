/*
 * Holds one entry of the outer_bank_transactions list: eleven required strings describing another
 * bank's remittee, plus an optional memo, each bound to its JSON key by @field:Json. It extends
 * ResponseData and defines equality by hand over all twelve properties. hashCode is built from the
 * same twelve values, so equal objects always get equal hashes. A property added later must be
 * added to both methods and to the JSON adapter's options, branches and writer calls.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

/**
 * 他行情報
 */
@JsonClass(generateAdapter = true)
data class GetInternalTransfersIbSendAccountsResponseOuterBankDetail(

        /**
         * 他行カウンタ
         */
        @field:Json(name = "outer_bank_remittee_record_id") val outerBankRemitteeRecordId: String,

        /**
         * 他行＿金融機関コード
         */
        @field:Json(name = "outer_bank_remittee_bank_code") val outerBankRemitteeBankCode: String,

        /**
         * 他行＿金融機関カナ名
         */
        @field:Json(name = "outer_bank_remittee_bank_name_canat") val outerBankRemitteeBankNameCanat: String,

        /**
         * 他行＿金融機関漢字名
         */
        @field:Json(name = "outer_bank_remittee_bank_name_kanji") val outerBankRemitteeBankNameKanji: String,

        /**
         * 他行＿支店コード
         */
        @field:Json(name = "outer_bank_remittee_branch_code") val outerBankRemitteeBranchCode: String,

        /**
         * 他行＿支店カナ名
         */
        @field:Json(name = "outer_bank_remittee_branch_name_canat") val outerBankRemitteeBranchNameCanat: String,

        /**
         * 他行＿支店漢字名
         */
        @field:Json(name = "outer_bank_remittee_branch_name_kanji") val outerBankRemitteeBranchNameKanji: String,

        /**
         * 他行＿預金種目
         */
        @field:Json(name = "outer_bank_remittee_account_type_part") val outerBankRemitteeAccountTypePart: String,

        /**
         * 他行＿口座番号
         */
        @field:Json(name = "outer_bank_remittee_account_number") val outerBankRemitteeAccountNumber: String,

        /**
         * 他行＿名義人カナ名
         */
        @field:Json(name = "outer_bank_remittee_name_canat") val outerBankRemitteeNameCanat: String,

        /**
         * 他行＿摘要
         */
        @field:Json(name = "outer_bank_remittee_memo") val outerBankRemitteeMemo: String?,

        /**
         * 他行＿最終振込（振替）日時
         */
        @field:Json(name = "outer_bank_last_remittance_date_time") val outerBankLastRemittanceDateTime: String
) : ResponseData() {
    /**
     * Returns false at the first property that differs, checked in declaration order. Only when
     * all twelve match does it return true.
     */
    override fun equals(other: Any?): Boolean {
        // The same instance is equal without checking any property.
        if (this === other) return true
        // Rejects null and any other type, including other ResponseData subclasses, and
        // smart-casts other so the property checks below compile.
        if (other !is GetInternalTransfersIbSendAccountsResponseOuterBankDetail) return false

        if (outerBankRemitteeRecordId != other.outerBankRemitteeRecordId) return false
        if (outerBankRemitteeBankCode != other.outerBankRemitteeBankCode) return false
        if (outerBankRemitteeBankNameCanat != other.outerBankRemitteeBankNameCanat) return false
        if (outerBankRemitteeBankNameKanji != other.outerBankRemitteeBankNameKanji) return false
        if (outerBankRemitteeBranchCode != other.outerBankRemitteeBranchCode) return false
        if (outerBankRemitteeBranchNameCanat != other.outerBankRemitteeBranchNameCanat) return false
        if (outerBankRemitteeBranchNameKanji != other.outerBankRemitteeBranchNameKanji) return false
        if (outerBankRemitteeAccountTypePart != other.outerBankRemitteeAccountTypePart) return false
        if (outerBankRemitteeAccountNumber != other.outerBankRemitteeAccountNumber) return false
        if (outerBankRemitteeNameCanat != other.outerBankRemitteeNameCanat) return false
        // The memo is the only nullable property; two null memos compare equal, and a null memo
        // never equals a non-null one.
        if (outerBankRemitteeMemo != other.outerBankRemitteeMemo) return false
        if (outerBankLastRemittanceDateTime != other.outerBankLastRemittanceDateTime) return false

        return true
    }

    /**
     * Folds each property's hash as result = 31 * result + hash, in the same order that equals
     * checks them, and Int overflow simply wraps. For example, with only two properties hashing to
     * 2 and 3, the fold would give 31 * 2 + 3 = 65.
     */
    override fun hashCode(): Int {
        var result = outerBankRemitteeRecordId.hashCode()
        result = 31 * result + outerBankRemitteeBankCode.hashCode()
        result = 31 * result + outerBankRemitteeBankNameCanat.hashCode()
        result = 31 * result + outerBankRemitteeBankNameKanji.hashCode()
        result = 31 * result + outerBankRemitteeBranchCode.hashCode()
        result = 31 * result + outerBankRemitteeBranchNameCanat.hashCode()
        result = 31 * result + outerBankRemitteeBranchNameKanji.hashCode()
        result = 31 * result + outerBankRemitteeAccountTypePart.hashCode()
        result = 31 * result + outerBankRemitteeAccountNumber.hashCode()
        result = 31 * result + outerBankRemitteeNameCanat.hashCode()
        // A null memo contributes 0 at this step, so an entry without a memo still hashes without
        // throwing.
        result = 31 * result + (outerBankRemitteeMemo?.hashCode() ?: 0)
        result = 31 * result + outerBankLastRemittanceDateTime.hashCode()
        return result
    }
}
