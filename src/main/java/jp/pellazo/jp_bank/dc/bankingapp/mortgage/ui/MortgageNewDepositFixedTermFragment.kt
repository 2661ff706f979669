/*
 * Hosts the fixed-term deposit list inside a parent MortgageNewDepositFragment and keeps its
 * RecyclerView in step with an activity-scoped ViewModel. The binding is inflated in onCreateView,
 * and onBindViews then resolves the parent, the ViewModel and the layout manager. After that, the
 * list is redrawn on entry and whenever isInputEnabled turns true, and it scrolls back to the top
 * each time isUiReady emits.
 */
package jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui

import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.BaseFragment
import dagger.android.support.AndroidSupportInjection
import app.mortgage.databinding.MortgageNewDepositFixedTermBinding
import coroutine.continuation.ViewModelFactory
import javax.inject.Inject
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageNewDepositFixedViewModel

/**
 * 定期預金積立選択画面
 */
class MortgageNewDepositFixedTermFragment : BaseFragment() {
    companion object {
        /** Default Int value */
        const val DEFAULT_INT: Int = 0
    }

    /** ViewModel */
    lateinit var mViewModel: MortgageNewDepositFixedViewModel

    /** ViewModel を取得するためのファクトリ */
    @Inject
    lateinit var mViewModelFactory: ViewModelFactory

    /** DataBinding */
    lateinit var mBinding: MortgageNewDepositFixedTermBinding
    /**
     * Read-only view of mBinding. Reading it throws until onCreateView has inflated the layout.
     */
    val binding: MortgageNewDepositFixedTermBinding get() = mBinding

    /** RecyclerView */
    lateinit var mRecyclerView: RecyclerView

    /** 定期預金積立指定画面 */
    lateinit var newDepositFragment: MortgageNewDepositFragment

    /** Firebase Analytics Helper */
    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    /**
     * バインディング
     */
    override fun onBindViews() {
        // This screen works only as a child of MortgageNewDepositFragment. Under any other parent,
        // or with no parent, the cast throws.
        newDepositFragment = parentFragment as MortgageNewDepositFragment
        mBinding.fragment = this
        // Scoping to the activity means the parent and sibling screens get this same ViewModel
        // instance.
        mViewModel = ViewModelProvider(activity!!, mViewModelFactory).get(
            MortgageNewDepositFixedViewModel::class.java)
        mBinding.viewModel = mViewModel

        mRecyclerView = mBinding.mRecyclerView
        mRecyclerView.layoutManager = LinearLayoutManager(context)
    }

    /**
     * 画面に入ったときの処理
     */
    override fun onEnter() {
        // The safe call makes this a no-op while no adapter is attached.
        mRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * 画面でのデータのオーバーライド
     */
    override fun onRefresh() {
        // Only a true value redraws the list; false is ignored.
        mViewModel.isInputEnabled.observe(viewLifecycleOwner, Observer {
            if (it) mRecyclerView.adapter?.notifyDataSetChanged()
        })
        mViewModel.isUiReady.observe(viewLifecycleOwner, Observer {
            // Every emission, true or false alike, scrolls back to position 0.
            mRecyclerView.scrollToPosition(DEFAULT_INT)
        })
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated before the base call because onBindViews reads mBinding.
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_mortgage_new_deposit_fixed_term, container, false
        )
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }
}
