/*
 * Drives the amount-entry screen. The layout is data-bound to this fragment and an activity-scoped
 * MPPPageTransferAmountInputNTAViewModel, and amountInput gets a focus listener and an IME action
 * listener, both built with this fragment. formatAmount switches the field between two forms. On
 * focus it shows the keepDigits form under a 10-character limit. On blur it shows a prefixed,
 * grouped display form under a 14-character limit and sets isZeroAmount, isAmountValid and
 * isNextEnabled from the parsed value. Back goes through a debounced onClickBack, and onDestroy
 * clears those three flags in the shared view model.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import app.analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.a0_2
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import app.binding.MppTransferAmountInputNtaBinding
import debounce.ClickDebouncer
import app.text.format.FormatUtils
import handler.BackPressCallback
import handler.ViewHandlerHolder
import address.auth.ui.FocusDispatchListener
import address.auth.ui.FragmentImeDoneListener
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPPageTransferAmountInputNTAViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class MPPPageTransferAmountInputNTAFragment : BaseFragment(), CoroutineScope {

    /**
     * Activity-scoped and lateinit. It is set in onBindViews, and formatAmount and onDestroy both
     * write its flags.
     */
    lateinit var viewModel: MPPPageTransferAmountInputNTAViewModel;

    override fun getDelayMillis(): Long {
        return 10L;
    }

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker;

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Popinfo.trackEvent(context, "payEazyInputAmount.display", null);
        analyticsHelper.logItemSelection("MPPPageTransferAmountInputNTAFragment", "self_init");
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_mpp_page_transfer_amount_input_nta, container, false);
        super.onCreateView(inflater, container, savedInstanceState);
        return binding.getRoot();
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);

        binding.amountInput.onFocusChangeListener = FocusDispatchListener(this, 10);
        binding.amountInput.setOnEditorActionListener(FragmentImeDoneListener(this, 4));
    }

    lateinit var binding: MppTransferAmountInputNtaBinding;
    override fun onBindViews() {
        // No factory is passed here, so ViewModelProviders uses its default factory. The view
        // model is still shared across the activity.
        viewModel =
            ViewModelProviders.of(activity!!).get(MPPPageTransferAmountInputNTAViewModel::class.java);

        binding.fragment = this;
        binding.lifecycleOwner = this;
        binding.viewModel = viewModel;
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel;
    }

    override fun onResume() {
        super.onResume();

        analyticsHelper.logFragmentScreenView(activity!!, "MPPPageTransferAmountInputNTAFragment");
        ViewHandlerHolder.viewHandler.reset();
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                onClickBack(binding.getRoot());
            }
        }
    }

    override fun onAttach(context: Context) {

        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    fun onClickBack(view: View) {

        // Ignore a click within 500 ms of the previous one
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) return
        ClickDebouncer.lastClickTime = System.currentTimeMillis()

        analyticsHelper.logItemSelection("MPPPageTransferAmountInputNTAFragment",
            "btn_cmn_navi_back_click");

        NavigationHelper.forFragment(this)
            .navigateWithBundle(0, null);
    }

    /**
     * Returns true only on blur with a non-empty field whose parsed amount is not 0. A focus gain,
     * an empty field or a zero amount all return false.
     */
    @SuppressLint("SetTextI18n")
    fun formatAmount(hasFocus: Boolean): Boolean {
        if (hasFocus) {
            // Get original input text
            val originalText = binding.amountInput.getText().toString();
            // Change input limit to 10 characters
            binding.amountInput.setFilters(
                arrayOf<InputFilter>(
                    InputFilter.LengthFilter(10)
                )
            );
            // The 10-character filter is installed before setText, and TextView also runs filters
            // on setText. A keepDigits result longer than 10 characters is therefore cut to 10.
            if (originalText.length > DEFAULT_INDEX) {
                val numericOnly = FormatUtils.keepDigits(originalText);
                binding.amountInput.setText(numericOnly);
            }
            // Gaining focus never validates; the flags keep whatever the last blur set.
            return false;
        } else {
            // Change input limit to 14 characters
            binding.amountInput.setFilters(
                arrayOf<InputFilter>(
                    InputFilter.LengthFilter(14)
                )
            );

            // The 14-character filter set just above lets the longer prefixed, grouped text below
            // pass through setText.
            val originalText = binding.amountInput.getText().toString();
            if (originalText.length > DEFAULT_INDEX) {
                val isValidAmount: Boolean;
                val numericOnly = FormatUtils.keepDigits(originalText);
                // For example, input "1200" gives numericOnly "1200" and amount 1200, so the three
                // flags go false, true, true and the method returns true. Input whose parsed value
                // is 0 takes the zero branch instead.
                val amount = FormatUtils.parseLongSafely(numericOnly);
                if (amount == 0L) {
                    viewModel.isZeroAmount.setValue(true);
                    viewModel.isAmountValid.setValue(false);
                    viewModel.isNextEnabled.setValue(false);
                    isValidAmount = false;
                } else {
                    viewModel.isZeroAmount.setValue(false);
                    viewModel.isAmountValid.setValue(true);
                    viewModel.isNextEnabled.setValue(true);
                    isValidAmount = true;
                }
                // Add amount prefix
                if (!originalText.startsWith("\uffe5")) {
                    // Text that already starts with the prefix is left as it is. Otherwise the
                    // field is rewritten, for example "1200" becomes the prefix followed by
                    // formatGroupedCount(1200).
                    val formattedAmountWithPrefix =
                        "\uffe5" + FormatUtils.formatGroupedCount(
                            FormatUtils.parseLongSafely(
                                numericOnly
                            )
                        );
                    binding.amountInput.setText(formattedAmountWithPrefix);
                }

                return isValidAmount;
            } else {
                // An empty field is not treated as zero. isZeroAmount stays false, while
                // isAmountValid and isNextEnabled go false.
                viewModel.isZeroAmount.setValue(false);
                viewModel.isAmountValid.setValue(false);
                viewModel.isNextEnabled.setValue(false);
                return false;
            }

        }

    }

    override fun onDestroy() {
        super.onDestroy();
        // These flags live in the activity-scoped view model. Clearing them keeps Next from
        // starting out enabled on the next visit to this screen.
        viewModel.isZeroAmount.setValue(false);
        viewModel.isAmountValid.setValue(false);
        viewModel.isNextEnabled.setValue(false);
    }

    override val coroutineContext: CoroutineContext
        get() {
            // A new context on Dispatchers.Main is built on every read of this property.
            return a0_2.g(Dispatchers.Main, Dispatchers.Main);
        }

    companion object {
        /**
         * Used by formatAmount as the length threshold: text longer than 0 characters counts as
         * entered.
         */
        const val DEFAULT_INDEX = 0;
    }
}
