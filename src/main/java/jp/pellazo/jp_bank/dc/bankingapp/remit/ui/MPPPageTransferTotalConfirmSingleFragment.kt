/*
 * Shows the confirmation of a single bill payment. On entry it reads the payee held in
 * AccountInfoCache.session.mpnPayeeInfo, builds label/value Caption rows and fills the amount
 * fields of a view model shared through the activity, then hands the rows to a RecyclerView
 * through CaptionAdapter. The payee's destination type decides the rows and amounts, with one
 * branch for private fees, one for local governments and one for every other code. Injection
 * happens in onAttach, the binding is inflated in onCreateView and wired in onBindViews, and
 * onEnter needs the view model and recycler view that onBindViews sets. The on-screen back button
 * and the system back key share one debounced handler, which jumps to a screen chosen from the
 * session's screen id or pops the whole back stack.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import adapter.CaptionAdapter
import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import app.remit.common.ReceiptClearingMethod as PaymentMethodType
import app.remit.types.RecipientInputType
import app.remit.types.RemitDestinationType
import app.remit.model.YesNo as YesNoFlag
import app.binding.MPPPageTransferTotalConfirmSingleBinding
import debounce.ClickDebouncer
import app.text.format.FormatUtils
import handler.BackPressCallback
import handler.ViewHandlerHolder
import app.bank.info.AccountInfoCache
import app.screen.state.Caption
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.define.ScanPortalKbn
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPPageTransferTotalConfirmSingleViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Serves as its own CoroutineScope on the main dispatcher. The lateinit fields below throw if read
 * before the step that sets them.
 */
class MPPPageTransferTotalConfirmSingleFragment : BaseFragment(), CoroutineScope {

    /**
     * Filled by AndroidSupportInjection in onAttach. onCreateView, onResume and onClickBack all
     * log through it, so injection has to come first.
     */
    @Inject
    lateinit var analyticsHelper: AnalyticsTracker
    /**
     * Taken from the activity's ViewModelProvider in onBindViews. The same instance, with its rows
     * and amounts, therefore outlives this fragment and is shared with anything else asking that
     * activity for this class.
     */
    lateinit var viewModel: MPPPageTransferTotalConfirmSingleViewModel
    lateinit var binding: MPPPageTransferTotalConfirmSingleBinding
    /**
     * The binding's detail list, cached by onBindViews. onEnter gives it a fresh adapter on each
     * entry.
     */
    lateinit var recyclerView: RecyclerView

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Returns the lateinit field, so a call before onBindViews throws.
     */
    override fun createViewModel(): BaseViewModel = viewModel

    override fun getDelayMillis(): Long = 20L

    override fun onBindViews() {
        // activity!! throws if the fragment is detached. Passing a null factory makes the provider
        // use its default factory.
        viewModel = ViewModelProviders.of(activity!!, null).get(MPPPageTransferTotalConfirmSingleViewModel::class.java)
        binding.fragment = this
        // With this fragment as lifecycle owner, live data read by the layout's binding
        // expressions is observed only while the fragment is alive.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        recyclerView = binding.listPaymentInfoItem
    }

