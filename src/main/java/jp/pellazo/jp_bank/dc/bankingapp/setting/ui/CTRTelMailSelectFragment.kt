/*
 * Shows a list of destinations (phone or mail) that a verification code can be sent to, and then
 * either opens the matching publish screen or shows a confirmation dialog. onCreateView reads the
 * screen's input from the parent fragment's arguments, and onBindViews gets the activity-scoped
 * view model and wires the list adapter to its aliasEntries. onEnter starts loading the entries,
 * and onRefresh registers LiveData observers that refresh the list, enable the select button and
 * react to parameterReady. Each view model access goes through requireViewModel, so it needs
 * onBindViews to have run first.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.android.support.AndroidSupportInjection

import debounce.ClickDebouncer

import constants.AliasType

import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.CTRTelMailSelectParameter
import jp.pellazo.jp_bank.dc.bankingapp.setting.data.CTROneTimePasswordPublishParameter
import jp.pellazo.jp_bank.dc.bankingapp.setting.data.CTRPersonalConfirmCodePublishParameter
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRTelMailSelectViewModel

import app.analytics.AnalyticsTracker as AnalyticsHelper
import app.bank.api.GetCtrAccountsInquireAliasesApi
import app.ctr.setting.CenteredImageSpan
import app.ctr.setting.CtrTelMailSelectAdapter
import app.databinding.CtrTelMailSelectBinding
import app.dialog2.BaseFragment
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.NavigationHelper.PendingNavigator
import app.setting.callback.TelMailSelectDialogListener
import ui.UtilDialogFragment
import coroutine.continuation.ViewModelFactory as AddAccountPresenterFactory
import handler.ViewHandlerHolder.viewHandler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 認証コードの送信先（電話・メール）選択画面
 *
 * [CTRTelMailSelectFragment] クラス。
 *
 */
class CTRTelMailSelectFragment : BaseFragment(), CoroutineScope {
    /**
     * Read by onBindViews to build the view model; it must be assigned before then, or the
     * lateinit access throws.
     */
    lateinit var viewModelFactory: AddAccountPresenterFactory
    private lateinit var binding: CtrTelMailSelectBinding
    /**
     * Assigned only in onBindViews; requireViewModel returns it, so any earlier call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: CTRTelMailSelectViewModel
    /**
     * The default instance is replaced in onCreateView; selectedTel is passed to the load in
     * onEnter, and both selectedTel and selectedMail are forwarded by navigateToPublish.
     */
    var navParameter = CTRTelMailSelectParameter()
    lateinit var analyticsHelper: AnalyticsHelper
    /**
     * Built over the view model's aliasEntries list; the listLoaded observer rebuilds its
     * displayItems from its items.
     */
    private lateinit var adapter: CtrTelMailSelectAdapter

    /** コルーチン実行スコープ */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Reports a fixed 10 ms to the base class through the private getter below.
     */
    override fun getDelayMillis(): Long = delayMillisValue

