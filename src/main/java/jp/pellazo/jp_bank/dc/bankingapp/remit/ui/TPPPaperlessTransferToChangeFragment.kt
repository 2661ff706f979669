/*
 * Drives a screen for changing the payee and amount of a paperless payment. The fragment inflates
 * its layout with data binding and attaches a view model scoped to the activity. onEnter then
 * copies the navigation parameter into both the input views and the view model's LiveData, and
 * hooks a text watcher and a focus listener to each field. The public methods validateBankCode,
 * validateReferenceNumber and updateNextEnabled turn the current view-model values into flags, and
 * updateNextEnabled folds those flags into isFinished. Back navigation is debounced, and onDestroy
 * resets the shared view model.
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
import app.analytics.AnalyticsTracker
import app.binding.TppPaperlessTransferToChangeBinding
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper.PendingNavigator
import app.remit.handlers.FragmentObserver
import app.remit.handlers.PaperlessTextWatcher
import app.remit.handlers.PaperlessTextWatcher2
import app.remit.handlers.PaperlessTransferToAmountWatcher
import app.remit.handlers.PaperlessTransferToNameWatcher
import app.remit.handlers.PaperlessTransferToTextWatcher
import app.remit.handlers.TransferToAccountFocusListener
import app.remit.handlers.TransferToAmountFocusListener
import app.remit.history.RemitViewModelFactory
import app.remit.ui.RepetitiveRemitPreventingDialog
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil
import address.auth.ui.FocusDispatchListener
import debounce.AppDispatchers
import debounce.ClickDebouncer
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPPPaperlessTransferToParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPPPaperlessTransferToChangeViewModel
import bundle.BundleArgs
import handler.BackPressCallback
import handler.ViewHandlerHolder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/**
 * ペーパーレス払込の振込先情報変更画面
 */
class TPPPaperlessTransferToChangeFragment : BaseFragment(), CoroutineScope {

    //==========================
    // 1 定数
    // 2 変数
    // 3 ライフサイクルメソッド
    // 4 設定処理
    // 5 ボタンタップ処理
    // 6 ダイアログクリック処理
    // 7 その他
    //==========================

    // ==========================
    // 1  定数
    companion object {
        /** 初期値:0 **/
        const val DEFAULT_VALUE = 0
    }


    // ==========================
    // 2  変数
    lateinit var binding: TppPaperlessTransferToChangeBinding
    /**
     * Assigned in onBindViews; because it is lateinit, reading it or paperlessViewModel before
     * then throws.
     */
    lateinit var viewModel: TPPPaperlessTransferToChangeViewModel
    @Inject
    lateinit var viewModelFactory: RemitViewModelFactory
    /**
     * Getter alias for viewModel, so every method below reads and writes the same activity-scoped
     * instance.
     */
    val paperlessViewModel: TPPPaperlessTransferToChangeViewModel
        get() = viewModel
    /**
     * Coroutines launched in this fragment's scope run on AppDispatchers.main.
     */
    override val coroutineContext: CoroutineContext
        get() = AppDispatchers.main

    /**
     * Returns the same instance as viewModel, so it works only once onBindViews has assigned it.
     */
    override fun createViewModel(): BaseViewModel {
        return paperlessViewModel
    }

    override fun getDelayMillis(): Long
        = 10

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker
    // ==========================
    // 3  ライフサイクルメソッド


    // ==========================
    // 4  設定処理
    /**
     * ViewModelを取得しセットする
     */
    override fun onBindViews() {
        // The owner is the activity, not the fragment, so this instance and its LiveData outlive
        // the fragment, which is why onDestroy clears them. The !! throws if the fragment has no
        // activity.
        viewModel = activity?.let {
            ViewModelProviders.of(it, viewModelFactory)
                .get(TPPPaperlessTransferToChangeViewModel::class.java)
        }!!
        // Setting lifecycleOwner lets binding expressions observe the view model's LiveData;
        // without it the bound views would not follow flag changes.
        binding.viewModel = paperlessViewModel
        binding.fragment = this
        binding.lifecycleOwner = this
    }

