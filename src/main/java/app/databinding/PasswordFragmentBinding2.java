/*
 * Keeps the password settings screen's views in step with a fragment and a view model through data
 * binding. The two setters and onFieldChange only set bits in dirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock, reads the eight view-model live
 * data values that are dirty and observes them, and writes visibility, checked state and status
 * text only for the views whose bits were set. When the fragment changes, it also points eight
 * cached click listeners at the fragment. Those listeners log events, show a dialog, navigate, or
 * flip the two switch states that exclude each other.
 */
package app.databinding;

import adapters.BindingAdapters;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Objects;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.PasswordFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.PasswordViewModel;

public final class PasswordFragmentBinding2 extends PasswordFragmentBinding {
    /**
     * Maps the two layout ids that carry no binding expression to slots 15 and 16 of the array
     * that mapBindings fills, so those views are found by id rather than by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each cached listener is created at most once by executeBindings and afterwards only has its
     * fragment field replaced, so the views keep the same listener object.
     */
    public BackClickListener backListener;
    public EditPatternClickListener editPatternListener;
    public EditPincodeClickListener editPincodeListener;
    /**
     * Bits 0x1 to 0x80 stand for the eight live data sources, 0x100 for the fragment, 0x200 for
     * the view model and 0x400 for a full refresh. Every read and write of the field happens
     * inside synchronized(this).
     */
    public long dirtyFlags;
    public ActionClickListener actionListener;
    public SwitchPincodeClickListener switchPincodeListener;
    /**
     * The two switch areas and two status texts are held here and not in the base class; they come
     * from array slots 3, 6, 10 and 13.
     */
    public final ConstraintLayout pincodeSwitchArea;
    public PasswordToggleClickListener passwordToggleListener;
    public final ConstraintLayout patternSwitchArea;
    public PincodeToggleClickListener pincodeToggleListener;
    public final TextView passwordStatusText;
    public final TextView pincodeStatusText;
    public SwitchPatternClickListener switchPatternListener;

    public PasswordFragmentBinding2(final View view, final DataBindingComponent dataBindingComponent) {
        // There are 17 slots: 0 is the root, 1 to 14 are tagged views, and 15 and 16 are the ids
        // listed in sViewsWithIds.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, null, sViewsWithIds));
    }

