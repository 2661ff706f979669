/*
 * Shows a bank list built from the navigation argument and checks the text typed into the popup
 * edit field. onBindViews takes the activity-scoped RemitToBankViewModel and hands it to the data
 * binding. onEnter then turns each bank in RemitToBankParameter into a ToggleItemModel for
 * RemitToBankAdapter. Losing focus or pressing Done runs validateInput, which sets the view
 * model's inputError, inputValid and buttonEnabled flags. mViewModel is set only in onBindViews,
 * so createViewModel and validateInput depend on it having run.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.a0_2
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.widgets.ListDividerDecoration
import app.screen.state.ToggleItemModel
import app.binding.RemitToBankBinding
import app.remit.ui.RemitToBankAdapter
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.RemitToBankParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBankViewModel
import app.analytics.AnalyticsTracker
import kotlinx.coroutines.Dispatchers
import bundle.BundleArgs
import app.text.format.isKatakana
import kotlin.coroutines.CoroutineContext
import app.dialog2.BaseFragment
import kotlinx.coroutines.CoroutineScope

class RemitToBankFragment : BaseFragment(), CoroutineScope {
    companion object { const val DEFAULT_VALUE = 0 }

    /**
     * Comes from the activity's ViewModelProvider, so every fragment in the same activity that
     * asks for RemitToBankViewModel gets this same instance.
     */
    lateinit var mViewModel: RemitToBankViewModel

    lateinit var mBinding: RemitToBankBinding

    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    lateinit var mRemitToBankParameter: RemitToBankParameter

    /**
     * The adapter holds this same list instance, and onEnter rebuilds its contents.
     */
    @JvmField val bankItems = ArrayList<ToggleItemModel>()

    /**
     * A getter, so a new context is built from Dispatchers.Main on every access.
     */
    override val coroutineContext: CoroutineContext get() {
        val main = Dispatchers.Main
        return a0_2.g(main, main)
    }

    override fun createViewModel(): BaseViewModel = requireViewModel()

    override fun onBindViews() {
        mViewModel = ViewModelProviders.of(activity!!).get(RemitToBankViewModel::class.java)
        mBinding.viewModel = requireViewModel()
        mBinding.fragment = this

        // Lets binding expressions that read LiveData from the view model refresh while this
        // fragment's lifecycle is active.
        mBinding.lifecycleOwner = this
    }

    override fun onEnter() {
        // The !! makes a missing or null "NaviParameter" argument throw here, before any list is
        // built.
        mRemitToBankParameter = BundleArgs.getParcelable(requireArguments(), "NaviParameter", RemitToBankParameter::class.java)!!

        // Cleared first so that entering the screen again does not append a second copy of every
        // bank.
        bankItems.clear()
        mRemitToBankParameter.bankList.forEach {
            val item = ToggleItemModel()
            item.title = it.bankCode.orEmpty()
            item.subtitle = it.bankName.orEmpty()
            // Only a bank whose code is exactly "15" starts checked. A null code shows as an empty
            // title and leaves the item unchecked.
            item.checked = it.bankCode == "15"
            bankItems.add(item)
        }

        val adapter = RemitToBankAdapter(bankItems, this)
        mBinding.bankList.adapter = adapter

        val itemDecoration = ListDividerDecoration(context)
        itemDecoration.divider = ContextCompat.getDrawable(activity!!, R.drawable.bg_divider)!!
        mBinding.bankList.addItemDecoration(itemDecoration)
        // Tells RecyclerView that item changes never resize the list itself.
        mBinding.bankList.setHasFixedSize(true)
        mBinding.bankList.layoutManager = LinearLayoutManager(activity!!)
    }

    override fun getDelayMillis(): Long = 10

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so mFireBaseAnalyticsHelper is set before
        // onCreateView logs through it.
        dagger.android.support.AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Popinfo.trackEvent(context, "otherBank.display", null)
        mFireBaseAnalyticsHelper.logItemSelection("RemitToBankFragment", "self_init")
        // The binding is assigned before super.onCreateView runs, so the base class can already
        // use mBinding.
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_remit_to_bank, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        mFireBaseAnalyticsHelper.logFragmentScreenView(activity!!, "RemitToBankFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.amountEditText.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    validateInput()
                }
            }

        mBinding.amountEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                validateInput()
            }

            // Returning false leaves the editor action unconsumed, so the default handling for
            // Done still runs after validation.
            false
        }
    }

    /**
     * Returns false only for non-empty text that fails isKatakana. Empty text first takes the else
     * branch, then the empty-text block overrides it: no error, inputValid false, button disabled,
     * and the return value is still true. For valid katakana text, the button is enabled only when
     * currentIndex() is 0 or more.
     */
    fun validateInput(): Boolean {
        val text = mBinding.amountEditText.text.toString()

        var valid = true

        if (text.isNotEmpty() && !text.isKatakana()) {
            // エラーを表示
            requireViewModel().inputError.value = true
            requireViewModel().inputValid.value = false
            requireViewModel().buttonEnabled.value = false
            valid = false
        } else {
            // エラーを消す
            requireViewModel().inputError.value = false
            requireViewModel().inputValid.value = true
            requireViewModel().buttonEnabled.value = requireViewModel().currentIndex() > -1
        }

        // 入力が空の場合もエラーを消す
        if (text.isEmpty()) {
            requireViewModel().inputError.value = false
            requireViewModel().inputValid.value = false
            requireViewModel().buttonEnabled.value = false
        }

        return valid
    }

    /**
     * Throws if called before onBindViews, because mViewModel is lateinit.
     */
    fun requireViewModel(): RemitToBankViewModel = mViewModel
}

/** The binding's bank list and name input, as this screen calls them. */
private val RemitToBankBinding.bankList get() = recyclerView
private val RemitToBankBinding.amountEditText get() = popupEditText