    /**
     * @[TPPPaperlessTransferToParameter] を受け取り各情報をViewに設定する
     */
    override fun onEnter() {
        // Read from the arguments under the key "NaviParameter"; a null result makes !! throw.
        val parameter =
            BundleArgs.get<TPPPaperlessTransferToParameter>(
                requireArguments(),
                "NaviParameter",
                TPPPaperlessTransferToParameter::class.java
            )!!

        // A fixed payee shows the three account parts joined in labelC; otherwise each part goes
        // into its own input.
        if (parameter.isPayeeFixed) {

            // isCancelled false selects the else branch of updateNextEnabled, so isConfirmed does
            // not gate isFinished for a fixed payee.
            paperlessViewModel.isSaved.value = false

            paperlessViewModel.isCancelled.value = false

            paperlessViewModel.isAgreed.value = true

            paperlessViewModel.isConfirmed.value = false

            paperlessViewModel.hasError.value = true

            paperlessViewModel.isBusy.value = true

            paperlessViewModel.isChecked.value = false

            paperlessViewModel.isVisible.value = false
            paperlessViewModel.isEnabled.value = false

            paperlessViewModel.isFinished.value = true

            // 3項目を「 - 」区切りで1つのラベルに表示する
            binding.labelC.setText(
                JapaneseTextUtil.concat2(
                    parameter.payeeAccountIdBranch,
                    " - ",
                    parameter.payeeSecondCd,
                    " - ",
                    FormatUtils.normalizeNumber(parameter.payeeNumber)
                )
            )
            binding.inputE.setText(parameter.subscriberName)
            // The amount is parsed and then re-formatted, so the field shows the formatted value
            // behind a yen sign rather than the raw string.
            binding.inputC.setText("￥" + FormatUtils.formatGroupedCount(FormatUtils.parseAmount(parameter.payMoneyAmount)))
        } else {
            // isCancelled and isConfirmed start true here, together with hasError and isBusy, so
            // updateNextEnabled would also give true and agree with isFinished set below.
            paperlessViewModel.isSaved.value = false

            paperlessViewModel.isCancelled.value = true

            paperlessViewModel.isAgreed.value = false

            paperlessViewModel.isConfirmed.value = true

            paperlessViewModel.hasError.value = true

            val id = parameter.payeeAccountIdBranch
            binding.amountInput.setText(id)
            val tel = parameter.payeeSecondCd
            binding.inputD.setText(tel)
            val number = parameter.payeeNumber
            binding.inputB.setText(number)
            val name = parameter.subscriberName
            binding.inputE.setText(name)
            val account = parameter.payMoneyAmount
            binding.inputC.setText("￥" + FormatUtils.formatGroupedCount(FormatUtils.parseAmount(account)))

            paperlessViewModel.isBusy.value = true

            paperlessViewModel.isChecked.value = false

            paperlessViewModel.isVisible.value = false
            paperlessViewModel.isEnabled.value = false

            paperlessViewModel.isFinished.value = true
        }

        // The watchers are attached only after the setText calls above, so filling the fields does
        // not reach them on this pass; the view-model values are set directly here instead.
        paperlessViewModel.payeeAccountIdBranch.value = parameter.payeeAccountIdBranch
        paperlessViewModel.payeeSecondCd.value = parameter.payeeSecondCd
        paperlessViewModel.payeeNumber.value = parameter.payeeNumber
        paperlessViewModel.subscriberName.value = parameter.subscriberName
        paperlessViewModel.payMoneyAmount.value = parameter.payMoneyAmount

        // isLoading is a plain property, not LiveData, and is set once the initial values are in
        // place.
        paperlessViewModel.isLoading = true

        // WatcherListener設定
        binding.amountInput.addTextChangedListener(PaperlessTextWatcher(this))
        // amountInput and inputE share TransferToAccountFocusListener, and inputD and inputC share
        // TransferToAmountFocusListener, with DEFAULT_VALUE (0) or DEFAULT_VALUE + 1 (1); that
        // number is the only argument that differs between the two uses of each class.
        binding.amountInput.onFocusChangeListener =
            TransferToAccountFocusListener(this,
                DEFAULT_VALUE
            )

        // WatcherListener設定
        binding.inputD.addTextChangedListener(PaperlessTransferToTextWatcher(this))
        binding.inputD.onFocusChangeListener =
            TransferToAmountFocusListener(this,
                DEFAULT_VALUE
            )

        // WatcherListener設定
        binding.inputB.addTextChangedListener(PaperlessTransferToNameWatcher(this))
        // inputB alone uses FocusDispatchListener, with the fixed argument 20.
        binding.inputB.onFocusChangeListener = FocusDispatchListener(
            this,
            20
        )

        // WatcherListener設定
        binding.inputE.addTextChangedListener(PaperlessTransferToAmountWatcher(this))
        binding.inputE.onFocusChangeListener =
            TransferToAccountFocusListener(this,
                DEFAULT_VALUE + 1
            )

        // WatcherListener設定
        binding.inputC.addTextChangedListener(PaperlessTextWatcher2(this))
        binding.inputC.onFocusChangeListener =
            TransferToAmountFocusListener(this,
                DEFAULT_VALUE + 1
            )
    }

    // ==========================
    // 5  ボタンタップ処理

