/*
 * Shows a caution screen for up to two account ids passed in the navigation arguments, fills three
 * text areas with CMS wording and sends the user onward based on how a child screen returns.
 * onBindViews binds a fragment-scoped screen view model and an activity-scoped CMS view model.
 * onEnter then sets the count and message text and starts loadWording, whose job onDestroyView
 * cancels. ErrorExecutor retries failed calls. When hashGenerated turns true, onRefresh builds an
 * authorization URL and opens a web view. onPopBackResult reacts to result codes 100 and 99.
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
import app.bank.api.PostGenerateHashApi
import app.binding2.AttentionMessageN34Binding
import bundle.BundleArgs
import config.AppConfig
import app.remit.model.YesNo as ConsentFlag
import screen.ScreenId
import dagger.android.support.AndroidSupportInjection
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.NavPopBackCallback
import app.dialog2.NavPopBackResult
import app.dialog2.NavigationHelper
import coroutine.continuation.ViewModelFactory
import app.text.format.ApiEndpoint
import app.text.format.TagSpanHelper
import app.text.format.formatDashedCode
import handler.ViewHandlerHolder
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetMessageWordingResponseDetail
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.home.data.AccountReplyParameter
import jp.pellazo.jp_bank.dc.bankingapp.home.data.AttentionParameter
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.AttentionMessageN34ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.bank.info.AccountInfoCache as AppDataStore
import app.viewmodel.factory2.MapViewModelFactory

class AttentionMessageN34Fragment : AttentionMessageBaseFragment(), NavPopBackCallback {
    /**
     * Chooses the retry by the failing API's simple class name: a PostGenerateHashApi failure
     * reruns hash generation on the IO dispatcher, and any other failure reloads the wording on
     * the main dispatcher. shouldRetry returns true in both cases.
     */
    private class ErrorExecutor(
        manager: FragmentManager,
        private val fragment: AttentionMessageN34Fragment
    ) : ErrorHandler(manager) {
        override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
            if (errorDetailInfo.apiName == PostGenerateHashApi::class.java.simpleName) {
                // ハッシュ生成APIのエラー時はハッシュ生成をやり直します
                CoroutineScope(Dispatchers.IO).launch {
                    fragment.mViewModel.postGenerateHash()
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    fragment.loadWording()
                }
            }
            return true
        }
    }

    /**
     * Lists both view models, so the base class handles the CMS component as well as the screen's
     * own model.
     */
    override fun createViewModels(): List<BaseViewModel> =
        listOf(mCMSComponent, mViewModel)

    override fun createNavigator(): ErrorHandler = ErrorExecutor(parentFragmentManager, this)

    override fun createViewModel(): BaseViewModel = mViewModel

    override fun getDelayMillis(): Long = 20

    /**
     * 画面部品を初期化します
     */
    override fun onBindViews() {
        // The screen model is scoped to this fragment; the CMS model is scoped to the activity, so
        // other fragments of the same activity get the same instance.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory)
            .get(AttentionMessageN34ViewModel::class.java)
        mCMSComponent = ViewModelProviders.of(requireActivity(), mComponentViewModelFactory)
            .get(CMSContextComponentViewModel::class.java)
        mBinding.viewModel = mViewModel
        mBinding.fragment = this
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not update.
        mBinding.lifecycleOwner = this
    }

    /**
     * 画面を遷移を受け付けます
     */
    override fun onEnter() {
        // Stays disabled until onResume enables the handler again.
        ViewHandlerHolder.viewHandler.disable()

        // The !! throws if the arguments carry no NaviParameter.
        val result = BundleArgs.getParcelable(
            requireArguments(),
            "NaviParameter",
            AttentionParameter::class.java
        )!!
        mViewModel.accountIds = result.messages
        val model = mViewModel
        // Kept false until loadWording succeeds and sets it to true.
        model.observableEnabled.set(false)

        val obs = model.observableCount
        obs.set(0)

        // With ids [A, B, C], the count becomes 3 and the message shows A and B in dashed form on
        // two lines; C is counted but not shown.
        if (model.accountIds.size > 0) {
            obs.set(model.accountIds.size)

            val t = model.observableMessage
            val number = model.accountIds[0]
            t.set(number.formatDashedCode())
            if (model.accountIds.size > 1) {
                t.set(t.get() + "\n" + model.accountIds[1].formatDashedCode())
            }
        }
        // get cms data
        wordingJob = CoroutineScope(Dispatchers.Main).launch {
            // The job is stored in wordingJob so that onDestroyView can cancel a load that is
            // still running.
            loadWording()
        }
    }

    /**
     * CMSの文言を取ります
     */
    suspend fun loadWording() {
        // The cast throws if the component returns any other response type.
        val dt =
            mCMSComponent.getMessageWording(
                ScreenId.ATTENTION_MESSAGE_N34,
                true,
                this
            ) as GetMessageWordingResponseDetail
        // On a CMS error the text views stay unfilled and the screen stays disabled; ErrorExecutor
        // may then call loadWording again.
        if (mCMSComponent.errorState.value == null) {
            // Each area is turned into a spannable by TagSpanHelper, which is given this fragment
            // and the target view.
            dt.messageArea1.run {
                val view = mBinding.lblScreenTipsText
                view.text =
                    TagSpanHelper.buildSpannableWithViews(
                        this,
                        this@AttentionMessageN34Fragment,
                        view,
                        resources
                    )
            }
            dt.messageArea2.run {
                val view = mBinding.lblMessageDesText
                view.text =
                    TagSpanHelper.buildSpannableWithViews(
                        this,
                        this@AttentionMessageN34Fragment,
                        view,
                        resources
                    )
            }
            dt.messageArea3.run {
                val view = mBinding.lblAnswerTipsText
                view.text =
                    TagSpanHelper.buildSpannableWithViews(
                        this,
                        this@AttentionMessageN34Fragment,
                        view,
                        resources
                    )
            }
            mViewModel.observableEnabled.set(true)
        }
    }

    /**
     * 画面を戻ると呼ばれます
     */
    override fun onPopBackResult(result: NavPopBackResult) {
        val resultCode = result.resultCode
        // Code 100 flags the account, sets attentionStatus to "5" and leaves through
        // navigateAfterAttention.
        if (resultCode == 100) {
            val model = mViewModel
            val accounts = AppDataStore.data.accounts
            // 返信した口座の注意フラグを更新します
            for (account in accounts) {
                // Only the first id in accountIds is compared, so when two ids were shown, only
                // the account matching the first one is flagged.
                if (model.accountIds.firstOrNull() == account.accountId) {
                    account.attentionFlag = ConsentFlag.YES.value
                }
            }
            val store = AppDataStore
            // The flag change is written back through updateAccounts on the same list.
            store.data.updateAccounts(accounts)
            val data = store.data
            data.attentionStatus = "5"
            navigateAfterAttention()
        } else if (resultCode == 99) {
            // Code 99 only sets loading and records an event; it does not navigate from here.
            mViewModel.loading.value = true
            Popinfo.trackEvent(context, "cautionMessage.nCode34.warining.display", null)
        }
    }

    override fun onRefresh() {
        // Registered on the view lifecycle, so the observer goes away with the view. The !! throws
        // if the value is null.
        mViewModel.hashGenerated.observe(viewLifecycleOwner, Observer { hashGenerated ->
            if (hashGenerated!!) {
                // Resetting to false first means a redelivered or repeated value does not navigate
                // a second time.
                mViewModel.hashGenerated.value = false
                val model = mViewModel
                // 認証コード取得URL-後続
                val baseUrl: String = AppConfig.kyc_auth_url_base
                val clientId: String = AppConfig.client_id
                val redirectUri = "jpbankapp://uri/gateway"
                val state = "qzwqbwnlmtynisbfgsmtmpyooistczxlkenprwxpcfmzeyzswnmm"

                // 認証コード取得URLパラメータを作成する
                val param = mapOf(
                    Pair("client_id", clientId),
                    Pair("redirect_uri", redirectUri),
                    Pair("state", state),
                    Pair("account_id", model.accountIds.firstOrNull()),
                    Pair("os_date_time", model.hashValue),
                    Pair("kyc_hash", model.hashSalt))

                // The query built from the parameter map is appended to the configured base URL
                // and the kyc_auth/auth/bankapp path. This gives the address the web view loads.
                val query = model.repository.buildQuery(ApiEndpoint.AUTH_PARAM, param) as String
                // 認証コード取得URL-口座情報取得後続の接続URLを作成する
                val authUrl = baseUrl + "kyc_auth/auth/bankapp" + query
                // 口座への返信を行います
                val navParam = AccountReplyParameter().apply {
                    this.url = authUrl
                }
                val bundle = Bundle().apply {
                    this.putParcelable("NaviParameter", navParam)
                }
                NavigationHelper.PendingNavigator.forFragment(this@AttentionMessageN34Fragment)
                    .navigateWithArgs(R.id.accountReplyWebViewFragment, bundle)
            }
        })
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected factories and tracker are set
        // before any later lifecycle call uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // 画面表示イベント
        Popinfo.trackEvent(context, "cautionMessage.nCode34.display", null)
        firebaseAnalyticsHelper.logItemSelection(
            TAG,
            "self_init"
        )

        // mBinding is assigned before super.onCreateView runs. The binding's root is returned
        // whatever the base call produces.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_attention_message_n34,
            container,
            false
        )

        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    companion object {
        private const val TAG = "AttentionMessageN34Fragment"
    }

    @Inject
    lateinit var mViewModelFactory: MapViewModelFactory
    @Inject
    lateinit var mComponentViewModelFactory: ViewModelFactory
    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker
    lateinit var mViewModel: AttentionMessageN34ViewModel
    lateinit var mCMSComponent: CMSContextComponentViewModel
    private var wordingJob: Job? = null
    lateinit var mBinding: AttentionMessageN34Binding

    override fun onDestroyView() {
        // Cancelling stops a pending wording load from writing into views that no longer exist.
        wordingJob?.cancel()
        wordingJob = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        firebaseAnalyticsHelper.logFragmentScreenView(requireActivity(), TAG)

        // Pairs with the disable call in onEnter.
        ViewHandlerHolder.viewHandler.enable()
    }
}
