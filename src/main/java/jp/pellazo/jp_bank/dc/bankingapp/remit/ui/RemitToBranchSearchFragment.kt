/*
 * Shows the branch search screen for a transfer to another bank, and prefills the search field
 * with the branch code of the remittee account held in AccountInfoCache. onAttach injects the
 * tracker, and onCreateView logs the display events and inflates the binding. onViewCreated
 * attaches focus and done-key listeners to the search field, and onBindViews fetches the
 * activity-scoped view model. validateInput reads the field's text, sets the view model's isEmpty,
 * hasError and isLoading25 flags from it and returns whether the text passed.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.dialog2.BaseFragment
import app.binding.RemitToBranchSearchBinding
import app.bank.info.AccountInfoCache
import app.ctr.callbacks.FocusDoneListener
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBranchSearchViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.atm.listener.FocusChangeListener
import app.text.format.JapaneseTextUtil

/**
 * 他行宛振込先支店検索画面
 */
class RemitToBranchSearchFragment : BaseFragment(), CoroutineScope {
    private lateinit var mViewModel: RemitToBranchSearchViewModel
    lateinit var mBinding: RemitToBranchSearchBinding

    /** アナリティクス */
    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * 遅延Visibility解除用delay時間.
     *
     * @return  delay時間
     */
    override fun getDelayMillis(): Long
        {
            return 10
        }

    /**
     * デフォルトスレッドはメインスレッド.
     *
     * @return  メインスレッド
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * As on the bank selection screen: tracking first, then inflation, then the base call, whose
     * return value is ignored in favour of mBinding.root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Popinfoトラッキング
        Popinfo.trackEvent(context, "otherBankBranchSearch.display", null)
        // GoogleアナリティクスLogItemSelection
        mFireBaseAnalyticsHelper.logItemSelection("RemitToBranchSearchFragment", "self_init")
        // XMLの設定 && DataBinding
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_remit_to_branch_search, container, false)
        // 画面起動呼び出される共通処理
        super.onCreateView(inflater, container, savedInstanceState)

        return mBinding.root
    }

    /**
     * Both listeners go on the search field of the binding just inflated, so each new view gets
     * its own pair.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // フォーカス変更時の制御
        val searchEditTextListener = FocusChangeListener(this, 14)
        mBinding.searchEditText.setOnFocusChangeListener(searchEditTextListener)

        // done押下時の制御
        val searchEditTextDoneListener = FocusDoneListener(this, 3)
        mBinding.searchEditText.setOnEditorActionListener(searchEditTextDoneListener)
    }

    override fun onResume() {
        super.onResume()
        // GoogleアナリティクスLogScreenView
        mFireBaseAnalyticsHelper.logFragmentScreenView(activity!!, "RemitToBranchSearchFragment")
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    /**
     * The provider is given null in place of a factory. The instance comes from the activity's
     * store and so is shared with that activity's other fragments; activity!! throws if the
     * fragment is not attached.
     */
    override fun onBindViews() {
        // ViewModelの取得
        mViewModel = ViewModelProviders.of(activity!!, null).get(RemitToBranchSearchViewModel::class.java)
        mBinding.viewModel = mViewModel
        mBinding.fragment = this
        mBinding.lifecycleOwner = this
    }

    /**
     * 初回起動時に呼び出されるメソッド.
     */
    override fun onEnter() {
        // 支店コードの初期設定
            mViewModel.query.value = AccountInfoCache.instance.session.profile.branchCode
    }

    /**
     * 入力値の使用可否チェックを行う.
     *
     * @return 入力値が空またはカタカナの場合true
     */
    fun validateInput(): Boolean {
        // Trace: "ABC" is non-empty and not katakana, so the first branch sets isEmpty true and
        // the other two flags false, and returns false. Katakana text takes the else branch and
        // returns true.
        val searchText = mBinding.searchEditText.text.toString()
        // 入力チェック
        val result = if (searchText.isNotEmpty() && !JapaneseTextUtil.isKatakana(searchText)) {
            mViewModel.isEmpty.value = true
            mViewModel.hasError.value = false
            mViewModel.isLoading25.value = false
            // 使用不可と判定
            false
        } else {
            mViewModel.isEmpty.value = false
            mViewModel.hasError.value =true
            mViewModel.isLoading25.value =true
            // 使用可と判定
            true
        }
        // 未入力の場合
        if (searchText.isEmpty()) {
            // Empty text first falls into the else branch, so result is already true; this block
            // then resets all three flags to false, and the return value stays true.
            mViewModel.isEmpty.value = false
            mViewModel.hasError.value = false
            mViewModel.isLoading25.value = false
        }
        return result
    }

    /**
     * ViewModelインスタンスを返却します。
     * @return RemitToBranchSearchViewModel
     */
    fun getViewModel(): RemitToBranchSearchViewModel {
        return mViewModel
    }
}

/** The other bank's remittee being entered, whose branch code the search starts from. */
private val app.bank.info.RunningInfo.profile get() = otherBankRemitteeAccountInfo
/**
 * Through these two extensions, profile.branchCode in onEnter reads the remitteeBranchCode of the
 * session's otherBankRemitteeAccountInfo.
 */
private val app.bank.info.OtherBankRemitteeAccountInfo.branchCode get() = remitteeBranchCode
