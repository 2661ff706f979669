/*
 * Shows the third yes/no declaration screen, using the same flow as the second one but with a
 * wrapping list adapter. The view model is shared with the activity. onEnter cancels any earlier
 * load job and then launches a new web-view coroutine for this fragment, fills the two options and
 * raises the loading flag. onRefresh observes the items and the valid flag. onDestroy cancels the
 * job and wipes the shared answers, so the load cannot outlive the fragment and the next visit
 * starts blank.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.widgets.ListDividerDecoration
import app.analytics.AnalyticsTracker
import app.binding.RemitNonResidentDeclaration3Binding
import app.dialog2.BaseFragment
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dispatch3.LiveDataObserver
import app.banking.main.FragmentObserver
import app.remit.handlers.FELNonResidentDeclaration3WebViewCoroutine
import app.remit.ui.OptionItem
import app.remit.ui.ResidentDeclarationWrapAdapter
import coroutine.continuation.ViewModelFactory
import app.remit.model.YesNo as ResidentAnswer3
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.FELNonResidentDeclaration3ViewModel

class FELNonResidentDeclaration3Fragment : BaseFragment() {

    @Inject
    lateinit var mComponentViewModelFactory: ViewModelFactory

    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    lateinit var mViewModel: FELNonResidentDeclaration3ViewModel
    val viewModel: FELNonResidentDeclaration3ViewModel
        get() = mViewModel
    lateinit var mCMSContextComponent: CMSContextComponentViewModel
    lateinit var mBinding: RemitNonResidentDeclaration3Binding
    val binding: RemitNonResidentDeclaration3Binding get() = mBinding
    lateinit var mRecyclerView: RecyclerView
    /**
     * Holds the running load so that re-entering or destroying the fragment can cancel it; it is
     * null before the first onEnter and after onDestroy.
     */
    private var mLoadJob: Job? = null

    override fun onAttach(context: Context) {
        // Dagger fills the factory and tracker before super.onAttach, because onCreateView already
        // calls the tracker.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Popinfo.trackEvent(context, "nonResidentReport3.display", null)
        mFireBaseAnalyticsHelper.logItemSelection(FELNonResidentDeclaration3Fragment::class.java.simpleName, "self_init")
        // The binding is created here because onBindViews reads mBinding, and a lateinit read
        // before assignment throws.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_resident_declaration_3,container, false, null)
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun onBindViews() {

        val activity = this.activity!!

        // Scoped to the activity, this view model keeps its values after the fragment goes away,
        // which is why onDestroy clears them.
        mViewModel = ViewModelProviders.of(activity!!,null)
                .get(FELNonResidentDeclaration3ViewModel::class.java)
        // The component view model belongs to this fragment, is built by the injected factory, and
        // is the single entry that createViewModels returns.
        mCMSContextComponent =ViewModelProvider(this,mComponentViewModelFactory)
                .get(CMSContextComponentViewModel::class.java)
        mBinding.viewModel = mViewModel
        mBinding.fragment = this
        mBinding.lifecycleOwner = this
        mRecyclerView = mBinding.recyclerView
        // The wrap adapter receives the list instance held at bind time, so items must be non-null
        // here or the !! throws.
        mRecyclerView.adapter = ResidentDeclarationWrapAdapter(mViewModel.items.value!!, this)
        val spaceItem = ListDividerDecoration(context)
        spaceItem.divider = ContextCompat.getDrawable(activity, R.drawable.resident_declaration_recycleview_divider)!!
        mRecyclerView.addItemDecoration(spaceItem)
        mRecyclerView.isFocusableInTouchMode = false
        mRecyclerView.isFocusable = false
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
    }

    // Run from the coroutine that the valid-state observer launches.
    suspend fun hideLoadingState() {
        mViewModel.hideLoading()
    }

    override fun createViewModels(): MutableList<BaseViewModel> {
        return mutableListOf(mCMSContextComponent)
    }

    override fun onEnter() {
        val load: suspend CoroutineScope.() -> Unit = { FELNonResidentDeclaration3WebViewCoroutine(this@FELNonResidentDeclaration3Fragment).run() }
        // Cancelling first means repeated onEnter calls leave at most one load job running. The
        // new block is queued on the main dispatcher and runs after onEnter finishes.
        mLoadJob?.cancel()
        mLoadJob = CoroutineScope(Dispatchers.Main).launch(block = load)

        // Position 0 is YES and position 1 is NO; each carries its answer code in note for the
        // selection logic.
        mViewModel.items.value = arrayListOf(OptionItem().apply{
            title = getString(R.string.fragment_resident_declaration_3_yes)
            note = ResidentAnswer3.YES.code
        },OptionItem().apply{
            title = getString(R.string.fragment_resident_declaration_3_no)
            note = ResidentAnswer3.NO.code
        })
        // The flag stays raised until hideLoadingState calls hideLoading.
        mViewModel.isLoading = true
    }

    override fun onRefresh() {
        // The observers follow viewLifecycleOwner, so they detach when the view is destroyed.
        mViewModel.items.observe(viewLifecycleOwner, LiveDataObserver(this, 23))
        mViewModel.isValid.observe(viewLifecycleOwner, FragmentObserver(this, 25))
    }

    override fun createNavigator(): ErrorHandler {
        return object : ErrorHandler(parentFragmentManager){
            override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
                (parentFragment as NavHostFragment).navController.navigateUp()
                return true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mFireBaseAnalyticsHelper.logFragmentScreenView(activity!!, FELNonResidentDeclaration3Fragment::class.java.simpleName)

    }

    override fun getDelayMillis(): Long {
        return 10
    }

    override fun onDestroy() {
        // The job is cancelled before the view model is reset, so the load coroutine does not keep
        // running after destruction.
        mLoadJob?.cancel()
        mLoadJob = null
        super.onDestroy()
        // The expression is a plain assignment of -1, a position outside the options 0 and 1, so
        // nothing is selected on the next visit; the answers, check box and valid flag are cleared
        // after it.
        mViewModel.selectedIndex.value =- 1
        mViewModel.answerOne.value = ""
        mViewModel.answerTwo.value = ""
        mViewModel.isChecked.set(false)
        mViewModel.isValid.value = false
    }
    companion object{
        const val DEFAULT_VALUE = 0
    }
}
