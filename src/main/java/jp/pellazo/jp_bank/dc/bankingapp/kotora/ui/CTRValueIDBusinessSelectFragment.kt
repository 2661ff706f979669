/*
 * Screen where the user picks a value ID operator, either from a list of results held in the view
 * model or by typing a name into a free-text field. onAttach injects the factory, onCreateView
 * inflates the binding, and onBindViews obtains the view model and wires it into the layout.
 * onRefresh observes boolean flags as one-shot events. selectOperatorArea debounces taps and
 * recolours every row's animated drawable to show the choice. The list and the free-text area
 * share this drawable-based highlight, so both branches must keep all rows and the inquiryResponse
 * drawable in step.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.ui

import adapter.ResultAdapter
import app.analytics.AnalyticsTracker
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import dagger.android.support.AndroidSupportInjection
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.atm.listener.FocusChangeListener
import debounce.ClickDebouncer as ClickGuard
import app.ctr.KotoraViewModelFactory
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import app.binding.CtrValueIdBusinessSelectBinding as FragmentCtrValueIdBusinessSelectBinding
import app.dialog2.LoadingDrawable as AnimationDrawable
import app.dialog2.BaseFragment
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import app.dialog2.ErrorHandler
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRValueIDBusinessSelectViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ctr.callbacks.EditorActionListener

class CTRValueIDBusinessSelectFragment : BaseFragment(), CoroutineScope {

    /**
     * Set by AndroidSupportInjection in onAttach, so it is ready before onBindViews needs it.
     */
    @Inject
    lateinit var mViewModelFactory: KotoraViewModelFactory

    /**
     * Assigned in onBindViews. createViewModel and every handler throw
     * UninitializedPropertyAccessException if they run before that.
     */
    lateinit var mViewModel: CTRValueIDBusinessSelectViewModel

    /**
     * Assigned in onCreateView before super.onCreateView runs, so base-class work started there
     * can already use it.
     */
    lateinit var mBinding: FragmentCtrValueIdBusinessSelectBinding

    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    /**
     * Setting lifecycleOwner lets LiveData expressions in the layout update while this fragment is
     * active.
     */
    override fun onBindViews() {
        mViewModel =
            ViewModelProviders.of(this, mViewModelFactory).get(CTRValueIDBusinessSelectViewModel::class.java)
        mBinding.viewModel = mViewModel
        mBinding.fragment = this
        mBinding.lifecycleOwner = this
    }

    override fun createNavigator(): ErrorHandler {
        return CTRValueIDBusinessSelectErrorHandler(parentFragmentManager, this)
    }

    /**
     * hideContent also launches the provider inquiry, so entering the screen always starts a fresh
     * query.
     */
    override fun onEnter() {
        mViewModel.hasResults.value = false
        hideContent()
        mViewModel.isLoading = true
    }

    /**
     * Each observer acts only on true, then writes false so the event is not handled again. That
     * write re-invokes the observer with false, which is ignored. A posted null would throw at the
     * !! check.
     */
    override fun onRefresh() {
        mViewModel.showContent.observe(this) { showContent ->
            if (showContent!!) {
                mBinding.txtEditValueIdOperatorNameInput.setText("")
                mViewModel.showContent.value = false
            }
        }
        mViewModel.showBack.observe(this) { showBack ->
            if (showBack!!) {
                setupRecyclerView()
                // Fresh animated drawable tinted with the default list colour; selectOperatorArea
                // later casts inquiryResponse back to this type to animate it.
                val drawable = AnimationDrawable(requireContext())
                val background = ContextCompat.getColor(requireContext(), R.color.list_default_background)
                drawable.setColor(background)
                (mViewModel.inquiryResponse as MutableLiveData<Drawable>).value = drawable
                mViewModel.showBack.value = false
            }
        }
        // The safe-call chain does nothing unless the grandparent is a CTRParentFragment with a
        // bound footer.
        mViewModel.showDone.observe(this) { showDone ->
            if (showDone!!) {
                (parentFragment?.parentFragment as? CTRParentFragment)?.binding?.footerLayout?.setVisibility(View.VISIBLE)
                mViewModel.showDone.value = false
            }
        }
    }

    /**
     * Coroutines launched on this scope run on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun getDelayMillis(): Long {
        return 10L
    }

    /**
     * Injection happens before super.onAttach so injected fields exist for any base-class work
     * that follows.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Becoming active hides the content and re-queries; becoming inactive rebuilds the list from
     * the current results.
     */
    override fun onToggled(isActive: Boolean) {
        if (isActive) hideContent() else setupRecyclerView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both tracking calls fire on every view creation, including recreation after the view is
        // destroyed.
        Popinfo.trackEvent(context, "cotraRemitToValueID.display", null)
        mFireBaseAnalyticsHelper.logItemSelection("CTRValueIDBusinessSelectFragment", "self_init")
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_ctr_value_id_business_select, container, false, null)
        // The base result is discarded; the binding root is the view actually returned.
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val inputField = mBinding.txtEditValueIdOperatorNameInput
        inputField.setOnEditorActionListener(EditorActionListener(this, inputField, 1))
        mBinding.txtEditValueIdOperatorNameInput.onFocusChangeListener = FocusChangeListener(this, 6)
    }

    /**
     * Builds a new adapter over the current results on each call, so repeated calls replace rather
     * than add to the list.
     */
    fun setupRecyclerView() {
        val adapter = ResultAdapter(mViewModel.results, this)
        mBinding.itemList.setAdapter(adapter)
        mBinding.itemList.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(requireActivity())
        mBinding.itemList.setLayoutManager(layoutManager)
    }

    /**
     * INVISIBLE keeps the content's space in the layout, while the footer is removed with GONE.
     * The inquiry runs in its own main-thread scope, not in this fragment's coroutineContext.
     */
    fun hideContent() {
        mBinding.contentLayout.setVisibility(View.INVISIBLE)
        (parentFragment?.parentFragment as? CTRParentFragment)?.binding?.footerLayout?.setVisibility(View.GONE)
        CoroutineScope(Dispatchers.Main).launch { mViewModel.postCTRPaymentProviderInquiry() }
    }

    // A negative index selects the free-text operator name input instead of a list entry
    fun selectOperatorArea(index: Int) {
        // Ignore taps arriving within 200 ms of the previous one
        val isDoubleTap: Boolean
        // lastClickTime is shared through ClickGuard, so taps anywhere using it count. Example: an
        // accepted tap at 1000 ms, then 1150 ms gives 150 and is dropped, while 1250 ms gives 250
        // and is accepted.
        if (System.currentTimeMillis() - ClickGuard.lastClickTime >= 200L) {
            ClickGuard.lastClickTime = System.currentTimeMillis()
            isDoubleTap = false
        } else {
            isDoubleTap = true
        }
        if (isDoubleTap) return
        val currentIndex = mViewModel.selectedIndex.value
        // Tapping the already selected area changes nothing further, though an accepted tap has
        // already moved the debounce timestamp.
        if (currentIndex != null && (index == currentIndex)) return
        mViewModel.selectedIndex.value = index
        // Non-negative index: a list row. Example: index 2 of 4 rows highlights row 2 and dims and
        // disables rows 0, 1 and 3.
        if (index >= 0) {
            mFireBaseAnalyticsHelper.logItemSelection(
                "CTRValueIDBusinessSelectFragment",
                "cell_choose_value_id_operator_area_select"
            )
            mViewModel.results.forEachIndexed { i, optionButtonState ->
                val drawer = (optionButtonState.icon.get() as AnimationDrawable).drawer
                val enabled = optionButtonState.enabled
                if (i == index) {
                    val dest = ContextCompat.getColor(requireContext(), R.color.list_select_background_alpha)
                    drawer.animateToColor(dest)
                    enabled.set(true)
                } else {
                    val dest = ContextCompat.getColor(requireContext(), R.color.bg_app)
                    drawer.animateToColor(dest)
                    enabled.set(false)
                }
            }
            // The inquiryResponse drawable is the one the negative-index branch highlights, so it
            // is dimmed when a row is chosen.
            val drawer =
                (mViewModel.inquiryResponse.value as AnimationDrawable).drawer
            val dest = ContextCompat.getColor(requireContext(), R.color.bg_app)
            drawer.animateToColor(dest)
            mViewModel.showError.value = false
            mViewModel.showEmpty.value = false
            // Only a list choice shows the next step, and the typed operator name is cleared in
            // the view model.
            mViewModel.showNext.value = true
            mViewModel.onOperatorNameChanged("")
        } else {
            mFireBaseAnalyticsHelper.logItemSelection(
                "CTRValueIDBusinessSelectFragment",
                "view_other_value_id_operator_name_area_click"
            )
            // Free-text choice: every row is dimmed and disabled so no list entry stays selected.
            mViewModel.results.forEachIndexed { i, optionButtonState ->
                val drawer = (optionButtonState.icon.get() as AnimationDrawable).drawer
                val dest = ContextCompat.getColor(requireContext(), R.color.bg_app)
                drawer.animateToColor(dest)
                optionButtonState.enabled.set(false)
            }
            val drawer =
                (mViewModel.inquiryResponse.value as AnimationDrawable).drawer
            val dest =
                ContextCompat.getColor(requireContext(), R.color.list_select_background_alpha)
            drawer.animateToColor(dest)
            mViewModel.showError.value = false
            mViewModel.showEmpty.value = false
            mViewModel.showNext.value = false
            // Enables the field, focuses it and puts the cursor after any existing text.
            mBinding.txtEditValueIdOperatorNameInput.setEnabled(true)
            mBinding.txtEditValueIdOperatorNameInput.requestFocus()
            val inputField = mBinding.txtEditValueIdOperatorNameInput
            inputField.setSelection(inputField.getText().length)
            val activity: FragmentActivity? = getActivity()
            val currentFocus: View? = mBinding.txtEditValueIdOperatorNameInput
            if (activity != null) {
                if (currentFocus != null) {
                    // The keyboard request is posted 200 ms later on the field itself and runs
                    // only if an activity was present at tap time.
                    currentFocus.postDelayed(Runnable {
                        val imm =
                            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(currentFocus, 1)
                    }, 200.toLong())
                }
            }
            // Passes the text already in the field, so a previously typed name is kept rather than
            // cleared.
            mViewModel.onOperatorNameChanged(mBinding.txtEditValueIdOperatorNameInput.getText().toString())
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
