/*
 * Shows a terms page whose HTML comes from the CMS component view model, then either opens a
 * confirmation dialog or navigates to the flow screen. The base class calls the setup hooks.
 * setupWebView obtains both view models, and setupScrollListener reads the navigation arguments
 * and starts the first load, so loadWebView depends on both having run. selectAccountParameter and
 * confirmParameter are the state shared by the handlers, and they travel on in a Bundle under
 * "NaviParameter". The refresh, agree and close handlers share a single debounce timestamp in
 * ClickDebouncer.
 */
package jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui

import android.content.Context
import android.os.Bundle
import androidx.activity.b_2
import dagger.android.support.AndroidSupportInjection
import androidx.lifecycle.ViewModelProviders
import app.dialog2.BaseWebViewFragment
import app.dialog2.NavigationHelper
import bundle.BundleArgs
import coroutine.continuation.ViewModelFactory
import debounce.ClickDebouncer
import app.viewmodel.factory.MapViewModelFactory
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.data.DortaRiaConfirmParameter
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.data.DortaRiaSelectAccountParameter
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.viewmodel.DortaRiaTermsViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.dortaria.touch.TermsFragmentListener
import app.banking.main.ScreenObserver
import screen.ScreenId
import ui.UtilDialogFragment
import handler.BackPressCallback
import handler.ViewHandlerHolder

class DortaRiaTermsFragment : BaseWebViewFragment() {

    /**
     * Holds the content fetch that is still running. loadWebView cancels the previous job, so only
     * the latest fetch writes HTML, and onDestroyView cancels it so nothing is written after the
     * view is gone.
     */
    private var contentJob: Job? = null

    override fun reloadPage() {
        // 500ms以内の連続タップを無視
        val isDuplicateClick = if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            false
        } else {
            true
        }
        if (isDuplicateClick) return

