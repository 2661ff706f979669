/*
 * Holds the display state of one bank account row and the conversion of an API Balance into a
 * remittee account record. The screen first sets the three label fields, then calls updateFrom
 * with each Balance, which fills the LiveData fields the layout binds to. updateFrom derives
 * several forms of the account id, all from the same string: masked, separated at index 5, dashed,
 * and dashed with spaces removed. The companion's toBankAccount reads the same Balance separately
 * and keeps no state of its own.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom


import android.graphics.drawable.Drawable
import androidx.activity.m_2
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.bank.info.SelectedRemitteeAccountInfo
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Balance
import text.StringUtils
import kotlin.math.abs
import kotlin.math.ceil

class AccountViewModel : ViewModel() {
    // プロパティ
    var balanceIndex = 0

    val accountNumber = MutableLiveData<String>()
    @JvmField val maskedAccountNumber = androidx.lifecycle.MutableLiveData<String>()
    /** The unit beside the balance (price_unit, or minus_unit when overdrawn), as the home's binding reads it. */
    @JvmField val balanceUnit = androidx.lifecycle.MutableLiveData<String>()
    val formattedAccountNumber = MutableLiveData<String>()
    val accountLabel = MutableLiveData<String>()
    val accountLabelSpaced = MutableLiveData<String>()
    val branchName = MutableLiveData<String>()
    val balanceAmount = MutableLiveData<String>()
    val balanceAmountAbs = MutableLiveData<String>()
    val icon = MutableLiveData<Drawable>()

    val iconVisible = MutableLiveData<Boolean>()
    val typeLabel = MutableLiveData<String>()
    /**
     * Must be set before updateFrom runs, since typeLabel copies whichever value these hold at
     * that moment; until then they are empty strings.
     */
    var labelNormal = ""
    var labelSecondary = ""
    var labelOther = ""
    val nameText = MutableLiveData<String>()
    val kanaText = MutableLiveData<String>()
    val dateText = MutableLiveData<String>()
    val balanceVisible = MutableLiveData<Boolean>()
    val iconSource = ObservableField<Drawable>()
    val flagX = MutableLiveData<Boolean>()
    val flagY = MutableLiveData<Boolean>()

    /**
     * Resets only accountNumber, branchName and balanceAmount; the masked, formatted and date
     * fields keep their last values.
     */
    fun clearValues() {
        accountNumber.value = ""
        branchName.value = ""
        balanceAmount.value = ""
    }
    fun updateFrom(balance: Balance, loadingStatus: Boolean) {
        balanceIndex = balance.index

        branchName.value = balance.accountName

        // temp!! below throws NullPointerException when accountId is null, so a Balance without an
        // id cannot be shown.
        val temp = balance.accountId
        var s0 = ""
        var edit1 = false
        // Example: "12345000678" keeps "12345", then drops the zeros that open the rest, so s0
        // becomes "12345678" (8 chars).
        val sL1 = 5
        // keep the first 5 digits, then drop the leading zeros of the rest
        for (i in temp!!.indices) {
            val s = temp[i]
            if (i < sL1) {
                s0 += s
            } else if (s == '0' && !edit1) {
            } else {
                edit1 = true
                s0 += s
            }
        }
        // number of trailing digits left unmasked
        val noStar = (s0.length - sL1).toDouble()
        // Half of the digits after the fifth, rounded down, stay visible: for "12345678", noStar =
        // 3, star = 3 - ceil(1.5) = 1. Indexes 0 to 6 take the masked branch and only the final
        // '8' is kept.
        val star = (noStar - ceil(noStar / 2)).toInt()
        var ss = ""
        for (j in s0.indices) {
            val c = s0[j]
            if (j < s0.length - star) {
                if (j == sL1) ss = m_2.d(ss, " - ")
                ss += "*"
            } else {
                ss += c
            }
        }
        maskedAccountNumber.value = ss
        // The formatted number below is built from the full temp, zeros included, not from the
        // trimmed s0.
        s0 = ""
        for (i in temp.indices) {
            val s = temp[i]
            if (i == sL1) s0 = m_2.d(s0, " - ")
            s0 += s
        }
        formattedAccountNumber.value = s0

        accountLabel.value = FormatUtils.formatDashedCode(temp)

        accountLabelSpaced.value = StringUtils.replace(FormatUtils.formatDashedCode(temp),
            " ", "").orEmpty()

        // balanceAmountAbs below takes abs, so it carries no sign; balanceAmount keeps the sign
        // through formatSignedYen.
        val numericValue = balance.currentBalance
        if (loadingStatus)
            balanceAmount.value = FormatUtils.formatSignedYen(numericValue)
        else
            balanceAmount.value = FormatUtils.formatSignedYen(numericValue)

        balanceAmountAbs.value = FormatUtils.formatGroupedCount(abs(numericValue))

        // Account type "1" and "4" get their own labels; every other code, null included, falls
        // back to labelOther.
        typeLabel.value = when (balance.accountTypeCode) {
            "1" -> labelNormal
            "4" -> labelSecondary
            else -> labelOther
        }

        accountNumber.value = temp

        var hhmm = ""
        val timeStr = balance.baseTime
        if (!StringUtils.isEmpty(timeStr))
            // The first five characters of baseTime are kept; substring throws when a non-empty
            // time is shorter than five characters.
            hhmm = timeStr!!.substring(0, 5)
        // Dashes in baseDate become dots, followed by a space and the time, or by a bare trailing
        // space when baseTime is empty.
        dateText.value = StringUtils.replace(balance.baseDate, "-", ".") + " " + hhmm
    }

    /**
     * Both flags start false, so the icon and balance stay hidden until a caller sets them.
     */
    init {
        iconVisible.value = false
        balanceVisible.value = false
    }

    companion object {

        /**
         * Builds a fresh record on each call. baseDate!! and baseTime!! throw when either is null.
         * Null names and phone number become "". The numeric balance and limits are stored as
         * their toString text.
         */
        fun toBankAccount(balance: Balance): SelectedRemitteeAccountInfo {
            val bankAccount = SelectedRemitteeAccountInfo()
            bankAccount.accountId = balance.accountId
            bankAccount.currentBalance = balance.currentBalance.toString() // 現在残高
            bankAccount.updateTime = JapaneseTextUtil.concat2(
                balance.baseDate!!,
                " ",
                balance.baseTime!!
            )
            bankAccount.remitteeFreeTime =
                balance.remitteeFreeTime.toString() // 送金無料回数
            bankAccount.outerBankRemitteeFreeTimes = balance.outerBankRemitteeFreeTimes
            bankAccount.jpbankDirectUtilizationFlag = balance.jpbankDirectUtilizationFlag
            bankAccount.remitteeMaximumAmount =
                balance.remitteeMaximumAmount.toString()
            bankAccount.remitteeAccumulationAmount =
                balance.remitteeAccumulationAmount.toString()
            bankAccount.accountNameCanat = balance.accountNameCanat ?: "" //  カナ名
            bankAccount.accountNameNameKanji = balance.accountNameNameKanji ?: "" // 漢字名
            bankAccount.tellNumber = balance.tellNumber ?: ""
            bankAccount.foreignExchangeActNonResidentFlag =
                balance.foreignExchangeActNonResidentFlag
            bankAccount.remitteePossibleTimes =
                balance.cotraRemitteeCapableTimes // 連携先振込可能回数
            bankAccount.remitteeCapableAmount =
                balance.cotraRemitteeCapableAmount // 連携先振込可能金額
            bankAccount.accountTypeCode = balance.accountTypeCode
            bankAccount.overdraftUtilizationFlag = balance.overdraftUtilizationFlag
            return bankAccount
        }
    }
}
