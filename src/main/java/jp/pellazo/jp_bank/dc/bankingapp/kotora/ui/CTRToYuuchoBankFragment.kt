/*
 * Shows a list of banks read from a string-array resource. loadBankList makes one HeaderState per
 * entry with a LoadingDrawable icon tinted with the default list background colour, resets the
 * selection to -1 and replaces the view model's list. setupRecyclerView then builds a new adapter
 * and layout manager over that list. onEnter and onToggled(true) reload before rebuilding, while
 * onToggled(false) rebuilds over the existing list.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.ui


import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.android.support.AndroidSupportInjection
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import app.click.CTRToYuuchoBankAdapter
import app.analytics.AnalyticsTracker
import app.dialog2.BaseFragment
import app.dialog2.LoadingDrawable
import app.binding.CtrToYuuchoBankBinding
import app.state.HeaderState

import javax.inject.Inject

import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRToYuuchoBankViewModel

class CTRToYuuchoBankFragment : BaseFragment() {

    lateinit var binding: CtrToYuuchoBankBinding

    /**
     * viewModel
     */
    lateinit var viewModel: CTRToYuuchoBankViewModel

    /**
     * analyticsHelper
     */
    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    /**
     * The adapter is rebuilt on every toggle, but the bank list is reloaded only when toggled is
     * true.
     */
    override fun onToggled(toggled: Boolean) {
        if (toggled) {
            loadBankList()
        }
        setupRecyclerView()
    }

    /**
     *viewModel
     */
    override fun createViewModel(): BaseViewModel = viewModel

    override fun onBindViews() {
        // No factory is passed, so CTRToYuuchoBankViewModel must be constructible by the default
        // provider factory.
        viewModel = ViewModelProviders.of(this)
            .get(CTRToYuuchoBankViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.setFragment(this)
        binding.lifecycleOwner = this
    }

    override fun onEnter() {
        // Loading must come first because the adapter captures the list reference when it is
        // constructed; the reverse order would bind the previous list.
        loadBankList()
        setupRecyclerView()
        viewModel.isLoading = true
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        Popinfo.trackEvent(context, "cotraRemitToSelfBank.display", null)
        analyticsHelper.logItemSelection("CTRToYuuchoBankFragment", "self_init")

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ctr_to_yuucho_bank,
            container,
            false,
            null
        )
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    private fun setupRecyclerView() {
        // The adapter holds the list object itself, and loadBankList swaps in a new object, so an
        // adapter built before a reload keeps showing the old one.
        val adapter = CTRToYuuchoBankAdapter(viewModel.yuuchoBanks, this)
        binding.listView.setAdapter(adapter)

        // LinearLayoutManager を設定
        val layoutManager = LinearLayoutManager(requireActivity())
        binding.listView.setLayoutManager(layoutManager)
    }

    private fun loadBankList() {
        val bankList = resources.getStringArray(R.array.ctr_to_yuucho_bank_list)

        //generate banks list from resources
        val banks = ArrayList<HeaderState>()
        for (bank in bankList) {
            val bankItem = HeaderState()
            bankItem.title = bank
            val icon = LoadingDrawable(requireContext())
            icon.setColor(ContextCompat.getColor(requireContext(), R.color.list_default_background))
            bankItem.icon.set(icon)
            banks.add(bankItem)
        }

        // -1 marks that no bank is selected after a reload, since valid indices start at 0.
        viewModel.selectedIndex.value = -1
        // Clearing empties the previous list object before the new one is assigned, so an adapter
        // still holding that object sees no items.
        viewModel.yuuchoBanks.clear()
        viewModel.yuuchoBanks = banks
    }
}
