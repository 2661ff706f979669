/*
 * Lists the user's accounts so transaction details can be fetched again for one of them. onEnter
 * rebuilds items from AccountComponentViewModel, one RegainTransactionItem per account. Each item
 * carries a start month (the entry month, but never earlier than 202103), an end month from
 * baseDate, and a description spanning the two. The item for the session's current account is
 * marked selected, and its position is stored in regainIndex. The RecyclerView then gets its
 * adapter, a divider and a linear layout. From onResume, the back press goes through navigateBack,
 * which ignores repeat taps.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.ui

import androidx.core.content.ContextCompat
import dagger.android.support.AndroidSupportInjection

import app.bank.info.AccountInfoCache
import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.widgets.ListDividerDecoration
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper.PendingNavigator
import coroutine.continuation.ViewModelFactory
import app.binding2.RegainTransactionBinding
import debounce.ClickDebouncer
import app.text.format.DateUtils
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.RegainTransactionViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.AccountViewModel
import app.download.RegainTransactionAdapter
import app.download.RegainTransactionItem
import handler.BackPressCallback
import handler.ViewHandlerHolder
import app.viewmodel.factory2.MapViewModelFactory

/**
 * 取引明細再取得画面
 */
class RegainTransactionFragment : BaseFragment() {

    /**
     * Rebuilt from scratch in onEnter and handed to RegainTransactionAdapter.
     */
    var items: ArrayList<RegainTransactionItem> = arrayListOf()
    lateinit var mBinding: RegainTransactionBinding
    lateinit var mViewModel: RegainTransactionViewModel
    lateinit var mRecyclerView: RecyclerView
    lateinit var accountViewModel: AccountViewModel
    lateinit var mAccountComponentViewModel: AccountComponentViewModel

    @Inject
    lateinit var mViewModelFactory: MapViewModelFactory

    @Inject
    lateinit var mComponentViewModelFactory: ViewModelFactory

    @Inject
    lateinit var fireBaseAnalyticsHelper: AnalyticsTracker

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun getDelayMillis(): Long = 10L

    override fun onBindViews() {
        // Scoped to this fragment, unlike accountViewModel, which is scoped to the activity.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(RegainTransactionViewModel::class.java)
        val hostActivity = activity!!
        accountViewModel = ViewModelProviders.of(hostActivity, null).get(AccountViewModel::class.java)
        mAccountComponentViewModel = ViewModelProviders.of(this, mComponentViewModelFactory)
            .get(AccountComponentViewModel::class.java)
        mBinding.setViewModel(mViewModel)
        mBinding.setFragment(this)
        mBinding.setLifecycleOwner(this)
        mRecyclerView = mBinding.recyclerView
    }

    override fun onEnter() {
        ViewHandlerHolder.viewHandler.onEnterScreen()

        // Clearing first keeps a re-entry from appending a second copy of every account.
        items.clear()
        val iterator = mAccountComponentViewModel.getAccounts().iterator()
        var index = 0
        // index counts every account in order, so it matches the item's position in the adapter
        // list.
        while (iterator.hasNext()) {
            // The cast throws ClassCastException if the list holds any other type.
            val account = iterator.next() as GetAccountsResponse
            val item = RegainTransactionItem().apply {
                // The start month is never earlier than 2021/03
                var date = "202103"
                // Compares yyyyMM strings lexicographically, which matches date order because both
                // are six digits. For "20220815…", "202208" > "202103", so the date becomes
                // "202208". For "20200101…", "202001" is not greater, so "202103" is kept. The !!
                // throws on a null entry date, and substring throws if the value is shorter than
                // six characters.
                if (account.accountEntryDateTime!!.substring(0, 6) > "202103") {
                    date = account.accountEntryDateTime!!.substring(0, 6)
                }
                title = account.accountId
                // Field names don't match their content here: title and date hold the account ID
                // (raw and formatted), amount holds the start month, and memo holds the end month.
                this.date = FormatUtils.formatDashedCode(account.accountId)
                amount = date
                // baseDate "2024-05-31" becomes "20240531", and the first six characters give
                // "202405". The !! throws if the date cannot be parsed.
                memo = DateUtils.formatParsedDate(account.baseDate, "yyyy-MM-dd", "yyyyMMdd")!!.substring(0, 6)
                // For the months above, the description is built from "2022年8月", "~\n" and
                // "2024年5月", so the range spans two lines.
                description = JapaneseTextUtil.concat2(
                    DateUtils.formatParsedDate(date, "yyyyMM", "yyyy年M月"),
                    "~\n",
                    DateUtils.formatParsedDate(memo, "yyyyMM", "yyyy年M月")
                )
                if (AccountInfoCache.instance.session.accountId == account.accountId) {
                    selected.set(true)
                    // If several accounts match, the last one sets regainIndex. If none matches,
                    // regainIndex keeps its previous value.
                    mViewModel.regainIndex.setValue(index)
                } else {
                    selected.set(false)
                }
            }
            items.add(item)
            index += 1
        }
        mRecyclerView.setAdapter(RegainTransactionAdapter(items, this))
        // ContextCompat.getDrawable's result is forced with !!, so a missing drawable throws here.
        val divider = ListDividerDecoration(context)
        divider.divider = ContextCompat.getDrawable(activity!!, R.drawable.bg_divider)!!
        mRecyclerView.addItemDecoration(divider)
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.setLayoutManager(LinearLayoutManager(activity!!))
    }

    override fun onRefresh() {
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Popinfo.trackEvent(context, "transactionDetailReacquire.display", null)
        fireBaseAnalyticsHelper.logItemSelection("RegainTransactionFragment", "self_init")
        val binding: RegainTransactionBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_regain_transaction, container, false, null)
        this.mBinding = binding
        super.onCreateView(inflater, container, savedInstanceState)
        return this.mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // The callback is installed on each resume, so back presses reach navigateBack while this
        // screen is in front.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                navigateBack(mBinding.root)
            }
        }
    }

    fun navigateBack(v: View) {
        // Ignore taps that follow the previous one within 500 ms
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) return
        ClickDebouncer.lastClickTime = System.currentTimeMillis()
        fireBaseAnalyticsHelper.logItemSelection("RegainTransactionFragment", "btn_cmn_navi_back_click")
        // Pops the entire back stack, not just this screen.
        PendingNavigator.forFragment(this).popBackStackAll()
    }
}
