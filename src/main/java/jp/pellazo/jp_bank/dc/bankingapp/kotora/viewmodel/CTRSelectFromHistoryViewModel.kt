package jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel
import androidx.lifecycle.l
import androidx.lifecycle.k
import androidx.lifecycle.s_2

import app.bank.info.AccountInfoCache
import androidx.activity.a0_2
import androidx.databinding.g_2
import androidx.lifecycle.MutableLiveData
import app.api.request2.ApiResponse
import constants.CTRRemitteePart
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetCTRRemittanceHistoryResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.HashUtil as LiveDataFactory

import app.banking.repository.RepositoryGateway
import app.state.ScreenState
import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil

class CTRSelectFromHistoryViewModel(
    val repository: RepositoryGateway
) : BaseViewModel() {

    val remitHistory = s_2<List<ScreenState>>()
        .apply {
            a0_2.i(this)
        }
    @JvmField val isLoading10 = s_2<Boolean>().apply { k(false) }
    /** [isLoading10] (whether a history row is chosen: the select button's enabled state) as the screen sets it. */
    val isItemSelected get() = isLoading10
    @JvmField val isSelectEnabled = LiveDataFactory.liveDataOf(false)
    val selectedIndex = s_2<Int>().apply { k(-1) }

    // Select from remittance history inquiry
    suspend fun getCTRRemittanceHistoryInquiry() {
        showLoading()

        val paramMap = mapOf(
            "account_id" to AccountInfoCache.instance.session.accountId,
            "bank_processing_number" to ""
        )
        // Unlike the other inquiry, this call is not moved off the caller's dispatcher. Loading is
        // hidden before the result is checked, so both branches clear it.
        val result = repository.execute2(ApiEndpoint.CTR_REMITTANCE_HISTORY_INQUIRY, paramMap) as ApiResponse

        hideLoading()
        if (result.hasError()) {
            errorState.l(result.error)
        } else {
            val data = result.data as GetCTRRemittanceHistoryResponse
            // The list is built on Main within the caller's coroutine. remitHistory and
            // isSelectEnabled are therefore set before this function returns.
            withContext(Dispatchers.Main) {
                val entry = ArrayList<ScreenState>()
                data.transactions.forEach { history ->
                    val item = ScreenState()

                    // selectedIndex groups remittee parts: 0 for mail or phone, 1 for account ID
                    // or branch account, 2 for another bank, 3 for a value operator. An unmatched
                    // code leaves the item's selectedIndex untouched.
                    when (history.cotraRemitteePart) {
                        CTRRemitteePart.CTR_ALTERNATE_SIGN_ADDR.code -> {
                            item.selectedIndex.k(0)
                            item.subtitle.k(history.remitteeMailAddress)
                        }

                        CTRRemitteePart.CTR_ALTERNATE_SIGN_TEL.code -> {
                            item.selectedIndex.k(0)
                            item.subtitle.k(history.remitteeTellNumber)
                        }

                        CTRRemitteePart.CTR_ACCOUNT_ID.code -> {
                            item.selectedIndex.k(1)
                            item.note.k(
                                history.remitteeAccountId?.let {
                                    FormatUtils.formatDashedCode(it)
                                })
                        }

                        CTRRemitteePart.CTR_BRANCH_NAME.code -> {
                            item.selectedIndex.k(1)
                            item.note.k(
                                JapaneseTextUtil.joinWithDash(
                                    history.remitteeBranchNameKanji.toString(),
                                    history.remitteeAccountNumber.toString()
                                )
                            )
                        }

                        CTRRemitteePart.CTR_OTHER_BANK.code -> {
                            item.selectedIndex.k(2)
                            item.caption.k(
                                JapaneseTextUtil.joinWithDash(
                                    history.remitteeBranchNameKanji.toString(),
                                    history.remitteeAccountNumber.toString()
                                )
                            )
                        }

                        CTRRemitteePart.CTR_VALUE_OPERATOR.code -> {
                            item.selectedIndex.k(3)
                        }
                    }
                    // Every remittee field is copied whatever the part, so later screens can read
                    // any of them from the item.
                    item.title.k(FormatUtils.replaceIdeographicSpace(history.remitteeName))
                    item.extra.k(history.remitteeMailAddress)
                    item.text.k(history.remitteeTellNumber)
                    item.code.k(history.remitteeAccountId)
                    item.label.k(history.remitteeBranchCode)
                    item.detail.k(history.remitteeBranchNameKanji)
                    item.heading.k(history.remitteeAccountNumber)
                    item.footer.k(history.remitteeBankNameKanji)
                    item.bankCode.k(history.remitteeBankCode)
                    item.operatorCode.k(history.remitteeValueProviderId)
                    item.prompt.k(history.remitteeAccountTypePart)
                    item.summary.k(history.remitteeValueProviderServiceName)
                    item.tip.k(history.remitteeValueId)
                    g_2.h(history.remitteeAmount, item.errorMessage)
                    // hint holds the processing date rewritten from yyyy-MM-dd to yyyy.MM.dd. That
                    // form still sorts as a string in date order, which the comparator below
                    // relies on.
                    item.hint.k(
                        DateUtils.formatParsedDate(
                            history.bankProcessingDate,
                            "yyyy-MM-dd",
                            "yyyy.MM.dd"
                        )
                    )
                    item.buttonText.k(history.cotraRemitteePart)
                    item.status.k(history.bankProcessingDate)
                    item.info.k(history.bankProcessingNumber)
                    item.remark.k(history.remittanceEntryFlag)
                    entry.add(item)
                }

                // Sorts newest date first. compareValues ranks null below any value, so entries
                // without a date end up last.
                val timeComparator = Comparator<ScreenState> { t1, t2 ->
                    compareValues(t2.hint.d(), t1.hint.d())
                }

                // On equal dates, the higher processing number (info) comes first.
                val packageComparator = Comparator<ScreenState> { t1, t2 ->
                    val timeResult = timeComparator.compare(t1, t2)

                    if (timeResult == 0) {
                        compareValues(t2.info.d(), t1.info.d())
                    } else {
                        timeResult
                    }
                }

                entry.sortWith(packageComparator)

                remitHistory.k(entry)
                isSelectEnabled.k(true)
            }
        }
    }

    fun clear() {
        // Returns the state to how the declarations set it up, so reopening the screen starts with
        // an empty selection and selection disabled.
        a0_2.i(remitHistory)
        isLoading10.k(false)
        isSelectEnabled.k(false)
        selectedIndex.k(-1)
    }
}
