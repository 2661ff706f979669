/*
 * Lists the phone-number and mail aliases passed in the navigation arguments so the user can pick
 * one to delete, then opens the finish screen once deletion is signalled. Its state lives in an
 * activity-scoped CTRTelMailDeleteViewModel: onEnter fills personalList, the adapter reports the
 * pick into selectStatus, and observers in onRefresh turn that into the delete button's enabled
 * state. When goNextScreen turns true, a finish parameter is built from the selected row and
 * navigated to. onClickBack resets selectStatus and goNextScreen, because the shared view model
 * would otherwise keep a stale selection or a pending navigation on the next visit.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.ui

import app.ctr.setting.CtrTelMailDeleteAdapter
import app.ctr.setting.DeleteSelectItem
import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.widgets.ListDividerDecoration
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import app.setting.callback.SelectFragmentBackListener
import constants.AliasType
import app.databinding.CtrTelMailDeleteBinding
import debounce.ClickDebouncer
import coroutine.continuation.ViewModelFactory as AddAccountPresenterFactory
import handler.ViewHandlerHolder
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.data.CTRTelMailDeleteFinishParameter
import jp.pellazo.jp_bank.dc.bankingapp.setting.data.CTRTelMailDeleteSelectParameter
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRTelMailDeleteViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * CTR電話番号、メールアドレス削除選択画面
 */
class CTRTelMailDeleteSelectFragment : BaseFragment(), CoroutineScope {
    /**
     * Coroutines launched in this scope run on the main dispatcher, so they can touch views
     * directly.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + Dispatchers.Main as CoroutineContext

    /**
     * Returns the fixed 10 ms value from delayMillisValue to the base class.
     */
    override fun getDelayMillis(): Long = delayMillisValue

    private val delayMillisValue: Long get() = 10L

    lateinit var mBinding: CtrTelMailDeleteBinding

    @Inject
    lateinit var mViewModelFactory: AddAccountPresenterFactory

    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    lateinit var mViewModel: CTRTelMailDeleteViewModel
    /** [mViewModel] as the delete dialog's listener fetches it. */
    fun getDeleteViewModel(): CTRTelMailDeleteViewModel = mViewModel

    /**
     * Reads the lateinit field, so calling it before onBindViews assigns mViewModel throws
     * UninitializedPropertyAccessException.
     */
    override fun createViewModel(): BaseViewModel = mViewModel

