/*
 * Shows a forced attention message for flagged accounts and sends the user through an
 * authentication web page to answer it. Injection happens in onAttach and the binding is inflated
 * in onCreateView. onBindViews must run before onEnter, onRefresh and createViewModels, because
 * they read the lateinit view models it assigns. onEnter fills the badge and account lines from
 * the navigation argument, then loads the CMS wording in a coroutine. A KYC request flag on the
 * view model opens a web view, and the pop-back result code either records a YES answer in the
 * shared session cache or turns on a warning state.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.ui

import app.bank.info.AccountInfoCache
import app.bank.info.AttentionAccountInfo
import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import app.bank.api.PostGenerateHashApi
import app.binding2.MessageForceJumpBinding
import bundle.BundleArgs
import config.AppConfig
import app.remit.model.YesNo as ConsentFlag
import screen.ScreenId
import dagger.android.support.AndroidSupportInjection
import app.viewmodel.factory2.MapViewModelFactory
import handler.ViewHandlerHolder
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.home.data.AccountReplyParameter
import jp.pellazo.jp_bank.dc.bankingapp.home.data.AttentionParameter
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.MessageForceJumpViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.NavPopBackCallback as MessageFragmentHost
import app.dialog2.NavPopBackResult
import app.dialog2.NavigationHelper
import app.text.format.FormatUtils
import app.text.format.ApiEndpoint as ParamType
import app.text.format.TagSpanHelper
import coroutine.continuation.ViewModelFactory

class MessageForceJumpFragment : AttentionMessageBaseFragment(), MessageFragmentHost {

    lateinit var mBinding: MessageForceJumpBinding

    lateinit var mViewModel: MessageForceJumpViewModel

    lateinit var mCMSComponent: CMSContextComponentViewModel
    /**
     * Holds the wording load started in onEnter, so that onDestroyView can cancel it; the
     * CoroutineScope it runs in is not tied to the fragment lifecycle.
     */
    private var wordingJob: Job? = null

    @Inject
    lateinit var mComponentViewModelFactory: ViewModelFactory

    @Inject
    lateinit var mViewModelFactory: MapViewModelFactory

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    /**
     * Fetches the wording for this screen with a progress indicator and writes its three message
     * areas into the three labels as spannables. The ErrorExecutor retry path calls it again.
     */
    internal suspend fun loadAndBindMessage() {
        val response = mCMSComponent.getMessageWording(
            screenId = ScreenId.MESSAGE_FORCE_JUMP,
            showProgress = true,
            workContext = this
        )
        // When the CMS view model reports an error, the labels are left untouched and the screen
        // stays disabled.
        if (mCMSComponent.errorState.value != null) return

        mBinding.lblScreenTipsText.text = TagSpanHelper.buildSpannableWithViews(
            response.messageArea1, this, mBinding.lblScreenTipsText, resources
        )
        mBinding.lblMessageDesText.text = TagSpanHelper.buildSpannableWithViews(
            response.messageArea2, this, mBinding.lblMessageDesText, resources
        )
        mBinding.lblAnswerTipsText.text = TagSpanHelper.buildSpannableWithViews(
            response.messageArea3, this, mBinding.lblAnswerTipsText, resources
        )

        // Set only after all three texts are bound, so the screen becomes enabled only on a
        // successful wording load.
        mViewModel.isEnabled.set(true)
    }


    override fun onBindViews() {
        // The screen's view model is scoped to this fragment, while the CMS component is scoped to
        // the activity and shared with other fragments of that activity.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory)
            .get(MessageForceJumpViewModel::class.java)

        mCMSComponent = ViewModelProviders.of(requireActivity(), mComponentViewModelFactory)
            .get(CMSContextComponentViewModel::class.java)

        mBinding.viewModel = mViewModel
        mBinding.fragment = this
        mBinding.lifecycleOwner = this
    }

    override fun onEnter() {
        ViewHandlerHolder.viewHandler.onEnter()

        // The !! throws if the arguments carry no AttentionParameter under "NaviParameter".
        val parameter = BundleArgs.get(
            requireArguments(), "NaviParameter", AttentionParameter::class.java
        )!!

        mViewModel.jumpTargets = parameter.messages
        mViewModel.apply {
            // Example: with three jump targets, the badge shows 3 and the message holds only the
            // first two formatted codes, joined by a newline. With none, the badge stays 0 and the
            // message is not set.
            badgeCount.set(0)
            if (jumpTargets.size > 0) {
                badgeCount.set(jumpTargets.size)
                message.set(FormatUtils.formatDashedCode(jumpTargets[0]))
                if (jumpTargets.size > 1) {
                    message.set(message.get().plus("\n").plus(FormatUtils.formatDashedCode(jumpTargets[1])))
                }
            }
        }

        wordingJob = CoroutineScope(Dispatchers.Main).launch {
            loadAndBindMessage()
        }

    }

    override fun onRefresh() {
        // Observes the request flag. It is reset to false before navigating, so the same true
        // value is not acted on again.
        mViewModel.isKycAuthRequested.observe(viewLifecycleOwner) { isRequested ->
            if (isRequested) {
                mViewModel.isKycAuthRequested.value = false
                val model = mViewModel
                val baseUrl = AppConfig.baseUrl
                // account_id is the first jump target, or null when the list is empty. The two
                // hash fields come from the view model as they stand at this moment.
                val params = mapOf(
                    "client_id" to AppConfig.clientId,
                    "redirect_uri" to "jpbankapp://uri/gateway",
                    "state" to "qzwqbwnlmtynisbfgsmtmpyooistczxlkenprwxpcfmzeyzswnmm",
                    "account_id" to model.jumpTargets.firstOrNull(),
                    "os_date_time" to model.generatedHash,
                    "kyc_hash" to model.processingHash
                )
                // The cast throws ClassCastException if the builder returns anything other than a
                // String.
                val query = model.urlQueryBuilder.build(ParamType.AUTH_PARAM, params) as String
                val url = baseUrl + "kyc_auth/auth/bankapp" + query
                val parameter = AccountReplyParameter()
                parameter.url = url
                val bundle = Bundle()
                bundle.putParcelable("NaviParameter", parameter)
                NavigationHelper.from(this).navigate(R.id.accountReplyWebViewFragment, bundle)
            }
        }
    }

    override fun onPopBackResult(navPopBackResult: NavPopBackResult) {
        // 100: confirmed, 99: cancelled
        when (navPopBackResult.resultCode) {
            100 ->
            {
                // Marks every cached attention entry whose accountId equals the first jump target
                // as answered YES, then writes the list back and sets showFlag to "1" before
                // moving on.
                val msgList: MutableList<AttentionAccountInfo> =
                    AccountInfoCache.getInstance().session.attentionAccountInfoList
                for (msg in msgList) {
                    if (mViewModel.jumpTargets.firstOrNull() == msg.accountId) msg.setAnswerPart(ConsentFlag.YES.value)
                }
                val session = AccountInfoCache.getInstance().session
                session.setAttentionAccountInfoList(msgList)
                session.showFlag = "1"
                navigateAfterAttention()
            }

            99 ->
            {
                // A cancelled answer only raises this loading flag and logs a warning-display
                // event; it does not navigate away.
                mViewModel.isLoading5.value = true
                Popinfo.trackEvent(context, "forceTransitionMessage.warining.display", null)
            }
        }
    }

    override fun onDestroyView() {
        // The job is cancelled before the base class tears down the view, so a late wording result
        // does not write into the labels after this point.
        wordingJob?.cancel()
        wordingJob = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.logFragmentScreenView(
            requireActivity(),
            MessageForceJumpFragment::class.java.simpleName
        )
        ViewHandlerHolder.viewHandler.onResume()
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the injected factories and the tracker are set
        // before any base-class work runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The display event and the item-selection log fire on each view creation, including when
        // the view is recreated.
        Popinfo.trackEvent(context, "forceTransitionMessage.display", null)
        firebaseAnalyticsHelper.logItemSelection(
            MessageForceJumpFragment::class.java.simpleName, "self_init"
        )
        // The binding must exist before onBindViews, which assigns to it.
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_message_force_jump, container, false
        )
        
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun getDelayMillis(): Long {
        return 20L
    }

    override fun createNavigator(): ErrorHandler {
        // Errors on this screen are handled by ErrorExecutor, bound to the parent fragment
        // manager.
        return ErrorExecutor(parentFragmentManager, this)
    }

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun createViewModels(): List<BaseViewModel> {
        // Returns the activity-scoped CMS model first, then this screen's model.
        return listOf(mCMSComponent, mViewModel)
    }

    /**
     * error executor
     *
     */
    class ErrorExecutor(manager: FragmentManager, private val fragment: MessageForceJumpFragment) :
        ErrorHandler(manager) {

        /**
         * Picks the retry by API name. A failed hash-generation call re-runs postGenerateHash on
         * the IO dispatcher, and any other failure reloads the wording on Main. It returns true in
         * both cases.
         */
        override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
            if (errorDetailInfo.apiName == PostGenerateHashApi::class.java.simpleName) {
                CoroutineScope(Dispatchers.IO).launch {
                    fragment.mViewModel.postGenerateHash()
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    fragment.loadAndBindMessage()
                }
            }

            return true
        }
    }
}
