/*
 * Binds the PIN entry layout to a PinCodeFragment and its PinCodeViewModel. The fragment and view
 * model are set through setFragment and setViewModel, or through setVariable with ids 2 and 4.
 * Each setter marks a bit in dirtyFlags and requests a rebind, and executeBindings later applies
 * only the parts whose bits are set. Four LiveData values from the view model (title, message and
 * two booleans) are observed through registration slots 0 to 3; a change arrives in onFieldChange,
 * sets its bit and leads to another executeBindings pass. Clicks go to three nested listener
 * classes that the binding creates once and points at the current fragment: the key listener edits
 * the view model's pin string (appending only below four digits) and handles cancel and delete,
 * and the other two go back or start the forgotten-password flow.
 */
package app.binding3;

import adapters.BindingAdapters;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.Navigation;

import app.analytics.AnalyticsTracker;
import app.bank.info.AccountInfoCache;
import app.dialog2.BaseDialogFragment;
import app.dialog.LoginDialog;
import app.pattern.PinCodeDialogListener;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.pincode.ui.PinCodeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.pincode.viewmodel.PinCodeViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class PinCodeFragmentBinding extends PinCodeBinding {

    /**
     * Maps the ids of layout views that have an id but no binding expression to slots 17 to 21 of
     * the 22-slot array that mapBindings fills; slots 0 to 16 hold the bound views.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Cached click listener, created on the first executeBindings that sees a non-null fragment
     * and reused afterwards, with only its fragment field reassigned.
     */
    public PinCodeKeyListener keyListener;

    /**
     * Same lifecycle as keyListener; attached only to the back button.
     */
    public FragmentBackListener backListener;

    /**
     * Same lifecycle as keyListener; attached only to the forgot-password layout.
     */
    public ForgotPasswordListener forgotListener;

    /**
     * Bit set of pending work, guarded by synchronized(this): 1 title, 2 message, 4
     * forgot-password visibility, 8 cancel visibility, 16 fragment, 32 view model, 64 full rebind.
     * Zero means nothing is pending.
     */
    public long dirtyFlags;

    /**
     * The layout's views under the names this binding uses, taken from the same slots the
     * constructor hands to the base class (slot order is the layout order: back, title, message,
     * keys 1 to 9, cancel, 0, delete, forgot password). The base class keeps them under other names.
     */
    public final ImageView backButton;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView oneButton;
    public final TextView twoButton;
    public final TextView threeButton;
    public final TextView fourButton;
    public final TextView fiveButton;
    public final TextView sixButton;
    public final TextView sevenButton;
    public final TextView eightButton;
    public final TextView nineButton;
    public final TextView cancelButton;
    public final TextView zeroButton;
    public final RelativeLayout deleteButton;
    public final LinearLayout forgotPasswordButton;
    public final ConstraintLayout pinCodeRoot;

    /**
     * mapBindings walks the inflated view tree and fills a 22-entry array by slot, using
     * sViewsWithIds for the id-only views; the private constructor then picks the bound views out
     * of that array.
     */
    public PinCodeFragmentBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 22, null, sViewsWithIds));
    }

    private PinCodeFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Hands the same views to the base class in its own parameter order, which differs from
        // slot order; for example slot 13 (cancel) is the second view passed.
        super(dataBindingComponent, view, (ImageView) bindings[1], (TextView) bindings[13], (RelativeLayout) bindings[15], (TextView) bindings[11], (TextView) bindings[8], (LinearLayout) bindings[16], (TextView) bindings[7], (TextView) bindings[12], (TextView) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[14]);
        // Non-zero, so hasPendingBindings reports true while construction runs; invalidateAll at
        // the end replaces it with 64.
        this.dirtyFlags = -1;
        this.backButton = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.messageText = (TextView) bindings[3];
        this.oneButton = (TextView) bindings[4];
        this.twoButton = (TextView) bindings[5];
        this.threeButton = (TextView) bindings[6];
        this.fourButton = (TextView) bindings[7];
        this.fiveButton = (TextView) bindings[8];
        this.sixButton = (TextView) bindings[9];
        this.sevenButton = (TextView) bindings[10];
        this.eightButton = (TextView) bindings[11];
        this.nineButton = (TextView) bindings[12];
        this.cancelButton = (TextView) bindings[13];
        this.zeroButton = (TextView) bindings[14];
        this.deleteButton = (RelativeLayout) bindings[15];
        this.forgotPasswordButton = (LinearLayout) bindings[16];
        this.pinCodeRoot = (ConstraintLayout) bindings[0];
        // Clears the layout tags by which mapBindings located these views, so none of them keeps a
        // tag afterwards.
        this.backButton.setTag(null);
        this.cancelButton.setTag(null);
        this.deleteButton.setTag(null);
        this.eightButton.setTag(null);
        this.fiveButton.setTag(null);
        this.forgotPasswordButton.setTag(null);
        this.fourButton.setTag(null);
        this.nineButton.setTag(null);
        this.oneButton.setTag(null);
        this.pinCodeRoot.setTag(null);
        this.sevenButton.setTag(null);
        this.sixButton.setTag(null);
        this.threeButton.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.twoButton.setTag(null);
        this.zeroButton.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // the view later.
        view.setTag(R.id.dataBinding, this);
        // Sets bit 64 and schedules the first executeBindings, which then applies every part of
        // the layout.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.pin_code_sub_view, 17);
        sViewsWithIds.put(R.id.pinCode, 18);
        sViewsWithIds.put(R.id.number_table, 19);
        sViewsWithIds.put(R.id.grid_view, 20);
        sViewsWithIds.put(R.id.liner_view, 21);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a LiveData change that has not been applied
            // yet.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough here: 64 is in every mask that executeBindings
            // tests, so it implies all the narrower bits.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // title, 1 message, 2 forgot-password flag, 3 cancel flag. Returning true tells the base
        // class the binding is dirty; any other slot returns false.
        if (localFieldId == 0) {
            return onChangeViewModelTitle((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelMessage((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeViewModelForgotPasswordVisible((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeViewModelCancelVisible((MutableLiveData) object, fieldId);
    }

    private boolean onChangeViewModelTitle(MutableLiveData<String> liveData, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the title dirty; any other
        // id is ignored and false is returned.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelMessage(MutableLiveData<String> liveData, int fieldId) {
        // Bit 2 is tested by mask 98 in executeBindings, which re-reads the message.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelForgotPasswordVisible(MutableLiveData<Boolean> liveData, int fieldId) {
        // Bit 4 is tested by mask 100, which recomputes the forgot-password visibility.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelCancelVisible(MutableLiveData<Boolean> liveData, int fieldId) {
        // Bit 8 is tested by mask 104, which recomputes the cancel button's visibility.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final void setFragment(PinCodeFragment pinCodeFragment) {
        // Bit 16 makes executeBindings re-point the cached listeners at this fragment, or detach
        // them all if it is null. notifyPropertyChanged uses variable id 2, the same id that
        // setVariable maps to the fragment.
        this.fragment = pinCodeFragment;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(PinCodeViewModel pinCodeViewModel) {
        // Bit 32 is in all four LiveData masks, so a new view model causes title, message and both
        // flags to be re-read and re-registered; 4 is its variable id.
        this.viewModel = pinCodeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids other than 2 and 4 are not handled and are reported with false; the cast throws
        // ClassCastException if the value has the wrong type.
        if (2 == variableId) {
            setFragment((PinCodeFragment) variable);
        } else {
            if (4 != variableId) {
                return false;
            }
            setViewModel((PinCodeViewModel) variable);
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        FragmentBackListener fragmentBackListener;
        PinCodeKeyListener pinCodeKeyListener;
        ForgotPasswordListener forgotPasswordListener;
        long flags;
        String titleValue;
        String messageValue;
        int forgotPasswordVisibility;
        int cancelVisibility;
        // The flags are copied and cleared under the lock, so a change arriving while the views
        // are being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PinCodeFragment pinCodeFragment = this.fragment;
        PinCodeViewModel pinCodeViewModel = this.viewModel;
        // 80 is 16 | 64. With a null fragment the three listeners stay null, and every click
        // listener is removed below; for example setFragment(null) sets 16, and 16 & 80 is
        // non-zero.
        if ((flags & 80) == 0 || pinCodeFragment == null) {
            fragmentBackListener = null;
            pinCodeKeyListener = null;
            forgotPasswordListener = null;
        } else {
            // Reuses the cached listener and only updates its target, so repeated rebinds do not
            // allocate new listener objects.
            pinCodeKeyListener = this.keyListener;
            if (pinCodeKeyListener == null) {
                pinCodeKeyListener = new PinCodeKeyListener();
                this.keyListener = pinCodeKeyListener;
            }
            pinCodeKeyListener.fragment = pinCodeFragment;
            fragmentBackListener = this.backListener;
            if (fragmentBackListener == null) {
                fragmentBackListener = new FragmentBackListener();
                this.backListener = fragmentBackListener;
            }
            fragmentBackListener.fragment = pinCodeFragment;
            forgotPasswordListener = this.forgotListener;
            if (forgotPasswordListener == null) {
                forgotPasswordListener = new ForgotPasswordListener();
                this.forgotListener = forgotPasswordListener;
            }
            forgotPasswordListener.fragment = pinCodeFragment;
        }
        // 111 is 64 | 32 | 8 | 4 | 2 | 1, so all LiveData work is skipped when only the fragment
        // (bit 16) changed.
        if ((flags & 111) != 0) {
            // 97 is 64 | 32 | 1: the title is re-read on a full rebind, a new view model or a
            // title change.
            long titleMask = flags & 97;
            if (titleMask != 0) {
                MutableLiveData<String> titleLiveData = pinCodeViewModel != null ? pinCodeViewModel.getTitle() : null;
                // Registers slot 0 on the current title LiveData so its changes reach
                // onFieldChange; passing null when there is no view model drops the registration.
                updateLiveDataRegistration(0, titleLiveData);
                if (titleLiveData != null) {
                    titleValue = titleLiveData.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            // 98 is 64 | 32 | 2, the message counterpart, using registration slot 1.
            long messageMask = flags & 98;
            if (messageMask != 0) {
                MutableLiveData<String> messageLiveData = pinCodeViewModel != null ? pinCodeViewModel.getMessage() : null;
                updateLiveDataRegistration(1, messageLiveData);
                if (messageLiveData != null) {
                    messageValue = messageLiveData.getValue();
                } else {
                    messageValue = null;
                }
            } else {
                messageValue = null;
            }
            // 100 is 64 | 32 | 4, using registration slot 2.
            long forgotPasswordMask = flags & 100;
            if (forgotPasswordMask != 0) {
                MutableLiveData<Boolean> forgotPasswordLiveData = pinCodeViewModel != null ? pinCodeViewModel.isForgotPassCode() : null;
                updateLiveDataRegistration(2, forgotPasswordLiveData);
                // safeUnbox turns a null LiveData or a null value into false, so the button stays
                // hidden until the flag is TRUE.
                boolean forgotPasswordShown = ViewDataBinding.safeUnbox(forgotPasswordLiveData != null ? forgotPasswordLiveData.getValue() : null);
                if (forgotPasswordMask != 0) {
                    flags |= forgotPasswordShown ? 256 : 128;
                }
                // INVISIBLE, not GONE, so the hidden button still keeps its space and
                // the layout does not shift when it appears.
                if (!forgotPasswordShown) {
                    forgotPasswordVisibility = View.INVISIBLE;
                } else {
                    forgotPasswordVisibility = View.VISIBLE;
                }
            } else {
                // This default is never applied, because the visibility is written only under the
                // same mask of 100.
                forgotPasswordVisibility = View.VISIBLE;
            }
            // 104 is 64 | 32 | 8, using registration slot 3; the cancel button's visibility
            // follows the view model's isPinVisible flag.
            long cancelMask = flags & 104;
            if (cancelMask != 0) {
                MutableLiveData<Boolean> cancelLiveData = pinCodeViewModel != null ? pinCodeViewModel.isPinVisible() : null;
                updateLiveDataRegistration(3, cancelLiveData);
                // As with the forgot-password flag, a null value unboxes to false and gives
                // INVISIBLE.
                boolean cancelShown = ViewDataBinding.safeUnbox(cancelLiveData != null ? cancelLiveData.getValue() : null);
                if (cancelMask != 0) {
                    flags |= cancelShown ? 1024 : 512;
                }
                if (cancelShown) {
                    cancelVisibility = View.VISIBLE;
                } else {
                    cancelVisibility = View.INVISIBLE;
                }
            } else {
                cancelVisibility = View.VISIBLE;
            }
        } else {
            titleValue = null;
            messageValue = null;
            cancelVisibility = View.VISIBLE;
            forgotPasswordVisibility = View.VISIBLE;
        }
        // Listeners are attached only when the fragment changed or on a full rebind. All digit
        // keys, cancel and delete share the one key listener, which dispatches on view id.
        if ((flags & 80) != 0) {
            this.backButton.setOnClickListener(fragmentBackListener);
            this.cancelButton.setOnClickListener(pinCodeKeyListener);
            this.deleteButton.setOnClickListener(pinCodeKeyListener);
            this.eightButton.setOnClickListener(pinCodeKeyListener);
            this.fiveButton.setOnClickListener(pinCodeKeyListener);
            this.forgotPasswordButton.setOnClickListener(forgotPasswordListener);
            this.fourButton.setOnClickListener(pinCodeKeyListener);
            this.nineButton.setOnClickListener(pinCodeKeyListener);
            this.oneButton.setOnClickListener(pinCodeKeyListener);
            this.sevenButton.setOnClickListener(pinCodeKeyListener);
            this.sixButton.setOnClickListener(pinCodeKeyListener);
            this.threeButton.setOnClickListener(pinCodeKeyListener);
            this.twoButton.setOnClickListener(pinCodeKeyListener);
            this.zeroButton.setOnClickListener(pinCodeKeyListener);
        }
        // Each view is written only when its own bits are set, so values that did not change are
        // not applied again.
        if ((flags & 104) != 0) {
            this.cancelButton.setVisibility(cancelVisibility);
        }
        if ((flags & 100) != 0) {
            this.forgotPasswordButton.setVisibility(forgotPasswordVisibility);
        }
        // Title and message go through BindingAdapters.setText, with null as the value when there
        // is no view model or LiveData.
        if ((flags & 97) != 0) {
            BindingAdapters.setText(this.titleText, titleValue);
        }
        if ((flags & 98) != 0) {
            BindingAdapters.setText(this.messageText, messageValue);
        }
    }

    /**
     * Forwards a click on the back button to the fragment's onBackClicked; executeBindings sets
     * fragment before it attaches the listener.
     */
    public static final class FragmentBackListener implements View.OnClickListener {
        protected PinCodeFragment fragment;

        public PinCodeFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.onBackClicked(view);
        }
    }

    /**
     * Handles every key of the pad: a digit append first, then cancel or delete, each chosen by
     * the clicked view's id.
     */
    public static final class PinCodeKeyListener implements View.OnClickListener {
        protected PinCodeFragment fragment;

        public PinCodeFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            PinCodeFragment pinCodeFragment = this.fragment;
            PinCodeViewModel viewModel = pinCodeFragment.viewModel;
            Boolean notEmpty = null;
            // Kotlin lateinit check: throwUninitializedPropertyAccessException always throws, and
            // the throw null after it only satisfies the Java compiler.
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Digits are only appended while fewer than four have been entered
            if (viewModel.getPinCodeString().getValue().length() < 4) {
                // For example, with "123" a click on five gives "1235", and with "1235" any digit
                // is ignored. An id that is not a digit matches no branch here.
                int id = view.getId();
                if (id == R.id.zero) {
                    PinCodeViewModel digitViewModel = pinCodeFragment.viewModel;
                    if (digitViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    MutableLiveData<String> input = digitViewModel.getPinCodeString();
                    // Appends to the current value and publishes it with setValue, which must run
                    // on the main thread, as click handlers do.
                    input.setValue(input.getValue() + "0");
                } else if (id == R.id.one) {
                    PinCodeViewModel digitViewModel = pinCodeFragment.viewModel;
                    if (digitViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    MutableLiveData<String> input = digitViewModel.getPinCodeString();
                    input.setValue(input.getValue() + "1");
                } else if (id == R.id.two) {
                    PinCodeViewModel digitViewModel = pinCodeFragment.viewModel;
                    if (digitViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    MutableLiveData<String> input = digitViewModel.getPinCodeString();
                    input.setValue(input.getValue() + "2");
                } else if (id == R.id.three) {
                    PinCodeViewModel digitViewModel = pinCodeFragment.viewModel;
                    if (digitViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    MutableLiveData<String> input = digitViewModel.getPinCodeString();
                    input.setValue(input.getValue() + "3");
                } else if (id == R.id.four) {
                    PinCodeViewModel digitViewModel = pinCodeFragment.viewModel;
                    if (digitViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    MutableLiveData<String> input = digitViewModel.getPinCodeString();
                    input.setValue(input.getValue() + "4");
                } else if (id == R.id.five) {
                    PinCodeViewModel digitViewModel = pinCodeFragment.viewModel;
                    if (digitViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    MutableLiveData<String> input = digitViewModel.getPinCodeString();
                    input.setValue(input.getValue() + "5");
                } else if (id == R.id.six) {
                    PinCodeViewModel digitViewModel = pinCodeFragment.viewModel;
                    if (digitViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    MutableLiveData<String> input = digitViewModel.getPinCodeString();
                    input.setValue(input.getValue() + "6");
                } else if (id == R.id.seven) {
                    PinCodeViewModel digitViewModel = pinCodeFragment.viewModel;
                    if (digitViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    MutableLiveData<String> input = digitViewModel.getPinCodeString();
                    input.setValue(input.getValue() + "7");
                } else if (id == R.id.eight) {
                    PinCodeViewModel digitViewModel = pinCodeFragment.viewModel;
                    if (digitViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    MutableLiveData<String> input = digitViewModel.getPinCodeString();
                    input.setValue(input.getValue() + "8");
                } else if (id == R.id.nine) {
                    PinCodeViewModel digitViewModel = pinCodeFragment.viewModel;
                    if (digitViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    MutableLiveData<String> input = digitViewModel.getPinCodeString();
                    input.setValue(input.getValue() + "9");
                }
            }
            // The id is checked again outside the length test, so cancel and delete still work
            // when four digits have been entered.
            int clickedId = view.getId();
            if (clickedId == R.id.cancel) {
                AnalyticsTracker analyticsHelper = pinCodeFragment.firebaseAnalyticsHelper;
                if (analyticsHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
                    throw null;
                }
                // The cancel event is logged before either branch, so it is recorded whether the
                // dialog opens or navigation happens.
                analyticsHelper.logEvent("jp.pellazo.jp_bank.dc.bankingapp.pincode.ui.PinCodeFragment", "cancel");
                PinCodeViewModel cancelViewModel = pinCodeFragment.viewModel;
                if (cancelViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Unless one of these flags is set, cancelling asks for confirmation in a dialog
                if (!kotlin.jvm.internal.Intrinsics.areEqual(cancelViewModel.isChangePinCode().getValue(), Boolean.TRUE)
                        && !kotlin.jvm.internal.Intrinsics.areEqual(cancelViewModel.isRegisterPinCode().getValue(), Boolean.TRUE)
                        && !kotlin.jvm.internal.Intrinsics.areEqual(cancelViewModel.isResetPincode().getValue(), Boolean.TRUE)) {
                    // Comparing with TRUE means a null flag counts as unset. The dialog gets a
                    // listener wrapping the fragment and is shown with an empty tag, and the
                    // method returns without navigating.
                    BaseDialogFragment dialog = new LoginDialog(new PinCodeDialogListener(pinCodeFragment));
                    FragmentManager parentFragmentManager = pinCodeFragment.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                    dialog.show(parentFragmentManager, "");
                    return;
                }
                // In change, register or reset mode, cancel instead pops back one destination
                // through the nav controller found from the binding root.
                ViewDataBinding binding = pinCodeFragment.getBinding();
                Intrinsics.checkNotNull(binding);
                View root = binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                Navigation.findNavController(root).navigateUp();
            } else if (clickedId == R.id.delete) {
                PinCodeViewModel deleteViewModel = pinCodeFragment.viewModel;
                if (deleteViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                MutableLiveData<String> input = deleteViewModel.getPinCodeString();
                String currentValue = input.getValue();
                // A null current value leaves notEmpty null, and checkNotNull then throws a
                // NullPointerException.
                if (currentValue != null) {
                    notEmpty = currentValue.length() > 0;
                }
                Intrinsics.checkNotNull(notEmpty);
                if (notEmpty.booleanValue()) {
                    String value = input.getValue();
                    Intrinsics.checkNotNull(value);
                    // Drops the last character, for example "123" becomes "12"; an empty value
                    // skips this block, so nothing changes.
                    String substring = value.substring(0, value.length() - 1);
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    input.setValue(substring);
                    String remaining = input.getValue();
                    Intrinsics.checkNotNull(remaining);
                    // Only the delete that empties the input changes the message.
                    if (remaining.length() == 0) {
                        Boolean confirming = deleteViewModel.isConfirmMode().getValue();
                        Intrinsics.checkNotNull(confirming);
                        MutableLiveData message = deleteViewModel.getMessage();
                        // Once the input is cleared, the second message is shown while confirming or
                        // while changing before the second entry; otherwise the first one, if enabled
                        if (!confirming.booleanValue()) {
                            Boolean changing = deleteViewModel.isChangePinCode().getValue();
                            Intrinsics.checkNotNull(changing);
                            boolean beforeSecondEntry = false;
                            if (changing.booleanValue()) {
                                Boolean secondEntry = deleteViewModel.isPinCodeEntered().getValue();
                                Intrinsics.checkNotNull(secondEntry);
                                beforeSecondEntry = !secondEntry.booleanValue();
                            }
                            // For example, not confirming, changing true and pin code entered
                            // false makes beforeSecondEntry true, so this block is skipped and the
                            // message becomes entry 2 of getMessageList().
                            if (!beforeSecondEntry) {
                                Boolean showHint = deleteViewModel.isHintShown().getValue();
                                Intrinsics.checkNotNull(showHint);
                                if (showHint.booleanValue()) {
                                    // With the hint flag false, the message keeps its current
                                    // value.
                                    message.setValue(deleteViewModel.getMessageList().get(1));
                                }
                                return;
                            }
                        }
                        message.setValue(deleteViewModel.getMessageList().get(2));
                    }
                }
            }
        }
    }

    /**
     * Starts the forgotten-password flow. It requires the analytics helper to be initialised;
     * otherwise the last lines throw before anything else happens.
     */
    public static final class ForgotPasswordListener implements View.OnClickListener {
        protected PinCodeFragment fragment;

        public PinCodeFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            PinCodeFragment pinCodeFragment = this.fragment;
            AnalyticsTracker analyticsHelper = pinCodeFragment.firebaseAnalyticsHelper;
            if (analyticsHelper != null) {
                analyticsHelper.logEvent("jp.pellazo.jp_bank.dc.bankingapp.pincode.ui.PinCodeFragment", "forgot_password_button");
                // Clears the registered flag in the shared session instance, then navigates to
                // registerFragment with isForgetPass set to true.
                AccountInfoCache.instance.session.setRegisteredFlag(false);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isForgetPass", true);
                ViewDataBinding binding = pinCodeFragment.getBinding();
                Intrinsics.checkNotNull(binding);
                View root = binding.getRoot();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                androidx.navigation.Navigation.findNavController(root).navigate(R.id.registerFragment, bundle, null);
                PinCodeViewModel viewModel = pinCodeFragment.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The pin string is emptied after navigate has been called, so the view model
                // holds no partial input afterwards.
                viewModel.getPinCodeString().setValue("");
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
            throw null;
        }
    }
}
