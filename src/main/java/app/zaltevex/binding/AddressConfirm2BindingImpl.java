/*
 * Binds the second address-confirmation layout. Seven labels show LiveData strings from the view
 * model. One button saves the entered values into the shared account cache and opens the
 * authentication screen; another returns to the previous screen. Setters, LiveData callbacks and
 * invalidateAll() set bits in mDirtyFlags and request a rebind, and executeBindings() takes and
 * clears them under the lock and updates only the affected views. Bits 1 to 64 stand for the seven
 * LiveData fields, 128 for the fragment, 256 for the view model and 512 for a full refresh.
 */
package app.zaltevex.binding;

import adapters.BindingAdapters;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

import app.analytics.AnalyticsTracker;
import debounce.ClickDebouncer;
import app.bank.info.AccountInfoCache;
import app.dialog2.NavigationHelper;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.ConfirmParameter;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressConfirm2Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel.AddressConfirm2ViewModel;

public final class AddressConfirm2BindingImpl extends AddressConfirm2BindingBase {
    /**
     * Both listeners are created once and reused; executeBindings() only repoints their fragment
     * field.
     */
    public ConfirmClickListener confirmClickListener;
    public FixClickListener fixClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll() call then replaces it with 512.
     */
    public long mDirtyFlags = -1L;
    /**
     * Id-only views in slots 10 to 17; slot 0 is the root and slots 1 to 9 are the bound buttons
     * and labels.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lbl_all_account_apply_warning_text, 11);
        sViewsWithIds.put(R.id.layout_all_account, 10);
        sViewsWithIds.put(R.id.lbl_target_account_text, 12);
        sViewsWithIds.put(R.id.lbl_postal_code_text, 13);
        sViewsWithIds.put(R.id.lbl_primary_address_text, 14);
        sViewsWithIds.put(R.id.lbl_secondary_address_text, 15);
        sViewsWithIds.put(R.id.lbl_address_detail1_text, 16);
        sViewsWithIds.put(R.id.lbl_address_detail2_text, 17);
    }

    public AddressConfirm2BindingImpl(View view, DataBindingComponent componentRegistry) {
        // Finds the layout's 18 views in one pass.
        this(view, componentRegistry, ViewDataBinding.mapBindings(componentRegistry, view, 18, null, sViewsWithIds));
    }

    private AddressConfirm2BindingImpl(View view, DataBindingComponent componentRegistry, Object[] bindingComponents) {
        // Slot order differs from the base class order. Slot 9 is btnConfirm and 8 is btnFix.
        // Among the labels, 6 is the phone number, 7 the birthdate, 1 the postal code, 3 address
        // 2, 4 the name, 2 address 1 and 5 kana.
        super(componentRegistry, view, (Button) bindingComponents[9], (Button) bindingComponents[8],
                (TextView) bindingComponents[6], (TextView) bindingComponents[7], (TextView) bindingComponents[1],
                (TextView) bindingComponents[3], (TextView) bindingComponents[4], (TextView) bindingComponents[2],
                (TextView) bindingComponents[5]);
        // Clears the layout tags that mapBindings() used to locate the bound views.
        this.btnConfirm.setTag((Object) null);
        this.btnFix.setTag((Object) null);
        this.lblAccountTelNumText.setTag((Object) null);
        this.lblAccountBirthdateText.setTag((Object) null);
        this.lblAccountPostalCodeText.setTag((Object) null);
        this.lblAccountAddress2Text.setTag((Object) null);
        this.lblAccountNameText.setTag((Object) null);
        this.lblAccountAddress1Text.setTag((Object) null);
        this.lblAccountKanaText.setTag((Object) null);
        ((LinearLayout) bindingComponents[0]).setTag((Object) null);
        // Stores this binding on the root view under the dataBinding id, so it can be found from
        // the view.
        view.setTag(R.id.dataBinding, this);
        // Sets 512, so the first pass fills every label and updates both buttons; their listeners
        // stay null until a fragment is set.
        invalidateAll();
    }

    @Override
    public void setFragment(AddressConfirm2Fragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 128 makes executeBindings() reattach both click listeners.
            this.mDirtyFlags |= 128;
        }
        // 2 matches the id that setVariable() routes to this setter.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setViewModel(AddressConfirm2ViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 256 makes executeBindings() re-read all seven texts.
            this.mDirtyFlags |= 256;
        }
        // 4 matches the id that setVariable() routes to this setter.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagSet;
        MutableLiveData<String> postalCodeData;
        MutableLiveData<String> address1Data;
        MutableLiveData<String> address2Data;
        MutableLiveData<String> birthDateData;
        MutableLiveData<String> kanaData;
        MutableLiveData<String> telNumData;
        MutableLiveData<String> nameData;
        String postalCodeText = null;
        String address1Text = null;
        String address2Text = null;
        String birthDateText = null;
        String kanaText = null;
        String telNumText = null;
        String nameText = null;
        // Reading and clearing the bits in one locked step keeps any change that arrives mid-pass
        // for the next pass.
        synchronized (this) {
            dirtyFlagSet = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AddressConfirm2Fragment fragment2 = this.fragment;
        AddressConfirm2ViewModel addressConfirm2ViewModel = this.viewModel;
        // 640 is 128|512: the listeners are refreshed only after a fragment change or a full
        // refresh.
        long dirtyFlags = dirtyFlagSet & 640;
        FixClickListener fixClickListener2 = null;
        ConfirmClickListener confirmClickListener2 = null;
        // Without a fragment both listeners stay null, and the buttons' previous listeners are
        // removed below.
        if (!(dirtyFlags == 0 || fragment2 == null)) {
            ConfirmClickListener confirmClickListener3 = this.confirmClickListener;
            if (confirmClickListener3 == null) {
                confirmClickListener3 = new ConfirmClickListener();
                this.confirmClickListener = confirmClickListener3;
            }
            confirmClickListener3.fragment = fragment2;
            confirmClickListener2 = confirmClickListener3;
            FixClickListener fixClickListener3 = this.fixClickListener;
            if (fixClickListener3 == null) {
                fixClickListener3 = new FixClickListener();
                this.fixClickListener = fixClickListener3;
            }
            fixClickListener3.fragment = fragment2;
            fixClickListener2 = fixClickListener3;
        }
        // 895 covers the seven LiveData bits plus 256 and 512, so a fragment-only change (128)
        // reads nothing.
        if ((dirtyFlagSet & 895) != 0) {
            // Each field's mask is its own bit plus 256|512 (769 = 1+256+512). For example, a
            // phone-number change sets 32; 32 & 800 is nonzero and every other mask gives zero, so
            // only lblAccountTelNumText is rewritten.
            if ((dirtyFlagSet & 769) != 0) {
                if (addressConfirm2ViewModel != null) {
                    postalCodeData = addressConfirm2ViewModel.getPostalCode();
                } else {
                    postalCodeData = null;
                }
                // Observes the LiveData under field id 0, so its changes return through
                // onFieldChange(0, ...) as bit 1. With no view model, null is passed and the label
                // receives null.
                updateLiveDataRegistration(0, postalCodeData);
                if (postalCodeData != null) {
                    postalCodeText = postalCodeData.getValue();
                }
            }
            if ((dirtyFlagSet & 770) != 0) {
                if (addressConfirm2ViewModel != null) {
                    address1Data = addressConfirm2ViewModel.getAddress1();
                } else {
                    address1Data = null;
                }
                updateLiveDataRegistration(1, address1Data);
                if (address1Data != null) {
                    address1Text = address1Data.getValue();
                }
            }
            if ((dirtyFlagSet & 772) != 0) {
                if (addressConfirm2ViewModel != null) {
                    address2Data = addressConfirm2ViewModel.getAddress2();
                } else {
                    address2Data = null;
                }
                updateLiveDataRegistration(2, address2Data);
                if (address2Data != null) {
                    address2Text = address2Data.getValue();
                }
            }
            if ((dirtyFlagSet & 776) != 0) {
                if (addressConfirm2ViewModel != null) {
                    birthDateData = addressConfirm2ViewModel.getBirthDate();
                } else {
                    birthDateData = null;
                }
                updateLiveDataRegistration(3, birthDateData);
                if (birthDateData != null) {
                    birthDateText = birthDateData.getValue();
                }
            }
            if ((dirtyFlagSet & 784) != 0) {
                if (addressConfirm2ViewModel != null) {
                    kanaData = addressConfirm2ViewModel.getKana();
                } else {
                    kanaData = null;
                }
                updateLiveDataRegistration(4, kanaData);
                if (kanaData != null) {
                    kanaText = kanaData.getValue();
                }
            }
            if ((dirtyFlagSet & 800) != 0) {
                if (addressConfirm2ViewModel != null) {
                    telNumData = addressConfirm2ViewModel.getTelNum();
                } else {
                    telNumData = null;
                }
                updateLiveDataRegistration(5, telNumData);
                if (telNumData != null) {
                    telNumText = telNumData.getValue();
                }
            }
            if ((dirtyFlagSet & 832) != 0) {
                if (addressConfirm2ViewModel != null) {
                    nameData = addressConfirm2ViewModel.getName();
                } else {
                    nameData = null;
                }
                updateLiveDataRegistration(6, nameData);
                if (nameData != null) {
                    nameText = nameData.getValue();
                }
            }
        }
        // Both buttons are updated together, each possibly to a null listener.
        if ((dirtyFlagSet & 640) != 0) {
            this.btnConfirm.setOnClickListener(confirmClickListener2);
            this.btnFix.setOnClickListener(fixClickListener2);
        }
        if ((dirtyFlagSet & 800) != 0) {
            BindingAdapters.setText(this.lblAccountTelNumText, telNumText);
        }
        if ((dirtyFlagSet & 776) != 0) {
            BindingAdapters.setText(this.lblAccountBirthdateText, birthDateText);
        }
        if ((dirtyFlagSet & 769) != 0) {
            BindingAdapters.setText(this.lblAccountPostalCodeText, postalCodeText);
        }
        if ((dirtyFlagSet & 772) != 0) {
            BindingAdapters.setText(this.lblAccountAddress2Text, address2Text);
        }
        if ((dirtyFlagSet & 832) != 0) {
            BindingAdapters.setText(this.lblAccountNameText, nameText);
        }
        if ((dirtyFlagSet & 770) != 0) {
            BindingAdapters.setText(this.lblAccountAddress1Text, address1Text);
        }
        if ((dirtyFlagSet & 784) != 0) {
            BindingAdapters.setText(this.lblAccountKanaText, kanaText);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 512 alone matches every mask in executeBindings(), so earlier bits need not be kept.
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Each of ids 0 to 6 sets bit 1 << id, but only when the whole value changed (fieldId 0);
        // other changes and unknown ids return false.
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 6:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only ids 2 and 4 are handled; any other id returns false, and a value of the wrong type
        // throws ClassCastException in the cast.
        if (2 == variableId) {
            setFragment((AddressConfirm2Fragment) variable);
        } else if (4 != variableId) {
            return false;
        } else {
            setViewModel((AddressConfirm2ViewModel) variable);
        }
        return true;
    }

    /**
     * Saves the entered values into AccountInfoCache and opens the authentication screen. It is
     * attached only when a fragment exists and reads that fragment at click time.
     */
    public static final class ConfirmClickListener implements View.OnClickListener {
        protected AddressConfirm2Fragment fragment;

