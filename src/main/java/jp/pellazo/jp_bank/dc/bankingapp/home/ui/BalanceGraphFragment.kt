/*
 * Runs a balance graph screen: it inflates a data-bound layout, wires three view models into it
 * and swaps one child graph fragment at a time into R.id.viewGraph. State is shared through global
 * holders. GraphHolder.graphScreenHandler is set when the view is created, and the navigation,
 * back-press and slide listeners in ViewHandlerHolder are set on resume and view creation. Month
 * and year picks are checked against the view model's start bounds and then passed to
 * GraphHolder.graphViewHandler. A year that still needs loading goes through a confirm dialog and
 * then a download progress fragment. The view model must exist before any graph is created,
 * because createGraphFragment writes to it.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import app.analytics.AnalyticsTracker
import app.dialog2.BaseFragment2
import app.binding2.BalanceGraphFragmentBinding
import chart.ChartType
import dagger.android.support.AndroidSupportInjection
import ui.UtilDialogFragment
import app.banking.main.FragmentObserver
import app.viewmodel.factory2.MapViewModelFactory
import app.home.callbacks.BalanceGraphCompletionListener
import app.home.callbacks.BalanceGraphNavigationListener
import app.home.callbacks.BalanceGraphSlideListener
import app.home.callbacks.BaseGraphFragment
import app.home.callbacks.ExpenseFragment
import app.home.callbacks.GraphCallbacks
import app.home.callbacks.IncomeFragment
import app.home.callbacks.IncomeFragment2
import handler.BackPressCallback
import handler.ViewHandler
import handler.ViewHandlerHolder
import debounce.GraphHolder
import coroutine.continuation.ViewModelFactory
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.custom.YearPickerDialog
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.BalanceGraphViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.AccountViewModel
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dispatch3.LiveDataObserver
import app.ctr.setting.DeleteDialogFragment
import navigation.NavigationState
import app.download.ArrowDrawable
import app.download.TransactionDownloadProgressFragment

/**
 * Each graph switch clears the view model's selected months, so a selection never carries over
 * from one graph to another.
 */
class BalanceGraphFragment : BaseFragment2() {

    lateinit var componentViewModel: AccountComponentViewModel
    lateinit var viewModel: BalanceGraphViewModel
    lateinit var accountViewModel: AccountViewModel
    /**
     * Assigned in onViewCreated, which runs after onCreateView, so it is unset while onCreateView
     * runs.
     */
    lateinit var slideMenuButton: ArrowDrawable

    override val timeout: Long = 10L

    @Inject
    lateinit var fireBaseAnalyticsHelper: AnalyticsTracker
    /**
     * Reads the injected field on every access, so it throws if used before onAttach has run
     * injection.
     */
    val analyticsHelper: AnalyticsTracker get() = fireBaseAnalyticsHelper

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var mComponentViewModelFactory: ViewModelFactory

    /**
     * Nullable because it is cleared in onDestroyView; the binding!! uses below throw after that
     * point.
     */
    var binding: BalanceGraphFragmentBinding? = null

    var scrollOffset: Float = 0f

