/*
 * Shows a month-by-month balance summary for one account in a ViewPager2 whose page index follows
 * the view model's year and month, with a collapsing app bar header above it. onCreateView wires
 * data binding, view models and LiveData observers, then either applies a year and month passed in
 * navigation arguments or builds the pager directly. onResume and onViewCreated hook the fragment
 * into the shared ViewHandlerHolder for navigation, back press and the slide menu. A month can
 * change through a pager swipe, the month picker callback or the navigation arguments. When the
 * chosen month has no downloaded data, a confirm dialog either reverts the move or starts a
 * transaction download, and the flags selectedYearMonthPicker and fromPopUp, shared by these
 * paths, tell them apart.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.wang.avi.AVLoadingIndicatorView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.BalanceSummaryViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.AccountViewModel
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.custom.ItemPickerDialog
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.custom.MonthPickerDialog
import app.binding2.BalanceSummaryBinding
import app.binding2.BalanceSummaryFragmentBinding2
import app.home.callbacks.BalanceSummaryClickListener
import app.home.callbacks.BalanceSlideListener
import app.home.callbacks.AppBarScaleAlphaListener
import app.home.callbacks.BalanceSummaryObserver
import app.home.callbacks.BalanceSummaryPositionObserver
import app.home.callbacks.BalanceSummarySortObserver
import app.home.callbacks.BalanceSummaryCompleteHandler
import app.home.callbacks.BalanceSummaryFragmentArgs
import app.home.callbacks.BalanceSummarySearchFragment
import app.text.format.ApiEndpoint
import app.download.TabPagerAdapter
import app.download.ArrowDrawable
import app.download.TransactionDownloadProgressFragment
import app.ctr.setting.DeleteDialogFragment
import app.dialog2.BaseFragment2
import app.analytics.AnalyticsTracker
import app.viewmodel.factory2.MapViewModelFactory
import app.state2.SharedUiState
import coroutine.continuation.ViewModelFactory
import ui.UtilDialogFragment
import handler.BackPressCallback
import handler.ViewHandlerHolder
import handler.ViewHandler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref.FloatRef

/**
 * Implements CoroutineScope itself, so launch calls here and in the nested callbacks use the
 * coroutineContext declared below.
 */
class BalanceSummaryFragment : BaseFragment2(), CoroutineScope {
    /**
     * Cleared in onDestroyView, so every binding!! use is only valid between onCreateView and
     * onDestroyView and throws outside that window.
     */
    @JvmField var binding: BalanceSummaryFragmentBinding2? = null
    private lateinit var pagerAdapter: TabPagerAdapter

    lateinit var viewModel: BalanceSummaryViewModel
    lateinit var accountViewModel: AccountViewModel
    lateinit var viewPager: ViewPager2
    private lateinit var headerBinding: BalanceSummaryBinding
    lateinit var slideMenuButton: ArrowDrawable
    private lateinit var appBarLayout: AppBarLayout
    private var appBarOffset = 0f
    private var selectedYearMonthPicker = false
    private lateinit var fadeOutAnimation: Animation
    lateinit var waitAnimation: Animation
    private lateinit var fadeInAnimation: Animation
    lateinit var loadingDots: AVLoadingIndicatorView

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var fireBaseAnalyticsHelper: AnalyticsTracker
    val analyticsHelper: AnalyticsTracker get() = fireBaseAnalyticsHelper

    /**
     * Read by MonthPickerCallback as the month to measure the page shift from when a picked month
     * is applied at once.
     */
    var previousYear = 0
    var previousMonth = 0

    /**
     * Stored by MonthPickerCallback even when the picked month is not applied at once, so the
     * choice is still readable through selectedYear and selectedMonth after the download dialog.
     */
    private var yearSelected = 0
    private var monthSelected = 0
    private var fromPopUp = false

    lateinit var accountComponentViewModel: AccountComponentViewModel

    @Inject
    lateinit var componentViewModelFactory: ViewModelFactory

    private var isFirstTimeCreated = true

