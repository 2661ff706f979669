/*
 * Binds the phone-number-change finish screen. It copies three observable texts and one LiveData
 * text from the view model into the views, and it shows or hides the result areas by a loading
 * flag. Both buttons get one click listener that returns to the home tab. Setters and observer
 * callbacks only set bits in dirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the lock and updates only the views whose bits are set. An included
 * one-line account row is bound as a child binding, so invalidation, pending checks, lifecycle
 * owner and execution are all passed on to it.
 */
package app.zaltevex.binding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.AnalyticsTracker;
import app.bank.info.AccountInfoCache;
import app.bank.info.RunningInfo;
import handler.ViewHandlerHolder;
import app.home.HomeTab;
import app.text.format.ServiceGateway;
import app.text.format.AuthInfoUpdateMode;
import debounce.ClickDebouncer;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.TelNumChangeFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel.TelNumChangeFinishViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class TelNumChangeFinishBinding2 extends TelNumChangeFinishBinding {

    /**
     * Declares 21 binding slots and places the included account row layout at binding slot 9,
     * inside the container view at slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts PROPERTY_INFO;
    /**
     * Maps view ids to slots 10 to 20 of the bindings array, so views found by id land at fixed
     * indexes.
     */
    public static final SparseIntArray VIEW_ID_TO_INDEX;

    /**
     * Created on the first rebind that has a fragment and reused after that; each such rebind
     * points it at the current fragment.
     */
    public HomeClickListener homeClickListener;
    /**
     * Bits: 1 processingNumber, 2 finishedTime, 4 finishedDate, 8 included row, 16 loading, 32
     * accountSummary, 64 fragment, 128 view model, 256 full rebind. The field starts at -1 (every
     * bit set), and the constructor's invalidateAll() then replaces it with 256.
     */
    public long dirtyFlags = -1;
    /**
     * Taken from slot 7 of the bindings array; it is shown when not loading and hidden while
     * loading.
     */
    public final LinearLayout systemInfoLayout;

    static {
        PROPERTY_INFO = new ViewDataBinding.IncludedLayouts(21);
        PROPERTY_INFO.setIncludes(5, new String[]{"list_item_oneline_account"}, new int[]{9}, new int[]{R.layout.list_item_oneline_account});
        VIEW_ID_TO_INDEX = new SparseIntArray();
        VIEW_ID_TO_INDEX.put(R.id.scroll_view, 10);
        VIEW_ID_TO_INDEX.put(R.id.layout_system_information, 11);
        VIEW_ID_TO_INDEX.put(R.id.img_finish_icon, 12);
        VIEW_ID_TO_INDEX.put(R.id.lbl_tel_number_change_finish_successful_text, 13);
        VIEW_ID_TO_INDEX.put(R.id.lbl_process_number_text, 14);
        VIEW_ID_TO_INDEX.put(R.id.lbl_process_datetime_text, 15);
        VIEW_ID_TO_INDEX.put(R.id.layout_return_amount_input, 16);
        VIEW_ID_TO_INDEX.put(R.id.lbl_target_account_text, 17);
        VIEW_ID_TO_INDEX.put(R.id.lbl_tel_number_text, 18);
        VIEW_ID_TO_INDEX.put(R.id.lbl_continue_apply_warning_text, 19);
        VIEW_ID_TO_INDEX.put(R.id.auth_view, 20);
    }

    public TelNumChangeFinishBinding2(View view, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and returns an array of 21 views and bindings,
        // indexed by the slot numbers declared above.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 21, PROPERTY_INFO, VIEW_ID_TO_INDEX));
    }

    private TelNumChangeFinishBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (Button) bindings[6], (Button) bindings[8], (ImageView) bindings[12], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[5], (OneLineAccountBinding) bindings[9], (ScrollView) bindings[10]);
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.confirmButton.setTag(null);
        this.closeButton.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.numberText.setTag(null);
        this.noteText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.systemInfoLayout = (LinearLayout) bindings[7];
        this.systemInfoLayout.setTag(null);
        this.infoLayout.setTag(null);
        // Link the included account binding to this container binding
        if (this.contentBinding != null) {
            setContainedBinding(this.contentBinding);
        }
        // Storing the binding on the root view lets the data binding library find it from that
        // view later.
        view.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final void setFragment(TelNumChangeFinishFragment fragment) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // fragment; 2 is the same variable id that setVariable maps to the fragment.
        this.mFragment = fragment;
        synchronized (this) {
            dirtyFlags |= 64;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(TelNumChangeFinishViewModel vm) {
        // Same order as setFragment: bit 128 makes every view-model-driven view refresh, and 4 is
        // the view model's variable id in setVariable.
        mViewModel = vm;
        synchronized (this) {
            dirtyFlags |= 128;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long currentDirtyFlag;
        ObservableField oprocessNumber;
        ObservableField otitle;
        boolean validContinuousFlag;
        HomeClickListener homeClick;
        androidx.lifecycle.MutableLiveData<String> otargetTel;
        ObservableField ostate;
        ObservableField oaccount;
        int systemInfoLayoutVisibility;
        int homeVisibility;
        String titleProcessDatetime2;
        String targetTel;
        String processNumber;
        String title;
        // Taking the bits and zeroing them under the lock means that a change arriving during this
        // pass leaves its bits for the next pass.
        synchronized (this) {
            currentDirtyFlag = dirtyFlags;
            dirtyFlags = 0;
        }
        TelNumChangeFinishFragment fragment = this.mFragment;
        TelNumChangeFinishViewModel viewModel = this.mViewModel;
        processNumber = null;
        systemInfoLayoutVisibility = View.VISIBLE;
        homeVisibility = View.VISIBLE;
        title = null;
        homeClick = null;
        targetTel = null;
        titleProcessDatetime2 = null;
        // 320 is the fragment bit plus the full-rebind bit. With no fragment, homeClick stays
        // null, and the later setOnClickListener calls remove any old listener.
        if ((currentDirtyFlag & 320) != 0) {
            if (fragment != null) {
                HomeClickListener homeClickListener = this.homeClickListener;
                if (homeClickListener == null) {
                    homeClickListener = new HomeClickListener();
                    this.homeClickListener = homeClickListener;
                }
                homeClickListener.fragment = fragment;
                homeClick = homeClickListener;
            }
        }
        // 439 covers every view-model field bit plus the view-model and full-rebind bits. Each
        // inner test adds one field bit to 384, for example 385 for the processing number.
        if ((currentDirtyFlag & 439) != 0) {
            if ((currentDirtyFlag & 385) != 0) {
                // A null view model gives a null field; updateRegistration with null drops the
                // observer held in slot 0, and messageText is then set to null.
                oprocessNumber = viewModel != null ? viewModel.getBankProcessingNumber() : null;
                updateRegistration(0, oprocessNumber);
                if (oprocessNumber != null) {
                    processNumber = (String) oprocessNumber.get();
                }
            }
            if ((currentDirtyFlag & 386) != 0) {
                otitle = viewModel != null ? viewModel.getResultText() : null;
                updateRegistration(1, otitle);
                if (otitle != null) {
                    targetTel = (String) otitle.get();
                }
            }
            if ((currentDirtyFlag & 388) != 0) {
                ostate = viewModel != null ? viewModel.getDateText() : null;
                updateRegistration(2, ostate);
                if (ostate != null) {
                    titleProcessDatetime2 = (String) ostate.get();
                }
            }
            if ((currentDirtyFlag & 400) != 0) {
                oaccount = viewModel != null ? viewModel.getLoading() : null;
                updateRegistration(4, oaccount);
                // While loading, confirmButton and infoLayout are shown and systemInfoLayout is
                // hidden; otherwise the reverse.
                boolean loading = ViewDataBinding.safeUnbox(oaccount != null ? (Boolean) oaccount.get() : null);
                // safeUnbox turns a missing view model, field or value into false, which counts as
                // not loading: systemInfoLayout is shown and the other two views are hidden.
                validContinuousFlag = !loading;
                currentDirtyFlag |= loading ? 1024 : 512;
                currentDirtyFlag |= validContinuousFlag ? 4096 : 2048;
                systemInfoLayoutVisibility = validContinuousFlag ? View.VISIBLE : View.GONE;
                homeVisibility = loading ? View.VISIBLE : View.GONE;
            }
            if ((currentDirtyFlag & 416) != 0) {
                // This text is LiveData, so it is observed through updateLiveDataRegistration and
                // follows changes only while a lifecycle owner is set.
                otargetTel = viewModel != null ? viewModel.getNote() : null;
                updateLiveDataRegistration(5, otargetTel);
                if (otargetTel != null) {
                    title = (String) otargetTel.getValue();
                }
            }
        }
        // Both buttons share the one listener, so either leads to the same home update.
        if ((currentDirtyFlag & 320) != 0) {
            this.confirmButton.setOnClickListener(homeClick);
            this.closeButton.setOnClickListener(homeClick);
        }
        // The computed visibilities are applied only under the same bit test, so the VISIBLE
        // defaults are never written when the loading bit is clear.
        if ((currentDirtyFlag & 400) != 0) {
            this.confirmButton.setVisibility(homeVisibility);
            this.systemInfoLayout.setVisibility(systemInfoLayoutVisibility);
            this.infoLayout.setVisibility(homeVisibility);
        }
        if ((currentDirtyFlag & 386) != 0) {
            BindingAdapters.setText(this.titleText, targetTel);
        }
        if ((currentDirtyFlag & 385) != 0) {
            BindingAdapters.setText(this.messageText, processNumber);
        }
        if ((currentDirtyFlag & 388) != 0) {
            BindingAdapters.setText(this.numberText, titleProcessDatetime2);
        }
        if ((currentDirtyFlag & 416) != 0) {
            BindingAdapters.setText(this.noteText, title);
        }
        // The included row's own pending bindings run after this binding's views are set, on every
        // pass.
        executeBindingsOn(this.contentBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding has any bit set or the included row still has work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 256 alone passes every bit test in
            // executeBindings.
            dirtyFlags = 256;
        }
        // The included row is invalidated too, so its next pass also rebinds everything.
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    private boolean onChangeViewModelProcessingNumberSystemInfoObservableField(ObservableField processingNumber, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField and LiveData report. Any other
        // id is ignored and returns false, so no rebind is requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Sets bit 2, so the next pass reruns only the 386 branch and updates titleText.
     */
    private boolean onChangeViewModelFinishedTimeSystemInfoObservableField(ObservableField finishedTime, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 selects the 388 branch, which updates numberText.
     */
    private boolean onChangeViewModelFinishedDateSystemInfoObservableField(ObservableField finishedDate, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 16 selects the 400 branch, which recomputes all three visibilities.
     */
    private boolean onChangeViewModelLoadingObservableField(ObservableField loading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 32 selects the 416 branch, which rereads the note LiveData into noteText.
     */
    private boolean onChangeViewModelAccountSummaryLiveData(androidx.lifecycle.MutableLiveData accountSummary, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeContentBinding(OneLineAccountBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Returning true tells the base class that the change marked bits and a rebind is needed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object observableObj, int fieldId) {
        // Local ids 0, 1, 2, 4 and 5 match the ids used when executeBindings() reads the fields; 3 is the
        // included row.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProcessingNumberSystemInfoObservableField((ObservableField) observableObj, fieldId);
            case 1:
                return onChangeViewModelFinishedTimeSystemInfoObservableField((ObservableField) observableObj, fieldId);
            case 2:
                return onChangeViewModelFinishedDateSystemInfoObservableField((ObservableField) observableObj, fieldId);
            case 3:
                return onChangeContentBinding((OneLineAccountBinding) observableObj, fieldId);
            case 4:
                return onChangeViewModelLoadingObservableField((ObservableField) observableObj, fieldId);
            case 5:
                return onChangeViewModelAccountSummaryLiveData((androidx.lifecycle.MutableLiveData) observableObj, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // The included row gets the same owner, so its LiveData bindings follow the same
        // lifecycle.
        super.setLifecycleOwner(owner);
        this.contentBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object var) {
        // Ids 2 and 4 are the fragment and the view model; any other id returns false to tell the
        // caller that this layout has no such variable.
        switch (variableId) {
            case 2:
                setFragment((TelNumChangeFinishFragment) var);
                return true;
            case 4:
                setViewModel((TelNumChangeFinishViewModel) var);
                return true;
            default:
                return false;
        }
    }

    /**
     * One instance serves both buttons and is retargeted on each rebind through its fragment
     * field.
     */
    public static final class HomeClickListener implements View.OnClickListener {
        protected TelNumChangeFinishFragment fragment;

        public TelNumChangeFinishFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            TelNumChangeFinishFragment fragment = this.fragment;
            boolean tooSoon;
            // Ignore a click that follows the previous one within 500 ms
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                // lastClickTime is a shared static, so clicks on the other listeners here count
                // too. With a click accepted at 1000 ms, one at 1300 ms is dropped and one at 1600
                // ms is accepted.
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (!tooSoon) {
                // The session's home update mode is set before the handler is asked for the
                // current-balance tab below.
                RunningInfo runningInfo = AccountInfoCache.INSTANCE.session;
                runningInfo.setHomeNeedUpdate(AuthInfoUpdateMode.NON_UPDATE);
                AnalyticsTracker analyticsHelper = fragment.firebaseAnalyticsHelper;
                // firebaseAnalyticsHelper is a late-initialized property; reading it before it is
                // set throws UninitializedPropertyAccessException, so the throw null is never
                // reached.
                if (analyticsHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
                    throw null;
                }
                analyticsHelper.logEvent("TelNumChangeFinishFragment", "btn_to_home_click");
                ServiceGateway handler = ViewHandlerHolder.authInfoUpdateHandler;
                // The static handler must be set before any click, or the click throws the same
                // exception after the event is logged.
                if (handler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("authInfoUpdateHandler");
                    throw null;
                }
                handler.requestUpdate(HomeTab.RETURN_CURRENT_BALANCE_TAB.getValue());
            }
        }
    }
}
