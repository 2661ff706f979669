/*
 * Shows the screen where the user confirms a non-resident declaration and ticks agreement before
 * going on to the charge confirmation. The view model is scoped to the activity and the CMS
 * component to this fragment, and both are fetched in onBindViews. onBindViews also wires the
 * data-bound layout and builds the declaration list. onEnter starts the declaration load, and
 * onRefresh ties the confirm button and dialogs to view-model LiveData. Because the view model
 * outlives the fragment, onDestroy puts its state back to start values for the next visit.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.a0_2
import dagger.android.support.AndroidSupportInjection
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.banking.main.FragmentObserver
import app.dispatch3.LiveDataObserver
import app.remit.handlers.FELNonResidentDeclarationConfirmWebViewCoroutine
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.widgets.ListDividerDecoration
import app.analytics.AnalyticsTracker
import app.bank.api.GetDeclarationConfirmSummaryApi
import app.dialog2.BaseFragment
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.NavigationHelper
import app.binding.FelNonResidentConfirmBinding
import coroutine.continuation.ViewModelFactory
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.RemitChargeConfirmParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.FELNonResidentDeclarationConfirmViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.remit.ui.DeclarationConfirmAdapter
import app.remit.ui.RemitChargeConfirmDialog

class FELNonResidentDeclarationConfirmFragment : BaseFragment() {




    companion object{
        const val DEFAULT_INDEX = 0

        @SuppressLint("SetTextI18n")
        fun fitTextToWidth(normalTextView:TextView, hiddenStr:String, stringData: String):String {
            //余白を計算
            val textViewEdgeSpace: Int = 100
            val dimension = textViewEdgeSpace * Resources.getSystem().displayMetrics.density

            val str: String

            //画面幅を計算
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels - dimension.toInt()

            // The view's paint measures the joined text, so the split decision uses its current
            // font and size.
            normalTextView.text = hiddenStr + stringData

            val text = normalTextView.text.toString()
            val paint: Paint = normalTextView.paint
            val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            normalTextView.measure(measureSpec, measureSpec)

            //テキストの横幅を取得
            val textWidth = paint.measureText(text)

            //画面幅を超えたら改行した文字列を、超えていないなら一行の文字列を取得
            if (textWidth < screenWidth) {
                str = text
            } else {
                str = "$hiddenStr\n$stringData"
            }

            return str
        }

    }


    override fun getDelayMillis(): Long {
        return 10L
    }

    /**
     * Set in onBindViews, so reading viewModel or calling createViewModel earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: FELNonResidentDeclarationConfirmViewModel
    val viewModel: FELNonResidentDeclarationConfirmViewModel
        get() = mViewModel
    lateinit var mRecyclerView: RecyclerView
    lateinit var mCMSContextComponent: CMSContextComponentViewModel
    lateinit var mBinding: FelNonResidentConfirmBinding
    @Inject lateinit var mComponentViewModelFactory: ViewModelFactory
    @Inject lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker
    val analyticsHelper: AnalyticsTracker get() = mFireBaseAnalyticsHelper
    /**
     * Kept so onDestroyView can cancel the load. The Main scope it runs in is not tied to the
     * fragment's lifecycle.
     */
    private var mDeclarationLoadJob: Job? = null
    fun getAnalyticsLogger(): AnalyticsTracker = mFireBaseAnalyticsHelper

    /**
     * Moves on to the detail confirmation once the charge confirm dialog reports a result.
     */
    class DetailNavigationCallback(private val fragment: FELNonResidentDeclarationConfirmFragment) : RemitChargeConfirmDialog.Listener {
        override fun onResult() {
            NavigationHelper.of(fragment)
                    .navigate(R.id.action_residentDeclarationConfirmFragment_to_remitDetailConfirmFragment)
        }
    }

    override fun createViewModels(): MutableList<BaseViewModel> {
        // Only the CMS component is listed here, while the screen's own view model is given
        // through createViewModel. Both fields must already be set by onBindViews.
        return arrayOf<BaseViewModel>(mCMSContextComponent).toMutableList()
    }

    override fun createNavigator(): ErrorHandler {
        return object : ErrorHandler(parentFragmentManager) {
            override fun shouldRetry(info: ErrorDetailInfo): Boolean {
                // Errors are matched by the API class's simple name. Only a failed summary fetch
                // leaves the screen by navigating up and counts as handled, and every other error
                // returns false.
                if (info.apiName == GetDeclarationConfirmSummaryApi::class.java.simpleName) {
                    (parentFragment as NavHostFragment).navController.navigateUp()
                    return true
                }
                return false
            }
        }
    }

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun onBindViews() {
        // The null factory and activity scope give every fragment in the same activity one shared
        // instance, which is why onDestroy has to reset it.
        mViewModel = ViewModelProviders.of(activity!!, null).get(FELNonResidentDeclarationConfirmViewModel::class.java)
        mCMSContextComponent = ViewModelProviders.of(this, mComponentViewModelFactory).get(CMSContextComponentViewModel::class.java)
        mBinding.viewModel = mViewModel
        mBinding.fragment = this
        mBinding.lifecycleOwner = this
        mRecyclerView = mBinding.listView
        // The items LiveData must already hold a list, because the !! throws a
        // NullPointerException if it is null.
        mRecyclerView.adapter = DeclarationConfirmAdapter(mViewModel.items.value!!, this)
        // 区切りを追加する
        val itemDecoration = ListDividerDecoration(context)
        // 区切り線部分を Drawable で取得する
        val divider = ContextCompat.getDrawable(activity!!, R.drawable.resident_declaration_recycleview_divider)
        // 区切り線を設定する
        itemDecoration.divider = divider!!
        mRecyclerView.addItemDecoration(itemDecoration)
        mRecyclerView.isFocusableInTouchMode = false
        mRecyclerView.isFocusable = false
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager = LinearLayoutManager(activity!!)
    }

    /**
     * The loading hide and the load are both dispatched to the main thread and run after this
     * method returns. Only the load's job is kept for cancellation.
     */
    override fun onEnter() {
        CoroutineScope(Dispatchers.Main).launch {
            mViewModel.hideLoading()
        }
        // The declaration to agree to, loaded as the declaration's other screens load theirs.
        mDeclarationLoadJob = CoroutineScope(Dispatchers.Main).launch {
            FELNonResidentDeclarationConfirmWebViewCoroutine(this@FELNonResidentDeclarationConfirmFragment).run()
        }
    }

    override fun onRefresh() {
        mViewModel.isChecked.observe(viewLifecycleOwner, Observer {
            // A null value counts as unchecked, so the button stays disabled until isChecked is
            // explicitly true. Each change also hides the loading.
            if (mViewModel.isChecked.value == true) {
                mBinding.confirmButton.isEnabled = true

            } else {
                mBinding.confirmButton.isEnabled = false
            }
            CoroutineScope(Dispatchers.Main).launch {
                mViewModel.hideLoading()
            }
        })

        // Each new charge parameter with texts (those the confirm tap loads, not the empty start
        // value) opens the confirm dialog.
        mViewModel.chargeParameter.observe(viewLifecycleOwner, FragmentObserver(this, 26))
        // The loaded declaration fills the list and the answers given.
        mViewModel.isAgreed.observe(viewLifecycleOwner, LiveDataObserver(this, 24))
    }

    override fun onAttach(context: Context) {
        // Injection comes before super so that the analytics helper and factory are set before
        // onCreateView and onBindViews use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Popinfo.trackEvent(context, "nonResidentReportConfirm.display", null)

        mFireBaseAnalyticsHelper.logItemSelection("FELNonResidentDeclarationConfirmFragment", "self_init")
        // mBinding has to be assigned here, because onBindViews dereferences it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_resident_declaration_confirm, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onDestroyView() {
        // Cancelling here keeps the load from running on after the view is gone. Clearing the
        // field lets the next onEnter store a fresh job.
        mDeclarationLoadJob?.cancel()
        mDeclarationLoadJob = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        a0_2.i(mViewModel.items)
        // These fields go back to their start values so the next visit in the same activity begins
        // fresh: -1 for no selection, unticked flags, an empty charge parameter and not busy.
        mViewModel.selectedIndex.value = -1
        mViewModel.isAgreed.value = false
        mViewModel.isChecked.value = false
        mViewModel.chargeParameter.value = RemitChargeConfirmParameter()
        mViewModel.isBusy.set(false)
    }

    override fun onResume() {
        super.onResume()
        // The screen view is logged on every resume, not only on first display.
        mFireBaseAnalyticsHelper.logFragmentScreenView(activity!!, "FELNonResidentDeclarationConfirmFragment")
    }
}