    override fun onEnter() {
        // The activity-scoped list still holds the rows from the previous entry. Without this
        // clear, every entry would append a second set.
        viewModel.items.clear()
        val cache = AccountInfoCache
        // Every branch reads only this one payee record. Its destinationType code picks the
        // branch, and any code other than private fee or local government falls to the last one.
        val mnpPayeeInfo = cache.session.mpnPayeeInfo

        when (mnpPayeeInfo.destinationType) {
            RemitDestinationType.PRIVATE_FEE.code() -> {
                // Each of the three branches reports its own display event name to Popinfo.
                Popinfo.trackEvent(context, "payEazyConfirmContentPrivateSingle.display", null)
                run {
                    val caption = Caption()
                    caption.text = getString(R.string.lbl_storage_organization_number_text)
                    // Only the organisation row fills hint instead of value, using the first five
                    // characters. substring needs organizationNumber to be at least five
                    // characters long.
                    caption.hint = mnpPayeeInfo.organizationNumber.substring(0, 5)
                    viewModel.items.add(caption)
                }
                run {
                    val caption = Caption()
                    caption.text = getString(R.string.remit_image_pay_history_detail_ahead)
                    // aheadNameKana returns the kanji name field. The kanji name is shown, and
                    // aheadName only when the kanji name is empty.
                    caption.applyValue(if (mnpPayeeInfo.aheadNameKana.isEmpty()) mnpPayeeInfo.aheadName else mnpPayeeInfo.aheadNameKana)
                    viewModel.items.add(caption)
                }
                run {
                    val caption = Caption()
                    caption.text = getString(R.string.remit_image_pay_history_detail_customer_number)
                    caption.applyValue(mnpPayeeInfo.payerNumber)
                    viewModel.items.add(caption)
                }
                // The name row comes from the kanji name, else the kana name. With both empty no
                // row is added, so the list is one row shorter.
                if (mnpPayeeInfo.primaryName.isNotEmpty()) {
                    val caption = Caption()
                    caption.text = getString(R.string.remit_image_pay_history_detail_name)
                    caption.applyValue(mnpPayeeInfo.primaryName)
                    viewModel.items.add(caption)
                } else if (mnpPayeeInfo.fallbackName.isNotEmpty()) {
                    val caption = Caption()
                    caption.text = getString(R.string.remit_image_pay_history_detail_name)
                    caption.applyValue(mnpPayeeInfo.fallbackName)
                    viewModel.items.add(caption)
                }
                // Both rows are added before their values are known and filled in afterwards. This
                // works because the list holds these same Caption objects and the adapter is built
                // only at the end. With no transaction details, both rows stay without a value.
                run {
                    val caption = Caption()
                    caption.text = getString(R.string.remit_image_pay_history_detail_claim_number)
                    viewModel.items.add(caption)
                    val caption2 = Caption()
                    caption2.text = getString(R.string.remit_image_pay_history_detail_payment_contents)
                    viewModel.items.add(caption2)
                    // Only the first bill is read; any later entries in transactionDetails are
                    // ignored.
                    if (mnpPayeeInfo.transactionDetails != null && mnpPayeeInfo.transactionDetails.isNotEmpty()) {
                        caption.applyValue(mnpPayeeInfo.transactionDetails[0].claimNumber)
                        caption2.applyValue(if (mnpPayeeInfo.transactionDetails[0].contents.isEmpty()) mnpPayeeInfo.transactionDetails[0].contentsSub else mnpPayeeInfo.transactionDetails[0].contents)
                    }
                }
                // The detail row uses the kanji detail text, else the kana text, and is left out
                // when both are empty.
                if (mnpPayeeInfo.contentsDetail.isNotEmpty()) {
                    val caption = Caption()
                    caption.text = getString(R.string.remit_image_pay_history_detail_payment_contents_detail)
                    caption.applyValue(mnpPayeeInfo.contentsDetail)
                    viewModel.items.add(caption)
                } else if (mnpPayeeInfo.contentsDetailSub.isNotEmpty()) {
                    val caption = Caption()
                    caption.text = getString(R.string.remit_image_pay_history_detail_payment_contents_detail)
                    caption.applyValue(mnpPayeeInfo.contentsDetailSub)
                    viewModel.items.add(caption)
                }
                // busy and visible start true. Without transaction details they stay true, while
                // title, subtitle and amount keep whatever the shared view model last held.
                viewModel.busy.value = true
                viewModel.visible.value = true
                if (mnpPayeeInfo.transactionDetails != null && mnpPayeeInfo.transactionDetails.isNotEmpty()) {
                    viewModel.title.value = mnpPayeeInfo.transactionDetails[0].titleText
                    // visibleFlag is the overdue flag. YES shows the overdue amount as subtitle;
                    // any other code hides it and leaves the old subtitle text in place.
                    if (mnpPayeeInfo.transactionDetails[0].visibleFlag == YesNoFlag.YES.code()) {
                        viewModel.visible.value = true
                        // Formats the same way as yenText, written inline: parse to a Long, format
                        // as yen, then drop the spaces the formatter inserts.
                        viewModel.subtitle.value = FormatUtils.formatYenWithSpace(FormatUtils.parseLongSafely(mnpPayeeInfo.transactionDetails[0].subtitleAmount)).replace(" ", "")
                    } else {
                        viewModel.visible.value = false
                    }
                    // enabledFlag is the consumption-tax flag here. On any other code, enabled
                    // turns false but amount keeps its earlier text.
                    if (mnpPayeeInfo.transactionDetails[0].enabledFlag == YesNoFlag.YES.code()) {
                        viewModel.enabled.value = true
                        viewModel.amount.value = FormatUtils.formatYenWithSpace(FormatUtils.parseLongSafely(mnpPayeeInfo.transactionDetails[0].enabledAmount)).replace(" ", "")
                    } else {
                        viewModel.enabled.value = false
                    }
                }
            }
            // Uses the same opening rows as the private branch. The customer-number row is
            // labelled as a payment number, and the claim-number row becomes an identification
            // number.
            RemitDestinationType.LOCAL_GOVERNMENT.code() -> {
                Popinfo.trackEvent(context, "payEazyConfirmContentLocalPublicBodySingle.display", null)
                run {
                    val caption = Caption()
                    caption.text = getString(R.string.lbl_storage_organization_number_text)
                    caption.hint = mnpPayeeInfo.organizationNumber.substring(0, 5)
                    viewModel.items.add(caption)
                }
                run {
                    val caption = Caption()
                    caption.text = getString(R.string.remit_image_pay_history_detail_ahead)
                    caption.applyValue(if (mnpPayeeInfo.aheadNameKana.isEmpty()) mnpPayeeInfo.aheadName else mnpPayeeInfo.aheadNameKana)
                    viewModel.items.add(caption)
                }
                run {
                    val caption = Caption()
                    caption.text = getString(R.string.remit_image_pay_history_detail_payment_number)
                    caption.applyValue(mnpPayeeInfo.payerNumber)
                    viewModel.items.add(caption)
                }
                if (mnpPayeeInfo.primaryName.isNotEmpty()) {
                    val caption = Caption()
                    caption.text = getString(R.string.remit_image_pay_history_detail_name)
                    caption.applyValue(mnpPayeeInfo.primaryName)
                    viewModel.items.add(caption)
                } else if (mnpPayeeInfo.fallbackName.isNotEmpty()) {
                    val caption = Caption()
                    caption.text = getString(R.string.remit_image_pay_history_detail_name)
                    caption.applyValue(mnpPayeeInfo.fallbackName)
                    viewModel.items.add(caption)
                }
                // Uses the same add-then-fill pattern as the private branch, reading the first
                // local-government transaction.
                run {
                    val caption = Caption()
                    caption.text = getString(R.string.remit_image_pay_history_detail_identification_number)
                    viewModel.items.add(caption)
                    val caption2 = Caption()
                    caption2.text = getString(R.string.remit_image_pay_history_detail_payment_contents)
                    viewModel.items.add(caption2)
                    if (mnpPayeeInfo.localGovTransactions != null && mnpPayeeInfo.localGovTransactions.isNotEmpty()) {
                        caption.applyValue(mnpPayeeInfo.localGovTransactions[0].identificationNumber)
                        caption2.applyValue(if (mnpPayeeInfo.localGovTransactions[0].contents.isEmpty()) mnpPayeeInfo.localGovTransactions[0].contentsSub else mnpPayeeInfo.localGovTransactions[0].contents)
                    }
                }
                if (mnpPayeeInfo.contentsDetail.isNotEmpty()) {
                    val caption = Caption()
                    caption.text = getString(R.string.remit_image_pay_history_detail_payment_contents_detail)
                    caption.applyValue(mnpPayeeInfo.contentsDetail)
                    viewModel.items.add(caption)
                } else if (mnpPayeeInfo.contentsDetailSub.isNotEmpty()) {
                    val caption = Caption()
                    caption.text = getString(R.string.remit_image_pay_history_detail_payment_contents_detail)
                    caption.applyValue(mnpPayeeInfo.contentsDetailSub)
                    viewModel.items.add(caption)
                }
                // Amounts are set only when the payment method is not manual input. For manual
                // input, busy, title and amount keep their earlier values. This branch never sets
                // visible or subtitle.
                if (mnpPayeeInfo.paymentMethod != PaymentMethodType.MANUAL_INPUT.code()) {
                    viewModel.busy.value = true
                    if (mnpPayeeInfo.localGovTransactions != null && mnpPayeeInfo.localGovTransactions.isNotEmpty()) {
                        viewModel.title.value = mnpPayeeInfo.localGovTransactions[0].titleText
                        // For a local-government bill, enabledFlag is the overdue flag, so amount
                        // carries the overdue amount rather than a tax.
                        if (mnpPayeeInfo.localGovTransactions[0].enabledFlag == YesNoFlag.YES.code()) {
                            viewModel.enabled.value = true
                            viewModel.amount.value = FormatUtils.formatYenWithSpace(FormatUtils.parseLongSafely(mnpPayeeInfo.localGovTransactions[0].enabledAmount)).replace(" ", "")
                        } else {
                            viewModel.enabled.value = false
                        }
                    }
                }
            }
            else -> {
                // Covers every destination code not matched above. Its rows and amounts come from
                // the first entry of contracts.
                Popinfo.trackEvent(context, "payEazyConfirmContentTreasuryFunds.display", null)
                run {
                    val caption = Caption()
                    caption.text = getString(R.string.lbl_storage_organization_number_text)
                    caption.hint = mnpPayeeInfo.organizationNumber.substring(0, 5)
                    viewModel.items.add(caption)
                }
                // The payee row appears only when a first contract exists and its inputType is not
                // DISPLAY_PATTERN_TWO. With no contracts the row is left out.
                if (mnpPayeeInfo.contracts != null && mnpPayeeInfo.contracts.isNotEmpty() && mnpPayeeInfo.contracts[0].inputType != RecipientInputType.DISPLAY_PATTERN_TWO.code()) {
                    val caption = Caption()
                    caption.text = getString(R.string.remit_image_pay_history_detail_ahead)
                    caption.applyValue(if (mnpPayeeInfo.aheadNameKana.isEmpty()) mnpPayeeInfo.aheadName else mnpPayeeInfo.aheadNameKana)
                    viewModel.items.add(caption)
                }
                run {
                    val caption = Caption()
                    caption.text = getString(R.string.remit_image_pay_history_detail_payment_number)
                    caption.applyValue(mnpPayeeInfo.payerNumber)
                    viewModel.items.add(caption)
                }
                if (mnpPayeeInfo.primaryName.isNotEmpty()) {
                    val caption = Caption()
                    caption.text = getString(R.string.remit_image_pay_history_detail_name)
                    caption.applyValue(mnpPayeeInfo.primaryName)
                    viewModel.items.add(caption)
                } else if (mnpPayeeInfo.fallbackName.isNotEmpty()) {
                    val caption = Caption()
                    caption.text = getString(R.string.remit_image_pay_history_detail_name)
                    caption.applyValue(mnpPayeeInfo.fallbackName)
                    viewModel.items.add(caption)
                }
                // The contents row is always added. It gets a value only when a contract exists,
                // from the kanji content, else the kana one.
                run {
                    val caption = Caption()
                    caption.text = getString(R.string.remit_image_pay_history_detail_payment_contents)
                    viewModel.items.add(caption)
                    if (mnpPayeeInfo.contracts != null && mnpPayeeInfo.contracts.isNotEmpty()) {
                        caption.applyValue(if (mnpPayeeInfo.contracts[0].contractNameKana.isEmpty()) mnpPayeeInfo.contracts[0].contractName else mnpPayeeInfo.contracts[0].contractNameKana)
                        // Manual input clears busy and leaves every amount field untouched. Any
                        // other inputType fills title, amount and note from the contract. With no
                        // contracts, busy is not touched.
                        if (mnpPayeeInfo.contracts[0].inputType == RecipientInputType.MANUAL_INPUT.code()) {
                            viewModel.busy.value = false
                        } else {
                            viewModel.busy.value = true
                            viewModel.title.value = mnpPayeeInfo.contracts[0].titleText
                            // enabled and amount come from the interior overdue flag and amount.
                            if (mnpPayeeInfo.contracts[0].enabledFlag == YesNoFlag.YES.code()) {
                                viewModel.enabled.value = true
                                viewModel.amount.value = FormatUtils.formatYenWithSpace(FormatUtils.parseLongSafely(mnpPayeeInfo.contracts[0].enabledAmount)).replace(" ", "")
                            } else {
                                viewModel.enabled.value = false
                            }
                            // checked and note come from the interior fee flag and amount. No
                            // other branch sets them, so they otherwise keep their last values
                            // until onDestroy.
                            if (mnpPayeeInfo.contracts[0].checkedFlag == YesNoFlag.YES.code()) {
                                viewModel.checked.value = true
                                viewModel.note.value = FormatUtils.formatYenWithSpace(FormatUtils.parseLongSafely(mnpPayeeInfo.contracts[0].checkedAmount)).replace(" ", "")
                            } else {
                                viewModel.checked.value = false
                            }
                        }
                    }
                }
            }
        }

        // Built after all rows and values are in place, and wraps the view model's list itself.
        recyclerView.adapter = CaptionAdapter(viewModel.items)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter?.notifyDataSetChanged()
        // processingNumber is emptied in the session on every entry, after the rows are built.
        val session = cache.session
        session.processingNumber = ""
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so analyticsHelper is set before any later
        // lifecycle step logs through it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    fun onClickBack(view: View) {
        // Ignore clicks that come within 500 ms of the previous one
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            // Only accepted clicks move the timestamp. After an accepted click at 1000 ms, one at
            // 1300 ms is dropped (300 < 500) and one at 1600 ms passes (600 ≥ 500). The timestamp
            // lives on ClickDebouncer, so any other code updating it also shortens or blocks this
            // window.
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
        } else {
            return
        }
        // Logged only for taps that passed the debounce.
        analyticsHelper.logItemSelection("MPPPageTransferTotalConfirmSingleFragment", "btn_cmn_navi_back_click")
        val cache = AccountInfoCache
        // This flag chooses between jumping to a screen picked from the session's screen id and
        // unwinding the whole back stack.
        val isNavigationNeeded = cache.session.mpnPayeeInfo.isAutoNavigationNeeded
        if (isNavigationNeeded) {
            // Runs in a new main-thread scope rather than through this fragment's scope. The
            // screen id is read when the coroutine runs, not when the tap arrives.
            CoroutineScope(Dispatchers.Main).launch {
                val screenId = AccountInfoCache.session.readInfo.screenId
                // Each known screen id has its own destination, all with action argument 7 and no
                // extra data. Any other id goes to remitTopMainFragment.
                if (screenId == ScanPortalKbn.KSL_ACCOUNT_SELECTION_FRAGMENT.code()) {
                    NavigationHelper.PendingNavigator.forFragment(this@MPPPageTransferTotalConfirmSingleFragment)
                            .navigateWithAction(
                                    R.id.kslAccountSelectionFragment,
                                    7,
                                    null)
                } else if (screenId == ScanPortalKbn.UGE_PAYMENT_CONFIRM_FRAGMENT.code()) {
                    NavigationHelper.PendingNavigator.forFragment(this@MPPPageTransferTotalConfirmSingleFragment)
                            .navigateWithAction(
                                    R.id.ugePaymentConfirmFragment,
                                    7,
                                    null)
                } else {
                    NavigationHelper.PendingNavigator.forFragment(this@MPPPageTransferTotalConfirmSingleFragment)
                            .navigateWithAction(
                                    R.id.remitTopMainFragment,
                                    7,
                                    null)
                }
            }
        } else {
            // Without auto navigation, the helper clears the whole back stack directly, with no
            // coroutine.
            NavigationHelper.PendingNavigator.forFragment(this).popBackStackAll()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        analyticsHelper.logItemSelection("MPPPageTransferTotalConfirmSingleFragment", "self_init")
        // Inflated before super.onCreateView, because onBindViews and the back callback both read
        // binding and it must exist by then. attachToRoot is false, so the fragment manager adds
        // the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mpp_transfer_total_confirm_single, container, false, null)
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        val model = viewModel
        // The view model outlives this fragment, so its amount fields go back to defaults here.
        // items is not cleared; onEnter does that on the next entry.
        model.busy.value = false
        model.title.value = ""
        model.subtitle.value = ""
        model.visible.value = false
        model.amount.value = ""
        model.enabled.value = false
        model.note.value = ""
        model.checked.value = false
    }

