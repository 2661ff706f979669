/*
 * Routes LiveData emissions to many unrelated screens through one Observer class whose constructor
 * pairs a target object with an integer type code. onChanged switches on that code, casts the
 * target and the emitted value to what the branch expects, then updates bindings, view-model
 * fields, dialogs or navigation. Types 15, 16 and 18 to 28 go to private handlers, and any code
 * outside 0 to 28 goes to the payment-history image handler. The private extensions at the end
 * give binding, view-model and response members the role names the handlers use. Apart from target
 * and type the class keeps no state, but branches read and write shared objects such as
 * ClickDebouncer and the AccountInfoCache session.
 */
package app.dispatch3

import aboutapp.onClickPolicyCoroutine as onPrivacyPolicyOpened
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.b_2
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.databinding.DataBindingUtil
import overdraft.databinding.FragmentOverdraftDetaillListBinding
import constants.UsageStatus as AccountUsageState
import constants.OverdraftStatus as DelayStatus
import constants.AccountStatus as LoanUsageFlag
import app.remit.model.PurposeType as RemitPurpose
import app.remit.status.ServiceStatus
import app.query.SortOrder
import constants.UsageStatus as UsageFlag
import app.api.request2.ApiResponse
import app.bank.info.AccountInfoCache
import app.bank.info.MortgageDepositInfo
import app.detail.ContractInfoAdapter
import app.detail.NewDepositFixedTermAdapter
import app.dialog2.BaseFragment
import app.dialog2.LoadingDialog
import app.dialog2.NavigationHelper
import app.download.ProgressDialog
import app.remit.handlers.PublicMoneyQRScanDialogListener
import app.remit.ui.DeclarationConfirmAdapter
import app.remit.ui.PurposeSelectAdapter
import app.remit.ui.ResidentDeclarationAdapter
import app.remit.ui.ResidentDeclarationWrapAdapter
import app.remit.ui.PurposeItem
import app.remit.ui.OptionItem
import app.binding.FelNonResidentConfirmBinding
import app.bank.info.RunningInfo
import app.overdraft.ui.AccountFragmentBase as TabPageFragment
import app.ui.widgets.OverdraftDetailAdapter as TabPageAdapter
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.viewmodel.OverdraftDetailListViewModel
import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import app.text.format.FormatUtils
import app.text.format.TagSpanHelper
import debounce.ClickDebouncer
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.MainActivity
import app.banking.main.bottomNavigationView
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressSearchFragment
import jp.pellazo.jp_bank.dc.bankingapp.api.model.ContentHtml
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetOrdinaryInPaymentTransactionsImageResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostPublicMoneyQRPaymentInquiryResponse
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMReduceMaxAmountFragment
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AssetManagementTopFragment
import app.binding2.AssetManagementTopBinding
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsLoanDetailResponse
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.BalanceGraphFragment
import jp.pellazo.jp_bank.dc.bankingapp.menu.ui.AboutAppListFragment
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositAmountInputFragment
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositListFragment
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageNewDepositFixedTermFragment
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageNewDepositFragment
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgagePaybackFinishFragment
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageDepositListViewModel
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaPasswordFragment
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.data.OverdraftTopParameter
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.OverdraftDetailListFragment
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.OverdraftTopFragment
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.ReturnConfirmInputFragment
import jp.pellazo.jp_bank.dc.bankingapp.pincode.ui.PinCodeFragment
import jp.pellazo.jp_bank.dc.bankingapp.pincode.viewmodel.PinCodeViewModel
import app.pattern.checkPinCode
import jp.pellazo.jp_bank.dc.bankingapp.register.viewmodel.RegisterViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.CIGPaymentImageParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclaration1Fragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclaration2Fragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclaration3Fragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclarationConfirmFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclarationErrorFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.FELNonResidentDeclarationConfirmViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.FELNonResidentDeclarationErrorViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferInputGovmentFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferReceptionFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRScanFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.PublicMoneyQRScanViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPPageTransferReceptionViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPPageTransferInputGovmentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitCommonPayHistoryDetailFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitCommonPayHistoryDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mortgage.callbacks.MortgageDepositContractListFragment
import mortgage.callbacks.NewDepositFixedAmountListFragment
import ui.UtilDialogFragment

/**
 * Each instance serves one branch, fixed by type at construction. target must be the object that
 * branch casts to (a function, MainActivity, a fragment, a dialog or a view model), or the first
 * cast throws ClassCastException.
 */
