package app.banking.main

import app.balance.model.AccountItem2
import app.bank.info.MortgageDepositInfo
import app.bank.info.RemitteeAccountInfo
import app.bank.info.RunningInfo
import app.bank.info.SelectedRemitteeAccountInfo
import app.bank.info.TransferDetails
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostMPNInquiryCompanyAuthenticationResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsLoanDetailResponse as LoanDetail
import app.balance.model.ItemType
import app.binding.RemitSelectFromHistoryListBinding
import app.binding.RecyclerListBinding2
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
 * agency number (the company authentication identifier, which the payment inquiries send).
 */
val RunningInfo.payEazyInfo get() = mpnPayeeInfo
val TransferDetails.payeeType get() = companyAuthenticationPart
var TransferDetails.agencyNumber
    get() = companyAuthenticationIdentifier
    set(value) { companyAuthenticationIdentifier = value }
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

/**
 * The payment history list's views (fragment_remit_history_list_payment_history): the content
 * (the root layout), the list and the empty text.
 */
val RecyclerListBinding2.layoutContent get() = headerLayout
val RecyclerListBinding2.layoutList get() = listView
val RecyclerListBinding2.layoutEmpty get() = titleText

/** The other-bank remit input re-checks the entered amount (as on a charge confirm request). */
fun jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitDetailOtherBankInputFragment.updateAmount() = checkAmountInput()

/** The account the asset management top shows: the account number it last received. */
var jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.AssetManagementTopViewModel.currentAccount: String?
    get() = historyNumber
    set(value) { historyNumber = value }

/**
 * A final confirm row (Heading, the row of fragment_mpp_transfer_total_final_confirm_item) under
 * the names the final confirm screen's observer uses: its label (text) and its value (subtext).
 */
var app.screen.state.Heading.title: String
    get() = text
    set(value) { text = value }
var app.screen.state.Heading.value: String
    get() = subtext
    set(value) { subtext = value }
fun app.screen.state.Heading.applyText(value: String) { subtext = value }

/**
 * The pay-easy payee's header rows: the storage organisation number (the company authentication
 * code that the agency number screen stores) and the payee's and customer's names, kana first as
 * the other confirm screens show them.
 */
val TransferDetails.organizationNumber get() = companyAuthenticationCode
val TransferDetails.payeeDisplayName get() = companyAuthenticationNameCanat
val TransferDetails.payeeName get() = companyAuthenticationNameKanji
val TransferDetails.customerDisplayName get() = customerNameCanat
val TransferDetails.customerName get() = customerNameKanji

/** A 1-based list position written as text, as the reception screen reads it (toNumber). */
fun app.text.format.FormatUtils.toIntValue(value: String?) = toNumber(value)
/** An account number as the confirm screens show it (formatAccountNumber). */
fun app.text.format.FormatUtils.formatAccount(value: String?) = formatAccountNumber(value)

/**
 * The bills as the final confirm screen's observer reads them. A private bill: its request
 * number, its content (kana first), the overdue amount (option) and the consumption tax (extra).
 * A local-government bill: its receipt clearing id, its content and the overdue amount (extra).
 * A treasury payment: its screen pattern, its content, the interior overdue amount (extra) and
 * the interior fee (second extra).
 */
val TransferDetails.privatePaymentList get() = privateTransactionList
val app.bank.info.TransactionDetail.claimNumber get() = requestNumber
val app.bank.info.TransactionDetail.displayContent get() = requestContentCanat
val app.bank.info.TransactionDetail.content get() = requestContentKanji
val app.bank.info.TransactionDetail.optionFlag get() = overdueAmountFlagExistence
val app.bank.info.TransactionDetail.optionAmount get() = overdueAmount
val app.bank.info.TransactionDetail.extraFlag get() = consumptionTaxFlagExistence
val app.bank.info.TransactionDetail.extraAmount get() = consumptionTax
val app.bank.info.LocalGovernmentTransaction.identificationNumber get() = receiptClearingId
val app.bank.info.LocalGovernmentTransaction.displayContent get() = supplyContentCanat
val app.bank.info.LocalGovernmentTransaction.content get() = supplyContentKanji
val app.bank.info.LocalGovernmentTransaction.extraFlag get() = overdueAmountFlagExistence
val app.bank.info.LocalGovernmentTransaction.extraAmount get() = overdueAmount
val app.bank.info.ContractItem.displayPattern get() = treasuryScreenFlagPart
val app.bank.info.ContractItem.displayContent get() = payContentCanat
val app.bank.info.ContractItem.content get() = payContentKanji
val app.bank.info.ContractItem.extraFlag get() = interiorOverdueAmountFlagExistence
val app.bank.info.ContractItem.extraAmount get() = interiorOverdueAmount
val app.bank.info.ContractItem.secondExtraFlag get() = interiorFeeFlagExistence
val app.bank.info.ContractItem.secondExtraAmount get() = interiorFee
/** The shown year's rows, as the overdraft detail page's switch observer reads them. */
val OverdraftDetailListViewModel.repaymentList get() = currentItems

