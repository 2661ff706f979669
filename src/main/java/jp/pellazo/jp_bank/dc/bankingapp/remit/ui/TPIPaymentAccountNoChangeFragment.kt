/*
 * Lets the user re-enter the payee account number, branch and account name for a regular payment
 * change, checks them, and moves on to the total confirm screen once an inquiry result arrives.
 * Injection in onAttach must come before onCreateView, which inflates the binding and wires text
 * watchers and focus listeners. onBindViews then creates the view model, and onEnter fills the
 * fields from the "NaviParameter" argument. validateInput sets four visibility flags on the view
 * model. onRefresh watches apiResult and either goes straight to confirm or shows
 * RepetitiveRemitPreventingDialog, whose NavigationCallback chooses the remit top screen or the
 * confirm screen.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import app.analytics.AnalyticsTracker as FirebaseAnalyticsHelper
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import bundle.BundleArgs
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper.PendingNavigator
import app.binding.TPIPaymentAccountNoChangeBinding
import app.bank.info.AccountInfoCache
import debounce.ClickDebouncer
import app.remit.history.RemitViewModelFactory
import app.remit.ui.RepetitiveRemitPreventingDialog
import app.remit.handlers.AccountNoFirstPartWatcher
import app.remit.handlers.AccountNoSecondPartWatcher
import app.remit.handlers.BackClickListener
import handler.ViewHandlerHolder
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostOrdinaryInPaymentInquiryPaymentResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPIPaymentChangeParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPIPaymentTotalConfirmParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAccountNoChangeViewModel
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil

/**
 * 定期払込入金先変更 口座番号入力/確認Fragment
 */
class TPIPaymentAccountNoChangeFragment : BaseFragment() {
    /** バインダー  */
    lateinit var mBinding: TPIPaymentAccountNoChangeBinding

    /** ViewModel  */
    lateinit var mViewModel: TPIPaymentAccountNoChangeViewModel

    /** ViewModelのファクトリ  */
    @Inject
    lateinit var mViewModelFactory: RemitViewModelFactory

    /** トラッキングのヘルパー  */
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    override fun createViewModel(): BaseViewModel {
        // mViewModel is assigned only in onBindViews, so calling this before then makes the
        // lateinit access throw.
        return mViewModel
    }

    override fun getDelayMillis(): Long {
        return 10L
    }

    override fun onBindViews() {
        // Gives the layout's binding expressions this fragment and the view model. The lifecycle
        // owner lets the binding follow LiveData values such as the visibility flags.
        mBinding.fragment = this
        // Scoped to this fragment, so the same view model instance comes back across configuration
        // changes instead of being rebuilt by the factory.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory)
            .get(TPIPaymentAccountNoChangeViewModel::class.java)
        mBinding.viewModel = mViewModel
        mBinding.lifecycleOwner = this

        // アイコン画像をセットする
        val bitmap = AccountInfoCache.instance.data.accountInfo.bankIcon
        mBinding.bankIcon.setImageBitmap(bitmap)
    }

    override fun onEnter() {
        // requireArguments throws when there are no arguments, and the !! throws when no
        // TPIPaymentChangeParameter is stored under "NaviParameter".
        val parameter = BundleArgs.getArg(
            requireArguments(),
            "NaviParameter",
            TPIPaymentChangeParameter::class.java
        )!!

        // 以前に入力された値をセットする
        mBinding.accountNumberInput.setText(parameter.payeeAccountIdBranch)
        // These setText calls also reach the text watchers that onCreateView attached, so they
        // react to the restored values.
        mBinding.branchInput.setText(parameter.branch)
        mBinding.accountNameInput.setText(parameter.accountName)
        // Amount and commercial data have no input field here; they are kept on the view model so
        // navigateToConfirm can pass them on unchanged.
        mViewModel.amount.value = parameter.amount
        mViewModel.commercialData.value = parameter.commercialData
        // Starts in the same flag combination that validateInput sets for fully valid input: both
        // error flags off, branch and number flags on.
        mViewModel.isFieldVisible.value = false
        mViewModel.isBranchVisible.value = true
        mViewModel.isNumberVisible.value = true
        mViewModel.isSecondCodeVisible.value = false
    }

