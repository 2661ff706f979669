/*
 * Routes LiveData changes to screen-specific view updates and navigation. One Observer class
 * serves many screens: the integer kind fixed at construction picks the branch of onChanged, and
 * that branch casts target and the emitted value to fixed types, so a kind paired with the wrong
 * target fails with ClassCastException on the first change. Most branches act only on a true flag.
 * They fill views, replace adapters or navigate, and many then reset the flag they observe so that
 * one request is handled once. The larger screens are handled in private methods. Shared data is
 * read from the target's view models and from AppDataStore.instance.data, and any kind outside 0
 * to 28 falls through to the select-from-history handling.
 */
package app.banking.main

import kotlinx.coroutines.launch

import aboutapp.OnClickLicenseCoroutine as AboutAppJob
import address.list.PostCodeAdapter as AddressListAdapter
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import app.balance.model.AccountItem2 as BalanceHistoryItem
import app.home.callbacks.ExpenseFragment as AccountSummaryListFragment
import app.home.callbacks.BalanceDetailFragment as BalanceHistoryFragment
import app.home.callbacks.IncomeFragment2 as CategorySummaryListFragment
import app.dialog2.NavigationHelper as FragmentNavigator
import app.dialog2.BaseWebViewFragment as HtmlViewerFragment
import kotlinx.coroutines.isActive
import app.screen.state.Heading as ConfirmItem
import constants.ButtonState
import constants.DisplayPattern
import constants.InputMethodType
import constants.OverdraftStatus
import app.remit.types.RemitDestinationType as PayeeType
import constants.FlagState as SettingStatus
import constants.SortOrder
import constants.UsageStatus
import app.remit.model.YesNo
import app.download.ProgressUpdateLambda as CountUpdateJob
import app.download.ProgressDialog as CountUpdateScope
import app.bank.info.AccountInfoCache as AppDataStore
import app.bank.info.LocalGovernmentTransaction as LocalPaymentItem
import app.bank.info.TransactionDetail as PrivatePaymentItem
import ui.UtilDialogFragment as MessageDialog
import app.analytics.CrashLogger as ErrorLogger
import app.atm.listener.AppStartFooterFragment as FidoAuthFragment
import app.api.request2.ApiResponse as FidoResult
import handler.ViewHandlerHolder as Handlers
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.MainActivity
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressSearchFragment
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.TelNumInputFragment
import jp.pellazo.jp_bank.dc.bankingapp.api.model.ContentHtml
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostMPNInquiryCompanyAuthenticationResponse
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.ResultParameter
import jp.pellazo.jp_bank.dc.bankingapp.home.data.InvestmentValueDirectParameter
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AssetManagementTopFragment
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment
import jp.pellazo.jp_bank.dc.bankingapp.menu.ui.AboutAppListFragment
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositListFragment
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageDepositListViewModel
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaFinishFragment
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaPasswordFragment
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaTermsFragment
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.OverdraftTopFragment
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.container
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.makeScreenVisible
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.ReturnAmountInputFragment
import jp.pellazo.jp_bank.dc.bankingapp.register.ui.TellerTabletQRCodeFragment
import jp.pellazo.jp_bank.dc.bankingapp.register.viewmodel.RegisterViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPAgencyNoInputFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferAccountInputNTAFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferTotalConfirmMultiFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferTotalFinalConfirmFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitDetailInputFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitDetailOtherBankInputFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitHistoryDetailFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitHistoryListPaymentHistoryFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitSelectFromHistoryListFragment
import jp.pellazo.jp_bank.dc.bankingapp.runtime.AccountConfirmInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import listutil.ListUtil
import app.detail.UsageConfirmationAdapter as MortgageDepositAdapter
import mortgage.callbacks.DepositUseStateListFragment as MortgageDepositListTabFragment
import app.remit.ui.TransferTotalConfirmAdapter as ConfirmItemAdapter
import app.remit.ui.RemitHistoryPaymentAdapter as PaymentHistoryAdapter
import app.remit.ui.HistorySelectAdapter as RemitHistorySelectAdapter
import app.remit.ui.TransferConfirmDetailAdapter
import app.remit.ui.TransferConfirmMultiAdapter as TransferTotalAdapter
import nopassbookfinish.FinishNavigationJob
import app.dortaria.touch.FinishFragmentListener as FlowDialogListener
import app.ui.widgets.OverdraftDetailAdapter as RepaymentListAdapter
import app.ui.widgets.WarningListAdapter
import dialog.DismissListener as AmountOverDialogListener
import app.overdraft.ui.AccountFragmentBase as RepaymentListFragment
import app.text.format.DateUtils as DateFormatUtil
import app.text.format.ApiEndpoint as LinkType
import app.text.format.FormatUtils as NumberFormatUtil
import app.text.format.JapaneseTextUtil as StringUtil
import java.io.UnsupportedEncodingException
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Observer shared by several screens; [kind] selects the screen-specific handling
 * of the observed value, [target] is the screen (or view model) it updates.
 */
@Suppress("UNCHECKED_CAST")
class ScreenObserver(@JvmField val target: Any?, @JvmField val kind: Int) : Observer<Any?> {