        public AddressConfirm2Fragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            AddressConfirm2Fragment fragment = this.fragment;
            // Ignore clicks that follow the previous one within 500 ms.
            boolean throttled;
            // Shares ClickDebouncer.lastClickTime with the other listeners. For example, a fix
            // click at 2000 ms stores 2000, so a confirm click at 2300 ms is dropped.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                // The click is logged before any cache write, so it is recorded even if a later
                // step throws.
                AnalyticsTracker tracker = fragment.firebaseAnalyticsHelper;
                tracker.logEvent("AddressConfirm2Fragment", "btn_confirm_click");
                // Reads the fragment's mViewModel field, not this binding's viewModel field.
                AddressConfirm2ViewModel model = fragment.mViewModel;
                // Keep the entered address in the shared cache for the following screens.
                AccountInfoCache cache = AccountInfoCache.INSTANCE;
                // The two plain getters fill accountId1 and accountId2; the six LiveData values
                // follow, then the memo.
                cache.session.getMNewAddressInfo().setAccountId1(model.getCurrentPostalCode());
                cache.session.getMNewAddressInfo().setAccountId2(model.getCurrentTelNum());
                // requireNonNull throws NullPointerException when a LiveData holds null. Values
                // already written to the cache stay written, and navigation does not happen.
                cache.session.getMNewAddressInfo().setPostalCode(Objects.requireNonNull(model.getAddress2().getValue()));
                cache.session.getMNewAddressInfo().setLocality(Objects.requireNonNull(model.getName().getValue()));
                cache.session.getMNewAddressInfo().setHouseNumber(Objects.requireNonNull(model.getKana().getValue()));
                cache.session.getMNewAddressInfo().setKanjiAddress1(Objects.requireNonNull(model.getTelNum().getValue()));
                cache.session.getMNewAddressInfo().setKanjiAddress2(Objects.requireNonNull(model.getBirthDate().getValue()));
                cache.session.getMNewAddressInfo().setAddressCode(Objects.requireNonNull(model.getMemo().getValue()));
                NavigationHelper navigation = NavigationHelper.Companion.from(fragment);
                // The authentication screen receives the current postal code and phone number,
                // wrapped in this parcelable, under the key NaviParameter.
                ConfirmParameter parameter = new ConfirmParameter();
                parameter.setPostCode(fragment.mViewModel.getCurrentPostalCode());
                parameter.setTelNumber(fragment.mViewModel.getCurrentTelNum());
                Bundle bundle = new Bundle();
                bundle.putParcelable("NaviParameter", parameter);
                navigation.navigate(R.id.action_addressConfirm2Fragment_to_addressAuthenticationFragment, bundle);
            }
        }
    }

    /**
     * Logs the click and returns to the previous screen, under the same 500 ms debounce as the
     * confirm listener.
     */
    public static final class FixClickListener implements View.OnClickListener {
        protected AddressConfirm2Fragment fragment;

        public AddressConfirm2Fragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            AddressConfirm2Fragment fragment = this.fragment;
            // Ignore clicks that follow the previous one within 500 ms.
            boolean throttled;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                AnalyticsTracker tracker = fragment.firebaseAnalyticsHelper;
                tracker.logEvent("AddressConfirm2Fragment", "btn_fix_click");
                NavigationHelper.Companion.from(fragment).navigateBack();
            }
        }
    }
}
