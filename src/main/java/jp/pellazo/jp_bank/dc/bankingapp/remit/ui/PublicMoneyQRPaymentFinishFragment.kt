/*
 * Shows the completion screen of a public-money QR payment and can reload the account data behind
 * it. onAttach injects the dependencies, and onCreateView inflates the binding. onBindViews then
 * gets a fragment-scoped screen ViewModel and an activity-scoped account ViewModel, which onEnter
 * needs first, since it uses the lateinit fields they fill. onEnter copies the navigation
 * parameter and session cache into header LiveData fields and nine Summary rows shown by a
 * RecyclerView, and stamps lastRequestTime. refreshAccountInfo waits out a delay worked out from
 * that stamp, resets the session's remittee and public-money records, queries every known account,
 * and copies the selected account's balance and time back into the session.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import dagger.android.support.AndroidSupportInjection

import app.remit.ui.PaymentFinishAdapter
import app.analytics.AnalyticsTracker
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bundle.BundleArgs
import app.dialog2.BaseFragment
import app.bank.info.AccountInfoCache
import app.bank.info.SelectedRemitteeAccountInfo
import constants.AccountQueryType
import constants.AutoFinancingFlag
import app.binding.PublicMoneyQRPaymentFinishBinding
import app.binding.StepProgressBinding
import coroutine.continuation.ViewModelFactory
import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil
import handler.ViewHandlerHolder
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.PublicMoneyQRPaymentFinishParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.PublicMoneyQRPaymentFinishViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import app.realm.set.PublicMoneyInfo
import app.screen.state.Summary
import app.util.HashUtil

class PublicMoneyQRPaymentFinishFragment : BaseFragment(), CoroutineScope {
    // データバインディング
    lateinit var mBinding: PublicMoneyQRPaymentFinishBinding

    /**
     * Coroutines started from this fragment's scope run on the main thread, so refreshAccountInfo
     * resumes there after each suspension.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    // ViewModels
    lateinit var mViewModel: PublicMoneyQRPaymentFinishViewModel

    /**
     * Read-only alias of mViewModel; like the field, it throws
     * UninitializedPropertyAccessException if read before onBindViews assigns it.
     */
    val viewModel: PublicMoneyQRPaymentFinishViewModel
        get() = mViewModel
    /**
     * Filled by AndroidSupportInjection in onAttach, so onCreateView and onResume can use it.
     */
    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker
    /** The analytics helper under the name the binding's click listeners use. */
    val firebaseAnalyticsHelper: AnalyticsTracker get() = mFireBaseAnalyticsHelper

    // RecyclerView
    lateinit var mRecyclerView: RecyclerView

    // ファクトリ
    @Inject
    lateinit var mComponentViewModelFactory: ViewModelFactory

    // 口座を扱う共通ViewModel
    lateinit var mAccountComponent: AccountComponentViewModel

    // 最終更新時刻
    var lastRequestTime = ""

    /**
     * 口座情報を再取得する
     */
    suspend fun refreshAccountInfo(): Boolean {
        // 前回の更新時刻から待機時間を求める
        val requestStartTime = FormatUtils.parseLongSafely(lastRequestTime)
        // The wait is worked out from the time text onEnter stored, against the
        // ApiEndpoint.EXACT_TIME clock; a result of zero or less skips the suspension below.
        val delay = HashUtil.delayFor(ApiEndpoint.EXACT_TIME, requestStartTime)
        mViewModel.showLoading()
        if (delay > 0) {
            delay(delay)
        }

        val accountInfoCache = AccountInfoCache.instance
        // The selected remittee and public-money records are replaced before the query, so nothing
        // from earlier is kept; if no account matches the selected id later, the remittee record
        // stays a fresh, empty object.
        accountInfoCache.session.selectedRemitteeAccountInfo = SelectedRemitteeAccountInfo()
        accountInfoCache.session.publicMoneyInfo = PublicMoneyInfo()

        val accountIds = ArrayList<String>()
        // A snapshot of the account list taken before the query, used only to collect the ids to
        // send.
        val accounts = mAccountComponent.accounts.toMutableList()
        for (account in accounts) {
            accountIds.add(account.accountId)
        }
        // Asks for all-transaction data for every id collected; an empty account list sends an
        // empty id list.
        val result = mAccountComponent.queryAccounts(AccountQueryType.ALL_TRANSACTION_INFO, accountIds)

        if (result.isDone) {
            accounts.clear()

            // 選択中の口座の情報を更新する
            val arrayList = mAccountComponent.accounts.toMutableList()
            // The account list is read again after the query so the updated values are used; only
            // the entry whose id equals the session's selectedAccountId is copied.
            val selectedAccountId = AccountInfoCache.instance.session.selectedAccountId

            for (response in arrayList) {
                if (response.accountId == selectedAccountId) {
                    // This is the object created just before the query, so these writes land in
                    // the session cache that onEnter later reads for the payer account row.
                    val selectedRemitteeAccountInfo = AccountInfoCache.instance.session.selectedRemitteeAccountInfo
                    selectedRemitteeAccountInfo.accountId = response.accountId
                    selectedRemitteeAccountInfo.currentBalance = response.currentBalance.toString()
                    // The update time is baseDate and baseTime joined by one space.
                    selectedRemitteeAccountInfo.updateTime = JapaneseTextUtil.concat2(response.baseDate, " ", response.baseTime)
                }
            }

            mViewModel.hideLoading()
            return true
        } else {
            mViewModel.hideLoading()
            // A failed result must carry its error, because the !! throws NullPointerException on
            // a null payload; the navigator then gets both the ViewModel and that error.
            createNavigator().handleError(mViewModel, result.error!!)
        }
        return false
    }

    override fun createViewModels(): MutableList<BaseViewModel> {
        // Only the account ViewModel is listed here; the screen ViewModel is handed over
        // separately by createViewModel.
        return mutableListOf(mAccountComponent)
    }

    override fun createViewModel(): BaseViewModel {
        // Returns the lateinit field, so this must not run before onBindViews assigns it.
        return mViewModel
    }

    override fun getDelayMillis(): Long {
        return 5
    }

    override fun onBindViews() {
        mBinding.fragment = this

        val factory: ViewModelProvider.Factory? = null
        // A null factory makes the provider use its default factory, and the owner is this
        // fragment, while the account ViewModel below is shared through the activity.
        mViewModel = ViewModelProviders.of(this, factory).get(PublicMoneyQRPaymentFinishViewModel::class.java)
        // 口座を扱う共通ViewModel
        val activity = getActivity()!!
        mAccountComponent =
        ViewModelProviders.of(activity, mComponentViewModelFactory).get(AccountComponentViewModel::class.java)

        mBinding.viewModel = mViewModel;
        mRecyclerView = mBinding.listPaymentItem
    }

    override fun onEnter() {
        // The argument is required: the !! throws NullPointerException if NaviParameter is missing
        // from the arguments.
        val naviParameter = BundleArgs.getArgument(requireArguments(), "NaviParameter", PublicMoneyQRPaymentFinishParameter::class.java)!!

        // 受領番号
        val payerName = String.format(getString(R.string.remit_reception_number), AccountInfoCache.instance.session.processingNumber)
        // Despite its name, payerName holds the reception-number text built from the session's
        // processingNumber.
        mViewModel.payerName.value = payerName

        // 受領日時
        val amountText = String.format(getString(R.string.remit_reception_datetime), DateUtils.formatDateTime(naviParameter.receptionDate, naviParameter.receptionTime, "yyyy.MM.dd HH:mm"))
        // amountText holds the reception date and time; next, finished turns true only when the
        // flag equals the auto-financing-used code, statusText gets the reception amount in yen,
        // and memo gets the auto-financing amount.
        mViewModel.amountText.value = amountText

        // 自動入金
        mViewModel.finished.value = (AutoFinancingFlag.AUTO_FINANCING_USED.code().equals(naviParameter.autoFinancingFlag))

        // 受領金額
        mViewModel.statusText.value = FormatUtils.formatYenWithSpace(FormatUtils.parseLongSafely(naviParameter.receptionAmount))

        // 自動入金額
        mViewModel.memo.value = getString(R.string.remit_auto_financing_format, FormatUtils.formatGroupedCount(FormatUtils.parseLongSafely(naviParameter.autoFinancingAmount)))

        // リスト表示
        mViewModel.items.clear()

        // 収納先
        val destination = Summary()
        // The items list was cleared just above, so entering again rebuilds the nine rows instead
        // of appending copies.
        destination.title = getString(R.string.public_money_qr_payment_confirm_payment_destination)
        if(naviParameter.destinationName.isEmpty()){
            destination.body = naviParameter.destinationNumber
        }else{
            // With a name, the body puts the name and the number into the brackets format; with an
            // empty name, only the number is shown.
            destination.body = getString(R.string.string_add_brackets, naviParameter.destinationName, naviParameter.destinationNumber)
        }
        mViewModel.items.add(destination)

        // 税目
        val taxItem = Summary()
        taxItem.title = getString(R.string.public_money_qr_payment_confirm_tax_item)
        if(naviParameter.taxItemName.isEmpty()){
            taxItem.body = naviParameter.taxItemNumber
        }else{
            taxItem.body = getString(R.string.string_add_brackets,naviParameter.taxItemName, naviParameter.taxItemNumber)
        }
        mViewModel.items.add(taxItem)

        // 税目年度
        val taxYearItem = Summary()
        taxYearItem.title = getString(R.string.public_money_qr_payment_confirm_tax_year)
        // The tax-year row fills the detail format with the from and to years.
        taxYearItem.body = getString(R.string.public_money_qr_payment_confirm_tax_year_detail,naviParameter.taxYearFrom,naviParameter.taxYearTo)
        mViewModel.items.add(taxYearItem)

        // 期別
        val periodItem = Summary()
        periodItem.title = getString(R.string.public_money_qr_payment_confirm_period)
        if(naviParameter.periodName.isEmpty()){
            periodItem.body = naviParameter.periodValue
        }else{
            // A period name of "A" with value "01" becomes "A（01）", with full-width parentheses.
            periodItem.body = naviParameter.periodName + '（' + naviParameter.periodValue + '）'
        }
        mViewModel.items.add(periodItem)

        // 納付期限
        val paymentDeadlineItem = Summary()
        paymentDeadlineItem.title = getString(R.string.public_money_qr_payment_confirm_payment_deadline)
        // Turns yyyyMMdd into year, month and day text without leading zeros on month and day; if
        // formatting returns null, the row shows an empty body.
        paymentDeadlineItem.body = DateUtils.formatParsedDate(naviParameter.paymentDeadline,"yyyyMMdd","yyyy年M月d日")?: ""
        mViewModel.items.add(paymentDeadlineItem)

        // 納付番号
        val paymentNumberItem = Summary()
        paymentNumberItem.title = getString(R.string.public_money_qr_payment_confirm_payment_number_text)
        paymentNumberItem.body = naviParameter.paymentNumber
        mViewModel.items.add(paymentNumberItem)

        // 確認番号
        val authNumberItem = Summary()
        authNumberItem.title = getString(R.string.public_money_qr_payment_confirm_auth_number)
        authNumberItem.body = naviParameter.authNumber
        mViewModel.items.add(authNumberItem)

        // 払込元口座
        val paymentItem = Summary()
        paymentItem.title = getString(R.string.public_money_qr_payment_confirm_list_payment_item)
        // The payer account id comes from the session remittee record and is printed as a dashed
        // code.
        paymentItem.body = FormatUtils.formatDashedCode(AccountInfoCache.instance.session.selectedRemitteeAccountInfo.accountId)
        mViewModel.items.add(paymentItem)

        // 備考
        val confirmationInvoiceNumberItem = Summary()
        confirmationInvoiceNumberItem.title = getString(R.string.tpi_payment_amount_reception_reference_text)
        // The remarks row shows the post office number inside its format string.
        confirmationInvoiceNumberItem.body = getString(R.string.public_money_qr_payment_finish_post_office_number, naviParameter.postOfficeNumber)
        mViewModel.items.add(confirmationInvoiceNumberItem)

        // A new adapter wraps the same items list on every entry.
        mRecyclerView.adapter = PaymentFinishAdapter(mViewModel.items)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter?.notifyDataSetChanged()

        // Stored as text so refreshAccountInfo can parse it back into the start time for its wait.
        lastRequestTime = DateUtils.currentDateText(ApiEndpoint.EXACT_TIME)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any
        // base-class code runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both the analytics event and the Popinfo display event are recorded on every view
        // creation, before inflation.
        mFireBaseAnalyticsHelper.logItemSelection("PublicMoneyQRPaymentFinishFragment", "self_init");
        Popinfo.trackEvent(getContext(), "publicFundQRPaymentFinish.display", null)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_public_money_qr_payment_finish, container, false, null)

        // status image
        val background = mBinding.secondImage.background as AnimationDrawable
        // The image background must be an AnimationDrawable, or the cast throws
        // ClassCastException.
        background.start()
        // The base class's returned view is ignored; the inflated binding root is what this
        // fragment returns.
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // 状態のリセット
        with(mViewModel) {
            // Clears the header values after the base teardown; the items list is left as it is
            // until onEnter clears it.
            finished.value = false
            memo.value = ""
            payerName.value = ""
            amountText.value = ""
            statusText.value = ""
        }
    }

    override fun onResume() {
        super.onResume()

        val activity = getActivity()!!
        // A screen view is logged on every resume, not just the first.
        mFireBaseAnalyticsHelper.logFragmentScreenView(activity, "PublicMoneyQRPaymentFinishFragment")
        // A new StepProgressBinding takes the place of whatever back-press callback the holder
        // held before, each time the screen resumes.
        ViewHandlerHolder.handler = StepProgressBinding()
    }
}

/*
 * The names this screen uses: the wait before the account refresh, the refresh result (done, and
 * its error), the binding's list, and the back-press handler (the finish screen's handler ignores
 * back).
 */
private fun HashUtil.delayFor(clock: ApiEndpoint, startMillis: Long): Long = remainingDelay(clock, startMillis)
/**
 * refreshAccountInfo takes its success branch only when the result's done flag is true.
 */
private val jp.pellazo.jp_bank.dc.bankingapp.component.AccountQueryResult.isDone: Boolean get() = done
/**
 * The error handed to the navigator is the result's payload.
 */
private val jp.pellazo.jp_bank.dc.bankingapp.component.AccountQueryResult.error get() = payload
/**
 * onBindViews stores this RecyclerView in mRecyclerView for onEnter to fill.
 */
private val PublicMoneyQRPaymentFinishBinding.listPaymentItem get() = recyclerView
/**
 * Reads and writes the holder's backPressCallback directly, so assigning it replaces that
 * callback.
 */
private var ViewHandlerHolder.handler: handler.BackPressCallback?
    get() = backPressCallback
    set(value) { backPressCallback = value }
