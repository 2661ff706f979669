/*
 * Shows the user's registered accounts as a list and rebuilds that list from the account component
 * each time the screen is entered. onBindViews takes the account ViewModel from the activity's
 * scope and the account component from this fragment's scope, then hands the ViewModel's own
 * accounts list object to the adapter. onEnter clears and refills that same list and the
 * ViewModel's FIDO list, marks the account whose id matches the login selection, and tells the
 * adapter to redraw. onBindViews must run before onEnter, createViewModel or createViewModels,
 * because all three read lateinit fields that it sets.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.ui


import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import dagger.android.support.AndroidSupportInjection
import app.state2.LoginState
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ctr.setting.AccountInfoAdapter
import app.ctr.setting.AccountInfoItem
import app.analytics.AnalyticsTracker
import handler.ViewHandlerHolder
import app.dialog2.BaseFragment
import app.dialog2.NavPopBackCallback
import app.dialog2.NavPopBackResult
import app.dialog2.NavigationHelper
import app.setting.callback.AccountInfoBackListener
import app.databinding.AccountInfoBinding as FragmentAccountInfoBinding
import debounce.ClickDebouncer
import coroutine.continuation.ViewModelFactory
import coroutine.continuation.ViewModelFactory as PresenterFactory
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.data.FIDOInfo
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.AccountInfoViewModel
import model.UserRecord as User
import app.text.format.ApiEndpoint
import app.text.format.FormatUtils

/** The account list under the name this screen uses. */
private val FragmentAccountInfoBinding.listAccountArea: androidx.recyclerview.widget.RecyclerView get() = list

class AccountInfoFragment : BaseFragment(), NavPopBackCallback {

    /**
     * Injected in onAttach and used to get AccountInfoViewModel from the activity's scope.
     */
    @Inject lateinit var viewModelFactory: PresenterFactory
    /**
     * Injected in onAttach and used to get AccountComponentViewModel scoped to this fragment.
     */
    @Inject lateinit var mComponentViewModelFactory: ViewModelFactory

    lateinit var mViewModel: AccountInfoViewModel
    lateinit var mAccountComponent: AccountComponentViewModel
    lateinit var mBinding: FragmentAccountInfoBinding
    /**
     * Built around mViewModel.accounts itself, so it sees each change onEnter makes to that list
     * once notified.
     */
    lateinit var mAdapter: AccountInfoAdapter
    lateinit var mRecyclerView: RecyclerView

    @Inject lateinit var firebaseAnalyticsHelper: AnalyticsTracker
    val analyticsTracker: AnalyticsTracker get() = firebaseAnalyticsHelper

    /**
     * Only the delete-account code shows a toast, and any other result code is ignored.
     */
    override fun onPopBackResult(result: NavPopBackResult) {
        if (result.resultCode == RESULT_DELETE_ACCOUNT) {
            val title = getString(R.string.msg_ainf_01_01_info_001)
            showToastMessage(title)
        }
    }

    override fun onToggled(toggled: Boolean) {
        super.onToggled(toggled)

        // Entering again rebuilds the list, so data that changed while the screen was hidden
        // appears once it is toggled back on.
        if (toggled) {
            onEnter()
        }
    }

    override fun createViewModels(): List<BaseViewModel> {
        return listOf(
            mAccountComponent
        )
    }

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun getDelayMillis(): Long {
        return 10L
    }

