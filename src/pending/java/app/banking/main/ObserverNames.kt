package app.banking.main

import androidx.lifecycle.MutableLiveData
import app.balance.model.AccountItem2
import app.bank.info.MortgageDepositInfo
import app.bank.info.RemitteeAccountInfo
import app.bank.info.RunningInfo
import app.bank.info.SelectedRemitteeAccountInfo
import app.bank.info.TransferDetails
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostMPNInquiryCompanyAuthenticationResponse
import app.balance.model.ItemType
import app.binding.RemitSelectFromHistoryListBinding
import app.binding2.BalanceGraphFragmentBinding
import app.dialog2.NavigationHelper
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclaration2Fragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclaration3Fragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.home.callbacks.BalanceDetailFragment
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaTermsFragment
import app.dialog2.NavigationHelper.Companion.navigateById
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.BalanceSummaryListViewModel
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.BalanceSummaryViewModel
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.data.MortgageMaturityHandlingSelectParameter
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageMaturityHandlingSelectFragment
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageMaturityHandlingSelectViewModel
import app.detail.MaturityHandlingSelectItem
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.viewmodel.OverdraftDetailListViewModel

// The names under which the shared screen observers (FragmentObserver, ScreenObserver) reach
// members that stand under other names.

/** Pops back one screen and hands [resultCode] to the screen below (navigateById). */
fun NavigationHelper.Companion.returnTo(helper: NavigationHelper, resultCode: Int) =
    helper.navigateById(resultCode)

/** Slot iv_switch_account of the balance graph layout (see BalanceGraphFragmentBinding2). */
val BalanceGraphFragmentBinding.ivSwitchAccount get() = sortIcon

/** The summary list's empty flag: true while there are no rows (as refreshAdapter sets it). */
val BalanceSummaryListViewModel.showEmpty get() = isLoading

/** A transaction row's kind, whose type is the row's type code (0 deposit, 1 withdrawal). */
val AccountItem2.category: ItemType get() = itemType
val ItemType.type: Int get() = code

/** Updates the month title and the month boundary flags of the balance summary. */
fun BalanceSummaryViewModel.refresh() = refreshMonthState()

/** The shrunk setter name (setValue); like the Java method it takes null. */
fun <T> MutableLiveData<T>.k(value: T?) {
    setValue(value)
}

/** The chosen row as the deposit confirm list shows it. */
val MortgageMaturityHandlingSelectParameter.maturityHandling: String get() = handlingAtMaturity
val MortgageMaturityHandlingSelectParameter.interimInterestHandling: String? get() = handlingOfInterimInterest
/** The note shown after the interest rate: the deposit period name from the tradings fetch. */
val MortgageMaturityHandlingSelectParameter.rateNote: String? get() = depositPeriodName

/** The product row of a new mortgage deposit: the savings type name. */
val MortgageDepositInfo.productName: String get() = savingsTypeName

/** The selected account's number (account ids are the account numbers, formatted alike). */
val RunningInfo.accountNumber: String get() = selectedAccountId

/** The maturity handling select screen: its list, the list's visibility and the interim section. */
val MortgageMaturityHandlingSelectViewModel.handlingList get() = resultList
val MortgageMaturityHandlingSelectViewModel.listVisible get() = handlingEnabled
val MortgageMaturityHandlingSelectViewModel.showInterimInterest get() = tradingsEnabled
/** The chosen row, which the screen holds in listAdapter. */
var MortgageMaturityHandlingSelectFragment.selectedItem: MaturityHandlingSelectItem
    get() = listAdapter
    set(value) { listAdapter = value }

/**
 * Whether the screen's data has arrived and been shown: the opposite of the view model's loading
 * flag (isLoading), which the screens set while they wait for it.
 */
var BaseViewModel.isLoaded: Boolean
    get() = !isLoading
    set(value) { isLoading = !value }
var BaseViewModel.initialized: Boolean
    get() = !isLoading
    set(value) { isLoading = !value }

/**
 * The balance summary page (BalanceDetailFragment) under the names ScreenObserver's copy of its
 * list handling uses: the list, its reversed view, the rows built from them, and the parent's
 * filter (previous month display) and order (previous year display) choices.
 */
val BalanceDetailFragment.historyItems get() = accounts
val BalanceDetailFragment.reversedHistoryItems get() = pendingCallback
var BalanceDetailFragment.displayData
    get() = rows
    set(value) { rows = value }