    /**
     * Written only by YearPickerCallback and kept until the next pick.
     */
    var selectedYear: Int = 0
    var hasPendingUpdate: Boolean = false
    /**
     * Set true when a picked year needs loading and the confirm dialog opens, and set back to
     * false by the dialog's onConfirm.
     */
    var isDownloadPending: Boolean = false

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the @Inject fields are filled before any later
        // lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fireBaseAnalyticsHelper.logItemSelection("BalanceGraphFragment","self_init")

        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_balance_graph, container, false)

        // Initialize ViewModel
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(BalanceGraphViewModel::class.java)

        // Scoped to the activity rather than the fragment, so this account model is shared with
        // the activity's other fragments; activity!! throws if the fragment is detached.
        accountViewModel = ViewModelProviders.of(activity!!)
            .get(AccountViewModel::class.java)

        // Fragment-scoped. The same factory is later handed to
        // TransactionDownloadProgressFragment.
        componentViewModel = ViewModelProviders.of(
            this,
            mComponentViewModelFactory
        ).get(AccountComponentViewModel::class.java)

        // A lifecycle owner lets the layout's LiveData bindings refresh themselves and stop when
        // the view is destroyed.
        binding!!.setLifecycleOwner(viewLifecycleOwner)
        binding!!.setBalanceGraphViewModel(viewModel)
        binding!!.setAccountViewModel(accountViewModel)
        binding!!.setBalanceGraphFragment(this)

        // ViewModel Observe ---------------------------------------------------------------------
        viewModel.year.observe(viewLifecycleOwner, LiveDataObserver(this, 6))

        accountViewModel.accountNumber.observe(viewLifecycleOwner, FragmentObserver(this, 8))

        // Registered again on each view creation; changeYear reaches the screen only through this
        // holder.
        GraphHolder.graphScreenHandler = GraphCallbacks(this)

        when {
            // currentGraphFragment is an instance field set by createGraphFragment, so the default
            // income graph and its detail text are applied only on the first view of this
            // instance.
            currentGraphFragment == null -> {
                // Show the default page
                showGraph(ChartType.INCOME)
                viewModel.detailText.value = getString(R.string.goToDetail_income)
            }
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()

        fireBaseAnalyticsHelper.logFragmentScreenView(activity!!, "BalanceGraphFragment")

        // Listeners are set again on every resume, so the global holder points at this fragment
        // whenever it returns to the front.
        ViewHandlerHolder.navigationHandler = BalanceGraphNavigationListener(this, this)

        // Clears any transition and view-model state left by another screen before this screen's
        // back handler is installed.
        ViewHandlerHolder.viewHandler.clearTransition()
        ViewHandlerHolder.viewHandler.clearViewModel()

        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                // Pressing back dismisses through the shared view handler. Its onBack then closes
                // the slide menu and goes to the current balance screen.
                ViewHandlerHolder.viewHandler.dismiss(ReturnToBalanceCallback(this@BalanceGraphFragment))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize the button from resources
        slideMenuButton = ArrowDrawable(resources).apply {
            strokePaint.color = ContextCompat.getColor(context!!, R.color.bg_app)
            // Redraws the arrow so the new stroke colour shows at once.
            invalidateSelf()
        }

        binding!!.slideMenuButton.setImageDrawable(slideMenuButton)

        // If the slide menu is already open, the arrow is drawn mirrored at full progress to match
        // that open state.
        if (ViewHandlerHolder.SlideMenuVis) {
            slideMenuButton.setMirrored(true)
            slideMenuButton.setProgress(1.0f)
        }

        ViewHandlerHolder.slideListener = BalanceGraphSlideListener(this)
    }

    fun switchGraph(type: ChartType, isRightSwipe: Boolean) {
        childFragmentManager.beginTransaction().apply {
            // A right swipe slides the new graph in from the right and the old one out to the
            // left. Pop animations are 0, so none run when the back stack is popped.
            if (isRightSwipe) {
                this.setCustomAnimations(
                    R.anim.slide_in_right, R.anim.slide_out_left,
                    0, 0
                )
            } else {
                this.setCustomAnimations(
                    R.anim.slide_in_left, R.anim.slide_out_right,
                    0, 0
                )
            }
            // createGraphFragment also records the chart type in the view model and tracks the new
            // fragment as current.
            this.replace(R.id.viewGraph, createGraphFragment(type))
            this.commit()
        }
        viewModel.clearSelectedMonths()
    }

    /** The graph tabs' name for [showGraph]. */
    fun selectGraphType(type: ChartType) = showGraph(type)

    /** Which way [changeYear] goes: true for the next year (the month after December). */
    @JvmField var yearChangeForward: Boolean = false

    /** The month buttons' step past December or January: the year changes as the graph's own year
     *  change does (GraphCallbacks), with its download check. */
    fun changeYear() {
        // The !! throws if year has no value yet. For example, with year 2023 the forward step
        // calls onProgressChanged(2024) and the backward step calls onColorChanged(2022).
        val year = viewModel.year.value!!
        if (yearChangeForward) GraphHolder.graphScreenHandler.onProgressChanged(year + 1)
        else GraphHolder.graphScreenHandler.onColorChanged(year - 1)
    }

    /**
     * Works like switchGraph but sets no custom animations; used for tab selection and for the
     * default page.
     */
    fun showGraph(type: ChartType) {
        childFragmentManager.beginTransaction().apply {
            this.replace(R.id.viewGraph, createGraphFragment(type))
            this.commit()
        }
        viewModel.clearSelectedMonths()
    }

    private var currentGraphFragment: BaseGraphFragment? = null

    fun createGraphFragment(type: ChartType): BaseGraphFragment {
        // Chooses by ordinal, so reordering ChartType's constants changes which graph each type
        // opens; an ordinal above 2 throws.
        val fragment: BaseGraphFragment = when (type.ordinal) {
            0 -> IncomeFragment2()
            1 -> ExpenseFragment()
            2 -> IncomeFragment()
            else -> throw NoWhenBranchMatchedException()
        }

        viewModel.accountType = type
        currentGraphFragment = fragment
        return fragment
    }

    /**
     * month is a zero-based index. With startMonth 6, in startYear, month 6 is ignored and month 5
     * passes. With startYearMonth "201904", in 2019, months 0 to 2 are ignored.
     */
    fun selectMonth(month: Int) {
        // Ignore months after the last available month of the latest year
        if (viewModel.year.value!! == viewModel.startYear && month > viewModel.startMonth - 1) {
            return
        }
        // Ignore months before the first available month (yyyyMM) of the oldest year
        if (viewModel.year.value!! == viewModel.startYearMonth.substring(0, 4).toInt()) {
            if (month < viewModel.startYearMonth.substring(4, 6).toInt() - 1) {
                return
            }
        }
        // Only a month inside both bounds reaches the graph view handler.
        GraphHolder.graphViewHandler.onStart(month)
    }

    fun showDownloadConfirmDialog() {
        // The display event is tracked before the dialog is built, so it counts even if the dialog
        // is never shown.
        Popinfo.trackEvent(context, "transactionDetailDownloadConfirmDialog.display", null)
        val title = getString(R.string.dialog_title_transaction_download_confirm)

        val messageLabel = getString(R.string.msg_grp_01_01_info_001)
        val okLabel = getString(R.string.button_text_yes)
        val cancelLabel = getString(R.string.button_text_no)

        val dialog = UtilDialogFragment(
            title,
            messageLabel,
            okLabel,
            cancelLabel,
            listener = object : UtilDialogFragment.DialogListener {
                override fun onConfirm() {
                    Popinfo.trackEvent(context, "transactionDetailDownloadConfirmDialog.no.click", null)
                    // Choosing this button ends the pending state without downloading.
                    isDownloadPending = false
                }

                override fun onCancel() {
                    Popinfo.trackEvent(context, "transactionDetailDownloadConfirmDialog.yes.click", null)
                    // Starts the download for the shared account number and the view model's
                    // loadingYear. BalanceGraphCompletionListener is handed this fragment to act
                    // when the download is done.
                    val updateTab = TransactionDownloadProgressFragment(
                        fireBaseAnalyticsHelper,
                        mComponentViewModelFactory,
                        accountViewModel.accountNumber.value!!,
                        viewModel.loadingYear.toString(),
                        BalanceGraphCompletionListener(this@BalanceGraphFragment)
                    )
                    updateTab.show(
                        parentFragmentManager,
                        DeleteDialogFragment::class.java.simpleName
                    )
                }
            })
        // Launched on the main dispatcher, so show() runs on the main thread after the current
        // call has returned.
        CoroutineScope(Dispatchers.Main).launch {
            dialog.show(
                parentFragmentManager,
                UtilDialogFragment::class.java.simpleName
            )
        }
    }

    /**
     * Holds the fragment only to find its NavController when back is confirmed.
     */
    private class ReturnToBalanceCallback(private val fragment: BalanceGraphFragment) : ViewHandler.ViewHandlerCallback {
        override fun onBack() {
            ViewHandlerHolder.SlideMenuVis = false
            // Navigation state and the slide-menu flag are reset before navigating, so the balance
            // screen starts with the menu closed.
            NavigationState.reset()
            NavHostFragment.findNavController(fragment)
                .navigate(R.id.currentBalanceFragment, null, null)
        }
    }

    /**
     * Connects YearPickerDialog to this fragment: a picked year either starts the download check
     * or moves the graph.
     */
    internal class YearPickerCallback(private val fragment: BalanceGraphFragment, private val view: View) : YearPickerDialog.Callback, Parcelable {
        override fun onYearSelected(year: Int) {
            fragment.selectedYear = year

            // When the year needs loading, the year LiveData is left unchanged; only the download
            // confirm path runs.
            if (fragment.viewModel.needsYearLoad(fragment.selectedYear)) {
                fragment.isDownloadPending = true
                fragment.showDownloadConfirmDialog()
            } else {
                // For example, from 2023, picking 2021 calls onUpdate(2021) and picking 2024 calls
                // onError(2024). Picking 2023 again calls neither but still sets the year and
                // closes the dialog.
                if (fragment.selectedYear < fragment.viewModel.year.value!!) {
                    GraphHolder.graphViewHandler.onUpdate(fragment.selectedYear)
                } else if (fragment.selectedYear > fragment.viewModel.year.value!!) {
                    GraphHolder.graphViewHandler.onError(fragment.selectedYear)
                }

                // Setting the LiveData notifies the year observer registered in onCreateView.
                fragment.viewModel.year.value = fragment.selectedYear
                ViewHandlerHolder.viewHandler.dismissDialog()
                view.toString()
                "Year: ${fragment.selectedYear}"
            }
        }

        override fun onDialogClosed() {
            // Closing the dialog without a pick only dismisses it; the year stays as it was.
            ViewHandlerHolder.viewHandler.dismissDialog()
        }

        override fun describeContents(): Int {
            // 0 means the parcel contents hold no file descriptors.
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
        }
    }
}
