/*
 * Shows a caution screen for one or two accounts. onEnter reads an AttentionParameter from the
 * arguments and fills the account text in the view model, then loads the screen wording in a
 * coroutine and reveals the content only if that load left no error. When the view model's
 * displayWarningEvent turns true, onRefresh builds an authorization URL from the first account id
 * and the model's hash fields, then opens a web view. onPopBackResult later either marks that
 * account as consented in AccountInfoCache or flags the warning as shown. onAttach runs before any
 * other lifecycle callback, so the injected factories already exist when onBindViews requests the
 * view models.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.ui

import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.bank.api.PostGenerateHashApi
import coroutine.continuation.ViewModelFactory
import config.AppConfig
import app.remit.model.YesNo as ConsentFlag
import screen.ScreenId
import dagger.android.support.AndroidSupportInjection
import app.binding2.AttentionMessageN36BaseBinding
import app.viewmodel.factory2.MapViewModelFactory
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetMessageWordingResponseDetail
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.home.data.AccountReplyParameter
import jp.pellazo.jp_bank.dc.bankingapp.home.data.AttentionParameter
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.AttentionMessageN36ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler as ErrorExecutor
import app.dialog2.NavPopBackCallback
import app.dialog2.NavPopBackResult
import app.dialog2.NavigationHelper as NavigationController
import app.bank.info.AccountInfoCache
import app.text.format.ApiEndpoint
import app.text.format.FormatUtils
import app.text.format.TagSpanHelper
import handler.ViewHandlerHolder

/**
 * Implements NavPopBackCallback so that onPopBackResult receives result codes. It acts on 100 and
 * 99 and ignores every other code.
 */
