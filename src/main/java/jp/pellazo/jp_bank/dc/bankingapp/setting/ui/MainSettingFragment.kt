/*
 * Builds the main settings menu by choosing one of two string-array item lists based on the user's
 * accounts, wrapping each string in a MainSettingItem and showing them in a RecyclerView.
 * onCreateView does all the setup: view models, binding, the list choice and the adapter. Each
 * item's visible LiveData is observed by a MainSettingItemClickHandler tied to this fragment and
 * that item. onResume installs the back callback, and onClickBack debounces through the shared
 * ClickDebouncer timestamp before navigating.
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import handler.BackPressCallback
import handler.ViewHandlerHolder
import app.dialog2.BaseFragment2
import app.dialog2.NavigationHelper
import app.setting.callback.MainSettingItemClickHandler
import coroutine.continuation.ViewModelFactory
import app.databinding.MainSettingBinding
import debounce.ClickDebouncer
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.MainSettingFragmentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.MainSettingItem
import javax.inject.Inject
import app.ctr.setting.MainSettingAdapter
import constants.ProcessStatus
import constants.UsageStatus

class MainSettingFragment : BaseFragment2() {
    override val timeout: Long get() = 10
    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the factory and tracker fields are set for
        // later lifecycle calls.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
    @Inject
    lateinit var mComponentViewModelFactory: ViewModelFactory

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    fun onClickBack(view: View) {
        // Ignore taps that come within 500 ms of the previous accepted one
        val isDoubleClick = if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            false
        } else {
            true
        }
        if (!isDoubleClick) {
            firebaseAnalyticsHelper.logItemSelection("SettingFragment", "btn_cmn_navi_back_click")
            (parentFragment as NavHostFragment).requireParentFragment().let {
                NavigationHelper.PendingNavigator.forFragment(it).navigateWithBundle(0, null)
            }
        }
    }


    lateinit var viewModel:MainSettingFragmentViewModel
    lateinit var binding: MainSettingBinding
    lateinit var mAccountComponent: AccountComponentViewModel
    /**
     * Set to true in onCreateView when a qualifying account exists; no shown code sets it back to
     * false.
     */
    var accountUsed = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_setting, container, false)
        firebaseAnalyticsHelper.logItemSelection("SettingFragment", "self_init")
        // Scoped to this fragment; the null factory makes the library fall back to its default
        // factory.
        viewModel =
            ViewModelProviders.of(this, null)[MainSettingFragmentViewModel::class.java]
        // Built with the injected factory, scoped to this fragment.
        mAccountComponent =
            ViewModelProviders.of(this, mComponentViewModelFactory)[AccountComponentViewModel::class.java]
        binding.lifecycleOwner = this
        binding.setViewModel()
        binding.fragment = this

        // The full item list is chosen when any account has utilization CAN and entry status USED.
        // For example, accounts [X: not CAN, Y: CAN and USED] select setting_item_list and set
        // accountUsed. No accounts, or no match, leaves the reduced "gone" list.
        val accounts = mAccountComponent.getAccounts()
        var list = resources.getStringArray(R.array.setting_item_list_account_management_gone).toList()
        accounts.fold<GetAccountsResponse, Unit>(Unit){ _, acc ->
            when{
                acc.cotraUtilizationPropriety == ProcessStatus.CAN.value &&
                        acc.cotraEntryStatus == UsageStatus.USED.value -> {
                    list = resources.getStringArray(R.array.setting_item_list).toList()
                    accountUsed = true
                }
            }
        }
        val recyclerView = binding.root.findViewById<View>(R.id.main_setting_recycleview) as RecyclerView
        val settingList = arrayListOf<MainSettingItem>().apply {
            // Each string becomes an enabled item whose position is its index, so three strings
            // give positions 0, 1 and 2.
            list.forEachIndexed { index, item ->
                add(MainSettingItem().apply {
                    title.value = item
                    enabled.value = true
                    position = index
                    // The observer is tied to the view's lifecycle owner, so it is removed when
                    // this view is destroyed.
                    visible.observe(
                        this@MainSettingFragment.viewLifecycleOwner,
                        Observer(MainSettingItemClickHandler(this@MainSettingFragment, this))
                    )
                })
            }
        }

        val adapter = MainSettingAdapter(items = settingList)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()


        return binding.root
    }
    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.logFragmentScreenView(requireActivity(), "SettingFragment")
        // Replaces the shared back callback on each resume so the system back press goes through
        // this fragment's debounced onClickBack.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                this@MainSettingFragment.onClickBack(binding.root)
            }
        }
    }

}
