/*
 * Shows an attention screen that lists up to two messages from the navigation arguments and fills
 * three labels with wording fetched through the CMS component. onAttach injects dependencies,
 * onCreateView inflates the binding and logs display events, and onBindViews gets both view models
 * from the activity and wires them into the binding. onEnter builds the message text, hides the
 * content, and starts loading the wording. The content is shown only once that load ends with no
 * error state, and a retry from the error handler runs the same load again.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.ui

import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.a0_2
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import bundle.BundleArgs
import app.binding2.MessageCloseToPeriodLimitBinding
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import coroutine.continuation.ViewModelFactory
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.home.data.AttentionParameter
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.MessageCloseToPeriodLimitViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import screen.ScreenId
import app.text.format.buildSpannableWithViews
import app.text.format.formatDashedCode
import handler.ViewHandlerHolder

class MessageCloseToPeriodLimitFragment : AttentionMessageBaseFragment(), CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = a0_2.g(Dispatchers.Main, Dispatchers.Main)

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    @Inject
    lateinit var mComponentViewModelFactory: ViewModelFactory

    /**
     * The three lateinit fields below throw UninitializedPropertyAccessException if read before
     * they are set, so onCreateView and onBindViews must run before onEnter, createViewModels or
     * createViewModel.
     */
    lateinit var mViewModel: MessageCloseToPeriodLimitViewModel
    lateinit var mCMSComponent: CMSContextComponentViewModel
    lateinit var mBinding: MessageCloseToPeriodLimitBinding
    /**
     * Lists the CMS component before the screen view model; both come from onBindViews.
     */
    override fun createViewModels(): List<BaseViewModel> {
        return listOf(mCMSComponent, mViewModel)
    }

    override fun createNavigator(): ErrorHandler = object : ErrorHandler(parentFragmentManager) {
        // Starts a new load of the wording on the main dispatcher and returns true right away,
        // without waiting for that load to finish.
        override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
            CoroutineScope(Dispatchers.Main + Job()).launch {
                loadMessageWording()
            }
            return true
        }
    }

    override fun createViewModel() = mViewModel

    override fun getDelayMillis() = 20L

    override fun onBindViews() {
        // The view model is scoped to the activity, so any other user of the same activity gets
        // this instance and its messages and flags.
        mViewModel = ViewModelProviders.of(requireActivity()).get(MessageCloseToPeriodLimitViewModel::class.java)
        mCMSComponent = ViewModelProviders.of(requireActivity(), mComponentViewModelFactory).get(CMSContextComponentViewModel::class.java)
        mBinding.viewModel = mViewModel
        mBinding.fragment = this
        mBinding.lifecycleOwner = this
    }

    override fun onEnter() {
        ViewHandlerHolder.viewHandler.onScreenInit()
        // The !! throws a NullPointerException if the "NaviParameter" argument is missing or
        // cannot be read as an AttentionParameter.
        val parameter = BundleArgs.getParcelable(requireArguments(), "NaviParameter", AttentionParameter::class.java)!!
        mViewModel.messages = parameter.messages
        // Keeps the content hidden until loadMessageWording succeeds.
        mViewModel.isShown.value = false
        // Joins at most two messages, each passed through formatDashedCode. For example, three
        // messages A, B and C give A, then a newline, then B, and C is dropped. With no messages,
        // messageText keeps whatever value it had before.
        if (mViewModel.messages.size > 0) {
            mViewModel.messageText.set(mViewModel.messages[0].formatDashedCode())
            if (mViewModel.messages.size > 1) {
                mViewModel.messageText.set(mViewModel.messageText.get() + "\n" + mViewModel.messages[1].formatDashedCode())
            }
        }
        CoroutineScope(Dispatchers.Main + Job()).launch {
            loadMessageWording()
        }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Popinfo.trackEvent(context, "periodOfStayJustBeforeMessage.display", null)
        firebaseAnalyticsHelper.logItemSelection("MessageCloseToPeriodLimitFragment", "self_init")
        // The binding is inflated before the superclass call. The method returns its root and
        // ignores the view that the superclass returns.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_close_to_period_limit, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.logFragmentScreenView(requireActivity(), "MessageCloseToPeriodLimitFragment")
        ViewHandlerHolder.viewHandler.onScreenResume()
    }

    // Fills the message texts from the CMS wording unless the component reports an error
    private suspend fun loadMessageWording() {
        // Passes this screen's id, the flag true and the fragment itself to the component.
        // Failures are read afterwards from errorState, not from the returned value.
        val detail = mCMSComponent.getMessageWording(ScreenId.MESSAGE_CLOSE_TO_PERIOD_LIMIT, true, this)
        // If an error state is set, the labels stay unchanged and isShown stays false.
        if (mCMSComponent.errorState.value == null) mBinding.apply {
            lblScreenTipsText.text = detail.messageArea1.buildSpannableWithViews(this@MessageCloseToPeriodLimitFragment, lblScreenTipsText, resources)
            lblMessageDesText.text = detail.messageArea2.buildSpannableWithViews(this@MessageCloseToPeriodLimitFragment, lblMessageDesText, resources)
            lblMessageDesEnglishText.text = detail.messageArea3.buildSpannableWithViews(this@MessageCloseToPeriodLimitFragment, lblMessageDesEnglishText, resources)
            mViewModel.isShown.value = true
        }
    }
}
