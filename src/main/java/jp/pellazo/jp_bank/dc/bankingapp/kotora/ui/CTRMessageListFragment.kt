/*
 * Lists messages from the activity-scoped CTRHistoryListViewModel in a RecyclerView and switches
 * between the list and its empty state. onBindViews wires the binding and installs a first adapter
 * from the current messageItems. onRefresh then observes messageItems, and on each emission it
 * toggles the list and title, shows or hides the empty text and next button by searchKeyword,
 * rebuilds the adapter and sets isLoading. Each of these steps reads messageItems.value with !!,
 * so the LiveData must already hold a list.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.binding.CtrMessageListBinding
import app.click.CtrMessageListAdapter
import app.dialog2.BaseFragment
import g5.RegistrationType
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRHistoryListViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class CTRMessageListFragment : BaseFragment(), CoroutineScope {

    lateinit var mBinding: CtrMessageListBinding
    lateinit var mMainViewModel: CTRHistoryListViewModel
    /** The screen's view model and binding under the names its callbacks use. */
    val viewModel get() = mMainViewModel
    lateinit var mRecyclerView: RecyclerView

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    /**
     * Each read returns the main dispatcher, so coroutines launched from this fragment run on the
     * UI thread.
     */
    override val coroutineContext: CoroutineContext
        get() {
            val main: CoroutineContext = Dispatchers.Main
            return main
        }

    override fun getDelayMillis(): Long = 10L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ctr_message_list, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the analytics tracker is set before later
        // callbacks.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onBindViews() {
        mBinding.fragment = this
        // The instance is shared with every fragment of the same activity that asks for this
        // class.
        mMainViewModel = ViewModelProviders.of(requireActivity()).get(CTRHistoryListViewModel::class.java)
        mBinding.lifecycleOwner = this
        mRecyclerView = mBinding.listMessageListArea
        mBinding.setViewModel(mMainViewModel)

        // The adapter gets the current list and this fragment. The !! throws if messageItems has
        // no value yet.
        mRecyclerView.adapter = CtrMessageListAdapter(mMainViewModel.messageItems.value!!, this)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun onRefresh() {
        // Tied to viewLifecycleOwner, so delivery stops when the view is destroyed. The callback
        // ignores its argument and reads messageItems.value again.
        mMainViewModel.messageItems.observe(viewLifecycleOwner, {
            // An empty list hides the list and shows titleText, and a non-empty list does the
            // reverse.
            if (mMainViewModel.messageItems.value!!.isEmpty()) {
                mBinding.listMessageListArea.visibility = View.GONE
                mBinding.titleText.visibility = View.VISIBLE
            } else {
                mBinding.listMessageListArea.visibility = View.VISIBLE
                mBinding.titleText.visibility = View.GONE
                mRecyclerView.adapter = CtrMessageListAdapter(mMainViewModel.messageItems.value!!, this)
                mRecyclerView.scheduleLayoutAnimation()
            }
            // Any searchKeyword other than the two RegistrationType values, including null, leaves
            // emptyText and nextButton as they were.
            when (mMainViewModel.searchKeyword.value) {
                RegistrationType.NO_REGISTRATION.value -> {
                    mBinding.emptyText.visibility = View.VISIBLE
                    mBinding.nextButton.visibility = View.VISIBLE
                }
                RegistrationType.REGISTERED.value -> {
                    mBinding.emptyText.visibility = View.GONE
                    mBinding.nextButton.visibility = View.GONE
                }
            }
            // This runs on every emission, empty or not, so the adapter always matches the latest
            // list.
            mRecyclerView.adapter = CtrMessageListAdapter(mMainViewModel.messageItems.value!!, this)
            mRecyclerView.scheduleLayoutAnimation()
            // isLoading is set to true after each update has been applied to the views.
            mMainViewModel.isLoading = true
        })
    }
}
