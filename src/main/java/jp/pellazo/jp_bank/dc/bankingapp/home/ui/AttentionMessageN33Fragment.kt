/*
 * Shows an attention message for the account IDs passed in the fragment arguments, fills three
 * labels with CMS wording, and then opens an authorization web page once a hash has been
 * generated. The expected order is onAttach (injection), onCreateView (binding), onBindViews (view
 * models), then onEnter (show IDs, load wording) and onRefresh (watch for the hash). The
 * fragment-scoped view model carries the account IDs, the hash values and the UI flags between
 * these steps. Results from a screen opened from here come back through onPopBackResult, and
 * ErrorExecutor decides how a failed API call is retried.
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
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.bank.api.PostGenerateHashApi
import app.binding2.AttentionMessageBinding
import componentfactory.ComponentViewModelFactory
import config.AppConfig
import app.remit.model.YesNo as ConsentFlag
import screen.ScreenId
import dagger.android.support.AndroidSupportInjection
import coroutine.continuation.ViewModelFactory
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetMessageWordingResponseDetail
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.home.data.AccountReplyParameter
import jp.pellazo.jp_bank.dc.bankingapp.home.data.AttentionParameter
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.AttentionMessageN33ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.NavPopBackCallback
import app.dialog2.NavPopBackResult
import app.dialog2.NavigationHelper
import app.bank.info.AccountInfoCache
import app.text.format.ApiEndpoint
import app.text.format.FormatUtils
import app.text.format.TagSpanHelper
import handler.ViewHandlerHolder

class AttentionMessageN33Fragment : AttentionMessageBaseFragment(),
    NavPopBackCallback {

    /**
     * Assigned in onBindViews. Anything that reads it earlier, through getMessageViewModel
     * included, throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: AttentionMessageN33ViewModel
    lateinit var mBinding: AttentionMessageBinding
    /**
     * Taken from the activity's ViewModelProvider, so other fragments in the same activity get the
     * same instance.
     */
    lateinit var mCMSComponent: CMSContextComponentViewModel
    /**
     * Holds the wording load started in onEnter, so onDestroyView can cancel it before it writes
     * into a binding whose view is gone.
     */
    private var wordingJob: Job? = null

    @Inject
    lateinit var mComponentViewModelFactory: ComponentViewModelFactory

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    fun getMessageViewModel(): AttentionMessageN33ViewModel {
        return mViewModel
    }

    companion object {
        /**
         * Kept in the companion so ErrorExecutor can rerun it for a given fragment. The cast
         * throws ClassCastException if the component returns another type. The labels are filled
         * and the view model's enabled flag set only when errorState is still null after the load;
         * otherwise the flag keeps the false that onEnter set.
         */
        suspend fun loadMessageWording(fragment: AttentionMessageN33Fragment) {
            val response =
                fragment.mCMSComponent.loadMessageByScreenId(ScreenId.ATTENTION_MESSAGE_N33, true, fragment) as GetMessageWordingResponseDetail
            if (fragment.mCMSComponent.errorState.value == null) {
                fragment.mBinding.lblScreenTipsText.text = TagSpanHelper.buildSpannableWithViews(response.messageArea1, fragment, fragment.mBinding.lblScreenTipsText, fragment.resources)
                fragment.mBinding.lblMessageDesText.text = TagSpanHelper.buildSpannableWithViews(response.messageArea2, fragment, fragment.mBinding.lblMessageDesText, fragment.resources)
                fragment.mBinding.lblAnswerTipsText.text = TagSpanHelper.buildSpannableWithViews(response.messageArea3, fragment, fragment.mBinding.lblAnswerTipsText, fragment.resources)
                fragment.getMessageViewModel().observableEnabled.set(true)
            }
        }
    }

    override fun onPopBackResult(result: NavPopBackResult) {
        // On code 100, every cached attention entry whose accountId equals the first ID gets
        // consentFlag YES, and duplicates are all updated. The list is then stored back before
        // navigating on. first() throws if accountIds is empty.
        if (result.resultCode == 100) {
            val viewModel = getMessageViewModel()
            val accountInfo = AccountInfoCache.instance.session.attentionAccountInfoList
            for (i in accountInfo) {
                if (viewModel.accountIds.first() == i.accountId) {
                    i.consentFlag = ConsentFlag.YES.flag
                }
            }
            AccountInfoCache.instance.session.setAttentionAccountInfoList(accountInfo)
            AccountInfoCache.instance.session.showFlag = "8"
            navigateAfterAttention()
        } else if (result.resultCode == 99) {
            // On code 99, the only effects are setting loading to true and sending a tracking
            // event; nothing navigates.
            getMessageViewModel().loading.value = true
            Popinfo.trackEvent(context, "cautionMessage.nCode33.warining.display", null)
        }
    }

    override fun createViewModels(): List<BaseViewModel> {
        // Both view models are returned, with the activity-shared CMS component first and the
        // fragment's own message view model second.
        val viewModels = arrayOf<BaseViewModel>(
            mCMSComponent,
            getMessageViewModel()
        )
        return listOf(*viewModels)
    }

    override fun createNavigator(): ErrorHandler {
        return ErrorExecutor(
            parentFragmentManager,
            this
        )
    }

    override fun createViewModel(): BaseViewModel {
        return getMessageViewModel()
    }

    override fun getDelayMillis(): Long {
        return 20
    }

    override fun onBindViews() {
        // This one is fragment-scoped and is created anew for each fragment instance. The CMS
        // component below is shared across the activity.
        mViewModel =
            ViewModelProviders.of(this, mViewModelFactory).get<AttentionMessageN33ViewModel>(AttentionMessageN33ViewModel::class.java)
        mCMSComponent =
            ViewModelProviders.of(requireActivity(), mComponentViewModelFactory).get<CMSContextComponentViewModel>(CMSContextComponentViewModel::class.java)
        // Runs after both view models exist, so the layout's bindings resolve against an
        // initialized view model.
        mBinding.viewModel = getMessageViewModel()
        mBinding.fragment = this
        mBinding.lifecycleOwner = this
    }

    override fun onEnter() {
        ViewHandlerHolder.viewHandler.prepareView()
        val parameter =
            BundleCompat.getParcelable(requireArguments(), "NaviParameter", AttentionParameter::class.java)!!
        val viewModel = getMessageViewModel()
        viewModel.accountIds = parameter.messages
        val messageViewModel = getMessageViewModel()
        // Keeps the enabled flag false until loadMessageWording succeeds.
        messageViewModel.observableEnabled.set(false)
        val count = messageViewModel.observableCount
        count.set(0)
        // The count is the total number of IDs, but the message shows at most the first two, each
        // dash-formatted and joined by a newline. For example, three IDs give a count of 3 and a
        // two-line message. An empty list leaves the count at 0 and the message unchanged.
        if (messageViewModel.accountIds.size > 0) {
            count.set(messageViewModel.accountIds.size)
            val message = messageViewModel.observableMessage
            message.set(FormatUtils.formatDashedCode(messageViewModel.accountIds.get(0)))
            if (messageViewModel.accountIds.size > 1) {
                message.set(message.get() + "\n" + FormatUtils.formatDashedCode(messageViewModel.accountIds.get(1)))
            }
        }
        // Runs on Main because loadMessageWording writes to views.
        wordingJob = CoroutineScope(Dispatchers.Main).launch {
            loadMessageWording(this@AttentionMessageN33Fragment)
        }
    }

    override fun onRefresh() {
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        getMessageViewModel().hashGenerated.observe(
            viewLifecycleOwner,
            Observer<Boolean> { bool ->
                if (bool) {
                    // Reset before navigating. LiveData hands its latest value to each new
                    // observer, so leaving it true would navigate again the next time onRefresh
                    // observes.
                    getMessageViewModel().hashGenerated.value = false
                    val viewModel = getMessageViewModel()
                    val baseUrl = AppConfig.baseUrl
                    // The query carries the client id, a fixed redirect URI and state, the first
                    // account ID, and the two hash values from the view model. The cast requires
                    // buildQuery to return a String.
                    val query = viewModel.repository.buildQuery(
                        ApiEndpoint.AUTH_PARAM, mapOf(
                            "client_id" to AppConfig.clientId,
                            "redirect_uri" to "jpbankapp://uri/gateway",
                            "state" to "qzwqbwnlmtynisbfgsmtmpyooistczxlkenprwxpcfmzeyzswnmm",
                            "account_id" to viewModel.accountIds.first(),
                            "os_date_time" to viewModel.hashValue,
                            "kyc_hash" to viewModel.hashSalt
                        )
                    ) as String
                    // The URL is built as base URL, then the fixed path, then the query. It is
                    // handed to the web view screen as an AccountReplyParameter under the same
                    // "NaviParameter" key that onEnter reads.
                    val url = baseUrl + "kyc_auth/auth/bankapp" + query
                    val naviParameter = AccountReplyParameter()
                    naviParameter.setUrl(url)
                    val arguments = Bundle()
                    arguments.putParcelable("NaviParameter", naviParameter)
                    val pendingNavigator = NavigationHelper.forFragment(this)
                    pendingNavigator.navigateWithArgs(R.id.accountReplyWebViewFragment, arguments)
                }
            })
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected factories and tracker are set
        // before any later lifecycle step uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Popinfo.trackEvent(getContext(), "cautionMessage.nCode33.display", null)
        firebaseAnalyticsHelper.logEvent("AttentionMessageN33Fragment", "self_init")
        // mBinding is assigned before super.onCreateView, so anything the base class does during
        // that call can already use it.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_attention_message_n33,
            container,
            false,
            null
        )
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    public override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.setCurrentScreen(
            requireActivity(),
            "AttentionMessageN33Fragment"
        )
        ViewHandlerHolder.viewHandler.refreshView()
    }

    override fun onDestroyView() {
        // Cancels only the job started in onEnter. Loads relaunched by ErrorExecutor are not held
        // here.
        wordingJob?.cancel()
        wordingJob = null
        super.onDestroyView()
    }

    class ErrorExecutor(
        fragmentManager: FragmentManager,
        private val fragment: AttentionMessageN33Fragment
    ) : ErrorHandler(fragmentManager) {

        /**
         * Always returns true. A PostGenerateHashApi failure reruns postGenerateHash on the IO
         * dispatcher, and any other API failure reloads the wording on Main.
         */
        override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
            val equals = errorDetailInfo.apiName == PostGenerateHashApi::class.java.simpleName
            if (equals) {
                CoroutineScope(Dispatchers.IO).launch {
                    val viewModel = fragment.getMessageViewModel()
                    viewModel.postGenerateHash()
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch { loadMessageWording(fragment) }
            }
            return true
        }
    }
}
