/*
 * Runs the bank selection screen of the other-bank remittance flow, showing the member banks
 * passed in through navigation. onEnter turns each member bank in the parameter into a CardState
 * row in viewModel.bankList. It then clears the loading and empty flags. onViewCreated connects
 * that same list to the RecyclerView through OtherBankSelectAdapter. It also attaches
 * editor-action and focus listeners to the bank-name input field.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.OtherBankSelectAdapter
import app.analytics.AnalyticsTracker
import bundle.BundleArgs
import app.dialog2.BaseFragment
import app.ctr.callbacks.PopupEditorActionListener
import app.binding.CTROtherBankSelectBinding as CtrOtherBankSelectBinding
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRRemittanceMemberBanksResponseBusinessDataDetail
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTROtherBankSelectParameter
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTROtherBankSelectViewModel
import address.auth.ui.FocusDispatchListener
import app.state.CardState

/**
 * 他行選択画面 Fragment
 *
 * 「他行口座へ送金」の他行選択画面の Fragment です。
 */
class CTROtherBankSelectFragment : BaseFragment() {

    /**
     * Assigned in onCreateView before the base call; onBindViews and onViewCreated depend on it
     * already being set.
     */
    lateinit var binding: CtrOtherBankSelectBinding

    /**
     * 画面用 ViewModel
     */
    lateinit var viewModel: CTROtherBankSelectViewModel

    /**
     * Analytics ヘルパーです。
     */
    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    // region "基本処理 プロパティ"
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so analyticsHelper is ready before onCreateView
        // logs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun createViewModel(): BaseViewModel {
        // Throws if called before onBindViews has assigned viewModel.
        return viewModel
    }

    override fun onBindViews() {
        // No factory is given, so the view model is created with the default provider factory.
        viewModel = ViewModelProviders.of(this)[CTROtherBankSelectViewModel::class.java]
        binding.viewModel = viewModel
        binding.fragment = this
        binding.lifecycleOwner = this
    }
    // endregion "基本処理 プロパティ"

    override fun onEnter() {
        // 受信した銀行情報を取得します。
        val parameter: CTROtherBankSelectParameter =
            BundleArgs[requireArguments(), "NaviParameter", CTROtherBankSelectParameter::class.java]!!

        // 画面に表示するデータ（要求レスポンスの銀行リスト）を取得します。
        val memberBankList: List<PostCTRRemittanceMemberBanksResponseBusinessDataDetail> = parameter.memberBanks

        // Adds one CardState per member bank, in response order, with the business type as the
        // title and the kanji name as the subtitle; an empty response adds nothing.
        memberBankList.forEach {
            val bankItem = CardState()
            bankItem.title = it.bankKindOfBusinessType
            bankItem.subtitle = it.bankKindOfBusinessTypeNameKanji
            viewModel.bankList.add(bankItem)
        }
        //ローディング終了
        viewModel.isLoading8.value = false

        // 初期表示で"該当なし"の表示を出さないようにフラグを切り替えます。
        viewModel.isEmpty.value = false
        // Set after the list is filled and both LiveData flags are cleared.
        viewModel.isLoading = true

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sends the display event to Popinfo, then logs self-initialisation to analytics before
        // inflating.
        Popinfo.trackEvent(context, "cotraOthersOtherBank.display", null)

        // Analytics 連携。 (Self initialize)
        analyticsHelper.logItemSelection("CTROtherBankSelectFragment", "self_init")

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ctr_other_bank_select,
            container,
            false,
            null
        )
        // The base call comes after binding is set, so onBindViews can bind it.
        super.onCreateView(inflater, container, savedInstanceState)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter holds viewModel.bankList itself, so viewModel must already be bound here.
        val itemAdapter = OtherBankSelectAdapter(viewModel.bankList, this)
        //レイアウトマネージャー
        val recyclerViewManager = LinearLayoutManager(activity)
        //レイアウトマネージャーをセット
        binding.bankList.layoutManager = recyclerViewManager
        //アダプターをセット
        binding.bankList.adapter = itemAdapter
        // Fixed size is set after the adapter, with a vertical LinearLayoutManager.
        binding.bankList.setHasFixedSize(true)

        // The editor-action listener gets this fragment, the input view and the value 1.
        binding.txtEditOtherBankNameInput.setOnEditorActionListener(
            PopupEditorActionListener(
                this,
                binding.txtEditOtherBankNameInput,
                1
            )
        )

        // フォーカス変更リスナーを設定します。
        binding.txtEditOtherBankNameInput.onFocusChangeListener = FocusDispatchListener(
            this,
            7
        )
    }
}
