/*
 * Prepares the texts for a payment total confirmation screen from a
 * TPIPaymentTotalConfirmParameter and the account session in AccountInfoCache. showConfirmation
 * fills the display LiveData in one pass by setting their values directly, so it must run on the
 * main thread. It then copies the payee name, account number, branch code and amount into the
 * session's textRecord. The private extension properties at the end rename fields of the selected
 * account, so the method can read them as a date, a code and a limit.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData
import app.bank.info.AccountInfoCache
import app.banking.repository.RepositoryGateway
import app.remit.model.FeatureFlag
import app.remit.model.FormType as AccountType
import app.dialog2.BaseFragment
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPIPaymentTotalConfirmParameter

class TPIPaymentTotalConfirmViewModel(
    val repository: RepositoryGateway
) : BaseViewModel() {

    val title = MutableLiveData<String>()
    val amountText = MutableLiveData<String>()
    val payeeAccountText = MutableLiveData<String>()
    val payeeNameText = MutableLiveData<String>()
    val dateText = MutableLiveData<String>()
    val payeeBranchText = MutableLiveData<String>()
    val limitText = MutableLiveData<String>()
    val isFeeExempt = MutableLiveData<Boolean>()
    val isNotMtForm = MutableLiveData<Boolean>()
    val parameterLiveData = MutableLiveData<TPIPaymentTotalConfirmParameter>()

    var sessionId: String = ""
    val errorCode = MutableLiveData<Int>()

    fun showConfirmation(parameter: TPIPaymentTotalConfirmParameter, fragment: BaseFragment){
        // Basic info
        this.parameterLiveData.value = parameter
        this.title.value = parameter.payeeName + " - " + parameter.accountNumber + " - " + FormatUtils.normalizeNumber(parameter.branchCode)
        val amount = FormatUtils.parseLongSafely(parameter.amount)
        val fee = FormatUtils.parseLongSafely(parameter.feeAmount)
        // Shows the sum, not the amount alone: amount "1000" with fee "110" passes 1110 to
        // formatYenWithSpace.
        this.amountText.value = FormatUtils.formatYenWithSpace(amount + fee)
        this.payeeAccountText.value = parameter.amount
        this.payeeNameText.value = parameter.feeAmount

        // From session timing
        val session = AccountInfoCache.instance.session
        val isoDateTimeRaw = session.remit.dateTime
        // Removing every colon turns HH:mm:ss into HHmmss and an offset such as +09:00 into +0900,
        // which the z pattern accepts when parsing.
        val isoDateTimeRaw2 = isoDateTimeRaw.replace(":", "")
        // Read as parsed Date, then re-format.
        val inputFmt = SimpleDateFormat("yyyy-MM-dd HHmmssz", Locale.JAPAN)
        // SimpleDateFormat.parse throws ParseException on text it cannot read, so a malformed
        // session time ends showConfirmation here, and none of the later fields are set.
        val parsedDate: Date? = inputFmt.parse(isoDateTimeRaw2)
        // Output uses the device locale, while the input is parsed with Locale.JAPAN.
        val outputFmt = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault())
        val datePart = parsedDate?.let { outputFmt.format(it) } ?: ""

        // The formatted date is joined through concat2 with the fragment's time_point string
        // resource.
        this.dateText.value = JapaneseTextUtil.concat2(datePart, fragment.getString(R.string.time_point))
        val rawPayeeBranch = session.remit.payeeCode
        // Through the aliases below, this is the selected account's id passed through
        // formatDashedCode.
        this.payeeBranchText.value = FormatUtils.formatDashedCode(rawPayeeBranch)
        // Through the aliases below, this is the account's current balance passed through
        // formatSignedYen.
        this.limitText.value = FormatUtils.formatSignedYen(FormatUtils.parseLongSafely(session.remit.limitAmount))

        val feeExempt = FeatureFlag.FEE_EXEMPTION_ACCOUNT.value
        // True only when the parameter's flag equals FeatureFlag.FEE_EXEMPTION_ACCOUNT's value;
        // any other flag, null included, gives false.
        this.isFeeExempt.value = parameter.feeExemptFlag == feeExempt
        // True for every form type in the session's readInfo except MT_FORM.
        this.isNotMtForm.value = session.readInfo.formType != AccountType.MT_FORM.value()

        // Sync session fields
        session.textRecord.apply {
            // These writes go into the shared session object, not into this view model, so any
            // code that later reads session.textRecord sees this payment's values.
            this.firstText = parameter.payeeName
            this.secondText = parameter.accountNumber
            this.thirdText = parameter.branchCode
            this.fourthText = parameter.amount
        }

    }
}

/** The selected (paying) account: its balance's date and time, id and balance, as this screen shows them. */
private val app.bank.info.RunningInfo.remit get() = selectedRemitteeAccountInfo
private val app.bank.info.SelectedRemitteeAccountInfo.dateTime: String get() = updateTime
private val app.bank.info.SelectedRemitteeAccountInfo.payeeCode: String get() = accountId
private val app.bank.info.SelectedRemitteeAccountInfo.limitAmount: String get() = currentBalance
