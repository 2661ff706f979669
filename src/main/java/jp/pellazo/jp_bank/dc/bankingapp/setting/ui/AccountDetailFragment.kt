/*
 * Shows the detail of one account, chosen by the "accountId" and "index" arguments. onCreateView
 * wires a per-fragment AccountDetailViewModel and an activity-scoped AccountViewModel that other
 * fragments of the same activity can reach. It replaces the view model's balances with the
 * LiveData held in DataRegistry for ALL_ACCOUNT_DATA, and AccountBalanceListener, given this
 * fragment and the account colour list, reacts to each balance update. The on-screen back button
 * and the system back key both go through onClickBack, so they share its debounce and analytics.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import app.analytics.AnalyticsTracker
import app.databinding.AccountDetailBinding
import app.setting.callback.AccountBalanceListener
import app.text.format.ApiEndpoint
import app.download.AccountListAdapter
import debounce.ClickDebouncer
import app.balance.DataRegistry
import javax.inject.Inject
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Balance
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.AccountDetailViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.AccountViewModel
import coroutine.continuation.ViewModelFactory
import handler.BackPressCallback
import handler.ViewHandlerHolder
import androidx.navigation.fragment.NavHostFragment

class AccountDetailFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker
    lateinit var binding: AccountDetailBinding
    lateinit var viewModel: AccountDetailViewModel
    lateinit var accountViewModel: AccountViewModel
    /**
     * Filled from the arguments in onCreateView; getInt yields 0 when the "index" key is absent.
     */
    var index: Int = 0
    lateinit var listAdapter: AccountListAdapter
    /**
     * Empty until onCreateView reads the required "accountId" argument.
     */
    var accountId = ""
    /** The app's preferences; the delete dialog's listener clears the flags through it. */
    @Inject lateinit var prefManager: app.prefs.AppPreferences

    /**
     * Fields must be injected before super.onAttach, because onCreateView uses viewModelFactory
     * right away.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_detail, container, false)
        viewModel = ViewModelProviders.of(this, viewModelFactory)[AccountDetailViewModel::class.java]
        // A null factory makes the default factory build the model, scoped to the host activity
        // rather than this fragment.
        accountViewModel =
            ViewModelProviders.of(activity!!, null)[AccountViewModel::class.java]
        binding.setLifecycleOwner(this)
        binding.viewModel = viewModel
        binding.fragment = this
        val colorArray: IntArray = resources.getIntArray(R.array.account_color_list)
        // Both !! operators throw if the fragment was opened without arguments or without an
        // "accountId" string, so callers must always supply it.
        accountId = arguments!!.getString("accountId")!!
        index = arguments!!.getInt("index")
        // The cast checks only that the stored object is a MutableLiveData; the element type is
        // not checked at runtime.
        viewModel.balances = DataRegistry.get(viewModel.repository, ApiEndpoint.ALL_ACCOUNT_DATA)
                as MutableLiveData<List<Balance>>
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, even if the
        // fragment itself survives.
        viewModel.balances.observe(viewLifecycleOwner, AccountBalanceListener(this, colorArray))
        return binding.root
    }

    fun onClickBack(view: View) {
        // Ignore clicks within 500 ms of the previous one
        val isThrottled: Boolean
        // Uses the global timestamp shared with other screens, so a tap within 500 ms of an
        // accepted click anywhere is dropped before logging or navigating.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            isThrottled = false
        } else {
            isThrottled = true
        }
        if (isThrottled) return
        firebaseAnalyticsHelper.logItemSelection("AccountDetailFragment", "btn_back")
        NavHostFragment.findNavController(this).navigateUp()
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.logFragmentScreenView(activity!!, "AccountDetailFragment")
        // Replaces the global callback on every resume. Routing it through onClickBack gives the
        // system back key the same debounce, log entry and navigateUp as the button.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                onClickBack(binding.root)
            }
        }
    }
}
