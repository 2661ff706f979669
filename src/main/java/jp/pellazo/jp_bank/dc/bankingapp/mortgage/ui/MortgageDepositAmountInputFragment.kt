/*
 * Drives a mortgage deposit entry screen: it shows the selected account's number, card image,
 * balance and as-of time, and checks a typed figure against that balance. Text typed into
 * amountInput passes through a TextWatcher into the view model's errorText, which holds the
 * digit-grouped entry rather than an error message. When the field loses focus, validateAmount
 * sets isButtonEnabled and isLoading14, and the observers registered in onRefresh copy those into
 * the next button. Because the view model is scoped to the activity, onDestroy clears its fields
 * for the next visit, and the on-screen back button and the hardware back key share one 500 ms
 * debounce.
 */
package jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui

import dagger.android.support.AndroidSupportInjection

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.analytics.AnalyticsTracker
import app.bank.info.AccountInfoCache
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import app.mortgage.databinding.MortgageDepositAmountInputBaseBinding
import app.text.format.DateUtils
import app.text.format.FormatUtils
import coroutine.continuation.ViewModelFactory
import app.component.ComponentViewModelFactory
import debounce.ClickDebouncer
import handler.BackPressCallback
import handler.ViewHandlerHolder
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageDepositAmountInputViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.AccountViewModel

class MortgageDepositAmountInputFragment : BaseFragment() {

    lateinit var mBinding: MortgageDepositAmountInputBaseBinding
    lateinit var mViewModel: MortgageDepositAmountInputViewModel
    lateinit var nextButton: Button
    /**
     * Read-only aliases of nextButton and mBinding; reading either before onBindViews and
     * onCreateView have set them throws, as both are lateinit.
     */
    val mNextBtn: Button get() = nextButton
    val binding: MortgageDepositAmountInputBaseBinding get() = mBinding
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker
    lateinit var mViewModelFactory: ViewModelFactory
    lateinit var mAccountComponentViewModel: AccountComponentViewModel
    lateinit var mComponentViewModelFactory: ComponentViewModelFactory

    companion object {
        @JvmField
        val INITIAL_STEP = 0
    }

    override fun getDelayMillis(): Long = 10L

    override fun onBindViews() {
        mBinding.fragment = this
        nextButton = mBinding.confirmButton
        val activity1 = activity!!
        // Obtained from the activity rather than this fragment, so the same instance and its
        // entered values outlive the fragment, which is why onDestroy clears them.
        mViewModel = ViewModelProviders.of(activity1, mViewModelFactory)[MortgageDepositAmountInputViewModel::class.java]
        val activity2 = activity!!
        val activityViewModel = ViewModelProviders.of(activity2)[AccountViewModel::class.java]
        // Scoped to this fragment, unlike mViewModel.
        mAccountComponentViewModel = ViewModelProviders.of(this, mComponentViewModelFactory)[AccountComponentViewModel::class.java]
        mBinding.viewModel = mViewModel
    }

