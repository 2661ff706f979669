/*
 * Drives a three-field input screen. Each of firstInput, secondInput and thirdInput gets its own
 * text watcher and focus listener, and every one of them is constructed with this fragment. The
 * layout is data-bound to the fragment and to an activity-scoped
 * MPPPageTransferAccountInputNTAViewModel built by the injected factory. onRefresh observes
 * isInputCompleted. Back navigation, from the button or the global back callback, goes through a
 * debounced onClickBack, and onDestroy clears every input flag and text in the shared view model
 * so the next visit starts empty.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.a0_2
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import com.google.android.material.datepicker.c_2
import app.binding.MPPPageTransferAccountInputNTABinding
import debounce.ClickDebouncer
import app.remit.history.RemitViewModelFactory
import app.atm.listener.FocusChangeListener
import handler.BackPressCallback
import handler.ViewHandlerHolder
import address.auth.ui.FocusDispatchListener
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPPageTransferAccountInputNTAViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.banking.main.ScreenObserver
import app.remit.handlers.AccountInputTextWatcher
import app.remit.handlers.AccountInputTextWatcher2
import app.remit.handlers.TransferAccountInputWatcher

class MPPPageTransferAccountInputNTAFragment : BaseFragment(), CoroutineScope {
    override fun getDelayMillis(): Long {
        return 10L;
    }

    /**
     * Injected in onAttach and used by onBindViews to obtain the activity-scoped view model.
     */
    @Inject
    lateinit var viewModelFactory: RemitViewModelFactory;

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker;

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        Popinfo.trackEvent(context, "payEazyInputInformationLocalPublicBody.display", null)
        analyticsHelper.logItemSelection("MPPPageTransferAccountInputNTAFragment", "self_init")

        // binding is lateinit. It must be set before onViewCreated attaches the listeners and
        // before onBindViews writes into it.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_mpp_page_transfer_account_input_nta, container, false);
        super.onCreateView(inflater, container, savedInstanceState);
        return binding.getRoot();
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);
        // The watchers and focus listeners receive this fragment rather than the view model, so
        // they can reach binding and viewModel through it.
        binding.thirdInput.addTextChangedListener(AccountInputTextWatcher(this));
        binding.thirdInput.setOnFocusChangeListener(c_2(this, 7));
        binding.firstInput.addTextChangedListener(AccountInputTextWatcher2(this));
        binding.firstInput.setOnFocusChangeListener(FocusChangeListener(this, 9));
        binding.secondInput.addTextChangedListener(TransferAccountInputWatcher(this));
        binding.secondInput.setOnFocusChangeListener(FocusDispatchListener(this, 9));
    }

    lateinit var binding: MPPPageTransferAccountInputNTABinding;

    override fun onBindViews() {
        // Scoped to the activity, so the three texts and their flags survive between fragment
        // instances until onDestroy clears them.
        viewModel = ViewModelProviders.of(activity!!, viewModelFactory)
            .get(MPPPageTransferAccountInputNTAViewModel::class.java);

        binding.fragment = this;
        binding.lifecycleOwner = this;
        binding.viewModel = viewModel;
    }

    /**
     * Only valid after onBindViews, because viewModel is lateinit.
     */
    override fun createViewModel(): BaseViewModel {
        return viewModel;
    }

    override fun onResume() {
        super.onResume();

        analyticsHelper.logFragmentScreenView(activity!!, "MPPPageTransferAccountInputNTAFragment");
        // Replaces the shared back callback on each resume, so hardware back runs this screen's
        // onClickBack and not the handler of whichever screen registered last.
        ViewHandlerHolder.viewHandler.reset();
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                onClickBack(binding.getRoot());
            }
        }
    }

    override fun onRefresh() {

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        viewModel.isInputCompleted.observe(getViewLifecycleOwner(), ScreenObserver(this, 22))

    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    fun onClickBack(view: View) {
        // Ignore a click within 500 ms of the previous one
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) return
        // The debounce timestamp is shared through ClickDebouncer. A second tap within 500 ms of
        // any click recorded there is dropped.
        ClickDebouncer.lastClickTime = System.currentTimeMillis()

        analyticsHelper.logItemSelection("MPPPageTransferAccountInputNTAFragment",
            "btn_cmn_navi_back_click");

        // Unlike the agency-number screen, back here always takes the plain navigateWithBundle(0,
        // null) step with no session check.
        NavigationHelper.forFragment(this)
            .navigateWithBundle(0, null);
    }

    lateinit var viewModel: MPPPageTransferAccountInputNTAViewModel;

    override fun onDestroy() {
        super.onDestroy();
        // Discard viewModel state
        viewModel.hasFirstInput.setValue(false);
        viewModel.firstInputText.setValue("")
        viewModel.hasSecondInput.setValue(false);
        viewModel.secondInputText.setValue("")
        viewModel.hasThirdInput.setValue(false);
        viewModel.thirdInputText.setValue("")
        // LiveData replays its last value to a new observer. A true isInputCompleted left here
        // would fire the ScreenObserver as soon as the next instance observes it in onRefresh.
        viewModel.isAccountValid.setValue(false);
        viewModel.isInputCompleted.setValue(false);
    }

    override val coroutineContext: CoroutineContext
        get() {
            // The getter builds a new context from Dispatchers.Main on every read.
            return a0_2.g(Dispatchers.Main, Dispatchers.Main);
        }

    companion object {
        const val DEFAULT_INDEX = 0;
    }
}
