/*
 * Loads the figures for a term-deposit payback confirmation screen and then submits the payback.
 * getPrincipalInterest reads deposit details from the AccountCache session and calls the
 * principal-interest endpoint. It stores the parsed amounts in paybackData and fills two row
 * lists, a summary of amounts and the deposit details, then sets loaded to true.
 * postTermDepositsPayBack sends the interest, tax and date that the first call stored, so it only
 * gives meaningful input after getPrincipalInterest has succeeded. It then passes a copy of
 * paybackData to the finish screen. Both methods make the request in the caller's coroutine and
 * launch a new Main-dispatcher coroutine for the LiveData, row and navigation work without waiting
 * for it.
 */
package jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel

import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.bank.info.AccountInfoCache as AccountCache
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.data.MortgagePaybackInfoParameter as ReceiptEntry
import app.detail.PaybackConfirmItem as PaybackItem
import app.banking.repository.RepositoryGateway as PassbookRepository
import app.dialog2.NavigationHelper
import app.realm.ConstantNames
import app.text.format.JapaneseTextUtil as BankTextUtils
import app.text.format.DateUtils
import app.text.format.ApiEndpoint
import app.text.format.FormatUtils as TextFormats
import jp.pellazo.jp_bank.bankbookapp.R
import app.api.request2.ApiResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostTermDepositsPayBackResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostTermDepositsPrincipalInterestResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgagePaybackConfirmFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The row's caption, value and layout kind under the names this screen fills them by. */
private var PaybackItem.label: String
    get() = title
    set(value) { title = value }
/**
 * The setter maps null to an empty string, so assigning a missing value through this property
 * stores "" in description rather than null.
 */
private var PaybackItem.value: String?
    get() = description
    set(value) { description = value ?: "" }
/**
 * Every row built in this class sets kind to 1 or 0. Summary rows always use 1. Detail rows use 0
 * for product, maturity handling, interim-interest handling, auto-pay and the fixed-savings
 * start-refund date.
 */
private var PaybackItem.kind: Int
    get() = viewType
    set(value) { viewType = value }

/**
 * ViewModel for managing mortgage payback confirmation screen logic.
 * Handles fetching payback details and executing transactions.
 */