class AttentionMessageN36Fragment :
    AttentionMessageBaseFragment(),
    NavPopBackCallback {

    lateinit var mBinding: AttentionMessageN36BaseBinding
    lateinit var mViewModel: AttentionMessageN36ViewModel

    /**
     * Scoped to the activity, so any fragment of the same activity that asks for this class gets
     * this same instance.
     */
    lateinit var mCMSComponent: CMSContextComponentViewModel
    /**
     * Holds only the wording load started in onEnter, so onDestroyView can cancel it. Retries
     * launched from createNavigator are not stored here.
     */
    private var wordingJob: Job? = null

    @Inject
    lateinit var mComponentViewModelFactory: ViewModelFactory

    @Inject
    lateinit var mViewModelFactory: MapViewModelFactory

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker


    override fun onBindViews() {
        // Scoped to this fragment, unlike the CMS component on the next line.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory)[AttentionMessageN36ViewModel::class.java]
        mCMSComponent = ViewModelProviders.of(requireActivity(), mComponentViewModelFactory)[CMSContextComponentViewModel::class.java]
        mBinding.viewModel = this.mViewModel
        mBinding.fragment = this
        // Without a lifecycle owner, LiveData bound in the layout would not push updates to the
        // views.
        mBinding.lifecycleOwner = this
    }

    override fun onEnter() {
        ViewHandlerHolder.viewHandler.requestFocus()

        // Get argument and set view model
        val parameter = BundleCompat.getParcelable(requireArguments(), "NaviParameter", AttentionParameter::class.java)!!
        // The !! makes a missing "NaviParameter" argument fail here at once.
        mViewModel.accountIds = parameter.messages

        val model = mViewModel
        model.contentVisible.set(false)
        // Example: with ids A, B and C, accountCount becomes 3 and the text shows the formatted A
        // and B on two lines. C appears only in the count, and an empty list leaves both fields
        // unchanged.
        if (model.accountIds.size > 0) {
            model.accountCount.set(model.accountIds.size)
            val accountText = model.accountText
            accountText.set(FormatUtils.formatAccountNumber(model.accountIds[0]))
            if (model.accountIds.size > 1) {
                accountText.set(accountText.get() + "\n" + FormatUtils.formatAccountNumber(model.accountIds[1]))
            }
        }

        // Runs on the main dispatcher because loadDetail writes directly to views.
        wordingJob = CoroutineScope(Dispatchers.Main).launch { loadDetail() }
    }

    override fun onRefresh() {
        mViewModel.displayWarningEvent.observe(
            viewLifecycleOwner,
            Observer { isRequested ->
                if (isRequested) {
                    // The event is reset before navigating. Resetting it calls this observer again
                    // with false, which the if ignores, so one request leads to only one
                    // navigation.
                    mViewModel.displayWarningEvent.value = false
                    val model = mViewModel
                    val params = mapOf(
                        "client_id" to AppConfig.clientId,
                        "redirect_uri" to "jpbankapp://uri/gateway",
                        "state" to "qzwqbwnlmtynisbfgsmtmpyooistczxlkenprwxpcfmzeyzswnmm",
                        "account_id" to model.accountIds.first(),
                        "os_date_time" to model.hashValue,
                        "kyc_hash" to model.hashSalt
                    )
                    // The query string returned for AUTH_PARAM is appended as-is after the base
                    // URL and fixed path.
                    val query = model.queryBuilder.buildQuery(ApiEndpoint.AUTH_PARAM, params) as String
                    val authUrl = AppConfig.baseUrl + "kyc_auth/auth/bankapp" + query

                    val parameter = AccountReplyParameter()
                    parameter.url = authUrl
                    val bundle = Bundle()
                    bundle.putParcelable("NaviParameter", parameter)
                    // The URL travels under the same "NaviParameter" key that this fragment reads
                    // its own arguments from.
                    NavigationController.from(this).navigate(R.id.accountReplyWebViewFragment, bundle)
                }
            }
        )
    }

    override fun createViewModels(): List<BaseViewModel> {
        return listOf<BaseViewModel>(
            mCMSComponent,
            mViewModel
        )
    }

    override fun createNavigator(): ErrorExecutor {
        // A PostGenerateHashApi error reruns postGenerateHash on the IO dispatcher, and any other
        // error reloads the wording on the main dispatcher. shouldRetry returns true in both
        // cases.
        return object : ErrorExecutor(parentFragmentManager) {
            override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
                if (errorDetailInfo.apiName == PostGenerateHashApi::class.java.simpleName) {
                    CoroutineScope(Dispatchers.IO).launch { mViewModel.postGenerateHash() }
                } else {
                    CoroutineScope(Dispatchers.Main).launch { loadDetail() }
                }
                return true
            }
        }
    }

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    /**
     * Returns a fixed 20 ms to the base class.
     */
    override fun getDelayMillis(): Long {
        return 20L
    }

    /**
     * Failure is detected through errorState rather than an exception. On error, contentVisible
     * stays false as set in onEnter, so the screen remains hidden until a retry succeeds.
     */
    private suspend fun loadDetail() {
        val detail: GetMessageWordingResponseDetail =
            mCMSComponent.getMessageWording(ScreenId.ATTENTION_MESSAGE_N36, true, this) as GetMessageWordingResponseDetail

        if (mCMSComponent.errorState.value == null) {
            // View Settings
            with(mBinding) {
                // Each of the three labels gets its own message area, rendered by TagSpanHelper
                // with the fragment and the label itself passed in.
                with(lblScreenTipsText) {
                    val resources = this@AttentionMessageN36Fragment.resources
                    text = TagSpanHelper.buildSpannableWithViews(
                        detail.messageArea1,
                        this@AttentionMessageN36Fragment,
                        this,
                        resources
                    )
                }
                with(lblMessageDesText) {
                    val resources = this@AttentionMessageN36Fragment.resources
                    text = TagSpanHelper.buildSpannableWithViews(
                        detail.messageArea2,
                        this@AttentionMessageN36Fragment,
                        this,
                        resources
                    )
                }
                with(lblAnswerTipsText) {
                    val resources = this@AttentionMessageN36Fragment.resources
                    text = TagSpanHelper.buildSpannableWithViews(
                        detail.messageArea3,
                        this@AttentionMessageN36Fragment,
                        this,
                        resources
                    )
                }
            }

            // Display all
            mViewModel.contentVisible.set(true)
        }
    }

    override fun onPopBackResult(navPopBackResult: NavPopBackResult) {
        val resultCode = navPopBackResult.resultCode
        if (resultCode == 100) {
            // Mark the first account as consented and store the updated list
            val model = mViewModel
            val accountInfoList = AccountInfoCache.instance.runningInfo.accountInfoList
            for (accountInfo in accountInfoList) {
                // Only the first account id is matched, and every cache entry with that id gets
                // the YES flag. The list is then written back before the status code is set and
                // navigation continues.
                if (model.accountIds.first() == accountInfo.accountId) {
                    accountInfo.consentFlag = ConsentFlag.YES.value
                }
            }
            val cache = AccountInfoCache.instance
            cache.runningInfo.updateAccountInfoList(accountInfoList)
            cache.runningInfo.statusCode = "7"
            navigateAfterAttention()
        } else if (resultCode == 99) {
            // Code 99 flags the warning as displayed and records a tracking event.
            mViewModel.warningDisplayedEvent.value = true
            Popinfo.trackEvent(context, "cautionMessage.nCode36.warining.display", null)
        }
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so the injected fields are set before the base
        // class does any work.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // These events fire on every view creation, including a return from the back stack.
        Popinfo.trackEvent(context, "cautionMessage.nCode36.display", null)
        firebaseAnalyticsHelper.logEvent(
            "AttentionMessageN36Fragment",
            "self_init"
        )

        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_attention_message_n36,
            container,
            false
        )
        // The binding is assigned before the base class runs, and the binding's root is returned
        // instead of the base result.
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onDestroyView() {
        // Cancelling here keeps a late wording result from writing to labels of a destroyed view.
        wordingJob?.cancel()
        wordingJob = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.setCurrentScreen(requireActivity(), "AttentionMessageN36Fragment")
        // Touch prevention is switched on each time the screen resumes, after the screen name is
        // reported.
        ViewHandlerHolder.viewHandler.activateTouchPrevention()
    }
}