/**
 * The paying account as the final confirm screen's header shows it: its balance (amount) as of
 * its update time, and its account id.
 */
val SelectedRemitteeAccountInfo.dateTime get() = updateTime
val SelectedRemitteeAccountInfo.accountNumber get() = accountId
val SelectedRemitteeAccountInfo.amount get() = currentBalance
/** How the slip was read (the receipt clearing method part: manual input or a scan). */
val TransferDetails.inputMethod get() = receiptClearingMethodPart
/** The amount of the chosen bill (selectPayee / selectPayment, or the scanned slip's path). */
val TransferDetails.paymentAmount get() = selectedRequestAmount

/**
 * The overdraft top screen under the names its contract observer uses. Views (layout
 * fragment_overdraft_top): the borrowing balance (shown beside its unit label, so as a plain
 * grouped number), the maximum amount, the interest rate, the update date, the borrowing capable
 * amount and the interest delay amount with their warning marks, the warning list above the
 * table, the note below it and the pay back now button.
 */
val jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.OverdraftTopFragment.binding get() = mBinding
val overdraft.databinding.FragmentBindingBase.tvContractValue get() = lblBorrowingBalance
val overdraft.databinding.FragmentBindingBase.tvLimitAmount get() = lblMaxAmount
val overdraft.databinding.FragmentBindingBase.tvInterestRate get() = lblBorrowingInterestRate
val overdraft.databinding.FragmentBindingBase.tvUpdatedAt get() = lblUpdateDate
val overdraft.databinding.FragmentBindingBase.tvAvailableAmount get() = lblBorrowingCapableAmount
val overdraft.databinding.FragmentBindingBase.layoutAvailableMasked get() = imgBorrowingCapableAmountSurprisedMark
val overdraft.databinding.FragmentBindingBase.tvReturnAmount get() = lblInterestDelayAmount
val overdraft.databinding.FragmentBindingBase.layoutReturnMasked get() = imgInterestDelayAmountSurprisedMark
val overdraft.databinding.FragmentBindingBase.layoutWarnings get() = viewUpWarning
val overdraft.databinding.FragmentBindingBase.lvWarnings get() = warningList
val overdraft.databinding.FragmentBindingBase.tvNotices get() = lblDownWarningText
val overdraft.databinding.FragmentBindingBase.btnReturn get() = btnPayBackNow
fun app.text.format.FormatUtils.formatValue(value: Long) = formatGroupedCount(value)
/** A warning row with its icon after the text (the screen's buildIconText). */
fun jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.OverdraftTopFragment.Companion.createItem(text: String, icon: android.graphics.drawable.Drawable) =
    buildIconText(text, icon)

/**
 * The overdraft contract as the top screen shows it: the borrowing balance, the maximum amount,
 * the applied rate, the bank's processing date and time, the borrowing capable amount, the
 * interest delay amount, and the CMS messages: 1 and 2 the alerts and 3 to 8 the notes of the
 * warning list, 9 and 10 the notes below the table.
 */
val LoanDetail.contractValue get() = overdraftBorrowingBalance
val LoanDetail.limitAmount get() = extremelyAmount
val LoanDetail.interestRate get() = applicationRate
val LoanDetail.baseDate get() = bankProcessingDate
val LoanDetail.baseTime get() = bankProcessingTime
val LoanDetail.availableAmount: String? get() = borrowingCapableBalance
val LoanDetail.returnAmount: String? get() = interestDelayAmount
val LoanDetail.alertText get() = cmsMessage1
val LoanDetail.alertTextSub get() = cmsMessage2
val LoanDetail.infoText get() = cmsMessage3
val LoanDetail.infoTextSecond get() = cmsMessage4
val LoanDetail.infoTextThird get() = cmsMessage5
val LoanDetail.infoTextFourth get() = cmsMessage6
val LoanDetail.infoTextFifth get() = cmsMessage7
val LoanDetail.infoTextSixth get() = cmsMessage8
val LoanDetail.noticeText get() = cmsMessage9
val LoanDetail.noticeTextSecond get() = cmsMessage10

/** The payment details line (kana first) and the fee the storage transaction answered. */
val TransferDetails.contentDetailDisplay get() = detailsFlagContent1Canat
val TransferDetails.contentDetail get() = detailsFlagContent1Kanji
val TransferDetails.fee get() = feeAmount

/**
 * The asset management top's account header (as on the current balance home): the round account
 * colour mark, the account switch arrow, and the switch area that holds them.
 */
val app.binding2.AssetManagementTopBinding.accountColorIcon get() = refreshIcon
val app.binding2.AssetManagementTopBinding.ivSwitchAccount get() = chevronIcon
val app.binding2.AssetManagementTopBinding.switchAccountArea get() = headerLayout