    override fun onRefresh() {
        // Observes with the view lifecycle, so delivery stops when the view is destroyed. A null
        // result, or data of any other type, is ignored by the safe cast.
        mViewModel.apiResult.observe(
            viewLifecycleOwner
        ) { result: app.api.request2.ApiResponse? ->
            val response = result?.data as? PostOrdinaryInPaymentInquiryPaymentResponse ?: return@observe
            // 確認画面へ遷移する
            if (response.accountExistFlag == "0") {
                // accountExistFlag is declared at the end of the file as
                // doubleRemitteeOccurrenceFlag. Only the exact string "0" skips the dialog; any
                // other value, including null, shows it.
                navigateToConfirm(response)
            } else {
                // The callback keeps this fragment and the response, so either dialog choice can
                // still navigate from here.
                val dialog =
                    RepetitiveRemitPreventingDialog(firebaseAnalyticsHelper, NavigationCallback(this, response))
                dialog.show(parentFragmentManager, RepetitiveRemitPreventingDialog::class.java.simpleName)
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that the factory and analytics helper exist
        // before onCreateView and onBindViews use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /** 戻るボタン押下時の処理  */
    /** The header's second icon (the binding's confirm listener): back to the confirm screen this change screen came from, as [onClickBack]. */
    fun onClickConfirm(view: View) = onClickBack(view)

    fun onClickBack(view: View) {
        // 500ミリ秒以内の連続押下は無視する
        val isDoubleClick: Boolean
        // lastClickTime is held on ClickDebouncer, not on this fragment. For example, with the
        // last accepted click at 1000 ms, a click at 1300 ms (300 < 500) is dropped and the stored
        // time stays 1000. A click at 1600 ms (600 ≥ 500) is accepted and stores 1600.
        // onClickConfirm goes through this same check.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            isDoubleClick = false
        } else {
            isDoubleClick = true
        }
        if (isDoubleClick) {
            return
        }
        // Fragmentのタイトルを送信
        firebaseAnalyticsHelper.logItemSelection(
            "TPIPaymentAccountNoChangeFragment",
            "btn_cmn_navi_back_click"
        )
        // popBackStackAll pops only the previous screen, which returns to the confirm screen.
        PendingNavigator.forFragment(this).popBackStackAll()
    }

    //region ライフサイクル処理
    /** 画面初期化時の処理  */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Fragmentのタイトルを送信
        firebaseAnalyticsHelper.logItemSelection(
            "TPIPaymentAccountNoChangeFragment",
            "self_init"
        )
        // POPinfoのイベント送信
        Popinfo.trackEvent(context, "regularPaymentChangeAccountNumber.display", null)

        // レイアウト初期化
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tpi_payment_account_no_change,
            container,
            false,
            null
        )
        // Watchers are added right after inflation, so they already apply when onEnter restores
        // the previous values.
        val accountNumberFirstHandler = AccountNoFirstPartWatcher(this)
        mBinding.accountNumberInput.addTextChangedListener(accountNumberFirstHandler)
        val accountNumberSecondHandler = AccountNoSecondPartWatcher(this)
        mBinding.branchInput.addTextChangedListener(accountNumberSecondHandler)
        // Each of the three fields revalidates when it loses focus. The Boolean result is
        // discarded here; only the visibility flags change.
        val accountNumberFocusListener =
            View.OnFocusChangeListener { _, hasFocus -> if (!hasFocus) validateInput() }
        mBinding.accountNumberInput.onFocusChangeListener = accountNumberFocusListener
        val branchFocusListener =
            View.OnFocusChangeListener { _, hasFocus -> if (!hasFocus) validateInput() }
        mBinding.branchInput.onFocusChangeListener = branchFocusListener
        val accountNameFocusListener =
            View.OnFocusChangeListener { _, hasFocus -> if (!hasFocus) validateInput() }
        mBinding.accountNameInput.onFocusChangeListener = accountNameFocusListener
        // The base class's return value is ignored; the inflated binding root is the view this
        // fragment shows.
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    /** 画面再開時の処理  */
    override fun onResume() {
        // activity!! throws if the fragment is no longer attached when this runs.
        super.onResume()
        // Fragmentのタイトルを送信
        firebaseAnalyticsHelper.logFragmentScreenView(
            activity!!,
            "TPIPaymentAccountNoChangeFragment"
        )

        // 戻る操作の処理を登録する
        ViewHandlerHolder.backClickListener = BackClickListener(this)
    }

    //endregion

    //region 業務処理
    /**
     * 入力値確認処理
     * 入力値を確認し、必要箇所を表示に変更する。
     * @return 入力値の状態
     */
    fun validateInput(): Boolean {
        // Returns true only when the account number has 5 characters with "0" first and last,
        // characters 2–3 lie between "01" and "28", the account name parses to 1 or more, and the
        // branch is non-empty. For example, "01280" / "5" / "123" passes, while "03000" fails
        // because "30" > "28". On every path isSecondCodeVisible equals isFieldVisible, and
        // isBranchVisible equals isNumberVisible.
        val strAccountNo = mBinding.accountNumberInput.text.toString()
        val strBranchNo = mBinding.branchInput.text.toString()
        val strAccountName = mBinding.accountNameInput.text.toString()

        // 口座番号・支店コード
        if (strAccountNo.isEmpty()) {
            // 口座番号全部が未入力の場合
            // 口座名義の入力値"0"判定(口座名義未入力の場合判定無し)
            if (strAccountName.isNotEmpty() && FormatUtils.parseLongSafely(strAccountName) < 1) {
                // 入力値"0"の場合
                mViewModel.isSecondCodeVisible.value = true
                // Even with no account number entered, a name parsing below 1 still turns the
                // error flags on.
                mViewModel.isFieldVisible.value = true
            } else {
                mViewModel.isSecondCodeVisible.value = false
                mViewModel.isFieldVisible.value = false
            }
            mViewModel.isBranchVisible.value = false
            mViewModel.isNumberVisible.value = false
            return false
        } else if (strAccountNo.length != 5 || strAccountNo.substring(0, 1) != "0" || strAccountNo.substring(
                4,
                5
            ) != "0"
        ) {
            // 口座番号が5桁でない/1桁目が0以外/5桁目が0以外の場合
            mViewModel.isSecondCodeVisible.value = true
            mViewModel.isFieldVisible.value = true
            mViewModel.isBranchVisible.value = false
            mViewModel.isNumberVisible.value = false
            return false
        } else {
            // 口座番号が5桁入力/1桁目が0/5桁目が0の場合
            // 口座番号2、3桁目が"01"～"28"の範囲内かチェックを行う
            val month = strAccountNo.substring(1, 3)
            // This is a string comparison of two characters. For digit pairs it gives numeric
            // order, so "00" and "29" are both out of range.
            if (month < "01" || "28" < strAccountNo.substring(1, 3)) {
                // 口座番号の2、3桁目が範囲外の場合
                mViewModel.isSecondCodeVisible.value = true
                mViewModel.isFieldVisible.value = true
                mViewModel.isBranchVisible.value = false
                mViewModel.isNumberVisible.value = false
                return false
            } else {
                // 口座番号の2、3桁目が範囲内の場合
                // -> 口座名義の入力値"0"判定(口座名義未入力の場合判定無し)
                if (strAccountName.isNotEmpty()) {
                    // Reached only after the account number passed both checks; an empty name
                    // skips this test and goes to the else branch.
                    if (FormatUtils.parseLongSafely(strAccountName) < 1) {
                        // 口座名義が"0"の場合
                        mViewModel.isSecondCodeVisible.value = true
                        mViewModel.isFieldVisible.value = true
                        mViewModel.isBranchVisible.value = false
                        mViewModel.isNumberVisible.value = false
                        return false
                    } else {
                        // 口座名義が"0"以外の場合
                        mViewModel.isSecondCodeVisible.value = false
                        mViewModel.isFieldVisible.value = false

                        // 支店コードの入力値確認
                        return if (strBranchNo.isEmpty()) {
                            // 支店コードが未入力の場合
                            mViewModel.isBranchVisible.value = false
                            // The branch is checked only for emptiness; any non-empty text counts
                            // as entered.
                            mViewModel.isNumberVisible.value = false
                            false
                        } else {
                            // 支店コードが入力されている場合
                            mViewModel.isBranchVisible.value = true
                            mViewModel.isNumberVisible.value = true
                            true
                        }
                    }
                } else {
                    // 口座名義が未入力の場合
                    mViewModel.isSecondCodeVisible.value = false
                    mViewModel.isFieldVisible.value = false
                    mViewModel.isBranchVisible.value = false
                    mViewModel.isNumberVisible.value = false
                    return false
                }
            }
        }
    }

    /**
     * 確認画面遷移処理
     * @param response 入金照会APIレスポンス
     */
    fun navigateToConfirm(response: PostOrdinaryInPaymentInquiryPaymentResponse) {
        val navigator = PendingNavigator.forFragment(
            this
        )

        // 定期払込・入金先変更確認画面のパラメータオブジェクトを作成
        val parameter = TPIPaymentTotalConfirmParameter()
        parameter.charge = response.charge
        parameter.feeExemptionAccountFlag = response.feeExemptionAccountFlag
        parameter.doubleRemitteeOccurrenceFlag = response.doubleRemitteeOccurrenceFlag
        parameter.paperlessFlag = response.paperlessFlag
        // The values come from what is in the fields now, not from the parameter received in
        // onEnter, so edits made on this screen reach the confirm screen.
        parameter.payeeAccountIdBranch = mBinding.accountNumberInput.text.toString()
        parameter.accountName = mBinding.accountNameInput.text.toString()
        parameter.branch = mBinding.branchInput.text.toString()
        val kanjiDigits = JapaneseTextUtil.kanjiDigits
        // Null view model values become "", so the parameter never carries null amount or
        // commercial data.
        parameter.amount = mViewModel.amount.value ?: ""
        parameter.commercialData = mViewModel.commercialData.value ?: ""

        // パラメータを設定し画面遷移する
        val bundle = Bundle()
        // Uses the same "NaviParameter" key under which this screen reads its own input.
        bundle.putParcelable("NaviParameter", parameter)
        // Uses request code REQUEST_CODE_DEFAULT + 1, which is 1, while
        // NavigationCallback.onConfirm uses 0.
        navigator.navigateWithAction(
            R.id.tpiPaymentTotalConfirmFragment,
            REQUEST_CODE_DEFAULT + 1,
            bundle
        )
    }

    /**
     * 繰り返し入金ロック用のダイアログコールバック
     *
     * @param fragment フラグメント
     * @param response 入金照会APIレスポンス
     */
    class NavigationCallback
    /**
     * コンストラクタ
     *
     * @param fragment フラグメント
     * @param response 入金照会APIレスポンス
     */(
        val fragment: TPIPaymentAccountNoChangeFragment,
        val response: PostOrdinaryInPaymentInquiryPaymentResponse
    ) : RepetitiveRemitPreventingDialog.PreventingDialogListener {
        /** 繰り返し振込をやめる時の処理  */
        override fun onConfirm() {
            // Goes to the remit top screen with no arguments, so the entered values and the
            // response are not passed on.
            PendingNavigator.forFragment(fragment)
                .navigateWithAction(R.id.remitTopMainFragment, REQUEST_CODE_DEFAULT, null)
        }

        /** 続いて繰り返し振込を行う時の処理  */
        override fun onCancel() {
            // Uses the response saved at construction, so the confirm screen gets the same charge
            // and flags that caused the dialog to appear.
            fragment.navigateToConfirm(response)
        }
    }

    //endregion
    companion object {
        /** 定数定義ブロック  */
        const val REQUEST_CODE_DEFAULT = 0
    }
}

/** The scanned slip and its account field's image, shown beside the inputs. */
private val app.bank.info.RunningInfo.accountInfo get() = readInfo
/**
 * onBindViews reaches the icon through these aliases: RunningInfo.accountInfo reads readInfo, and
 * ReadInfo.bankIcon reads accountImage, so the image shown is accountImage.
 */
private val jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo.bankIcon get() = accountImage

/** "0" when the inquiry found no repeated remittance ("1" is DOUBLE_REMITTEE_OCCURRENCE). */
private val PostOrdinaryInPaymentInquiryPaymentResponse.accountExistFlag get() = doubleRemitteeOccurrenceFlag