    // The names the summary's animation and download helpers use for the fields above.
    val fadeout: Animation get() = fadeOutAnimation
    val fadein: Animation get() = fadeInAnimation
    val listFragmentPagerAdapter: TabPagerAdapter get() = pagerAdapter
    var selectedYear: Int
        get() = yearSelected
        set(value) { yearSelected = value }
    var selectedMonth: Int
        get() = monthSelected
        set(value) { monthSelected = value }
    /** Set when a month chosen in the picker waits on the download dialog (fromPopUp). */
    var isYearMonthChanged: Boolean
        get() = fromPopUp
        set(value) { fromPopUp = value }
    /** Set while a month change of the pager is being applied (selectedYearMonthPicker). */
    var monthPickerActive: Boolean
        get() = selectedYearMonthPicker
        set(value) { selectedYearMonthPicker = value }
    /** False while the pager's page-change animation runs. */
    var initialState = true
    /**
     * Same as updatePageIndex, exposed for callers outside this class.
     */
    fun accumulateMonthDifference(fromYear: Int, fromMonth: Int) = updatePageIndex(fromYear, fromMonth)


    companion object {
        const val DEFAULT_PAGE_INDEX = 0
    }

    /**
     * Drag callback with a fixed answer: the app bar can be dragged exactly when the constructor
     * flag was true.
     */
    internal class AllowDragCallback(
        private val allow: Boolean
    ) : AppBarLayout.Behavior.DragCallback() {
        override fun canDrag(p: AppBarLayout): Boolean {
            return allow
        }
    }

    // Shifts the page index by the number of months between the given month and the selected one
    private fun updatePageIndex(fromYear: Int, fromMonth: Int) {
        val model = viewModel
        // The repository query receives both months as strings and returns the signed page shift;
        // the cast throws ClassCastException if the result is not an Int.
        val params = mapOf(
            "previousYear" to fromYear.toString(),
            "previousMonth" to fromMonth.toString(),
            "year" to model.year.value!!.toString(),
            "month" to model.month.value!!.toString()
        )
        val monthDifference = model.repository.query(ApiEndpoint.MONTH_DEFERENCE, params) as Int
        // Example: with balanceIndex 5 and a returned difference of -2 the index becomes 3, and
        // observers of balanceIndex are notified.
        model.balanceIndex.value = model.balanceIndex.value!! + monthDifference
    }

