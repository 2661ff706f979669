/*
 * Handles observer callbacks for many unrelated screens through one Observer class. Each instance
 * pairs a target object with an integer kind, and onChanged casts both the target and the emitted
 * value to the types that kind expects. It then updates views, view-model fields, the session held
 * by AccountInfoCache.instance, or navigation. Kinds 0 to 28 each have their own branch, and any
 * other kind falls through to the bank-list branch, so each kind must be created with a matching
 * target. Branches that start a one-time action, such as kinds 5, 22, 26 and 28, write a reset
 * value back into the view-model field they act on once they finish.
 */
package app.banking.main
import androidx.core.content.ContextCompat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import aboutapp.OnClickTermCoroutine
import app.bank.info.AccountInfoCache
import app.bank.info.BankTransferDraft
import app.bank.info.PaymentInfo
import app.bank.info.RemittanceState
import app.bank.info.ValueIdRemitteeAccountInfo as ActivityListBinding
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.webkit.WebSettings
import android.view.View
import androidx.lifecycle.Observer
import app.ui.widgets.ListDividerDecoration
import app.remit.handlers.AtmTransactionQrFragment as ATMTransactionQRCodeFragment
import handler.ViewHandlerHolder
import app.balance.model.AccountItem2 as BalanceItem
import app.home.callbacks.BalanceDetailFragment
import app.home.callbacks.ExpenseFragment
import certification.CertificationFooterFragment
import app.dialog2.BaseWebViewFragment
import app.dialog2.NavigationHelper
import constants.ExecutionStatus
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.MainActivity
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressInputFragment
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressSearchFragment
import jp.pellazo.jp_bank.dc.bankingapp.api.model.ContentHtml
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetATMTransactionFidoResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostEndAtmAuthResponse
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.data.TransactionEndParameter
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioTransactionEndFragment
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.ResultParameter
import jp.pellazo.jp_bank.dc.bankingapp.fido.ui.FidoQRCodeFragment
import jp.pellazo.jp_bank.dc.bankingapp.home.data.InvestmentValueDirectParameter
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AssetManagementTopFragment
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.BalanceGraphFragment
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.ivSwitchAccount
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.BalanceSummaryFragment
import jp.pellazo.jp_bank.dc.bankingapp.menu.ui.AboutAppListFragment
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositAmountInputFragment
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositConfirmFragment
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageMaturityHandlingSelectFragment
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageNewDepositFixedTermFragment
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgagePaybackConfirmFragment
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaPasswordFragment
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.OverdraftDetailListFragment
import jp.pellazo.jp_bank.dc.bankingapp.register.viewmodel.RegisterViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.ATMTransactionParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.RemitChargeConfirmParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclaration1Fragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.ExternalLinkWebViewClient
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclaration2Fragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclaration3Fragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclarationConfirmFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPAgencyNoInputFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferInputNoneGovmentFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.OtherBankTransferFragment
import app.detail.DepositConfirmItem
import app.detail.MaturityHandlingSelectAdapter
import mortgage.callbacks.NewDepositFixedAmountListFragment
import app.ui.widgets.OverdraftDetailAdapter
import app.overdraft.ui.AccountFragmentBase as OverdraftItemListFragment
import androidx.navigation.NavOptions
import app.remit.ui.OtherBankTransferAdapter
import app.remit.ui.RemitChargeConfirmDialog
import app.api.request2.ApiResponse
import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil
import app.text.format.TagSpanHelper
import androidx.navigation.fragment.NavHostFragment

/**
 * Observer shared by many screens: [kind] selects which screen's handler runs for [target].
 */
