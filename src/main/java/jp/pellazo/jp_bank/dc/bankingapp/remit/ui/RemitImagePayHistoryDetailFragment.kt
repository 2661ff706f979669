/*
 * Shows the detail of one image-payment history record. onEnter reads a PaymentResultParameter
 * from the fragment arguments, writes formatted texts and visibility flags into an activity-scoped
 * RemitImagePayHistoryDetailViewModel, and builds a list of SimpleTextModel rows whose set, order
 * and labels depend on the payee type. onEnter needs binding, viewModel and recyclerView to be set
 * already; onCreateView and onBindViews set them. Because the view model outlives this fragment,
 * onDestroy resets every view-model field onEnter writes and empties detailItems. The on-screen
 * back button and the hardware back key both go through onClickBack, which ignores rapid repeat
 * taps and pops the back stack.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import app.remit.ui.RemitImagePayHistoryAdapter
import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import bundle.BundleArgs
import app.remit.model.ConditionalNormalCode
import app.remit.types.RemitDestinationType as PayeeType
import app.remit.common.ReceiptClearingMethod as PaymentMethodType
import app.remit.types.RecipientInputType
import app.remit.model.YesNo
import dagger.android.support.AndroidSupportInjection
import app.binding.RemitImagePayHistoryDetailBinding
import debounce.ClickDebouncer
import handler.BackPressCallback
import handler.ViewHandlerHolder
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.PaymentResultParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitImagePayHistoryDetailViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.screen.state.SimpleTextModel
import app.text.format.DateUtils
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil

/**
 * 送金関連処理 イメージ払い取引履歴詳細画面フラグメント
 */
class RemitImagePayHistoryDetailFragment : BaseFragment(), CoroutineScope {

    // Firebase Analytics ヘルパー
    @Inject
    lateinit var fireBaseAnalyticsHelper: AnalyticsTracker
    // 取引履歴詳細情報RecyclerView
    private lateinit var recyclerView: RecyclerView
    // ViewModel
    lateinit var viewModel: RemitImagePayHistoryDetailViewModel
    // databindingユーティリティクラス
    lateinit var binding: RemitImagePayHistoryDetailBinding

