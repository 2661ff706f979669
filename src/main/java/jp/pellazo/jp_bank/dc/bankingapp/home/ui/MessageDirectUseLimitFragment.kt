/*
 * Shows a message screen for the account entries passed in under "NaviParameter", printing the
 * first one or two of them in dashed form and filling three labels with CMS wording. The screen is
 * enabled only after that wording loads without error. The fragment-scoped view model holds the
 * items, input text and hash values, while the CMS view model is shared at activity level. When
 * the view model reports isFetched, the fragment builds an authorization URL from the first item
 * and the hash values and opens a web view. The code returned by that screen decides whether the
 * cached attention account is marked as answered or a warning state is raised.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.ui

import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import app.bank.api.PostGenerateHashApi
import bundle.BundleArgs
import app.bank.info.AccountInfoCache
import coroutine.continuation.ViewModelFactory
import config.AppConfig
import app.remit.model.YesNo as ConsentFlag
import screen.ScreenId
import dagger.android.support.AndroidSupportInjection
import app.binding2.MessageDirectUseLimitBinding
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetMessageWordingResponseDetail
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.home.data.AccountReplyParameter
import jp.pellazo.jp_bank.dc.bankingapp.home.data.AttentionParameter
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.MessageDirectUseLimitViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.NavPopBackCallback
import app.dialog2.NavPopBackResult
import app.dialog2.NavigationHelper
import app.text.format.ApiEndpoint
import app.text.format.TagSpanHelper
import app.text.format.formatDashedCode
import handler.ViewHandlerHolder
import app.viewmodel.factory2.MapViewModelFactory

/**
 * Implements NavPopBackCallback so that result codes sent back from the screen it navigates to
 * arrive in onPopBackResult.
 */
