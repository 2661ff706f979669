/*
 * Shows the completion screen after a remittance, filling a CTRFinishViewModel from session data
 * in AccountInfoCache. onAttach injects the factories, and onCreateView logs display events,
 * inflates the layout and starts the status animation. onBindViews creates the view models and
 * binds them with this fragment as lifecycle owner. onEnter copies the remittee and
 * selected-account fields into the view model's LiveData, and onResume pads the scroll area to
 * clear the footer; errors go through a RemitErrorHandler from createNavigator.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.ui

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.analytics.AnalyticsTracker
import app.dialog2.BaseFragment
import app.dialog2.ErrorHandler
import app.binding.CtrFinishBinding
import constants.AutoFinancingFlag
import app.constants.CtrInputOperator
import app.ctr.KotoraViewModelFactory
import coroutine.continuation.ViewModelFactory
import app.text.format.ApiEndpoint
import app.text.format.AuthInfoUpdateMode
import app.text.format.DateUtils
import app.text.format.FormatUtils
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRFinishViewModel
import app.bank.info.AccountInfoCache
import span.IconSpan

class CTRFinishFragment : BaseFragment() {

    @Inject
    lateinit var mViewModelFactory: KotoraViewModelFactory

    /** 口座情報の取得を行う ViewModel  */
    lateinit var mAccountComponentViewModel: AccountComponentViewModel

    @Inject
    lateinit var mComponentViewModelFactory: ViewModelFactory

    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    /**
     * [KotoraViewModelFactory] から生成されるViewModelインスタンス
     */
    lateinit var mViewModel: CTRFinishViewModel

    companion object {
        const val INITIAL_STATE : Int = 0
    }

    /**
     * [DataBindingUtil.inflate] で生成される
     * [ViewDataBinding] 実装インスタンス
     */
    lateinit var mBinding: CtrFinishBinding

    /**
     * Reads the lateinit set in onBindViews, so it must be called after that.
     */
    override fun createViewModels(): List<BaseViewModel> {
        return listOf(mAccountComponentViewModel)
    }

    override fun createNavigator(): ErrorHandler {
        // Turns one over-limit error from the remittee edit API into a dialog; see
        // RemitErrorHandler.
        return RemitErrorHandler(parentFragmentManager, this)
    }

    /**
     * [KotoraViewModelFactory] から生成されるViewModelインスタンスを
     * [BaseViewModel] として返す
     */
    override fun createViewModel(): BaseViewModel {
        return getViewModel()
    }

    override fun getDelayMillis(): Long {
        return 5
    }

    override fun onBindViews() {
        // The finish view model is scoped to this fragment; the account view model is scoped to
        // the activity, so fragments of that activity share it.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory)[CTRFinishViewModel::class.java]
        mAccountComponentViewModel = ViewModelProviders.of(
            requireActivity(),
            mComponentViewModelFactory
        )[AccountComponentViewModel::class.java]

        // ViewModelに渡す
        mBinding.viewModel = getViewModel()
        // Fragmentをセットする
        mBinding.fragment = this
        // Needed so LiveData bound in the layout updates while this fragment is alive.
        mBinding.lifecycleOwner = this
    }

    override fun onEnter() {
        with(getViewModel()) {
            displayDateTime = DateUtils.currentDateText(ApiEndpoint.EXACT_TIME)
            AccountInfoCache.session.let {
                val infoObj = it.ctrRemitteeAccountInfo
                val accountObj = it.selectedRemitteeAccountInfo
                finishTitle.value =
                    it.processingNumber
                // Built from the stored remit date and time in the pattern yyyy.MM.dd HH:mm.
                finishDescription.value =
                    DateUtils.formatDateTime(infoObj.remitDate, infoObj.remitTime, "yyyy.MM.dd HH:mm")

                // 受取人の口座ラベル
                finalAccountLabelLive.value =
                    if (infoObj.inputOperator == CtrInputOperator.CTR_BANK_INPUT_BRANCH_NAME.code || infoObj.inputOperator == CtrInputOperator.CTR_REMITTEE_LIST_BRANCH_NAME.code) {
                        // Branch-name entries, from bank input or the remittee list, show the
                        // branch name label; every other input operator shows the account id
                        // through formatDashedCode.
                        infoObj.branchNameLabel
                    } else {
                        FormatUtils.formatDashedCode(infoObj.accountId)
                    }
                bankNameLive.value = FormatUtils.replaceIdeographicSpace(infoObj.bankName)
                bankNumberLive.value = infoObj.bankNumber

                accountBranchNumberLive.value = FormatUtils.formatDashedCode(accountObj.accountId)

                accountBranchNameLive.value = FormatUtils.replaceIdeographicSpace(accountObj.accountNameCanat)
                accountNumberLive.value = FormatUtils.replaceIdeographicSpace(accountObj.accountNameNameKanji)

                // 自動融資
                autoFinancingLive.value =
                    (infoObj.autoFinancingFlag == AutoFinancingFlag.AUTO_FINANCING_USED.code)
                // The limit is set only when auto financing was used; otherwise
                // autoFinTransferLimitLive keeps its earlier value. The text comes from
                // parseLongSafely, then formatGroupedCount.
                if (autoFinancingLive.value == true) {
                    autoFinTransferLimitLive.value =
                        FormatUtils.formatGroupedCount(
                            FormatUtils.parseLongSafely(
                                infoObj.autoFinancingLimit
                            )
                        )
                }

                // && binds tighter than ||, so both remittee-select operators give true outright.
                // Both list operators give true only when autoFinancingStatus is the used code,
                // and any other operator gives false.
                isPremiumPwdInput.value =
                    (infoObj.inputOperator == CtrInputOperator.CTR_REMITTEE_SELECT_ACCOUNT_ID.code
                            || infoObj.inputOperator == CtrInputOperator.CTR_REMITTEE_SELECT_BRANCH_NAME.code
                            || (infoObj.inputOperator == CtrInputOperator.CTR_REMITTEE_LIST_ACCOUNT_ID.code
                                    || infoObj.inputOperator == CtrInputOperator.CTR_REMITTEE_LIST_BRANCH_NAME.code) && infoObj.autoFinancingStatus == AutoFinancingFlag.AUTO_FINANCING_USED.code)

                AccountInfoCache.session.homeNeedUpdate = AuthInfoUpdateMode.UPDATE

                // Same processing number that finishTitle shows.
                finishReference = AccountInfoCache.session.processingNumber

            }

            val eventListTextInfo = getString(R.string.ctr_finish_auto_financing_happen_text)
            val spannable = SpannableStringBuilder(eventListTextInfo)
            // The icon span covers only the last character, range [length - 1, length), so the
            // resource text must be non-empty; EXCLUSIVE_EXCLUSIVE keeps text inserted at either
            // edge out of the span.
            spannable.setSpan(
                IconSpan(requireActivity()),
                spannable.length-1,
                spannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            getViewModel().autoFinancingHappenText.value = spannable
            getViewModel().isLoading = true

        }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // 送金完了画面表示のPopinfoログ
        Popinfo.trackEvent(
            context, "cotraRemitFinish.SelfBank.display",null
        )
        // Runs on every view creation, so coming back to this fragment from the back stack logs
        // the screen again.
        mFireBaseAnalyticsHelper.logItemSelection("CTRFinishFragment", "self_init")
        // データバインディング
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ctr_finish,
            container,
            false
        )
        // The status image's background must be an AnimationDrawable for this cast; the animation
        // starts along with the view.
        val animationDrawable = mBinding.statusImage.background as AnimationDrawable
        animationDrawable.start()

        super.onCreateView(inflater, container, savedInstanceState)

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // フッターの高さに合わせてスクロール領域の余白を設定
        mBinding.footerLayout.post {
            val footerHeight = mBinding.footerLayout.height

            mBinding.scrollView.setPadding(
                0, 0, 0, (footerHeight * 0.7).toInt()
            )
        }
    }

    /**
     * [CTRFinishViewModel] を返す
     *
     * @return [CTRFinishViewModel]
     */
    fun getViewModel(): CTRFinishViewModel {
        return mViewModel
    }

    /** [getViewModel] as the property its callbacks read. */
    val viewModel: CTRFinishViewModel
        /**
         * JvmName stops this getter from clashing with getViewModel(), since both would otherwise
         * compile to the same JVM signature.
         */
        @JvmName("viewModelProperty") get() = mViewModel

}