    /**
     * Coroutines launched in this scope run on the main thread, so they may touch views and
     * LiveData directly.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun getDelayMillis(): Long {
        return 10L
    }

    /**
     * 画面表示時処理
     */
    override fun onEnter() {
        // 前画面からパラメータを受け取る
        val param = BundleArgs.getArgs(requireArguments(), "NaviParameter", PaymentResultParameter::class.java)!!
        // 受付番号
        viewModel.screenTitle.value = String.format(getString(R.string.remit_reception_number), param.receptionNumber)
        // 受付日付
        val receptionDatetime = DateUtils.formatDateTime(param.receptionDate, param.receptionTime, "yyyy.MM.dd HH:mm")
        // The date and time are first merged into one string with the pattern above, and that
        // string is then placed into the localized reception-datetime template.
        viewModel.paymentDate.value = String.format(getString(R.string.remit_reception_datetime), receptionDatetime)
        // remitterName, recipientName and referenceNumber receive formatted amounts as they stand.
        // A null referenceAmount is shown as a formatted 0.
        viewModel.remitterName.value = (FormatUtils.formatYenWithSpace(param.remitAmount))
        viewModel.recipientName.value = (FormatUtils.formatYenWithSpace(param.transferAmount))
        viewModel.referenceNumber.value = (FormatUtils.formatYenWithSpace(param.referenceAmount ?: 0L))
        // The reference state needs a non-null, non-zero amount. With null or 0, statusText is not
        // written and keeps its current value.
        if (param.referenceAmount != null && param.referenceAmount != 0L) {
            viewModel.isCompleted.value = true
            viewModel.statusText.value = param.statusText
        } else {
            viewModel.isCompleted.value = false
        }
        // メモ表示用金額 項目
        val memo = FormatUtils.formatYenWithSpace(param.memoAmount)
        // Every space is stripped from the formatted amount. The fee and amount texts below are
        // stripped the same way.
        viewModel.memoText.value = memo.replace(" ", "")
        // 共通項目
        // 収納企業番号
        val itemStorage = SimpleTextModel()
        itemStorage.title = getString(R.string.remit_image_pay_history_detail_storage_organization_number)
        // organizationCode must have at least 5 characters. A shorter value makes substring throw
        // StringIndexOutOfBoundsException.
        itemStorage.subtitle = param.organizationCode.substring(0, 5)
        // あて先表示用アイテム
        val itemAhead = SimpleTextModel()
        itemAhead.title = getString(R.string.remit_image_pay_history_detail_ahead)
        // An empty aheadText falls back to aheadSubstitute.
        if (param.aheadText.isEmpty()) {
            itemAhead.subtitle = param.aheadSubstitute
        } else {
            itemAhead.subtitle = param.aheadText
        }
        // 払込番号
        val itemSecondNum = SimpleTextModel()
        itemSecondNum.title = getString(R.string.remit_image_pay_history_detail_payment_number)
        itemSecondNum.subtitle = param.paymentNumber ?: ""
        // お名前 項目のlbl,txt
        val itemName = SimpleTextModel()
        itemName.title = getString(R.string.remit_image_pay_history_detail_name)
        // customerName wins, then customerNameAlt. If both are empty, subtitle stays untouched,
        // and the branches below add this row only when subtitle is non-empty.
        if (param.customerName.isNotEmpty()) {
            itemName.subtitle = param.customerName
        } else if (param.customerNameAlt.isNotEmpty()) {
            itemName.subtitle = param.customerNameAlt
        }
        // Only the subtitle is set here. The title is chosen per payee type, and the treasury
        // branch never adds this row.
        val itemKey = SimpleTextModel()
        itemKey.subtitle = param.claimNumber
        // 払込内容
        val itemPayContent = SimpleTextModel()
        itemPayContent.title = getString(R.string.remit_image_pay_history_detail_payment_contents)
        var itemPayContentText = param.paymentContent
        // Null or empty paymentContent falls back to paymentContentAlt, and a null fallback
        // becomes "".
        if (itemPayContentText.isNullOrEmpty()) {
            itemPayContentText = param.paymentContentAlt
        }
        itemPayContent.subtitle = itemPayContentText ?: ""
        val itemPayContentDetail = SimpleTextModel()
        itemPayContentDetail.title = getString(R.string.remit_image_pay_history_detail_payment_contents_detail)
        // detailFirst is used when non-empty, otherwise detailSecond when non-empty. Otherwise
        // subtitle stays untouched and the row is skipped by the isNotEmpty checks below.
        var itemPayContentDetailText = param.detailFirst
        if (itemPayContentDetailText.isNullOrEmpty()) {
            itemPayContentDetailText = param.detailSecond
            if (!itemPayContentDetailText.isNullOrEmpty()) {
                itemPayContentDetail.subtitle = param.detailSecond ?: ""
            }
        } else {
            itemPayContentDetail.subtitle = param.detailFirst ?: ""
        }
        // 入金口座 受付店番号 - 受付口座番号
        val recptAcntItem = SimpleTextModel()
        recptAcntItem.title = getString(R.string.remit_image_pay_history_detail_reception_account)
        val branch = param.receptionBranch
        val account = param.receptionAccount
        // Example: a branch of "123" and an account of "4567" give "123 - " followed by the
        // normalized account.
        recptAcntItem.subtitle = JapaneseTextUtil.concat2(branch, " - ", FormatUtils.normalizeNumber(account))
        // Only these three payee codes add rows and set fee flags. Any other code leaves
        // detailItems holding at most the reference row, and the flags keep their previous values.
        if (param.payeeType == PayeeType.PRIVATE_FEE.code) { // 民間企業の場合
            // When the fee is shown, privateFeeAmount must be non-null, or the !! below throws.
            if (param.feeFlag == YesNo.NO.code) {
                viewModel.isFeeShown.value = false
            } else {
                viewModel.isFeeShown.value = true
                val fee = FormatUtils.formatYenWithSpace(param.privateFeeAmount!!)
                viewModel.feeText.value = fee.replace(" ", "")
            }
            // secondaryFeeFlag drives isProcessing and amountText, and a null secondaryFeeAmount
            // is shown as 0.
            if (param.secondaryFeeFlag == YesNo.NO.code) { // 非表示
                viewModel.isProcessing.value = false
            } else {
                viewModel.isProcessing.value = true
                val amt = FormatUtils.formatYenWithSpace(param.secondaryFeeAmount ?: 0L)
                viewModel.amountText.value = amt.replace(" ", "")
            }
            viewModel.detailItems.add(itemStorage)
            viewModel.detailItems.add(itemAhead)
            // Only private payees relabel the payment-number row as the customer number.
            itemSecondNum.title = getString(R.string.remit_image_pay_history_detail_customer_number)
            viewModel.detailItems.add(itemSecondNum)
            if (itemName.subtitle.isNotEmpty()) {
                viewModel.detailItems.add(itemName)
            }
            itemKey.title = getString(R.string.remit_image_pay_history_detail_claim_number)
            viewModel.detailItems.add(itemKey)
            viewModel.detailItems.add(itemPayContent)
            if (itemPayContentDetail.subtitle.isNotEmpty()) {
                viewModel.detailItems.add(itemPayContentDetail)
            }
            viewModel.detailItems.add(recptAcntItem)
            // 条件付正常コードの場合のみ固定の文言を表示
            if (param.conditionalCode == ConditionalNormalCode.CONDITIONAL_NORMAL_CODE_1.code
                || param.conditionalCode == ConditionalNormalCode.CONDITIONAL_NORMAL_CODE_4.code) {
                // This label is written on the binding directly, while its visibility goes through
                // viewModel.isVisible. Both must change together.
                binding.labelTenth.text = getText(R.string.lbl_conditional_normal_code_1_or_4_text)
                viewModel.isVisible.value = true
            } else {
                binding.labelTenth.text = ""
                viewModel.isVisible.value = false
            }
        } else if (param.payeeType == PayeeType.LOCAL_GOVERNMENT.code) { // 地方自治体の場合
            // A manual-input payment method hides the fee even when feeFlag allows it. The shown
            // fee also comes from privateFeeAmount, which must then be non-null.
            if (param.feeFlag == YesNo.NO.code || param.paymentMethodType == PaymentMethodType.MANUAL_INPUT.code) {
                viewModel.isFeeShown.value = false
            } else {
                viewModel.isFeeShown.value = true
                val fee = FormatUtils.formatYenWithSpace(param.privateFeeAmount!!)
                viewModel.feeText.value = fee.replace(" ", "")
            }
            viewModel.detailItems.add(itemStorage)
            viewModel.detailItems.add(itemAhead)
            viewModel.detailItems.add(itemSecondNum)
            // お名前の表示、非表示
            if (itemName.subtitle.isNotEmpty()) {
                viewModel.detailItems.add(itemName)
            }
            // Same row as the claim number for private payees, but labeled as the identification
            // number here.
            itemKey.title = getString(R.string.remit_image_pay_history_detail_identification_number)
            viewModel.detailItems.add(itemKey)
            viewModel.detailItems.add(itemPayContent)
            if (itemPayContentDetail.subtitle.isNotEmpty()) {
                viewModel.detailItems.add(itemPayContentDetail)
            }
            viewModel.detailItems.add(recptAcntItem)
            // 条件付正常コードの場合のみ固定の文言を表示
            if (param.conditionalCode == ConditionalNormalCode.CONDITIONAL_NORMAL_CODE_1.code
                || param.conditionalCode == ConditionalNormalCode.CONDITIONAL_NORMAL_CODE_4.code) {
                binding.labelTenth.text = getText(R.string.lbl_conditional_normal_code_1_or_4_text)
                viewModel.isVisible.value = true
            } else {
                binding.labelTenth.text = ""
                viewModel.isVisible.value = false
            }
        } else if (param.payeeType == PayeeType.TREASURY.code) { // 国庫金の場合
            // Treasury payees use their own flags and amounts. A manual recipient input hides both
            // the fee and the memo amount, whatever the flags say.
            if (param.treasuryFlag == YesNo.NO.code || param.recipientInputType == RecipientInputType.MANUAL_INPUT.code) {
                viewModel.isFeeShown.value = false
            } else {
                viewModel.isFeeShown.value = true
                // treasuryFeeAmount must be non-null whenever this branch shows the fee.
                val fee = FormatUtils.formatYenWithSpace(param.treasuryFeeAmount!!)
                viewModel.feeText.value = fee.replace(" ", "")
            }
            if (param.treasuryFeeFlag == YesNo.NO.code || param.recipientInputType == RecipientInputType.MANUAL_INPUT.code) {
                viewModel.isMemoShown.value = false
            } else {
                viewModel.isMemoShown.value = true
                val secondFee = FormatUtils.formatYenWithSpace(param.treasuryFeeSecond ?: 0L)
                // The second treasury fee is written into bankName as it stands, with spaces
                // stripped.
                viewModel.bankName.value = secondFee.replace(" ", "")
            }
            viewModel.detailItems.add(itemStorage)
            // あて先は表示パターン２以外の場合のみ表示
            if (param.recipientInputType != RecipientInputType.DISPLAY_PATTERN_TWO.code) {
                viewModel.detailItems.add(itemAhead)
            }
            viewModel.detailItems.add(itemSecondNum)
            // お名前の表示、非表示
            if (itemName.subtitle.isNotEmpty()) {
                viewModel.detailItems.add(itemName)
            }
            // Treasury payees never get the key row or the contents-detail row.
            viewModel.detailItems.add(itemPayContent)
            viewModel.detailItems.add(recptAcntItem)
            // 条件付正常コードの場合のみ固定の文言を表示
            if (param.conditionalCode == ConditionalNormalCode.CONDITIONAL_NORMAL_CODE_3.code) {
                binding.labelTenth.text = getText(R.string.lbl_conditional_normal_code_3_text)
                viewModel.isVisible.value = true
            } else if (param.conditionalCode == ConditionalNormalCode.CONDITIONAL_NORMAL_CODE_2.code
                || param.conditionalCode == ConditionalNormalCode.CONDITIONAL_NORMAL_CODE_5.code) {
                binding.labelTenth.text = getText(R.string.lbl_conditional_normal_code_2_or_5_text)
                viewModel.isVisible.value = true
            } else {
                binding.labelTenth.text = ""
                viewModel.isVisible.value = false
            }
        }
        // 参照項目を追加
        if (param.referenceAmount != null && param.referenceAmount != 0L) {
            // The reference row is appended last, after the payee-specific rows, under the same
            // non-null, non-zero condition as isCompleted.
            val item = SimpleTextModel()
            item.title = getString(R.string.remit_image_pay_history_detail_reference)
            item.subtitle = getString(R.string.remit_image_pay_history_detail_reference_content)
            viewModel.detailItems.add(item)
        }
        // This replaces the empty adapter from onBindViews with one wrapping the shared
        // detailItems list. onEnter only appends to that list, and it is emptied only in
        // onDestroy.
        recyclerView.adapter = RemitImagePayHistoryAdapter(viewModel.detailItems)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter!!.notifyDataSetChanged()
        // isLoaded writes through to isCompleted, so this repeats the value the earlier
        // reference-amount branch already set.
        viewModel.isLoaded = param.referenceAmount != null && param.referenceAmount != 0L
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that fireBaseAnalyticsHelper is set before
        // onCreateView first uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * 戻るボタンのタップイベント
     * @param v View
     */
    fun onClickBack(v: View) {
        // 500ミリ秒以内の連続タップは無視する
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) return
        // Example: if the last click was at 1000 ms and this one comes at 1300 ms, the difference
        // of 300 is under 500, so the method returns without tracking or navigating. The timestamp
        // lives in ClickDebouncer, so the window is shared with every caller of that object.
        ClickDebouncer.lastClickTime = System.currentTimeMillis()
        fireBaseAnalyticsHelper.enableTrackUserClick("RemitImagePayHistoryDetailFragment", "btn_cmn_navi_back_click")
        NavigationHelper.forFragment(this).popBackStackAll()
    }

