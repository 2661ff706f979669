/*
 * Runs the first step of the non-resident declaration: a list of three purposes, each with a
 * Japanese label, an English detail and a PurposeType code, shown next to CMS web content. Views
 * and both view models are bound in onBindViews. onEnter then starts the web content load, clears
 * the selection and fills viewModel.items, and onRefresh wires the observers for those items and
 * the web view state. The main view model is scoped to the activity, so its state outlives this
 * fragment, and onDestroy resets the answers and flags. Errors go through ErrorHandler, which
 * navigates up.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui
import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.widgets.ListDividerDecoration
import app.dialog2.BaseFragment
import app.binding.FelNonResidentDeclarationBinding
import compat.ColorResources
import coroutine.continuation.ViewModelFactory
import app.remit.handlers.initWebViewContent
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.FELNonResidentDeclaration1ViewModel
import app.remit.ui.PurposeItem
import app.remit.ui.PurposeSelectAdapter
import app.banking.main.FragmentObserver
import app.dispatch3.LiveDataObserver
import app.remit.model.PurposeType

class FELNonResidentDeclaration1Fragment: BaseFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: FelNonResidentDeclarationBinding
    /**
     * Obtained from the activity's ViewModelProvider in onBindViews, so every fragment of that
     * activity asking for this class gets the same instance, and it survives this fragment.
     */
    lateinit var viewModel: FELNonResidentDeclaration1ViewModel
    lateinit var recyclerView: RecyclerView

    /**
     * Scoped to this fragment and built by the injected factory; it is the only entry in
     * createViewModels.
     */
    lateinit var cmsContextComponentViewModel: CMSContextComponentViewModel
    val mCMSContextComponent: CMSContextComponentViewModel get() = cmsContextComponentViewModel

    @Inject
    lateinit var componentViewModelFactory: ViewModelFactory

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    override fun getDelayMillis(): Long
        = 10L

    /**
     * Gives BaseFragment an ErrorHandler bound to this fragment, whose retry navigates up.
     */
    override fun createNavigator(): ErrorHandler {
        return ErrorHandler(parentFragmentManager, this)
    }

    override fun createViewModels(): MutableList<BaseViewModel> {
        return mutableListOf(cmsContextComponentViewModel)
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Popinfo.trackEvent(context, "nonResidentReport1.display", null)
        analyticsTracker.logItemSelection("FELNonResidentDeclaration1Fragment", "self_init")

        // The binding is inflated before super.onCreateView, so any BaseFragment code run from
        // that call finds it set.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_resident_declaration_1, container,
            false, null
        )

        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onBindViews() {
        // A null factory makes ViewModelProviders use its default factory.
        viewModel = ViewModelProviders.of(
            activity!!,
            null
        )
            .get(FELNonResidentDeclaration1ViewModel::class.java)
        cmsContextComponentViewModel = ViewModelProviders.of(this, componentViewModelFactory)
            .get(CMSContextComponentViewModel::class.java)

        binding.viewModel = viewModel
        binding.fragment = this
        binding.lifecycleOwner = this

        recyclerView = binding.itemList
        // The `!!` requires items to hold a list already when views are bound, and the adapter
        // starts from that list.
        recyclerView.adapter = PurposeSelectAdapter(
            viewModel.items.value!!,
            this
        )

        // 区切り線表示用のViewDecoration
        val divider = ListDividerDecoration(context)
        divider.divider = ColorResources.Drawables.getDrawable(
            activity!!, R.drawable.resident_declaration_recycleview_divider)!!
        recyclerView.addItemDecoration(divider)
        recyclerView.isFocusableInTouchMode = false
        recyclerView.isFocusable = false

        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity!!)
    }

    override fun onEnter() {
        val load: suspend CoroutineScope.() -> Unit = { initWebViewContent() }
        // Dispatchers.Main dispatches instead of running inline, so the rest of onEnter, items and
        // isLoading included, is done before initWebViewContent starts.
        CoroutineScope(Dispatchers.Main).launch(block = load)

        // -1 means no purpose is selected; onDestroy writes the same value as DEFAULT_VALUE - 1.
        viewModel.selectedIndex.value = -1

        // The list holds import goods, intermediary trade and others in that order, and extra
        // carries each row's PurposeType code.
        val itemList = arrayListOf<PurposeItem>()
        itemList.add(PurposeItem().apply {
            labelPart = getString(R.string.fragment_resident_declaration_1_import_goods)
            detailPart = getString(R.string.fragment_resident_declaration_1_import_goods_english)
            extra = PurposeType.IMPORT_GOODS.code()
        })
        itemList.add(PurposeItem().apply {
            labelPart = getString(R.string.fragment_resident_declaration_1_intermediary)
            detailPart = getString(R.string.fragment_resident_declaration_1_intermediary_english)
            extra = PurposeType.INTERMEDIARY_TRADE.code()
        })
        itemList.add(PurposeItem().apply {
            labelPart = getString(R.string.fragment_resident_declaration_1_other)
            detailPart = getString(R.string.fragment_resident_declaration_1_other_english)
            extra = PurposeType.OTHERS.code()
        })
        viewModel.items.value = itemList

        viewModel.isLoading = true
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onRefresh() {
        // As on the declaration's other screens: the purposes onEnter lists replace the adapter's
        // list, and the loaded CMS content fills the texts and the web view.
        viewModel.items.observe(viewLifecycleOwner, LiveDataObserver(this, 21))

        viewModel.webViewReady.observe(viewLifecycleOwner, FragmentObserver(this, 23))
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker.logFragmentScreenView(
            activity!!,
            "FELNonResidentDeclaration1Fragment")
    }

    override fun onDestroy() {
        super.onDestroy()
        // DEFAULT_VALUE - 1 is 0 - 1 = -1, the same no-selection value that onEnter sets. The view
        // model is scoped to the activity and outlives this fragment, so clearing the answers, the
        // confirmation and the error flag here keeps them from carrying into the next visit.
        viewModel.selectedIndex.value = DEFAULT_VALUE -1
        viewModel.answerOne.value = ""
        viewModel.answerTwo.value = ""
        viewModel.answerThree.value = ""
        viewModel.isConfirmed.set(false)
        viewModel.hasError.value = false
    }
}
