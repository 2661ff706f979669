/*
 * Shows the completion screen after ATM biometric use is repealed, following the same lifecycle as
 * the apply-finish screen but with a single view model and no table. onEnter writes the processing
 * number, the formatted date-time and the dashed account number into view-model fields, which
 * reach the layout through the binding. The creation time captured in onCreateView is read later
 * by awaitLoading to decide how long loading is shown.
 */
package jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui

import app.bank.info.AccountInfoCache
import app.analytics.AnalyticsTracker
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.dialog2.BaseFragment
import bundle.BundleArgs
import app.cylazo.binding.ATMBioUseRepealFinishBinding
import coroutine.continuation.ViewModelFactory
import app.text.format.ApiEndpoint as DateFormatType
import app.text.format.DateUtils
import app.text.format.formatDashedCode
import app.text.format.parseLongSafely
import handler.ViewHandlerHolder
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.data.ProcessingParameter
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioUseRepealFinishViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.delay
import app.util.HashUtil

class ATMBioUseRepealFinishFragment : BaseFragment() {


    lateinit var mBinding: ATMBioUseRepealFinishBinding

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory
    lateinit var mViewModel: ATMBioUseRepealFinishViewModel

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    var checkImageView: ImageView? = null

    /**
     * Captured in onCreateView; awaitLoading measures the remaining wait from this value, so it
     * should only be called after the view exists.
     */
    var currentDateText: String = ""

    // 画面表示時の日時から算出した残り時間の間ローディングを表示する
    suspend fun awaitLoading() {
        val currentDate = currentDateText.parseLongSafely()
        val currentExactTime = HashUtil.remainingMillis(DateFormatType.EXACT_TIME, currentDate)
        // No loading indicator appears when the remaining time is zero or negative.
        if (currentExactTime > 0L) {
            mViewModel.showLoading()
            delay(currentExactTime)
            mViewModel.hideLoading()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Popinfo のカスタムイベント送信
        Popinfo.trackEvent(context, "usingAbolitionFinish.display", null)
        // GA イベント送信
        firebaseAnalyticsHelper.logItemSelection("ATMBioUseRepealFinishFragment", "self_init")
        // 画面表示時の日時を取得する
        currentDateText = DateUtils.currentDateText(DateFormatType.EXACT_TIME)

        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_atm_bio_use_repeal_finish, container, false
        )
        super.onCreateView(inflater, container, savedInstanceState)
        // チェックマークの表示アニメーションの開始
        checkImageView = mBinding.secondImage
        checkImageView?.setBackgroundResource(R.drawable.completed_check_animation_drawable)
        val checkAnimationDrawable = checkImageView?.background as AnimationDrawable
        checkAnimationDrawable.start()
        return mBinding.root
    }

    override fun onAttach(context: Context) {
        // Injection precedes super.onAttach so the view-model factory and the tracker are set
        // before any base-class lifecycle work.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.logFragmentScreenView(activity!!, "ATMBioUseRepealFinishFragment")
        // Each resume installs an empty back-press callback in the shared holder, so a back press
        // on this screen runs no handler code from here.
        ViewHandlerHolder.backPressCallback = handler.BackPressCallback { }
    }


    override fun onBindViews() {
        // Assigns mViewModel, which createViewModel returns, so this method must run before that
        // one reads it.
        mBinding.setFragment(this)
        mViewModel = ViewModelProviders.of(this, mViewModelFactory)
            .get(ATMBioUseRepealFinishViewModel::class.java)

        mBinding.viewModel = mViewModel
    }

    override fun getDelayMillis(): Long {
        return 5L
    }

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun onEnter() {
        // The NaviParameter parcelable is required; the !! throws NullPointerException when it is
        // missing.
        val parameter = BundleArgs.getParcelable(
            requireArguments(), "NaviParameter", ProcessingParameter::class.java
        )!!
        mViewModel.processingNumber.value =
            getString(R.string.processing_number).format(parameter.text3)
        // text1 and text2 are formatted with the pattern yyyy.MM.dd HH:mm and inserted into the
        // processing_datetime string.
        val dateText = DateUtils.formatDateTime(
            parameter.text1, parameter.text2, "yyyy.MM.dd HH:mm"
        )
        mViewModel.processingDateTime.value =
            getString(R.string.processing_datetime).format(dateText)
        // 口座番号を画面上に表示する
        val nnbAccountNumber =
            AccountInfoCache.instance.accountInfo.accountId.formatDashedCode()
        // Unlike the apply screen, the account number goes into a view-model field rather than a
        // table row.
        mViewModel.accountId.value = nnbAccountNumber

    }


}
