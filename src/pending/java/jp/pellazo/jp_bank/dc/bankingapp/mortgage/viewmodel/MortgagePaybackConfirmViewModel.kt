package jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel

import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.account.model.AccountCache
import app.model.receipt.ReceiptEntry
import app.mortgage.ui.adapter.PaybackItem
import app.repository.PassbookRepository
import app.ui.base.FragmentNavigator
import app.ui.helpers.UiHelpers
import app.util.BankTextUtils
import app.util.DateFormatter
import app.util.GetInternalTransfersIbSendAccountsRequest
import app.util.TextFormats
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostTermDepositsPayBackResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostTermDepositsPrincipalInterestResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgagePaybackConfirmFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ViewModel for managing mortgage payback confirmation screen logic.
 * Handles fetching payback details and executing transactions.
 */
class MortgagePaybackConfirmViewModel(
    private val repository: PassbookRepository
) : BaseViewModel() {

    /**
     * Becomes true only after a successful principal-interest response has filled both item lists.
     * On error it keeps its previous value.
     */
    var paybackAmount = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Starts false. Nothing in this class changes it.
     */
    var paybackFlag: ObservableField<Boolean> = UiHelpers.createBooleanLiveData(false)
    var taxExempt: ObservableField<Boolean> = UiHelpers.createBooleanLiveData(false)
    /**
     * Shared between both calls. getPrincipalInterest fills it, and postTermDepositsPayBack reads
     * description, endDate and amount back from it, so the payback call must run after a
     * successful principal-interest call. The field names do not match their contents: startDate
     * holds the principal (yuanAmount), endDate the interest, amount the tax, balance the
     * auto-loan amount, fee the auto-loan interest and tax the payback amount.
     */
    var paybackData = ReceiptEntry()

    var summaryItems = MutableLiveData<MutableList<PaybackItem>>().apply { UiHelpers.resetListState(this) }
    var detailItems = MutableLiveData<MutableList<PaybackItem>>().apply { UiHelpers.resetListState(this) }

    /**
     * Requests the principal, interest and tax for a payback, stores them in paybackData and
     * builds the summary and detail rows. Every UI update runs on the main dispatcher.
     */
    suspend fun getPrincipalInterest(context: MortgagePaybackConfirmFragment, accountId: String) {
        showLoading()

        val cached = AccountCache.instance.state
        val productName = cached.mortgageInfo.depositPeriodName ?: ""
        // A null or blank rate is sent as an empty string.
        val interestRate = cached.mortgageInfo.newFlatRatePart?.takeIf { it.isNotBlank() } ?: ""
        val mortgage = cached.mortgageInfo

        // The processing number is sent empty here. The response's number is stored in
        // paybackData.label.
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

        val result = repository.executeSuspend(
            GetInternalTransfersIbSendAccountsRequest.POST_TERM_DEPOSITS_PRINCIPAL_INTEREST, params
        )

        // On failure, only loading is hidden and the error posted. paybackData and the item lists
        // are left untouched.
        if (result.hasCall()) {
            CoroutineScope(Dispatchers.Main).launch {
                hideLoading()
                errors.postValue(result.call)
            }
        } else {
            // Assumes a result without a call always carries this response type. Any other body
            // throws ClassCastException here.
            val response = result.body as PostTermDepositsPrincipalInterestResponse
            CoroutineScope(Dispatchers.Main).launch {
                paybackData.label = response.bankProcessingNumber
                paybackData.reference = response.applicationRate
                // The principal, interest and tax must each parse as a Long. A null or non-numeric
                // value makes the `!!` throw inside this launched coroutine, so nothing below
                // runs, loading stays shown and paybackAmount stays false.
                paybackData.startDate = BankTextUtils.parseLongOrNull(response.yuanAmount)!!
                paybackData.endDate = BankTextUtils.parseLongOrNull(response.interestAmount)!!
                paybackData.amount = BankTextUtils.parseLongOrNull(response.taxAmount)!!
                // These three may be null. The summary shows an empty value for balance and fee,
                // but the payback row below uses `!!` on tax.
                paybackData.balance = BankTextUtils.parseLongOrNull(response.autoLoanAmount)
                paybackData.fee = BankTextUtils.parseLongOrNull(response.autoLoanInterestAmount)
                paybackData.tax = BankTextUtils.parseLongOrNull(response.paybackAmount)
                paybackData.setDescription(response.paybackDate)

                val cached2 = AccountCache.instance.state
                // Inverted: taxExempt is true when the mortgage has no tax.
                val taxFlag = !cached2.mortgageInfo.hasTax
                taxExempt.set(taxFlag)

                // Populate summary items
                val summary = summaryItems.value!!
                summary.clear()

                summary.add(PaybackItem().also {
                    it.label = context.getString(R.string.refund_date)
                    // Converts "yyyy-MM-dd" to the Japanese "yyyy年M月d日" form, so month and day
                    // lose their leading zeros.
                    it.value = DateFormatter.TimeFormatter.convertDateFormat(
                        paybackData.description, "yyyy-MM-dd", "yyyy年M月d日")
                    it.kind = 1
                })
                summary.add(PaybackItem().also {
                    it.label = context.getString(R.string.pay_back_interest_ratio)
                    it.value = BankTextUtils.join(paybackData.reference, "%")
                    it.kind = 1
                })
                summary.add(PaybackItem().also {
                    it.label = context.getString(R.string.key_payback_input_amount)
                    // All spaces are stripped from the formatted yen text. The other amount rows
                    // do the same.
                    it.value = TextFormats.formatYen(paybackData.startDate).replace(" ", "")
                    it.kind = 1
                })
                summary.add(PaybackItem().also {
                    it.label = context.getString(R.string.key_payback_interest_amount)
                    it.value = TextFormats.formatYen(paybackData.endDate).replace(" ", "")
                    it.kind = 1
                })
                summary.add(PaybackItem().also {
                    it.label = context.getString(R.string.key_payback_tax_amount)
                    it.value = TextFormats.formatYen(paybackData.amount).replace(" ", "")
                    it.kind = 1
                })
                summary.add(PaybackItem().also {
                    it.label = context.getString(R.string.key_auto_pay_amount)
                    it.kind = 1
                    it.value = if (paybackData.balance == null) "" else TextFormats.formatYen(paybackData.balance!!).replace(" ", "")
                })
                summary.add(PaybackItem().also {
                    it.label = context.getString(R.string.key_auto_pay_interest_amount)
                    it.kind = 1
                    it.value = if (paybackData.fee == null) "" else TextFormats.formatYen(paybackData.fee!!).replace(" ", "")
                })
                summary.add(PaybackItem().also {
                    it.label = context.getString(R.string.key_auto_refund_amount)
                    // Unlike the two auto-pay rows above, there is no null branch here, so a
                    // missing or unparsable paybackAmount throws.
                    it.value = TextFormats.formatYen(paybackData.tax!!).replace(" ", "")
                    it.kind = 1
                })
                // This is the same list instance, but setValue still dispatches to observers,
                // which is what makes the cleared and refilled rows show.
                summaryItems.value = summary

                // Populate detail items
                val items = detailItems.value!!
                items.clear()

                items.add(PaybackItem().also {
                    it.label = context.getString(R.string.start_refund_account)
                    it.value = BankTextUtils.join(
                        context.getString(R.string.mortgage_lbl_total),
                        TextFormats.formatPostalCode(cached2.selectedAccountId))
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
                    it.kind = 0
                })

            // The branch is chosen by exact comparison with the localized resource text, so the
            // cached product name must equal that string for the fixed-amount layout to be used.
            val mortgageProductName = cached2.mortgageInfo.productName
            val mortgageProductFixed = context.getString(R.string.fixed_amount_savings)
            if (mortgageProductName == mortgageProductFixed) {
                // Fixed amount savings
                items.add(PaybackItem().also {
                    it.label = context.getString(R.string.interest_rate)
                    it.kind = 1
                    // The deposit period name, when present, follows the rate in parentheses. A
                    // null or empty name shows only the rate and percent sign.
                    val periodName = cached2.mortgageInfo.depositPeriodName
                    if (periodName.isNullOrEmpty()) {
                        it.value = BankTextUtils.join(cached2.mortgageInfo.interestRate, "%")
                    } else {
                        it.value = BankTextUtils.join(cached2.mortgageInfo.interestRate, "%",
                            TextFormats.wrapInParentheses(periodName))
                    }
                })
                items.add(PaybackItem().also {
                    it.kind = 1
                    it.label = context.getString(R.string.key_tax_type)
                    it.value = if (cached2.mortgageInfo.hasTax) context.getString(R.string.tax)
                         else context.getString(R.string.no_tax)
                })
                items.add(PaybackItem().also {
                    it.label = context.getString(R.string.lbl_deposit_date)
                    it.value = DateFormatter.TimeFormatter.convertDateFormat(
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
                // The maturity date is followed by the fixed ten-year suffix text.
                items.add(PaybackItem().also {
                    it.label = context.getString(R.string.start_refund_date)
                    it.kind = 0
                    it.value = BankTextUtils.join(
                        DateFormatter.TimeFormatter.convertDateFormat(
                            cached2.mortgageInfo.maturityDate, "yyyy-MM-dd", "yyyy年M月d日"),
                        context.getString(R.string.full_time_ten_years))
                })
            } else {
                // With handling of interim interest
                val interimInterest = cached2.mortgageInfo.handlingOfInterimInterest
                // The two layouts list the same rows in the same order. The only difference is
                // that this one adds the handling-of-interim-interest row after the
                // maturity-handling row.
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
                        // When an original deposit date exists, it follows the current one in
                        // full-width parentheses, in the same format as the current date.
                        if (cached2.mortgageInfo.originalDepositDate == null) {
                            it.value = DateFormatter.TimeFormatter.convertDateFormat(
                                cached2.mortgageInfo.depositDate, "yyyy-MM-dd", "yyyy年M月d日")
                        } else {
                            it.value = BankTextUtils.join(
                                DateFormatter.TimeFormatter.convertDateFormat(
                                    cached2.mortgageInfo.depositDate, "yyyy-MM-dd", "yyyy年M月d日"),
                                "（",
                                DateFormatter.TimeFormatter.convertDateFormat(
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
                            // The replace runs on the whole joined string, so spaces are removed
                            // from both amounts.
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
                        it.value = DateFormatter.TimeFormatter.convertDateFormat(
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
                            it.value = DateFormatter.TimeFormatter.convertDateFormat(
                                cached2.mortgageInfo.depositDate, "yyyy-MM-dd", "yyyy年M月d日")
                        } else {
                            it.value = BankTextUtils.join(
                                DateFormatter.TimeFormatter.convertDateFormat(
                                    cached2.mortgageInfo.depositDate, "yyyy-MM-dd", "yyyy年M月d日"),
                                "（",
                                DateFormatter.TimeFormatter.convertDateFormat(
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
                        it.value = DateFormatter.TimeFormatter.convertDateFormat(
                            cached2.mortgageInfo.maturityDate, "yyyy-MM-dd", "yyyy年M月d日")
                    })
                }
            }
            // Order matters: the detail list is published and loading is hidden before
            // paybackAmount turns true, so whatever reacts to the flag sees both lists already
            // filled.
            detailItems.value = items

            hideLoading()
            paybackAmount.value = true
            }
        }
    }

    /**
     * Submits the payback using values from the earlier principal-interest call in paybackData and
     * the cached mortgage. On success it navigates to the finish screen with a copy of the result.
     */
    suspend fun postTermDepositsPayBack(context: MortgagePaybackConfirmFragment) {
        showLoading()

        val cached = AccountCache.instance.state
        // A null period name is sent as an empty string, matching the principal-interest request.
        val productName = cached.mortgageInfo.depositPeriodName ?: ""
        // The stored payback date is reformatted from "yyyy-MM-dd" to the compact "yyyyMMdd" form
        // for the request.
        val paybackDate = "${DateFormatter.TimeFormatter.convertDateFormat(
            paybackData.description, "yyyy-MM-dd", "yyyyMMdd")}"
        // A missing original deposit amount is sent as an empty string, not "null".
        val originalAmount = cached.mortgageInfo.originalDepositAmount?.toString() ?: ""
        val interestRate = cached.mortgageInfo.newFlatRatePart?.takeIf { it.isNotBlank() } ?: ""
        val mortgage = cached.mortgageInfo

        // Unlike the principal-interest request, the account id and processing number come from
        // the cache, not from the caller or the earlier response.
        val params = mapOf(
            "account_id" to cached.selectedAccountId,
            "bank_processing_number" to cached.processingNumber,
            "certificate_number" to mortgage.certificateNumber,
            "ledger_savings_type_part" to mortgage.ledgerSavingsTypePart,
            "savings_type_name" to mortgage.productName,
            "deposit_period_name" to productName,
            "interest_amount" to "${paybackData.endDate}",
            "tax_amount" to "${paybackData.amount}",
            "new_flat_rate_part" to interestRate,
            "payback_date" to paybackDate,
            "deposit_amount" to "${mortgage.depositAmount}",
            "original_desposit_amount" to originalAmount,
            "first_deposit_information_flag_existence" to mortgage.firstDepositInformationFlagExistence
        )

        val result = repository.executeSuspend(
            GetInternalTransfersIbSendAccountsRequest.POST_TERM_DEPOSITS_PAYBACK, params
        )

        // On failure, paybackData keeps the principal-interest values, so this call can be
        // repeated without refetching.
        if (result.hasCall()) {
            CoroutineScope(Dispatchers.Main).launch {
                hideLoading()
                errors.postValue(result.call)
            }
        } else {
            val response = result.body as PostTermDepositsPayBackResponse
            CoroutineScope(Dispatchers.Main).launch {
                // Overwrites the estimate fields with the executed results. The total and kind are
                // set only here.
                paybackData.balance = BankTextUtils.parseLongOrNull(response.autoLoanAmount)
                paybackData.fee = BankTextUtils.parseLongOrNull(response.autoLoanInterestAmount)
                paybackData.tax = BankTextUtils.parseLongOrNull(response.paybackAmount)
                paybackData.total = BankTextUtils.parseLongOrNull(response.payCapableBalanceAmount)
                paybackData.setDescription(response.paybackDate)
                paybackData.kind = response.paybackTime

                hideLoading()

                // A new entry is built so that the next screen gets its own object rather than the
                // one this ViewModel keeps mutating.
                val entry = ReceiptEntry().apply {
                    this.reference = paybackData.reference
                    this.balance = paybackData.balance
                    this.fee = paybackData.fee
                    this.tax = paybackData.tax
                    this.total = paybackData.total
                    this.label = paybackData.label
                    this.endDate = paybackData.endDate
                    this.kind = paybackData.kind
                    this.setDescription(paybackData.description)
                    this.amount = paybackData.amount
                    this.startDate = paybackData.startDate
                }

                val bundle = Bundle()
                // The destination has to read the entry under this same key.
                bundle.putSerializable("NaviParameter", entry)

                FragmentNavigator.navigationHelper(context)
                    .navigateWithArgs(R.id.action_mortgagePaybackConfirmFragment_to_mortgagePaybackFinishFragment, bundle)
            }
        }
    }
}