    /**
     * With Dispatchers.Main, launched blocks run on the main thread, where LiveData setValue is
     * allowed, and run after the current call returns rather than inline.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
    override fun onOffline() {
        // Shows a no-connection error dialog whose listener has empty handlers.
        UtilDialogFragment(
            getString(R.string.error_title),
            getString(R.string.error_no_internet),
            getString(R.string.ok),
            "",
            false,
            null,
            0,
            object : UtilDialogFragment.DialogListener {
                override fun onConfirm() {
                }

                override fun onCancel() {
                }
            }
        ).show(parentFragmentManager, UtilDialogFragment::class.java.simpleName)
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the injected factories and analytics helper are
        // set before onCreateView reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        fireBaseAnalyticsHelper.logEvent("BalanceSummaryFragment", "self_init")

        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_balance_summary, container, false)
        loadingDots = binding!!.root.findViewById<AVLoadingIndicatorView>(R.id.loading_dots)
        // These two view models are scoped to this fragment and built with the injected factories;
        // the account view model is scoped to the activity with the default factory, so other
        // fragments of the same activity share it.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(BalanceSummaryViewModel::class.java)
        accountViewModel = ViewModelProviders.of(activity!!, null)
            .get(AccountViewModel::class.java)
        accountComponentViewModel = ViewModelProviders.of(this, componentViewModelFactory)
            .get(AccountComponentViewModel::class.java)

        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.setBalanceSummaryViewModel(viewModel)
        binding!!.accountViewModel = accountViewModel
        binding!!.summaryFragment = this

        // The header has its own binding, so it needs its own lifecycle owner and variables to
        // display LiveData values.
        headerBinding = binding!!.detailHeader
        headerBinding.lifecycleOwner = viewLifecycleOwner
        headerBinding.setBalanceSummaryViewModel(viewModel)
        headerBinding.setBalanceSummaryFragment(this)


        viewPager = binding!!.root.findViewById(R.id.view_pager)

        val args: BalanceSummaryFragmentArgs by navArgs()

        // "0" in either year or month means no month was passed; any other value must be numeric,
        // or toInt throws NumberFormatException.
        if(args.year != "0" && args.month != "0"){
            val year = args.year.toInt()
            val month = args.month.toInt()
            // The old year and month are read before they are overwritten, so updatePageIndex can
            // measure the shift from them.
            val oldYear = viewModel.year.value!!
            val oldMonth = viewModel.month.value!!
            // The division filter index is taken from the sortType argument.
            val index = args.sortType.toInt()
            viewModel.year.value = year
            viewModel.month.value = month
            viewModel.divisionIndex.value = index
            // Launched instead of called directly, so the shift is computed after onCreateView has
            // registered the observers below.
            launch { updatePageIndex(oldYear, oldMonth) }
        }
        else{
            // Only this branch builds the pager inside onCreateView.
            setupViewPager()
        }

        viewModel.month.observe(viewLifecycleOwner, BalanceSummaryObserver(this, 0))
        viewModel.year.observe(viewLifecycleOwner, BalanceSummaryPositionObserver(this, 0))
        viewModel.sortType.observe(viewLifecycleOwner, BalanceSummarySortObserver(this, 0))
        viewModel.divisionIndex.observe(viewLifecycleOwner, BalanceSummaryObserver(this, 1))
        viewModel.balanceIndex.observe(viewLifecycleOwner, BalanceSummaryPositionObserver(this, 1))

        accountViewModel.accountNumber.observe(viewLifecycleOwner, BalanceSummarySortObserver(this, 1))
        viewModel.monthPickerActive.observe(viewLifecycleOwner, BalanceSummaryObserver(this, 2))


        appBarLayout = binding!!.root.findViewById(R.id.app_bar_layout)

        // These four holders start at 0f and are reachable only by the listener, which can keep
        // values in them between offset callbacks.
        val totalScrollRangePx = FloatRef()
        val valueForFullCollapse = FloatRef()
        val floatStepValueForCollapsedMonth = FloatRef()
        val floatStepValueForCollapsedYear = FloatRef()

        appBarLayout.addOnOffsetChangedListener(
            AppBarScaleAlphaListener(
                floatStepValueForCollapsedYear,
                floatStepValueForCollapsedMonth,
                totalScrollRangePx,
                valueForFullCollapse
            )
        )

        // context!! throws if the fragment is detached, which it is not during onCreateView.
        fadeOutAnimation = AnimationUtils.loadAnimation(context!!, R.anim.fade_out)
        waitAnimation = AnimationUtils.loadAnimation(context!!, R.anim.wait)
        fadeInAnimation = AnimationUtils.loadAnimation(context!!, R.anim.fade_in)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be collected while the fragment
        // instance itself survives, for example on the back stack.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        fireBaseAnalyticsHelper.logFragmentScreenView(activity!!, "BalanceSummaryFragment")

        // The shared view handler is reset unless a search fragment is open in the search_view
        // container, so an open search is not reset on resume.
        if (childFragmentManager.findFragmentById(R.id.search_view) !is BalanceSummarySearchFragment) {
            ViewHandlerHolder.viewHandler.reset()
        }

        // These holders are global, so each resume reinstalls this fragment's handlers in place of
        // whatever the previous screen set.
        ViewHandlerHolder.navigationHandler = BalanceSummaryClickListener(this, this)
        ViewHandlerHolder.viewHandler.show()

        // Handle back press
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                // An open search fragment takes the back press by closing itself; only without one
                // does the press go to the view handler, together with a callback that navigates
                // to the current balance screen.
                val childFragment =
                    childFragmentManager.fragments
                for (childFragmentInstance in childFragment) {
                    when (childFragmentInstance) {
                        is BalanceSummarySearchFragment -> {
                            childFragmentInstance.onCloseClick(binding!!.root)
                            return
                        }
                    }
                }
                ViewHandlerHolder.viewHandler.handleBackPress(NavigateToBalanceCallback(this@BalanceSummaryFragment))

            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The account button shows an arrow drawable tinted with the app background colour.
        slideMenuButton = ArrowDrawable(resources)

        val swipeArrowColor = ContextCompat.getColor(context!!, R.color.bg_app)

        slideMenuButton.strokePaint.color = swipeArrowColor
        slideMenuButton.invalidateSelf()

        binding!!.ivAccount.setImageDrawable(slideMenuButton)

        // When fromTwitter is set, the arrow starts mirrored and fully advanced;
        // NavigateToBalanceCallback clears the flag when leaving.
        if (ViewHandlerHolder.fromTwitter) {
            slideMenuButton.setMirrored(true)
            slideMenuButton.setProgress(1.0f)
        }

        ViewHandlerHolder.slideListener = BalanceSlideListener(this)

    }

    fun setupViewPager() {
        // The adapter receives pageCount once, so the number of pages stays fixed until
        // setupViewPager runs again.
        pagerAdapter =
            TabPagerAdapter(
                viewModel.pageCount,
                viewLifecycleOwner.lifecycle,
                childFragmentManager
            )
        viewPager.adapter = pagerAdapter
        // Jumps to balanceIndex without animation before the page-change callback is registered.
        viewPager.setCurrentItem(viewModel.balanceIndex.value!!, false)
        viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

                fireBaseAnalyticsHelper.logEvent(
                    "BalanceSummaryFragment",
                    "swipe_click"
                )

                // Skipped while a month chosen in the picker is being applied, so that path's
                // index changes are not turned into extra month steps.
                if (!selectedYearMonthPicker) {
                    // Example with old index 5: selecting page 4 calls moveToPreviousMonth and
                    // stores 4, while selecting 6 skips the first check and the second calls
                    // moveToNextMonth. Because the first branch stores position, the second check
                    // then fails, so one selection makes at most one month step, and reselecting
                    // the same index does nothing.
                    val oldIndex = viewModel.balanceIndex.value!!
                    val month = viewModel.month
                    val year = viewModel.year

                    // If the selected page is before the old index,
                    // move to the previous month
                    if (oldIndex > position) {
                        viewModel.moveToPreviousMonth(year.value!!, month.value!!)
                        viewModel.balanceIndex.value = position

                        // If the selected page is after the current index,
                        // move to the next month
                    }
                    // Reads balanceIndex again instead of oldIndex, because the branch above may
                    // have just set it to position.
                    if (viewModel.balanceIndex.value!! < position) {
                        viewModel.moveToNextMonth(year.value!!, month.value!!)
                        viewModel.balanceIndex.value = position
                    }
                }
            }
        })
    }

    fun setAppBarDraggable(isDraggable: Boolean) {

        // A new Behavior replaces the old one on every call, so any state the previous behaviour
        // held is dropped; setLayoutParams applies the change to the app bar.
        val params = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        params.behavior = AppBarLayout.Behavior()
        val behaviour: AppBarLayout.Behavior = params.behavior as AppBarLayout.Behavior
        behaviour.setDragCallback(
            AllowDragCallback(isDraggable)
        )
        params.behavior = behaviour
        appBarLayout.setLayoutParams(params)
    }

    class NavigateToBalanceCallback(private val fragment: BalanceSummaryFragment) :
        ViewHandler.ViewHandlerCallback {
        override fun onBack() {
            // Resets the shared step state, navigates to the current balance screen and clears
            // fromTwitter, which onViewCreated reads to mirror the arrow.
            SharedUiState.resetStepIndex()
            NavHostFragment.findNavController(fragment).navigate(R.id.currentBalanceFragment, null, null)
            ViewHandlerHolder.fromTwitter = false
        }
    }


    /** A month without downloaded transactions was chosen: the download is offered. */
    fun reloadData() = showTransactionDownloadConfirmDialog()

