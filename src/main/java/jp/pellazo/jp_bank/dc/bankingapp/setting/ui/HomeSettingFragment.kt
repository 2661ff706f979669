/*
 * Lets the user choose which entries appear on the home screen by splitting them into a shown list
 * and a not-shown list, each displayed in its own RecyclerView. onBindViews gets the
 * HomeSettingViewModel, hands its two item lists to the adapters and enables dragging on the shown
 * list. onEnter rebuilds both lists from the home display entries held in the view model's
 * live-data map, then refreshes the adapters. onCreateView assigns mBinding before calling
 * super.onCreateView, and onResume sends the system back press to onClickBack.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.ui

import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import handler.BackPressCallback
import handler.ViewHandlerHolder
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import app.databinding.HomeSettingBinding
import dragdrop.ItemMoveCallback
import app.text.format.ApiEndpoint
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.HomeSettingViewModel
import javax.inject.Inject
import model.HomeDisplayEntry as HomeDisplayInfo
import coroutine.continuation.ViewModelFactory as AddAccountPresenterFactory
import app.banking.repository.RepositoryGateway
import app.ctr.setting.HomeNoShowAdapter
import app.ctr.setting.HomeSettingItem
import app.ctr.setting.HomeShowingAdapter

class HomeSettingFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: AddAccountPresenterFactory

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    /**
     * Hands the base class the view model; mViewModel is lateinit and set only in onBindViews, so
     * calling this before then throws UninitializedPropertyAccessException.
     */
    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    /**
     * Obtained with ViewModelProviders.of(requireActivity()), so it is scoped to the activity and
     * outlives this fragment's view.
     */
    lateinit var mViewModel: HomeSettingViewModel
    /** [mViewModel] under the names the adapters and click listeners read it by. */
    @get:JvmName("homeViewModel") val homeViewModel: HomeSettingViewModel get() = mViewModel
    fun getHomeViewModel(): HomeSettingViewModel = mViewModel

    lateinit var mBinding: HomeSettingBinding
    lateinit var mNoShowAdapter: HomeNoShowAdapter
    lateinit var mShowingAdapter: HomeShowingAdapter
    lateinit var mNoShowRecyclerView: RecyclerView
    lateinit var mShowingRecyclerView: RecyclerView
    lateinit var itemTouchHelper: ItemTouchHelper



    /**
     * Logs the back tap, then navigates through PendingNavigator with code 1 and no bundle. The
     * back-press callback installed in onResume also calls this, passing the binding root as the
     * view.
     */
    fun onClickBack(view: View) {
        firebaseAnalyticsHelper.logItemSelection("HomeSettingFragment", "btn_cmn_navi_back_click")
        NavigationHelper.PendingNavigator.forFragment(this).navigateWithBundle(1, null)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the @Inject fields are set before any
        // base-class code that runs during or after attach.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
    override fun onBindViews() {
        mBinding.setFragment(this@HomeSettingFragment)
        mViewModel =
            ViewModelProviders.of(requireActivity(), viewModelFactory)[HomeSettingViewModel::class.java]
        mBinding.viewModel = mViewModel
        mBinding.lifecycleOwner = this@HomeSettingFragment
        // Each adapter receives the view model's list object itself, so the clear and add calls in
        // onEnter change what the adapter shows once it is notified.
        mNoShowAdapter = HomeNoShowAdapter(mViewModel.noShowItemList, this@HomeSettingFragment)
        mNoShowRecyclerView = mBinding.addToHomeList
        mNoShowRecyclerView.adapter = mNoShowAdapter
        mNoShowRecyclerView.layoutManager = LinearLayoutManager(context)
        mNoShowRecyclerView.adapter!!.notifyDataSetChanged()


        mShowingAdapter = HomeShowingAdapter(mViewModel.showingItemList, this@HomeSettingFragment)
        mShowingRecyclerView = mBinding.inDisplayList
        mShowingRecyclerView.adapter = mShowingAdapter
        mShowingRecyclerView.layoutManager = LinearLayoutManager(context)
        mShowingRecyclerView.adapter!!.notifyDataSetChanged()

        // Attach an ItemTouchHelper to the list of items shown on the home screen
        itemTouchHelper = ItemTouchHelper(ItemMoveCallback(mShowingAdapter))
        // ItemMoveCallback is given only the shown adapter, so drag reordering applies to
        // showingItemList and not to the not-shown list.
        itemTouchHelper.attachToRecyclerView(mShowingRecyclerView)


    }

    override fun onEnter() {
        // The entries are read from liveDataMap under HOME_DISPLAY_INFO and cast without a check.
        // The value must be non-null when the fragment is entered, or the !! below throws.
        @Suppress("UNCHECKED_CAST")
        mViewModel.homeDisplayInfo = RepositoryGateway.Access.getData(
            mViewModel.liveDataMap,
            ApiEndpoint.HOME_DISPLAY_INFO
        ) as androidx.lifecycle.MutableLiveData<List<HomeDisplayInfo>>
        // Both lists are cleared first, so entering the screen again rebuilds them instead of
        // appending duplicates.
        mViewModel.noShowItemList.clear()
        mViewModel.showingItemList.clear()
        mViewModel.homeDisplayInfo.value!!.forEach {
            // Entries keep their source order within each list. For example, A(displayed),
            // B(hidden), C(displayed) puts A and C in the shown list and B in the not-shown list.
            // Shown items go through the companion helper, while hidden items are added directly.
            if (it.displayed) {
                HomeSettingViewModel.addShowingItem(HomeSettingItem().apply {
                    title.value = it.title
                    detail.value = it.detail
                }, mViewModel.showingItemList)
            } else {
                mViewModel.noShowItemList.add(HomeSettingItem().apply {
                    title.value = it.title
                    detail.value = it.detail
                })
            }
        }
        // True when at least one entry is hidden; if every entry is displayed, the list is empty
        // and this is false.
        mViewModel.hasNoShowItems.value = mViewModel.noShowItemList.size != 0
        mNoShowAdapter.notifyDataSetChanged()
        mShowingAdapter.notifyDataSetChanged()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Runs on every onCreateView, so the Popinfo event and the analytics log fire each time
        // the view is recreated.
        Popinfo.trackEvent(context, "homeSetup.display", null)
        firebaseAnalyticsHelper.logItemSelection("HomeSettingFragment", "self_init")
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_setting, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }
    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.logFragmentScreenView(requireActivity(), "HomeSettingFragment")
        // ViewHandlerHolder holds one shared callback, so whichever fragment resumed most recently
        // receives back presses.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                this@HomeSettingFragment.onClickBack(mBinding.root)
            }
        }
    }
}
