package jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel

import app.bank.info.AccountInfoCache
import androidx.activity.a0_2
import androidx.databinding.g_2
import androidx.lifecycle.MutableLiveData
import common.ApiResponse
import constants.CTRRemitteePart
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetCTRRemittanceHistoryResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.LiveDataFactory
import app.banking.repository.RepositoryGateway
import app.state.ScreenState
import util.ApiEndpoint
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
    val isLoading = MutableLiveData<Boolean>().apply { k(false) }
    val isSelectEnabled = LiveDataFactory.mutableLiveDataOf(false)
    val selectedIndex = MutableLiveData<Int>().apply { k(-1) }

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
            // The list is built in a new coroutine on Main. remitHistory and isSelectEnabled are
            // therefore set after this function has returned.
            CoroutineScope(Dispatchers.Main).launch {
                val entry = ArrayList<ScreenState>()
                data.transactions.forEach { history ->
                    val item = ScreenState()

                    // selectedIndex groups remittee parts: 0 for mail or phone, 1 for account ID
                    // or branch account, 2 for another bank, 3 for a value operator. An unmatched
                    // code leaves the item's selectedIndex untouched.
                    when (history.cotraRemitteePart) {
                        CTRRemitteePart.CTR_ALTERNATE_SIGN_ADDR.code -> {
                            item.selectedIndex.setValue(0)
                            item.subtitle.setValue(history.remitteeMailAddress)
                        }

                        CTRRemitteePart.CTR_ALTERNATE_SIGN_TEL.code -> {
                            item.selectedIndex.setValue(0)
                            item.subtitle.setValue(history.remitteeTellNumber)
                        }

                        CTRRemitteePart.CTR_ACCOUNT_ID.code -> {
                            item.selectedIndex.setValue(1)
                            item.note.setValue(
                                history.remitteeAccountId?.let {
                                    FormatUtils.formatDashedCode(it)
                                })
                        }

                        CTRRemitteePart.CTR_BRANCH_NAME.code -> {
                            item.selectedIndex.setValue(1)
                            item.note.setValue(
                                JapaneseTextUtil.formatBranchAccount(
                                    history.remitteeBranchNameKanji.toString(),
                                    history.remitteeAccountNumber.toString()
                                )
                            )
                        }

                        CTRRemitteePart.CTR_OTHER_BANK.code -> {
                            item.selectedIndex.setValue(2)
                            item.caption.setValue(
                                JapaneseTextUtil.formatBranchAccount(
                                    history.remitteeBranchNameKanji.toString(),
                                    history.remitteeAccountNumber.toString()
                                )
                            )
                        }

                        CTRRemitteePart.CTR_VALUE_OPERATOR.code -> {
                            item.selectedIndex.setValue(3)
                        }
                    }
                    // Every remittee field is copied whatever the part, so later screens can read
                    // any of them from the item.
                    item.title.setValue(FormatUtils.replaceIdeographicSpace(history.remitteeName))
                    item.extra.setValue(history.remitteeMailAddress)
                    item.text.setValue(history.remitteeTellNumber)
                    item.code.setValue(history.remitteeAccountId)
                    item.label.setValue(history.remitteeBranchCode)
                    item.detail.setValue(history.remitteeBranchNameKanji)
                    item.heading.setValue(history.remitteeAccountNumber)
                    item.footer.setValue(history.remitteeBankNameKanji)
                    item.prompt.setValue(history.remitteeAccountTypePart)
                    item.summary.setValue(history.remitteeValueProviderServiceName)
                    item.tip.setValue(history.remitteeValueId)
                    g_2.h(history.remitteeAmount, item.errorMessage)
                    // hint holds the processing date rewritten from yyyy-MM-dd to yyyy.MM.dd. That
                    // form still sorts as a string in date order, which the comparator below
                    // relies on.
                    item.hint.setValue(
                        DateUtils.formatParsedDate(
                            history.bankProcessingDate,
                            "yyyy-MM-dd",
                            "yyyy.MM.dd"
                        )
                    )
                    item.buttonText.setValue(history.cotraRemitteePart)
                    item.status.setValue(history.bankProcessingDate)
                    item.info.setValue(history.bankProcessingNumber)
                    item.remark.setValue(history.remittanceEntryFlag)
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

                remitHistory.setValue(entry)
                isSelectEnabled.setValue(true)
            }
        }
    }

    fun clear() {
        // Returns the state to how the declarations set it up, so reopening the screen starts with
        // an empty selection and selection disabled.
        a0_2.i(remitHistory)
        isLoading.setValue(false)
        isSelectEnabled.setValue(false)
        selectedIndex.setValue(-1)
    }
}