    /**
     * Holds an empty default until onEnter replaces it with the parcel from the arguments; the
     * goNextScreen observer reads accountId from it.
     */
    var selectParameter = CTRTelMailDeleteSelectParameter()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the @Inject fields are set before any base-class
        // code can use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Popinfo.trackEvent(context, "chooseByCotraDeleteSubject.remittanceAlternativeCode.display", null)
        mFireBaseAnalyticsHelper.logItemSelection("CTRTelMailDeleteSelectFragment", "self_init")
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ctr_tel_mail_delete,
            container,
            false
        )
        super.onCreateView(inflater, container, savedInstanceState)
        // Stores this screen's back handler in a shared holder, replacing whatever handler the
        // previous screen registered there.
        ViewHandlerHolder.backPressCallback = SelectFragmentBackListener(this)
        return mBinding.root
    }

    /** init */
    override fun onBindViews() {
        // The view model is scoped to the activity, so its lists and LiveData outlive this
        // fragment and are shared with other screens in the same activity.
        mViewModel = ViewModelProviders.of(
            requireActivity(), mViewModelFactory
        ).get(CTRTelMailDeleteViewModel::class.java)
        mBinding.apply {
            setViewModel(mViewModel)
            setFragment(this@CTRTelMailDeleteSelectFragment)
            lifecycleOwner = this@CTRTelMailDeleteSelectFragment
        }
    }

    /** data prepare */
    override fun onEnter() {
        // パラメータ取得
        selectParameter = BundleCompat.getParcelable(requireArguments(), "NaviParameter", CTRTelMailDeleteSelectParameter::class.java)!!
        val personalList = mViewModel.personalList
        // The list belongs to the activity-scoped view model, so it is cleared before refilling;
        // without this, re-entering the screen would append duplicate rows.
        personalList.clear()
        for (parameter in selectParameter.ctrTelMailList) {
            val item = DeleteSelectItem()
            item.label = parameter.alias
            // The row shows the alias under subtitle, as the selection screen's rows do.
            item.subtitle = parameter.alias
            item.value = parameter.aliasType
            item.aliasId = parameter.aliasId
            val aliasType = parameter.aliasType
            // Only MAIL and TEL get a type text; any other alias type leaves typeText at the
            // item's default.
            if (aliasType == AliasType.MAIL.alias) {
                item.typeText = getString(R.string.ctr_tel_mail_delete_finish_mail_text)
            } else if (aliasType == AliasType.TEL.alias) {
                item.typeText = getString(R.string.ctr_tel_mail_delete_finish_tel_text)
            }
            personalList.add(item)
        }

        // recyclerview
        val adapter = CtrTelMailDeleteAdapter(mViewModel.personalList, this@CTRTelMailDeleteSelectFragment)
        mBinding.personalList.adapter = adapter

        val decoration = ListDividerDecoration(context)
        // The divider is replaced only if the drawable resolves; if it is null, the decoration
        // keeps its default divider.
        ContextCompat.getDrawable(requireActivity(), jp.pellazo.jp_bank.bankbookapp.R.drawable.bg_divider)?.let {
            decoration.divider = it
        }
        mBinding.personalList.addItemDecoration(decoration)
        mBinding.personalList.setHasFixedSize(true)
        mBinding.personalList.layoutManager = LinearLayoutManager(requireActivity())
    }

    override fun onRefresh() {
        // selectStatus holds the picked row index, with -1 meaning no selection; for example, 0
        // enables the button and -1 disables it.
        mViewModel.selectStatus.observe(viewLifecycleOwner, Observer {
            mViewModel.enableDeleteButton.value = it > -1
        })
        mViewModel.enableDeleteButton.observe(viewLifecycleOwner, Observer {
            mBinding.deleteButton.isEnabled = it
        })
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed, and each onRefresh call registers a fresh set.
        mViewModel.goNextScreen.observe(viewLifecycleOwner, Observer {
            if (it) {
                val navigationHelper = NavigationHelper.of(this)
                val finishParameter = CTRTelMailDeleteFinishParameter().apply {
                    timeStamp = mViewModel.timeStamp
                    accountId = selectParameter.accountId
                    processingNumber = mViewModel.processingNumber
                    // selectedIndex() is read for both fields, so the selection must still point
                    // into personalList when goNextScreen fires.
                    accountDisplayNumber = mViewModel.personalList[mViewModel.selectedIndex()].value
                    aliasType = mViewModel.personalList[mViewModel.selectedIndex()].label
                    aliasShowType = mViewModel.bankProcessingTime
                }
                navigationHelper.navigate(
                    R.id.action_ctrTelMailDeleteFragment_to_ctrTelMailDeleteFinishFragment,
                    Bundle().apply { putParcelable("NaviParameter", finishParameter) }
                )
            }
        })
    }

    /** 戻るボタン */
    fun onClickBack(view: View) {
        // 500ミリ秒以内の連続タップは無視する
        if (System.currentTimeMillis() - ClickDebouncer.lastAcceptedTapTime < 500L) return
        // Taps are accepted at least 500 ms apart through a shared timestamp; for example, after a
        // tap accepted at 1000 ms, a tap at 1300 ms is ignored because 300 < 500.
        ClickDebouncer.lastAcceptedTapTime = System.currentTimeMillis()
        mFireBaseAnalyticsHelper.logItemSelection("CTRTelMailDeleteSelectFragment", "btn_cmn_navi_back_click")
        val navHostFragment = parentFragment as NavHostFragment
        // Fetches the existing activity-scoped instance without a factory and clears its selection
        // and navigation flag, so the next entry starts with no selection and no pending jump.
        with(ViewModelProviders.of(requireActivity()).get(CTRTelMailDeleteViewModel::class.java)) {
            selectStatus.value = -1
            goNextScreen.value = false
        }
        NavigationHelper.of(navHostFragment).back()
    }

    companion object {
        const val initialSelection = 0
    }
}
