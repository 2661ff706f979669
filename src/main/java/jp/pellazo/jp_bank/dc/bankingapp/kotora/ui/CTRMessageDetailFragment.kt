/*
 * Shows the details of one message passed in as a navigation argument. onAttach injects the
 * analytics tracker before the base class runs, so onCreateView can log through it. The view model
 * is taken from the activity scope in onBindViews and filled in onEnter. Data binding then pushes
 * its values to the layout. Both steps read the lateinit mViewModel, so onBindViews has to run
 * before onEnter or createViewModel. The back button calls onClickBack through the binding's
 * fragment reference. A shared last-click time debounces it before it logs and navigates back.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.analytics.AnalyticsTracker
import app.binding.CtrMessageDetailBinding
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import app.text.format.DateUtils
import handler.ViewHandlerHolder as V2HandlerHolder
import dagger.android.support.AndroidSupportInjection
import debounce.ClickDebouncer
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTRMessageDetailParameter
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRMessageDetailViewModel
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.fromHtml
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class CTRMessageDetailFragment : BaseFragment(), CoroutineScope {

    lateinit var mBinding: CtrMessageDetailBinding
    lateinit var mViewModel: CTRMessageDetailViewModel

    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    /**
     * Each read returns the main dispatcher, so any coroutine launched in this fragment's scope
     * starts on the UI thread.
     */
    override val coroutineContext: CoroutineContext
        get() {
            val main: CoroutineContext = Dispatchers.Main
            return main
        }

    /**
     * Returns the activity-scoped instance set in onBindViews. Calling this earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun createViewModel(): BaseViewModel = mViewModel

    override fun getDelayMillis(): Long = 10L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mFireBaseAnalyticsHelper.logItemSelection("CTRMessageDetailFragment", "self_init")
        Popinfo.trackEvent(context, "cotraPaymentMessageDetail.display", null)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ctr_message_detail, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        V2HandlerHolder.viewHandler.track()
        return mBinding.root
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that @Inject fields are set before any later
        // callback, such as onCreateView, reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Reached from the layout through mBinding.fragment, which onBindViews sets.
     */
    fun onClickBack(view: View) {
        // Ignore taps that come within 500 ms of the last accepted one
        val isDoubleClick = if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            false
        } else {
            true
        }
        if (isDoubleClick) {
            return
        }
        mFireBaseAnalyticsHelper.logItemSelection("CTRMessageDetailFragment", "btn_cmn_navi_back_click")
        NavigationHelper.from(this).back()
    }

    override fun onBindViews() {
        // The activity scope gives every fragment of the same activity that asks for this class
        // one shared instance, which outlives this fragment's view.
        ViewModelProviders.of(requireActivity()).get(CTRMessageDetailViewModel::class.java).also { mViewModel = it }
        mBinding.viewModel = mViewModel
        // The fragment reference lets the layout call onClickBack, and the lifecycle owner lets
        // LiveData fields update the bound views.
        mBinding.fragment = this
        mBinding.lifecycleOwner = this
    }

    override fun onEnter() {
        // The "NaviParameter" argument is required. The !! throws NullPointerException if it is
        // absent or cannot be read as a CTRMessageDetailParameter.
        BundleCompat.getParcelable(requireArguments(), "NaviParameter", CTRMessageDetailParameter::class.java)!!.let {
            mViewModel.receptionNumber.value = getString(R.string.remit_reception_number).format(it.receptionNumber)
            // The reception date and time are combined by DateUtils with the pattern yyyy.MM.dd
            // HH:mm, and the result fills the resource's format string.
            mViewModel.receptionDate.value = getString(R.string.remit_reception_datetime).format(DateUtils.formatDateTime(it.receptionDate, it.receptionTime, "yyyy.MM.dd HH:mm"))
            mViewModel.categoryLabel.value = it.category
            // Unlike the other fields, the message text is set through the fromHtml extension
            // rather than by assigning value directly.
            mViewModel.contentsMessage.fromHtml(it.messageContent)
            mViewModel.weekEndLabel.value = it.weekendShow
        }
    }
}
