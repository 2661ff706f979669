/*
 * Connects a dialog layout to a PinCodeDialog and a BiometricViewModel: two radio buttons mirror
 * the view model's biometricEnabled and biometricError LiveData in both directions, and four views
 * get click listeners that act on the dialog. Setters and LiveData callbacks record changes as
 * bits in dirtyFlags, and executeBindings() later snapshots the bits and updates only the views
 * whose masks match. Bits are 0x1 biometricError changed, 0x2 biometricEnabled changed, 0x4 dialog
 * model set, 0x8 biometric model set and 0x10 full rebind. Cancel clicks, and confirm clicks when
 * one of the two flags is true, save which auth method is registered, dismiss the dialog and call
 * its cancel listener.
 */
package app.binding3;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.dialog.PinCodeDialog;
import app.prefs.AppPreferences;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.pincode.viewmodel.PinCodeViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.pincode.viewmodel.custom.BiometricViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class BiometricDialogBinding extends BiometricBindingBase {

    /**
     * Listener instances are created on the first pass that has a dialog model and are reused
     * afterwards, with only their target replaced.
     */
    public ContainerClickListener viewListener;

    public CardClickListener cardListener;

    /**
     * This field holds the CancelClickListener, which executeBindings() installs on titleText.
     */
    public CancelClickListener containerListener;

    public ConfirmClickListener confirmListener;

    public final androidx.databinding.InverseBindingListener fingerprintCheckListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the checked state of the radio button back to the view model
            boolean isRadioEnabled = biometricRadio.isChecked();

            BiometricViewModel viewModel = biometricViewModel;
            // With no view model bound, or a null LiveData, the new checked state is dropped.
            if (viewModel != null) {
                MutableLiveData<Boolean> biometricEnabled = viewModel.getBiometricEnabled();
                if (biometricEnabled != null) {
                    biometricEnabled.setValue(isRadioEnabled);
                }
            }

        }
    };

    /**
     * This writes passcodeRadio's checked state into biometricError, the same field executeBindings() reads to
     * set the passcode radio.
     */
    public final androidx.databinding.InverseBindingListener passcodeCheckListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the checked state of the radio button back to the view model
            boolean isRadioEnabled = passcodeRadio.isChecked();
            BiometricViewModel viewModel = biometricViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> biometricError = viewModel.getBiometricError();
                if (biometricError != null) {
                    biometricError.setValue(isRadioEnabled);
                }
            }
        }
    };

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll() call replaces it with 0x10.
     */
    public long dirtyFlags = -1L;

    /**
     * Both layouts come from binding slots 0 and 1 and receive the card and container click
     * listeners.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout buttonLayout;

    public BiometricDialogBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills a 9-slot array: slots 0 to 5 are the tagged views used below, and
        // slots 6 to 8 come from viewIdMap and are not kept in fields.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private BiometricDialogBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (RadioButton) bindings[2], (RadioButton) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5]);
        // Clearing the tags removes the layout's binding markers once each view is held in a
        // field.
        this.biometricRadio.setTag(null);
        this.passcodeRadio.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buttonLayout = (ConstraintLayout) bindings[1];
        this.buttonLayout.setTag(null);

        // invalidateAll() comes last, once every view field is assigned, so the first executeBindings() pass finds them all.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }



    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which drops pending bits. Nothing is lost, because
            // 0x10 is part of every mask tested in executeBindings().
            dirtyFlags = 0x10L;
        }
        // Schedules a pass in which executeBindings() sees 0x10 and refreshes every view and
        // listener.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 2 and 4 are the only variables accepted; any other id returns false, and a value of
        // the wrong type makes the cast throw.
        if (2 == variableId) {
            setDialogViewModel((PinCodeDialog) variable);
        } else if (4 == variableId) {
            setBiometricViewModel((BiometricViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialogViewModel(final PinCodeDialog dialogViewModel) {
        this.dialogViewModel = dialogViewModel;
        synchronized (this) {
            // Bit 0x4 lies in the 0x14 listener mask, so the next pass rebuilds the click
            // listeners for the new dialog.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setBiometricViewModel(final BiometricViewModel biometricViewModel) {
        this.biometricViewModel = biometricViewModel;
        synchronized (this) {
            // Bit 0x8 lies in 0x19 and 0x1a but not in 0x14, so a new biometric model re-registers
            // both LiveData and re-checks both radios without touching the click listeners.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is biometricError and field 1 is biometricEnabled, matching the indices
        // passed to updateLiveDataRegistration() in executeBindings().
        switch (localFieldId) {
            case 0:
                return onChangeBiometricError((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeBiometricEnabled((MutableLiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBiometricError(MutableLiveData<Boolean> data, int fieldId) {
        // Only fieldId 0, the whole-value change, marks bit 0x1; any other id is reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }

    }

    private boolean onChangeBiometricEnabled(MutableLiveData<Boolean> data, int fieldId) {
        // Same rule for biometricEnabled, marking bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlagSet;

        synchronized (this) {
            // Snapshotting and clearing under the lock means changes that arrive during the pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlagSet = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PinCodeDialog dialogVm = this.dialogViewModel;
        BiometricViewModel biometricVm = this.biometricViewModel;
        // 0x14 combines the full-rebind bit and the dialog-model bit; only these change which
        // listeners the views carry.
        long listenerFlags = 0x14L & dirtyFlagSet;

        ContainerClickListener containerClick;
        CardClickListener cardClick;
        CancelClickListener cancelClick;
        ConfirmClickListener confirmClick;
        // With no dialog model the four listeners stay null, so the views below lose their click
        // handlers rather than keep an old target.
        if ((listenerFlags != 0) && (dialogVm != null)) {
            containerClick = this.viewListener;
            if (containerClick == null) {
                containerClick = new ContainerClickListener();
                this.viewListener = containerClick;
            }
            containerClick.target = (dialogVm);

            cardClick = this.cardListener;
            if (cardClick == null) {
                cardClick = new CardClickListener();
                this.cardListener = cardClick;
            }
            cardClick.target = (dialogVm);

            cancelClick = this.containerListener;
            if (cancelClick == null) {
                cancelClick = new CancelClickListener();
                this.containerListener = cancelClick;
            }
            cancelClick.target = (dialogVm);

            confirmClick = this.confirmListener;
            if (confirmClick == null) {
                confirmClick = new ConfirmClickListener();
                this.confirmListener = confirmClick;
            }
            confirmClick.target = (dialogVm);
        } else {
            containerClick = null;
            cardClick = null;
            cancelClick = null;
            confirmClick = null;
        }

        boolean isFFlagEnabledData = false;
        boolean isFFlagEnabled;
        // 0x1b is the union of 0x19 and 0x1a. Example: a biometricEnabled change alone gives 0x2,
        // which fails 0x19 and passes 0x1a, so the biometricError side is skipped and only the
        // biometric radio is re-checked.
        if ((dirtyFlagSet & 0x1bL) != 0) {

            // Read the selected state of each radio button from the view model
            if ((dirtyFlagSet & 0x19L) != 0) {
                MutableLiveData<Boolean> biometricError = null;
                if (biometricVm != null) {
                    biometricError = biometricVm.getBiometricError();
                }
                // Registering slot 0 makes later biometricError changes arrive in onFieldChange()
                // as local field 0; passing null when no view model is bound drops any earlier
                // registration on that slot.
                this.updateLiveDataRegistration(0, biometricError);
                // safeUnbox turns a null value into false.
                isFFlagEnabled = ViewDataBinding.safeUnbox(biometricError != null ? biometricError.getValue() : null);
            } else {
                isFFlagEnabled = false;
            }

            if ((dirtyFlagSet & 0x1aL) != 0) {
                MutableLiveData<Boolean> biometricEnabled = null;
                if (biometricVm != null) {
                    biometricEnabled = biometricVm.getBiometricEnabled();
                }
                updateLiveDataRegistration(1, biometricEnabled);
                isFFlagEnabledData = ViewDataBinding.safeUnbox(biometricEnabled != null ? biometricEnabled.getValue() : null);
            }
        } else {
            isFFlagEnabled = false;
        }

        if ((dirtyFlagSet & 0x1aL) != 0) {
            BindingAdapters.setChecked(this.biometricRadio, isFFlagEnabledData);
        }
        if ((0x10L & dirtyFlagSet) != 0) {
            // The write-back listeners are installed only on a full rebind (0x10); the radios keep
            // them, so later passes do not set them again.
            CompoundButtonBindingAdapter.setListeners(this.biometricRadio, null, fingerprintCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.passcodeRadio, null, passcodeCheckListener);
        }
        if ((dirtyFlagSet & 0x19L) != 0) {
            // The passcode radio follows biometricError, as read in the 0x19 branch.
            BindingAdapters.setChecked(this.passcodeRadio, isFFlagEnabled);
        }
        if (listenerFlags != 0) {
            // titleText cancels, descriptionText confirms, rootLayout gets the card listener and
            // buttonLayout the container listener.
            this.titleText.setOnClickListener(cancelClick);
            this.descriptionText.setOnClickListener(confirmClick);
            this.rootLayout.setOnClickListener(cardClick);
            this.buttonLayout.setOnClickListener(containerClick);
        }
    }

    public static final class ConfirmClickListener implements View.OnClickListener {
        public PinCodeDialog target;

        public ConfirmClickListener() {
            this.target = null;
        }


        @Override
        public void onClick(View v) {
            PinCodeDialog dialog = this.target;
            // getClass() throws NullPointerException when no target has been set, before any other
            // work.
            dialog.getClass();
            Intrinsics.checkNotNullParameter(v, "view");

            BiometricViewModel biometricVm = dialog.biometricViewModel;
            if (biometricVm == null) {
                Intrinsics.throwUninitializedPropertyAccessException("biometricViewModel");
                throw null;
            }

            // A null biometricEnabled value makes checkNotNull throw, so the LiveData must hold a
            // value when the dialog is confirmed.
            Object biometricVmResult = biometricVm.getBiometricEnabled().getValue();
            Intrinsics.checkNotNull(biometricVmResult);
            boolean isFBit = (boolean) biometricVmResult;
            // The listener is fetched once here and used in either branch after dismiss().
            PinCodeDialog.PinCodeCancelListener codeListener = dialog.getListener();
            // Biometric enabled takes precedence: it registers biometric auth and clears finger
            // auth. Otherwise a true biometricError registers finger auth instead; when both are
            // false nothing is saved and the dialog stays open.
            if (isFBit) {
                PinCodeViewModel dialogVm = dialog.pinCodeViewModel;
                if (dialogVm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                AppPreferences cacheSetting = dialogVm.getPreferences();
                cacheSetting.setRegisteredBiometricAuth(true);
                cacheSetting.setRegisteredFingerAuth(false);
                dialog.dismiss();
                codeListener.cancel();
            } else {
                BiometricViewModel biometricVm1 = dialog.biometricViewModel;
                if (biometricVm1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("biometricViewModel");
                    throw null;
                }
                Object obj = biometricVm1.getBiometricError().getValue();
                Intrinsics.checkNotNull(obj);
                boolean error = (boolean) obj;
                if (error) {
                    PinCodeViewModel dialogVm = dialog.pinCodeViewModel;
                    if (dialogVm == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    AppPreferences cacheSetting = dialogVm.getPreferences();
                    cacheSetting.setRegisteredFingerAuth(true);
                    cacheSetting.setRegisteredBiometricAuth(false);
                    dialog.dismiss();
                    codeListener.cancel();
                }
            }
        }
    }

    public static final class CancelClickListener implements View.OnClickListener {
        public PinCodeDialog target;

        public CancelClickListener() {
            this.target = null;
        }


        @Override
        public void onClick(View view) {

            PinCodeDialog dialog = this.target;
            dialog.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // The dialog is dismissed before the preferences are written and the listener is
            // called.
            dialog.dismiss();
            PinCodeViewModel dialogVm = dialog.pinCodeViewModel;
            if (dialogVm == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            AppPreferences cacheSetting = dialogVm.getPreferences();
            // Cancelling registers finger auth and clears biometric auth, the same result as
            // confirming with biometricEnabled false and biometricError true.
            cacheSetting.setRegisteredFingerAuth(true);
            cacheSetting.setRegisteredBiometricAuth(false);
            dialog.getListener().cancel();

        }
    }

    /**
     * This only checks that the target is non-null. executeBindings() installs it only when the dialog view
     * model is non-null.
     */
    public static final class CardClickListener implements View.OnClickListener {

        public PinCodeDialog target;

        public CardClickListener() {
            this.target = null;
        }


        @Override
        public void onClick(View view) {

            this.target.getClass();
            Intrinsics.checkNotNullParameter(view, "view");

        }
    }

    /**
     * This only checks that the target is non-null. executeBindings() installs it only when the dialog view
     * model is non-null.
     */
    public static final class ContainerClickListener implements View.OnClickListener {
        public PinCodeDialog target;

        public ContainerClickListener() {
            this.target = null;
        }


        @Override
        public void onClick(View view) {

            this.target.getClass();
            Intrinsics.checkNotNullParameter(view, "view");

        }
    }

    /**
     * Layout ids without binding tags, mapped to slots 6 to 8 of the mapBindings array; these
     * views are found but not stored.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.textView1, 6);
        viewIdMap.put(R.id.textView2, 7);
        viewIdMap.put(R.id.layout_radio_button, 8);
    }
}
