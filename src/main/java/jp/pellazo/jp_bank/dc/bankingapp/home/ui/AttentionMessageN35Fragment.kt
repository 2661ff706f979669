/*
 * Shows an attention screen listing account identifiers taken from navigation arguments, then
 * loads three areas of wording from a CMS component and enables the screen only if that load
 * reports no error. When the view model signals that a hash is ready, the fragment builds an
 * authorization URL from config values and the first account ID, then opens a web view with it.
 * The result coming back from that navigation either marks the matching session cache entries as
 * answered and moves on, or turns loading on and records a tracking event. On an error, the retry
 * path depends on which API failed: it either regenerates the hash or fetches the wording again.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.ui

import app.bank.info.AccountInfoCache
import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.bank.api.PostGenerateHashApi
import app.text.format.ApiEndpoint as ParamKind
import app.binding2.AttentionMessageN35FragmentBinding
import bundle.BundleArgs
import coroutine.continuation.ViewModelFactory
import config.AppConfig
import app.remit.model.YesNo as ConsentFlag
import screen.ScreenId
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.NavPopBackCallback
import app.dialog2.NavPopBackResult
import app.dialog2.NavigationHelper.PendingNavigator
import app.text.format.FormatUtils
import kotlinx.coroutines.launch
import app.text.format.TagSpanHelper
import handler.ViewHandlerHolder
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.home.data.AccountReplyParameter
import jp.pellazo.jp_bank.dc.bankingapp.home.data.AttentionParameter
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.AttentionMessageN35ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.viewmodel.factory2.MapViewModelFactory

class AttentionMessageN35Fragment : AttentionMessageBaseFragment(),
    NavPopBackCallback {

    /**
     * Assigned only in onBindViews, and requireViewModel returns it directly, so any access before
     * onBindViews throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: AttentionMessageN35ViewModel

    lateinit var mBinding: AttentionMessageN35FragmentBinding

    @Inject
    lateinit var mViewModelFactory: MapViewModelFactory

    @Inject
    lateinit var mComponentViewModelFactory: ViewModelFactory

    /**
     * Obtained with the activity as owner, so this instance is shared with anything else in the
     * same activity that requests this view model type.
     */
    lateinit var mCMSComponent: CMSContextComponentViewModel
    /**
     * Holds only the wording fetch launched from onEnter, so that onDestroyView can cancel it;
     * fetches launched by the error handler's retry are not tracked here.
     */
    private var wordingJob: Job? = null

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    override fun createNavigator(): ErrorHandler {
        return (object : ErrorHandler(parentFragmentManager) {
            // Always returns true after launching a retry: a failure from the hash API reruns
            // postGenerateHash on the IO dispatcher, and any other failure reruns fetchWording on
            // Main, because that method writes to binding views.
            override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
                if (errorDetailInfo.apiClassName == PostGenerateHashApi::class.java.simpleName) {
                    CoroutineScope(Dispatchers.IO).launch {
                        requireViewModel().postGenerateHash()
                    }
                } else {
                    CoroutineScope(Dispatchers.Main).launch {
                        fetchWording()
                    }
                }
                return true
            }
        })
    }

    override fun createViewModel(): BaseViewModel {
        return requireViewModel()
    }

    fun requireViewModel() = mViewModel

    override fun getDelayMillis(): Long {
        return 20L
    }

    /**
     * The CMS component comes first, followed by this screen's view model; both must already be
     * set by onBindViews.
     */
    override fun createViewModels(): MutableList<BaseViewModel> {
        return mutableListOf(mCMSComponent, requireViewModel())
    }

    /**
     * Must run before onEnter, onRefresh and createViewModels, since all of them read mViewModel
     * or mCMSComponent.
     */
    override fun onBindViews() {
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(
            AttentionMessageN35ViewModel::class.java
        )
        mCMSComponent = ViewModelProviders.of(this.requireActivity(), mComponentViewModelFactory).get(
            CMSContextComponentViewModel::class.java
        )

        mBinding.viewModel = requireViewModel()
        mBinding.fragment = this
        mBinding.lifecycleOwner = this
    }

    override fun onEnter() {
        ViewHandlerHolder.viewHandler.notifyInitData()
        // The !! throws if the arguments lack a "NaviParameter" entry of this type.
        val naviParam =
            BundleArgs.get(
                requireArguments(),
                "NaviParameter",
                AttentionParameter::class.java
            )!!

        requireViewModel().accountIds = naviParam.messages
        // The screen starts disabled with a count of zero, and fetchWording enables it only after
        // the wording loads without error.
        requireViewModel().observableEnabled.set(false)
        requireViewModel().observableCount.set(0)
        if (requireViewModel().accountIds.isNotEmpty()) {
            requireViewModel().observableCount.set(requireViewModel().accountIds.size)
            // Only the first two IDs are shown, joined by a newline, but the count is the full
            // list size; for example, three IDs give a count of 3 and a two-line message.
            requireViewModel().observableMessage.set(
                FormatUtils.formatDashedCode(
                    requireViewModel().accountIds[0]
                )
            )

            if (requireViewModel().accountIds.size > 1) {
                requireViewModel().observableMessage.set(
                    requireViewModel().observableMessage.get() + "\n" +
                        FormatUtils.formatDashedCode(
                            requireViewModel().accountIds[1]
                        )
                )
            }
        }

        wordingJob = CoroutineScope(Dispatchers.Main).launch {
            fetchWording()
        }
    }

    private suspend fun fetchWording() {
        val messageWording = mCMSComponent.getMessageWording(
            ScreenId.ATTENTION_MESSAGE_N35,
            true,
            this
        )

        // A null errorState is treated as success; otherwise the labels keep their old text and
        // the screen stays disabled until a retry succeeds.
        if (mCMSComponent.errorState.value == null) {
            // The areas are not applied in numeric order: area 2 fills the description, area 1 the
            // screen tips and area 3 the answer tips.
            mBinding.lblMessageDesText.text = TagSpanHelper.buildSpannableWithViews(
                messageWording.messageArea2,
                this,
                mBinding.lblMessageDesText,
                resources
            )
            mBinding.lblScreenTipsText.text = TagSpanHelper.buildSpannableWithViews(
                messageWording.messageArea1,
                this,
                mBinding.lblScreenTipsText,
                resources
            )
            mBinding.lblAnswerTipsText.text = TagSpanHelper.buildSpannableWithViews(
                messageWording.messageArea3,
                this,
                mBinding.lblAnswerTipsText,
                resources
            )
            requireViewModel().observableEnabled.set(true)
        }
    }

    override fun onRefresh() {
        // Once the hash is ready, open the KYC authorization page with the built query
        requireViewModel().hashGenerated.observe(viewLifecycleOwner) {
            if (it) {
                // The flag is cleared before navigating, so the same true value is not handled
                // again when the observer receives it a second time.
                requireViewModel().hashGenerated.value = false
                val model = requireViewModel()
                // first() throws NoSuchElementException if accountIds is empty; os_date_time
                // carries hashValue and kyc_hash carries hashSalt.
                val params = mapOf(
                    Pair("client_id", AppConfig.clientId),
                    Pair("redirect_uri", "jpbankapp://uri/gateway"),
                    Pair("state", "qzwqbwnlmtynisbfgsmtmpyooistczxlkenprwxpcfmzeyzswnmm"),
                    Pair("account_id", model.accountIds.first()),
                    Pair("os_date_time", model.hashValue),
                    Pair("kyc_hash", model.hashSalt)
                )
                // The query string produced by paramBuilder for AUTH_PARAM is cast to String and
                // appended directly after the path.
                val url = AppConfig.baseUrl + "kyc_auth/auth/bankapp" +
                    (model.paramBuilder.build(ParamKind.AUTH_PARAM, params) as String)

                val webParam = AccountReplyParameter()
                webParam.url = url
                val naviParam = Bundle()
                naviParam.putParcelable("NaviParameter", webParam)
                PendingNavigator.forFragment(this)
                    .navigateWithArgs(
                        R.id.accountReplyWebViewFragment,
                        naviParam
                    )
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are populated before any
        // base-class setup that might use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Popinfo.trackEvent(context, "cautionMessage.nCode35.display", null)
        firebaseAnalyticsHelper.logItemSelection("AttentionMessageN35Fragment", "self_init")
        // The binding is inflated before super.onCreateView runs; the base return value is
        // ignored, and the binding root is what gets returned.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_attention_message_n35,
            container, false, null
        )
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onPopBackResult(result: NavPopBackResult) {
        when (result.resultCode) {
            // Every cached entry whose accountId equals the first account ID is marked YES, and
            // then the whole list is written back to the session before navigating on.
            100 -> {
                // Mark the first account's attention message as answered
                val attentionInfoItemArray =
                    AccountInfoCache.instance.session.attentionAccountInfoList
                for (attentionAccountInfoItem in attentionInfoItemArray) {
                    if (requireViewModel().accountIds.first() == attentionAccountInfoItem.accountId) {
                        attentionAccountInfoItem.answerPart =
                            ConsentFlag.YES.value
                    }
                }

                val instance = AccountInfoCache.instance
                instance.session.setAttentionAccountInfoList(attentionInfoItemArray)
                instance.session.showFlag = "4"
                navigateAfterAttention()
            }

            // Any result code other than these two is ignored.
            99 -> {
                requireViewModel().loading.value = true
                Popinfo.trackEvent(context, "cautionMessage.nCode35.warining.display", null)
            }
        }
    }

    override fun onDestroyView() {
        // Cancelling stops a wording fetch that is still pending from touching a binding whose
        // view is gone.
        wordingJob?.cancel()
        wordingJob = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The screen view is logged on every resume, not only on the first display.
        firebaseAnalyticsHelper.logFragmentScreenView(requireActivity(), "AttentionMessageN35Fragment")
        ViewHandlerHolder.viewHandler.notifyResume()
    }

}