    override fun onResume() {
        super.onResume()
        // activity!! throws if detached. A screen view is logged on every resume.
        analyticsHelper.logFragmentScreenView(activity!!, "MPPPageTransferTotalConfirmSingleFragment")
        ViewHandlerHolder.viewHandler.activate()
        // Replaces whatever callback the shared holder had. From now on the system back key goes
        // through onClickBack, with its debounce, logging and navigation.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                onClickBack(binding.getRoot())
            }
        }
    }

}

/*
 * The payee and its bills under the names this screen reads them by: the storage organisation
 * number, payee name (kanji, kana as fallback), customer number and name, detail text, and per
 * bill its content, amount and the extra amounts with their flags (overdue and tax for a private
 * bill, overdue for a local-government one, overdue and fee for a treasury one).
 */
private val app.bank.info.TransferDetails.organizationNumber: String get() = companyAuthenticationCode
/**
 * Returns the kanji name field. The payee row shows it first and turns to aheadName only when it
 * is empty.
 */
private val app.bank.info.TransferDetails.aheadNameKana: String get() = companyAuthenticationNameKanji
private val app.bank.info.TransferDetails.aheadName: String get() = companyAuthenticationNameCanat
private val app.bank.info.TransferDetails.payerNumber: String get() = customerNumber
private val app.bank.info.TransferDetails.primaryName: String get() = customerNameKanji
private val app.bank.info.TransferDetails.fallbackName: String get() = customerNameCanat
private val app.bank.info.TransferDetails.contentsDetail: String get() = detailsFlagContent1Kanji
private val app.bank.info.TransferDetails.contentsDetailSub: String get() = detailsFlagContent1Canat
private val app.bank.info.TransactionDetail.contents: String get() = requestContentKanji
private val app.bank.info.TransactionDetail.contentsSub: String get() = requestContentCanat
/**
 * Computed from requestAmount on every read, not stored. It becomes the view model's title.
 */