class MessageDirectUseLimitFragment : AttentionMessageBaseFragment(), NavPopBackCallback {
    /**
     * Fragment-scoped and set in onBindViews; because it is lateinit, any read before that throws.
     */
    lateinit var mViewModel: MessageDirectUseLimitViewModel
    @Inject lateinit var mViewModelFactory: MapViewModelFactory
    @Inject lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    lateinit var mBinding: MessageDirectUseLimitBinding
    /**
     * Obtained from the activity's ViewModelProvider, so every fragment of the same activity that
     * uses this factory shares this instance and its errorState.
     */
    lateinit var mCMSComponent: CMSContextComponentViewModel
    @Inject
    lateinit var mComponentViewModelFactory: ViewModelFactory

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are filled before the base
        // class's attach logic runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Popinfo.trackEvent(context, "usageLimitPreMessage.display", null)
        firebaseAnalyticsHelper.logItemSelection(
            "MessageDirectUseLimitFragment",
            "self_init"
        )
        // Assigned before super.onCreateView; mBinding is lateinit and onBindViews reads it, so
        // binding work must not start before this line.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_direct_use_limit, container, false)

        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        val activity = requireActivity()
        firebaseAnalyticsHelper.logFragmentScreenView(
            activity, "MessageDirectUseLimitFragment"
        )
        ViewHandlerHolder.viewHandler.onScreenResume()
    }

    override fun onEnter() {
        ViewHandlerHolder.viewHandler.onInitData()
        // The argument is required, and a missing one makes !! throw a NullPointerException.
        // mViewModel must already have been set by onBindViews at this point.
        val args = BundleArgs.getParcelable(this.requireArguments(), "NaviParameter", AttentionParameter::class.java)!!
        mViewModel.items = args.messages

        val viewModel = getViewModel()
        viewModel.selectedIndex.set(0)
        if (viewModel.items.size > 0) {
            viewModel.selectedIndex.set(viewModel.items.size)
            // Only the first one or two items are shown, one per line. For items A, B and C the
            // text becomes A in dashed form, a newline, then B in dashed form, and C is left out.
            viewModel.inputText.set(viewModel.items[0].formatDashedCode())
            if (viewModel.items.size > 1) {
                viewModel.inputText.set(viewModel.inputText.get() +
                    "\n" + viewModel.items[1].formatDashedCode())
            }
        }

        // cms文言取得
        viewLifecycleOwner.lifecycleScope.launch{
            // Launched in the view lifecycle scope, so the load is cancelled if the view is
            // destroyed first.
            loadMessageWording()
        }
    }

    private suspend fun loadMessageWording() {
        // The cast throws if the component returns anything other than a non-null
        // GetMessageWordingResponseDetail.
        val result = mCMSComponent.getMessageWording(
            ScreenId.MESSAGE_DIRECT_USE_LIMIT,
            true,
            this
        ) as GetMessageWordingResponseDetail

        // The three labels and isEnabled are updated only when the component's errorState is still
        // null after the call. On error, isEnabled is not set here.
        if (mCMSComponent.errorState.value == null) {
            mBinding.lblScreenTipsText.text = TagSpanHelper.buildSpannableWithViews(
                result.messageArea1,
                this, mBinding.lblScreenTipsText, resources
            )

            mBinding.lblMessageDesText.text = TagSpanHelper.buildSpannableWithViews(
                result.messageArea2,
                this, mBinding.lblMessageDesText, resources
            )

            mBinding.lblAnswerTipsText.text = TagSpanHelper.buildSpannableWithViews(
                result.messageArea3,
                this, mBinding.lblAnswerTipsText, resources
            )
            getViewModel().isEnabled.set(true)
        }
    }


    override fun onBindViews() {
        mViewModel =
            ViewModelProviders.of(this, mViewModelFactory).get(MessageDirectUseLimitViewModel::class.java)

        // Scoped to the activity rather than the fragment, unlike mViewModel above.
        mCMSComponent = ViewModelProviders.of(
            requireActivity(),
            mComponentViewModelFactory
        ).get(CMSContextComponentViewModel::class.java)

        mBinding.apply {
            this.viewModel = this@MessageDirectUseLimitFragment.getViewModel()
            this.fragment = this@MessageDirectUseLimitFragment
            this.lifecycleOwner = this@MessageDirectUseLimitFragment
        }
    }
    fun getViewModel(): MessageDirectUseLimitViewModel {
        return mViewModel
    }

    class ErrorExecutor(fragmentManager: FragmentManager, private val fragment: MessageDirectUseLimitFragment) :
        ErrorHandler(fragmentManager) {
        /**
         * Every error is treated as retryable. A PostGenerateHashApi failure reruns
         * postGenerateHash on the IO dispatcher, and a failure of any other API reruns
         * loadMessageWording on the main dispatcher, since that method writes to views.
         */
        override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
            if(errorDetailInfo.apiName == PostGenerateHashApi::class.java.simpleName){
                CoroutineScope(Dispatchers.IO).launch {
                    fragment.getViewModel().postGenerateHash()
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    fragment.loadMessageWording()
                }
            }
            return true
        }
    }
    override fun createNavigator(): ErrorHandler {
        return ErrorExecutor(parentFragmentManager, this)
    }

    override fun createViewModel(): BaseViewModel {
        return getViewModel()
    }

    /**
     * Lists the shared CMS component before the screen's own view model.
     */
    override fun createViewModels(): List<BaseViewModel> {
        return listOf(
            this.mCMSComponent,
            getViewModel()
        )
    }

    override fun getDelayMillis(): Long = 20L

    override fun onRefresh() {
        getViewModel().isFetched.observe(viewLifecycleOwner, Observer {
            if(it){
                // Reset to false before navigating, so that a redelivery of the latest LiveData
                // value, such as when observing again after the view is recreated, does not open
                // the web view a second time.
                getViewModel().isFetched.value = false
                // account_id takes the first item, so items must not be empty here or first()
                // throws NoSuchElementException. os_date_time and kyc_hash carry the view model's
                // hashValue and hashSalt.
                val parameterMap = mutableMapOf(
                    "client_id" to AppConfig.CLIENT_ID,
                    "redirect_uri" to "jpbankapp://uri/gateway",
                    "state" to "qzwqbwnlmtynisbfgsmtmpyooistczxlkenprwxpcfmzeyzswnmm",
                    "account_id" to getViewModel().items.first(),
                    "os_date_time" to getViewModel().hashValue,
                    "kyc_hash" to getViewModel().hashSalt
                )
                // The query built by the repository is cast to String and appended to the base URL
                // plus the auth path.
                val url = AppConfig.BASE_URL + "kyc_auth/auth/bankapp" + (getViewModel().repository.buildQuery(
                    ApiEndpoint.AUTH_PARAM, parameterMap) as String)
                val naviParameter = AccountReplyParameter()
                naviParameter.url = url
                val bundle1 = Bundle()
                bundle1.putParcelable("NaviParameter", naviParameter)
                // Passes the URL to the web view screen under the same "NaviParameter" key that
                // this fragment reads its own arguments from.
                NavigationHelper.PendingNavigator.forFragment(this@MessageDirectUseLimitFragment).navigateWithArgs(R.id.accountReplyWebViewFragment, bundle1)
            }
        })
    }

    override fun onPopBackResult(result: NavPopBackResult) {
        when (result.resultCode) {
            // For code 100, every cached attention account whose accountId equals the first item
            // gets answerPart set to the YES code. The list is then stored back, showFlag becomes
            // "2", and the base class moves on.
            100 -> {
                val vm = getViewModel()
                val itemList = AccountInfoCache.instance.session.attentionAccountInfoList
                itemList.forEach{
                    if(vm.items.first() == it.accountId){
                        it.answerPart = ConsentFlag.YES.code
                    }
                }
                AccountInfoCache.instance.session.setAttentionAccountInfoList(itemList)
                AccountInfoCache.instance.session.showFlag = "2"
                navigateAfterAttention()
            }
            // Code 99 only raises isLoading4 and tracks the warning event. Any other result code
            // is ignored.
            99 -> {
                getViewModel().isLoading4.value = true
                Popinfo.trackEvent(context, "usageLimitPreMessage.warining.display",null)
            }
        }
    }
}
