/*
 * Binds the phone-number input screen in both directions: the view model's tel number LiveData
 * fills the input field, and a text watcher writes each edit back to that LiveData. A finished
 * LiveData enables the next button, whose listener logs an event and navigates to the confirm
 * screen with the number and a code. Setters and LiveData callbacks only set bits in dirtyFlags (1
 * tel number, 2 finished, 4 fragment, 8 view model, 16 full rebind) and request a rebind.
 * executeBindings then applies only the branches those bits select.
 */
package app.zaltevex.binding;
import androidx.lifecycle.MutableLiveData;

import adapters.BindingAdapters;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.analytics.AnalyticsTracker;
import app.dialog2.NavigationHelper;
import debounce.ClickDebouncer;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.TelConfirmParameter;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.TelNumInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel.TelNumInputViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;
import kotlin.jvm.internal.Intrinsics;

public final class TelNumInputBinding extends TelNumInputBindingBase {
    public static final SparseIntArray VIEW_ID_TO_INDEX = new SparseIntArray();
    public NextClickListener clickListener;
    // Writes the edited text back into the view model's tel number
    public final androidx.databinding.InverseBindingListener inputCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the field text as a String; with no view model or no tel number LiveData the
            // edit is dropped. Setting the value notifies the registered observer, which sets bit
            // 1 and schedules a rebind of the field.
            String value = BindingAdapters.getTextString(telNumInput);
            TelNumInputViewModel viewModel = TelNumInputBinding.this.viewModel;
            boolean isNonNull = false;
            boolean isNonNull2 = viewModel != null;
            if (isNonNull2) {
                androidx.lifecycle.MutableLiveData<String> telNum = viewModel.getTelNum();
                isNonNull = telNum != null;
                if (isNonNull) {
                    telNum.setValue(value);
                }
            }
        }
    };
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 16.
     */
    public long dirtyFlags = -1;

    static {

        // These views take slots 3 and 4 of the five-slot array.
        VIEW_ID_TO_INDEX.put(R.id.lbl_tel_number_text, 3);
        VIEW_ID_TO_INDEX.put(R.id.lbl_tel_number_input_des_text, 4);
    }

    public TelNumInputBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, VIEW_ID_TO_INDEX));
    }

    private TelNumInputBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 is the next button and slot 1 the input field.
        super(bindingComponent, view, (Button) bindings[2], (PopupEditText) bindings[1]);
        this.nextButton.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.telNumInput.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setFragment(TelNumInputFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // The field is written before bit 4 is set, so the requested rebind sees the new
            // fragment.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(TelNumInputViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            // Bit 8 selects both view-model branches on the next pass.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String value = null;
        androidx.lifecycle.MutableLiveData liveData;
        long flags;
        boolean nextEnabled = false;
        // The bits are taken and zeroed under the lock; changes during the pass set fresh bits.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TelNumInputFragment fragment = this.fragment;
        TelNumInputViewModel viewModel = this.viewModel;

        NextClickListener listener = null;


        // 20 is the fragment bit plus the full-rebind bit; without a fragment the listener is
        // cleared.
        if ((flags & 20) != 0 && fragment != null) {
            NextClickListener cached = this.clickListener;
            if (cached == null) {
                NextClickListener created = new NextClickListener();
                this.clickListener = created;
                cached = created;
            }
            cached.fragment = fragment;
            listener = cached;
        }
        // 27 is the union of the two inner tests: 25 adds the tel number bit and 26 adds the
        // finished bit to the view-model and full-rebind bits.
        if ((27 & flags) != 0) {

            if ((flags & 25) != 0) {
                liveData = viewModel != null ? viewModel.getTelNum() : null;

                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    value = (String) liveData.getValue();
                }
            }

            if ((flags & 26) != 0) {
                liveData = viewModel != null ? viewModel.getFinished() : null;
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    // safeUnbox makes a null value false, and nextEnabled also stays false with no
                    // view model or LiveData, so the button is disabled until finished holds true.
                    nextEnabled = safeUnbox((Boolean) liveData.getValue());
                }
            }
        }
        if ((26 & flags) != 0) {
            this.nextButton.setEnabled(nextEnabled);
        }
        if ((20 & flags) != 0) {
            this.nextButton.setOnClickListener(listener);
        }
        if ((flags & 25) != 0) {
            BindingAdapters.setText(this.telNumInput, value);
        }
        // Only a full rebind installs the watcher, so it is attached once per invalidateAll rather
        // than on each text change.
        if ((flags & 16) != 0) {
            BindingAdapters.setTextWatcher(telNumInput, this.inputCallback);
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 match the ids passed to updateLiveDataRegistration for the tel number and
        // finished.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTelNum((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelFinished((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTelNum(androidx.lifecycle.MutableLiveData input, int fieldId) {
        // A tel number change sets bit 1, which passes the 25 test and rewrites the field text.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelFinished(androidx.lifecycle.MutableLiveData finished, int fieldId) {
        // Bit 2 reruns only the 26 branch, so a finished change toggles the button without
        // touching the text.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 alone passes every test in executeBindings (20, 27, 25, 26 and 16).
            this.dirtyFlags = 16;
        }
        requestRebind();
    }



    @Override
    public final boolean setVariable(int variableId, Object var) {
        // Variable id 2 is the fragment and 4 the view model; any other id returns false.
        if (2 == variableId) {
            setFragment((TelNumInputFragment) var);
        } else if (4 != variableId) {
            return false;
        } else {
            setViewModel((TelNumInputViewModel) var);
        }
        return true;
    }

    /**
     * Reused across rebinds and retargeted through its fragment field.
     */
    public static final class NextClickListener implements View.OnClickListener {
        protected TelNumInputFragment fragment;

        public TelNumInputFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            TelNumInputFragment fragment = this.fragment;
            boolean tooSoon;
            // Ignore a click that follows the previous one within 500 ms
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                // The shared static timestamp also drops a click within 500 ms of one on another
                // listener here.
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (!tooSoon) {
                AnalyticsTracker analyticsHelper = fragment.firebaseAnalyticsHelper;
                if (analyticsHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
                    throw null;
                }
                analyticsHelper.logEvent("TelNumInputFragment", "btn_next_click");
                NavigationHelper navigation = NavigationHelper.Companion.of(fragment);
                TelConfirmParameter parameter = new TelConfirmParameter();
                // The number and the code come from the fragment's view model rather than the
                // binding's field. checkNotNull throws NullPointerException if either LiveData
                // holds null, so nothing is navigated in that case.
                Object telNum = fragment.getViewModel().getTelNum().getValue();
                Intrinsics.checkNotNull(telNum);
                parameter.setTelNumber((String) telNum);
                Object detail = fragment.getViewModel().getErrorMessage().getValue();
                Intrinsics.checkNotNull(detail);
                parameter.setCode((String) detail);
                Bundle bundle = new Bundle();
                // The parameter travels as a Parcelable under the key NaviParameter in the
                // navigation arguments.
                bundle.putParcelable("NaviParameter", parameter);
                navigation.navigate(R.id.action_telNumInputFragment_to_telNumConfirmFragment, bundle);
            }
        }
    }
}