    /**
     * Viewオブジェクトを関連するコンポーネントにバインドします
     */
    override fun onBindViews() {
        // Lets the layout call onClickBack through data binding.
        binding.fragment = this
        // Bind to associated component.
        // activityスコープでviewmodelを生成
        viewModel = ViewModelProviders.of(activity!!, null).get(RemitImagePayHistoryDetailViewModel::class.java)
        // Makes the bound LiveData fields update the views while this fragment's lifecycle is
        // active.
        binding.lifecycleOwner = this@RemitImagePayHistoryDetailFragment
        binding.viewModel = viewModel

        // 取引履歴詳細を表示するRecyclerView
        recyclerView = binding.listPaymentTaxInfoItem
        // アダプター
        recyclerView.adapter = RemitImagePayHistoryAdapter(ArrayList())
        // レイアウトマネージャー
        recyclerView.layoutManager = LinearLayoutManager(context)
    }

    /**
     * ビューモデルを返す
     *
     * @return ビューモデル
     */
    override fun createViewModel(): BaseViewModel {
        // viewModel is lateinit and set in onBindViews, so calling this earlier throws
        // UninitializedPropertyAccessException.
        return viewModel
    }

    /**
     * 画面生成処理
     */
    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        // 画面表示イベントを送信する
        Popinfo.trackEvent(context, "payEazyHistoryDetail.display", null)
        // The analytics tracker must already be injected here, which onAttach does.
        fireBaseAnalyticsHelper.enableTrackUserClick("RemitImagePayHistoryDetailFragment", "self_init")
        // binding is assigned before super.onCreateView, so any base-class processing started from
        // there can already use it.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_remit_image_pay_history_detail, viewGroup, false, null)
        // 初期処理があれば実行できるようにBaseFragmentのonCreateViewを呼び出す
        super.onCreateView(layoutInflater, viewGroup, bundle)
        return binding.root
    }

    /**
     * 画面再表示時処理
     */
    override fun onResume() {
        super.onResume()
        // Fails with a NullPointerException if the fragment is not attached to an activity.
        fireBaseAnalyticsHelper.enableTrackFragmentScreenName(activity!!, "RemitImagePayHistoryDetailFragment")
        // ハードウェアキーボタンのバインド
        ViewHandlerHolder.viewHandler.reset()
        // The callback in the shared holder is replaced on every resume, so the hardware back key
        // reaches this screen's onClickBack, with the same debounce as the on-screen button.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                onClickBack(binding.root)
            }
        }
    }

    /**
     * 画面破棄時処理
     */
    override fun onDestroy() {
        // The view model is activity-scoped and outlives this fragment. Without these resets, the
        // next detail screen would start with this record's texts, flags and rows.
        super.onDestroy()
        // 各項目をクリア
        viewModel.screenTitle.setValue("")
        viewModel.paymentDate.setValue("")
        viewModel.remitterName.setValue("")
        viewModel.recipientName.setValue("")
        viewModel.isProcessing.setValue(false)
        viewModel.amountText.setValue("")
        viewModel.isFeeShown.setValue(false)
        viewModel.feeText.setValue("")
        viewModel.referenceNumber.setValue("")
        viewModel.isCompleted.setValue(false)
        viewModel.statusText.setValue("")
        viewModel.memoText.setValue("")
        viewModel.isMemoShown.setValue(false)
        viewModel.bankName.setValue("")
        viewModel.detailItems.clear()
        viewModel.isVisible.setValue(false)
    }
}

// The names this screen calls the analytics, its list and its loaded state by.
private fun app.analytics.AnalyticsTracker.enableTrackUserClick(fragmentName: String, buttonName: String) =
    logItemSelection(fragmentName, buttonName)
/**
 * Forwards to logFragmentScreenView, passing the activity and the screen name unchanged.
 */
private fun app.analytics.AnalyticsTracker.enableTrackFragmentScreenName(activity: androidx.fragment.app.FragmentActivity, fragmentName: String) =
    logFragmentScreenView(activity, fragmentName)
/**
 * listPaymentTaxInfoItem is just another name for the binding's recyclerHistory view.
 */
private val app.binding.RemitImagePayHistoryDetailBinding.listPaymentTaxInfoItem get() = recyclerHistory
/**
 * isLoaded has no storage of its own. Reading it gives true only when isCompleted holds exactly
 * true (null or false give false), and writing it sets isCompleted.
 */
private var jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitImagePayHistoryDetailViewModel.isLoaded: Boolean
    get() = isCompleted.value == true
    set(value) { isCompleted.value = value }