class FragmentObserver(val target: Any, val kind: Int) : Observer<Any?> {
    /**
     * Runs once per emission. Each branch casts target first, so a kind paired with the wrong
     * target type throws ClassCastException before any view changes. The value is cast per branch
     * as well; where that cast is nullable, the branch's own null checks or !! decide what a null
     * emission does.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            // Kind 0: only true acts. The drawer is closed, with closeDrawer given false, before
            // the chat bot opens; false leaves the activity untouched.
            0 -> {
                val activity = target as MainActivity
                val shouldOpen = value as Boolean
                if (shouldOpen) {
                    activity.closeDrawer(false)
                    activity.openChatBot()
                }
            }

            // Kind 1: the label shows the emitted address first, so a null emission reaches the
            // label and then the !! below throws. A non-null value sets checkEnabled from whether
            // it has any non-whitespace character.
            1 -> {
                val fragment = target as AddressInputFragment
                val address = value as String?
                fragment.binding.addressLabel.text = address
                // isNotBlank is false for empty or whitespace-only text, so an emission of "   "
                // leaves the spaces shown in the label but checkEnabled false.
                if (address!!.isNotBlank()) {
                    fragment.viewModel.checkEnabled.set(true)
                } else {
                    fragment.viewModel.checkEnabled.set(false)
                }
                // Called after checkEnabled is written, so the submit state is recomputed from
                // this emission's result rather than the previous one.
                fragment.viewModel.updateSubmitEnabled()
            }
            // Kind 2: the back button's enabled state mirrors the emitted Boolean, true or false.
            2 -> {
                val fragment = target as AddressSearchFragment
                val enabled = value as Boolean
                fragment.binding.backButton.isEnabled = enabled
            }
            // Kind 3: the finish screen opens only for a non-null response with no error and
            // non-null data. Any other emission is ignored and the current screen stays.
            3 -> {
                val fragment = target as ATMBioTransactionEndFragment
                val response = value as ApiResponse?
                if (response != null && !response.hasError()) {
                    val data = response.data
                    if (data != null) {
                        val navigator = NavigationHelper.from(fragment)
                        // The data is cast to PostEndAtmAuthResponse, and its processing date,
                        // time and number become text1, text2 and text3 of the parameter put in
                        // the Bundle under "NaviParameter".
                        val result = data as PostEndAtmAuthResponse
                        val parameter = TransactionEndParameter()
                        parameter.text1 = result.bankProcessingDate
                        parameter.text2 = result.bankProcessingTime
                        parameter.text3 = result.bankProcessingNumber
                        val bundle = Bundle()
                        bundle.putParcelable("NaviParameter", parameter)
                        navigator.navigateWithArgs(
                            R.id.action_atmBioTransactionEndFragment_to_atmBioTransactionEndFinishFragment,
                            bundle
                        )
                    }
                }
            }
            // Kind 4: the emitted string only acts as a trigger when it is non-null. The address
            // handed to loadUrl is the view model's titleText value turned into a string, not the
            // emitted value.
            4 -> {
                val fragment = target as BaseWebViewFragment
                if (value as String? != null) {
                    fragment.mWebView.loadUrl(fragment.mViewModel.titleText.value.toString())
                }
            }
            // Kind 5: a response counts only when it is non-null, reports no error and carries
            // data. The whole response and the fragment's fidoStatus reach the shared
            // authCompleteHandler inside a ResultParameter. Afterwards fidoResponse is overwritten
            // with a new ApiResponse, so the handled response is no longer held there.
            5 -> {
                val fragment = target as CertificationFooterFragment
                val response = value as ApiResponse?
                if (response != null && !response.hasError() && response.data != null) {
                    val handler = ViewHandlerHolder.authCompleteHandler
                    val parameter = ResultParameter()
                    parameter.buttonType = fragment.fidoStatus
                    parameter.resultObject = response
                    handler.onResult(parameter)
                    fragment.fidoAuthViewModel.fidoResponse.value = ApiResponse()
                }
            }
            // Kind 6: false returns at once. When the stored executedFlag differs from the
            // Not_Executed code, the guidance dialog is shown and no navigation happens. Only the
            // not-executed state goes on to the authType switch below.
            6 -> {
                val fragment = target as FidoQRCodeFragment
                val shouldClose = value as Boolean
                if (!shouldClose) {
                    return
                }
                if (fragment.mPrefManager.executedFlag != ExecutionStatus.Not_Executed.code) {
                    fragment.mHandlingResultConfirmationGuidanceProcessComponentViewModel.showGuidanceDialog(
                        fragment.requireContext(),
                        fragment.childFragmentManager,
                        fragment.mAccountComponentViewModel
                    )
                    return
                }
                // The position of the authentication type decides where the flow returns to
                when (fragment.fidoQRCodeParameter.authType.ordinal) {
                    // returnTo receives the parent fragment's navigator plus a number: 4 for
                    // ordinal 0, 5 for ordinal 5, 0 for ordinals 12 to 16, and 2 for every ordinal
                    // not listed. For example, ordinal 3 falls to else and passes 2. Each of these
                    // reads parentFragment, and the !! throws if the fragment has no parent.
                    0 ->
                        NavigationHelper.returnTo(NavigationHelper.from(fragment.parentFragment!!), 4)
                    5 ->
                        NavigationHelper.returnTo(NavigationHelper.from(fragment.parentFragment!!), 5)
                    // Ordinals 6 to 11 skip the parent's navigator. This fragment navigates back
                    // with false, and the shared handler's onComplete runs after that call.
                    6, 7, 8, 9, 10, 11 -> {
                        fragment.navigateBack(false)
                        ViewHandlerHolder.authCompleteHandler.onComplete()
                    }
                    // Ordinals 12 to 16 each replace one session field of AccountInfoCache with a
                    // new instance before returning with 0. Ordinals 12 and 13 replace
                    // telMailRemitteeAccountInfo, 14 replaces ctrRemitteeAccountInfo, 15 replaces
                    // ctrOtherBankRemitteeAccountInfo and 16 replaces listBinding.
                    12, 13 -> {
                        AccountInfoCache.instance.session.telMailRemitteeAccountInfo = RemittanceState()
                        NavigationHelper.returnTo(NavigationHelper.from(fragment.parentFragment!!), 0)
                    }
                    14 -> {
                        AccountInfoCache.instance.session.ctrRemitteeAccountInfo = PaymentInfo()
                        NavigationHelper.returnTo(NavigationHelper.from(fragment.parentFragment!!), 0)
                    }
                    15 -> {
                        AccountInfoCache.instance.session.ctrOtherBankRemitteeAccountInfo = BankTransferDraft()
                        NavigationHelper.returnTo(NavigationHelper.from(fragment.parentFragment!!), 0)
                    }
                    16 -> {
                        AccountInfoCache.instance.session.listBinding = ActivityListBinding()
                        NavigationHelper.returnTo(NavigationHelper.from(fragment.parentFragment!!), 0)
                    }
                    else ->
                        NavigationHelper.returnTo(NavigationHelper.from(fragment.parentFragment!!), 2)
                }
            }
            // Kind 7: only true acts. fundsLoginSuccess is set back to false before anything else.
            // The nine login fields are copied from fundsLoginResult when it is non-null; when it
            // is null, the parameter is sent with InvestmentValueDirectParameter's defaults.
            7 -> {
                val fragment = target as AssetManagementTopFragment
                val shouldOpen = value as Boolean
                if (!shouldOpen) {
                    return
                }

                fragment.mViewModel.fundsLoginSuccess.value = false
                val parameter = InvestmentValueDirectParameter()
                val response = fragment.mViewModel.fundsLoginResult.value
                if (response != null) {
                    parameter.token = response.token
                    parameter.userId = response.userId
                    parameter.url = response.url
                    parameter.sessionId = response.sessionId
                    parameter.browserToken = response.browserToken
                    parameter.orgApacheTOKEN = response.orgApacheTOKEN
                    parameter.ip = response.ip
                    parameter.loginCode = response.loginCode
                    parameter.sig = response.sig
                }
                val bundle = Bundle()
                bundle.putParcelable("NaviParameter", parameter)
                // The options are passed as given: launchSingleTop false and popUpTo(-1, false).
                // Entry uses slide_from_bottom with the old screen leaving by slide_to_top, and
                // popping reverses this with slide_from_top and slide_to_bottom.
                NavigationHelper.from(fragment).navigateWithOptions(
                    R.id.investmentValueDirectFragment,
                    bundle,
                    NavOptions.Builder()
                        .setLaunchSingleTop(false).setPopUpTo(-1, false)
                        .setEnterAnim(R.anim.slide_from_bottom)
                        .setExitAnim(R.anim.slide_to_top)
                        .setPopEnterAnim(R.anim.slide_from_top)
                        .setPopExitAnim(R.anim.slide_to_bottom)
                        .build()
                )
            }
            // Kind 8: the next-month icon gets an oval coloured with the account_color_list entry
            // at balanceIndex. balanceIndex must lie inside that array; for example, index 2 needs
            // at least three colours.
            8 -> {
                val fragment = target as BalanceGraphFragment
                val accountName = value as String?
                val colors = fragment.resources.getIntArray(R.array.account_color_list)
                val circleDrawable = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(colors[fragment.accountViewModel.balanceIndex])
                }
                fragment.binding!!.nextMonthIcon.background = circleDrawable
                // With more than one account, the switch icon shows and the summary row is
                // enabled. With one or zero accounts, both are off.
                if (fragment.componentViewModel.accountCount() > 1) {
                    fragment.binding!!.ivSwitchAccount.visibility = View.VISIBLE
                    fragment.binding!!.summaryLayout.isEnabled = true
                } else {
                    fragment.binding!!.ivSwitchAccount.visibility = View.GONE
                    fragment.binding!!.summaryLayout.isEnabled = false
                }
                // The screen is replaced only when the name changes, and headerText is updated
                // before navigating, so a repeated emission of the same name navigates nowhere. A
                // null name that differs from headerText throws at the !!.
                if (fragment.viewModel.headerText != accountName) {
                    fragment.viewModel.headerText = accountName!!
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_balanceGraphFragment_replace, Bundle(), null)
                }
            }
            // Kind 9: rows are first built from the emitted list in its given order. The blocks
            // after this may rebuild them, and the last block whose conditions match sets the
            // final rows.
            9 -> {
                val fragment = target as BalanceDetailFragment
                val accounts = value as List<BalanceItem>
                fragment.rows = fragment.createRows(accounts)
                fragment.listViewModel.showEmpty.value = accounts.isEmpty()
                // Only a non-empty emission updates accounts and pendingCallback; asReversed gives
                // a reversed view over the same list. On an empty emission, both fields keep what
                // an earlier emission stored, and the blocks below read those fields.
                if (accounts.isNotEmpty()) {
                    fragment.listViewModel.showEmpty.value = false
                    fragment.accounts = accounts
                    fragment.pendingCallback = accounts.asReversed()
                }
                // previousYearDisplay 1 selects the reversed list and 0 the stored one.
                // previousMonthDisplay 1 keeps items whose category.type is 0, and 2 keeps those
                // with type 1. For example, month 2 with year 1 filters the reversed list to type
                // 1, while month 0 with year 1 shows the whole reversed list.
                if (fragment.parentViewModel.previousYearDisplay.value == 1) {
                    fragment.pendingCallback?.let { result ->
                        fragment.rows = fragment.createRows(result)
                    }
                }
                if (fragment.parentViewModel.previousMonthDisplay.value == 1) {
                    if (fragment.parentViewModel.previousYearDisplay.value == 0) {
                        // filter returns a new ArrayList, so the cast to MutableList succeeds and
                        // createRows gets a filtered copy, leaving accounts itself unchanged.
                        fragment.accounts?.let { result ->
                            fragment.rows = fragment.createRows(
                                result.filter { it.category.type == 0 } as MutableList<BalanceItem>
                            )
                        }
                    }
                }
                if (fragment.parentViewModel.previousMonthDisplay.value == 1) {
                    if (fragment.parentViewModel.previousYearDisplay.value == 1) {
                        fragment.pendingCallback?.let { result ->
                            fragment.rows = fragment.createRows(
                                result.filter { it.category.type == 0 } as MutableList<BalanceItem>
                            )
                        }
                    }
                }
                if (fragment.parentViewModel.previousMonthDisplay.value == 2) {
                    if (fragment.parentViewModel.previousYearDisplay.value == 0) {
                        fragment.accounts?.let { result ->
                            fragment.rows = fragment.createRows(
                                result.filter { it.category.type == 1 } as MutableList<BalanceItem>
                            )
                        }
                    }
                }
                if (fragment.parentViewModel.previousMonthDisplay.value == 2) {
                    if (fragment.parentViewModel.previousYearDisplay.value == 1) {
                        fragment.pendingCallback?.let { result ->
                            fragment.rows = fragment.createRows(
                                result.filter { it.category.type == 1 } as MutableList<BalanceItem>
                            )
                        }
                    }
                }
                // Written as false ==, so only an explicit false triggers the parent refresh; null
                // or true skip it. The parent must be a BalanceSummaryFragment or the cast throws.
                if (false == fragment.parentViewModel.isExpandable.value) {
                    (fragment.parentFragment as BalanceSummaryFragment).viewModel.refresh()
                }
                // 刷新
                fragment.refreshAdapter()
            }
            // Kind 10: the emitted list is handed unchanged to showBars.
            10 -> {
                val fragment = target as ExpenseFragment
                val incomes = value as List<Nothing>
                fragment.showBars(incomes)
            }
            // Kind 11: OnClickTermCoroutine is launched on the main dispatcher in a new scope not
            // tied to the fragment, ahead of the null assertion, so it starts for every emission.
            // The terms web view opens only when contents is non-empty, using title_term, those
            // contents and TERM_URL.
            11 -> {
                val fragment = target as AboutAppListFragment
                val contentHtml = value as ContentHtml?
                CoroutineScope(Dispatchers.Main).launch(block = OnClickTermCoroutine(null))
                if (contentHtml!!.contents.isNotEmpty()) {
                    fragment.showWebViewFragment(
                        fragment.getString(R.string.title_term),
                        contentHtml.contents, ApiEndpoint.TERM_URL
                    )
                }
            }
            // Kind 12: the close image is visible for true and GONE, taking no layout space, for
            // false.
            12 -> {
                val fragment = target as MortgageDepositAmountInputFragment
                val stepAnim = value as Boolean
                if (stepAnim) {
                    fragment.mBinding.closeImage.visibility = View.VISIBLE
                } else {
                    fragment.mBinding.closeImage.visibility = View.GONE
                }
            }
            // Kind 13: on true, the view model's deposit list is rebuilt in place from the
            // session's mortgage data. mortgageTransitionOriginalFlag "2" gives eight rows with
            // the amount message. Flag "3" gives the term message with eight rows, or nine when
            // interimInterestHandling is non-empty. Any other flag leaves the list empty and
            // unusedMessage as it was.
            13 -> {
                val fragment = target as MortgageDepositConfirmFragment
                val collapse = value as Boolean
                if (collapse) {
                    fragment.viewModel.initialized = true
                    val otherDepositInfo = fragment.depositListParameter
                    val cache = AccountInfoCache.instance
                    // The list object is the same one the view model holds, so clear() and the
                    // adds below change it directly. It must be non-null and castable to
                    // MutableList.
                    val depositList = fragment.viewModel.depositList.value!! as MutableList<DepositConfirmItem>
                    depositList.clear()
                    if (cache.session.mortgageTransitionOriginalFlag == "2") {
                        fragment.viewModel.unusedMessage.value =
                            fragment.getString(R.string.mortgage_deposit_amount_message)
                        val productItem = DepositConfirmItem()
                        productItem.title.value = fragment.getString(R.string.product)
                        productItem.message.value = cache.session.mortgageDepositInfo.productName
                        depositList.add(productItem)
                        val depositAmountItem = DepositConfirmItem()
                        depositAmountItem.title.value = fragment.getString(R.string.deposit_amount)
                        // depositAmount must parse as a Long, or parseLong throws
                        // NumberFormatException. The formatted text then has every plain space
                        // removed.
                        depositAmountItem.message.value =
                            FormatUtils.formatYenWithSpace(
                                java.lang.Long.parseLong(cache.session.mortgageDepositInfo.depositAmount)
                            ).replace(" ", "")
                        depositList.add(depositAmountItem)
                        val interestRateItem = DepositConfirmItem()
                        interestRateItem.title.value = fragment.getString(R.string.interest_rate)
                        val code = otherDepositInfo.rateNote
                        // With no rate note, the rate reads as savingsType followed by "%". With a
                        // note, the note wrapped by wrapInFullWidthParens is appended after the
                        // percent sign.
                        if (code == null || code.length == 0) {
                            interestRateItem.message.value =
                                JapaneseTextUtil.concat(
                                    fragment.viewModel.savingsType.value,
                                    "%"
                                )
                        } else {
                            interestRateItem.message.value =
                                JapaneseTextUtil.concat(
                                    fragment.viewModel.savingsType.value,
                                    "%",
                                    FormatUtils.wrapInFullWidthParens(otherDepositInfo.rateNote!!)
                                )
                        }
                        depositList.add(interestRateItem)
                        val fullTimeItem = DepositConfirmItem()
                        fullTimeItem.title.value = fragment.getString(R.string.full_time_management)
                        fullTimeItem.message.value = otherDepositInfo.maturityHandling
                        depositList.add(fullTimeItem)
                        val depositDateItem = DepositConfirmItem()
                        depositDateItem.title.value = fragment.getString(R.string.lbl_deposit_date)
                        // The date comes from maturityHandling, parsed with the "yyyy-MM-dd"
                        // pattern and rewritten with the second pattern given.
                        depositDateItem.message.value =
                            DateUtils.formatParsedDate(
                                fragment.viewModel.maturityHandling.value,
                                "yyyy-MM-dd", "yyyy\u5e74M\u6708d\u65e5"
                            )
                        depositList.add(depositDateItem)
                        val refundAccountItem = DepositConfirmItem()
                        refundAccountItem.title.value = fragment.getString(R.string.start_refund_account)
                        // The refund account row joins the mortgage_lbl_total string with the
                        // session account number passed through formatDashedCode.
                        refundAccountItem.message.value =
                            JapaneseTextUtil.concat(
                                fragment.getString(R.string.mortgage_lbl_total),
                                FormatUtils.formatDashedCode(cache.session.accountNumber)
                            )
                        depositList.add(refundAccountItem)
                        val taxTypeItem = DepositConfirmItem()
                        taxTypeItem.title.value = fragment.getString(R.string.key_tax_type)
                        // The tax row shows greetingMethod and the auto-pay row below shows
                        // depositDate, both read from the view model as they are.
                        taxTypeItem.message.value = fragment.viewModel.greetingMethod.value 
                        depositList.add(taxTypeItem)
                        val autoPayItem = DepositConfirmItem()
                        autoPayItem.title.value = fragment.getString(R.string.key_auto_pay)
                        autoPayItem.message.value = fragment.viewModel.depositDate.value
                        depositList.add(autoPayItem)
                    } else if (cache.session.mortgageTransitionOriginalFlag == "3") {
                        fragment.viewModel.unusedMessage.value =
                            fragment.getString(R.string.mortgage_deposit_term_message)
                        // Flag "3" branches on interimInterestHandling. Null or empty builds the
                        // same eight rows as flag "2", except the rate never carries a note here.
                        if (otherDepositInfo.interimInterestHandling == null || otherDepositInfo.interimInterestHandling!!.length == 0) {
                            val productItem = DepositConfirmItem()
                            productItem.title.value = fragment.getString(R.string.product)
                            productItem.message.value = cache.session.mortgageDepositInfo.productName
                            depositList.add(productItem)
                            val depositAmountItem = DepositConfirmItem()
                            depositAmountItem.title.value = fragment.getString(R.string.deposit_amount)
                            depositAmountItem.message.value =
                                FormatUtils.formatYenWithSpace(
                                    java.lang.Long.parseLong(cache.session.mortgageDepositInfo.depositAmount)
                                ).replace(" ", "")
                            depositList.add(depositAmountItem)
                            val interestRateItem = DepositConfirmItem()
                            interestRateItem.title.value = fragment.getString(R.string.interest_rate)
                            interestRateItem.message.value =
                                JapaneseTextUtil.concat(
                                    fragment.viewModel.savingsType.value,
                                    "%"
                                )
                            depositList.add(interestRateItem)
                            val fullTimeItem = DepositConfirmItem()
                            fullTimeItem.title.value = fragment.getString(R.string.full_time_management)
                            fullTimeItem.message.value = otherDepositInfo.maturityHandling
                            depositList.add(fullTimeItem)
                            val depositDateItem = DepositConfirmItem()
                            depositDateItem.title.value = fragment.getString(R.string.lbl_deposit_date)
                            depositDateItem.message.value =
                                DateUtils.formatParsedDate(
                                    fragment.viewModel.maturityHandling.value,
                                    "yyyy-MM-dd", "yyyy\u5e74M\u6708d\u65e5"
                                )
                            depositList.add(depositDateItem)
                            val refundAccountItem = DepositConfirmItem()
                            refundAccountItem.title.value = fragment.getString(R.string.start_refund_account)
                            refundAccountItem.message.value =
                                JapaneseTextUtil.concat(
                                    fragment.getString(R.string.mortgage_lbl_total),
                                    FormatUtils.formatDashedCode(cache.session.accountNumber)
                                )
                            depositList.add(refundAccountItem)
                            val taxTypeItem = DepositConfirmItem()
                            taxTypeItem.title.value = fragment.getString(R.string.key_tax_type)
                            taxTypeItem.message.value = fragment.viewModel.greetingMethod.value 
                            depositList.add(taxTypeItem)
                            val autoPayItem = DepositConfirmItem()
                            autoPayItem.title.value = fragment.getString(R.string.key_auto_pay)
                            autoPayItem.message.value = fragment.viewModel.depositDate.value
                            depositList.add(autoPayItem)
                        } else {
                            // A non-empty interimInterestHandling adds its own row right after the
                            // maturity handling row, making nine rows with the deposit date sixth.
                            val productItem = DepositConfirmItem()
                            productItem.title.value = fragment.getString(R.string.product)
                            productItem.message.value = cache.session.mortgageDepositInfo.productName
                            depositList.add(productItem)
                            val depositAmountItem = DepositConfirmItem()
                            depositAmountItem.title.value = fragment.getString(R.string.deposit_amount)
                            depositAmountItem.message.value =
                                FormatUtils.formatYenWithSpace(
                                    java.lang.Long.parseLong(cache.session.mortgageDepositInfo.depositAmount)
                                ).replace(" ", "")
                            depositList.add(depositAmountItem)
                            val interestRateItem = DepositConfirmItem()
                            interestRateItem.title.value = fragment.getString(R.string.interest_rate)
                            interestRateItem.message.value =
                                JapaneseTextUtil.concat(
                                    fragment.viewModel.savingsType.value,
                                    "%"
                                )
                            depositList.add(interestRateItem)
                            val fullTimeItem = DepositConfirmItem()
                            fullTimeItem.title.value = fragment.getString(R.string.full_time_management)
                            fullTimeItem.message.value = otherDepositInfo.maturityHandling
                            depositList.add(fullTimeItem)
                            val interimInterestItem = DepositConfirmItem()
                            interimInterestItem.title.value = fragment.getString(R.string.key_handling_of_interim_interest)
                            interimInterestItem.message.value = otherDepositInfo.interimInterestHandling
                            depositList.add(interimInterestItem)
                            val depositDateItem = DepositConfirmItem()
                            depositDateItem.title.value = fragment.getString(R.string.lbl_deposit_date)
                            depositDateItem.message.value =
                                DateUtils.formatParsedDate(
                                    fragment.viewModel.maturityHandling.value,
                                    "yyyy-MM-dd", "yyyy\u5e74M\u6708d\u65e5"
                                )
                            depositList.add(depositDateItem)
                            val refundAccountItem = DepositConfirmItem()
                            refundAccountItem.title.value = fragment.getString(R.string.start_refund_account)
                            refundAccountItem.message.value =
                                JapaneseTextUtil.concat(
                                    fragment.getString(R.string.mortgage_lbl_total),
                                    FormatUtils.formatDashedCode(cache.session.accountNumber)
                                )
                            depositList.add(refundAccountItem)
                            val taxTypeItem = DepositConfirmItem()
                            taxTypeItem.title.value = fragment.getString(R.string.key_tax_type)
                            taxTypeItem.message.value = fragment.viewModel.greetingMethod.value 
                            depositList.add(taxTypeItem)
                            val autoPayItem = DepositConfirmItem()
                            autoPayItem.title.value = fragment.getString(R.string.key_auto_pay)
                            autoPayItem.message.value = fragment.viewModel.depositDate.value
                            depositList.add(autoPayItem)
                        }
                    }
                    // The rebuilt list is assigned back only after every row is in place, and the
                    // adapter refresh below then redraws from it.
                    fragment.viewModel.depositList.value = depositList
                    // The title shows unusedMessage, which keeps its earlier text when the flag
                    // was neither "2" nor "3".
                    fragment.binding.mTitleText.text = fragment.viewModel.unusedMessage.value
                    fragment.viewModel.loading.set(true)
                    fragment.recyclerView.adapter?.notifyDataSetChanged()
                    fragment.viewModel.contentsLoaded.value = false
                }
            }
            // Kind 14: on true, a new MaturityHandlingSelectAdapter is built over handlingList and
            // set on the RecyclerView before any preselection. handlingList must be non-null.
            14 -> {
                val fragment = target as MortgageMaturityHandlingSelectFragment
                val saveMaturityHandling = value as Boolean
                if (saveMaturityHandling) {
                    fragment.viewModel.listVisible.set(true)
                    fragment.viewModel.initialized = true

                    val list = fragment.viewModel.handlingList.value!!
                    val adapter = MaturityHandlingSelectAdapter(list, fragment)
                    fragment.mRecyclerView.adapter = adapter
                    fragment.mRecyclerView.adapter?.notifyDataSetChanged()

                    val cache = AccountInfoCache.instance
                    // Only flag "1" preselects. The first item whose label and subtitle equal the
                    // session's handlingAtMaturity and handlingOfInterimInterest is chosen, and
                    // break stops at that match. With no match, nothing is selected.
                    if (cache.session.mortgageTransitionOriginalFlag == "1") {
                        val mHandlingSelectData = fragment.viewModel.handlingList.value
                        if (mHandlingSelectData != null) {
                            val tmpData = cache.session.mortgageInfo
                            for ((i, item1) in mHandlingSelectData.withIndex()) {
                                if (((item1.label.value == tmpData.handlingAtMaturity) &&
                                            (item1.subtitle.value == tmpData.handlingOfInterimInterest))
                                ) {
                                    // The matching index is stored in the view model's
                                    // selectedIndex, the item in the fragment's selectedItem, and
                                    // the index again in the adapter's selection.
                                    fragment.viewModel.selectedIndex.value = i
                                    fragment.selectedItem = item1
                                    adapter.updateSelection(i)
                                    break
                                }
                            }
                        }
                    }

                    // The interim-interest section is hidden for flag "2" only; every other flag,
                    // including "1" and "3", shows it.
                    if (AccountInfoCache.instance.session.mortgageTransitionOriginalFlag == "2"){
                        fragment.viewModel.showInterimInterest.set(false)
                    } else {
                        fragment.viewModel.showInterimInterest.set(true)
                    }
                }
            }
            // Kind 15: true collapses the content with a down arrow and the detail_view_gone
            // description. False expands it with an up arrow and detail_view_show, so icon,
            // visibility and spoken label change together.
            15 -> {
                val fragment = target as NewDepositFixedAmountListFragment
                val visible = value as Boolean
                if (visible) {
                    fragment.binding.iconImage.setImageResource(R.drawable.rig_icon_down_arrow)
                    fragment.binding.contentLayout.visibility = View.GONE
                    fragment.binding.iconImage.contentDescription = fragment.getString(R.string.detail_view_gone)
                } else {
                    fragment.binding.iconImage.setImageResource(R.drawable.rig_icon_up_arrow)
                    fragment.binding.contentLayout.visibility = View.VISIBLE
                    fragment.binding.iconImage.contentDescription = fragment.getString(R.string.detail_view_show)
                }
            }
            // Kind 16: the same collapse rule as kind 15, applied to mCheckIcon and mLayoutTop.
            16 -> {
                val fragment = target as MortgageNewDepositFixedTermFragment
                val visible = value as Boolean
                if (visible) {
                    fragment.mBinding.mCheckIcon.setImageResource(R.drawable.rig_icon_down_arrow)
                    fragment.mBinding.mLayoutTop.visibility = View.GONE
                    fragment.mBinding.mCheckIcon.contentDescription = fragment.getString(R.string.detail_view_gone)
                } else {
                    fragment.mBinding.mCheckIcon.setImageResource(R.drawable.rig_icon_up_arrow)
                    fragment.mBinding.mLayoutTop.visibility = View.VISIBLE
                    fragment.mBinding.mCheckIcon.contentDescription = fragment.getString(R.string.detail_view_show)
                }
            }
            // Kind 17: on true, the screen is marked initialized and input is enabled. Both
            // recycler adapters, where set, are told to redraw, and loaded is reset to false.
            // False does nothing.
            17 -> {
                val fragment = target as MortgagePaybackConfirmFragment
                val collapse = value as Boolean
                if (collapse) {
                    fragment.mViewModel.initialized = true
                    fragment.mViewModel.inputEnabled.set(true)
                    fragment.mContentRecyclerView.adapter?.notifyDataSetChanged()
                    fragment.mDetailRecyclerView.adapter?.notifyDataSetChanged()
                    fragment.mViewModel.initialized = true
                    fragment.mViewModel.loaded.value = false
                }
            }
            // Kind 18: a null pattern returns at once. "0" and "1" restore the normal password
            // box. "2" writes the msg_nbb_3_0_error_001 text into confirmPasswordField and
            // switches to the error box. Any other string changes nothing.
            18 -> {
                val fragment = target as DortaRiaPasswordFragment
                val pattern = value as String? ?: return
                when (pattern) {
                    "0", "1" -> {
                        val passwordInput = fragment.mBinding.passwordInput
                        // activity!! requires the fragment to be attached when the emission
                        // arrives.
                        val drawable = ContextCompat.getDrawable(fragment.activity!!, R.drawable.password_text_box)
                        passwordInput.background = drawable
                    }
                    "2" -> {
                        fragment.mViewModel.confirmPasswordField.set(
                            fragment.getString(R.string.msg_nbb_3_0_error_001)
                        )
                        val passwordInput = fragment.mBinding.passwordInput
                        val drawable = ContextCompat.getDrawable(fragment.activity!!, R.drawable.password_error_box)
                        passwordInput.background = drawable
                    }
                }
            }
            // Kind 19: the pager moves to the emitted index; a null index throws at the !!.
            19 -> {
                val fragment = target as OverdraftDetailListFragment
                val index = value as Int?
                fragment.mViewPager.currentItem = index!!
            }
            // Kind 20: emptyVisible is true for a null or empty list. detailMode and sortPosition
            // are read from the view model and cast, so they must hold a Boolean and a Number. The
            // adapter is rebuilt on each emission and needs items to be non-null.
            20 -> {
                val fragment = target as OverdraftItemListFragment
                val items = value as List<Nothing>?
                fragment.viewModel.emptyVisible.set(items.isNullOrEmpty())
                fragment.detailMode = fragment.viewModel.detailMode.value as Boolean
                fragment.selectPosition((fragment.viewModel.sortPosition.value as Number).toInt())
                fragment.recyclerView.adapter = OverdraftDetailAdapter(items!!, fragment.detailMode, fragment.activity!!)
                fragment.recyclerView.adapter?.notifyDataSetChanged()
            }
            // Kind 21: isChecked is reset to false and becomes true only for a route code of
            // exactly five characters, e.g. "12345" but not "1234" or "123456". updateSubmitState
            // runs only in that case, while updateConfirmState runs every time, after isChecked is
            // settled.
            21 -> {
                val viewModel = target as RegisterViewModel
                val routeCode = value as String
                viewModel.isChecked.value = false
                if (routeCode.length == 5) {
                    viewModel.isChecked.value = true
                    viewModel.updateSubmitState()
                }
                viewModel.updateConfirmState()
            }
            // Kind 22: the guard reads the view model's current fidoResponse, not the emitted
            // value. Because fidoResponse is set to null at the end, later emissions are skipped
            // until it holds a value again.
            22 -> {
                val fragment = target as ATMTransactionQRCodeFragment
                val response = value as GetATMTransactionFidoResponse?
                if (fragment.viewModel.fidoResponse.value != null) {
                    // fidoNecessaryFlag "1" selects the auth-app screen. Any other value,
                    // including null, goes to the QR-code request screen.
                    val needsFido = "1" == response!!.fidoNecessaryFlag
                    val bankNumber = response.bankProcessingNumber
                    val flag = response.fidoNecessaryFlag
                    if (needsFido) {
                        val parameter = ATMTransactionParameter()
                        // Null optional fields become empty strings here, while stateInformation
                        // is copied as it is.
                        parameter.stateInformation = response.stateInformation
                        parameter.oobStatusHandle = response.oobStatusHandle ?: ""
                        parameter.fidoNecessaryFlag = flag
                        parameter.rawData = response.rawData ?: ""
                        parameter.bankProcessingNumber = bankNumber
                        parameter.qrImage = response.qrImage ?: ""
                        val bundle = Bundle()
                        bundle.putParcelable("NaviParameter", parameter)
                        NavigationHelper.from(fragment)
                            .navigateWithArgs(R.id.action_atmTransactionQRCodeFragment_to_atmTransactionAuthAppFragment, bundle)
                    } else {
                        // Without FIDO, stateInformation, oobStatusHandle and rawData are emptied
                        // and qrImage is not set. Only the flag and the processing number carry
                        // over.
                        val parameter = ATMTransactionParameter()
                        parameter.stateInformation = ""
                        parameter.oobStatusHandle = ""
                        parameter.fidoNecessaryFlag = flag
                        parameter.rawData = ""
                        parameter.bankProcessingNumber = bankNumber
                        val bundle = Bundle()
                        bundle.putParcelable("NaviParameter", parameter)
                        NavigationHelper.from(fragment)
                            .navigateWithArgs(R.id.action_atmTransactionQRCodeFragment_to_atmTransactionQRCodeRequestFragment, bundle)
                    }
                    fragment.viewModel.fidoResponse.value = null
                }
            }
            // Kind 23: on true, bodyText and headingText pass through TagSpanHelper into the two
            // text views. Both must be non-null Strings for the casts to succeed.
            23 -> {
                val fragment = target as FELNonResidentDeclaration1Fragment
                val loaded = value as Boolean
                if (loaded) {
                    fragment.binding.descriptionText.text = TagSpanHelper.buildSpannable(fragment.viewModel.bodyText.value as String)
                    fragment.binding.titleText.text = TagSpanHelper.buildSpannable(fragment.viewModel.headingText.value as String)
                    // The WebView gets JavaScript on, default caching, no built-in zoom controls
                    // and an ExternalLinkWebViewClient before content is loaded, so these settings
                    // apply to this load.
                    fragment.binding.webView.settings.javaScriptEnabled = true
                    fragment.binding.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
                    fragment.binding.webView.settings.builtInZoomControls = false
                    fragment.binding.webView.webViewClient = ExternalLinkWebViewClient(fragment)
                    // The HTML comes from contentHtml and is loaded with a null base URL as UTF-8
                    // text/html, not fetched by URL.
                    fragment.binding.webView.loadDataWithBaseURL(null, fragment.viewModel.contentHtml.value as String, "text/html", "utf-8", null)
                }
            }
            // Kind 24: the texts are set first. ContentLoader then runs on the IO dispatcher in a
            // new scope not bound to the fragment's lifecycle.
            24 -> {
                val fragment = target as FELNonResidentDeclaration2Fragment
                val loaded = value as Boolean
                if (loaded) {
                    fragment.binding.subtitleView.text = TagSpanHelper.buildSpannable(fragment.viewModel.bodyText.value as String)
                    fragment.binding.titleView.text = TagSpanHelper.buildSpannable(fragment.viewModel.headingText.value as String)
                    CoroutineScope(Dispatchers.IO).launch(block = ContentLoader(fragment, null))
                }
            }
            // Kind 25: the same steps as kind 24, applied to this fragment's messageText and
            // titleText.
            25 -> {
                val fragment = target as FELNonResidentDeclaration3Fragment
                val loaded = value as Boolean
                if (loaded) {
                    fragment.binding.messageText.text = TagSpanHelper.buildSpannable(fragment.viewModel.bodyText.value as String)
                    fragment.binding.titleText.text = TagSpanHelper.buildSpannable(fragment.viewModel.headingText.value as String)
                    CoroutineScope(Dispatchers.IO).launch(block = ContentLoader(fragment, null))
                }
            }
            // Kind 26: the dialog appears only when chargeCurrency has a non-whitespace character
            // and chargeAmount is non-empty. For example, currency "USD" with amount "" shows
            // nothing.
            26 -> {
                val fragment = target as FELNonResidentDeclarationConfirmFragment
                val emitted = value as RemitChargeConfirmParameter
                if (emitted.chargeCurrency.isNotBlank() && emitted.chargeAmount.length > 0) {
                    // Only amount and currency are copied into a new parameter for the dialog; its
                    // other fields keep their defaults.
                    val dialogParameter = RemitChargeConfirmParameter().apply {
                        chargeAmount = emitted.chargeAmount
                        chargeCurrency = emitted.chargeCurrency
                    }

                    val dialog = RemitChargeConfirmDialog(dialogParameter, fragment.analyticsHelper,
                        FELNonResidentDeclarationConfirmFragment.DetailNavigationCallback(fragment)
                    )
                    // The dialog is shown in childFragmentManager, tagged with the dialog class's
                    // simple name.
                    dialog.show(
                        fragment.childFragmentManager,
                        RemitChargeConfirmDialog::class.java.simpleName
                    )
                    // Once the dialog is shown, chargeConfirm is replaced with a new default
                    // parameter, so the view model no longer holds the shown charge.
                    fragment.viewModel.chargeConfirm.value = RemitChargeConfirmParameter()
                }

            }
            // Kind 27: on true, all three error flags are cleared and inputValid is set true.
            // False leaves them as they are.
            27 -> {
                val fragment = target as MPPAgencyNoInputFragment
                val cleared = value as Boolean
                if (cleared) {
                    fragment.viewModel.agencyNoErrorVisible.value = false
                    fragment.viewModel.customerNoErrorVisible.value = false
                    fragment.viewModel.confirmNoErrorVisible.value = false
                    fragment.viewModel.inputValid.value = true
                }
            }
            // Kind 28: on true, the payee count decides the screen. Exactly 1 selects that payee
            // and opens the single confirm screen, more than 1 opens the multi confirm screen, and
            // 0 or less navigates nowhere. For example, a count whose toLongValue is 3 goes to the
            // multi screen.
            28 -> {
                val fragment = target as MPPPageTransferInputNoneGovmentFragment
                val shouldNavigate = value as Boolean
                if (shouldNavigate) {
                    val paymentInfo = AccountInfoCache.instance.session.mpnPayeeInfo
                    if (FormatUtils.toLongValue(paymentInfo.payeeCount) == 1L) {
                        // With a count of 1, payees must hold at least one entry, since get(0)
                        // throws on an empty list.
                        paymentInfo.selectPayee(paymentInfo.payees.get(0).payeeId)
                        NavigationHelper.from(fragment)
                            .navigate(R.id.action_mppPageTransferInputNoneGovmentFragment_to_mppPageTransferTotalConfirmSingleFragment)
                    }

                    if (FormatUtils.toLongValue(paymentInfo.payeeCount) > 1L) {
                        NavigationHelper.from(fragment)
                            .navigate(R.id.action_mppPageTransferInputNoneGovmentFragment_to_mppPageTransferTotalConfirmMultiFragment)
                    }

                    // nextRequested is reset to false whether or not a navigation happened.
                    fragment.viewModel.nextRequested.value = false
                }
            }
            else -> {
                // Every kind not matched above, whether negative or above 28, lands here and
                // treats target as OtherBankTransferFragment. A non-empty bank list gets a new
                // adapter, a visible layout and one divider.
                val fragment = target as OtherBankTransferFragment
                val banks = value as List<Nothing>
                if (!banks.isEmpty()) {
                    fragment.binding.recyclerView.adapter = OtherBankTransferAdapter(banks, fragment)
                    fragment.binding.recyclerView.adapter?.notifyDataSetChanged()
                    fragment.binding.layout.visibility = View.VISIBLE

                    val dividerItemDecoration = ListDividerDecoration(fragment.context)
                    // getDrawable must find bg_divider or the !! throws, and activity!! needs the
                    // fragment to be attached.
                    dividerItemDecoration.divider = ContextCompat.getDrawable(fragment.activity!!, R.drawable.bg_divider)!!
                    // The divider of an earlier list goes first, so dividers don't stack.
                    for (i in fragment.binding.recyclerView.itemDecorationCount - 1 downTo 0) {
                        // The loop runs from the last index down to 0, so removing an item never
                        // shifts the indexes still to be checked.
                        if (fragment.binding.recyclerView.getItemDecorationAt(i) is ListDividerDecoration) fragment.binding.recyclerView.removeItemDecorationAt(i)
                    }
                    fragment.binding.recyclerView.addItemDecoration(dividerItemDecoration)
                    // setHasFixedSize tells the RecyclerView that adapter content changes don't
                    // alter its own size, letting it skip re-measuring.
                    fragment.binding.recyclerView.setHasFixedSize(true)
                } else {
                    // An empty list hides the whole layout but leaves any earlier adapter on the
                    // RecyclerView.
                    fragment.binding.layout.visibility = View.GONE
                }
            }
        }
    }
}