    override fun onEnter() {
        val session = AccountInfoCache.instance.session
        val accounts = mAccountComponentViewModel.accounts()
        // first throws NoSuchElementException when no account matches the session's selected id,
        // so onEnter needs that account to be in the list.
        mViewModel.accountsResponse = accounts.first { it.accountId == session.selectedAccountId }
        // Flag "2" sets the screen up for an amount and "3" for a term; any other value leaves the
        // label, hint and amountText as they already were.
        if (session.mortgageTransitionOriginalFlag == "2") {
            mViewModel.amountText.value = getString(R.string.mortgage_deposit_amount_input)
            mBinding.amountLabel.text = getString(R.string.mortgage_deposit_amount_input_detail)
            mBinding.amountInput.hint = "150"
        }else if (session.mortgageTransitionOriginalFlag == "3") {
            mViewModel.amountText.value = getString(R.string.mortgage_deposit_term_input)
            mBinding.amountLabel.text = getString(R.string.mortgage_deposit_term_input_detail)
            mBinding.amountInput.hint = "10"
        }

        mBinding.titleText.text = FormatUtils.formatDashedCode(session.selectedAccountId)
        //選択した口座の色によって画像が変わる（口座カード）
        when(
            mAccountComponentViewModel
                .findAccount(session.selectedAccountId).colorIndex) {
            // Colour indexes other than 0 and 1 match no branch and keep the image set by the
            // layout.
            0 ->  mBinding.clearImage.setImageResource(R.drawable.bankbook_right_blue)
            1 ->  mBinding.clearImage.setImageResource(R.drawable.bankbook_right_green)
            else ->{
            }
        }
        // Joins the account's base date and time into one yyyy.MM.dd HH:mm stamp; the !! throws if
        // formatDateTime returns null.
        val formattedDate = DateUtils.formatDateTime(
            mViewModel.accountsResponse?.baseDate.toString(),
            mViewModel.accountsResponse?.baseTime.toString(), "yyyy.MM.dd HH:mm")!!
        mBinding.noteText.text = TextUtils.concat(formattedDate, getString(R.string.time_point))


        //口座残高を表示
        mBinding.balanceText.text = FormatUtils.formatSignedYen(mViewModel.accountsResponse?.currentBalance!!)
    }

    override fun onRefresh() {
        // Two flags drive the button: isLoading14 sets isEnabled and isButtonEnabled sets
        // isClickable. validateAmount, resetState and onDestroy always set both to the same value.
        mViewModel.isLoading14.observe(viewLifecycleOwner, Observer { enabled ->
            nextButton.isEnabled = enabled
        })

        mViewModel.isButtonEnabled.observe(viewLifecycleOwner, Observer { enabled ->
            nextButton.isClickable = enabled
        })
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, following the dagger-android order.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    fun onClickBack(view: View) {

        // 500ms以内の連続クリックは無視する
        val isDoubleClick: Boolean
        // The last click time is kept in ClickDebouncer rather than in this fragment, so any click
        // that updated it within 500 ms blocks this one. Example: a stored time of 1000 and a
        // click at 1300 give 300, which is under 500, so the method returns early.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            isDoubleClick = false
        } else {
            isDoubleClick = true
        }
        if (isDoubleClick) return

        mFireBaseAnalyticsHelper.logItemSelection("MortgageDepositAmountInputFragment",
            "btn_cmn_navi_back_click")
        // Pops the whole back stack rather than a single entry.
        NavigationHelper.PendingNavigator.forFragment(this@MortgageDepositAmountInputFragment)
            .popBackStackAll()


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Popinfo.trackEvent(context, "mortgageDepositAmountInput.display", null)
        mFireBaseAnalyticsHelper.logItemSelection("MortgageDepositAmountInputFragment",
            "self_init")
        // mBinding is assigned before super.onCreateView runs, and its root is returned while any
        // view from the base call is ignored.
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_mortgage_deposit_amount_input, container, false, null)
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onDestroy() {
        // resetState touches mBinding and mViewModel, so onDestroy needs both to have been set.
        resetState()

        // Clears the activity-scoped view model so that a later instance of this screen starts
        // with no amount and a disabled button.
        mViewModel.errorText.value=""
        mViewModel.accountsResponse=null
        mViewModel.amountText.value=""
        mViewModel.isLoading14.value=false
        mViewModel.isButtonEnabled.value=false

        super.onDestroy()

    }