    fun showTransactionDownloadConfirmDialog() {

        // Records that the download confirmation dialog was displayed.
        Popinfo.trackEvent(
            context, "transactionDetailDownloadConfirmDialog.display", null
        )

        UtilDialogFragment(
            getString(R.string.dialog_title_transaction_download_confirm),
            getString(R.string.msg_grp_01_01_info_001),
            getString(R.string.button_text_yes),
            getString(R.string.button_text_no),
            false,
            null,
            0,
            object : UtilDialogFragment.DialogListener {
                override fun onConfirm() {

                    Popinfo.trackEvent(
                        context, "transactionDetailDownloadConfirmDialog.no.click", null
                    )

                    // After a swipe (fromPopUp false) the pager has already moved, so balanceIndex
                    // steps one page back against viewModel.isForward: index 7 becomes 6 when
                    // moving forward and 8 when moving backward. After a picker choice the pager
                    // never moved, so only the flag is cleared.
                    if (!fromPopUp) {
                        viewModel.balanceIndex.value =
                            if (viewModel.isForward) {
                                viewModel.balanceIndex.value!! - 1
                            } else {
                                viewModel.balanceIndex.value!! + 1
                            }
                    } else {
                        fromPopUp = false
                    }
                }

                override fun onCancel() {

                    Popinfo.trackEvent(
                        context, "transactionDetailDownloadConfirmDialog.yes.click", null
                    )
                    // The download uses the account number, which must be set, and the first four
                    // characters of targetDate, where substring throws if targetDate is shorter;
                    // completion is reported to BalanceSummaryCompleteHandler.
                    val ft = TransactionDownloadProgressFragment(
                        fireBaseAnalyticsHelper,
                        componentViewModelFactory,
                        accountViewModel.accountNumber.value!!,
                        viewModel.targetDate.substring(0, 4),
                        BalanceSummaryCompleteHandler(this@BalanceSummaryFragment)
                    )
                    // Shown on the parent fragment manager, tagged with DeleteDialogFragment's
                    // simple name.
                    ft.show(
                        parentFragmentManager,
                        DeleteDialogFragment::class.java.simpleName
                    )
                }
            }).run {
            // The show call is posted to the main dispatcher rather than made inline, so the
            // dialog appears after the current call returns, for example after MonthPickerCallback
            // has finished.
            CoroutineScope(Dispatchers.Main).launch {
                show(this@BalanceSummaryFragment.parentFragmentManager, UtilDialogFragment::class.java.simpleName)
            }
        }

    }

