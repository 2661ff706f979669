/*
 * Binds the first address-confirmation layout to its fragment and view model. Six labels show
 * LiveData strings from the view model, and one button gets a listener that returns to the
 * previous screen. Setters, LiveData callbacks and invalidateAll() each set bits in mDirtyFlags
 * and request a rebind. executeBindings() then takes and clears those bits under the lock and
 * updates only the views they touch. Bits 1 to 32 stand for the six LiveData fields, 64 for the
 * fragment, 128 for the view model and 256 for a full refresh.
 */
package app.zaltevex.binding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsTracker;
import debounce.ClickDebouncer;
import app.dialog2.NavigationHelper;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressConfirm1Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel.AddressConfirm1ViewModel;

public final class AddressConfirm1BindingImpl extends
        AddressConfirm1Binding {
    /**
     * Created once and reused across rebinds; executeBindings() only repoints its fragment, so
     * btnFix keeps the same listener instance.
     */
    public FixClickListener fragmentOnClickAndroidViewViewOnClickListener;
    // The base class's views under this layout's names (generated bindings pass them in alphabetical order).
    public final Button btnFix = button;
    public final TextView lblAccountBirthdate = textView1;
    public final TextView lblAccountInfo = textView2;
    public final TextView lblAccountKana = textView3;
    public final TextView lblAccountTelNum = textView4;
    public final TextView lblCurrentAddress2 = textView5;
    public final TextView lblCurrentPostalCode = textView6;
    /**
     * Starts with every bit set; the constructor's invalidateAll() call then replaces it with 256.
     */
    public long mDirtyFlags = -1L;

    /**
     * Views that have an id but no binding expression, placed in slots 8 to 15 of the array
     * mapBindings() fills; slot 0 is the root and slots 1 to 7 are the bound views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.lbl_fido_auth_requiretext, 8);
        sparseIntArray.put(R.id.lbl_target_account_text, 9);
        sparseIntArray.put(R.id.lbl_postal_code_text, 10);
        sparseIntArray.put(R.id.lbl_primary_address_text, 11);
        sparseIntArray.put(R.id.lbl_secondary_address_text, 12);
        sparseIntArray.put(R.id.lbl_address_detail1_text, 13);
        sparseIntArray.put(R.id.lbl_address_detail2_text, 14);
        sparseIntArray.put(R.id.auth_view, 15);
    }

    public AddressConfirm1BindingImpl(View view, DataBindingComponent bindingComponent) {
        // Finds the layout's 16 views in one pass and hands the array to the private constructor.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, sViewsWithIds));
    }

    private AddressConfirm1BindingImpl(View view, DataBindingComponent bindingComponent, Object[] ret) {
        // Passes the bound views in the base class's order: ret[7] is the button, then ret[5],
        // ret[6], ret[2], ret[3], ret[4] and ret[1]. So ret[5] becomes lblAccountBirthdate and
        // ret[1] becomes lblCurrentPostalCode.
        super(bindingComponent, view, (Button) ret[7], (TextView) ret[5], (TextView) ret[6], (TextView) ret[2],
                (TextView) ret[3], (TextView) ret[4], (TextView) ret[1]);
        // Clears the layout tags that mapBindings() used to locate the bound views.
        btnFix.setTag(null);
        lblAccountTelNum.setTag(null);
        lblAccountBirthdate.setTag(null);
        lblCurrentAddress2.setTag(null);
        lblAccountInfo.setTag(null);
        lblAccountKana.setTag(null);
        lblCurrentPostalCode.setTag(null);
        LinearLayout linearLayout = (LinearLayout) ret[0];
        linearLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the binding can be
        // found from the view.
        view.setTag(R.id.dataBinding, this);
        // Sets bit 256, so the first pass fills every label; with no fragment yet, the button gets
        // a null listener.
        invalidateAll();
    }

    @Override
    public void setFragment(AddressConfirm1Fragment addressConfirm1Fragment) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new fragment.
        this.Fragment = addressConfirm1Fragment;
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;

            // Bit 64 makes executeBindings() reattach the click listener with the new fragment.
            this.mDirtyFlags = dirtyFlags | 64;
        }
        // 2 is the same variable id that setVariable() routes to this method.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setViewModel(AddressConfirm1ViewModel addressConfirm1ViewModel) {
        this.viewModel = addressConfirm1ViewModel;
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;

            // Bit 128 makes executeBindings() re-read all six texts from the new view model.
            this.mDirtyFlags = dirtyFlags | 128;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and clears the bits in one locked step, so a change that arrives during the rest
        // of this pass sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AddressConfirm1Fragment addressConfirm1Fragment = this.Fragment;
        AddressConfirm1ViewModel addressConfirm1ViewModel = this.viewModel;
        // 320 is 64|256: nonzero when the fragment changed or a full refresh is pending, and both
        // the listener setup and the setOnClickListener() call depend on it.
        long dirtyFlagOr = dirtyFlags & 320;
        String text = null;
        String text2 = null;
        String text3 = null;
        String text4 = null;
        String text5 = null;
        String text6 = null;
        FixClickListener listener = null;

        // With no fragment the listener stays null, and the call below detaches whatever listener
        // btnFix had.
        if (dirtyFlagOr != 0 && addressConfirm1Fragment != null) {
            FixClickListener cachedListener = this.fragmentOnClickAndroidViewViewOnClickListener;
            if (cachedListener == null) {
                cachedListener = new FixClickListener();
                this.fragmentOnClickAndroidViewViewOnClickListener = cachedListener;
            }
            listener = cachedListener;
            listener.fragment = addressConfirm1Fragment;

        }

        // 447 is the six LiveData bits plus 128 and 256, so a fragment-only change (64) skips
        // every read.
        if ((dirtyFlags & 447) != 0) {
            // Each read is guarded by its own bit plus 128|256 (385 = 1+128+256). For example, a
            // postal-code change leaves the flags at 1; 1 & 385 is nonzero, while 1 & 386 and the
            // other masks give zero, so only the postal code is re-read.
            if ((dirtyFlags & 385) != 0) {
                int i = 0;
                MutableLiveData<String> mutableLiveData = addressConfirm1ViewModel != null ? addressConfirm1ViewModel.getPostalCode() : null;
                // Observes the LiveData under local field id i, so its changes return through
                // onFieldChange(i, ...). With no view model, null is passed and the text stays
                // null.
                updateLiveDataRegistration(i, mutableLiveData);
                if (mutableLiveData != null) {
                    text = mutableLiveData.getValue();
                }
            }
            if ((dirtyFlags & 386) != 0) {
                int i = 1;
                MutableLiveData<String> mutableLiveData2 = addressConfirm1ViewModel != null ? addressConfirm1ViewModel.getAddress2() : null;
                updateLiveDataRegistration(i, mutableLiveData2);
                if (mutableLiveData2 != null) {
                    text2 = mutableLiveData2.getValue();
                }
            }
            if ((dirtyFlags & 388) != 0) {
                int i = 2;
                MutableLiveData<String> mutableLiveData3 = addressConfirm1ViewModel != null ? addressConfirm1ViewModel.getBirthDate() : null;
                updateLiveDataRegistration(i, mutableLiveData3);
                if (mutableLiveData3 != null) {
                    text3 = mutableLiveData3.getValue();
                }
            }
            if ((dirtyFlags & 392) != 0) {
                int i = 3;
                MutableLiveData<String> mutableLiveData4 = addressConfirm1ViewModel != null ? addressConfirm1ViewModel.getKana() : null;
                updateLiveDataRegistration(i, mutableLiveData4);
                if (mutableLiveData4 != null) {
                    text4 = mutableLiveData4.getValue();
                }
            }
            if ((dirtyFlags & 400) != 0) {
                int i = 4;
                MutableLiveData<String> mutableLiveData5 = addressConfirm1ViewModel != null ? addressConfirm1ViewModel.getTelNum() : null;
                updateLiveDataRegistration(i, mutableLiveData5);
                if (mutableLiveData5 != null) {
                    // The phone number lands in text6 and the name below in text5; the setText
                    // calls pair them with lblAccountTelNum and lblAccountInfo.
                    text6 = mutableLiveData5.getValue();
                }
            }
            if ((dirtyFlags & 416) != 0) {
                int i = 5;
                MutableLiveData<String> mutableLiveData6 = addressConfirm1ViewModel != null ? addressConfirm1ViewModel.getName() : null;
                updateLiveDataRegistration(i, mutableLiveData6);
                if (mutableLiveData6 != null) {
                    text5 = mutableLiveData6.getValue();
                }
            }
        }

        // Each label is written only when its bit, 128 or 256 is set, so untouched labels keep
        // their current text.
        if ((dirtyFlags &
                dirtyFlags & 416) != 0) {
            BindingAdapters.setText(this.lblAccountInfo, text5);
        }
        if (dirtyFlagOr != 0) {
            this.btnFix.setOnClickListener(listener);
        }
        if ((dirtyFlags & 392) != 0) {
            BindingAdapters.setText(this.lblAccountKana, text4);
        }
        if ((dirtyFlags & 400) != 0) {
            BindingAdapters.setText(this.lblAccountTelNum, text6);
        }
        if ((dirtyFlags & 388) != 0) {
            BindingAdapters.setText(this.lblAccountBirthdate, text3);
        }
        if ((dirtyFlags & 385) != 0) {
            BindingAdapters.setText(this.lblCurrentPostalCode, text);
        }
        if ((dirtyFlags & 386) != 0) {
            BindingAdapters.setText(this.lblCurrentAddress2, text2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the 256 that invalidateAll() leaves before the
            // first pass.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing: 256 alone reaches every mask in
            // executeBindings().
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object observable, int observedValue) {
        // Only a change of the whole LiveData value (observedValue 0) marks a field dirty; any
        // other value is reported as not handled.
        if (observedValue != 0) {
            return false;
        }
        // Field id n sets bit 1 << n, for ids 0 to 5, in the order executeBindings() reads them.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                synchronized (this) {
                    mDirtyFlags |= 4;
                }
                return true;
            case 3:
                synchronized (this) {
                    mDirtyFlags |= 8;
                }
                return true;
            case 4:
                synchronized (this) {
                    mDirtyFlags |= 16;
                }
                return true;
            case 5:
                synchronized (this) {
                    mDirtyFlags |= 32;
                }
                return true;
        }
        // Ids outside 0 to 5 are not handled and leave the flags unchanged.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Ids 2 and 4 match the ones the setters pass to notifyPropertyChanged(). Any other id
        // returns false, and a value of the wrong type throws ClassCastException in the cast.
        if (2 == variableId) {
            setFragment((AddressConfirm1Fragment) value);
        } else if (4 != variableId) {
            return false;
        } else {
            setViewModel((AddressConfirm1ViewModel) value);
        }
        return true;
    }

    /**
     * Reads its fragment at click time. executeBindings() sets it before attaching the listener, and attaches
     * the listener only when a fragment exists.
     */
    public static final class FixClickListener implements View.OnClickListener {
        /**
         * Repointed by executeBindings() on each fragment change; onClick() uses whichever
         * fragment was stored last.
         */
        protected AddressConfirm1Fragment fragment;

        public AddressConfirm1Fragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            AddressConfirm1Fragment fragment = this.fragment;
            // Ignore clicks that follow the previous one within 500 ms.
            boolean throttled;
            // ClickDebouncer.lastClickTime is static, so the window also spans other listeners
            // that use it. For clicks at 1000, 1300 and 1500 ms, the first is taken and stores
            // 1000. The second is dropped (300 < 500) without updating the time, and the third is
            // taken (500 >= 500).
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                // Logs the click through the fragment's tracker first, then pops back to the
                // previous destination.
                AnalyticsTracker tracker = fragment.firebaseAnalyticsHelper;
                tracker.logEvent("AddressConfirm1Fragment", "btn_fix_click");
                NavigationHelper.Companion.from(fragment).navigateBack();
            }
        }
    }
}
