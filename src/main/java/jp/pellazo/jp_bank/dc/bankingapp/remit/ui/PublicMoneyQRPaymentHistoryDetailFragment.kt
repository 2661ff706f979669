/*
 * Shows the details of one public-money QR payment from the history. It reads a
 * PublicMoneyResultParameter passed under "NaviParameter", together with the session's selected
 * account. It fills text fields on an activity-scoped view model and builds nine title/note rows
 * for a RecyclerView. onCreateView inflates mBinding, which onBindViews and onEnter then read, so
 * the binding must exist before either runs. onBindViews fetches the view models and the list, and
 * onEnter fills them with data. The back action is debounced, logged, and then calls
 * popBackStackAll.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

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
import app.analytics.AnalyticsTracker
import app.bank.info.AccountInfoCache
import app.binding.PublicMoneyQrHistoryDetailBinding
import bundle.BundleArgs
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import app.remit.history.RemitViewModelFactory
import app.screen.state.Footer
import app.remit.ui.PaymentHistoryDetailAdapter
import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil
import coroutine.continuation.ViewModelFactory
import debounce.ClickDebouncer
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.ATRComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.AppStoreComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.FidoAuthComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.PublicMoneyResultParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.PublicMoneyQRPaymentHistoryDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class PublicMoneyQRPaymentHistoryDetailFragment : BaseFragment(), CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
    /**
     * Factory for the screen view model. It is used with the activity as owner, so fragments of
     * the same activity share one instance.
     */
    @Inject lateinit var mViewModelFactory: RemitViewModelFactory
    lateinit var mBinding: PublicMoneyQrHistoryDetailBinding
    lateinit var mViewModel: PublicMoneyQRPaymentHistoryDetailViewModel
    private val accountCache = AccountInfoCache.instance.session
    lateinit var mRecyclerView: RecyclerView
    lateinit var mParameter: PublicMoneyResultParameter

    lateinit var mAccountComponent: AccountComponentViewModel

    @Inject
    lateinit var mFidoViewModelFactory: ViewModelFactory

    @Inject
    lateinit var mComponentViewModelFactory: ViewModelFactory

    @Inject lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker


    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onBindViews() {
        // The view model is scoped to the activity, so its fields and item list outlive this
        // fragment. That is why onEnter clears items before refilling them.
        mViewModel = ViewModelProviders.of(activity!!, mViewModelFactory).get(PublicMoneyQRPaymentHistoryDetailViewModel::class.java)
        // This one is scoped to the fragment and is used only to look up the selected account by
        // ID in onEnter.
        mAccountComponent = ViewModelProviders.of(this, mComponentViewModelFactory).get(AccountComponentViewModel::class.java)
        val fidoComponentViewModel = ViewModelProviders.of(activity!!, mFidoViewModelFactory).get(FidoAuthComponentViewModel::class.java)
        val atrComponentViewModel = ViewModelProviders.of(this, mFidoViewModelFactory).get(ATRComponentViewModel::class.java)
        val appStoreComponentViewModel =
            ViewModelProviders.of(activity!!, null).get(AppStoreComponentViewModel::class.java)

        mBinding.fragment = this
        mBinding.handler = this
        mBinding.viewModel = mViewModel

        mRecyclerView = mBinding.listPaymentInfoItem
    }

    override fun onEnter() {

        // The !! throws if the arguments have no parcelable under "NaviParameter". The screen
        // cannot be built without it.
        mParameter = BundleArgs.getParcelable(requireArguments(), "NaviParameter", PublicMoneyResultParameter::class.java)!!

        mViewModel.receiptText.value = FormatUtils.formatYenWithSpace(mParameter.amount)

        val history = AccountInfoCache.instance.session.selectedRemittee
        // 処理日時
        mViewModel.dateText.value = JapaneseTextUtil.concat2(
            DateUtils.formatTimestamp(history.updateTime, "yyyy.MM.dd HH:mm"),
            getString(R.string.time_point)
        )

        // statusCode gets the account's FIDO biometric flag parsed as an Int. For example, "1"
        // gives 1, and an empty or non-numeric flag gives 0.
        val selectedAccount = mAccountComponent.getAccount(history.accountId)
        mViewModel.statusCode.value = selectedAccount.iconResId
        // メモ
        mViewModel.memo.value = FormatUtils.formatDashedCode(history.accountId)
        // 摘要
        mViewModel.reference.value = FormatUtils.formatYenWithSpace(
            FormatUtils.parseLongSafely(history.currentBalance)
        )

        // Without this clear, entering the screen again would append a second set of nine rows to
        // the shared list.
        mViewModel.items.clear()

        // Despite its name, payerName receives the formatted reception-number line, and amountText
        // receives the reception date and time.
        mViewModel.payerName.value =  java.lang.String.format( getString(R.string.remit_reception_number), mParameter.receptionNumber)
        mViewModel.amountText.value =
            java.lang.String.format( getString(R.string.remit_reception_datetime),
                DateUtils.formatDateTime(mParameter.date, mParameter.time, "yyyy.MM.dd HH:mm"))

        val footer1 = Footer()
        footer1.title = getString(R.string.public_money_payment_history_detail_title)
        // An empty payer name shows only the reading. Otherwise string_add_brackets combines the
        // name and the reading.
        if(mParameter.payerName.isEmpty()){
            footer1.note = mParameter.payerReading
        }else {
            footer1.note = getString(R.string.string_add_brackets,
                mParameter.payerName , mParameter.payerReading)
        }
        mViewModel.items.add(footer1)

        val footer2 = Footer()
        footer2.title = getString(R.string.public_money_payment_history_detail_sub_title)
        // The payee row follows the same rule: reading alone when the name is empty, name and
        // reading together otherwise.
        if(mParameter.payeeName.isEmpty()){
            footer2.note = mParameter.payeeReading
        } else {
            footer2.note = getString(R.string.string_add_brackets,
                mParameter.payeeName, mParameter.payeeReading)
        }
        mViewModel.items.add(footer2)

        //指定年度
        val footer3 = Footer()
        footer3.title = getString(R.string.public_money_payment_history_detail_time_text)
        // Both the tax year and the period go into one formatted string.
        footer3.note = getString(R.string.public_money_qr_payment_confirm_tax_year_detail, mParameter.taxYear, mParameter.taxPeriod)
        mViewModel.items.add(footer3)

        // 実行日時
        val footer4 = Footer()
        footer4.title = getString(R.string.public_money_payment_history_detail_date_time)
        // An empty dateDisplay leaves only timeDisplay. Otherwise the time is wrapped in
        // full-width parentheses after the date, so "A" and "B" become "A（B）".
        footer4.note = if (mParameter.dateDisplay.isEmpty()) mParameter.timeDisplay else
            mParameter.dateDisplay + "（" + mParameter.timeDisplay + "）"
        mViewModel.items.add(footer4)

        val footer5 = Footer()
        footer5.title = getString(R.string.public_money_payment_history_time)
        // paymentDate is read as yyyyMMdd and rewritten as yyyy年M月d日, which drops leading zeros
        // from the month and day. If the formatter returns null, the note is left empty.
        footer5.note =  DateUtils.formatParsedDate(mParameter.paymentDate, "yyyyMMdd", "yyyy年M月d日") ?: ""
        mViewModel.items.add(footer5)

        val footer6 = Footer()
        footer6.title = getString(R.string.public_money_payment_history_number)
        footer6.note = mParameter.paymentNumber
        mViewModel.items.add(footer6)

        // 口座ID
        val footer7 = Footer()
        footer7.title = getString(R.string.public_money_payment_history_account_id_text)
        footer7.note = mParameter.accountId
        mViewModel.items.add(footer7)

        val footer8 = Footer()
        footer8.title = getString(R.string.public_money_payment_history_detail_payment)
        // The account number is shown through the same dashed-code formatting used for the memo
        // field.
        footer8.note = FormatUtils.formatDashedCode(mParameter.accountNumber)
        mViewModel.items.add(footer8)

        val footer9 = Footer()
        footer9.title = getString(R.string.public_money_payment_history_detail_continue)
        footer9.note = getString(R.string.public_money_qr_payment_finish_post_office_number,mParameter.postOfficeNumber)
        mViewModel.items.add(footer9)

        // A new adapter is built over the view model's list on every entry. notifyDataSetChanged
        // then redraws all rows from that list.
        mRecyclerView.adapter = PaymentHistoryDetailAdapter(mViewModel.items)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter!!.notifyDataSetChanged()

        // These two flags are set last, only after every field and row has been filled.
        mViewModel.cancellable.value = true
        mViewModel.isLoaded = true
    }

    override fun onRefresh() {
    }

    fun onClickBack(view: View) {
        // 連打防止
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
            return
        }
        ClickDebouncer.lastClickTime = System.currentTimeMillis()
        mFireBaseAnalyticsHelper.logItemSelection("PublicMoneyQRPaymentHistoryDetailFragment", "btn_cmn_navi_back_click")

        NavigationHelper.PendingNavigator.forFragment(this).popBackStackAll()
    }

    fun getBinding() = mBinding

    fun getViewModel() = mViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // These two tracking calls run on every view creation, before the layout is inflated.
        mFireBaseAnalyticsHelper.logItemSelection("PublicMoneyQRPaymentHistoryDetailFragment", "self_init")
        Popinfo.trackEvent(context, "publicFundQRPaymentHistoryDetail.display",null)
        DateUtils.getCurrentDateText(ApiEndpoint.EXACT_TIME)

        mBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_public_money_payment_history_detail,container,false)

        // The base class's onCreateView still runs, but its return value is discarded in favour of
        // this fragment's inflated root.
        super.onCreateView(inflater,container,savedInstanceState)

        return getBinding().root
    }

    override fun onResume() {
        super.onResume()
        // The screen view is logged on every resume, not just on first display, and the !! throws
        // if the fragment is detached.
        mFireBaseAnalyticsHelper.logFragmentScreenView(activity!!, "PublicMoneyQRPaymentHistoryDetailFragment")
    }
}

/*
 * The session's selected account as this screen reads it, the account's FIDO biometric use flag as
 * the status its icon is picked by, the binding's list, and the current time.
 */
private val app.bank.info.RunningInfo.selectedRemittee get() = selectedRemitteeAccountInfo
private val jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse.iconResId: Int
    get() = fidoBiometricUtilizationFlag.toIntOrNull() ?: 0
private val PublicMoneyQrHistoryDetailBinding.listPaymentInfoItem: RecyclerView get() = historyList
private fun DateUtils.getCurrentDateText(endpoint: ApiEndpoint): String = currentDateText(endpoint)