    /**
     * Receives the division filter picker's result and keeps a direct reference to the fragment.
     */
    class DivisionFilterCallback(private val fragment: BalanceSummaryFragment) :
        ItemPickerDialog.Callback, Parcelable {
        override fun onDismissed() {
            fragment.fireBaseAnalyticsHelper.logEvent("BalanceSummaryFragment", "ItemPickerDialog_onDialogCancelled")
            ViewHandlerHolder.viewHandler.onDialogClosed()
        }

        override fun onPositionSelected(index: Int) {
            fragment.fireBaseAnalyticsHelper.logEvent("BalanceSummaryFragment", "ItemPickerDialog_onDialogResult_$index")
            // Writes only a changed index, so reselecting the current filter notifies no
            // observers; the write is launched on the main dispatcher, and both outcomes report
            // the dialog as closed.
            if (index != fragment.viewModel.divisionIndex.value) {
                fragment.launch { fragment.viewModel.divisionIndex.value = index }
            }
            ViewHandlerHolder.viewHandler.onDialogClosed()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
        }
    }

    class MonthPickerCallback(private val fragment: BalanceSummaryFragment) :
        MonthPickerDialog.Callback, Parcelable {
        override fun onMonthPicked(year: Int, month: Int) {
            fragment.fireBaseAnalyticsHelper.logEvent("BalanceSummaryFragment", "MonthPicker_ok_btn_${year}_$month")
            // Raised so the pager's page-change callback ignores page changes while this month is
            // applied, and lowered again before returning.
            fragment.selectedYearMonthPicker = true
            // Picking the month already shown changes nothing besides the logging and the flag.
            if (fragment.viewModel.year.value != year || fragment.viewModel.month.value != month) {
                val fromYear = fragment.previousYear
                val fromMonth = fragment.previousMonth
                fragment.yearSelected = year
                fragment.monthSelected = month
                // Download status "1" applies the month at once and shifts the page index from
                // previousYear and previousMonth; any other status sets fromPopUp and asks whether
                // to download, leaving year and month unchanged.
                if (fragment.viewModel.getDownloadStatus(year, month) == "1") {
                    fragment.viewModel.year.value = year
                    fragment.viewModel.month.value = month
                    fragment.launch { fragment.updatePageIndex(fromYear, fromMonth) }
                } else {
                    fragment.fromPopUp = true
                    fragment.showTransactionDownloadConfirmDialog()
                }
            }
            fragment.selectedYearMonthPicker = false
            ViewHandlerHolder.viewHandler.onDialogClosed()
        }

        override fun onDialogClosed() {
            fragment.fireBaseAnalyticsHelper.logEvent("BalanceSummaryFragment", "MonthPicker_cancel_btn")
            ViewHandlerHolder.viewHandler.onDialogClosed()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
        }
    }

    /**
     * Same flow as DivisionFilterCallback, applied to sortType instead of divisionIndex.
     */
    class DateSortCallback(private val fragment: BalanceSummaryFragment) :
        ItemPickerDialog.Callback, Parcelable {
        override fun onDismissed() {
            fragment.fireBaseAnalyticsHelper.logEvent("BalanceSummaryFragment", "ItemPickerDialog_onDialogCancelled")
            ViewHandlerHolder.viewHandler.onDialogClosed()
        }

        override fun onPositionSelected(index: Int) {
            fragment.fireBaseAnalyticsHelper.logEvent("BalanceSummaryFragment", "ItemPickerDialog_onDialogResult_$index")
            // Only a changed sort type is written, so reselecting the current order notifies no
            // observers.
            if (index != fragment.viewModel.sortType.value) {
                fragment.launch { fragment.viewModel.sortType.value = index }
            }
            ViewHandlerHolder.viewHandler.onDialogClosed()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
        }
    }

}