fun BalanceDetailFragment.buildDisplayData(items: List<AccountItem2>) = createRows(items)
fun BalanceDetailFragment.updateView() = refreshAdapter()
val BalanceSummaryViewModel.filterMode get() = previousMonthDisplay
val BalanceSummaryViewModel.sortMode get() = previousYearDisplay

/** The block the declaration screens' valid-state observer launches: it ends their loading state. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ContentLoader(fragment: FELNonResidentDeclaration2Fragment, completion: Continuation<*>?):
    suspend CoroutineScope.() -> Unit = { fragment.hideLoadingState() }

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ContentLoader(fragment: FELNonResidentDeclaration3Fragment, completion: Continuation<*>?):
    suspend CoroutineScope.() -> Unit = { fragment.hideLoadingState() }

/** The history select screen's views: the list, the divider heading it, and the empty message. */
val RemitSelectFromHistoryListBinding.rvHistory get() = recyclerView
val RemitSelectFromHistoryListBinding.layoutHeader get() = root
val RemitSelectFromHistoryListBinding.layoutEmpty get() = textView

/**
 * The remit detail screen's two parties: the remitter (the selected own account) and the remittee
 * as entered, each with its foreign exchange act non-resident flag.
 */
val RunningInfo.remitInfo get() = selectedRemitteeAccountInfo
val RunningInfo.remitInput get() = remitteeAccountInfo
val SelectedRemitteeAccountInfo.residentFlag get() = foreignExchangeActNonResidentFlag
val RemitteeAccountInfo.residentFlag get() = remitteeForeignExchangeActNonResidentFlag

/**
 * The pay-easy (MPN) payee as the agency number screen's observer reads it: the session's payee
 * info, its payee type (the company authentication part, a RemitDestinationType code) and its
 * agency number (the company authentication code).
 */
val RunningInfo.payEazyInfo get() = mpnPayeeInfo
val TransferDetails.payeeType get() = companyAuthenticationPart
var TransferDetails.agencyNumber
    get() = companyAuthenticationCode
    set(value) { companyAuthenticationCode = value }
val PostMPNInquiryCompanyAuthenticationResponse.payeeType get() = companyAuthenticationPart

/** The block the terms screen's result observer launches: its delayed navigation. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun DelayedNavigationCoroutine(fragment: DortaRiaTermsFragment, completion: Continuation<*>?):
    suspend CoroutineScope.() -> Unit = { fragment.delayedNavigation() }

/** The teller tablet's account confirmation, kept in the session. */
var RunningInfo.accountConfirmInfo
    get() = mAccountConfirmInfo
    set(value) { mAccountConfirmInfo = value }

/**
 * The private-fee payee's bills as the customer number screen's observer reads them: their count
 * (privateRequestInformationCount), the bill list, and choosing one bill, which (as the scanned
 * slip's path does) takes its request amount as the selected amount.
 */
val TransferDetails.payeeCount get() = privateRequestInformationCount
val TransferDetails.payees get() = privateTransactionList
fun TransferDetails.selectPayee(requestAmount: String) { selectedRequestAmount = requestAmount }
val app.bank.info.TransactionDetail.payeeId get() = requestAmount

/**
 * The overdraft detail list under the names its year pages use: the page binding's empty flag
 * (isEmpty in layout_overdraft_detail_body, the view model's isRefreshing), the header switch that
 * shows the rows' details (two-way bound to hasTransactions), and the sort order that
 * SortDetailDialog picks (0 newest, 1 oldest; detailCount).
 */
val OverdraftDetailListViewModel.emptyVisible get() = isRefreshing
val OverdraftDetailListViewModel.detailMode get() = hasTransactions
val OverdraftDetailListViewModel.sortPosition get() = detailCount

/**
 * The local-government and treasury payee's bills as the account input screen's observer reads
 * them: the local-government bill count, the two bill lists, and choosing one bill, which (as the
 * scanned slip's path does) takes its total amount as the selected amount.
 */
val TransferDetails.paymentCount get() = localGovernmentRequestInformationCount
val TransferDetails.localPaymentList get() = localGovernmentTransactions
val TransferDetails.treasuryPaymentList get() = treasuryTransactions
fun TransferDetails.selectPayment(amount: String) { selectedRequestAmount = amount }
val app.bank.info.LocalGovernmentTransaction.paymentId get() = supplyTotalAmount
val app.bank.info.ContractItem.paymentId get() = payAmount
