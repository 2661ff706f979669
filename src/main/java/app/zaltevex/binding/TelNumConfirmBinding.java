/*
 * Binds the phone-number confirm screen. It shows the view model's tel number LiveData in a text
 * view and gives the confirm button a listener that logs an event and navigates back. setFragment,
 * setViewModel and the LiveData callback only set bits in dirtyFlags (1 tel number, 2 fragment, 4
 * view model, 8 full rebind) and request a rebind. executeBindings then takes and clears the bits
 * under the lock and touches just the views those bits select.
 */
package app.zaltevex.binding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.analytics.AnalyticsTracker;
import app.dialog2.NavigationHelper;
import debounce.ClickDebouncer;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.TelNumConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel.TelNumConfirmViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class TelNumConfirmBinding extends TelNumConfirmBindingBase {
    /**
     * Maps three view ids to slots 3 to 5 of the six-slot array from mapBindings.
     */
    public static final SparseIntArray VIEW_ID_TO_INDEX = new SparseIntArray();
    /**
     * Made on the first rebind that has a fragment and reused after that.
     */
    public FixClickListener clickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 8.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_ID_TO_INDEX.put(R.id.lbl_authentication_des_text, 3);
        VIEW_ID_TO_INDEX.put(R.id.lbl_tel_number_text, 4);
        VIEW_ID_TO_INDEX.put(R.id.auth_view, 5);
    }

    public TelNumConfirmBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, (ViewDataBinding.IncludedLayouts) null, VIEW_ID_TO_INDEX));
    }

    private TelNumConfirmBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 is the button, slot 1 the text view and slot 0 the root layout.
        super(bindingComponent, view, (Button) bindings[2], (TextView) bindings[1]);
        // The tags mapBindings used to locate these views are cleared once they are held.
        this.confirmButton.setTag((Object) null);
        this.telNumText.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setFragment(TelNumConfirmFragment fragment) {
        // The field is written first, then bit 2 is set, then variable id 2 is notified and a
        // rebind is requested.
        this.fragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(TelNumConfirmViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        androidx.lifecycle.MutableLiveData<String> telNumSettingParams;
        long flags;
        synchronized (this) {
            // A change that lands during this pass sets new bits for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TelNumConfirmFragment fragment = this.fragment;
        TelNumConfirmViewModel viewModel = this.viewModel;

        FixClickListener listener = null;

        // 10 is the fragment bit plus the full-rebind bit. With no fragment, listener stays null
        // and any old click listener is removed.
        if ((10 & flags) != 0 && fragment != null) {
            listener = clickListener;
            if (listener == null) {
                listener = new FixClickListener();
                clickListener = listener;
            }
            listener.fragment = fragment;
        }

        String tel = null;
        // 13 covers the tel number, view model and full-rebind bits. A LiveData change sets only
        // 1, which passes this test but not the listener test.
        if ((13 & flags) != 0) {
            telNumSettingParams = viewModel != null ? viewModel.getTelNum() : null;
            // A null view model unregisters slot 0, and the text is then set to null.
            updateLiveDataRegistration(0, telNumSettingParams);

            if (telNumSettingParams != null) {
                Object firstObject = telNumSettingParams.getValue();
                tel = (String) firstObject;
            }
        }

        if ((10 & flags) != 0) {
            this.confirmButton.setOnClickListener(listener);
        }
        if ((13 & flags) != 0) {
            BindingAdapters.setText(telNumText, tel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 alone passes both tests (10 and 13), so one pass rebuilds everything.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered by this binding.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelTelNum((androidx.lifecycle.MutableLiveData) object, fieldId);
    }

    private boolean onChangeViewModelTelNum(androidx.lifecycle.MutableLiveData phoneNumber, int fieldId) {
        // Field id 0 is the whole-value change that LiveData reports; other ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object var) {
        // Variable id 2 is the fragment and 4 the view model; any other id returns false.
        if (2 == variableId) {
            setFragment((TelNumConfirmFragment) var);
        } else if (4 != variableId) {
            return false;
        } else {
            setViewModel((TelNumConfirmViewModel) var);
        }
        return true;
    }

    public static final class FixClickListener implements View.OnClickListener {
        protected TelNumConfirmFragment fragment;

        public TelNumConfirmFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            TelNumConfirmFragment fragment = this.fragment;
            boolean tooSoon;
            // Ignore a click that follows the previous one within 500 ms
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                // The shared static timestamp means a click within 500 ms of a click on another
                // listener here is also dropped.
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (!tooSoon) {
                // The analytics helper is late-initialized; if it is unset, the click throws
                // before any navigation.
                AnalyticsTracker analyticsHelper = fragment.firebaseAnalyticsHelper;
                if (analyticsHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
                    throw null;
                }
                analyticsHelper.logEvent("TelNumConfirmFragment", "btn_fix_click");
                NavigationHelper.Companion.of(fragment).back();
            }
        }
    }
}