    /**
     * ダイアログの選択結果に応じて画面遷移を行う
     */
    class NavigationCallback(fragment: TPPPaperlessTransferToChangeFragment, bundle: Bundle) :
        RepetitiveRemitPreventingDialog.PreventingDialogListener {

        // Fragmentの参照
        val mFragment = fragment

        // 引数のBundle
        val mBundle = bundle

        /**
         * Confirm ignores mBundle and goes to remitTopMainFragment; only onCancel forwards the
         * bundle.
         */
        override fun onConfirm() {
            // 振込トップ画面へ遷移
            PendingNavigator.forFragment(mFragment)
                .navigateWithAction(R.id.remitTopMainFragment,0,null)
        }

        /**
         * Cancel navigates with the Bundle given at construction, passing 0 as the first argument.
         */
        override fun onCancel() {
            // Bundleを渡して遷移
            PendingNavigator.forFragment(mFragment)
                .navigateWithBundle(0, mBundle)
        }

    }

    /**
     * LiveDataの監視を設定する
     */
    override fun onRefresh() {
        // Observing with viewLifecycleOwner removes this observer when the view is destroyed, so
        // observers from an earlier view do not stay on the activity-scoped LiveData.
        paperlessViewModel.inquiryDone.observe(
            viewLifecycleOwner,
            FragmentObserver(this, 10)
        )
    }

    /**
     * Injection runs before super.onAttach so viewModelFactory and analyticsHelper are set before
     * onCreateView and onBindViews use them.
     */
    override fun onAttach(context: Context) {
        // 依存関係を注入する
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * 戻る処理
     */
    fun onClickBack(view: View) {
        // 多重タップ防止
        val isDoubleTap: Boolean
        // ClickDebouncer.lastClickTime is shared static state, so a tap within 500 ms of the last
        // accepted tap is dropped. Example: last accepted at 1000, a tap at 1400 gives 400 < 500
        // and returns; a tap at 1500 is accepted and stores 1500.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            isDoubleTap = false
        } else {
            isDoubleTap = true
        }
        if (isDoubleTap) {
            return
        }
        analyticsHelper.logItemSelection("TPPPaperlessTransferToChangeFragment", "btn_cmn_navi_back_click")

        val pendingNavigator = PendingNavigator.forFragment(this)
        // Pops the whole back stack rather than a single entry.
        pendingNavigator.popBackStackAll()
    }



    // ==========================
    // 6  ダイアログクリック処理