    /**
     * LiveData calls this on the main thread for every emission, and the first emission can come
     * as soon as the observer is registered. Kinds 0 to 28 each map to exactly one screen type,
     * and every other value goes to updateSelectFromHistory. The return in kind 20 leaves
     * onChanged itself, because run is inline.
     */
    override fun onChanged(o: Any?) {
        when (kind) {
            // Kind 0 acts only on true. It closes the drawer without animation, clears the loading
            // flag, copies the login response into the navigation parameter and opens the
            // investment-value screen. A false emission does nothing.
            0 -> run { val b = target as MainActivity; val bo = o as Boolean
                if (bo) {
                    b.closeDrawer(false)
                    b.mAccountsFundsLoginViewModel.isLoading32.value = false

                    // The parameter is created before the null check, so navigation still happens
                    // when zenlaVexLoginResponse holds null. In that case the destination receives
                    // a parameter with its default field values.
                    val itemRequest = InvestmentValueDirectParameter()
                    b.mAccountsFundsLoginViewModel.zenlaVexLoginResponse.value?.let {
                        itemRequest.apply {
                            token = it.token
                            userId = it.userId
                            url = it.url
                            sessionId = it.sessionId
                            browserToken = it.browserToken
                            orgApacheTOKEN = it.orgApacheTOKEN
                            ip = it.ip
                            loginCode = it.loginCode
                            sig = it.sig
                        }
                    }

                    // The argument key "NaviParameter" is the same key that kind 19 uses for its
                    // bundle.
                    val bundle = Bundle().apply {
                        putParcelable("NaviParameter", itemRequest)
                    }

                    // The NavController is looked up from the fragment_view host inside the
                    // activity's root binding. Navigation.findNavController throws
                    // IllegalStateException if that view has no controller attached.
                    val view = b.binding.root.findViewById<View>(R.id.fragment_view)
                    // The new screen slides in from the bottom while the old one leaves toward the
                    // top. On back navigation the pop animations run the movement in reverse.
                    Navigation.findNavController(view).navigate(
                        R.id.investmentValueDirectFragment,
                        bundle,
                        NavOptions.Builder()
                            .setEnterAnim(R.anim.slide_from_bottom)
                            .setExitAnim(R.anim.slide_to_top)
                            .setPopEnterAnim(R.anim.slide_from_top)
                            .setPopExitAnim(R.anim.slide_to_bottom)
                            .build()
                    )
                } }
            // Kind 1 marks the view model loaded and binds a new adapter to the emitted list. A
            // null list fails at list!!, after isLoaded has already been set.
            1 -> run { val b = target as AddressSearchFragment; val list = o as List<Nothing>?
                b.viewModel.isLoaded = true
                // The adapter is replaced on every emission instead of updated, so scroll position
                // and any adapter state are reset each time.
                b.recyclerView.adapter = AddressListAdapter(list!!, b)
                b.recyclerView.adapter?.notifyDataSetChanged() }
            // Kind 2 mirrors the emitted Boolean onto the next button. A null emission fails the
            // cast before the button is touched.
            2 -> run { val b = target as TelNumInputFragment
                b.binding.nextButton.isEnabled = o as Boolean }
            // Kind 3 forwards a result only when one is present, hasError() is false and data is
            // non-null. For a null result, bo?.hasError() == false evaluates to false, so nothing
            // happens.
            3 -> run { val b = target as FidoAuthFragment; val bo = o as FidoResult?
                if (bo?.hasError() == false && bo.data != null) {
                    val parameter = ResultParameter()
                    parameter.resultObject = bo
                    Handlers.authCompleteHandler.onResult(parameter)
                    // Writing a new FidoResult replaces the response that was just handled and
                    // fires this observer again. The handler runs a second time only if that fresh
                    // object reports no error and non-null data.
                    b.mFidoAuthComponentViewModel.fidoResponse.value = FidoResult()
                } }
            // Kind 4 ignores null. Any other value must be a String of HTML.
            4 -> run { val b = target as HtmlViewerFragment
                if (o != null) {
                    try {
                        // The HTML goes through UTF-8 bytes and Base64, and is loaded with the
                        // "base64" encoding. Characters such as '#' and '%' and non-ASCII text
                        // then reach the WebView unchanged instead of being read as URL-encoded
                        // data.
                        val baseString = Base64.encodeToString(
                            (o as String).toByteArray(charset("UTF-8")), Base64.DEFAULT)
                        b.mWebView.loadData(baseString, "text/html; charset=UTF-8", "base64")
                    } catch (e: UnsupportedEncodingException) {
                        // On failure the exception is recorded and printed, and the WebView keeps
                        // whatever page it showed before.
                        ErrorLogger.recordException(e)
                        e.printStackTrace()
                    }
                } }
            // Kind 5 receives the selected account string. It recolours the round account icon and
            // shows the account switcher only when there is more than one account. If the account
            // changed, it reloads the screen.
            5 -> run { val b = target as AssetManagementTopFragment; val valString = o as String?
                val colorList = b.resources.getIntArray(R.array.account_color_list)
                val radius = b.mBinding
                // balanceIndex is used directly as an index into account_color_list. A value
                // outside the array throws ArrayIndexOutOfBoundsException.
                val circle = colorList[b.mAccountViewModel.balanceIndex]
                val circleDrawable = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(circle) }
                radius.accountColorIcon.background = circleDrawable

                // With zero or one account the switch icon is hidden and its tap area disabled.
                // For example, accountCount() == 1 gives GONE and false, and 2 gives VISIBLE and
                // true.
                if (b.mAccountComponentViewModel.accountCount() <= 1) {
                    b.mBinding.ivSwitchAccount.visibility = View.GONE
                    b.mBinding.switchAccountArea.isEnabled = false
                } else {
                    b.mBinding.ivSwitchAccount.visibility = View.VISIBLE
                    b.mBinding.switchAccountArea.isEnabled = true
                }

                // Only a change of account stores the new value and navigates with the replace
                // action. Emitting the same account again restyles the header without reloading
                // the screen.
                if (b.mViewModel.currentAccount != valString) {
                    b.mViewModel.currentAccount = valString!!
                    val navigator = FragmentNavigator.from(b)
                    navigator.navController.navigate(R.id.action_assetManagementTopFragment_replace, Bundle(), null)
                } }
            // Kind 6 passes the list to the graph fragment's updateList extension, which draws the
            // bars through showBars.
            6 -> run { val b = target as AccountSummaryListFragment; b.updateList(o as List<Nothing>) }
            // Kind 7 receives a sort mode. 1 selects reversedHistoryItems and 0 selects
            // historyItems, and either becomes displayData through buildDisplayData. The filter
            // blocks below run afterwards and overwrite that result when filterMode is 1 or 2.
            7 -> run { val b = target as BalanceHistoryFragment
                val mono = o as Int?

                if (mono?.equals(1) == true) if (b.reversedHistoryItems != null) b.displayData = b.buildDisplayData(b.reversedHistoryItems!!)
                if (mono?.equals(0) != true) {} else if (b.historyItems != null) b.displayData = b.buildDisplayData(b.historyItems!!)

                // The filter blocks choose their source list from parentViewModel.sortMode, not
                // from the emitted value. filterMode 1 keeps entries whose category type is 0. For
                // example, filterMode 1 with sortMode 0 rebuilds displayData from the type-0
                // entries of historyItems in their original order.
                if (b.parentViewModel.filterMode.value == 1 && b.parentViewModel.sortMode.value == 0) if (b.historyItems != null) {
                    val freesbe = ArrayList<BalanceHistoryItem>()
                    for (p in b.historyItems!!) if (p.category.type == 0) {
                        freesbe.add(p)
                    }
                    b.displayData = b.buildDisplayData(freesbe)
                }

                // filterMode 1 with sortMode 1 keeps the same type-0 entries, taken from the
                // reversed list.
                if (b.parentViewModel.filterMode.value == 1 && b.parentViewModel.sortMode.value == 1) if (b.reversedHistoryItems != null) {
                    val freesbe = ArrayList<BalanceHistoryItem>()
                    for (p in b.reversedHistoryItems!!) if (p.category.type == 0) {
                        freesbe.add(p)
                    }
                    b.displayData = b.buildDisplayData(freesbe)
                }

                // filterMode 2 keeps entries whose category type is 1. With sortMode 0 it reads
                // historyItems, and with sortMode 1 (next block) it reads reversedHistoryItems.
                if (b.parentViewModel.filterMode.value == 2 && b.parentViewModel.sortMode.value == 0) if (b.historyItems != null) {
                    val freesbe = ArrayList<BalanceHistoryItem>()
                    for (p in b.historyItems!!) if (p.category.type == 1) {
                        freesbe.add(p)
                    }
                    b.displayData = b.buildDisplayData(freesbe)
                }

                if (b.parentViewModel.filterMode.value == 2 && b.parentViewModel.sortMode.value == 1) if (b.reversedHistoryItems != null) {
                    val freesbe = ArrayList<BalanceHistoryItem>()
                    for (p in b.reversedHistoryItems!!) if (p.category.type == 1) {
                        freesbe.add(p)
                    }
                    b.displayData = b.buildDisplayData(freesbe)
                }

                // updateView runs on every emission, even when none of the branches above assigned
                // displayData.
                b.updateView() }
            // Kind 8 converts the list for display and sets showEmpty from whether the list is
            // empty. Only a non-empty list replaces balanceList, so an empty emission leaves the
            // previous balanceList in place while the empty state is shown.
            8 -> run { val b = target as CurrentBalanceFragment
                val list = o as List<Nothing>
                b.displayItems = b.convertItems(list)
                b.summaryListViewModel.showEmpty.value = list.isEmpty()
                if (list.isNotEmpty()) {
                    b.summaryListViewModel.showEmpty.value = false
                    b.balanceList = list
                    b.displayItems = b.convertItems(list)
                }
                // refreshView always runs last, after displayItems and showEmpty are set.
                b.refreshView() }
            9 -> run { val b = target as CategorySummaryListFragment; b.updateList(o as List<Nothing>) }
            // Kind 10 expects a numeric string. Values below zero are ignored, and a non-numeric
            // string throws NumberFormatException at toInt().
            10 -> run { val b = target as CountUpdateScope; val string = o as String
                // The isActive check stops new update jobs once the target scope has been
                // cancelled. The job is then launched inside that scope, so cancelling the scope
                // also cancels it.
                if (string.toInt() >= 0 && b.isActive)
                    b.launch { CountUpdateJob(string, b)() } }
            // Kind 11 always launches the AboutAppJob coroutine on the main dispatcher in a new
            // scope. After that, it opens the licence web view only when the returned contents are
            // non-empty.
            11 -> run { val b = target as AboutAppListFragment; val html = o as ContentHtml
                CoroutineScope(Dispatchers.Main).launch(block = AboutAppJob(null))
                if (html.contents.isNotEmpty())
                    b.showWebViewFragment(b.getString(R.string.about_license), html.contents, LinkType.LICENSE_URL) }
            // Kind 12 marks the term column bold and primary-coloured on true, with the same term
            // icon that the TERM case uses for non-descending order. Other columns are not reset
            // there. On false, the header is restyled from sortState only while sorting is
            // enabled. Both paths then rebuild the list.
            12 -> run { val b = target as MortgageDepositListTabFragment; val bo = o as Boolean
                if (bo) {
                    b.mBinding.tvSortTerm.typeface = Typeface.DEFAULT_BOLD
                    b.mBinding.tvSortTerm.setTextColor(ContextCompat.getColor(b.activity!!, R.color.colorPrimary))
                    b.mBinding.ivSortTerm.setImageResource(2131231143)
                } else if (b.mViewModel.sortEnabled) when (b.mViewModel.sortState.value) {
                        MortgageDepositListViewModel.SortState.TERM -> {
                            var fontText = b.mBinding.tvSortTerm
                            fontText.typeface = Typeface.DEFAULT_BOLD
                            fontText = b.mBinding.tvSortChangeDate
                            fontText.typeface = Typeface.DEFAULT
                            fontText = b.mBinding.tvSortRate
                            fontText.typeface = Typeface.DEFAULT
                            val textColor = b.mBinding.tvSortTerm
                            var px = b.activity!!
                            var colorInt = ContextCompat.getColor(px, R.color.colorPrimary)
                            textColor.setTextColor(colorInt)
                            val textColor1 = b.mBinding.tvSortChangeDate
                            px = b.activity!!
                            colorInt = ContextCompat.getColor(px, R.color.text_color_sort_title)
                            textColor1.setTextColor(colorInt)
                            val textColor2 = b.mBinding.tvSortRate
                            px = b.activity!!
                            colorInt = ContextCompat.getColor(px, R.color.text_color_sort_title)
                            textColor2.setTextColor(colorInt)
                            b.mBinding.ivSortRate.setImageResource(2131230854)
                            b.mBinding.ivSortChangeDate.setImageResource(2131230854)
                            // Only SortOrder.DESCENDING picks the descending icon. Any other
                            // order, including null, shows the other icon.
                            if ((b.mViewModel.termSortOrder.value == SortOrder.DESCENDING)) {
                                b.mBinding.ivSortTerm.setImageResource(2131231144)
                            } else {
                                b.mBinding.ivSortTerm.setImageResource(2131231143)
                            }
                        }
                        MortgageDepositListViewModel.SortState.NEXT_INTEREST_RATE_CHANGE_DATE -> {
                            var fontText = b.mBinding.tvSortTerm
                            fontText.typeface = Typeface.DEFAULT
                            fontText = b.mBinding.tvSortChangeDate
                            fontText.typeface = Typeface.DEFAULT_BOLD
                            fontText = b.mBinding.tvSortRate
                            fontText.typeface = Typeface.DEFAULT
                            val textColor = b.mBinding.tvSortTerm
                            var px = b.activity!!
                            var colorInt = ContextCompat.getColor(px, R.color.text_color_sort_title)
                            textColor.setTextColor(colorInt)

                            val textColor1 = b.mBinding.tvSortChangeDate
                            px = b.activity!!
                            colorInt = ContextCompat.getColor(px, R.color.colorPrimary)
                            textColor1.setTextColor(colorInt)

                            val textColor2 = b.mBinding.tvSortRate
                            px = b.activity!!
                            colorInt = ContextCompat.getColor(px, R.color.text_color_sort_title)
                            textColor2.setTextColor(colorInt)
                            b.mBinding.ivSortTerm.setImageResource(2131230854)
                            b.mBinding.ivSortRate.setImageResource(2131230854)
                            // The change-date column reads its own order from changeDateSortOrder,
                            // independent of the term and rate orders.
                            if ((b.mViewModel.changeDateSortOrder.value == SortOrder.DESCENDING)) {
                                b.mBinding.ivSortChangeDate.setImageResource(2131231144)
                            } else {
                                b.mBinding.ivSortChangeDate.setImageResource(2131231143)
                            }
                        }
                        MortgageDepositListViewModel.SortState.INTEREST_RATE -> {
                            var fontText = b.mBinding.tvSortChangeDate
                            fontText.typeface = Typeface.DEFAULT
                            fontText = b.mBinding.tvSortTerm
                            fontText.typeface = Typeface.DEFAULT
                            fontText = b.mBinding.tvSortRate
                            fontText.typeface = Typeface.DEFAULT_BOLD
                            val textColor = b.mBinding.tvSortChangeDate
                            var px = b.activity!!
                            var colorInt = ContextCompat.getColor(px, R.color.text_color_sort_title)
                            textColor.setTextColor(colorInt)
                            val textColor1 = b.mBinding.tvSortTerm
                            px = b.activity!!
                            colorInt = ContextCompat.getColor(px, R.color.text_color_sort_title)
                            textColor1.setTextColor(colorInt)
                            val textColor2 = b.mBinding.tvSortRate
                            px = b.activity!!
                            colorInt = ContextCompat.getColor(px, R.color.colorPrimary)
                            textColor2.setTextColor(colorInt)
                            b.mBinding.ivSortTerm.setImageResource(2131230854)
                            b.mBinding.ivSortChangeDate.setImageResource(2131230854)
                            // The rate column's icon follows rateSortOrder in the same way.
                            if ((b.mViewModel.rateSortOrder.value == SortOrder.DESCENDING)) {
                                b.mBinding.ivSortRate.setImageResource(2131231144)
                            } else {
                                b.mBinding.ivSortRate.setImageResource(2131231143)
                            }
                        }
                        else -> {}
                    }

                // Visibility is updated from the current usage list before a fresh adapter is
                // bound. The parent fragment must be a MortgageDepositListFragment, or the cast
                // throws.
                b.updateVisibility(b.mViewModel.depositList.value as List<Nothing>)
                b.mRecyclerView.adapter = MortgageDepositAdapter(
                    b.mViewModel.depositList.value as List<Nothing>, b.parentFragment as MortgageDepositListFragment)
                b.mRecyclerView.adapter?.notifyDataSetChanged()
            }
            // Kind 13 acts on true. If the passbook status code equals UsageStatus.USED, it
            // launches FinishNavigationJob. Otherwise it shows a two-button confirmation dialog
            // whose result goes to FlowDialogListener. isProcessing is cleared in both cases.
            13 -> run { val b = target as DortaRiaFinishFragment; val bo = o as Boolean
                if (bo) {
                    if (b.mConfirmParameter.passbookStatus == UsageStatus.USED.code) {
                        CoroutineScope(Dispatchers.Main).launch(block = FinishNavigationJob(b, null))
                    } else {
                        val dialog = MessageDialog(b.getString(R.string.flow_dialog_title), b.getString(R.string.flow_dialog_message),
                            b.getString(R.string.flow_dialog_agree_btn), b.getString(R.string.button_text_no),
                            dismissDelay = 20L, listener = FlowDialogListener(b))
                        // The dialog is attached through the parent fragment manager rather than
                        // the fragment's own child manager.
                        val parentFragmentManager = b.parentFragmentManager
                        androidx.activity.b_2.e(parentFragmentManager, "getParentFragmentManager(...)",
                            MessageDialog::class.java, dialog, parentFragmentManager)
                    }
                    b.flowViewModel.isProcessing.value = false
                } }
            // Kind 14 launches the confirm navigation coroutine on the main dispatcher for each
            // true emission. False does nothing.
            14 -> run { val b = target as DortaRiaPasswordFragment
                if (o as Boolean)
                    CoroutineScope(Dispatchers.Main).launch(block = DortaRiaPasswordFragment.ConfirmNavigationJob(b, null)) }
            // Kind 15 launches DelayedNavigationCoroutine with the fragment in a new
            // main-dispatcher scope, once for each true emission.
            15 -> run { val b = target as DortaRiaTermsFragment
                if (o as Boolean) {
                    CoroutineScope(Dispatchers.Main).launch(block = DelayedNavigationCoroutine(b, null))
                } }
            // Kind 16 fills the overdraft top screen. See updateOverdraftTop.
            16 -> updateOverdraftTop(o)
            // Kind 17 shows a non-cancelable single-button error dialog when the entered amount is
            // over the limit. It then resets isAmountOver to false, so the dialog appears once per
            // true emission. The false emission that follows does nothing.
            17 -> run { val b = target as ReturnAmountInputFragment
                if (o as Boolean) {
                    val dialog = MessageDialog(b.getString(R.string.dialog_title_amount_over),
                        b.getString(R.string.msg_odft_1_0_error_001),
                        b.getString(R.string.button_text_ok), cancelable = false,
                        listener = AmountOverDialogListener())
                    val childFragmentManager = b.childFragmentManager
                    androidx.activity.b_2.e(childFragmentManager, "getChildFragmentManager(...)",
                        MessageDialog::class.java, dialog, childFragmentManager)
                    b.mViewModel.isAmountOver.value = false
                } }
            // Kind 18 stores the expanded state on the fragment first, so the new adapter is built
            // with the current state.
            18 -> run { val b = target as RepaymentListFragment
                b.isExpanded = o as Boolean
                b.mRecyclerView.adapter = RepaymentListAdapter(
                    b.viewModel.repaymentList.value as List<Nothing>, b.isExpanded, b.activity!!)
                b.mRecyclerView.adapter?.notifyDataSetChanged() }
            // Kind 19 turns the decrypted QR result into account confirmation data and saves it in
            // AppDataStore. It passes the same object as the navigation argument and then resets
            // the loaded flag so the navigation is not repeated.
            19 -> run { val b = target as TellerTabletQRCodeFragment
                if (o as Boolean) {
                    val navigator = FragmentNavigator.from(b)
                    val info = AccountConfirmInfo()
                    val response = b.mViewModel.decryptionResult.value!!
                    val paymentPeriod = response.accountId
                    // accountId is split by position: the first 5 characters go to mKiGou and
                    // characters 5 to 12 go to mBanGou. For example, "1234567890123" gives "12345"
                    // and "67890123". Ids shorter than 13 characters throw
                    // StringIndexOutOfBoundsException.
                    info.mKiGou = paymentPeriod.substring(0, 5)
                    info.mBanGou = paymentPeriod.substring(5, 13)
                    info.mBirthDate = response.birthDate
                    info.mFullName = response.accountNameKana
                    info.mPostOfficeNumber = response.postOfficeNumber
                    info.mSeqNumber = response.seqNumber
                    AppDataStore.instance.data.accountConfirmInfo = info
                    val bundle = Bundle()
                    bundle.putParcelable("NaviParameter", info)
                    navigator.navigateWithArgs(R.id.action_tellerTabletQRCodeFragment_to_tellerTabletContentConfirmFragment, bundle)
                    b.mViewModel.isDecryptionLoaded.value = false
                } }
            // Kind 20 tracks whether the input has at least 2 characters. validate() runs only on
            // the change to true, followed by updateState() and an early return. Every other path
            // ends with updateState() alone.
            20 -> run { val b = target as RegisterViewModel
                val string = o as String
                // For example, typing "ab" when hasMinLength is false or null sets it to true,
                // validates and updates. Typing "abc" while it is already true only updates the
                // state.
                if (string.length >= 2) {
                    if (true != b.hasMinLength.value) {
                        b.hasMinLength.value = true
                        b.validate()
                        b.updateState()
                        return
                    }
                }
                // Falling below 2 characters sets the flag to false without validate(). For
                // example, deleting back to "a" clears the flag, and updateState then runs.
                if (string.length < 2) {
                    if (false != b.hasMinLength.value) {
                        b.hasMinLength.value = false
                    }
                }
                b.updateState() }
            // Kind 21 acts on a non-null inquiry response. It saves the typed agency number and
            // picks the next input screen from payeeType. Private fees go to the non-government
            // input. Local-government and treasury payees go to the account input screen. Every
            // other code goes to the government input.
            21 -> run { val b = target as MPPAgencyNoInputFragment
                val mpp_response = o as PostMPNInquiryCompanyAuthenticationResponse?
                if (mpp_response != null) {
                    AppDataStore.instance.data.payEazyInfo.agencyNumber = b.binding.popupAgencyNumberInput.text.toString()
                    when (mpp_response.payeeType) {
                        PayeeType.PRIVATE_FEE.code -> { FragmentNavigator.from(b)
                            .navigate(R.id.action_mppAgencyNoInputFragment_to_mppPageTransferInputNoneGovmentFragment) }
                        PayeeType.LOCAL_GOVERNMENT.code, PayeeType.TREASURY.code -> { FragmentNavigator.from(b)
                            .navigate(R.id.action_mppAgencyNoInputFragment_to_mppPageTransferAccountInputNTAFragment) }
                        else -> { FragmentNavigator.from(b)
                            .navigate(R.id.action_mppAgencyNoInputFragment_to_mppPageTransferInputGovmentFragment) }
                    }
                    // Clearing authResponse fires this observer again with null, which does
                    // nothing, so the navigation happens once per response.
                    b.viewModel.authResponse.value = null } }
            // Kind 22 reads the shared PayEasy data on true. Local-government payments with a
            // count of 1 select the only entry and go to the single confirm screen. A count above
            // 1 goes to the multi confirm screen. A count of 0 stays on this screen.
            22 -> run { val b = target as MPPPageTransferAccountInputNTAFragment
                if (o as Boolean) {
                    val r = AppDataStore.instance.data.payEazyInfo
                    if (r.payeeType == PayeeType.LOCAL_GOVERNMENT.code) {
                        // paymentCount is a string parsed through toLongValue. For example, "1"
                        // selects localPaymentList[0] first, and "3" navigates without selecting
                        // anything.
                        if (NumberFormatUtil.toLongValue(r.paymentCount) == 1L) {
                            r.selectPayment(r.localPaymentList[0].paymentId)
                            FragmentNavigator.from(b)
                                .navigate(R.id.action_mppPageTransferAccountInputNTAFragment_to_mppPageTransferTotalConfirmSingleFragment)
                        }
                        if (NumberFormatUtil.toLongValue(r.paymentCount) > 1L) {
                            FragmentNavigator.from(b)
                                .navigate(R.id.action_mppPageTransferAccountInputNTAFragment_to_mppPageTransferTotalConfirmMultiFragment)
                        }
                        b.viewModel.isConfirmed.value = false
                    } else {
                        r.selectPayment(r.treasuryPaymentList[0].paymentId)
                        FragmentNavigator.from(b)
                            .navigate(R.id.action_mppPageTransferAccountInputNTAFragment_to_mppPageTransferTotalConfirmSingleFragment)
                    }
                    b.viewModel.isConfirmed.value = false } }
            // Kinds 23 and 24 build the multi-payment confirm lists and the final confirm screen.
            23 -> updateSetupConfirm(o)
            24 -> updateFinalConfirm(o)
            // Kind 25 sends the user to the resident declaration when the resident flag is SET in
            // either remitInfo or remitInput. Otherwise it goes straight to detail confirmation.
            // The next-request flag is then reset so the navigation is not repeated.
            25 -> run { val b = target as RemitDetailInputFragment
                if (o as Boolean) {
                    val p = AppDataStore.instance
                    if (p.data.remitInfo.residentFlag == SettingStatus.SET.code || p.data.remitInput.residentFlag == SettingStatus.SET.code) {
                        FragmentNavigator.from(b)
                            .navigate(R.id.action_remitDetailInputFragment_to_residentDeclaration1Fragment)
                    }
                    else {
                        FragmentNavigator.from(b)
                            .navigate(R.id.action_remitDetailInputFragment_to_remitDetailConfirmFragment)
                    }
                    b.mViewModel.isNextRequested.value = false
                } }
            // Kind 26 ignores the emitted value. Any change makes the fragment recompute its
            // amount.
            26 -> run { val b = target as RemitDetailOtherBankInputFragment
                b.updateAmount() }
            // Kinds 27 and 28 update the history detail and the history list. Every remaining kind
            // goes to updateSelectFromHistory.
            27 -> updateHistoryDetail(o)
            28 -> updateHistoryList(o)
            else -> updateSelectFromHistory(o)
        }
    }


    /**
     * Fills the overdraft contract screen when the observed flag is true. It requires
     * contractDetail, balanceText and accountName to be non-null, and each is read with !!.
     * Amounts, rate, warnings, notices and the return button are set before the container is made
     * visible.
     */
    private fun updateOverdraftTop(livedata: Any?) {
        val b = target as OverdraftTopFragment
        val bo = livedata as Boolean
        if (bo) {
            val response = b.mViewModel.contractDetail.value!!
            b.binding.tvContractValue.text = NumberFormatUtil.formatValue(response.contractValue)
            b.binding.tvLimitAmount.text = NumberFormatUtil.formatYen(response.limitAmount)

            // A rate whose string form uses scientific notation is rewritten in plain decimals,
            // and trailing zeros are dropped. For example, 1.0E-4 becomes "0.00010", then
            // "0.0001", shown as "0.0001 %". Other rates are shown as their string form, so 0.5
            // becomes "0.5 %".
            val rate = response.interestRate
            if (rate.toString().contains('E')) {
                val plainString = BigDecimal(rate.toString()).toPlainString()
                val formatted = plainString.trimEnd('0')
                // If trimming leaves a trailing dot, the dot is removed so no bare separator is
                // shown.
                val finalResult =
                    if (formatted.last() == '.') formatted.replace(".", "")
                    else formatted
                b.binding.tvInterestRate.text = StringUtil.concat(finalResult, " %")
            } else b.binding.tvInterestRate.text =
                StringUtil.concat(rate.toString(), " %")

            b.binding.tvUpdatedAt.text = DateFormatUtil.formatDateTime(
                response.baseDate, response.baseTime, "yyyy.MM.dd HH:mm")

            // balanceText holds an overdraft status code. Only NORMAL shows the available amount,
            // and every other status shows "****" with the masked layout.
            val status = b.mViewModel.balanceText.value!!
            if (OverdraftStatus.NORMAL.code == status) {
                // Any exception while formatting, including a null availableAmount reaching !!,
                // shows a yen sign followed by 0 instead of failing.
                b.binding.tvAvailableAmount.text = try {
                    NumberFormatUtil.formatYen(
                    b.mViewModel.contractDetail.value!!.availableAmount?.toLong()!!)
                } catch (e: Exception) { "\uffe5 0" }

                b.binding.layoutAvailableMasked.visibility = View.GONE
            } else {
                b.binding.tvAvailableAmount.text = "****"
                b.binding.layoutAvailableMasked.visibility = View.VISIBLE
            }
            // The return amount uses its own rule: it is masked only for DELAY and shown for every
            // other status, with the same fallback to 0 yen.
            if (OverdraftStatus.DELAY.code == status) {
                b.binding.tvReturnAmount.text = "****"
                b.binding.layoutReturnMasked.visibility = View.VISIBLE
            } else {
                b.binding.tvReturnAmount.text = try {
                    NumberFormatUtil.formatYen(b.mViewModel.contractDetail.value!!.returnAmount?.toLong()!!)
                } catch (e: Exception) { "\uffe5 0" }
                b.binding.layoutReturnMasked.visibility = View.GONE
            }

            // The warning list is hidden only when all eight alert and info texts are null or
            // empty.
            if (b.mViewModel.contractDetail.value!!.alertText.isNullOrEmpty() &&
                b.mViewModel.contractDetail.value!!.alertTextSub.isNullOrEmpty() &&
                b.mViewModel.contractDetail.value!!.infoText.isNullOrEmpty() &&
                b.mViewModel.contractDetail.value!!.infoTextSecond.isNullOrEmpty() &&
                b.mViewModel.contractDetail.value!!.infoTextThird.isNullOrEmpty() &&
                b.mViewModel.contractDetail.value!!.infoTextFourth.isNullOrEmpty() &&
                b.mViewModel.contractDetail.value!!.infoTextFifth.isNullOrEmpty() &&
                b.mViewModel.contractDetail.value!!.infoTextSixth.isNullOrEmpty()
            ) {
                b.binding.layoutWarnings.visibility = View.GONE
            } else {
                b.binding.layoutWarnings.visibility = View.VISIBLE
                // Warnings keep a fixed order: the two alert texts as plain text, then info texts
                // one to six. Each info text is wrapped by createItem with the same drawable
                // resource. Empty texts are skipped.
                val warnings = ArrayList<CharSequence>()

                if (!b.mViewModel.contractDetail.value!!.alertText.isNullOrEmpty())
                    warnings.add(b.mViewModel.contractDetail.value!!.alertText!!)

                if (!b.mViewModel.contractDetail.value!!.alertTextSub.isNullOrEmpty())
                    warnings.add(b.mViewModel.contractDetail.value!!.alertTextSub!!)

                if (!b.mViewModel.contractDetail.value!!.infoText.isNullOrEmpty())
                    warnings.add(OverdraftTopFragment.createItem(b.mViewModel.contractDetail.value!!.infoText!!,
                        ContextCompat.getDrawable(b.activity!!, 2131231263)!!))

                if (!b.mViewModel.contractDetail.value!!.infoTextSecond.isNullOrEmpty())
                    warnings.add(OverdraftTopFragment.createItem(b.mViewModel.contractDetail.value!!.infoTextSecond!!,
                        ContextCompat.getDrawable(b.activity!!, 2131231263)!!))

                if (!b.mViewModel.contractDetail.value!!.infoTextThird.isNullOrEmpty())
                    warnings.add(OverdraftTopFragment.createItem(b.mViewModel.contractDetail.value!!.infoTextThird!!,
                        ContextCompat.getDrawable(b.activity!!, 2131231263)!!))

                if (!b.mViewModel.contractDetail.value!!.infoTextFourth.isNullOrEmpty())
                    warnings.add(OverdraftTopFragment.createItem(b.mViewModel.contractDetail.value!!.infoTextFourth!!,
                        ContextCompat.getDrawable(b.activity!!, 2131231263)!!))

                if (!b.mViewModel.contractDetail.value!!.infoTextFifth.isNullOrEmpty())
                    warnings.add(OverdraftTopFragment.createItem(b.mViewModel.contractDetail.value!!.infoTextFifth!!,
                        ContextCompat.getDrawable(b.activity!!, 2131231263)!!))

                if (!b.mViewModel.contractDetail.value!!.infoTextSixth.isNullOrEmpty())
                    warnings.add(OverdraftTopFragment.createItem(b.mViewModel.contractDetail.value!!.infoTextSixth!!,
                        ContextCompat.getDrawable(b.activity!!, 2131231263)!!))

                // A new WarningListAdapter is created on every true emission and kept in mAdapter.
                // It needs an attached context.
                b.mAdapter = WarningListAdapter(b.context!!, warnings)
                b.binding.lvWarnings.adapter = b.mAdapter
            }

            // Notices are shown when at least one of the two texts is non-empty. When both are
            // present they are joined with a newline into one text view.
            if (!b.mViewModel.contractDetail.value!!.noticeText.isNullOrEmpty() ||
                !b.mViewModel.contractDetail.value!!.noticeTextSecond.isNullOrEmpty()
            ) {
                b.binding.tvNotices.visibility = View.VISIBLE
                val list: MutableList<String> = ArrayList()

                if (!b.mViewModel.contractDetail.value!!.noticeText.isNullOrEmpty()) {
                    list.add(b.mViewModel.contractDetail.value!!.noticeText!!)
                }
                if (!b.mViewModel.contractDetail.value!!.noticeTextSecond.isNullOrEmpty()) {
                    list.add(b.mViewModel.contractDetail.value!!.noticeTextSecond!!)
                }
                b.binding.tvNotices.text = list.joinToString("\n")

            } else
                b.binding.tvNotices.visibility = View.GONE

            // accountName holds a button state code. NONE hides the return button, INACTIVE
            // disables it and ACTIVE enables it. These two do not reset visibility, so a button
            // hidden earlier stays hidden. Other codes leave the button unchanged.
            val changeScreenIntent = b.mViewModel.accountName.value!!
            when (changeScreenIntent) {
                ButtonState.NONE.code -> {
                    b.binding.btnReturn.visibility = View.GONE
                }
                ButtonState.INACTIVE.code -> {
                    b.binding.btnReturn.isEnabled = false
                }
                ButtonState.ACTIVE.code -> {
                    b.binding.btnReturn.isEnabled = true
                }
            }

            // The content is shown only after every field above has been written (this observes
            // isLoaded, so setting it again here would notify this observer without end).
            b.binding.container.makeScreenVisible()

        }
    }

    /**
     * Binds the multi-payment confirm screen on true. The summary list shows rows, and the detail
     * list shows copiedRows through an adapter that is also kept in b.observer. Both casts require
     * the view model to hold ArrayList instances.
     */
    private fun updateSetupConfirm(livedata: Any?) {
        val b = target as MPPPageTransferTotalConfirmMultiFragment
        val bo = livedata as Boolean
        if (bo) {
            b.mRecyclerView.adapter = TransferTotalAdapter(b.viewModel.rows as ArrayList<app.screen.state.Notice>)
            b.mRecyclerView.layoutManager = LinearLayoutManager(b.context)
            b.mRecyclerView.adapter!!.notifyDataSetChanged()

            b.observer = TransferConfirmDetailAdapter(
                b.viewModel.copiedRows as ArrayList<app.screen.state.InputState>
            ,b)
            b.mDetailRecyclerView.adapter = b.observer
            b.mDetailRecyclerView.layoutManager = LinearLayoutManager(b.context)
            b.mDetailRecyclerView.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Rebuilds the final confirm screen on true. The shared remit and PayEasy data provide the
     * date, account and amounts, then one block of confirm rows is built per payee type. Finally
     * the adapter is bound and the screen is marked displayed and loaded.
     */
    private fun updateFinalConfirm(livedata: Any?) {
        val b = target as MPPPageTransferTotalFinalConfirmFragment
        val bo = livedata as Boolean
        if (bo) {
            // confirmItems is cleared first, so a repeated true emission rebuilds the rows instead
            // of appending duplicates.
            b.viewModel.confirmItems.clear()

            val p = AppDataStore.instance
            val r = p.data.remitInfo
            // Colons are stripped from dateTime so that the time fits the HHmmss part of the
            // pattern. A string that still fails to match throws ParseException. The result is
            // reformatted as "yyyy.MM.dd HH:mm" in the device locale, with time_point appended.
            val date = SimpleDateFormat("yyyy-MM-dd HHmmssz", Locale.JAPAN).parse(r.dateTime.replace(":", ""))
            val dateText = if (date != null)
                SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(date) else ""
            b.viewModel.dateText.value = StringUtil.concat(dateText, b.getString(R.string.time_point))

            // The account colour index comes from findAccount for the remitted account number.
            b.viewModel.accountColor.value = b.mAccountComponent.findAccount(r.accountNumber).colorIndex

            b.viewModel.accountText.value = NumberFormatUtil.formatAccount(r.accountNumber)

            b.viewModel.amountText.value = NumberFormatUtil.formatAmount(NumberFormatUtil.toLongValue(r.amount))

            val g = p.data.payEazyInfo
            when (g.payeeType) {
                // Private fees are logged as an analytics event. The rows are organisation, payee,
                // customer number, an optional name, claim number, contents and an optional
                // detail.
                PayeeType.PRIVATE_FEE.code -> {
                    Popinfo.trackEvent(b.context, "payEazyConfirmIntentPrivate.display", null)
                    val organizationItem = ConfirmItem()
                    organizationItem.title = b.getString(R.string.lbl_storage_organization_number_text)
                    // Only the first 5 characters of organizationNumber are shown. A shorter value
                    // throws StringIndexOutOfBoundsException.
                    organizationItem.value = g.organizationNumber.substring(0, 5)
                    b.viewModel.confirmItems.add(organizationItem)

                    val payeeItem = ConfirmItem()
                    payeeItem.title = b.getString(R.string.remit_image_pay_history_detail_ahead)
                    // The display name is preferred, and the raw payee name is used only when the
                    // display name is empty. The customer name below follows the same rule, and
                    // the row is omitted when both are empty.
                    payeeItem.applyText(if (g.payeeDisplayName.isEmpty()) g.payeeName else g.payeeDisplayName)
                    b.viewModel.confirmItems.add(payeeItem)

                    val numberItem = ConfirmItem()
                    numberItem.title = b.getString(R.string.remit_image_pay_history_detail_customer_number)
                    numberItem.applyText(g.customerNumber)
                    b.viewModel.confirmItems.add(numberItem)

                    if (g.customerDisplayName.isNotEmpty()) {
                        val nameItem = ConfirmItem()
                        nameItem.title = b.getString(R.string.remit_image_pay_history_detail_name)
                        nameItem.applyText(g.customerDisplayName)
                        b.viewModel.confirmItems.add(nameItem)
                    } else if (g.customerName.isNotEmpty()) {
                        val nameItem = ConfirmItem()
                        nameItem.title = b.getString(R.string.remit_image_pay_history_detail_name)
                        nameItem.applyText(g.customerName)
                        b.viewModel.confirmItems.add(nameItem)
                    }

                    // The claim and contents rows are added before their text is known. They stay
                    // in place, with empty text, when the selected payment cannot be found.
                    val claimItem = ConfirmItem()
                    claimItem.title = b.getString(R.string.remit_image_pay_history_detail_claim_number)
                    b.viewModel.confirmItems.add(claimItem)

                    val contentsItem = ConfirmItem()
                    contentsItem.title = b.getString(R.string.remit_image_pay_history_detail_payment_contents)
                    b.viewModel.confirmItems.add(contentsItem)

                    // The guard needs a non-empty list, a non-empty selectedNumber, and a list
                    // size greater than the number minus one. For example, size 3 accepts "3",
                    // since 3 > 2, but rejects "4".
                    if (!g.privatePaymentList.isNullOrEmpty() && g.selectedNumber.isNotEmpty()
                        && g.privatePaymentList.size > NumberFormatUtil.toIntValue(g.selectedNumber) - 1) {
                        claimItem.applyText(
                            (ListUtil.getByNumber(g.selectedNumber, 1, g.privatePaymentList) as PrivatePaymentItem).claimNumber)
                        contentsItem.applyText(
                            if ((ListUtil.getByNumber(g.selectedNumber, 1, g.privatePaymentList) as PrivatePaymentItem).displayContent.isEmpty())
                                (ListUtil.getByNumber(g.selectedNumber, 1, g.privatePaymentList) as PrivatePaymentItem).content
                            else (ListUtil.getByNumber(g.selectedNumber, 1, g.privatePaymentList) as PrivatePaymentItem).displayContent)
                    }

                    if (g.contentDetailDisplay.isNotEmpty()) {
                        val detailItem = ConfirmItem()
                        detailItem.title = b.getString(R.string.remit_image_pay_history_detail_payment_contents_detail)
                        detailItem.applyText(g.contentDetailDisplay)
                        b.viewModel.confirmItems.add(detailItem)
                    } else if (g.contentDetail.isNotEmpty()) {
                        val detailItem = ConfirmItem()
                        detailItem.title = b.getString(R.string.remit_image_pay_history_detail_payment_contents_detail)
                        detailItem.applyText(g.contentDetail)
                        b.viewModel.confirmItems.add(detailItem)
                    }

                    b.viewModel.paymentAmountText.value = NumberFormatUtil.formatYen(NumberFormatUtil.toLongValue(g.paymentAmount))
                    b.viewModel.feeText.value = NumberFormatUtil.formatYen(NumberFormatUtil.toLongValue(g.fee))
                    // totalAmount is shown as stored, while the payment amount and fee are parsed
                    // and formatted as yen.
                    b.viewModel.totalAmountText.value = g.totalAmount

                    if (!g.privatePaymentList.isNullOrEmpty() && g.selectedNumber.isNotEmpty()
                        && g.privatePaymentList.size > NumberFormatUtil.toIntValue(g.selectedNumber) - 1) {
                        // The option amount and extra charge rows appear only when their flag
                        // equals YesNo.YES. Their amounts are formatted as yen with all spaces
                        // removed. If the selection guard fails, both visibility flags keep their
                        // earlier values.
                        if ((ListUtil.getByNumber(g.selectedNumber, 1, g.privatePaymentList) as PrivatePaymentItem).optionFlag == YesNo.YES.code) {
                            b.viewModel.isOptionAmountVisible.value = true
                            b.viewModel.optionAmountText.value =
                                (NumberFormatUtil.formatYen(NumberFormatUtil.toLongValue(
                                    (ListUtil.getByNumber(g.selectedNumber, 1, g.privatePaymentList) as PrivatePaymentItem).optionAmount))
                                    .replace(" ", ""))
                        } else {
                            b.viewModel.isOptionAmountVisible.value = false
                        }

                        if ((ListUtil.getByNumber(g.selectedNumber, 1, g.privatePaymentList) as PrivatePaymentItem).extraFlag == YesNo.YES.code) {
                            b.viewModel.isExtraChargeVisible.value = true
                            b.viewModel.extraChargeText.value =
                                (NumberFormatUtil.formatYen(NumberFormatUtil.toLongValue(
                                    (ListUtil.getByNumber(g.selectedNumber, 1, g.privatePaymentList) as PrivatePaymentItem).extraAmount))
                                    .replace(" ", ""))
                        } else {
                            b.viewModel.isExtraChargeVisible.value = false
                        }
                    }

                }
                // Local-government payments use the payment number label instead of the customer
                // number and add an identification number row. They show no option amount.
                PayeeType.LOCAL_GOVERNMENT.code -> {
                    Popinfo.trackEvent(b.context, "payEazyConfirmIntentLocalPublicBody.display", null)
                    val organizationItem = ConfirmItem()
                    organizationItem.title = b.getString(R.string.lbl_storage_organization_number_text)
                    organizationItem.value = g.organizationNumber.substring(0, 5)
                    b.viewModel.confirmItems.add(organizationItem)

                    val payeeItem = ConfirmItem()
                    payeeItem.title = b.getString(R.string.remit_image_pay_history_detail_ahead)
                    payeeItem.applyText(if (g.payeeDisplayName.isEmpty()) g.payeeName else g.payeeDisplayName)
                    b.viewModel.confirmItems.add(payeeItem)

                    val numberItem = ConfirmItem()
                    numberItem.title = b.getString(R.string.remit_image_pay_history_detail_payment_number)
                    numberItem.applyText(g.customerNumber)
                    b.viewModel.confirmItems.add(numberItem)

                    if (g.customerDisplayName.isNotEmpty()) {
                        val nameItem = ConfirmItem()
                        nameItem.title = b.getString(R.string.remit_image_pay_history_detail_name)
                        nameItem.applyText(g.customerDisplayName)
                        b.viewModel.confirmItems.add(nameItem)
                    } else if (g.customerName.isNotEmpty()) {
                        val nameItem = ConfirmItem()
                        nameItem.title = b.getString(R.string.remit_image_pay_history_detail_name)
                        nameItem.applyText(g.customerName)
                        b.viewModel.confirmItems.add(nameItem)
                    }

                    val identificationItem = ConfirmItem()
                    identificationItem.title = b.getString(R.string.remit_image_pay_history_detail_identification_number)
                    b.viewModel.confirmItems.add(identificationItem)

                    val contentsItem = ConfirmItem()
                    contentsItem.title = b.getString(R.string.remit_image_pay_history_detail_payment_contents)
                    b.viewModel.confirmItems.add(contentsItem)

                    if (!g.localPaymentList.isNullOrEmpty() && g.selectedNumber.isNotEmpty()
                        && g.localPaymentList.size > NumberFormatUtil.toIntValue(g.selectedNumber) - 1) {
                        identificationItem.applyText(
                            (ListUtil.getByNumber(g.selectedNumber, 1, g.localPaymentList) as LocalPaymentItem).identificationNumber)
                        contentsItem.applyText(
                            if ((ListUtil.getByNumber(g.selectedNumber, 1, g.localPaymentList) as LocalPaymentItem).displayContent.isEmpty())
                                (ListUtil.getByNumber(g.selectedNumber, 1, g.localPaymentList) as LocalPaymentItem).content
                            else (ListUtil.getByNumber(g.selectedNumber, 1, g.localPaymentList) as LocalPaymentItem).displayContent)
                    }

                    if (g.contentDetailDisplay.isNotEmpty()) {
                        val detailItem = ConfirmItem()
                        detailItem.title = b.getString(R.string.remit_image_pay_history_detail_payment_contents_detail)
                        detailItem.applyText(g.contentDetailDisplay)
                        b.viewModel.confirmItems.add(detailItem)
                    } else if (g.contentDetail.isNotEmpty()) {
                        val detailItem = ConfirmItem()
                        detailItem.title = b.getString(R.string.remit_image_pay_history_detail_payment_contents_detail)
                        detailItem.applyText(g.contentDetail)
                        b.viewModel.confirmItems.add(detailItem)
                    }

                    b.viewModel.paymentAmountText.value = NumberFormatUtil.formatYen(NumberFormatUtil.toLongValue(g.paymentAmount))
                    b.viewModel.feeText.value = NumberFormatUtil.formatYen(NumberFormatUtil.toLongValue(g.fee))
                    b.viewModel.totalAmountText.value = g.totalAmount

                    // The extra charge is considered only when the input method is not manual
                    // input. After manual input, isExtraChargeVisible keeps its earlier value.
                    if (g.inputMethod != InputMethodType.MANUAL_INPUT.code) {
                        if (!g.localPaymentList.isNullOrEmpty() && g.selectedNumber.isNotEmpty()
                            && g.localPaymentList.size > NumberFormatUtil.toIntValue(g.selectedNumber) - 1) {
                            if ((ListUtil.getByNumber(g.selectedNumber, 1, g.localPaymentList) as LocalPaymentItem).extraFlag == YesNo.YES.code) {
                                b.viewModel.isExtraChargeVisible.value = true
                                b.viewModel.extraChargeText.value =
                                    (NumberFormatUtil.formatYen(NumberFormatUtil.toLongValue(
                                        (ListUtil.getByNumber(g.selectedNumber, 1, g.localPaymentList) as LocalPaymentItem).extraAmount))
                                        .replace(" ", ""))
                            } else {
                                b.viewModel.isExtraChargeVisible.value = false
                            }
                        }
                    }

                }
                else -> {
                    // Treasury funds, and any other payee code, take all payment details from the
                    // first treasury entry. The payee row is shown only when that entry's display
                    // pattern is not DISPLAY_PATTERN_TWO, and an empty list omits it.
                    Popinfo.trackEvent(b.context, "payEazyConfirmIntentTreasuryFunds.display", null)
                    val organizationItem = ConfirmItem()
                    organizationItem.title = b.getString(R.string.lbl_storage_organization_number_text)
                    organizationItem.value = g.organizationNumber.substring(0, 5)
                    b.viewModel.confirmItems.add(organizationItem)

                    if (!g.treasuryPaymentList.isNullOrEmpty()
                        && g.treasuryPaymentList[0].displayPattern != DisplayPattern.DISPLAY_PATTERN_TWO.code) {
                        val payeeItem = ConfirmItem()
                        payeeItem.title = b.getString(R.string.remit_image_pay_history_detail_ahead)
                        payeeItem.applyText(if (g.payeeDisplayName.isEmpty()) g.payeeName else g.payeeDisplayName)
                        b.viewModel.confirmItems.add(payeeItem)
                    }

                    val numberItem = ConfirmItem()
                    numberItem.title = b.getString(R.string.remit_image_pay_history_detail_payment_number)
                    numberItem.applyText(g.customerNumber)
                    b.viewModel.confirmItems.add(numberItem)

                    if (g.customerDisplayName.isNotEmpty()) {
                        val nameItem = ConfirmItem()
                        nameItem.title = b.getString(R.string.remit_image_pay_history_detail_name)
                        nameItem.applyText(g.customerDisplayName)
                        b.viewModel.confirmItems.add(nameItem)
                    } else if (g.customerName.isNotEmpty()) {
                        val nameItem = ConfirmItem()
                        nameItem.title = b.getString(R.string.remit_image_pay_history_detail_name)
                        nameItem.applyText(g.customerName)
                        b.viewModel.confirmItems.add(nameItem)
                    }

                    val contentsItem = ConfirmItem()
                    contentsItem.title = b.getString(R.string.remit_image_pay_history_detail_payment_contents)
                    // The contents row is always added, with empty text when there is no treasury
                    // entry.
                    if (!g.treasuryPaymentList.isNullOrEmpty()) {
                        contentsItem.applyText(if (g.treasuryPaymentList[0].displayContent.isEmpty())
                            g.treasuryPaymentList[0].content
                        else g.treasuryPaymentList[0].displayContent)
                    }
                    b.viewModel.confirmItems.add(contentsItem)

                    b.viewModel.paymentAmountText.value = NumberFormatUtil.formatYen(NumberFormatUtil.toLongValue(g.paymentAmount))
                    b.viewModel.feeText.value = NumberFormatUtil.formatYen(NumberFormatUtil.toLongValue(g.fee))
                    b.viewModel.totalAmountText.value = g.totalAmount

                    // Both extra charge rows depend on the first entry's display pattern not
                    // equalling the MANUAL_INPUT code. Each row then follows its own YES flag, and
                    // the amounts lose their spaces as above.
                    if (!g.treasuryPaymentList.isNullOrEmpty()
                        && g.treasuryPaymentList[0].displayPattern != DisplayPattern.MANUAL_INPUT.code) {

                        if (g.treasuryPaymentList[0].extraFlag == YesNo.YES.code) {
                            b.viewModel.isExtraChargeVisible.value = true
                            b.viewModel.extraChargeText.value =
                                (NumberFormatUtil.formatYen(NumberFormatUtil.toLongValue(
                                    g.treasuryPaymentList[0].extraAmount))
                                    .replace(" ", ""))
                        } else {
                            b.viewModel.isExtraChargeVisible.value = false
                        }

                        if (g.treasuryPaymentList[0].secondExtraFlag == YesNo.YES.code) {
                            b.viewModel.isSecondExtraChargeVisible.value = true
                            b.viewModel.secondExtraChargeText.value =
                                (NumberFormatUtil.formatYen(NumberFormatUtil.toLongValue(
                                    g.treasuryPaymentList[0].secondExtraAmount))
                                    .replace(" ", ""))
                        } else {
                            b.viewModel.isSecondExtraChargeVisible.value = false
                        }
                    }
                }
            }

            // The adapter is bound only after every row has been added. isDisplayed and isLoaded
            // are set last, so anything observing them sees a complete list.
            b.mRecyclerView.adapter = ConfirmItemAdapter(b.viewModel.confirmItems as ArrayList<ConfirmItem>)
            b.mRecyclerView.layoutManager = LinearLayoutManager(b.context)
            b.mRecyclerView.adapter!!.notifyDataSetChanged()
            b.viewModel.isDisplayed.value = true
            b.viewModel.isLoaded = true
        }
    }

    /**
     * Marks a history entry as registered on true. The enabled flag is cleared with postValue,
     * which applies later on the main thread. The label then reads register_finish, the register
     * button is hidden and the check mark is shown.
     */
    private fun updateHistoryDetail(livedata: Any?) {
        val b = target as RemitHistoryDetailFragment
        val bo = livedata as Boolean
        if (bo) {
            b.mViewModel.isEnabled.postValue(false)
            b.mBinding.registerRemittanceAccountLabel.text = (b.getString(R.string.register_finish))
            b.mBinding.buttonRegistrationComplete.visibility = View.GONE
            b.mBinding.registerCompleteCheckMark.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the payment history on true. A null or empty list shows the empty layout, and a
     * non-empty list gets a new adapter. The content layout is made visible in all three cases,
     * and isLoaded is set last.
     */
    private fun updateHistoryList(livedata: Any?) {
        val b = target as RemitHistoryListPaymentHistoryFragment
        val bo = livedata as Boolean
        if (bo) {
            if (b.mViewModel.paymentHistoryList.value != null) {
                if ((b.mViewModel.paymentHistoryList.value as List<*>).isNotEmpty()) {
                    b.binding.layoutList.visibility = View.VISIBLE
                    b.mRecyclerView.adapter = PaymentHistoryAdapter(
                        b.mViewModel.paymentHistoryList.value as List<Nothing>, b)
                    b.mRecyclerView.adapter!!.notifyDataSetChanged()
                    b.binding.layoutContent.visibility = View.VISIBLE
                    b.binding.layoutEmpty.visibility = View.GONE
                } else {
                    b.binding.layoutContent.visibility = View.VISIBLE
                    b.binding.layoutList.visibility = View.GONE
                    b.binding.layoutEmpty.visibility = View.VISIBLE
                }
            } else {
                b.binding.layoutContent.visibility = View.VISIBLE
                b.binding.layoutList.visibility = View.GONE
                b.binding.layoutEmpty.visibility = View.VISIBLE
            }
            b.mViewModel.isLoaded.value = true
        }
    }

    /**
     * Shows the history to pick a remittance from, on true. The progress handler's onSkip runs
     * first on every true emission. A non-empty list shows the list and header and binds a new
     * adapter. An empty list shows the empty layout instead.
     */
    private fun updateSelectFromHistory(livedata: Any?) {
        val b = target as RemitSelectFromHistoryListFragment
        val bo = livedata as Boolean
        if (bo) {
            Handlers.remitProgressHandler.onSkip()
            if (b.viewModel.historyList.isNotEmpty()) {
                if (b.viewModel.historyList.size >0) {
                    b.binding.rvHistory.visibility = View.VISIBLE
                    b.binding.layoutHeader.visibility = View.VISIBLE
                    b.binding.layoutEmpty.visibility = View.GONE

                    b.binding.recyclerView.adapter =
                        RemitHistorySelectAdapter(b.viewModel.historyList,b)
                    b.binding.rvHistory.adapter?.notifyDataSetChanged()
                }
            } else {
                b.binding.layoutEmpty.visibility = View.VISIBLE
                b.binding.rvHistory.visibility = View.GONE
                b.binding.layoutHeader.visibility = View.GONE
            }
        }
    }

}

// Kind 12 is the usage tab of the time deposit list (DepositUseStateListFragment creates it): its
// shown rows and whether the sort header is in use.
private val MortgageDepositListViewModel.depositList get() = usageDisplayList
/**
 * Sorting counts as enabled only when sortMenuVisible returns true. False and null both turn off
 * the sort restyling in kind 12.
 */
private val MortgageDepositListViewModel.sortEnabled get() = sortMenuVisible.get() == true
// Kinds 6 and 9 are the expense and income graph pages' data observers (graphData): the bars are
// redrawn from the list (BaseGraphFragment.showBars).
private fun app.home.callbacks.BaseGraphFragment.updateList(list: List<app.balance.model.BalanceEntry>) = showBars(list)
