/*
 * Loads the account's remittance history and turns each record into a ScreenState row for a
 * pick-from-history screen. getCTRRemittanceHistoryInquiry calls the repository and hides loading,
 * then either posts the error or builds rows on Main. The rows are sorted newest processing date
 * first and published together with isSelectEnabled set to true. selectedIndex, isLoading10
 * (exposed as isItemSelected) and isSelectEnabled hold the screen's selection state, and clear()
 * returns them to their starting values.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel

import app.bank.info.AccountInfoCache
import androidx.activity.a0_2
import androidx.lifecycle.MutableLiveData
import app.api.request2.ApiResponse
import constants.CTRRemitteePart
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetCTRRemittanceHistoryResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.banking.repository.RepositoryGateway
import app.state.ScreenState
import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil

class CTRSelectFromHistoryViewModel(
    val repository: RepositoryGateway
) : BaseViewModel() {

    val remitHistory = MutableLiveData<List<ScreenState>>()
        .apply {
            a0_2.i(this)
        }
    @JvmField val isLoading10 = MutableLiveData<Boolean>().apply { value = false }
    /** [isLoading10] (whether a history row is chosen: the select button's enabled state) as the screen sets it. */
    val isItemSelected get() = isLoading10
    @JvmField val isSelectEnabled = MutableLiveData(false)
    /**
     * -1 means no history row is chosen.
     */
    val selectedIndex = MutableLiveData<Int>().apply { value = -1 }

    // Select from remittance history inquiry
    suspend fun getCTRRemittanceHistoryInquiry() {
        showLoading()

        val paramMap = mapOf(
            "account_id" to AccountInfoCache.instance.session.accountId,
            "bank_processing_number" to ""
        )
        // Unlike the other-bank inquiry, this call is not moved to Dispatchers.IO and runs on the
        // caller's dispatcher.
        val result = repository.execute2(ApiEndpoint.CTR_REMITTANCE_HISTORY_INQUIRY, paramMap) as ApiResponse

        // Hidden before the branch, so both the error and success paths end with loading off.
        hideLoading()
        if (result.hasError()) {
            errorState.postValue(result.error)
        } else {
            val data = result.data as GetCTRRemittanceHistoryResponse
            // The list is built on Main within the caller's coroutine. remitHistory and
            // isSelectEnabled are therefore set before this function returns.
            withContext(Dispatchers.Main) {
                val entry = ArrayList<ScreenState>()
                data.transactions.forEach { history ->
                    val item = ScreenState()

                    // The row's selectedIndex groups remittee kinds: 0 for mail or phone, 1 for
                    // account ID or branch, 2 for another bank and 3 for a value operator. A code
                    // matching none of these leaves it unset and fills no subtitle, note or
                    // caption.
                    when (history.cotraRemitteePart) {
                        CTRRemitteePart.CTR_ALTERNATE_SIGN_ADDR.code -> {
                            item.selectedIndex.value = 0
                            item.subtitle.value = history.remitteeMailAddress
                        }

                        CTRRemitteePart.CTR_ALTERNATE_SIGN_TEL.code -> {
                            item.selectedIndex.value = 0
                            item.subtitle.value = history.remitteeTellNumber
                        }

                        CTRRemitteePart.CTR_ACCOUNT_ID.code -> {
                            item.selectedIndex.value = 1
                            item.note.value =
                                history.remitteeAccountId?.let {
                                    FormatUtils.formatDashedCode(it)
                                }
                        }

                        CTRRemitteePart.CTR_BRANCH_NAME.code -> {
                            item.selectedIndex.value = 1
                            item.note.value =
                                JapaneseTextUtil.joinWithDash(
                                    history.remitteeBranchNameKanji.toString(),
                                    history.remitteeAccountNumber.toString()
                                )
                        }

                        CTRRemitteePart.CTR_OTHER_BANK.code -> {
                            item.selectedIndex.value = 2
                            item.caption.value =
                                JapaneseTextUtil.joinWithDash(
                                    history.remitteeBranchNameKanji.toString(),
                                    history.remitteeAccountNumber.toString()
                                )
                        }

                        CTRRemitteePart.CTR_VALUE_OPERATOR.code -> {
                            item.selectedIndex.value = 3
                        }
                    }
                    // These fields are copied for every kind, so each row keeps all raw remittee
                    // values whatever the branch above showed.
                    item.title.value = FormatUtils.replaceIdeographicSpace(history.remitteeName)
                    item.extra.value = history.remitteeMailAddress
                    item.text.value = history.remitteeTellNumber
                    item.code.value = history.remitteeAccountId
                    item.label.value = history.remitteeBranchCode
                    item.detail.value = history.remitteeBranchNameKanji
                    item.heading.value = history.remitteeAccountNumber
                    item.footer.value = history.remitteeBankNameKanji
                    item.bankCode.value = history.remitteeBankCode
                    item.operatorCode.value = history.remitteeValueProviderId
                    item.prompt.value = history.remitteeAccountTypePart
                    item.summary.value = history.remitteeValueProviderServiceName
                    item.tip.value = history.remitteeValueId
                    item.errorMessage.value = history.remitteeAmount
                    item.hint.value =
                        DateUtils.formatParsedDate(
                            history.bankProcessingDate,
                            "yyyy-MM-dd",
                            "yyyy.MM.dd"
                        )
                    // buttonText keeps the raw remittee-part code that the when above switched on.
                    item.buttonText.value = history.cotraRemitteePart
                    item.status.value = history.bankProcessingDate
                    item.info.value = history.bankProcessingNumber
                    item.remark.value = history.remittanceEntryFlag
                    entry.add(item)
                }

                // Compares the formatted hint dates as values in reverse order. Their zero-padded
                // year.month.day form puts later dates first, and compareValues ranks null lowest,
                // so rows without a date go last.
                val timeComparator = Comparator<ScreenState> { t1, t2 ->
                    compareValues(t2.hint.value, t1.hint.value)
                }

                // Rows with the same date fall back to the processing number, also in descending
                // order.
                val packageComparator = Comparator<ScreenState> { t1, t2 ->
                    val timeResult = timeComparator.compare(t1, t2)

                    if (timeResult == 0) {
                        compareValues(t2.info.value, t1.info.value)
                    } else {
                        timeResult
                    }
                }

                // sortWith is stable, so rows equal on both keys keep their response order.
                entry.sortWith(packageComparator)

                // These writes use .value, which is allowed here because this block runs on Main.
                remitHistory.value = entry
                isSelectEnabled.value = true
            }
        }
    }

    /**
     * Resets the selection state to what construction sets up, and passes remitHistory through the
     * same a0_2.i call used when it was created.
     */
    fun clear() {
        a0_2.i(remitHistory)
        isLoading10.value = false
        isSelectEnabled.value = false
        selectedIndex.value = -1
    }
}
