/*
 * Shows the warning screen for an expired permitted period of stay in Japan. onEnter reads an
 * AttentionParameter from the arguments and writes up to two formatted message items into the view
 * model. It then starts a Main-thread coroutine that fetches CMS wording for three text areas. The
 * wording is applied, and isOverLimit set to true, only when the CMS component reports no error.
 * ErrorExecutor answers each retry by starting the same load again.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.a0_2
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import bundle.BundleArgs
import coroutine.continuation.ViewModelFactory
import app.binding2.MessageOverPeriodLimitBinding
import app.text.format.FormatUtils
import app.text.format.TagSpanHelper
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetMessageWordingResponseDetail
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.home.data.AttentionParameter
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.MessageOverPeriodLimitViewModel
import screen.ScreenId
import handler.ViewHandlerHolder
import kotlin.coroutines.CoroutineContext

/**
 * 本邦滞在可能期限切れ注意喚起画面<br>
 * Fragment : MessageOverPeriodLimitFragment
 */
class MessageOverPeriodLimitFragment : AttentionMessageBaseFragment(), CoroutineScope {
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: MessageOverPeriodLimitBinding
    lateinit var mViewModel: MessageOverPeriodLimitViewModel
    lateinit var mCMSComponent: CMSContextComponentViewModel

    @Inject
    lateinit var mComponentViewModelFactory: ViewModelFactory

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    /**
     * The getter builds a new context on every read by passing Dispatchers.Main twice to a0_2.g.
     */
    override val coroutineContext: CoroutineContext get() {
        val dispatcher = Dispatchers.Main
        return a0_2.g(dispatcher, dispatcher)
    }

    /**
     * Both entries are lateinit fields assigned in onBindViews, so this must not be called before
     * onBindViews has run.
     */
    override fun createViewModels(): List<BaseViewModel> {
        return listOf(mCMSComponent, mViewModel)
    }

    /**
     * Passes this fragment in so that a retry can call loadMessageWording again.
     */
    override fun createNavigator(): ErrorHandler {
        return ErrorExecutor(parentFragmentManager, this)
    }

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun getDelayMillis(): Long {
        return 20L
    }

    override fun onBindViews() {
        // Scoped to the host activity with no factory, so fragments of the same activity share
        // this instance and its items and flags outlive this fragment.
        mViewModel = ViewModelProviders.of(requireActivity(), null).get(MessageOverPeriodLimitViewModel::class.java)
        val activity = requireActivity()
        mCMSComponent = ViewModelProviders.of(activity, mComponentViewModelFactory)
            .get(CMSContextComponentViewModel::class.java)
        mBinding.setViewModel(mViewModel)
        mBinding.setFragment(this)
        mBinding.setLifecycleOwner(this)
    }

    override fun onEnter() {
        ViewHandlerHolder.viewHandler.onEnterScreen()

        // The argument is required: the !! throws if "NaviParameter" is missing or cannot be read
        // as AttentionParameter.
        val parameter: AttentionParameter =
            BundleArgs.getParcelable(requireArguments(), "NaviParameter", AttentionParameter::class.java)!!
        mViewModel.items = parameter.messages
        val model = mViewModel
        // Reset on every entry so the flag stays false until this entry's wording load succeeds.
        model.isOverLimit.set(false)

        // For items ["A", "B", "C"], the text becomes format(A) + "\n" + format(B) and C is
        // ignored. With no items, messageText keeps whatever value it already had.
        if (model.items.size > 0) {
            val text = model.messageText
            text.set(FormatUtils.formatDashedCode(model.items[0]))
            if (model.items.size > 1) {
                text.set(text.get() + "\n" + FormatUtils.formatDashedCode(model.items[1]))
            }
        }

        val dispatcher = Dispatchers.Main
        // A new scope with its own Job, so the load does not depend on this fragment's
        // coroutineContext.
        CoroutineScope(dispatcher + Job()).launch(block = {
            loadMessageWording()
        })
    }

    private suspend fun loadMessageWording() {
        // Suspends until the wording is returned. The error check below runs only after that, so
        // it sees the result of this request.
        val wordings: GetMessageWordingResponseDetail =
            mCMSComponent.getMessageWording(ScreenId.MESSAGE_OVER_PERIOD_LIMIT, true, this)
        // The wording is shown only when no error has been reported
        if (mCMSComponent.errorState.getValue() == null) {
            mBinding.lblScreenTipsText.text = TagSpanHelper
                .buildSpannableWithViews(wordings.messageArea1, this, mBinding.lblScreenTipsText, resources)
            mBinding.lblMessageDesText.text = TagSpanHelper
                .buildSpannableWithViews(wordings.messageArea2, this, mBinding.lblMessageDesText, resources)
            mBinding.lblMessageDesEnglishText.text = TagSpanHelper
                .buildSpannableWithViews(wordings.messageArea3, this, mBinding.lblMessageDesEnglishText, resources)

            // Set last, after all three areas have been filled.
            mViewModel.isOverLimit.set(true)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that the @Inject fields are ready for any later
        // lifecycle step.
        dagger.android.support.AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Both tracking calls run each time the view is created, so they fire again when the view
        // is recreated.
        Popinfo.trackEvent(context, "periodOfStayElapsedMessage.display", null)
        firebaseAnalyticsHelper.logItemSelection("MessageOverPeriodLimitFragment", "self_init")
        val binding: MessageOverPeriodLimitBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_message_over_period_limit, container, false, null)
        mBinding = binding
        // mBinding is assigned before super.onCreateView runs, because onBindViews dereferences
        // it.
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.logFragmentScreenView(requireActivity(), "MessageOverPeriodLimitFragment")
        ViewHandlerHolder.viewHandler.onResumeScreen()
    }

    class ErrorExecutor(
        manager: FragmentManager, private val fragment: MessageOverPeriodLimitFragment
    ) : ErrorHandler(manager) {
        /**
         * Ignores errorDetailInfo. Every retry launches a new load on Main and always reports
         * true.
         */
        override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
            val dispatcher = Dispatchers.Main
            CoroutineScope(dispatcher + Job()).launch(block = {
                fragment.loadMessageWording()
            })
            return true
        }
    }
}
