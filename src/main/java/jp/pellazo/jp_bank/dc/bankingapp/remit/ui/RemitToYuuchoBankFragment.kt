/*
 * Shows a fixed list of entries from a string array resource, with dividers, and links a
 * data-bound layout to a view model shared with the host activity. Dependencies are injected on
 * attach. When the view is created, the binding is inflated and analytics events are sent, and the
 * list is filled once the view exists. The base fragment gets the same view model through
 * createViewModel. Selection and loading observers are added on refresh against the view
 * lifecycle.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import app.remit.ui.RemitToYuuchoBankAdapter
import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.widgets.ListDividerDecoration
import app.dialog2.BaseFragment
import app.binding.RemitToYuuchoBankBinding
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import app.remit.handlers.FragmentObserver
import app.remit.handlers.FragmentObserver2
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToYuuchoBankViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.screen.state.BannerItemModel as ToYuuchoBankModel

class RemitToYuuchoBankFragment : BaseFragment(), CoroutineScope {

    companion object {
        const val UNSET = 0
    }
    /**
     * Set in onCreateView; since it is lateinit, reading it before then throws.
     */
    lateinit var mBinding: RemitToYuuchoBankBinding
    /**
     * Assigned only in onBindViews, so any requireViewModel call made before that throws.
     */
    lateinit var mViewModel: RemitToYuuchoBankViewModel
    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    /**
     * No job is attached, so coroutines started from this scope run on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun onBindViews() {
        // Scoping to the activity means other fragments of the same activity get this same
        // instance and share its state.
        mViewModel = ViewModelProviders.of(activity!!).get(RemitToYuuchoBankViewModel::class.java)
        mBinding.viewModel = requireViewModel()
        mBinding.fragment = this
        mBinding.lifecycleOwner = this
    }

    override fun onRefresh() {
        // Observers are tied to the view lifecycle, so they are dropped when the view is destroyed
        // and re-added on the next refresh.
        // A selection enables the button (index 0 or more) and redraws the list; the button
        // follows the enabled state.
        requireViewModel().selectedIndex.observe(viewLifecycleOwner, FragmentObserver2(this, 4))
        requireViewModel().isLoading26.observe(viewLifecycleOwner, FragmentObserver(this, 4))
    }

    override fun getDelayMillis(): Long
        = 10L

    /**
     * Gives the base class the shared instance, so it works on the same state the binding shows.
     */
    override fun createViewModel(): BaseViewModel
        = requireViewModel()

    override fun onAttach(context: Context) {
        // Injection comes before the base call so the analytics helper is set before onCreateView
        // logs with it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
    ): View {
        Popinfo.trackEvent(context, "remitToSelfBank.display", null)
        mFireBaseAnalyticsHelper.logItemSelection("RemitToYuuchoBankFragment", "self_init")
        // The binding is assigned before the base call, and the base call's return value is
        // ignored; the binding root is the view returned.
        mBinding = DataBindingUtil.inflate(
        inflater, R.layout.fragment_remit_to_yuucho_bank, container, false, null
        )
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, unlike the events in onCreateView, which fire once per view
        // creation.
        mFireBaseAnalyticsHelper.logFragmentScreenView(activity!!, RemitToYuuchoBankFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val uriArray = resources.getStringArray(R.array.remit_youcho_bank_list)
        val list = ArrayList<ToYuuchoBankModel>()
        // Each string becomes one item with only its title set, so an array of three strings gives
        // three rows in the same order.
        for (uri in uriArray) {
            val banner = ToYuuchoBankModel().apply {
                title = uri
            }
            list.add(banner)
        }

        val adapter: RemitToYuuchoBankAdapter = RemitToYuuchoBankAdapter(list, this)
        mBinding.recyclerView.adapter = adapter
        val decoration = ListDividerDecoration(context)
        // The non-null assertion throws if the drawable cannot be loaded.
        val drawable = ContextCompat.getDrawable(activity!!, R.drawable.bg_divider)!!
        decoration.divider = drawable
        mBinding.recyclerView.addItemDecoration(decoration)
        // The view may skip remeasuring itself when adapter contents change; the rows here come
        // from a resource that is read once.
        mBinding.recyclerView.setHasFixedSize(true)
        val mLayoutManager = LinearLayoutManager(activity!!)
        mBinding.recyclerView.layoutManager = mLayoutManager;
    }

    /** The view model under the name the binding's next button reads it by. */
    val viewModel: RemitToYuuchoBankViewModel get() = requireViewModel()

    fun requireViewModel(): RemitToYuuchoBankViewModel {
        return mViewModel
    }

}