class LiveDataObserver(
    val target: Any,
    val type: Int
) : Observer<Any?> {

    /**
     * Runs on every emission of the observed LiveData. Null is passed on by type 0, ignored by 3,
     * 6, 14, 28 and the fallback, and handed to a coroutine by 19. Every other branch unwraps with
     * !! or casts to a non-null type, so a null emission throws there.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // The cast is unchecked because the function's parameter type is erased at
                // runtime; only a one-argument function shape is verified, and the value, null
                // included, is forwarded unchanged.
                @Suppress("UNCHECKED_CAST") val cb = target as (Any?) -> Unit
                cb(value)
            }
            1 -> {
                val activity = target as MainActivity
                val navIndex = value as Int?
                val menu = activity.bottomNavigationView.menu
                // Menu.getItem takes a position among the menu's items, so the emitted index must
                // be non-null and lie within the bottom navigation menu's item count.
                val menuItem = menu.getItem(navIndex!!)
                // This branch sets only the item's checked state; it makes no navigation call of
                // its own.
                menuItem.isChecked = true
            }
            2 -> {
                val fragment = target as AddressSearchFragment
                // A negative index is ignored entirely: no event is logged and the debounce
                // timestamp is not touched. A null index throws at the !! that follows.
                val index = value as Int?
                if (index!! >= 0) {
                    // Ignore taps that follow the previous one within 200 ms
                    var isDebounced = false
                    // lastClickTime is a field of the ClickDebouncer object, not of this fragment,
                    // so any other code that updates it affects this check too. Example: a stored
                    // time of 10,000 ms and a tap at 10,150 ms give 150 < 200, so the tap is
                    // dropped and 10,000 stays stored; a tap at 10,200 passes and stores 10,200.
                    if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 200L) {
                        ClickDebouncer.lastClickTime = System.currentTimeMillis()
                    } else {
                        isDebounced = true
                    }
                    if (!isDebounced) {
                        // The analytics event and the isAddressSelected write happen only for
                        // accepted taps; a dropped tap leaves both untouched.
                        fragment.analyticsHelper.logEvent("AddressSearchFragment", "cell_primary_address_select")
                        fragment.viewModel.isAddressSelected.value = true
                    }
                }
            }
            3 -> {
                val fragment = target as ATMReduceMaxAmountFragment
                // A null response, one that reports an error or one without data ends the branch,
                // so no toast is shown and the screen does not change.
                val response = value as ApiResponse?
                if (response == null || response.hasError() || response.data == null) return
                val message = fragment.getString(R.string.toast_content)
                // activity!! throws if the fragment is no longer attached, so the toast needs the
                // fragment to still have its activity.
                val context = fragment.activity!!
                // The toast shows a custom inflated layout rather than plain text;
                // lbl_account_deleted_text is the view that receives the toast_content string.
                val toastView = LayoutInflater.from(context).inflate(R.layout.layout_toast, null)
                val textView = toastView.findViewById<TextView>(R.id.lbl_account_deleted_text)
                textView.text = message
                val toast = Toast(context)
                // TOP combined with FILL_HORIZONTAL places the toast at the top edge and stretches
                // it across the width; the zero offsets keep it flush.
                toast.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 0)
                toast.duration = Toast.LENGTH_LONG
                toast.view = toastView
                toast.show()
                // The toast is shown before navigating, and the navigate call passes an empty
                // Bundle with no NavOptions.
                val nav = NavigationHelper.from(fragment)
                val args = Bundle()
                nav.navController.navigate(R.id.action_atmReduceMaxAmountFragment_replace, args, null)
                // The scroll container is reset to the top after the navigate call.
                fragment.mBinding.scrollContainer.scrollTo(0, 0)
            }
            4 -> {
                val fragment = target as BaseFragment
                val isLoading = value as Boolean?
                if (isLoading!!) {
                    // At most one loading dialog per fragment is kept through the nullable
                    // loadingDialog field: a true while one exists does nothing, and a false with
                    // none does nothing. Example: true, true, false creates and shows one dialog,
                    // skips the second true, then dismisses it.
                    if (fragment.loadingDialog == null) {
                        fragment.loadingDialog = LoadingDialog.Builder.create(fragment.requireContext())
                            .also { it.showLoading() }
                    }
                } else {
                    fragment.loadingDialog?.let { dialog ->
                        dialog.dismissLoading()
                        // Clearing the field is what lets the next true build and show a fresh
                        // dialog instead of being skipped.
                        fragment.loadingDialog = null
                    }
                }
            }
            5 -> {
                val fragment = target as AssetManagementTopFragment
                // A false value ends the branch before anything is read; null throws at the !!.
                val isUpdate = value as Boolean?
                if (!isUpdate!!) return
                val vm = fragment.mViewModel
                // With no selected account nothing below runs, so every view keeps its previous
                // text.
                if (vm.selectedAccount == null) return
                vm.loadingState2.value = false

                // Maps the account type code to a label: "1" gives account_type_standard_asset,
                // "4" gives account_type_standard_saving, and any other code, null included, gives
                // account_type_unknown. The label goes to balanceText, while the amount itself
                // goes to titleText below.
                vm.balanceText.set(
                    when (vm.selectedAccount?.accountTypeCode) {
                        "1" -> fragment.getString(R.string.account_type_standard_asset)
                        "4" -> fragment.getString(R.string.account_type_standard_saving)
                        else -> fragment.getString(R.string.account_type_unknown)
                    }
                )

                val binding = fragment.mBinding
                val balanceAccount = vm.selectedAccount
                binding.titleText.text = if (balanceAccount != null) {
                    FormatUtils.formatSignedYenSpan(balanceAccount.currentBalance, 0.875f)
                } else {
                    "¥ ---"
                }
                // toString on the nullable result yields the text "null" when a field is absent,
                // and that string is what formatDateTime receives, with yyyy.MM.dd HH:mm as the
                // output pattern.
                val date = (vm.selectedAccount?.baseDate).toString()
                val time = (vm.selectedAccount?.baseTime).toString()
                binding.headerText.text = DateUtils.formatDateTime(date, time, "yyyy.MM.dd HH:mm").toString()
                // A jpbankDirectPlusUtilizationFlag of "1" selects the dortaRia label; any other
                // value, null included, selects withPassbook.
                vm.overdraftText.set(
                    when (vm.selectedAccount?.jpbankDirectPlusUtilizationFlag) {
                        "1" -> fragment.getString(R.string.dortaRia)
                        else -> fragment.getString(R.string.withPassbook)
                    }
                )

                val investAmount = vm.selectedAccount?.investmentAmount
                val mortgageFlag = vm.selectedAccount?.mortgageUtilizationFlag
                // The funds row shows when the mortgage flag differs from UNUSED's code and
                // investmentAmount, which reads the account's depositAmountSum, is present. A null
                // flag is not equal to UNUSED's code, so it passes too; a null amount hides the
                // row whatever the flag.
                if (mortgageFlag != AccountUsageState.UNUSED.code && investAmount != null) {
                    vm.isFundsVisible.set(true)
                    binding.dateText.text = FormatUtils.formatYenSmallSymbol(investAmount)
                    val mortgageBaseDate = vm.selectedAccount?.mortgageBaseDate
                    val mortgageBaseTime = vm.selectedAccount?.mortgageBaseTime
                    // The mortgage timestamp needs both date and time non-empty; if either is null
                    // or empty the fixed placeholder is shown instead of a partial value.
                    if (!mortgageBaseDate.isNullOrEmpty() && !mortgageBaseTime.isNullOrEmpty()) {
                        val baseDate = (vm.selectedAccount?.mortgageBaseDate).toString()
                        val baseTime = (vm.selectedAccount?.mortgageBaseTime).toString()
                        binding.changeText.text =
                            DateUtils.formatDateTime(baseDate, baseTime, "yyyy.MM.dd HH:mm").toString()
                    } else {
                        binding.changeText.text = "----.--.-- --:--"
                    }
                } else {
                    vm.isFundsVisible.set(false)
                }

                val investFlag = vm.selectedAccount?.investmentTrustUtilizationFlag
                // isLoanVisible follows the investment-trust flag, not the overdraft flag: it is
                // true only when that flag equals UsageFlag.USED's code.
                vm.isLoanVisible.set(investFlag == UsageFlag.USED.code)
                // The valuation figures are refreshed only when the trust is used and
                // isFundsLoginNeeded holds exactly true; false or null leaves amountText,
                // yearText, changeValue and balanceLabel as they were.
                if (vm.selectedAccount?.investmentTrustUtilizationFlag == UsageFlag.USED.code &&
                    vm.isFundsLoginNeeded.get() == true
                ) {
                    val investDate = (vm.selectedAccount?.investmentBaseDate).toString()
                    // investmentBaseDate is read with the yyyy-MM-dd pattern and rewritten as
                    // yyyy.MM.dd.
                    binding.amountText.text = DateUtils.formatParsedDate(investDate, "yyyy-MM-dd", "yyyy.MM.dd")
                    val totalAmount = vm.selectedAccount?.ratingAmountTotal
                    val formattedLoan = when {
                        // ratingAmountTotal is text, so it is parsed with parseLongSafely before
                        // formatting; a null total shows the placeholder.
                        totalAmount != null -> FormatUtils.formatYenSmallSymbol(FormatUtils.parseLongSafely(totalAmount))
                        else -> "¥ ---"
                    }
                    binding.yearText.text = formattedLoan
                    val profitLoss = vm.selectedAccount?.ratingProfitLossTotal
                    if (profitLoss != null) {
                        // Magnitude and sign go to separate views: for a profitLoss of -1500,
                        // changeValue gets formatGroupedCount(1500) and balanceLabel gets "-";
                        // zero or a positive value gets "+".
                        binding.changeValue.text = FormatUtils.formatGroupedCount(Math.abs(profitLoss.toLong()))
                        binding.balanceLabel.text = if (profitLoss.toLong() < 0L) "-" else "+"
                    } else {
                        binding.changeValue.text = "¥ ---"
                    }
                }

                val overdraftFlag = vm.selectedAccount?.overdraftUtilizationFlag
                // With the overdraft unused the section is hidden and dueDate is forced to 0L, so
                // later reads of dueDate see zero rather than null.
                if (overdraftFlag == LoanUsageFlag.UNUSED.code) {
                    vm.isOverdraftVisible.set(false)
                    vm.dueDate = 0L
                } else {
                    // Any flag other than UNUSED's code, null included, shows the section. dueDate
                    // holds the amount and overdraftDateText its label; a null dueDate puts
                    // placeholders in both views.
                    vm.isOverdraftVisible.set(true)
                    val dueAmount = vm.dueDate
                    if (dueAmount == null) {
                        binding.summaryText.text = "¥ ---"
                        binding.summaryLabel.text = "----.--.-- --:--"
                    } else {
                        binding.summaryText.text = FormatUtils.formatYenSmallSymbol(dueAmount)
                        binding.summaryLabel.text = vm.overdraftDateText
                    }
                }

                // The total is shown only when every used product has its amount available
                val showTotal = when {
                    // The conditions are tried in order and the first match wins; a missing
                    // current balance rules the total out at once.
                    vm.selectedAccount?.currentBalance == null -> false
                    // A used mortgage without its amount rules the total out; an unused or unknown
                    // mortgage flag does not.
                    vm.selectedAccount?.mortgageUtilizationFlag == AccountUsageState.USED.code &&
                        vm.selectedAccount?.investmentAmount == null -> false
                    // A used trust rules the total out only when isFundsLoginNeeded is exactly
                    // false; null there does not match. If no condition matches, the last arm
                    // allows the total unless the overdraft is used with a null dueDate.
                    vm.isFundsLoginNeeded.get() == false &&
                        vm.selectedAccount?.investmentTrustUtilizationFlag == UsageFlag.USED.code -> false
                    else -> vm.selectedAccount?.overdraftUtilizationFlag != LoanUsageFlag.USED.code ||
                        vm.dueDate != null
                }
                // Example: balance present, mortgage USED with investmentAmount 200,000, trust
                // USED with isFundsLoginNeeded true, and overdraft USED with dueDate 50,000 pass
                // every check; the last arm is true because dueDate is not null.
                if (showTotal) {
                    var overdraftDue = vm.dueDate ?: 0L
                    if (vm.selectedAccount?.overdraftUtilizationFlag == LoanUsageFlag.UNUSED.code) {
                        // An unused overdraft contributes zero even if dueDate holds an amount;
                        // otherwise a null dueDate also counts as zero.
                        overdraftDue = 0L
                    }
                    val ratingAmountTotal = vm.selectedAccount?.ratingAmountTotal
                    // ratingAmountTotal counts only when it is non-empty and the trust flag is
                    // USED. It is parsed the same way as for the valuation display above.
                    val totalAmount = if (!ratingAmountTotal.isNullOrEmpty() &&
                        vm.selectedAccount?.investmentTrustUtilizationFlag == UsageFlag.USED.code
                    ) {
                        FormatUtils.parseLongSafely(ratingAmountTotal)
                    } else {
                        0L
                    }
                    val investmentAmount = vm.selectedAccount?.investmentAmount ?: 0L
                    // The mortgage part uses the same UNUSED test as the funds row, so a null
                    // mortgage flag still adds investmentAmount when it is present.
                    val housing =
                        if (vm.selectedAccount?.mortgageUtilizationFlag == AccountUsageState.UNUSED.code) 0L else investmentAmount
                    val balance = vm.selectedAccount?.currentBalance ?: 0L
                    // Example: balance 500,000, housing 200,000, trust total 300,000 and overdraft
                    // 50,000 give 500,000 + 200,000 + 300,000 - 50,000 = 950,000.
                    val total = balance + housing + totalAmount - overdraftDue
                    binding.footerLabel.text = FormatUtils.formatSignedYenSpan(total, 0.795f)
                    // listLayout is hidden while a total is shown and made visible in the
                    // placeholder case.
                    binding.listLayout.visibility = View.GONE
                } else {
                    val balance = SpannableStringBuilder("¥ ---")
                    // The span runs from index 0 to 5, the whole five-character "¥ ---", with the
                    // same 0.795f value that formatSignedYenSpan receives for a computed total.
                    balance.setSpan(RelativeSizeSpan(0.795f), 0, 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    binding.footerLabel.text = balance
                    binding.listLayout.visibility = View.VISIBLE
                }
            }
            6 -> {
                val fragment = target as BalanceGraphFragment
                // A null selection is ignored. Otherwise the navigation state is refreshed first,
                // then the current year is stored in ClickDebouncer.graphYear, a field outside
                // this fragment; year.value must be non-null and convertible with toInt.
                val selectedIndex = value as Int?
                if (selectedIndex != null) {
                    fragment.viewModel.updateNavigationState()
                    ClickDebouncer.graphYear = fragment.viewModel.year.value!!.toInt()
                }
            }
            7 -> {
                // Only true dismisses the progress dialog; false leaves it showing and null
                // throws.
                val dialog = target as ProgressDialog
                val isDownloadComplete = value as Boolean?
                if (isDownloadComplete!!) dialog.dismiss()
            }
            8 -> {
                val fragment = target as AboutAppListFragment
                // The cast is to a non-null ContentHtml, so a null emission throws here before
                // anything runs.
                val htmlContent = value as ContentHtml
                // onPrivacyPolicyOpened is launched on the main dispatcher for every emission,
                // including one with empty contents; launch returns at once, so the contents check
                // below does not wait for it.
                CoroutineScope(Dispatchers.Main).launch { onPrivacyPolicyOpened() }
                // Only non-empty contents open the web view fragment, titled with
                // about_privacy_policy and given the HTML together with PRIVACY_POLICY_URL.
                if (htmlContent.contents.isNotEmpty()) {
                    val title = fragment.getString(R.string.about_privacy_policy)
                    fragment.showWebViewFragment(title, htmlContent.contents, ApiEndpoint.PRIVACY_POLICY_URL)
                }
            }
            9 -> {
                val fragment = target as MortgageDepositAmountInputFragment
                val nextButton = fragment.mNextBtn
                // The emitted Boolean becomes the next button's enabled state directly; null
                // throws.
                nextButton.isEnabled = (value as Boolean?)!!
            }
            10 -> {
                val fragment = target as MortgageDepositContractListFragment
                val isEmptyState = value as Boolean?
                if (isEmptyState!!) {
                    // A true value styles only amountText and iconRefresh and skips the
                    // sort-column styling, so the other columns keep whatever styling they had.
                    fragment.mBinding.run {
                        amountText.typeface = Typeface.DEFAULT_BOLD
                        amountText.setTextColor(ContextCompat.getColor(fragment.activity!!, R.color.colorPrimary))
                        iconRefresh.setImageResource(2131231143)
                    }
                } else {
                    // On false the column styling runs only when isSortAvailable, which needs
                    // sortMenuVisible to hold exactly true.
                    if (fragment.mViewModel.isSortAvailable) {
                        // Each arm makes its own column bold in colorPrimary and the other columns
                        // regular in text_color_sort_title, gives the other columns' icons one
                        // shared resource, and picks the active column's icon by whether its order
                        // is DESCENDING; any other order, null included, takes the second
                        // resource. A null sortField falls to the empty else and changes nothing.
                        when (fragment.mViewModel.sortField.value) {
                            // CONTRACT's active pair is titleText with iconBack, ordered by
                            // contractOrder.
                            MortgageDepositListViewModel.SortField.CONTRACT -> {
                                fragment.mBinding.run {
                                    amountText.typeface = Typeface.DEFAULT
                                    balanceText.typeface = Typeface.DEFAULT
                                    emptyText.typeface = Typeface.DEFAULT
                                    titleText.typeface = Typeface.DEFAULT_BOLD
                                    amountText.setTextColor(ContextCompat.getColor(fragment.activity!!, R.color.text_color_sort_title))
                                    balanceText.setTextColor(ContextCompat.getColor(fragment.activity!!, R.color.text_color_sort_title))
                                    emptyText.setTextColor(ContextCompat.getColor(fragment.activity!!, R.color.text_color_sort_title))
                                    titleText.setTextColor(ContextCompat.getColor(fragment.activity!!, R.color.colorPrimary))
                                    iconInfo.setImageResource(2131230854)
                                    iconRefresh.setImageResource(2131230854)
                                }
                                if (fragment.mViewModel.contractOrder.value == SortOrder.DESCENDING) {
                                    fragment.mBinding.iconBack.setImageResource(2131231144)
                                } else {
                                    fragment.mBinding.iconBack.setImageResource(2131231143)
                                }
                            }
                            // AMOUNT's active pair is amountText with iconRefresh, ordered by
                            // amountOrder.
                            MortgageDepositListViewModel.SortField.AMOUNT -> {
                                fragment.mBinding.run {
                                    amountText.typeface = Typeface.DEFAULT_BOLD
                                    balanceText.typeface = Typeface.DEFAULT
                                    emptyText.typeface = Typeface.DEFAULT
                                    titleText.typeface = Typeface.DEFAULT
                                    amountText.setTextColor(ContextCompat.getColor(fragment.activity!!, R.color.colorPrimary))
                                    balanceText.setTextColor(ContextCompat.getColor(fragment.activity!!, R.color.text_color_sort_title))
                                    emptyText.setTextColor(ContextCompat.getColor(fragment.activity!!, R.color.text_color_sort_title))
                                    titleText.setTextColor(ContextCompat.getColor(fragment.activity!!, R.color.text_color_sort_title))
                                    iconInfo.setImageResource(2131230854)
                                    iconBack.setImageResource(2131230854)
                                }
                                if (fragment.mViewModel.amountOrder.value == SortOrder.DESCENDING) {
                                    fragment.mBinding.iconRefresh.setImageResource(2131231144)
                                } else {
                                    fragment.mBinding.iconRefresh.setImageResource(2131231143)
                                }
                            }
                            // UTILIZATION's active pair is balanceText and emptyText with
                            // iconInfo, ordered by utilizationOrder.
                            MortgageDepositListViewModel.SortField.UTILIZATION -> {
                                fragment.mBinding.run {
                                    amountText.typeface = Typeface.DEFAULT
                                    balanceText.typeface = Typeface.DEFAULT_BOLD
                                    emptyText.typeface = Typeface.DEFAULT_BOLD
                                    titleText.typeface = Typeface.DEFAULT
                                    amountText.setTextColor(ContextCompat.getColor(fragment.activity!!, R.color.text_color_sort_title))
                                    balanceText.setTextColor(ContextCompat.getColor(fragment.activity!!, R.color.colorPrimary))
                                    emptyText.setTextColor(ContextCompat.getColor(fragment.activity!!, R.color.colorPrimary))
                                    titleText.setTextColor(ContextCompat.getColor(fragment.activity!!, R.color.text_color_sort_title))
                                    iconRefresh.setImageResource(2131230854)
                                    iconBack.setImageResource(2131230854)
                                }
                                if (fragment.mViewModel.utilizationOrder.value == SortOrder.DESCENDING) {
                                    fragment.mBinding.iconInfo.setImageResource(2131231144)
                                } else {
                                    fragment.mBinding.iconInfo.setImageResource(2131231143)
                                }
                            }
                            else -> {}
                        }
                    }
                }
                // Every emission, true or false, ends by refreshing list visibility and installing
                // a new ContractInfoAdapter over items.value, which must be non-null; the parent
                // fragment must be a MortgageDepositListFragment or the cast throws.
                fragment.updateListVisibility(fragment.mViewModel.items.value!!)
                val recyclerView = fragment.mRecyclerView
                val adapter = ContractInfoAdapter(
                    fragment.mViewModel.items.value!!,
                    fragment.parentFragment as MortgageDepositListFragment
                )
                recyclerView.adapter = adapter
                fragment.mRecyclerView.adapter?.notifyDataSetChanged()
            }
            11 -> {
                val fragment = target as NewDepositFixedAmountListFragment
                val isLoading = value as Boolean?
                if (isLoading!!) {
                    // Only true acts: the view model is marked loading, the list redraws through
                    // its current adapter, and isDataLoaded is reset to false. A false value does
                    // nothing.
                    fragment.mViewModel.isLoading = true
                    fragment.mRecyclerView.adapter?.notifyDataSetChanged()
                    fragment.mViewModel.isDataLoaded.value = false
                }
            }
            12 -> {
                val fragment = target as MortgageNewDepositFixedTermFragment
                val isSelectionMode = value as Boolean?
                if (isSelectionMode!!) {
                    // On true the fixed-term list gets a new adapter over parameterList with the
                    // parent MortgageNewDepositFragment, and rateLabel's value becomes the
                    // subtitle.
                    fragment.mViewModel.isLoading = true
                    val recyclerView = fragment.mRecyclerView
                    val adapter = NewDepositFixedTermAdapter(
                        fragment.mViewModel.parameterList,
                        fragment.parentFragment as MortgageNewDepositFragment
                    )
                    recyclerView.adapter = adapter
                    fragment.mBinding.mSubtitleText.text = fragment.mViewModel.rateLabel.value
                    val cache = AccountInfoCache.instance
                    // These two writes go to the AccountInfoCache session object, not to the
                    // fragment: the transition flag becomes an empty string and
                    // mortgageDepositInfo a fresh MortgageDepositInfo.
                    cache.session.mortgageTransitionOriginalFlag = ""
                    cache.session.mortgageDepositInfo = MortgageDepositInfo()
                    fragment.mViewModel.isDataLoaded.value = false
                }
            }
            13 -> {
                val fragment = target as MortgagePaybackFinishFragment
                val isLoadingComplete = value as Boolean?
                if (isLoadingComplete!!) {
                    // On true both lists redraw through their current adapters before the view
                    // model is marked loading and isDataLoaded is reset; false does nothing.
                    fragment.mContentRecyclerView.adapter?.notifyDataSetChanged()
                    fragment.mDetailRecyclerView.adapter?.notifyDataSetChanged()
                    fragment.mViewModel.isLoading = true
                    fragment.mViewModel.isDataLoaded.value = false
                }
            }
            14 -> {
                val fragment = target as DortaRiaPasswordFragment
                // "0" and "1" give the normal password box; "2" also writes msg_nbb_3_0_error_001
                // into accountIdField and uses the error box. Any other string or null matches
                // nothing, and "0" or "1" leave accountIdField as it was.
                val message = value as String?
                when (message) {
                    "0" -> {
                        fragment.mBinding.confirmPasswordInput.background =
                            ContextCompat.getDrawable(fragment.activity!!, R.drawable.password_text_box)
                    }
                    "1" -> {
                        fragment.mBinding.confirmPasswordInput.background =
                            ContextCompat.getDrawable(fragment.activity!!, R.drawable.password_text_box)
                    }
                    "2" -> {
                        fragment.mViewModel.accountIdField.set(fragment.getString(R.string.msg_nbb_3_0_error_001))
                        fragment.mBinding.confirmPasswordInput.background =
                            ContextCompat.getDrawable(fragment.activity!!, R.drawable.password_error_box)
                    }
                }
            }
            15 -> onOverdraftBalanceChanged(value)
            16 -> onOverdraftTopStateChanged(value)
            17 -> {
                val fragment = target as ReturnConfirmInputFragment
                val isCompleted = value as Boolean?
                if (isCompleted!!) {
                    // Navigates to the return finish screen only on true; false does nothing and
                    // null throws.
                    NavigationHelper.from(fragment)
                        .navigate(R.id.action_returnConfirmInputFragment_to_returnFinishViewFragment)
                }
            }
            18 -> onRecyclerListChanged(value)
            19 -> onPinCodeChanged(value)
            20 -> onRegisterInputChanged(value)
            21 -> onDeclaration1ListChanged(value)
            22 -> onDeclaration2ListChanged(value)
            23 -> onDeclaration3ListChanged(value)
            24 -> onDeclarationConfirmChanged(value)
            25 -> onDeclarationErrorHtmlChanged(value)
            26 -> onGovmentInputCompleted(value)
            27 -> onReceptionCompleted(value)
            28 -> onPublicMoneyQrInquiry(value)
            else -> onPayHistoryImageLoaded(value)
        }
    }

    /**
     * Shows the emitted period in the sort header, sets the previous and next arrows from the
     * selected period's place between oldest and latest, then fills detailList from periodCache or
     * asks loadDetails for that period. The view must exist and carry a
     * FragmentOverdraftDetaillListBinding, since requireView and the !! on getBinding throw
     * otherwise.
     */
    private fun onOverdraftBalanceChanged(value: Any?) {
        val fragment = target as OverdraftDetailListFragment
        val period = value as String?
        DataBindingUtil.getBinding<FragmentOverdraftDetaillListBinding>(fragment.requireView())!!.sortHeader.titleText.text = period
        val vm = fragment.mViewModel
        // Hide the previous/next arrows at the oldest and latest period
        val selected = vm.selectedPeriod.value!!.toInt()
        // Example: with oldestPeriod 1, latestPeriod 5 and a selected 1, prev becomes INVISIBLE
        // and next VISIBLE; a selected 5 flips them. INVISIBLE keeps each arrow's layout space,
        // and the values are compared as numbers after toInt.
        val oldest = vm.oldestPeriod.toInt()
        if (selected <= oldest) {
            vm.prevButtonVisibility.set(View.INVISIBLE)
        } else {
            vm.prevButtonVisibility.set(View.VISIBLE)
        }
        val current = vm.selectedPeriod.value!!.toInt()
        val latest = vm.latestPeriod.toInt()
        if (current >= latest) {
            vm.nextButtonVisibility.set(View.INVISIBLE)
        } else {
            vm.nextButtonVisibility.set(View.VISIBLE)
        }
        val detailViewModel = fragment.mViewModel
        val key = period!!
        // A null or empty cache always loads; a cache holding this period's key assigns its list
        // to detailList without loading; a cache without the key loads. A null emitted period
        // throws at the !! above before any of these.
        val cache = detailViewModel.periodCache.value
        if (cache == null || cache.isEmpty()) {
            detailViewModel.loadDetails(key)
        } else if (detailViewModel.periodCache.value!!.containsKey(key)) {
            detailViewModel.detailList.value = detailViewModel.periodCache.value!![key]
        } else {
            detailViewModel.loadDetails(key)
        }
    }

    /**
     * Acts only on true, and the loan detail must already be loaded, since it is read with !!. The
     * checks run in order and stop at the first hit: out-of-service time, a zero overdraftLimit,
     * then a DELAY status. Only when none applies does it navigate to the overdraft pager.
     */
    private fun onOverdraftTopStateChanged(value: Any?) {
        val fragment = target as OverdraftTopFragment
        val isChecked = value as Boolean?
        if (isChecked!!) {
            val response = fragment.mViewModel.loanDetail.value!!
            // Example: a contract with limit 0 during out-of-service hours shows only the
            // service-time dialog, because that test comes first.
            if (response.serviceStatus == ServiceStatus.OUT_OF_SERVICE_TIME.code) {
                val title = fragment.getString(R.string.dialog_title_over_service_time)
                val message = fragment.getString(R.string.msg_odft_0_0_error_001)
                fragment.showErrorDialog(title, message)
                // Each refusal branch restores the button background with bg_button_selector; the
                // navigation branch does not.
                fragment.updateButtonBackground(R.drawable.bg_button_selector, true)
            } else if (fragment.mViewModel.loanDetail.value!!.overdraftLimit == 0L) {
                val title = fragment.getString(R.string.dialog_title_overdraft)
                val message = fragment.getString(R.string.msg_odft_0_0_error_002)
                fragment.showErrorDialog(title, message)
                fragment.updateButtonBackground(R.drawable.bg_button_selector, true)
            } else if (fragment.mViewModel.loanDetail.value!!.delayStatus == DelayStatus.DELAY.code) {
                val title = fragment.getString(R.string.dialog_title_overdraft)
                val message = fragment.getString(R.string.msg_odft_0_0_error_003)
                fragment.showErrorDialog(title, message)
                fragment.updateButtonBackground(R.drawable.bg_button_selector, true)
            } else {
                val nav = NavigationHelper.from(fragment)
                // The pager receives an OverdraftTopParameter under the "NaviParameter" key, with
                // accountNumber written through to its accountId.
                val parameter = OverdraftTopParameter()
                parameter.accountNumber = fragment.accountNumber
                val bundle = Bundle()
                bundle.putParcelable("NaviParameter", parameter)
                nav.navigate(R.id.action_topFragment_to_overdraftPagerFragment, bundle)
            }
            // isCheckRequested goes back to false after every outcome, the navigation included.
            fragment.mViewModel.isCheckRequested.value = false
        }
    }

    /**
     * Selects the tab at the emitted index, then replaces the list's adapter with a new
     * TabPageAdapter over pageViewModel.items, passing isSelectable and the activity; items must
     * be non-null and the fragment attached.
     */
    private fun onRecyclerListChanged(value: Any?) {
        val fragment = target as TabPageFragment
        val index = value as Int?
        fragment.selectTab(index!!)
        val recyclerView = fragment.mRecyclerView
        val list = fragment.pageViewModel.items.value!!
        recyclerView.adapter = TabPageAdapter(list, fragment.isSelectable, fragment.activity!!)
        fragment.mRecyclerView.adapter?.notifyDataSetChanged()
    }

    private fun onPinCodeChanged(value: Any?) {
        val fragment = target as PinCodeFragment
        // The text shown comes from the view model's inputText, not from the emitted pin. The
        // emitted pin goes to onPinCodeEntered inside a coroutine started through fragment.launch,
        // so a null pin throws there rather than in onChanged.
        val pin = value as String?
        fragment.pinCode.text = fragment.viewModel.inputText.value
        fragment.launch { fragment.onPinCodeEntered(pin) }
    }

    private fun onRegisterInputChanged(value: Any?) {
        val viewModel = target as RegisterViewModel
        val text = value as String
        val isInputValid = viewModel.isInputValid
        // The validity flag is reset to false on every emission; only non-empty text sets it back
        // to true and runs checkInput. Example: "" leaves false; "a" writes false, then true, then
        // calls checkInput. The cast is to a non-null String, so null throws.
        isInputValid.value = false
        if (text.isNotEmpty()) {
            isInputValid.value = true
            viewModel.checkInput()
        }
    }

    /**
     * Each emission installs a new PurposeSelectAdapter over the emitted list, which must be
     * non-null, with the fragment as the adapter's second argument.
     */
    private fun onDeclaration1ListChanged(value: Any?) {
        val fragment = target as FELNonResidentDeclaration1Fragment
        @Suppress("UNCHECKED_CAST") val list = value as List<PurposeItem>?
        val recyclerView = fragment.mRecyclerView
        recyclerView.adapter = PurposeSelectAdapter(list!!, fragment)
        fragment.mRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Same pattern as type 21, with ResidentDeclarationAdapter over OptionItem entries.
     */
    private fun onDeclaration2ListChanged(value: Any?) {
        val fragment = target as FELNonResidentDeclaration2Fragment
        @Suppress("UNCHECKED_CAST") val list = value as List<OptionItem>?
        val recyclerView = fragment.mRecyclerView
        recyclerView.adapter = ResidentDeclarationAdapter(list!!, fragment)
        fragment.mRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Same pattern again, with ResidentDeclarationWrapAdapter over OptionItem entries.
     */
    private fun onDeclaration3ListChanged(value: Any?) {
        val fragment = target as FELNonResidentDeclaration3Fragment
        @Suppress("UNCHECKED_CAST") val list = value as List<OptionItem>?
        val recyclerView = fragment.mRecyclerView
        recyclerView.adapter = ResidentDeclarationWrapAdapter(list!!, fragment)
        fragment.mRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Acts only on true. It builds the confirm list, fills the three answer rows from the
     * AccountInfoCache session through TagSpanHelper.toSpannable, shows or hides row 2 by remit
     * purpose, then marks the screen displayed and hides loading.
     */
    private fun onDeclarationConfirmChanged(value: Any?) {
        val fragment = target as FELNonResidentDeclarationConfirmFragment
        val isLoaded = value as Boolean?
        if (isLoaded!!) {
            val recyclerView = fragment.mRecyclerView
            val list = fragment.viewModel.declarationItems.value!!
            recyclerView.adapter = DeclarationConfirmAdapter(list, fragment)
            fragment.mRecyclerView.adapter?.notifyDataSetChanged()
            val declaration = AccountInfoCache.instance.session
            fragment.mBinding.lblAnswerText1.text = TagSpanHelper.toSpannable(declaration.answerText1)
            fragment.mBinding.lblAnswerSubText1.text = TagSpanHelper.toSpannable(declaration.answerSubText1)
            val purpose = declaration.remitPurpose
            // Only IMPORT_GOODS, INTERMEDIARY_TRADE and OTHERS produce purpose text; any other
            // code leaves lblRemitPurposeAnswerText unchanged. Each case passes the view, the
            // label and its English label to buildPurposeText.
            if (purpose == RemitPurpose.IMPORT_GOODS.code) {
                val view = fragment.mBinding.lblRemitPurposeAnswerText
                val label = fragment.getString(R.string.fragment_resident_declaration_1_import_goods)
                val englishLabel = fragment.getString(R.string.fragment_resident_declaration_1_import_goods_english)
                view.text = FELNonResidentDeclarationConfirmFragment.buildPurposeText(view, label, englishLabel)
            } else if (purpose == RemitPurpose.INTERMEDIARY_TRADE.code) {
                val view = fragment.mBinding.lblRemitPurposeAnswerText
                val label = fragment.getString(R.string.fragment_resident_declaration_1_intermediary)
                val englishLabel = fragment.getString(R.string.fragment_resident_declaration_1_intermediary_english)
                view.text = FELNonResidentDeclarationConfirmFragment.buildPurposeText(view, label, englishLabel)
            } else if (purpose == RemitPurpose.OTHERS.code) {
                val view = fragment.mBinding.lblRemitPurposeAnswerText
                val label = fragment.getString(R.string.fragment_resident_declaration_1_other)
                val englishLabel = fragment.getString(R.string.fragment_resident_declaration_1_other_english)
                view.text = FELNonResidentDeclarationConfirmFragment.buildPurposeText(view, label, englishLabel)
            }
            // The bottom row's background drawable is chosen in the same branch as row 2's
            // visibility, so the two always change together.
            if (declaration.remitPurpose == RemitPurpose.OTHERS.code) {
                fragment.mBinding.layoutAnswerRow2.visibility = View.GONE
                fragment.mBinding.layoutBottomRow.background = ContextCompat.getDrawable(
                    fragment.activity!!,
                    R.drawable.mortgage_detail_table_bottom_row_corner
                )
            } else {
                fragment.mBinding.lblAnswerText2.text = TagSpanHelper.toSpannable(declaration.answerText2)
                fragment.mBinding.lblAnswerSubText2.text = TagSpanHelper.toSpannable(declaration.answerSubText2)
                fragment.mBinding.layoutAnswerRow2.visibility = View.VISIBLE
                fragment.mBinding.layoutAnswerRow2.setBackgroundColor(
                    ContextCompat.getColor(fragment.activity!!, R.color.list_can_not_select_background)
                )
                fragment.mBinding.layoutBottomRow.background = ContextCompat.getDrawable(
                    fragment.activity!!,
                    R.drawable.mortgage_constract_detail_table_bottom_row_corner
                )
            }
            fragment.mBinding.lblAnswerText3.text = TagSpanHelper.toSpannable(declaration.answerText3)
            fragment.mBinding.lblAnswerSubText3.text = TagSpanHelper.toSpannable(declaration.answerSubText3)
            // isDisplayed reads the view model's isBusy and is set true before hideLoading is
            // launched on Dispatchers.IO in a new scope; the launch does not block this method.
            fragment.viewModel.isDisplayed.set(true)
            CoroutineScope(Dispatchers.IO).launch { fragment.onContentDisplayed() }
        }
    }

    /**
     * Only non-empty HTML is loaded; an empty string does nothing and null throws. The web view
     * gets a LayerTypeWebViewClient before loading, and loadDataWithBaseURL receives no base or
     * history URL, with text/html in utf-8.
     */
    private fun onDeclarationErrorHtmlChanged(value: Any?) {
        val fragment = target as FELNonResidentDeclarationErrorFragment
        val html = value as String?
        if (html!!.isNotEmpty()) {
            fragment.mBinding.webView.webViewClient = FELNonResidentDeclarationErrorFragment.LayerTypeWebViewClient()
            fragment.mBinding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
            fragment.viewModel.isDisplayed.set(true)
            CoroutineScope(Dispatchers.IO).launch { fragment.onContentDisplayed() }
        }
    }

    /**
     * Only true acts. selectedNumber is set to "1" on the session's payee info before navigating
     * to the single-total confirm screen, and isInputCompleted goes back to false after the
     * navigate call.
     */
    private fun onGovmentInputCompleted(value: Any?) {
        val fragment = target as MPPPageTransferInputGovmentFragment
        val isCompleted = value as Boolean?
        if (isCompleted!!) {
            val transfer = AccountInfoCache.instance.session.mpnPayeeInfo
            transfer.selectedNumber = "1"
            NavigationHelper.from(fragment)
                .navigate(R.id.action_mppPageTransferInputGovmentFragment_to_mppPageTransferTotalConfirmSingleFragment)
            fragment.viewModel.isInputCompleted.value = false
        }
    }

    /**
     * Unlike type 26, the flag is reset before navigating, here to the multi-total confirm screen.
     */
    private fun onReceptionCompleted(value: Any?) {
        val fragment = target as MPPPageTransferReceptionFragment
        val isCompleted = value as Boolean?
        if (isCompleted!!) {
            fragment.viewModel.isReceptionCompleted.value = false
            NavigationHelper.from(fragment)
                .navigate(R.id.action_mppPageTransferReceptionFragment_to_mppPageTransferTotalConfirmMultiFragment)
        }
    }

    private fun onPublicMoneyQrInquiry(value: Any?) {
        val fragment = target as PublicMoneyQRScanFragment
        val response = value as PostPublicMoneyQRPaymentInquiryResponse?
        if (response != null) {
            // A null response is ignored, but a non-null one is not itself read: the expired flag
            // comes from inquiryResponse in the view model, which must be non-null.
            val inquiry = fragment.mViewModel.inquiryResponse.value!!
            // "1" shows the yes/no dialog; any other value, null included, goes straight to
            // proceedPayment.
            if (inquiry.expiredFlag == "1") {
                // isExpiredDialogShown writes inquiryDone, and the analytics event is tracked
                // before the dialog is built.
                fragment.mViewModel.isExpiredDialogShown = true
                Popinfo.trackEvent(fragment.context, "publicFundQRPaymentPeriodErrorDialog.display", null)
                val title = fragment.getString(R.string.dialog_title_expired_pay)
                val positiveText = fragment.getString(R.string.button_text_yes)
                val negativeText = fragment.getString(R.string.button_text_no)
                val listener = PublicMoneyQRScanDialogListener(fragment)
                val dialog = UtilDialogFragment(
                    title = title,
                    okBtn = positiveText,
                    cancelBtn = negativeText,
                    listener = listener
                )
                val parentFragmentManager = fragment.parentFragmentManager
                b_2.e(
                    parentFragmentManager,
                    "getParentFragmentManager(...)",
                    UtilDialogFragment::class.java,
                    dialog,
                    parentFragmentManager
                )
            } else {
                fragment.proceedPayment()
            }
        }
    }

    /**
     * Only a non-null response acts. The navigation parameter combines three values from
     * mResultParameter with the response's returnData as imageUrl and goes under the
     * "NaviParameter" key.
     */
    private fun onPayHistoryImageLoaded(value: Any?) {
        val fragment = target as RemitCommonPayHistoryDetailFragment
        val response = value as GetOrdinaryInPaymentTransactionsImageResponse?
        if (response != null) {
            val bundle = Bundle()
            val parameter = CIGPaymentImageParameter()
            parameter.imageId = fragment.mResultParameter.c
            parameter.imagePath = fragment.mResultParameter.a
            parameter.imageType = fragment.mResultParameter.b
            parameter.imageUrl = response.returnData
            bundle.putParcelable("NaviParameter", parameter)
            NavigationHelper.from(fragment)
                .navigateWithArgs(R.id.action_remitCommonPayHistoryDetailFragment_to_cigPaymentImageFragment, bundle)
            // Clearing paymentImage after navigating makes any observer of it receive null, which
            // this handler skips.
            fragment.viewModel.paymentImage.value = null
        }
    }
}

// Type 5 names the asset screen's views by their role; the binding holds them under these names.
private val AssetManagementTopBinding.changeText get() = dateLabel
private val AssetManagementTopBinding.amountText get() = totalLabel
private val AssetManagementTopBinding.yearText get() = totalText
private val AssetManagementTopBinding.changeValue get() = profitText
private val AssetManagementTopBinding.summaryText get() = rateText
private val AssetManagementTopBinding.summaryLabel get() = rateLabel
/**
 * footerLabel is the view type 5 fills with either the computed total or the "¥ ---" placeholder.
 */
private val AssetManagementTopBinding.footerLabel get() = assetText
/** The mortgage amount of the account. */
private val GetAccountsResponse.investmentAmount get() = depositAmountSum
// Type 16 reads the overdraft contract under these names: the repay-now availability part, the
// limit (extremely amount) and the contract's status code.
private val GetAccountsLoanDetailResponse.serviceStatus get() = occasionalReturnAdvisabilityPart
/**
 * overdraftLimit is compared with 0L in type 16, so extremelyAmount is read there as a Long.
 */
private val GetAccountsLoanDetailResponse.overdraftLimit get() = extremelyAmount
private val GetAccountsLoanDetailResponse.delayStatus get() = overdraftRegister
/**
 * A var extension has no storage of its own: reading and writing accountNumber both go straight to
 * accountId.
 */
private var OverdraftTopParameter.accountNumber: String
    get() = accountId
    set(value) { accountId = value }
// Type 18 is the overdraft detail page: its list, its detail mode and its sort position.
private fun TabPageFragment.selectTab(position: Int) = selectPosition(position)
private val TabPageFragment.mRecyclerView get() = recyclerView
private val TabPageFragment.pageViewModel get() = viewModel
private val TabPageFragment.isSelectable get() = detailMode
/**
 * items reads currentItems; type 18 unwraps it with !!.
 */
private val OverdraftDetailListViewModel.items get() = currentItems
// Type 19: the typed PIN and the check that a completed entry starts.
private val PinCodeViewModel.inputText get() = pinCodeString
/**
 * Being suspend, it runs only inside the coroutine type 19 starts; pin!! throws there on null.
 */
private suspend fun PinCodeFragment.onPinCodeEntered(pin: String?) = checkPinCode(this, pin!!)
// Types 21, 24 and 25: the declaration screens. The confirm screen's rows are remit purpose (1),
// design area (2) and funds rule (3); the session holds each row's text and its English text.
private val FELNonResidentDeclaration1Fragment.mRecyclerView get() = recyclerView
private val FELNonResidentDeclarationConfirmFragment.viewModel get() = mViewModel
private val FELNonResidentDeclarationConfirmViewModel.declarationItems get() = items
/**
 * The confirm screen's isDisplayed maps to isBusy, while the error screen's maps to isVisible;
 * types 24 and 25 set each to true.
 */
private val FELNonResidentDeclarationConfirmViewModel.isDisplayed get() = isBusy
/**
 * Both onContentDisplayed wrappers are suspend and call their view model's hideLoading, matching
 * the IO launches in types 24 and 25.
 */
private suspend fun FELNonResidentDeclarationConfirmFragment.onContentDisplayed() = mViewModel.hideLoading()
private suspend fun FELNonResidentDeclarationErrorFragment.onContentDisplayed() = mViewModel.hideLoading()
private val FELNonResidentDeclarationErrorViewModel.isDisplayed get() = isVisible
/**
 * buildPurposeText extends the companion object, so type 24 calls it on the class name, not on an
 * instance.
 */
private fun FELNonResidentDeclarationConfirmFragment.Companion.buildPurposeText(view: TextView, label: String, englishLabel: String) =
    fitTextToWidth(view, label, englishLabel)
private val FelNonResidentConfirmBinding.lblAnswerText1 get() = dateText
private val FelNonResidentConfirmBinding.lblAnswerSubText1 get() = rateText
private val FelNonResidentConfirmBinding.lblRemitPurposeAnswerText get() = totalText
private val FelNonResidentConfirmBinding.lblAnswerText2 get() = amountText
private val FelNonResidentConfirmBinding.lblAnswerSubText2 get() = nameText
private val FelNonResidentConfirmBinding.layoutAnswerRow2 get() = detailsLayout
private val FelNonResidentConfirmBinding.lblAnswerText3 get() = feeText
private val FelNonResidentConfirmBinding.lblAnswerSubText3 get() = noteText
private val FelNonResidentConfirmBinding.layoutBottomRow get() = contentLayout
/**
 * remitPurpose is compared with RemitPurpose codes in type 24 to pick the purpose text and row 2's
 * visibility.
 */
private val RunningInfo.remitPurpose get() = mRemitteePurposeSelect
private val RunningInfo.answerText1 get() = mRemitPurposeText2
private val RunningInfo.answerSubText1 get() = remitPurposeEnglishText2
private val RunningInfo.answerText2 get() = mLawDesignAreaText
private val RunningInfo.answerSubText2 get() = lawDesignAreaEnglishText
private val RunningInfo.answerText3 get() = mLawFundsRuleText
private val RunningInfo.answerSubText3 get() = lawFundsRuleEnglishText
// Types 26 to 28: the flags and results those screens observe, under the names used above.
private val MPPPageTransferInputGovmentViewModel.isInputCompleted get() = storageLoaded
private val MPPPageTransferReceptionFragment.viewModel get() = mViewModel
private val MPPPageTransferReceptionViewModel.isReceptionCompleted get() = completed
private val PublicMoneyQRScanFragment.mViewModel get() = viewModel
private val PublicMoneyQRScanViewModel.inquiryResponse get() = inquiryResult
/**
 * Setting isExpiredDialogShown in type 28 changes the view model's inquiryDone field directly.
 */
private var PublicMoneyQRScanViewModel.isExpiredDialogShown: Boolean
    get() = inquiryDone
    set(value) { inquiryDone = value }
private val PostPublicMoneyQRPaymentInquiryResponse.expiredFlag get() = supplyDeadlineConfirmationFlag
/**
 * proceedPayment is the path type 28 takes when the expired flag is not "1".
 */
private fun PublicMoneyQRScanFragment.proceedPayment() = navigateToPaymentConfirm()
// Type 10 is the contract tab of the time deposit list (see MortgageDepositListBinding's sort
// listeners: amountText/iconRefresh are the deposit date column, titleText/iconBack the amount
// column, balanceText/emptyText/iconInfo the document code column).
private val MortgageDepositListViewModel.isSortAvailable get() = sortMenuVisible.get() == true
private val MortgageDepositListViewModel.sortField get() = contractSortKey
/**
 * Each order getter belongs to one arm of type 10's sort switch: contractOrder to CONTRACT,
 * amountOrder to AMOUNT and utilizationOrder to UTILIZATION.
 */
private val MortgageDepositListViewModel.contractOrder get() = contractAmountSortOrder
private val MortgageDepositListViewModel.amountOrder get() = contractDateSortOrder
private val MortgageDepositListViewModel.utilizationOrder get() = contractNumberSortOrder
// The last type: the payment history detail's image response.
private val RemitCommonPayHistoryDetailFragment.viewModel get() = mViewModel
/**
 * paymentImage reads imageResponse; the fallback handler sets it to null after navigating.
 */
private val RemitCommonPayHistoryDetailViewModel.paymentImage get() = imageResponse
