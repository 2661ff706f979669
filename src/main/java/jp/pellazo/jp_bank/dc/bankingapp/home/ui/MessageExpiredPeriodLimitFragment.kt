/*
 * Shows an attention screen for messages about an expired period limit. It fills a view model with
 * up to two formatted message lines from the navigation arguments, then loads CMS wording on the
 * main thread into three labels. Both view models come from the activity scope and are bound in
 * onBindViews; onEnter and the wording coroutine then read them. The stored wording job is
 * cancelled when the view is destroyed. The nested error executor answers every reported error by
 * launching another wording load.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.ui

import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import bundle.BundleArgs
import app.binding2.MessageExpiredPeriodLimitBaseBinding
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import coroutine.continuation.ViewModelFactory
import handler.ViewHandlerHolder
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.home.data.AttentionParameter
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.MessageExpiredPeriodLimitViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import screen.ScreenId
import app.text.format.TagSpanHelper
import app.text.format.formatDashedCode

/**
 * The coroutine scope runs on the main dispatcher, and the fragment itself is passed to
 * getMessageWording as its third argument.
 */
class MessageExpiredPeriodLimitFragment : AttentionMessageBaseFragment(), CoroutineScope {
    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker
    @Inject
    lateinit var mComponentViewModelFactory: ViewModelFactory
    lateinit var mCMSComponent: CMSContextComponentViewModel
    lateinit var mViewModel: MessageExpiredPeriodLimitViewModel
    lateinit var mBinding: MessageExpiredPeriodLimitBaseBinding
    /**
     * Kept only so onDestroyView can cancel the load started in onEnter; loads launched by
     * ErrorExecutor are not stored here.
     */
    private var wordingJob: Job? = null

    val messageViewModel: MessageExpiredPeriodLimitViewModel
        get() = mViewModel

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun createViewModels(): List<BaseViewModel> {
        return listOf(mCMSComponent, messageViewModel)
    }

    override fun createNavigator(): ErrorHandler {
        return MessageExpiredPeriodLimitFragment.ErrorExecutor(parentFragmentManager, this)
    }

    override fun createViewModel(): BaseViewModel {
        return messageViewModel
    }

    override fun getDelayMillis(): Long {
        return 20
    }

    override fun onBindViews() {
        // Both view models are scoped to the activity, so other fragments of that activity asking
        // for the same class get the same instances; onEnter and bindMessageWording read these
        // lateinit fields and throw if this has not run.
        mViewModel = ViewModelProviders.of(requireActivity()).get(MessageExpiredPeriodLimitViewModel::class.java)
        mCMSComponent = ViewModelProviders.of(requireActivity(), mComponentViewModelFactory)
            .get(CMSContextComponentViewModel::class.java)
        mBinding.viewModel = messageViewModel
        mBinding.fragment = this
        mBinding.lifecycleOwner = this
    }

    override fun onEnter() {
        ViewHandlerHolder.viewHandler.prepare()
        // The double-bang throws if the arguments hold no AttentionParameter under this key.
        val naviParameter = BundleArgs.get(requireArguments(), "NaviParameter", AttentionParameter::class.java)!!
        messageViewModel.messages = naviParameter.messages
        // The content stays hidden until bindMessageWording sets this to true after a load without
        // errors.
        messageViewModel.isShown.set(false)
        // For messages ["A", "B", "C"] the text becomes formatted A, a newline, then formatted B,
        // and C is ignored; an empty list leaves messageText as it was.
        if (messageViewModel.messages.isNotEmpty()) {
            messageViewModel.messageText.set(messageViewModel.messages[0].formatDashedCode())
            if (messageViewModel.messages.size > 1) {
                messageViewModel.messageText.set(messageViewModel.messageText.get() + "\n" + messageViewModel.messages[1].formatDashedCode())
            }
        }
        // This uses a new main-thread scope, not the fragment's own, so only the stored job
        // reference can cancel it.
        wordingJob = CoroutineScope(Dispatchers.Main).launch {
            bindMessageWording()
        }
    }

    override fun onDestroyView() {
        wordingJob?.cancel()
        wordingJob = null
        super.onDestroyView()
    }

    private suspend fun bindMessageWording() {
        // Suspends until the wording arrives; the result is applied only if errorState is still
        // null once the call returns.
        val messageWording = mCMSComponent.getMessageWording(ScreenId.MESSAGE_EXPIRED_PERIOD_LIMIT, true, this)
        // The wording is only shown when the CMS request ended without an error
        if (mCMSComponent.errorState.value == null) {
            mBinding.lblScreenTipsText.text = TagSpanHelper.buildSpannableWithViews(messageWording.messageArea1, this, mBinding.lblScreenTipsText, resources)
            mBinding.lblMessageDesText.text = TagSpanHelper.buildSpannableWithViews(messageWording.messageArea2, this, mBinding.lblMessageDesText, resources)
            mBinding.lblMessageDesEnglishText.text = TagSpanHelper.buildSpannableWithViews(messageWording.messageArea3, this, mBinding.lblMessageDesEnglishText, resources)
            messageViewModel.isShown.set(true)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any later
        // lifecycle step.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Popinfo.trackEvent(context, "cautionMessage.tradeSuspension.display", null)
        firebaseAnalyticsHelper.logItemSelection("MessageExpiredPeriodLimitFragment", "self_init")
        // mBinding is assigned before super.onCreateView, so anything the base class does during
        // that call can already use the binding.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_expired_period_limit, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.logFragmentScreenView(requireActivity(), "MessageExpiredPeriodLimitFragment")
        ViewHandlerHolder.viewHandler.resume()
    }

    class ErrorExecutor(manager: FragmentManager, private val fragment: MessageExpiredPeriodLimitFragment) : ErrorHandler(manager) {
        /**
         * Returns true right after launching the reload, which runs asynchronously; if it fails
         * again, errorState stays set and the labels are not filled.
         */
        override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
            CoroutineScope(Dispatchers.Main).launch {
                fragment.bindMessageWording()
            }
            return true
        }
    }
}