    override fun onBindViews() {
        mBinding.setFragment(this)

        // Scoped to the activity, so any fragment of this activity that asks for
        // AccountInfoViewModel gets this same instance, and its accounts and nickname outlive this
        // fragment's view.
        val viewModelProvider = ViewModelProviders.of(activity!!, viewModelFactory)
        mViewModel = viewModelProvider.get(AccountInfoViewModel::class.java)
        mAccountComponent = ViewModelProvider(this, mComponentViewModelFactory)
            .get(AccountComponentViewModel::class.java)

        mBinding.setViewModel(mViewModel)
        mBinding.setLifecycleOwner(this)

        // The list object itself goes to the adapter, and onEnter refills this object instead of
        // replacing it, which keeps the adapter in step.
        val items = mViewModel.accounts

        mAdapter = AccountInfoAdapter(items, this)
        mRecyclerView = mBinding.listAccountArea
        mRecyclerView.adapter = mAdapter

        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onEnter() {

        val record = mViewModel.repository.fetchDefault(ApiEndpoint.USER_DATA) as User
        mViewModel.errorMessage.value = record.name

        val backAccounts = mAccountComponent.getAccounts()
        val viewModelAccounts = mViewModel.accounts
        // Both lists are emptied first so that entering again does not append duplicates of the
        // same accounts.
        viewModelAccounts.clear()

        val fidoInfos = mViewModel.fidoInfos
        fidoInfos.clear()

        val select = LoginState.selectedAccountId

        // Each account yields one list item and one FIDOInfo, added in the same order, so index i
        // in both lists refers to the same account.
        for (backAccount in backAccounts) {
            // build the list item for this account
            val item = AccountInfoItem().apply {
                name.value = FormatUtils.formatDashedCode(backAccount.accountId)
                number.value = backAccount.accountId
                kind.value = FormatUtils.formatSignedYen(backAccount.currentBalance)

                label.value = backAccount.accountType

                enabled.set(backAccount.hasPassbook)
                amount.value = backAccount.jpbankDirectNumber
                date.value = backAccount.fidoBiometricUtilizationFlag
                status.value = backAccount.jpbankDirectUtilizationFlag

                // Example: with selectedAccountId "A2" and accounts A1 and A2, only A2's item is
                // selected and the nickname comes from A2. If no account matches, the nickname
                // keeps its earlier value, and if several match, the last one wins. A null
                // accountNameCanat becomes an empty string before formatting.
                if (select == backAccount.accountId) {
                    selected.set(true)
                    mViewModel.nickname.value =
                        FormatUtils.replaceIdeographicSpace(
                            backAccount.accountNameCanat ?: ""
                        )
                } else {
                    selected.set(false)
                }
            }

            viewModelAccounts.add(item)

            val fidoInfo = FIDOInfo()
            fidoInfo.authenticatorId = backAccount.accountId
            fidoInfo.displayName = backAccount.fidoBiometricUtilizationFlag
            fidoInfos.add(fidoInfo)
        }

        // exactly one account is registered
        if (viewModelAccounts.size == 1) {
            mViewModel.initialized = true
        }

        mAdapter.notifyDataSetChanged()
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so that the @Inject fields are set before
        // onCreateView and onBindViews read them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    fun onClickBack(view: View) {
        // ignore taps that come within 500 ms of the previous one
        val isFastClick: Boolean
        // ClickDebouncer.lastClickTime is shared state, so a tap elsewhere that updates it also
        // starts this window. Example: after a tap accepted at 1000 ms, a tap at 1400 ms is
        // dropped (400 < 500) and does not move the timestamp, so a tap at 1500 ms is accepted.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            isFastClick = false
        } else {
            isFastClick = true
        }
        if (isFastClick) {
            return
        }
        firebaseAnalyticsHelper.logItemSelection("AccountInfoFragment", "btn_cmn_navi_back_click")
        NavigationHelper.forFragment(this).navigateWithBundle(0, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Both display events are logged each time the view is created, not on every resume.
        Popinfo.trackEvent(context, "accountInformation.display", null)
        firebaseAnalyticsHelper.logItemSelection("AccountInfoFragment", "self_init")

        mBinding = DataBindingUtil.inflate<FragmentAccountInfoBinding>(
            inflater,
            R.layout.fragment_account_info,
            parent,
            false,
            null
        )

        // mBinding is assigned before this call because onBindViews reads it.
        super.onCreateView(inflater, parent, savedInstanceState)
        return mBinding.getRoot()
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.logFragmentScreenView(activity!!, "AccountInfoFragment")
        // Set again on each resume so the shared back-press holder points at this screen whenever
        // it is in front.
        ViewHandlerHolder.backPressCallback = AccountInfoBackListener(this)
    }

    /**
     * Puts a custom layout into a Toast so the message spans the top of the screen for the long
     * duration. It needs an attached activity, since activity!! throws otherwise.
     */
    private fun showToastMessage(title: String) {
        val fragmentActivity = activity!!
        val inflater = LayoutInflater.from(fragmentActivity)
        val layout = inflater.inflate(R.layout.layout_toast, null)
        val text = layout.findViewById<TextView>(R.id.lbl_account_deleted_text)
        text.apply {
            setText(title)
        }

        val toast = Toast(fragmentActivity)
        toast.apply {
            setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 0)
            setDuration(Toast.LENGTH_LONG)
            setView(layout)
            show()
        }
    }

    companion object {

        /**
         * The result code that onPopBackResult compares against to decide whether to show the
         * deleted-account toast.
         */
        private const val RESULT_DELETE_ACCOUNT = 1
    }
}