class MortgagePaybackConfirmViewModel(
    private val repository: PassbookRepository
) : BaseViewModel() {

    /**
     * Starts false and becomes true only at the very end of a successful getPrincipalInterest,
     * after both row lists have been assigned. Nothing in this class sets it back to false.
     */
    var loaded = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Created false; no method in this class changes it.
     */
    var inputEnabled: ObservableField<Boolean> = ConstantNames.toObservable(false)
    /**
     * getPrincipalInterest sets this to the inverse of mortgageInfo.hasTax. A taxed deposit leaves
     * it false, and an untaxed one turns it true.
     */
    var confirmEnabled: ObservableField<Boolean> = ConstantNames.toObservable(false)
    /**
     * Shared between both calls. getPrincipalInterest fills it, and postTermDepositsPayBack reads
     * memo, paybackPeriod and paybackDate back from it, so the payback call must run after a
     * successful principal-interest call. The field names do not match their contents: paybackAmount
     * holds the principal (yuanAmount), paybackPeriod the interest, paybackDate the tax, principal the
     * auto-loan amount, interest the auto-loan interest and penalty the payback amount.
     */
    var paybackData = ReceiptEntry()

    /**
     * Summary list of eight amount and date rows. getPrincipalInterest clears it in place, refills
     * it and reassigns the same list so observers are notified.
     */
    var principalInterestItems = MutableLiveData<MutableList<PaybackItem>>().apply { androidx.activity.a0_2.i(this) }
    /**
     * Detail list rebuilt the same way. It holds 10 rows for fixed amount savings, 11 when
     * interim-interest handling is present, and 10 otherwise.
     */
    var paybackItems = MutableLiveData<MutableList<PaybackItem>>().apply { androidx.activity.a0_2.i(this) }

    /**
     * The fragment is used for getString and as the navigation owner. accountId comes from the
     * caller, whereas postTermDepositsPayBack takes the account from cached.selectedAccountId.
     */
    suspend fun getPrincipalInterest(context: MortgagePaybackConfirmFragment, accountId: String) {
        // Every path after this point, success or error, calls hideLoading on the Main dispatcher.
        showLoading()

        val cached = AccountCache.instance.session
        // Despite its name, productName holds depositPeriodName; a null period name is sent as an
        // empty string.
        val productName = cached.mortgageInfo.depositPeriodName ?: ""
        // A null or blank flat-rate part is sent as "". For example, a value of only spaces
        // becomes an empty string.
        val interestRate = cached.mortgageInfo.newFlatRatePart?.takeIf { it.isNotBlank() } ?: ""
        val mortgage = cached.mortgageInfo

        // The processing number is sent empty here. The response's number is stored in
        // paybackData.accountNumber.
        val params = mapOf(
            "account_id" to accountId,
            "bank_processing_number" to "",
            "certificate_number" to mortgage.certificateNumber,
            "ledger_savings_type_part" to mortgage.ledgerSavingsTypePart,
            "first_deposit_information_flag_existence" to mortgage.firstDepositInformationFlagExistence,
            "new_account_part" to mortgage.newAccountPart,
            "deposit_period_name" to productName,
            "new_flat_rate_part" to interestRate,
            "deposit_amount" to "${mortgage.depositAmount}"
        )

        val result = repository.execute2(
            ApiEndpoint.mortgagePrincipal, params
        ) as ApiResponse

        // On error, paybackData and both lists are left untouched, loaded stays false and the
        // error goes to errorState.
        if (result.hasError()) {
            // A fresh scope is created for each launch, and the launch returns at once, so this
            // suspend function can finish before the Main-thread work has run.
            CoroutineScope(Dispatchers.Main).launch {
                hideLoading()
                errorState.postValue(result.error)
            }
        } else {
            val response = result.data as PostTermDepositsPrincipalInterestResponse
            CoroutineScope(Dispatchers.Main).launch {
                paybackData.accountNumber = response.bankProcessingNumber
                paybackData.status = response.applicationRate
                // Unlike the three auto-loan fields below, principal, interest and tax are
                // asserted non-null. An unparsable value throws inside the Main coroutine before
                // any row is built.
                paybackData.paybackAmount = BankTextUtils.parseLongOrNull(response.yuanAmount)!!
                paybackData.paybackPeriod = BankTextUtils.parseLongOrNull(response.interestAmount)!!
                paybackData.paybackDate = BankTextUtils.parseLongOrNull(response.taxAmount)!!
                // These three may be null. The summary shows an empty value for each missing one.
                paybackData.principal = BankTextUtils.parseLongOrNull(response.autoLoanAmount)
                paybackData.interest = BankTextUtils.parseLongOrNull(response.autoLoanInterestAmount)
                paybackData.penalty = BankTextUtils.parseLongOrNull(response.paybackAmount)
                // memo keeps the response's payback date as yyyy-MM-dd text. The summary formats
                // it for display, and postTermDepositsPayBack later reformats it to yyyyMMdd.
                paybackData.memo = (response.paybackDate)

                val cached2 = AccountCache.instance.session
                // The session is read again on the Main thread after the response arrives. Later
                // rows use this second read, cached2, rather than the values captured before the
                // request.
                val taxFlag = !cached2.mortgageInfo.hasTax
                confirmEnabled.set(taxFlag)

                // Populate summary items
                val summary = principalInterestItems.value!!
                // The existing list instance is cleared and refilled rather than replaced, so a
                // repeated call does not duplicate rows.
                summary.clear()

                summary.add(PaybackItem().also {
                    it.label = context.getString(R.string.refund_date)
                    // Converts yyyy-MM-dd to the Japanese year, month and day pattern with
                    // unpadded month and day, so a month of 03 and a day of 05 display as 3 and 5.
                    it.value = DateUtils.formatParsedDate(
                        paybackData.memo, "yyyy-MM-dd", "yyyy年M月d日")
                    it.kind = 1
                })
                summary.add(PaybackItem().also {
                    it.label = context.getString(R.string.pay_back_interest_ratio)
                    // status holds the response's applicationRate; it is joined with a percent
                    // sign for display.
                    it.value = BankTextUtils.join(paybackData.status, "%")
                    it.kind = 1
                })
                summary.add(PaybackItem().also {
                    it.label = context.getString(R.string.key_payback_input_amount)
                    // Every yen amount on this screen has all spaces removed from the formatted
                    // text before display.
                    it.value = TextFormats.formatYen(paybackData.paybackAmount).replace(" ", "")
                    it.kind = 1
                })
                summary.add(PaybackItem().also {
                    it.label = context.getString(R.string.key_payback_interest_amount)
                    it.value = TextFormats.formatYen(paybackData.paybackPeriod).replace(" ", "")
                    it.kind = 1
                })
                summary.add(PaybackItem().also {
                    it.label = context.getString(R.string.key_payback_tax_amount)
                    it.value = TextFormats.formatYen(paybackData.paybackDate).replace(" ", "")
                    it.kind = 1
                })
                summary.add(PaybackItem().also {
                    it.label = context.getString(R.string.key_auto_pay_amount)
                    it.kind = 1
                    // A null auto-loan amount, meaning the response field was missing or
                    // unparsable, displays as an empty value instead of a formatted zero.
                    it.value = if (paybackData.principal == null) "" else TextFormats.formatYen(paybackData.principal!!).replace(" ", "")
                })
                summary.add(PaybackItem().also {
                    it.label = context.getString(R.string.key_auto_pay_interest_amount)
                    it.kind = 1
                    it.value = if (paybackData.interest == null) "" else TextFormats.formatYen(paybackData.interest!!).replace(" ", "")
                })
                summary.add(PaybackItem().also {
                    it.label = context.getString(R.string.key_auto_refund_amount)
                    // Like the two auto-pay rows above, a missing or unparsable paybackAmount
                    // shows an empty value.
                    it.value = if (paybackData.penalty == null) "" else TextFormats.formatYen(paybackData.penalty!!).replace(" ", "")
                    it.kind = 1
                })
                // The same list instance is reassigned to the LiveData so that observers receive a
                // change notification.
                principalInterestItems.value = summary

                // Populate detail items
                val items = paybackItems.value!!
                items.clear()

                items.add(PaybackItem().also {
                    it.label = context.getString(R.string.start_refund_account)
                    // The account row joins the total label with the formatted selectedAccountId
                    // from the session, not the accountId that was passed in.
                    it.value = BankTextUtils.join(
                        context.getString(R.string.mortgage_lbl_total),
                        TextFormats.formatAccountId(cached2.selectedAccountId))
                    it.kind = 1
                })
                items.add(PaybackItem().also {
                    it.label = context.getString(R.string.cert_num)
                    it.value = cached2.mortgageInfo.certificateNumber
                    it.kind = 1
                })
                items.add(PaybackItem().also {
                    it.label = context.getString(R.string.product)
                    it.value = cached2.mortgageInfo.productName
                    // The product row is the last of the three rows every detail list starts with.
                    // The rows added after it depend on which product branch is taken.
                    it.kind = 0
                })

            // The branch is chosen by comparing the cached product name with the localized
            // fixed-amount-savings string. Only an exact text match takes the fixed-savings
            // branch.
            val mortgageProductName = cached2.mortgageInfo.productName
            val mortgageProductFixed = context.getString(R.string.fixed_amount_savings)
            if (mortgageProductName == mortgageProductFixed) {
                // Fixed amount savings
                items.add(PaybackItem().also {
                    it.label = context.getString(R.string.interest_rate)
                    it.kind = 1
                    val periodName = cached2.mortgageInfo.depositPeriodName
                    // If the deposit period name is present, it is appended after the rate inside
                    // full-width parentheses. A null or empty name leaves just the rate and
                    // percent sign.
                    if (periodName.isNullOrEmpty()) {
                        it.value = BankTextUtils.join(cached2.mortgageInfo.interestRate, "%")
                    } else {
                        it.value = BankTextUtils.join(cached2.mortgageInfo.interestRate, "%",
                            TextFormats.wrapInFullWidthParens(periodName))
                    }
                })
                items.add(PaybackItem().also {
                    it.kind = 1
                    it.label = context.getString(R.string.key_tax_type)
                    // Tax type comes from hasTax, the same flag that decided confirmEnabled above.
                    it.value = if (cached2.mortgageInfo.hasTax) context.getString(R.string.tax)
                         else context.getString(R.string.no_tax)
                })
                items.add(PaybackItem().also {
                    it.label = context.getString(R.string.lbl_deposit_date)
                    it.value = DateUtils.formatParsedDate(
                        cached2.mortgageInfo.depositDate, "yyyy-MM-dd", "yyyy年M月d日")
                    it.kind = 1
                })
                items.add(PaybackItem().also {
                    it.label = context.getString(R.string.deposit_amount)
                    it.value = TextFormats.formatYen(cached2.mortgageInfo.depositAmount).replace(" ", "")
                    it.kind = 1
                })
                items.add(PaybackItem().also {
                    it.label = context.getString(R.string.full_time_management)
                    it.value = cached2.mortgageInfo.handlingAtMaturity
                    it.kind = 0
                })
                items.add(PaybackItem().also {
                    it.label = context.getString(R.string.key_auto_pay)
                    it.kind = 0
                    it.value = if (cached2.mortgageInfo.automaticLoan) context.getString(R.string.value_auto_pay)
                               else context.getString(R.string.value_auto_pay_other)
                })
                items.add(PaybackItem().also {
                    it.label = context.getString(R.string.start_refund_date)
                    it.kind = 0
                    // The maturity date is formatted, then joined with the ten-year full-time
                    // text.
                    it.value = BankTextUtils.join(
                        DateUtils.formatParsedDate(
                            cached2.mortgageInfo.maturityDate, "yyyy-MM-dd", "yyyy年M月d日"),
                        context.getString(R.string.full_time_ten_years))
                })
            } else {
                // With handling of interim interest
                val interimInterest = cached2.mortgageInfo.handlingOfInterimInterest
                // The two non-fixed branches differ only in the extra interim-interest handling
                // row, which is added when that field is non-empty.
                if (!interimInterest.isNullOrEmpty()) {
                    items.add(PaybackItem().also {
                        it.label = context.getString(R.string.interest_rate)
                        it.kind = 1
                        it.value = BankTextUtils.join(cached2.mortgageInfo.interestRate, "%")
                    })
                    items.add(PaybackItem().also {
                        it.kind = 1
                        it.label = context.getString(R.string.key_tax_type)
                        it.value = if (cached2.mortgageInfo.hasTax) context.getString(R.string.tax)
                             else context.getString(R.string.no_tax)
                    })
                    items.add(PaybackItem().also {
                        it.label = context.getString(R.string.first_deposit_date_time)
                        it.kind = 1
                        // When an original deposit date exists, it follows the current deposit
                        // date inside full-width parentheses. Otherwise only the current date is
                        // shown.
                        if (cached2.mortgageInfo.originalDepositDate == null) {
                            it.value = DateUtils.formatParsedDate(
                                cached2.mortgageInfo.depositDate, "yyyy-MM-dd", "yyyy年M月d日")
                        } else {
                            it.value = BankTextUtils.join(
                                DateUtils.formatParsedDate(
                                    cached2.mortgageInfo.depositDate, "yyyy-MM-dd", "yyyy年M月d日"),
                                "（",
                                DateUtils.formatParsedDate(
                                    cached2.mortgageInfo.originalDepositDate,
                                    "yyyy-MM-dd",
                                    "yyyy年M月d日"),
                                "）")
                        }
                    })
                    items.add(PaybackItem().also {
                        it.label = context.getString(R.string.first_deposit_amount)
                        it.kind = 1
                        // As with the date, the original amount is added in full-width parentheses
                        // when present. Spaces are stripped from the whole joined string, not from
                        // each amount.
                        if (cached2.mortgageInfo.originalDepositAmount == null) {
                            it.value = TextFormats.formatYen(cached2.mortgageInfo.depositAmount).replace(" ", "")
                        } else {
                            it.value = BankTextUtils.join(
                                TextFormats.formatYen(cached2.mortgageInfo.depositAmount), "（",
                                TextFormats.formatYen(cached2.mortgageInfo.originalDepositAmount!!), "）"
                            ).replace(" ", "")
                        }
                    })
                    items.add(PaybackItem().also {
                        it.label = context.getString(R.string.full_time_management)
                        it.value = cached2.mortgageInfo.handlingAtMaturity
                        it.kind = 0
                    })
                    items.add(PaybackItem().also {
                        it.label = context.getString(R.string.key_handling_of_interim_interest)
                        it.value = cached2.mortgageInfo.handlingOfInterimInterest
                        it.kind = 0
                    })
                    items.add(PaybackItem().also {
                        it.label = context.getString(R.string.key_auto_pay)
                        it.kind = 0
                        it.value = if (cached2.mortgageInfo.automaticLoan) context.getString(R.string.value_auto_pay)
                                   else context.getString(R.string.value_auto_pay_other)
                    })
                    items.add(PaybackItem().also {
                        it.label = context.getString(R.string.refund_date)
                        it.kind = 1
                        it.value = DateUtils.formatParsedDate(
                            cached2.mortgageInfo.maturityDate, "yyyy-MM-dd", "yyyy年M月d日")
                    })
                } else {
                    // Without handling of interim interest
                    items.add(PaybackItem().also {
                        it.label = context.getString(R.string.interest_rate)
                        it.kind = 1
                        it.value = BankTextUtils.join(cached2.mortgageInfo.interestRate, "%")
                    })
                    items.add(PaybackItem().also {
                        it.kind = 1
                        it.label = context.getString(R.string.key_tax_type)
                        it.value = if (cached2.mortgageInfo.hasTax) context.getString(R.string.tax)
                             else context.getString(R.string.no_tax)
                    })
                    items.add(PaybackItem().also {
                        it.label = context.getString(R.string.first_deposit_date_time)
                        it.kind = 1
                        if (cached2.mortgageInfo.originalDepositDate == null) {
                            it.value = DateUtils.formatParsedDate(
                                cached2.mortgageInfo.depositDate, "yyyy-MM-dd", "yyyy年M月d日")
                        } else {
                            it.value = BankTextUtils.join(
                                DateUtils.formatParsedDate(
                                    cached2.mortgageInfo.depositDate, "yyyy-MM-dd", "yyyy年M月d日"),
                                "（",
                                DateUtils.formatParsedDate(
                                    cached2.mortgageInfo.originalDepositDate,
                                    "yyyy-MM-dd",
                                    "yyyy年M月d日"),
                                "）")
                        }
                    })
                    items.add(PaybackItem().also {
                        it.label = context.getString(R.string.first_deposit_amount)
                        it.kind = 1
                        if (cached2.mortgageInfo.originalDepositAmount == null) {
                            it.value = TextFormats.formatYen(cached2.mortgageInfo.depositAmount).replace(" ", "")
                        } else {
                            it.value = BankTextUtils.join(
                                TextFormats.formatYen(cached2.mortgageInfo.depositAmount), "（",
                                TextFormats.formatYen(cached2.mortgageInfo.originalDepositAmount!!), "）"
                            ).replace(" ", "")
                        }
                    })
                    items.add(PaybackItem().also {
                        it.label = context.getString(R.string.full_time_management)
                        it.value = cached2.mortgageInfo.handlingAtMaturity
                        it.kind = 0
                    })
                    items.add(PaybackItem().also {
                        it.label = context.getString(R.string.key_auto_pay)
                        it.kind = 0
                        it.value = if (cached2.mortgageInfo.automaticLoan) context.getString(R.string.value_auto_pay)
                                   else context.getString(R.string.value_auto_pay_other)
                    })
                    items.add(PaybackItem().also {
                        it.kind = 1
                        it.label = context.getString(R.string.refund_date)
                        it.value = DateUtils.formatParsedDate(
                            cached2.mortgageInfo.maturityDate, "yyyy-MM-dd", "yyyy年M月d日")
                    })
                }
            }
            // Detail rows are published before loaded is set, so anything watching loaded sees
            // both lists already filled.
            paybackItems.value = items

            hideLoading()
            loaded.value = true
            }
        }
    }

    /**
     * Reads memo, paybackPeriod and paybackDate from paybackData, which only hold response values
     * after getPrincipalInterest has succeeded.
     */
    suspend fun postTermDepositsPayBack(context: MortgagePaybackConfirmFragment) {
        showLoading()

        val cached = AccountCache.instance.session
        val productName = cached.mortgageInfo.depositPeriodName ?: ""
        // Reformats the stored yyyy-MM-dd payback date to compact yyyyMMdd for the request.
        val paybackDate = "${DateUtils.formatParsedDate(
            paybackData.memo, "yyyy-MM-dd", "yyyyMMdd")}"
        // A missing original deposit amount is sent as an empty string rather than omitted.
        val originalAmount = cached.mortgageInfo.originalDepositAmount?.toString() ?: ""
        val interestRate = cached.mortgageInfo.newFlatRatePart?.takeIf { it.isNotBlank() } ?: ""
        val mortgage = cached.mortgageInfo

        // Unlike the first call, the account and processing number come from the session, not from
        // the caller or from the number stored in paybackData.accountNumber.
        val params = mapOf(
            "account_id" to cached.selectedAccountId,
            "bank_processing_number" to cached.processingNumber,
            "certificate_number" to mortgage.certificateNumber,
            "ledger_savings_type_part" to mortgage.ledgerSavingsTypePart,
            "savings_type_name" to mortgage.productName,
            "deposit_period_name" to productName,
            "interest_amount" to "${paybackData.paybackPeriod}",
            "tax_amount" to "${paybackData.paybackDate}",
            "new_flat_rate_part" to interestRate,
            "payback_date" to paybackDate,
            "deposit_amount" to "${mortgage.depositAmount}",
            "original_desposit_amount" to originalAmount,
            "first_deposit_information_flag_existence" to mortgage.firstDepositInformationFlagExistence
        )

        val result = repository.execute2(
            ApiEndpoint.mortgagePayBack, params
        ) as ApiResponse

        // On error, paybackData keeps its values from the first call and no navigation happens.
        if (result.hasError()) {
            CoroutineScope(Dispatchers.Main).launch {
                hideLoading()
                errorState.postValue(result.error)
            }
        } else {
            val response = result.data as PostTermDepositsPayBackResponse
            CoroutineScope(Dispatchers.Main).launch {
                // These assignments overwrite the auto-loan amounts, payback amount and memo from
                // the first call with the payback response's values. total and name are filled for
                // the first time, with name holding the payback time.
                paybackData.principal = BankTextUtils.parseLongOrNull(response.autoLoanAmount)
                paybackData.interest = BankTextUtils.parseLongOrNull(response.autoLoanInterestAmount)
                paybackData.penalty = BankTextUtils.parseLongOrNull(response.paybackAmount)
                paybackData.total = BankTextUtils.parseLongOrNull(response.payCapableBalanceAmount)
                paybackData.memo = (response.paybackDate)
                paybackData.name = response.paybackTime

                // Loading is hidden before the copy and navigation, so the loading state is
                // cleared even if they fail.
                hideLoading()

                // A fresh ReceiptEntry receives the eleven fields set across both calls. Later
                // reassignments of paybackData's fields do not change what is passed on.
                val entry = ReceiptEntry().apply {
                    this.status = paybackData.status
                    this.principal = paybackData.principal
                    this.interest = paybackData.interest
                    this.penalty = paybackData.penalty
                    this.total = paybackData.total
                    this.accountNumber = paybackData.accountNumber
                    this.paybackPeriod = paybackData.paybackPeriod
                    this.name = paybackData.name
                    this.memo = paybackData.memo
                    this.paybackDate = paybackData.paybackDate
                    this.paybackAmount = paybackData.paybackAmount
                }

                val bundle = Bundle()
                // The entry is stored as a Parcelable under the key NaviParameter, and the
                // receiving screen must read it with that same key.
                bundle.putParcelable("NaviParameter", entry)

                // Navigates from the confirmation fragment to the finish fragment through the
                // action id, carrying the bundle as arguments.
                NavigationHelper.PendingNavigator.forFragment(context)
                    .navigateWithArgs(R.id.action_mortgagePaybackConfirmFragment_to_mortgagePaybackFinishFragment, bundle)
            }
        }
    }
}
