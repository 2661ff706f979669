/*
 * Shows an attention-message screen for the accounts passed in its navigation arguments, fills
 * three text areas with wording fetched through an activity-scoped CMS view model, and opens a web
 * view with an authorization URL once the screen view model reports a generated hash. Injection
 * happens in onAttach and the binding is inflated in onCreateView; onBindViews then obtains both
 * view models and attaches them to the binding. onEnter reads the arguments and starts the wording
 * load, and onRefresh watches hashSuccess to navigate. Errors are retried through createNavigator,
 * and onPopBackResult updates the cached account session or re-arms the hash flow depending on the
 * returned code.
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
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.bank.api.PostGenerateHashApi
import bundle.BundleArgs
import app.binding2.AttentionMessageN31BaseBinding
import config.AppConfig
import app.remit.model.YesNo as ConsentFlag
import screen.ScreenId
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.NavPopBackCallback
import app.dialog2.NavPopBackResult
import app.dialog2.NavigationHelper
import app.viewmodel.factory2.MapViewModelFactory
import app.text.format.FormatUtils
import app.text.format.ApiEndpoint as ParamType
import app.text.format.TagSpanHelper
import handler.ViewHandlerHolder
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetMessageWordingResponseDetail
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.home.data.AccountReplyParameter
import jp.pellazo.jp_bank.dc.bankingapp.home.data.AttentionParameter
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.AttentionMessageN31ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import coroutine.continuation.ViewModelFactory

/**
 * Implementing NavPopBackCallback means results from screens that pop back to this one arrive in
 * onPopBackResult.
 */
class AttentionMessageN31Fragment : AttentionMessageBaseFragment(), NavPopBackCallback {

    lateinit var mBinding: AttentionMessageN31BaseBinding

    lateinit var mViewModel: AttentionMessageN31ViewModel

    @Inject
    lateinit var mViewModelFactory: MapViewModelFactory

    lateinit var mCMSComponent: CMSContextComponentViewModel
    /**
     * Holds only the wording load started in onEnter so onDestroyView can cancel it; the retry
     * launches in createNavigator are not tracked here.
     */
    private var wordingJob: Job? = null

    @Inject
    lateinit var mComponentViewModelFactory: ViewModelFactory

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    // Loads the screen wording and shows it unless the CMS request reported an error
    internal suspend fun bindWording(self: AttentionMessageN31Fragment) {
        // Success is judged afterwards by reading errorState, not by the returned detail, so a
        // failed call leaves the labels untouched.
        val detail = mCMSComponent.getMessageWording(ScreenId.ATTENTION_MESSAGE_N31, true, self)
        if (mCMSComponent.errorState.value == null) {
            mBinding.lblScreenTipsText.text =
                TagSpanHelper.buildSpannableWithViews(detail.messageArea1, self, mBinding.lblScreenTipsText, resources)
            mBinding.lblMessageDesText.text =
                TagSpanHelper.buildSpannableWithViews(detail.messageArea2, self, mBinding.lblMessageDesText, resources)
            mBinding.lblAnswerTipsText.text =
                TagSpanHelper.buildSpannableWithViews(detail.messageArea3, self, mBinding.lblAnswerTipsText, resources)

            // onEnter resets isProcessing to false, so it becomes true only after all three labels
            // have been filled.
            mViewModel.isProcessing.set(true)
        }
    }

    override fun createViewModels(): List<BaseViewModel> {
        return listOf(mCMSComponent, mViewModel)
    }

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun getDelayMillis(): Long
        = 20L

    override fun onBindViews() {
        // The screen view model is scoped to this fragment, while the CMS component is scoped to
        // the activity and shared by every fragment that asks for it there.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(AttentionMessageN31ViewModel::class.java)
        mCMSComponent = ViewModelProviders.of(requireActivity(), mComponentViewModelFactory)
            .get(CMSContextComponentViewModel::class.java)
        mBinding.setViewModel(mViewModel)
        mBinding.setFragment(this)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        mBinding.lifecycleOwner = this
    }

    override fun onEnter() {
        ViewHandlerHolder.viewHandler.onInitData()
        // The !! makes a missing "NaviParameter" argument throw, so every caller must pass an
        // AttentionParameter under that key.
        val parameter = BundleArgs.getParcelable(requireArguments(), "NaviParameter", AttentionParameter::class.java)!!
        mViewModel.selectedItems = parameter.messages
        mViewModel.isProcessing.set(false)
        mViewModel.attemptCount.set(0)
        // attemptCount counts all selected items, but hashText shows at most two. With three ids,
        // attemptCount is 3 and hashText holds the first two dashed codes on separate lines.
        if (mViewModel.selectedItems.size > 0) {
            mViewModel.attemptCount.set(mViewModel.selectedItems.size)

            mViewModel.hashText.set(
                    FormatUtils.formatDashedCode(mViewModel.selectedItems[0]))
            if (mViewModel.selectedItems.size > 1) {
                mViewModel.hashText.set(
                        mViewModel.hashText.get() + "\n" + FormatUtils.formatDashedCode(mViewModel.selectedItems[1]))
            }
        }
        // Launched on Main because bindWording writes to views.
        wordingJob = CoroutineScope(Dispatchers.Main).launch {
            bindWording(this@AttentionMessageN31Fragment)
        }
    }