        analyticsHelper.logItemSelection(
            "DortaRiaTermsFragment",
            "btn_refresh_click"
        )
        //コンテンツロード更新
        loadWebView()
    }

    override fun onPreload() {
        // 500ms以内の連続タップを無視
        val isDuplicateClick = if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            false
        } else {
            true
        }
        if (isDuplicateClick) return

        analyticsHelper.logItemSelection(
            "DortaRiaTermsFragment",
            "btn_agree_click"
        )

        // When the selected accountNumber equals "1", a confirmation dialog is shown and its
        // listener receives this fragment. Any other value skips the dialog and navigates straight
        // away.
        if (selectAccountParameter.accountNumber == "1") {
            val title = getString(R.string.confirm_dialog_title)
            val message = getString(R.string.confirm_dialog_message)
            val agreeText = getString(R.string.confirm_dialog_agree_btn)
            val cancelText = getString(R.string.confirm_dialog_cancel_btn)
            val dialog = UtilDialogFragment(
                title = title,
                message = message,
                positiveButtonText = agreeText,
                negativeButtonText = cancelText,
                listener = TermsFragmentListener(this)
            )
            // 確認ダイアログを表示
            val fragmentManager = parentFragmentManager
            b_2.e(
                fragmentManager,
                "getParentFragmentManager(...)",
                UtilDialogFragment::class.java,
                dialog,
                fragmentManager
            )
        } else {
            // Only the account type, number and branch are copied here. The bank processing fields
            // are filled only in delayedNavigation.
            val bundle = Bundle()
            confirmParameter.apply {
                accountType = selectAccountParameter.accountType
                accountNumber = selectAccountParameter.accountNumber
                branchCode = selectAccountParameter.branchCode
            }

            bundle.putParcelable("NaviParameter", confirmParameter)
            NavigationHelper.forFragment(this)
                .navigateWithArgs(R.id.action_dortaRiaTermsFragment_to_dortaRiaFlowFragment, bundle)
        }
    }

    override fun onPostLoad() {
        // 500ms以内の連続タップを無視
        val isDuplicateClick = if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            false
        } else {
            true
        }
        if (isDuplicateClick) return

        analyticsHelper.logItemSelection(
            "DortaRiaTermsFragment",
            "btn_cmn_navi_close_click"
        )

        // The close button clears the whole back stack rather than going back a single step.
        NavigationHelper.forFragment(this).popBackStackAll()
    }

    lateinit var selectAccountParameter: DortaRiaSelectAccountParameter
    lateinit var confirmParameter: DortaRiaConfirmParameter
    /**
     * These lateinit fields throw if they are read before setupWebView or setupScrollListener
     * assigns them.
     */
    lateinit var viewModel3: DortaRiaTermsViewModel

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory
    lateinit var cmsComponent: CMSContextComponentViewModel
    val analyticsHelper: app.analytics.AnalyticsTracker get() = firebaseAnalyticsHelper

    override fun createViewModel(): BaseViewModel = viewModel3
    override fun createViewModels(): List<BaseViewModel> = listOf(cmsComponent)

    @Inject
    lateinit var componentViewModelFactory: ViewModelFactory
    override fun getDelayMillis(): Long =
        10

    override fun onAttach(context: Context) {
        // Injection runs first so viewModelFactory and componentViewModelFactory are set before
        // setupWebView uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun setupWebView() {
        // This view model is scoped to the activity, so other fragments of that activity share it.
        // cmsComponent is scoped to this fragment. activity!! throws if the fragment is detached.
        viewModel3 = ViewModelProviders.of(activity!!, viewModelFactory)
            .get(DortaRiaTermsViewModel::class.java)
        cmsComponent = ViewModelProviders.of(this, componentViewModelFactory).get(CMSContextComponentViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()

        analyticsHelper.logFragmentScreenView(activity!!, "DortaRiaTermsFragment")

        // Replaces whatever callback ViewHandlerHolder held with one whose onBackPressed does
        // nothing. This is reinstalled on every resume.
        ViewHandlerHolder.backPressCallback =
            object : BackPressCallback {
                override fun onBackPressed() {
                }
            }
    }


    override fun setupBinding() {
        //統合分析(Popinfo)
        Popinfo.trackEvent(context, "passbooklessTerms.display", null)

        analyticsHelper.logItemSelection(
            "DortaRiaTermsFragment",
            "self_init"
        )
    }

    override fun setupScrollListener() {
        // The !! throws if the arguments lack a "NaviParameter" parcelable.
        selectAccountParameter = BundleArgs.getParcelable(
            requireArguments(),
            "NaviParameter",
            DortaRiaSelectAccountParameter::class.java
        )!!
        // A fresh confirmParameter is created each time setup runs, so no values from an earlier
        // visit carry over.
        confirmParameter = DortaRiaConfirmParameter()
        loadWebView()
        // Resets the shared flag so the observer registered in setupObservers starts from false.
        viewModel3.isResultVisible.value = false
    }

    override fun setupObservers() {
        viewModel3.isResultVisible.observe(
            viewLifecycleOwner,
            ScreenObserver(this, 15)
        )
    }

    override fun setupListeners() {
        val bodyTitle = getString(R.string.header_title_no_passbook_terms)
        setPageTitle(bodyTitle)
        mViewModel.showError.set(true)
    }

    /**
     * Chooses the IB or NONE_IB screen id with the same "1" test used by onPreload, so the terms
     * shown match the path the agree button takes.
     */
    fun loadWebView() {
        contentJob?.cancel()
        if (selectAccountParameter.accountNumber == "1") {
            contentJob = CoroutineScope(Dispatchers.Main).launch {
                val html = cmsComponent.fetchContent(ScreenId.NO_PASSBOOK_TERM_IB, false, this@DortaRiaTermsFragment)
                // An empty result leaves scrolledToBottom false, while any non-empty HTML sets it
                // true.
                scrolledToBottom = html.isNotEmpty()
                setHtmlContent(html)
            }
        } else {
            contentJob = CoroutineScope(Dispatchers.Main).launch {
                val html = cmsComponent.fetchContent(ScreenId.NO_PASSBOOK_TERM_NONE_IB, false, this@DortaRiaTermsFragment)
                scrolledToBottom = html.isNotEmpty()
                setHtmlContent(html)
            }
        }
    }

    override fun onDestroyView() {
        // Cancelling before super.onDestroyView stops a pending fetch from calling setHtmlContent
        // on a destroyed view.
        contentJob?.cancel()
        contentJob = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Waits 300 ms, then fills every confirm field and navigates to the flow screen. The bank
     * processing number, date-time and direct number are taken from view model LiveData values,
     * and each !! throws if that value is still null.
     */
    suspend fun delayedNavigation() {
        delay(300)
        val confirmParam = confirmParameter.apply {
            accountNumber = selectAccountParameter.accountNumber
            bankProcessingNumber = viewModel3.accountNumber.value!!
            bankProcessingDateTime = viewModel3.issueDate.value!!
            jpbankDirectNumber = viewModel3.termsText.value!!
            accountType = selectAccountParameter.accountType
            branchCode = selectAccountParameter.branchCode
        }
        val bundle = Bundle()
        bundle.putParcelable("NaviParameter", confirmParam)
        NavigationHelper.forFragment(this)
            .navigateWithArgs(R.id.action_dortaRiaTermsFragment_to_dortaRiaFlowFragment, bundle)
    }
}
