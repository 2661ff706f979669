/*
 * Shows the finish screen after a biometric ATM transaction end. It logs display events, plays a
 * check-mark animation and fills the view model with the processing number, the processing
 * date-time and the dashed account id. onAttach injects the factories and onCreateView inflates
 * mBinding and records the display time. onBindViews writes to mBinding, so it must run after that
 * assignment. onEnter reads the "NaviParameter" argument into the view model, and awaitAndFinish
 * uses the recorded time to hold a loading indicator for whatever wait remains.
 */
package jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.m_2
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.atm.listener.RepealFinishEmptyBackCallback

import app.analytics.AnalyticsTracker
import bundle.BundleArgs
import app.dialog2.BaseFragment
import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import app.text.format.FormatUtils
import components.ComponentViewModelFactory
import app.cylazo.binding.ATMBioTransactionEndFinishBaseBinding
import coroutine.continuation.ViewModelFactory
import handler.ViewHandlerHolder
import app.bank.info.AccountInfoCache
import app.util.HashUtil

import javax.inject.Inject

import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.data.TransactionEndParameter
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioTransactionEndFinishViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

import kotlinx.coroutines.delay

class ATMBioTransactionEndFinishFragment : BaseFragment() {
    lateinit var mBinding: ATMBioTransactionEndFinishBaseBinding

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory
    lateinit var mViewModel: ATMBioTransactionEndFinishViewModel

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    /**
     * The success image, whose background is set to the animated check drawable in onCreateView.
     */
    var imageView: ImageView? = null

    lateinit var mAccountComponentViewModel: AccountComponentViewModel

    @Inject
    lateinit var mComponentViewModelFactory: ComponentViewModelFactory

    /**
     * Holds the text from DateUtils.currentDateText taken in onCreateView, and stays empty until
     * then. awaitAndFinish parses it back into a long through parseLongSafely.
     */
    var currentDate = ""

    /**
     * The base fragment reads this value. This screen returns 5, while
     * ATMBioTransactionEndFragment returns 10.
     */
    override fun getDelayMillis(): Long = 5L

    /**
     * Both view models are scoped to this fragment. mViewModel is handed to the binding only after
     * it exists, so the layout expressions see the instance that onEnter fills.
     */
    override fun onBindViews() {
        mBinding.fragment = this
        mViewModel = ViewModelProviders.of(this, mViewModelFactory)
            .get(ATMBioTransactionEndFinishViewModel::class.java)
        mAccountComponentViewModel =
            ViewModelProviders.of(this, mComponentViewModelFactory)
                .get(AccountComponentViewModel::class.java)
        mBinding.viewModel = mViewModel
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the @Inject fields are already set when any
        // base-class attach code runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onEnter() {
        // The !! throws when the argument is missing, so navigation must put a
        // TransactionEndParameter under "NaviParameter".
        val naviParameter =
            BundleArgs.get(
                requireArguments(),
                "NaviParameter",
                TransactionEndParameter::class.java
            )!!
        // Formats the string resource with the arguments and stores the result in the live data
        m_2.h(
            arrayOf<Any?>(naviParameter.text3),
            1,
            getString(R.string.processing_number),
            "format(this, *args)",
            mViewModel.processingNumber
        )
        // Here text1 and text2 are passed as the date and the time parts, and they are rendered
        // with the pattern yyyy.MM.dd HH:mm.
        m_2.h(
            arrayOf<Any?>(
                DateUtils.formatDateTime(
                    naviParameter.text1,
                    naviParameter.text2,
                    "yyyy.MM.dd HH:mm"
                )
            ),
            1,
            getString(R.string.processing_datetime),
            "format(this, *args)",
            mViewModel.processingDateTime
        )
        // The account id comes from the global AccountInfoCache, not from the navigation argument.
        mViewModel.accountIdText.value =
            FormatUtils.formatDashedCode(AccountInfoCache.instance.authInfo.accountId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The display event is sent on every view creation, before the layout is inflated.
        Popinfo.trackEvent(
            context,
            "transactionEndFinish.display",
            null
        )
        firebaseAnalyticsHelper.logItemSelection(
            ATMBioTransactionEndFinishFragment::class.java.simpleName,
            "self_init"
        )
        // This value is taken again whenever the view is recreated, so the wait in awaitAndFinish
        // restarts from the new view.
        currentDate = DateUtils.currentDateText(ApiEndpoint.EXACT_TIME)

        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_atm_bio_transaction_end_finish,
            container,
            false,
            null
        )
        // The base onCreateView is called only after mBinding is assigned.
        super.onCreateView(inflater, container, savedInstanceState)
        imageView = mBinding.successImage
        // The following unnumbered line casts this background to AnimationDrawable and starts it.
        // That cast requires the drawable resource to be an animation list.
        imageView?.setBackgroundResource(R.drawable.completed_check_animation_drawable)

        (imageView?.background as AnimationDrawable).start()

        return mBinding.root
    }

    // Keeps the loading indicator shown for the time that remains since the screen was displayed
    suspend fun awaitAndFinish() {
        // remnantTime is computed from the recorded display time. When the value is zero or
        // negative, the loading indicator is never shown.
        val remnantTime = HashUtil.delayUntil(
            ApiEndpoint.EXACT_TIME,
            FormatUtils.parseLongSafely(currentDate)
        )
        if (remnantTime > 0) {
            mViewModel.showLoading()
            delay(remnantTime)
            mViewModel.hideLoading()
        }
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.logFragmentScreenView(
            activity!!,
            ATMBioTransactionEndFinishFragment::class.java.simpleName
        )
        // The back handler is replaced on every resume, so this screen's callback wins over the
        // one left by the previous screen.
        ViewHandlerHolder.backHandler = RepealFinishEmptyBackCallback()
    }

    /**
     * The account component view model is reported here, while mViewModel is reported separately
     * through createViewModel.
     */
    override fun createViewModels(): List<BaseViewModel> {
        return mutableListOf(mAccountComponentViewModel)
    }

    override fun createViewModel(): BaseViewModel = mViewModel

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