    override fun onRefresh() {
        mViewModel.hashSuccess.observe(viewLifecycleOwner, Observer {
            // Resetting to false before navigating stops a later observer, which receives the last
            // value again, from navigating a second time.
            if (it!!) {
                mViewModel.hashSuccess.value = false
                val viewModel = mViewModel
                // The account id comes from the first selected item only, and the converter's
                // result is cast to String, so any other return type throws here.
                val action = AppConfig.baseUrl + "kyc_auth/auth/bankapp" + viewModel.paramConverter.convert(
                    ParamType.AUTH_PARAM,
                    mapOf(
                        "client_id" to AppConfig.clientId,
                        "redirect_uri" to "jpbankapp://uri/gateway",
                        "state" to "qzwqbwnlmtynisbfgsmtmpyooistczxlkenprwxpcfmzeyzswnmm",
                        "account_id" to viewModel.selectedItems.first(),
                        "os_date_time" to viewModel.hashValue,
                        "kyc_hash" to viewModel.hashSalt
                    )
                ) as String
                val parameter = AccountReplyParameter()
                parameter.url = action
                val extra = Bundle()
                extra.putParcelable("NaviParameter", parameter)
                // The reply parameter travels under the same "NaviParameter" key that this screen
                // itself reads.
                NavigationHelper.forFragment(this).navigateWithArgs(R.id.accountReplyWebViewFragment, extra)
            }
        })
    }

    override fun createNavigator(): ErrorHandler {
        return object : ErrorHandler(parentFragmentManager) {
            override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
                // The error source is matched against the API class's simple name. Hash failures
                // are re-posted on IO, and every other failure reloads the wording on Main. Both
                // paths return true.
                if (PostGenerateHashApi::class.java.simpleName == errorDetailInfo.source) {
                    CoroutineScope(Dispatchers.IO).launch {
                        mViewModel.postGenerateHash()
                    }
                } else {
                    CoroutineScope(Dispatchers.Main).launch {
                        bindWording(this@AttentionMessageN31Fragment)
                    }
                }
                return true
            }
        }
    }

    override fun onDestroyView() {
        // The job is cancelled before super.onDestroyView, so a wording load still in flight
        // cannot write to the views of a destroyed layout.
        wordingJob?.cancel()
        wordingJob = null
        super.onDestroyView()
    }

    override fun onPopBackResult(result: NavPopBackResult) {
        // Only codes 100 and 99 are handled; any other result code changes nothing.
        if (result.resultCode == 100) {
            // Marks the attention messages of the first selected account as answered
            val attentionAccountInfoList: MutableList<AttentionAccountInfo> =
                    AccountInfoCache.getInstance().session.attentionAccountInfoList
            for (item in attentionAccountInfoList) {
                // first() throws if selectedItems is empty. If no cached entry has a matching id,
                // the list is stored back unchanged.
                if (mViewModel.selectedItems.first() == item.accountId) {
                    item.answerPart = ConsentFlag.YES.value
                }
            }
            AccountInfoCache.getInstance().session.attentionAccountInfoList = attentionAccountInfoList
            // The list is written back to the session and showFlag is set before
            // navigateAfterAttention runs.
            AccountInfoCache.getInstance().session.showFlag = "6"
            navigateAfterAttention()
        } else if (result.resultCode == 99) {
            // Setting hashReady to true lets the view model start the hash flow again, and a
            // warning-display event is tracked.
            mViewModel.hashReady.value = true
            Popinfo.trackEvent(context, "cautionMessage.nCode31.warining.display", null)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected factories and tracker are ready
        // for every later callback.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Popinfo.trackEvent(context, "cautionMessage.nCode31.display", null)
        firebaseAnalyticsHelper.logItemSelection("AttentionMessageN31Fragment", "self_init")
        // The binding is assigned before super.onCreateView, so anything the base class does in
        // that call can already use it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_attention_message_n31, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // A screen view is logged on every resume, not only on the first display.
        firebaseAnalyticsHelper.logFragmentScreenView(requireActivity(), "AttentionMessageN31Fragment")
        ViewHandlerHolder.viewHandler.onResume()
    }
}