    // ==========================
    // 7  その他
    /**
     * ライフサイクル`onCreateView（）`
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Both tracking calls fire on every view creation, before the layout is inflated.
        Popinfo.trackEvent(context, "paperlessPaymentChangePayeeInformation.display", null)
        analyticsHelper.logItemSelection("TPPPaperlessTransferToChangeFragment", "self_init")
        // DataBindingでレイアウトをinflateする
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_paperless_transfer_to_change, container, false, null)
        // super.onCreateView runs after binding is assigned and its return value is discarded; the
        // view returned is binding.root.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    /**
     * Because the view model is activity-scoped, each flag and field set in onEnter or the
     * validators is reset here; otherwise the next visit would start from this visit's values. The
     * empty strings also keep the !! reads in the validators from meeting null.
     */
    override fun onDestroy() {
        // 画面状態を初期化する
        paperlessViewModel.isBusy.value = false
        paperlessViewModel.isConfirmed.value = false

        paperlessViewModel.hasError.value = false

        paperlessViewModel.isSubmitting.value = false


        paperlessViewModel.isChecked.value = false
        paperlessViewModel.isEnabled.value = false
        paperlessViewModel.isVisible.value = false

        paperlessViewModel.isAgreed.value = false

        paperlessViewModel.isCancelled.value = false

        paperlessViewModel.isSaved.value = false

        // エラーメッセージの内容を削除
        paperlessViewModel.errorMessage.value = ""

        paperlessViewModel.isFinished.value = false

        paperlessViewModel.payeeAccountIdBranch.value = ""
        paperlessViewModel.payeeSecondCd.value = ""
        paperlessViewModel.payeeNumber.value = ""
        paperlessViewModel.subscriberName.value = ""
        paperlessViewModel.payMoneyAmount.value = ""

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Logs a screen view on every resume, not only on first display.
        analyticsHelper.logFragmentScreenView(activity!!, "TPPPaperlessTransferToChangeFragment")

        // 戻るキー押下時の処理を設定する
        ViewHandlerHolder.viewHandler.reset()
        // The callback lives in a global holder and is replaced on every resume, so the back key
        // goes through the same debounce and logging as onClickBack.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                onClickBack(binding.getRoot())
            }
        }
    }

    /**
     * 振込先の口座の情報検証
     *
     * @return true 振込先の口座の情報が正しい false 正しくない
     */
    fun validateBankCode(): Boolean {
        // The account field passes only if it has five characters, starts and ends with "0", and
        // its characters at index 1–2 are in dayOfMonthOptions. Example: "01230" yields "12"; if
        // "12" is listed, the result then depends on payeeNumber and payeeSecondCd.
        if (paperlessViewModel.payeeAccountIdBranch.value!!.length == 5) {
            if (paperlessViewModel.payeeAccountIdBranch.value!!.startsWith("0")) {
                if (paperlessViewModel.payeeAccountIdBranch.value!!.endsWith("0")) {
                    val monthValue = paperlessViewModel.payeeAccountIdBranch.value!!.substring(
                        1, 3
                    )
                    // If any of these four checks fails, control does not return but drops to the
                    // block below, where a non-empty account field is flagged.
                    if (paperlessViewModel.dayOfMonthOptions.contains(monthValue)) {
                        if (paperlessViewModel.payeeNumber.value!!.isNotEmpty()) {

                            // Example: payeeNumber "0" parses to 0 < 1, so isSaved and isChecked
                            // are raised and isConfirmed is cleared.
                            if (FormatUtils.parseIntOrZero(paperlessViewModel.payeeNumber.value!!) < 1) {
                                paperlessViewModel.isConfirmed.value = false

                                paperlessViewModel.isSaved.value = true

                                paperlessViewModel.isChecked.value = true

                                return false
                            }

                            // The only path that returns true and the only one that sets
                            // isConfirmed to true.
                            if (paperlessViewModel.payeeSecondCd.value!!.length != 0) {
                                paperlessViewModel.isConfirmed.value = true

                                paperlessViewModel.isSaved.value = false

                                paperlessViewModel.isChecked.value = false

                                return true
                            } else {
                                paperlessViewModel.isConfirmed.value = false

                                paperlessViewModel.isSaved.value = false

                                paperlessViewModel.isChecked.value = false

                                return false
                            }
                        } else {
                            paperlessViewModel.isConfirmed.value = false

                            paperlessViewModel.isSaved.value = false

                            paperlessViewModel.isChecked.value = false
                            return false
                        }
                    }
                }
            }
        }
        // An empty account field is not flagged by itself: flags are cleared unless payeeNumber
        // holds a value below 1.
        if (paperlessViewModel.payeeAccountIdBranch.value!!.length == 0) {
            if (paperlessViewModel.payeeNumber.value!!.isNotEmpty()) {
                if (FormatUtils.parseIntOrZero(paperlessViewModel.payeeNumber.value!!) < 1) {
                    paperlessViewModel.isConfirmed.value = false

                    paperlessViewModel.isSaved.value = true

                    paperlessViewModel.isChecked.value = true

                    return false
                }
            }
            paperlessViewModel.isConfirmed.value = false

            paperlessViewModel.isSaved.value = false

            paperlessViewModel.isChecked.value = false
        } else {
            // A non-empty account field that failed the pattern above ends here, flagged with
            // isSaved and isChecked.
            paperlessViewModel.isSaved.value = true

            paperlessViewModel.isConfirmed.value = false

            paperlessViewModel.isChecked.value = true
        }

        // Every path except the one where payeeSecondCd is non-empty returns false.
        return false
    }

    /**
     * 各入力状態から isFinished を更新する
     */
    fun updateNextEnabled() {
        // Example: isCancelled true and isConfirmed false give isFinished false even when hasError
        // and isBusy are both true; with isCancelled false, isConfirmed is ignored. All flags are
        // read with !!, and onEnter sets each of them.
        if (paperlessViewModel.isCancelled.value!!) {
            paperlessViewModel.isFinished.value = (paperlessViewModel.isConfirmed.value!!
                    && (paperlessViewModel.hasError.value!! && paperlessViewModel.isBusy.value!!))
        } else {
            paperlessViewModel.isFinished.value = (paperlessViewModel.hasError.value!! && paperlessViewModel.isBusy.value!!)
        }

    }

    /**
     * 金額の入力値を検証する
     */
    fun validateReferenceNumber(): Boolean {
        // The amount is checked twice: first the keepDigits result, then the raw string.
        val charOrNull = FormatUtils.keepDigits(paperlessViewModel.payMoneyAmount.value!!)

        // There are three outcomes. A digit string that parses to non-zero sets isBusy and clears
        // isVisible and isEnabled. Non-empty text without such a value clears isBusy and sets
        // both. Empty text clears all three. Only the empty case returns false.
        if (charOrNull.isNotEmpty() && FormatUtils.parseIntOrZero(charOrNull) != 0) {
            paperlessViewModel.isBusy.value = true
            paperlessViewModel.isVisible.value = false
            paperlessViewModel.isEnabled.value = false
        } else if (paperlessViewModel.payMoneyAmount.value!!.isNotEmpty()) {
            paperlessViewModel.isBusy.value = false
            paperlessViewModel.isVisible.value = true
            paperlessViewModel.isEnabled.value = true
        } else {

            paperlessViewModel.isBusy.value = false
            paperlessViewModel.isVisible.value = false
            paperlessViewModel.isEnabled.value = false
            return false
        }
        return true
    }
}
