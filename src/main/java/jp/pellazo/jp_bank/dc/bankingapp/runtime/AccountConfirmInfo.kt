/*
 * Carries six string fields identifying an account holder, all defaulting to empty. It supplies
 * value equality, a matching hash code and a readable toString over exactly those fields. Its
 * Parcelable behaviour is inherited unchanged from BaseInfo.
 */
package jp.pellazo.jp_bank.dc.bankingapp.runtime

class AccountConfirmInfo : BaseInfo {
    constructor() {}

    /**
     * Checks identity first, then requires an AccountConfirmInfo (subclasses pass), then compares
     * all six fields in turn.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is AccountConfirmInfo) {
            return false
        }

        val that = o
        if (mBirthDate != that.mBirthDate) return false
        if (mFullName != that.mFullName) return false
        if (mKiGou != that.mKiGou) return false
        if (mBanGou != that.mBanGou) return false
        if (mPostOfficeNumber != that.mPostOfficeNumber) return false
        return mSeqNumber == that.mSeqNumber
    }

    /**
     * Uses the same six fields as equals, combined with the usual multiply-by-31 scheme. With
     * every field empty, each hash is 0, so the result is 0.
     */
    override fun hashCode(): Int {
        var result = mBirthDate.hashCode()
        result = 31 * result + mFullName.hashCode()
        result = 31 * result + mKiGou.hashCode()
        result = 31 * result + mBanGou.hashCode()
        result = 31 * result + mPostOfficeNumber.hashCode()
        result = 31 * result + mSeqNumber.hashCode()
        return result
    }

    /**
     * 生年月日
     */
    var mBirthDate: String = ""

    /**
     * カナ氏名
     */
    var mFullName: String = ""

    /**
     * 記号1
     */
    var mKiGou: String = ""

    /**
     * 番号1
     */
    var mBanGou: String = ""

    /**
     * ゆうちょ口座番号
     */
    var mPostOfficeNumber: String = ""

    /**
     * 契約通番
     */
    var mSeqNumber: String = ""

    /**
     * Prints every field, including name, birth date and account numbers.
     */
    override fun toString(): String {
        return "AccountConfirmInfo(mBirthDate=$mBirthDate, mFullName=$mFullName, mKiGou=$mKiGou, mBanGou=$mBanGou, mPostOfficeNumber=$mPostOfficeNumber, mSeqNumber=$mSeqNumber)"
    }
}