    private val delayMillisValue: Long
        get() = 10
    override fun onBindViews() {
        binding.fragment = this
        // The provider is scoped to the activity, so other fragments of that activity that ask for
        // this class get the same instance, and its state outlives this fragment's view.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(CTRTelMailSelectViewModel::class.java)
        binding.viewModel = requireViewModel()
        binding.lifecycleOwner = this

        adapter = CtrTelMailSelectAdapter(requireViewModel().aliasEntries, this)
        binding.listView.adapter = adapter
        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            val drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.bg_divider)
            // When the resource cannot be loaded, the decoration keeps its default divider.
            if (drawable != null) {
                setDrawable(drawable)
            }
        }
        binding.listView.addItemDecoration(decoration)
        binding.listView.setHasFixedSize(true)
        // 2.リストの並び方を指定
        binding.listView.layoutManager = LinearLayoutManager(requireActivity())
        binding.listView.adapter?.notifyDataSetChanged()
    }
    /**
     * The load runs on the IO dispatcher in a new scope that is not tied to this fragment's
     * lifecycle; isLoading is set on the calling thread after launch returns, so the load may
     * already be running.
     */
    override fun onEnter() {
        CoroutineScope(Dispatchers.IO).launch {
            requireViewModel().getCTRRemittanceData(this@CTRTelMailSelectFragment, navParameter.selectedTel)
        }

        requireViewModel().isLoading = true
    }

    /**
     * Observers use viewLifecycleOwner and chain selectedIndex to errorState2 to the button, e.g.
     * index -1 gives false and a disabled button, and index 0 gives true and an enabled one.
     */
    override fun onRefresh() {
        requireViewModel().selectedIndex.observe (viewLifecycleOwner) {index ->
            requireViewModel().errorState2.value = index > -1
        }
        requireViewModel().errorState2.observe (viewLifecycleOwner) {state ->
            binding.selectButton.isEnabled = state
        }

        // リストの選択情報取得APIが正常完了したかの監視
        requireViewModel().listLoaded.observe(viewLifecycleOwner) {
            // Only a true value updates the list; e.g. with zero entries, the list and divider are
            // hidden and subtitleText is shown instead.
            if (it) {
                if (requireViewModel().aliasEntries.isEmpty()) {
                    binding.listView.visibility = View.GONE
                    binding.subtitleText.visibility = View.VISIBLE
                    binding.divider.visibility = View.GONE
                } else {
                    binding.listView.visibility = View.VISIBLE
                    binding.subtitleText.visibility = View.GONE
                    binding.divider.visibility = View.VISIBLE
                }
                // displayItems is refilled from the full items list, then the view model's
                // selected index is highlighted again so the selection survives a reload.
                adapter.displayItems.apply {
                    clear()
                    addAll(adapter.items)
                }
                adapter.highlightSelected(adapter.fragment.requireViewModel().getSelectedIndex())
                adapter.notifyDataSetChanged()
            }
        }

        requireViewModel().parameterReady.observe(viewLifecycleOwner) {
            if (it) {
                // Cleared before acting, because LiveData re-sends its latest value to a new
                // observer; leaving it true would navigate or show the dialog again when the view
                // is recreated.
                requireViewModel().parameterReady.value = false
                val result =  requireViewModel().registrationParameter.value
                if (result?.cardNumber == "0") { // 「0」の場合、認証コード発行画面へ遷移
                     navigateToPublish(this@CTRTelMailSelectFragment)
                } else { // それ以外の場合、代替サイン選択確認ダイアログを表示する
                    val dialogTitle = this@CTRTelMailSelectFragment.resources.getString(R.string.dialog_title_kotora_alternate_sign_used)
                    val message = this@CTRTelMailSelectFragment.resources.getString(R.string.msg_crm_01_01_info_001)
                    val positiveButtonText = this@CTRTelMailSelectFragment.resources.getString(R.string.button_text_change)
                    val negativeButtonText = this@CTRTelMailSelectFragment.resources.getString(R.string.button_text_cancel)
                    // Both entries use the active button color.
                    val positiveButtonColor = intArrayOf(
                        ContextCompat.getColor(this@CTRTelMailSelectFragment.requireContext(),R.color.button_color_active),
                        ContextCompat.getColor(this@CTRTelMailSelectFragment.requireContext(),R.color.button_color_active)
                    )
                    val listener = TelMailSelectDialogListener(this@CTRTelMailSelectFragment)
                    val dialogFragment = UtilDialogFragment(
                        dialogTitle,
                        message,
                        positiveButtonText,
                        negativeButtonText,
                        colors = positiveButtonColor,
                        listener = listener
                    )
                    Popinfo.trackEvent(this@CTRTelMailSelectFragment.context,
                        "cotraMultiplexRegisterDialog.remittanceAlternativeCode.display",null)
                    dialogFragment.show(this@CTRTelMailSelectFragment.parentFragmentManager,
                        UtilDialogFragment::class.java.simpleName
                    )
                }
            }
        }
    }

    /**
     * Inner, so that it can reach analyticsHelper, startActivity and requireActivity of the
     * enclosing fragment.
     */
    inner class AlternativeLinkSpan : ClickableSpan() {

        override fun onClick(widget: View) {
            // 連続タップを防止する
            val isDoubleClick = if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis()
                false
            } else {
                true
            }
            if (!isDoubleClick) {
                analyticsHelper.logItemSelection("CTRTelMailSelectFragment", "btn_alternate_sign_list_link_click")
                // ACTION_VIEW with an https URI hands the page to whatever app handles web links.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://faq.support.example/faq_detail.html?id=10550")
                    )
                )
            }
        }

        /**
         * Draws the link in the primary color with no underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(requireActivity(), R.color.colorPrimary)
            ds.isUnderlineText = false
        }

    }


    /**
     * 遷移先のページに必要なパラメータ値をnavigateする
     */
    fun navigateToPublish(fragment: CTRTelMailSelectFragment) {
        val pendingNavigator = PendingNavigator.forFragment(fragment)
        // Needs a selected index that is valid for aliasEntries, or the list access throws; an
        // entry whose value matches neither MAIL nor TEL leads to no navigation.
        if(requireViewModel().aliasEntries[requireViewModel().getSelectedIndex()].value == AliasType.MAIL.value()) {
            val parameter = CTROneTimePasswordPublishParameter().also {
                it.transactionId = requireViewModel().aliasEntries[requireViewModel().getSelectedIndex()].subtitle
                // If registrationParameter holds no value, calling toString on the nullable result
                // yields the text "null".
                it.cardNumber = requireViewModel().registrationParameter.value?.registrationCode.toString()
                it.ownerName = navParameter.selectedTel
                it.publishCode = navParameter.selectedMail
            }
            val bundle = Bundle()
            // Uses the same key that onCreateView reads this fragment's own parameter from.
            bundle.putParcelable("NaviParameter", parameter)
            pendingNavigator.navigate(R.id.action_ctrTelMailSelectFragment_to_ctrOneTimePasswordPublishFragment, bundle)
        } else if(requireViewModel().aliasEntries[requireViewModel().getSelectedIndex()].value == AliasType.TEL.value()) {
            val parameter = CTRPersonalConfirmCodePublishParameter().also {
                it.sessionId = requireViewModel().aliasEntries[requireViewModel().getSelectedIndex()].subtitle
                it.customerName = requireViewModel().registrationParameter.value?.registrationCode.toString()
                it.birthDate = navParameter.selectedTel
                it.publishCode = navParameter.selectedMail
            }
            val bundle = Bundle()
            bundle.putParcelable("NaviParameter", parameter)
            pendingNavigator.navigate(R.id.action_ctrTelMailSelectFragment_to_ctrPersonalConfirmCodePublishFragment, bundle)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before attaching
        // continues.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * shouldRetry returns true only when the message code is neither ERR_MSG_PTN002 nor
     * ERR_MSG_PTN003 and the error came from the alias inquiry API; in that case it first pops the
     * whole back stack. Every other error returns false.
     */
    class CTRTelMailSelectErrorHandler(fragmentManager: FragmentManager, private val fragment: CTRTelMailSelectFragment) : ErrorHandler(fragmentManager) {
        override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
            if(errorDetailInfo.messageCode != ErrorCode.ERR_MSG_PTN002.value()
                && errorDetailInfo.messageCode != ErrorCode.ERR_MSG_PTN003.value()) {
                if (errorDetailInfo.source == GetCtrAccountsInquireAliasesApi::class.java.simpleName) {
                    // Requires this fragment to be nested two levels deep; otherwise
                    // requireParentFragment throws IllegalStateException.
                    PendingNavigator.forFragment(fragment.requireParentFragment().requireParentFragment()).apply {
                        popBackStackAll()
                    }
                    return true
                }
            }
            return false
        }
    }

    override fun createNavigator(): ErrorHandler {
        return CTRTelMailSelectErrorHandler(this.parentFragmentManager, this)
    }

    /**
     * Bond viewModel
     */
    override fun createViewModel(): BaseViewModel {
        // Returns the same activity-scoped instance, so this needs onBindViews to have run.
        return requireViewModel()
    }

    fun requireViewModel(): CTRTelMailSelectViewModel {
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Popinfo.trackEvent(context,"chooseByCotraRegisterSubject.remittanceAlternativeCode.display",null)
        analyticsHelper.logItemSelection("CTRTelMailSelectFragment", "self_init")
        // レイアウトXMLを読み込む事でレイアウトを初期化する
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ctr_tel_mail_select, container, false)
        // Reads from the parent fragment's arguments, not this fragment's own; the !! operators
        // throw if there is no parent or if the key is missing.
        navParameter = BundleCompat.getParcelable(
            parentFragment!!.requireArguments(),
            "NaviParameter",
            CTRTelMailSelectParameter::class.java
        )!!
        // binding and navParameter are both assigned before the base implementation runs, and the
        // binding's root is returned rather than the view from super.
        super.onCreateView(inflater, container, savedInstanceState)
        viewHandler.refresh()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the fragment is not attached to an activity, in which case no image span is
        // made.
        val drawable = activity?.getDrawable(R.drawable.question_circle) // 画像を読み込む
        // An ImageSpan draws its drawable within its bounds, so without intrinsic bounds the icon
        // would have zero size.
        drawable?.setBounds(
            0,
            0,
            drawable.intrinsicWidth,
            drawable.intrinsicHeight
        )
        val linkSpan = AlternativeLinkSpan()
        val centeredImageSpan = drawable?.let { CenteredImageSpan(it) }
        val spannableStr =  SpannableString(getString(R.string.ctr_tel_mail_select_tip2))
        spannableStr.apply {
            // The offsets are fixed character positions in the string resource; if the text is
            // edited or translated, the spans move, and a text shorter than 70 characters makes
            // setSpan throw IndexOutOfBoundsException.
            setSpan(linkSpan,65,68,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(centeredImageSpan,69,70,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // テキストをセット
        binding.titleText.text = spannableStr
        // クリック可能にする
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
    }
}
