/*
 * Shows the completion screen after an ATM biometric use application. It records the time the
 * screen was created, plays a check-mark animation, and in onEnter fills view-model texts and a
 * three-row table from the navigation parameter and the cached account. Injection in onAttach
 * supplies the factories and the tracker. onBindViews then creates both view models, and the
 * create* overrides hand those instances back, so they rely on onBindViews having run.
 * awaitLoading reuses the creation time to decide how long a loading indicator stays visible.
 */
package jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui

import app.bank.info.AccountInfoCache
import app.atm.TableRow
import app.atm.UseApplyFinishAdapter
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.BaseFragment
import bundle.BundleArgs
import component.ComponentViewModelFactory
import app.cylazo.binding.ATMBioUseApplyFinishBinding
import coroutine.continuation.ViewModelFactory
import app.text.format.ApiEndpoint as DateFormatType
import app.text.format.DateUtils
import app.text.format.formatDashedCode
import app.text.format.formatGroupedCount
import app.text.format.parseLongSafely
import handler.ViewHandlerHolder
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.data.ProcessingParameter
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioUseApplyFinishViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.delay
import app.util.HashUtil

class ATMBioUseApplyFinishFragment : BaseFragment() {

    companion object {

        const val DEFAULT_STATE = 0
    }

    lateinit var mBinding: ATMBioUseApplyFinishBinding

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory
    lateinit var mViewModel: ATMBioUseApplyFinishViewModel

    // 利用申請結果のリスト
    lateinit var mRecyclerView: RecyclerView

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    var checkImageView: ImageView? = null

    lateinit var mAccountComponentViewModel: AccountComponentViewModel

    @Inject
    lateinit var mComponentViewModelFactory: ComponentViewModelFactory

    /**
     * Set in onCreateView to the creation time as EXACT_TIME text, and read back by awaitLoading,
     * so awaitLoading should only be called after the view has been created.
     */
    var currentDateText: String = ""

    // 画面表示時の日時から算出した残り時間の間ローディングを表示する
    suspend fun awaitLoading() {
        val currentDate = currentDateText.parseLongSafely()
        val currentExactTime = HashUtil.remainingMillis(DateFormatType.EXACT_TIME, currentDate)
        // The wait is measured from the creation timestamp; when none remains (zero or negative),
        // no loading indicator is shown and the method returns at once.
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
        Popinfo.trackEvent(context, "usingReqestFinish.display", null)
        // GA のイベント送信
        firebaseAnalyticsHelper.logItemSelection("ATMBioUseApplyFinishFragment", "self_init")
        // 画面表示時の日時
        currentDateText = DateUtils.currentDateText(DateFormatType.EXACT_TIME)
        // Inflated without attaching to the container; the binding root is returned at the end of
        // this method as the fragment's view.
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_atm_bio_use_apply_finish, container, false
        )
        super.onCreateView(inflater, container, savedInstanceState)
        // チェックマークの表示アニメーションの開始
        checkImageView = mBinding.successImage
        // The cast below needs this resource to produce an AnimationDrawable background; with a
        // null image view or another drawable type, the cast throws.
        checkImageView?.setBackgroundResource(R.drawable.completed_check_animation_drawable)
        val checkAnimationDrawable = checkImageView?.background as AnimationDrawable
        checkAnimationDrawable.start()
        return mBinding.root
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so every @Inject field, including the factories
        // used in onBindViews, is set before base-class lifecycle work begins.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.logFragmentScreenView(activity!!, "ATMBioUseApplyFinishFragment")
        // Each resume replaces the shared back-press callback with one whose body is empty, so a
        // back press on this screen runs no handler code from here.
        ViewHandlerHolder.backPressCallback = handler.BackPressCallback { }
    }

    /**
     * Must run before createViewModel and createViewModels, because both return lateinit fields
     * assigned here, and those would throw if read earlier.
     */
    override fun onBindViews() {
        mBinding.setFragment(this)
        mViewModel = ViewModelProviders.of(this, mViewModelFactory)
            .get(ATMBioUseApplyFinishViewModel::class.java)
        mAccountComponentViewModel = ViewModelProviders.of(this, mComponentViewModelFactory)
            .get(AccountComponentViewModel::class.java)
        mBinding.viewModel = mViewModel
    }

    override fun getDelayMillis(): Long {
        return 5L
    }

    override fun createViewModels(): List<BaseViewModel> {
        return listOf(mAccountComponentViewModel)
    }

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun onEnter() {
        // The NaviParameter parcelable is required; if it is absent, the !! throws
        // NullPointerException.
        val parameter = BundleArgs.getParcelable(
            requireArguments(), "NaviParameter", ProcessingParameter::class.java
        )!!
        mViewModel.processingNumber.value =
            getString(R.string.processing_number).format(parameter.text3)

        // text1 and text2 are combined with the pattern yyyy.MM.dd HH:mm, and the result fills the
        // processing_datetime format string.
        val dateText = DateUtils.formatDateTime(
            parameter.text1, parameter.text2, "yyyy.MM.dd HH:mm"
        )
        mViewModel.processingDateTime.value =
            getString(R.string.processing_datetime).format(dateText)

        // リストデータを生成して反映する
        val items = mViewModel.items
        // Clearing first keeps the table at three rows when onEnter runs again against the same
        // view model.
        items.clear()

        val atmBioUseApplyFinishAccountIdText =
            getString(R.string.atm_bio_use_apply_finish_account_id_text)
        // The account id comes from the shared AccountInfoCache singleton and is shown in dashed
        // form.
        val nnbAccountNumber =
            AccountInfoCache.instance.accountInfo.accountId.formatDashedCode()
        items.add(
            TableRow().apply {
                label = atmBioUseApplyFinishAccountIdText
                value = nnbAccountNumber
            }
        )

        val atmBioUseApplyFinishRequestStatusText =
            getString(R.string.atm_bio_use_apply_finish_request_status_text)
        val atmBioUseApplyFinishRequestStatusValue = "生体認証によるお取引"
        items.add(
            TableRow().apply {
                label = atmBioUseApplyFinishRequestStatusText
                value = atmBioUseApplyFinishRequestStatusValue
            }
        )

        val atmBioUseApplyFinishUseMaximumAmountText =
            getString(R.string.atm_bio_use_apply_finish_use_maximum_amount_text)
        items.add(
            TableRow().apply {
                label = atmBioUseApplyFinishUseMaximumAmountText
                // With text4 null or empty, the row keeps TableRow's default value. Otherwise the
                // amount is divided by 10000 in Long arithmetic, which truncates (for example,
                // "125000" gives 12), and the result is grouped and followed by the ten-thousand
                // unit string.
                if (!parameter.text4.isNullOrEmpty()) {
                    value = "${parameter.text4?.parseLongSafely()
                        ?.div(10000)?.let { formatGroupedCount(it) }}${getString(R.string.atm_reduce_max_amount_ten_thousand_text)}"
                }
            }
        )

        mRecyclerView = mBinding.utilizationList
        // The adapter receives the same items list filled above, so all rows exist before the
        // RecyclerView first lays them out.
        mRecyclerView.adapter = UseApplyFinishAdapter(mViewModel.items, this)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
    }
}
