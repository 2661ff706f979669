/*
 * Search screen nested in BalanceSummaryFragment that opens with a circular reveal and closes with
 * the reverse shrink. onAttach injects dependencies. onCreateView then looks up the search views
 * and obtains this fragment's view model and the parent's, and onViewCreated starts the reveal.
 * Launched blocks run on the main thread and suspend on each animation through awaitAnimationEnd.
 * The parent's isReady flag is set false once an opened search has revealed and true on close, and
 * resetSearchState pops the parent's child back stack.
 */
package app.home.callbacks

import dagger.android.support.AndroidSupportInjection

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.binding2.BalanceSummarySearchBinding
import app.dialog2.BaseFragment2
import app.download.SearchListAdapter
import handler.ViewHandlerHolder
import app.transaction.TransactionItemViewModel
import app.viewmodel.factory2.MapViewModelFactory
import com.wang.avi.AVLoadingIndicatorView
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.BalanceSummaryFragment
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.BalanceSummarySearchViewModel
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.BalanceSummaryViewModel
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BalanceSummarySearchFragment : BaseFragment2(), CoroutineScope {

    /**
     * Used in onCreateView for both view models, so it must be set before the view is created.
     */
    lateinit var viewModelFactory: MapViewModelFactory
    lateinit var viewModel: BalanceSummarySearchViewModel
    /**
     * Same instance as viewModel; reading it before onCreateView throws, as the lateinit field is
     * still unset.
     */
    val searchViewModel: BalanceSummarySearchViewModel get() = viewModel
    /**
     * Scoped to the parent fragment, so isReady is the same LiveData that BalanceSummaryFragment
     * sees.
     */
    private lateinit var parentViewModel: BalanceSummaryViewModel

    lateinit var firebaseAnalyticsHelper: AnalyticsTracker
    lateinit var balanceSummaryFragment: BalanceSummaryFragment
    lateinit var mRecyclerView: RecyclerView
    lateinit var progressDots: AVLoadingIndicatorView
    lateinit var emptyProgressDots: AVLoadingIndicatorView
    private lateinit var searchResultText: TextView
    private lateinit var searchView: SearchView
    private lateinit var searchSrcText: EditText
    private lateinit var searchIcon: ImageView
    private lateinit var searchPlate: View
    lateinit var myDataSet: List<TransactionItemViewModel>
    /**
     * Null after onDestroyView, so the !! uses in onCloseClick require a live view.
     */
    private var binding: BalanceSummarySearchBinding? = null
    private lateinit var detailView: View
    private lateinit var inputMethodManager: InputMethodManager
    /**
     * Null only when the fragment has no arguments; the check in onViewCreated treats null like
     * false.
     */
    private var isSearchClicked: Boolean? = null

    companion object {
        const val INITIAL_STATE = 0
    }


    override val timeout: Long get() {
        return 10L
    }

    /**
     * Needs an attached activity: with none, the safe call yields null and the cast to
     * InputMethodManager throws.
     */
    fun hideKeyboard() {
        val manager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        manager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    fun onCloseClick(view: View) {
        firebaseAnalyticsHelper.logItemSelection(
            "z0", "button_close"
        )
        // Worked example: root width 1080 and clear-button height 100 give a radius of about
        // 1084.6 and a centre at (972, 5).
        val x = binding!!.ivClear.rootView.width.toDouble()
        val y = binding!!.ivClear.height.toDouble()
        val finalRadius = sqrt(x * x + y * y).toFloat()
        // Radius runs from finalRadius down to 0, so the view shrinks into a point near its
        // top-right corner over 500 ms.
        val anim = ViewAnimationUtils.createCircularReveal(
            this.view,
            (x * 0.9).toInt(),
            (y * 0.05).toInt(), finalRadius, 0f
        )
        anim.duration = 500

        ViewHandlerHolder.viewHandler.startCloseAnimation()
        // Everything after delay(1) runs in a later main-thread pass, after onCloseClick has
        // returned.
        launch {
            delay(1)
            parentViewModel.isReady.value = true
            hideKeyboard()
            // Suspends until the shrink ends, so the back stack is popped only once the view is
            // fully hidden.
            awaitAnimationEnd(anim)
            resetSearchState()
            (parentFragment as BalanceSummaryFragment).setAppBarDraggable(true)
            // Re-asserts true in case isReady was set false while the animation ran.
            if (parentViewModel.isReady.value == false)
                parentViewModel.isReady.value = true
        }
    }

    /**
     * dagger-android expects inject before super.onAttach, so the lateinit dependencies are set
     * before any lifecycle code uses them.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * The listener is added before start, so no end callback can fire unobserved; the coroutine
     * stays suspended until that listener resumes cont.
     */
    suspend fun awaitAnimationEnd(animation: Animator): Unit = suspendCoroutine { cont ->
        animation.addListener(ContinuationAnimatorListener( cont))
        animation.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws ClassCastException unless the parent is a BalanceSummaryFragment.
        balanceSummaryFragment = parentFragment as BalanceSummaryFragment
        binding =
            BalanceSummarySearchBinding.inflate(inflater, container, false)
        val root = binding!!.root
        ViewHandlerHolder.viewHandler.bindViews()
        searchView = root.findViewById(R.id.text_search)
        // Internal child views of the SearchView, found by the Material ids; the plate gets a
        // transparent background and the text field a hint colour.
        searchPlate = searchView.findViewById(com.google.android.material.R.id.search_plate)
        searchSrcText = searchView.findViewById(com.google.android.material.R.id.search_src_text)
        searchIcon = searchView.findViewById(com.google.android.material.R.id.search_mag_icon)
        searchPlate.setBackgroundColor(ContextCompat.getColor(context!!, android.R.color.transparent))
        searchSrcText.setHintTextColor(ContextCompat.getColor(context!!, R.color.hint_color))
        searchResultText = root.findViewById<TextView>(R.id.search_result_text)
        detailView = binding!!.root.findViewById<View>(R.id.search_recycler_view)
        progressDots = root.findViewById(R.id.loading_dots)
        emptyProgressDots=root.findViewById(R.id.empty_loading_dots)
        // Both loading indicators start hidden.
        progressDots.hide()
        emptyProgressDots.hide()
        inputMethodManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(
            BalanceSummarySearchViewModel::class.java
        )

        // Keyed to parentFragment, so it returns the parent's existing BalanceSummaryViewModel.
        parentViewModel = ViewModelProviders.of(parentFragment!!, viewModelFactory).get(
            BalanceSummaryViewModel::class.java
        )
        // With this lifecycle owner, LiveData used in the layout's binding expressions refreshes
        // the views.
        binding!!.lifecycleOwner = this
        binding!!.searchViewModel = viewModel
        binding!!.setSearchFragment(this)
        mRecyclerView = detailView.findViewById<RecyclerView>(R.id.recycler_view)
        mRecyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        // The adapter starts on an empty list.
        myDataSet = emptyList()
        val adapter = SearchListAdapter(myDataSet)
        mRecyclerView.adapter = adapter
        return root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.logFragmentScreenView(
            activity!!,
            "z0"
        )
    }

    /**
     * Main dispatcher, because launched blocks touch views and set LiveData.value, which must
     * happen on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (parentFragment as BalanceSummaryFragment).setAppBarDraggable(false)
        ViewHandlerHolder.viewHandler.showSearchResult()
        // Result line starts out formatted with an empty string and a count of 0.
        searchResultText.text = this.getString(R.string.balanceSearchResult, "", 0)
        /**
         * The final radius of the circular reveal is set to the view's diagonal.
         */
        val x = view.rootView.width.toDouble()
        val y = view.rootView.height.toDouble()
        val finalRadius = sqrt(x * x + y * y).toFloat()
        // Worked example: a 1080 by 1920 root gives a centre at (972, 96) and a radius of about
        // 2202.9, so the circle reaches every corner. The animation is started only in the clicked
        // branch.
        val anim = ViewAnimationUtils.createCircularReveal(
            view,
            (x * 0.9).toInt(),
            (y * 0.05).toInt(), 0f, finalRadius
        )
        /**
         * Resets the search icon's horizontal margins.
         */
        val lp = (searchIcon.layoutParams as LinearLayout.LayoutParams).apply {
            leftMargin = 0
            rightMargin = 0
        }
        // Assigning the params again makes the icon re-lay out with the zeroed margins.
        searchIcon.layoutParams = lp
        // The result area (its list) shows while the search is open; resetSearchState hides it.
        viewModel.isEnabled.value = true
        anim.duration = 500
        // getBoolean gives false when the key is missing; the result is null only when arguments
        // are absent.
        isSearchClicked = arguments?.getBoolean("isSearchClicked")
        // Any value but true closes the screen at once through resetSearchState.
        if (isSearchClicked != true) {
            resetSearchState()
        } else {
            launch {
                awaitAnimationEnd(anim)
                // Resumed immediately, so this amounts to setting isReady false on the main thread
                // right after the reveal.
                suspendCoroutine<Unit> { continuation ->
                    parentViewModel.isReady.value = false
                    continuation.resume(Unit)
                }
                // The keyboard opens only if focus was granted; findFocus returns the focused
                // descendant that receives input.
                if (searchView.requestFocus()) {
                    inputMethodManager.showSoftInput(searchView.findFocus(), 0)
                }

                // The query listener is attached only after the reveal and focus, so typing before
                // then does not reach it.
                searchView.setOnQueryTextListener( SearchQueryListener(this@BalanceSummarySearchFragment))
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

     fun resetSearchState() {
        viewModel.isEnabled.value = false
        viewModel.isSearching.value = true
        // Pops the top entry of the parent's child back stack; the pop is queued rather than done
        // at once.
        balanceSummaryFragment.childFragmentManager.popBackStack()
        ViewHandlerHolder.viewHandler.reset()
        isSearchClicked = false
        // Removes the flag so that a recreated view, which keeps the same arguments, does not
        // replay the opening focus.
        arguments?.remove("isSearchClicked")
    }
}