    private PasswordFragmentBinding2(final View view, final DataBindingComponent dataBindingComponent, final Object[] array) {
        // The slot index cast for each argument must match the base constructor's parameter order.
        // A wrong index either throws ClassCastException or binds the wrong view.
        super(dataBindingComponent, view, (ImageView)array[1], (ImageView)array[2], (ConstraintLayout)array[9], (ConstraintLayout)array[12], (ConstraintLayout)array[8], (ConstraintLayout)array[5], (Switch)array[11], (Switch)array[14], (Switch)array[7], (Switch)array[4]);
        // Starting with every bit set marks the binding dirty from the outset; invalidateAll at
        // the end of the constructor then replaces this with 0x400 alone.
        dirtyFlags = -1L;
        final View view2 = (View)array[16];
        final ConstraintLayout constraintLayout = (ConstraintLayout)array[15];
        // Clearing the tags removes the layout markers that mapBindings read to locate each view.
        backImage.setTag((Object)null);
        helpImage.setTag((Object)null);
        headerLayout.setTag((Object)null);
        firstLayout.setTag((Object)null);
        secondLayout.setTag((Object)null);
        thirdLayout.setTag((Object)null);
        ((ConstraintLayout)array[0]).setTag((Object)null);
        pincodeStatusText = (TextView)array[10];
        pincodeStatusText.setTag((Object)null);
        this.passwordStatusText = (TextView)array[13];
        passwordStatusText.setTag((Object)null);
        this.pincodeSwitchArea = (ConstraintLayout)array[3];
        pincodeSwitchArea.setTag((Object)null);
        this.patternSwitchArea = (ConstraintLayout)array[6];
        patternSwitchArea.setTag((Object)null);
        firstSwitch.setTag((Object)null);
        secondSwitch.setTag((Object)null);
        thirdSwitch.setTag((Object)null);
        fourthSwitch.setTag((Object)null);
        // Stores this binding on the root under R.id.dataBinding, so it can be recovered from the
        // view later.
        view.setTag(jp.pellazo.jp_bank.bankbookapp.R.id.dataBinding, this);
        // Schedules the first full bind. Until it runs, no listener, text or visibility has been
        // applied.
        invalidateAll();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(jp.pellazo.jp_bank.bankbookapp.R.id.layout_title, 15);
        PasswordFragmentBinding2.sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.divide_view, 16);
    }

    @Override
    public final void setFragment(final PasswordFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // executeBindings tests 0x100 through the mask 0x500, so a new fragment only rewires
            // the click listeners and never re-reads live data.
            dirtyFlags |= 0x100L;
        }
        // Property id 2 is the same id that setVariable routes to setFragment.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(final PasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x200 is part of every live data mask (0x601 to 0x680), so a new view model re-reads
            // and re-registers all eight sources.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        // 0x400 marks every binding as dirty
        synchronized (this) {
            // Plain assignment drops any other pending bits; none are lost because 0x400 is part
            // of every mask that executeBindings tests.
            dirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including a full refresh that has been requested but has not yet
            // run.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Ids 2 and 4 match the ids passed to notifyPropertyChanged. Any other id returns false so
        // the caller knows the variable does not belong to this layout. An object of the wrong
        // type throws ClassCastException in the cast.
        if (2 == n) {
            this.setFragment((PasswordFragment)o);
        }
        else {
            if (4 != n) {
                return false;
            }
            this.setViewModel((PasswordViewModel)o);
        }
        return true;
    }

    // Bits 0x1-0x80 follow the view model's live data fields; only a change of the whole value (id 0) counts.
    @Override
    public final boolean onFieldChange(final int i, final Object o, final int n) {
        // i is the slot number given to updateLiveDataRegistration in executeBindings. For
        // example, a change from slot 3 (biometric availability) sets 0x8, which the mask 0x608
        // picks up to refresh firstLayout's visibility.
        switch (i) {
            default: {
                return false;
            }
            case 7: {
                // A non-zero n names a single property rather than the whole value, so it causes
                // no rebind and returns false.
                if (n != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
            case 6: {
                if (n != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
            case 5: {
                if (n != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 4: {
                if (n != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 3: {
                if (n != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 2: {
                if (n != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 1: {
                if (n != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 0: {
                if (n != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PasswordFragment fragment = this.fragment;
        PasswordViewModel viewModel = this.viewModel;
        PasswordFragmentBinding2.BackClickListener backListener = null;
        PasswordFragmentBinding2.SwitchPatternClickListener switchPatternListener = null;
        PasswordFragmentBinding2.ActionClickListener actionListener = null;
        PasswordFragmentBinding2.PasswordToggleClickListener passwordToggleListener = null;
        PasswordFragmentBinding2.EditPincodeClickListener editPincodeListener = null;
        PasswordFragmentBinding2.EditPatternClickListener editPatternListener = null;
        PasswordFragmentBinding2.PincodeToggleClickListener pincodeToggleListener = null;
        PasswordFragmentBinding2.SwitchPincodeClickListener switchPincodeListener = null;
        String pincodeStatus = null;
        String passwordStatus = null;
        boolean firstChecked = false;
        boolean secondChecked = false;
        boolean patternEnabled = false;
        boolean pincodeEnabled = false;
        // These defaults are only used when their block is skipped, and in that case the matching
        // view is not written, because the write tests the same mask.
        int headerVisibility = View.VISIBLE;
        int firstVisibility = View.VISIBLE;
        int secondVisibility = View.VISIBLE;
        int thirdVisibility = View.VISIBLE;
        int firstSwitchVisibility = View.VISIBLE;
        int secondSwitchVisibility = View.VISIBLE;
        // If the fragment is null, every listener local stays null, and the block below then
        // clears the click handlers of all eight views.
        if ((dirtyFlags & 0x500L) != 0x0L && fragment != null) {
            // Reuses the cached instance and only swaps its fragment, so each listener class is
            // allocated at most once per binding.
            if ((backListener = this.backListener) == null) {
                backListener = new BackClickListener();
                this.backListener = backListener;
            }
            backListener.fragment = fragment;
            if ((switchPatternListener = this.switchPatternListener) == null) {
                switchPatternListener = new SwitchPatternClickListener();
                this.switchPatternListener = switchPatternListener;
            }
            switchPatternListener.fragment = fragment;
            if ((actionListener = this.actionListener) == null) {
                actionListener = new ActionClickListener();
                this.actionListener = actionListener;
            }
            actionListener.fragment = fragment;
            if ((passwordToggleListener = this.passwordToggleListener) == null) {
                passwordToggleListener = new PasswordToggleClickListener();
                this.passwordToggleListener = passwordToggleListener;
            }
            passwordToggleListener.fragment = fragment;
            if ((editPincodeListener = this.editPincodeListener) == null) {
                editPincodeListener = new EditPincodeClickListener();
                this.editPincodeListener = editPincodeListener;
            }
            editPincodeListener.fragment = fragment;
            if ((editPatternListener = this.editPatternListener) == null) {
                editPatternListener = new EditPatternClickListener();
                this.editPatternListener = editPatternListener;
            }
            editPatternListener.fragment = fragment;
            if ((pincodeToggleListener = this.pincodeToggleListener) == null) {
                pincodeToggleListener = new PincodeToggleClickListener();
                this.pincodeToggleListener = pincodeToggleListener;
            }
            pincodeToggleListener.fragment = fragment;
            if ((switchPincodeListener = this.switchPincodeListener) == null) {
                switchPincodeListener = new SwitchPincodeClickListener();
                this.switchPincodeListener = switchPincodeListener;
            }
            switchPincodeListener.fragment = fragment;
        }
        // 0x6FF covers the eight live data bits, the view model bit and the full refresh bit, but
        // not the fragment bit 0x100.
        if ((dirtyFlags & 0x6FFL) != 0x0L) {
            final long n = dirtyFlags & 0x601L;
            if (n != 0x0L) {
                // A null view model gives null data. Registering null for slot 0 drops that slot's
                // observer, and safeUnbox turns null into false. So with no view model,
                // thirdLayout becomes GONE and fourthSwitch is unchecked.
                final androidx.lifecycle.MutableLiveData<Boolean> data = (viewModel != null) ? viewModel.getPinCodeEnabled() : null;
                updateLiveDataRegistration(0, data);
                pincodeEnabled = ViewDataBinding.safeUnbox((data != null) ? data.getValue() : null);
                if (n != 0x0L) {
                    dirtyFlags |= pincodeEnabled ? 1048576L : 524288L;
                }
                thirdVisibility = pincodeEnabled ? View.VISIBLE : View.GONE;
            }
            final long n4 = dirtyFlags & 0x602L;
            if (n4 != 0x0L) {
                // Whether a fingerprint is enrolled decides only headerLayout's visibility.
                final androidx.lifecycle.MutableLiveData<Boolean> data = (viewModel != null) ? viewModel.getFingerprintEnrolled() : null;
                updateLiveDataRegistration(1, data);
                final boolean visible = ViewDataBinding.safeUnbox((data != null) ? data.getValue() : null);
                if (n4 != 0x0L) {
                    dirtyFlags |= visible ? 262144L : 131072L;
                }
                headerVisibility = visible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x604L) != 0x0L) {
                // The fingerprint state decides only firstSwitch's checked state.
                final androidx.lifecycle.MutableLiveData<Boolean> data = (viewModel != null) ? viewModel.getFingerprintState() : null;
                updateLiveDataRegistration(2, data);
                firstChecked = ViewDataBinding.safeUnbox((data != null) ? data.getValue() : null);
            }
            final long n6 = dirtyFlags & 0x608L;
            if (n6 != 0x0L) {
                // Biometric availability decides only firstLayout's visibility.
                final androidx.lifecycle.MutableLiveData<Boolean> data = (viewModel != null) ? viewModel.getBiometricAvailable() : null;
                updateLiveDataRegistration(3, data);
                final boolean visible = ViewDataBinding.safeUnbox((data != null) ? data.getValue() : null);
                if (n6 != 0x0L) {
                    dirtyFlags |= visible ? 0x1000L : 0x800L;
                }
                firstVisibility = visible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x610L) != 0x0L) {
                // The biometric state decides only secondSwitch's checked state.
                final androidx.lifecycle.MutableLiveData<Boolean> data = (viewModel != null) ? viewModel.getBiometricState() : null;
                updateLiveDataRegistration(4, data);
                secondChecked = ViewDataBinding.safeUnbox((data != null) ? data.getValue() : null);
            }
            final long n9 = dirtyFlags & 0x620L;
            if (n9 != 0x0L) {
                // The pattern flag drives two views: secondLayout's visibility and thirdSwitch's
                // checked state.
                final androidx.lifecycle.MutableLiveData<Boolean> data = (viewModel != null) ? viewModel.getPatternEnabled() : null;
                updateLiveDataRegistration(5, data);
                patternEnabled = ViewDataBinding.safeUnbox((data != null) ? data.getValue() : null);
                if (n9 != 0x0L) {
                    dirtyFlags |= patternEnabled ? 0x10000L : 0x8000L;
                }
                secondVisibility = patternEnabled ? View.VISIBLE : View.GONE;
            }
            final long n12 = dirtyFlags & 0x640L;
            if (n12 != 0x0L) {
                // One value drives two outputs. True gives the password_other text and a visible
                // secondSwitch; false or null gives finger_no_register and hides secondSwitch.
                final androidx.lifecycle.MutableLiveData<Boolean> data = (viewModel != null) ? viewModel.getBiometricEnrolled() : null;
                updateLiveDataRegistration(6, data);
                final Boolean value = (data != null) ? data.getValue() : null;
                final boolean unboxed = ViewDataBinding.safeUnbox(value);
                final boolean available = ViewDataBinding.safeUnbox(value);
                if (n12 != 0x0L) {
                    dirtyFlags |= unboxed ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x640L) != 0x0L) {
                    dirtyFlags |= available ? 0x4000L : 0x2000L;
                }
                // The string is resolved through the text view's own resources, so it follows that
                // view's context and configuration.
                passwordStatus = this.passwordStatusText.getResources().getString(unboxed ? jp.pellazo.jp_bank.bankbookapp.R.string.password_other : jp.pellazo.jp_bank.bankbookapp.R.string.finger_no_register);
                secondSwitchVisibility = available ? View.VISIBLE : View.GONE;
            }
            final long n14 = dirtyFlags & 0x680L;
            if (n14 != 0x0L) {
                // The finger-auth flag decides firstSwitch's visibility and pincodeStatusText. For
                // example, false hides firstSwitch and shows finger_no_register.
                final androidx.lifecycle.MutableLiveData<Boolean> data = (viewModel != null) ? viewModel.getFingerAuthEnabled() : null;
                updateLiveDataRegistration(7, data);
                final Boolean value = (data != null) ? data.getValue() : null;
                final boolean available = ViewDataBinding.safeUnbox(value);
                final boolean unboxed = ViewDataBinding.safeUnbox(value);
                if (n14 != 0x0L) {
                    dirtyFlags |= available ? 0x400000L : 2097152L;
                }
                if ((dirtyFlags & 0x680L) != 0x0L) {
                    dirtyFlags |= unboxed ? 67108864L : 33554432L;
                }
                firstSwitchVisibility = available ? View.VISIBLE : View.GONE;
                pincodeStatus = this.pincodeStatusText.getResources().getString(unboxed ? jp.pellazo.jp_bank.bankbookapp.R.string.password_other : jp.pellazo.jp_bank.bankbookapp.R.string.finger_no_register);
            }
        }
        // This uses the same mask that built the listeners, so views are only rewired when the
        // locals above were filled in.
        if ((dirtyFlags & 0x500L) != 0x0L) {
            backImage.setOnClickListener(backListener);
            helpImage.setOnClickListener(actionListener);
            headerLayout.setOnClickListener(passwordToggleListener);
            firstLayout.setOnClickListener(pincodeToggleListener);
            secondLayout.setOnClickListener(editPatternListener);
            thirdLayout.setOnClickListener(editPincodeListener);
            pincodeSwitchArea.setOnClickListener(switchPincodeListener);
            patternSwitchArea.setOnClickListener(switchPatternListener);
        }
        // Each write below is guarded by the same mask as the block that computed its value, so a
        // view is only touched when its new value is known.
        if ((dirtyFlags & 0x602L) != 0x0L) {
            headerLayout.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x608L) != 0x0L) {
            firstLayout.setVisibility(firstVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0x0L) {
            secondLayout.setVisibility(secondVisibility);
            CompoundButtonBindingAdapter.setChecked(thirdSwitch, patternEnabled);
        }
        if ((dirtyFlags & 0x601L) != 0x0L) {
            thirdLayout.setVisibility(thirdVisibility);
            CompoundButtonBindingAdapter.setChecked(fourthSwitch, pincodeEnabled);
        }
        if ((dirtyFlags & 0x680L) != 0x0L) {
            // pincodeStatusText gets its text from the finger-auth flag, not from the pin code
            // flag.
            BindingAdapters.setText(pincodeStatusText, pincodeStatus);
            firstSwitch.setVisibility(firstSwitchVisibility);
        }
        if ((dirtyFlags & 0x640L) != 0x0L) {
            BindingAdapters.setText(passwordStatusText, passwordStatus);
            secondSwitch.setVisibility(secondSwitchVisibility);
        }
        // firstSwitch's checked state comes from the fingerprint state, while its visibility above
        // comes from the finger-auth flag, so the two use separate masks.
        if ((dirtyFlags & 0x604L) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked(firstSwitch, firstChecked);
        }
        if ((dirtyFlags & 0x610L) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked(secondSwitch, secondChecked);
        }
    }

    /**
     * Logs the switch_pattern event and then opens the fragment's pin-code-off dialog. It needs
     * the fragment that executeBindings assigned; before that, a click throws
     * NullPointerException.
     */
    public static final class SwitchPatternClickListener implements View.OnClickListener {
        protected PasswordFragment fragment;

        public PasswordFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(final View view) {
            final PasswordFragment fragment = this.fragment;
            // The tap goes to the same dialog as SwitchPincodeClickListener; only the logged event
            // name differs.
            fragment.getFirebaseAnalyticsHelper().logEvent("PasswordFragment", "switch_pattern");
            fragment.showPinCodeOffDialog();
        }
    }

    public static final class BackClickListener implements View.OnClickListener {
        protected PasswordFragment fragment;

        public PasswordFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(final View view) {
            // Passes the clicked view through to the fragment's back handler.
            this.fragment.onClickBack(view);
        }
    }

    public static final class SwitchPincodeClickListener implements View.OnClickListener {
        protected PasswordFragment fragment;

        public PasswordFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(final View view) {
            final PasswordFragment fragment = this.fragment;
            // Logs switch_pincode and then opens the same pin-code-off dialog.
            fragment.getFirebaseAnalyticsHelper().logEvent("PasswordFragment", "switch_pincode");
            fragment.showPinCodeOffDialog();
        }
    }

    public static final class PincodeToggleClickListener implements View.OnClickListener {
        protected PasswordFragment fragment;

        public PasswordFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(final View view) {
            final PasswordFragment fragment = this.fragment;
            // Flips the biometric state. requireNonNull throws if the live data has no value yet,
            // so the view model must give it an initial value. For example, false becomes true,
            // and the fingerprint state is then forced to false.
            final androidx.lifecycle.MutableLiveData<Boolean> checked = fragment.getViewModel().getBiometricState();
            final Boolean value = fragment.getViewModel().getBiometricState().getValue();
            Objects.requireNonNull(value);
            // setValue delivers the change at once, so the equality check below already sees the
            // flipped value.
            checked.setValue(!value);
            // Both options cannot be on at once
            if (Objects.equals(fragment.getViewModel().getBiometricState().getValue(), Boolean.TRUE)) {
                fragment.getViewModel().getFingerprintState().setValue(Boolean.FALSE);
            }
        }
    }

    public static final class PasswordToggleClickListener implements View.OnClickListener {
        protected PasswordFragment fragment;

        public PasswordFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(final View view) {
            final PasswordFragment fragment = this.fragment;
            // Works like PincodeToggleClickListener with the roles swapped: it flips the
            // fingerprint state and clears the biometric state when the result is true.
            final androidx.lifecycle.MutableLiveData<Boolean> checked = fragment.getViewModel().getFingerprintState();
            final Boolean value = fragment.getViewModel().getFingerprintState().getValue();
            Objects.requireNonNull(value);
            checked.setValue(!value);
            // Both options cannot be on at once
            if (Objects.equals(fragment.getViewModel().getFingerprintState().getValue(), Boolean.TRUE)) {
                fragment.getViewModel().getBiometricState().setValue(Boolean.FALSE);
            }
        }
    }

    public static final class EditPatternClickListener implements View.OnClickListener {
        protected PasswordFragment fragment;

        public PasswordFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(final View view) {
            final PasswordFragment fragment = this.fragment;
            fragment.getFirebaseAnalyticsHelper().logEvent("PasswordFragment", "edit_pattern");
            // The typeInput and changePattern arguments are read by the pattern destination.
            final Bundle bundle = new Bundle();
            bundle.putInt("typeInput", 2);
            bundle.putBoolean("changePattern", true);
            final View root = fragment.getBinding().getRoot();
            // Throws NullPointerException with the given message if the fragment's binding has no
            // root.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // Finds the NavController from the root view's hierarchy and navigates to the pattern
            // destination with the bundle and no extra navigation options.
            androidx.navigation.Navigation.findNavController(root).navigate(
                    jp.pellazo.jp_bank.bankbookapp.R.id.patternFragment, bundle, null);
        }
    }

    public static final class EditPincodeClickListener implements View.OnClickListener {
        protected PasswordFragment fragment;

        public PasswordFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(final View view) {
            final PasswordFragment fragment = this.fragment;
            fragment.getFirebaseAnalyticsHelper().logEvent("PasswordFragment", "edit_pincode");
            final Bundle bundle = new Bundle();
            // Unlike the pattern route, only a changePinCode flag is passed.
            bundle.putBoolean("changePinCode", true);
            final View root = fragment.getBinding().getRoot();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // Navigates through the same root-view NavController lookup to the pin code
            // destination.
            androidx.navigation.Navigation.findNavController(root).navigate(
                    jp.pellazo.jp_bank.bankbookapp.R.id.pinCodeFragment, bundle, null);
        }
    }

    public static final class ActionClickListener implements View.OnClickListener {
        protected PasswordFragment fragment;

        public PasswordFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(final View view) {
            // The help image's click goes to the fragment's debounced handler, together with the
            // clicked view.
            this.fragment.onDebouncedClick(view);
        }
    }
}