    override fun onResume() {
        super.onResume()
        mFireBaseAnalyticsHelper.logFragmentScreenView(activity!!, "MortgageDepositAmountInputFragment")
        // Routes the hardware back key through onClickBack so it gets the same debounce, logging
        // and popBackStackAll; each resume replaces the callback held in ViewHandlerHolder rather
        // than adding another.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                onClickBack(mBinding.root)
            }
        }
    }

    override fun onViewCreated(view: View,savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //区切り文字
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?,
                                           start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?,
                                       start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Reparses from digits only, so separators inserted earlier are stripped first.
                // Empty input stores "", zero stores "0", and anything else stores its grouped
                // form, which validateAmount later writes back into the field.
                val inputText = FormatUtils.keepDigits(editable.toString())
                if (inputText.isEmpty()) {
                    // 空入力
                    mViewModel.errorText.value = ""
                }else if(inputText.toInt() ==0){
                    mViewModel.errorText.value = "0"

                }else {
                    //区切り文字を入れる
                    val formatted = inputText.toInt().let { intValue ->
                        FormatUtils.formatGroupedCount(intValue.toLong()) }
                    mViewModel.errorText.value = formatted
                }
            }

        }
        mBinding.amountInput.addTextChangedListener(textWatcher)

        val focusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Validation runs only when the field loses focus, not on every keystroke.
                validateAmount()
            }
        }
        mBinding.amountInput.onFocusChangeListener = focusChangeListener
    }

    //入力制限をつける
    fun validateAmount(): Boolean {
        // An empty errorText means there are no digits, so the state is reset and false is
        // returned.
        if(mViewModel.errorText.value!!.isNotEmpty()){
            //最大桁数を6にする（区切り文字は数えない）
            mBinding.amountInput.filters = arrayOf(maxDigitsFilter(6))
            // The filter is installed before setText, so this text is also cut to six digits;
            // setText then runs the TextWatcher again, which refreshes errorText before it is
            // parsed below.
            mBinding.amountInput.setText(mViewModel.errorText.value)
            // The entry is scaled by 1000 before it is compared with currentBalance: an entry of
            // 150 gives 150000. Only an entry of 0 gives less than 1000 and takes the first
            // branch.
            val altInt = FormatUtils.parseLocalizedLong(mViewModel.errorText.value!!) * 1000

            //0円または1000未満の場合
            if (altInt < 1000L) {
                mViewModel.isButtonEnabled.value = false
                mViewModel.isLoading14.value=false
                //ヒンドを非表示にする
                mBinding.hintText.visibility = View.GONE

                //フレームの表示
                mBinding.unitText.visibility = View.VISIBLE
                mBinding.unitText.text = getString(R.string.mortgage_deposit_amount_input_warning_input)
            //残高を超えている場合
            }else if (mViewModel.accountsResponse?.currentBalance!! < altInt) {
                mViewModel.isButtonEnabled.value = false
                mViewModel.isLoading14.value=false
                //ヒンドを非表示にする
                mBinding.hintText.visibility = View.GONE

                //フレームの表示
                mBinding.unitText.visibility = View.VISIBLE
                mBinding.unitText.text = getString(R.string.mortgage_deposit_amount_input_warning_now)

            }else{
                mViewModel.isButtonEnabled.value = true
                mViewModel.isLoading14.value=true
                //ヒンドを表示にする
                mBinding.hintText.visibility = View.VISIBLE
                //フレームの非表示
                mBinding.unitText.visibility = View.GONE
                // Only this branch returns true; every other path ends at the final return false.
                return true
            }
        }else{
            resetState()

        }
        return false
    }
    // Like LengthFilter, but counts digits only: the digits past the limit are cut off.
    private fun maxDigitsFilter(maxDigits: Int) = InputFilter { source, start, end, dest, dstart, dend ->
        var room = maxDigits - FormatUtils.keepDigits(dest.toString().removeRange(dstart, dend)).length
        // room is maxDigits minus the digits left in dest once the replaced range is removed.
        // takeWhile keeps separators, spends one unit of room per digit and stops at the first
        // digit with none left, dropping the rest of source. Example: "1,234,567" inserted into an
        // empty field with maxDigits 6 keeps "1,234,56".
        val kept = source.subSequence(start, end).takeWhile { !it.isDigit() || room-- > 0 }
        // Returning null tells Android to accept source unchanged; otherwise the shortened prefix
        // replaces it.
        if (kept.length == end - start) null else kept
    }

    //ボタンのリセット
    fun resetState() {
        // Disables the button and restores the hint without touching the input text or errorText;
        // it is called for empty input and from onDestroy.
        mViewModel.isButtonEnabled.value = false
        mViewModel.isLoading14.value =false
        //ヒンドを表示にする
        mBinding.hintText.visibility = View.VISIBLE
        //フレームの非表示
        mBinding.unitText.visibility = View.GONE
    }

}