private val app.bank.info.TransactionDetail.titleText: String get() = yenText(requestAmount)
/**
 * Paired with subtitleAmount, it drives visible and subtitle, which only the private branch sets.
 */
private val app.bank.info.TransactionDetail.visibleFlag: String get() = overdueAmountFlagExistence
private val app.bank.info.TransactionDetail.subtitleAmount: String get() = overdueAmount
/**
 * Paired with enabledAmount, it drives enabled and amount in the private branch.
 */
private val app.bank.info.TransactionDetail.enabledFlag: String get() = consumptionTaxFlagExistence
private val app.bank.info.TransactionDetail.enabledAmount: String get() = consumptionTax
private val app.bank.info.LocalGovernmentTransaction.contents: String get() = supplyContentKanji
private val app.bank.info.LocalGovernmentTransaction.contentsSub: String get() = supplyContentCanat
private val app.bank.info.LocalGovernmentTransaction.titleText: String get() = yenText(supplyTotalAmount)
/**
 * A local-government bill has this one overdue pair, used for enabled and amount.
 */
private val app.bank.info.LocalGovernmentTransaction.enabledFlag: String get() = overdueAmountFlagExistence
private val app.bank.info.LocalGovernmentTransaction.enabledAmount: String get() = overdueAmount
/**
 * Returns the kanji content. The treasury contents row shows it before contractName.
 */
private val app.bank.info.ContractItem.contractNameKana: String get() = payContentKanji
private val app.bank.info.ContractItem.contractName: String get() = payContentCanat
private val app.bank.info.ContractItem.titleText: String get() = yenText(payAmount)
/**
 * Feeds enabled and amount in the treasury branch.
 */
private val app.bank.info.ContractItem.enabledFlag: String get() = interiorOverdueAmountFlagExistence
private val app.bank.info.ContractItem.enabledAmount: String get() = interiorOverdueAmount
/**
 * Feeds checked and note, which only the treasury branch sets.
 */
private val app.bank.info.ContractItem.checkedFlag: String get() = interiorFeeFlagExistence
private val app.bank.info.ContractItem.checkedAmount: String get() = interiorFee
/**
 * Gives the binding's detailList the name that onBindViews reads.
 */
private val MPPPageTransferTotalConfirmSingleBinding.listPaymentInfoItem get() = detailList
/** An amount as this screen's other amounts show: "5280" as "￥5,280". */
private fun yenText(amount: String): String = FormatUtils.formatYenWithSpace(FormatUtils.parseLongSafely(amount)).replace(" ", "")
