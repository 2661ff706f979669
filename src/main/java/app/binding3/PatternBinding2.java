/*
 * Binds the pattern lock screen's header, description, OK button and footer views to a
 * PatternFragment and a PatternViewModel, and routes the screen's four click actions back into
 * that fragment. The fragment and view model setters and the live data observers only set bits in
 * dirtyFlags under the object's lock and ask for a rebind. executeBindings() then takes those bits
 * and rewrites only the views whose inputs changed. The click listener classes hold the whole
 * screen flow: they log the click, then move the view model through pattern entry, confirmation,
 * saving and navigation. They read and write the fragment's fields and the shared session and app
 * state singletons directly.
 */
package app.binding3;

import adapters.BindingAdapters;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;


import app.analytics.AnalyticsTracker;

import app.bank.info.AccountInfoCache;

import app.pattern.CancelNavigationListener;
import app.pattern.NavigateUpListener;
import app.pattern.PatternErrorHandler;
import app.pattern.PatternNavigationListener;

import app.text.format.ApiEndpoint;
import app.text.format.AppState;
import app.text.format.AppStatus;

import app.dialog.LoginDialog;
import app.dialog.PinCodeDialog;

import handler.ViewHandlerHolder;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.pincode.ui.PatternFragment;
import jp.pellazo.jp_bank.dc.bankingapp.pincode.viewmodel.PatternViewModel;

import debounce.ClickDebouncer;

import app.balance.ActionHandler;

import kotlin.jvm.internal.Intrinsics;
import ui.BiometricUtil;
import ui.UtilDialogFragment;

/**
 * Binding for the pattern entry screen. Its layout variables are the fragment and the view model.
 * Six live data fields of the view model are observed, and each change sets one bit in dirtyFlags
 * so that executeBindings() only updates the views that depend on that field.
 */
public final class PatternBinding2 extends PatternBinding {
    /**
     * Maps the two layout ids that have no binding expressions to slots 7 and 8 of the array that
     * mapBindings fills, so that those views are found during the one scan of the layout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * The four listeners are created once in executeBindings() and retargeted on later binds, so each view keeps
     * the same listener object for the life of the binding.
     */
    public BackClickListener backClickListener;
    /**
     * Each listener is null until the first bind that has a non-null fragment. After that its
     * fragment field is overwritten, not replaced, whenever the fragment changes.
     */
    public CancelClickListener cancelClickListener;
    public ForgotPasswordClickListener forgotPasswordClickListener;
    public OkClickListener okClickListener;
    // Bits 0-5: view model live data, 0x40: fragment, 0x80: view model, 0x100: full rebind.
    public long dirtyFlags;

    /**
     * Sends the back button's clicks to the fragment that executeBindings() last stored in it.
     */
    public static final class BackClickListener implements View.OnClickListener {
        protected PatternFragment fragment;

        /**
         * Returns the fragment set by executeBindings(). It is null if the binding has never had a
         * non-null fragment.
         */
        public PatternFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            // Calls the fragment with no checks of its own, so a listener whose fragment was never
            // set fails here on click.
            this.fragment.onBackClick(view);
        }
    }

    /**
     * Handles cancel. It goes back from the settings flow or from mode 3, opens a login dialog in
     * mode 1, and does nothing in any other mode.
     */
    public static final class CancelClickListener implements View.OnClickListener {
        protected PatternFragment fragment;

        public PatternFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            PatternFragment patternFragment = this.fragment;
            patternFragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // A null analytics helper ends the click with an uninitialized property exception
            // before anything is logged or navigated. The other listeners check it the same way.
            AnalyticsTracker analyticsTracker = patternFragment.firebaseAnalyticsHelper;
            if (analyticsTracker != null) {
                analyticsTracker.logItemSelection("PatternFragment", "btn_cancel_pattern");
                PatternViewModel patternViewModel = patternFragment.viewModel;
                if (patternViewModel != null) {
                    MutableLiveData<Boolean> liveData2 = patternViewModel.isFromSettings;
                    boolean z = true;
                    // The value is compared with Boolean.TRUE, so a null isFromSettings counts as
                    // not coming from settings rather than failing.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(liveData2.getValue(), Boolean.TRUE)) {
                        PatternViewModel patternViewModel2 = patternFragment.viewModel;
                        if (patternViewModel2 != null) {
                            Integer d = patternViewModel2.mode.getValue();
                            // A mode of exactly 3 skips this block and falls through to navigateUp
                            // below. For example, mode 3 goes back, mode 1 shows the login dialog,
                            // and mode 2 or a null mode returns with no action.
                            if (d == null || d.intValue() != 3) {
                                PatternViewModel patternViewModel3 = patternFragment.viewModel;
                                if (patternViewModel3 != null) {
                                    Integer d2 = patternViewModel3.mode.getValue();
                                    // In this branch the mode is already known not to be 3, so z
                                    // stays true only for mode 1.
                                    if (d2 == null || d2.intValue() != 1) {
                                        z = false;
                                    }
                                    // The dialog gets a PatternNavigationListener built from this
                                    // fragment and is shown on the parent fragment manager, not
                                    // the child one.
                                    if (z) {
                                        LoginDialog loginDialog = new LoginDialog(new PatternNavigationListener(patternFragment));
                                        FragmentManager parentFragmentManager = patternFragment.getParentFragmentManager();
                                        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                                        loginDialog.show(parentFragmentManager, "");
                                        return;
                                    }
                                    // Reached for a null mode or any mode other than 1 or 3. The
                                    // click is logged but causes nothing else.
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                    // Reached from settings, or in mode 3. The fragment's binding must still exist
                    // here, or checkNotNull throws.
                    ViewDataBinding viewDataBinding = patternFragment.binding;
                    Intrinsics.checkNotNull(viewDataBinding);
                    View view2 = viewDataBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(view2, "getRoot(...)");
                    ClickDebouncer.findNavController(view2).navigateUp();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
            throw null;
        }
    }

    public static final class ForgotPasswordClickListener implements View.OnClickListener {
        protected PatternFragment fragment;

        public PatternFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            PatternFragment patternFragment = this.fragment;
            patternFragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // The analytics helper must be set. Otherwise the click throws before the registered
            // flag is changed.
            AnalyticsTracker analyticsTracker = patternFragment.firebaseAnalyticsHelper;
            if (analyticsTracker != null) {
                analyticsTracker.logItemSelection("PatternFragment", "forgot_password_button");
                // Cleared before navigating, so the session no longer counts as signed in once the
                // register screen opens.
                AccountInfoCache.instance.session.setRegisteredFlag(false);
                Bundle bundle = new Bundle();
                // The register screen receives isForgetPass=true in its arguments.
                bundle.putBoolean("isForgetPass", true);
                ViewDataBinding viewDataBinding = patternFragment.binding;
                Intrinsics.checkNotNull(viewDataBinding);
                View view2 = viewDataBinding.getRoot();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "getRoot(...)");
                // Navigates with no NavOptions, so the pattern screen stays on the back stack
                // under registerFragment.
                androidx.navigation.Navigation.findNavController(view2).navigate(R.id.registerFragment, bundle, null);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
            throw null;
        }
    }

    public static final class OkClickListener implements View.OnClickListener {
        protected PatternFragment fragment;

        public PatternFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            // Handles OK across three cases. Mode 2 restarts registration. A step of 1 or less
            // moves to the confirm step. Any later step saves the pattern and leaves the screen.
            PatternFragment patternFragment = this.fragment;
            patternFragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            AnalyticsTracker analyticsTracker = patternFragment.firebaseAnalyticsHelper;
            if (analyticsTracker != null) {
                analyticsTracker.logItemSelection("PatternFragment", "btn_ok");
                // The registered flag is set to true on every OK click that passes the analytics
                // check, before the mode is read. This includes the mode 2 restart.
                AccountInfoCache.instance.session.setRegisteredFlag(true);
                PatternViewModel patternViewModel = patternFragment.viewModel;
                if (patternViewModel != null) {
                    Integer d = patternViewModel.mode.getValue();
                    // Mode 2 goes to the final else branch, which resets the screen to the first
                    // step. A null mode counts as not 2 and takes the normal path.
                    if (d == null || d.intValue() != 2) {
                        PatternViewModel patternViewModel3 = patternFragment.viewModel;
                        if (patternViewModel3 != null) {
                            Object d2 = patternViewModel3.step.getValue();
                            Intrinsics.checkNotNull(d2);
                            // step must hold a value here; a null fails instead of counting as
                            // zero. For example, step 1 becomes 2 below, and executeBindings() then shows
                            // R.string.ok on the button.
                            if (((Number) d2).intValue() <= 1) {
                                PatternViewModel patternViewModel4 = patternFragment.viewModel;
                                if (patternViewModel4 != null) {
                                    MutableLiveData<Integer> liveData2 = patternViewModel4.step;
                                    Object d3 = liveData2.getValue();
                                    Intrinsics.checkNotNull(d3);
                                    // Increments the step in place. For example, step 1 becomes 2,
                                    // which makes executeBindings() swap the button label from
                                    // button_next to ok.
                                    liveData2.setValue(Integer.valueOf(((Number) d3).intValue() + 1));
                                    PatternViewModel patternViewModel5 = patternFragment.viewModel;
                                    if (patternViewModel5 != null) {
                                        // The entered pattern is read before clearPattern() below,
                                        // so firstPattern holds what the user drew on the first
                                        // step.
                                        patternViewModel5.firstPattern.setValue(patternFragment.getValuePattern());
                                        patternFragment.getPatternLockView().clearPattern();
                                        PatternViewModel patternViewModel6 = patternFragment.viewModel;
                                        if (patternViewModel6 != null) {
                                            MutableLiveData<Boolean> liveData22 = patternViewModel6.isPatternEntered;
                                            Boolean bool = Boolean.FALSE;
                                            liveData22.setValue(bool);
                                            PatternViewModel patternViewModel7 = patternFragment.viewModel;
                                            if (patternViewModel7 != null) {
                                                // The title, message and OK state change through
                                                // live data. executeBindings() picks them up through
                                                // bits 8, 2 and 16 set by onFieldChange().
                                                patternViewModel7.message.setValue(patternFragment.getString(R.string.dialog_pattern_register_confirm_message));
                                                PatternViewModel patternViewModel8 = patternFragment.viewModel;
                                                if (patternViewModel8 != null) {
                                                    patternViewModel8.title.setValue(patternFragment.getString(R.string.dialog_pattern_register_title_confirm));
                                                    PatternViewModel patternViewModel9 = patternFragment.viewModel;
                                                    if (patternViewModel9 != null) {
                                                        // OK is disabled so the confirm step needs a new
                                                        // pattern before it can be pressed again.
                                                        patternViewModel9.isOkEnabled.setValue(bool);
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                            } else {
                                PatternViewModel patternViewModel10 = patternFragment.viewModel;
                                if (patternViewModel10 != null) {
                                    // Unlike the cancel listener, this path requires
                                    // isFromSettings to hold a value. A null here throws instead
                                    // of counting as false.
                                    Object d4 = patternViewModel10.isFromSettings.getValue();
                                    Intrinsics.checkNotNull(d4);
                                    if (((Boolean) d4).booleanValue()) {
                                        PatternViewModel patternViewModel11 = patternFragment.viewModel;
                                        if (patternViewModel11 != null) {
                                            String valuePattern = patternFragment.getValuePattern();
                                            ActionHandler actionHandler = patternViewModel11.actionHandler;
                                            // Both save paths store the pattern under
                                            // LOGIN_PATTERN and an empty string under
                                            // LOGIN_PIN_CODE, in that order.
                                            actionHandler.save(ApiEndpoint.LOGIN_PATTERN, valuePattern);
                                            actionHandler.save(ApiEndpoint.LOGIN_PIN_CODE, "");
                                            PatternViewModel patternViewModel12 = patternFragment.viewModel;
                                            if (patternViewModel12 != null) {
                                                // Unless screenType is 2, a dialog with the turn-on
                                                // success title and an OK label is shown. Its
                                                // NavigateUpListener is built from this fragment.
                                                // With screenType 2 the screen navigates up at once,
                                                // with no dialog.
                                                Integer d6 = patternViewModel12.screenType.getValue();
                                                if (d6 == null || d6.intValue() != 2) {
                                                    String string = patternFragment.getString(R.string.title_dialog_turn_on_pattern_success);
                                                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                                    String string1 = patternFragment.getString(R.string.ok);
                                                    Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                                                    NavigateUpListener navigateUpListener = new NavigateUpListener(patternFragment);
                                                    UtilDialogFragment utilDialogFragment = new UtilDialogFragment(null, string, string1, null, false, null, 0L, navigateUpListener, 105);
                                                    FragmentManager childFragmentManager = patternFragment.getChildFragmentManager();
                                                    androidx.activity.b_2.e(childFragmentManager, "getChildFragmentManager(...)", UtilDialogFragment.class, utilDialogFragment, childFragmentManager);
                                                    return;
                                                }
                                                ViewDataBinding viewDataBinding = patternFragment.binding;
                                                Intrinsics.checkNotNull(viewDataBinding);
                                                View view2 = viewDataBinding.getRoot();
                                                Intrinsics.checkNotNullExpressionValue(view2, "getRoot(...)");
                                                ClickDebouncer.findNavController(view2).navigateUp();
                                                return;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                        throw null;
                                    }
                                    // The non-settings path marks the user as logged in and
                                    // AUTHENTICATED before saving, so the app state changes even
                                    // if a later step throws.
                                    patternFragment.resetLoginFailCount();
                                    AppState.INSTANCE.setLoggedIn(true);
                                    AppStatus appStatus = AppStatus.AUTHENTICATED;
                                    AppState.INSTANCE.setAppStatus(appStatus);
                                    PatternViewModel patternViewModel13 = patternFragment.viewModel;
                                    if (patternViewModel13 != null) {
                                        String valuePattern = patternFragment.getValuePattern();
                                        ActionHandler actionHandler2 = patternViewModel13.actionHandler;
                                        actionHandler2.save(ApiEndpoint.LOGIN_PATTERN, valuePattern);
                                        actionHandler2.save(ApiEndpoint.LOGIN_PIN_CODE, "");
                                        PatternViewModel patternViewModel14 = patternFragment.viewModel;
                                        if (patternViewModel14 != null) {
                                            // REGISTER_STATUS is saved as TRUE only on this path,
                                            // not when the pattern was set from settings.
                                            patternViewModel14.actionHandler.save(ApiEndpoint.REGISTER_STATUS, Boolean.TRUE);
                                            // Clears the shared flag on ViewHandlerHolder before
                                            // any dialog or navigation is chosen below.
                                            ViewHandlerHolder.showChangePasswordDialog = false;
                                            Context context = patternFragment.getContext();
                                            Intrinsics.checkNotNull(context);
                                            int biometricState;
                                            // An enrolled fingerprint is checked first and wins
                                            // over general biometric availability. For example, a
                                            // device with biometrics available but no fingerprint
                                            // enrolled gets state 1, and one with neither gets 3.
                                            if (BiometricUtil.isFingerprintEnrolled(context)) {
                                                biometricState = 0;
                                            } else if (BiometricUtil.isBiometricAvailable(context)) {
                                                biometricState = 1;
                                            } else {
                                                biometricState = 3;
                                            }
                                            // States 0 and 1 show the same title and message
                                            // strings. They differ only in the first argument
                                            // passed to showErrorDialog.
                                            if (biometricState == 0) {
                                                String string4 = patternFragment.getString(R.string.title_dialog_biometric_title);
                                                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                                                String string5 = patternFragment.getString(R.string.title_dialog_biometric_message);
                                                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                                                patternFragment.showErrorDialog(0, string4, string5);
                                                return;
                                            } else if (biometricState == 1) {
                                                String string2 = patternFragment.getString(R.string.title_dialog_biometric_title);
                                                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                                String string3 = patternFragment.getString(R.string.title_dialog_biometric_message);
                                                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                                                patternFragment.showErrorDialog(1, string2, string3);
                                                return;
                                            } else if (biometricState == 2) {
                                                ViewHandlerHolder.setErrorNotifier(new PatternErrorHandler(patternFragment));
                                                CancelNavigationListener cancelNavigationListener = new CancelNavigationListener(patternFragment);
                                                PinCodeDialog pinCodeDialog = new PinCodeDialog(cancelNavigationListener);
                                                FragmentManager parentFragmentManager2 = patternFragment.getParentFragmentManager();
                                                Intrinsics.checkNotNullExpressionValue(parentFragmentManager2, "getParentFragmentManager(...)");
                                                pinCodeDialog.show(parentFragmentManager2, "");
                                                return;
                                            } else {
                                                // rootNav must have been set on the fragment, or
                                                // this throws instead of opening the current balance
                                                // screen.
                                                View view3 = patternFragment.rootNav;
                                                if (view3 != null) {
                                                    ClickDebouncer.findNavController(view3).navigate(R.id.currentBalanceFragment, null, null);
                                                    return;
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("rootNav");
                                                    throw null;
                                                }
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        // The mode 2 branch wipes the drawn pattern and the fragment's stored
                        // valuePattern, then sets step 1 and mode 1. After this the next OK click
                        // follows the normal registration path.
                        patternFragment.getPatternLockView().clearPattern();
                        patternFragment.valuePattern = "";
                        PatternViewModel patternViewModel15 = patternFragment.viewModel;
                        if (patternViewModel15 != null) {
                            // Setting step back to 1 makes executeBindings() show button_next
                            // again, since only steps above 1 use the ok label.
                            patternViewModel15.step.setValue(1);
                            PatternViewModel patternViewModel16 = patternFragment.viewModel;
                            if (patternViewModel16 != null) {
                                patternViewModel16.mode.setValue(1);
                                PatternViewModel patternViewModel17 = patternFragment.viewModel;
                                if (patternViewModel17 != null) {
                                    patternViewModel17.title.setValue(patternFragment.getString(R.string.dialog_pattern_register_title));
                                    PatternViewModel patternViewModel18 = patternFragment.viewModel;
                                    if (patternViewModel18 != null) {
                                        patternViewModel18.message.setValue(patternFragment.getString(R.string.pattern_register_input_4));
                                        PatternViewModel patternViewModel19 = patternFragment.viewModel;
                                        if (patternViewModel19 != null) {
                                            patternViewModel19.isPatternEntered.setValue(Boolean.FALSE);
                                            PatternViewModel patternViewModel20 = patternFragment.viewModel;
                                            if (patternViewModel20 != null) {
                                                patternViewModel20.isOkEnabled.setValue(Boolean.FALSE);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
                throw null;
            }
        }
    }

    static {
        // Filled once when the class loads and shared by every instance, through the constructor's
        // mapBindings call.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.childContrian, 7);
        sparseIntArray.put(R.id.pattern, 8);
    }

    public PatternBinding2(View view, DataBindingComponent dataBindingComponent) {
        // mapBindings scans the layout once into a nine-slot array, passes no include layouts, and
        // uses VIEWS_WITH_IDS for the id-only views.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, VIEWS_WITH_IDS));
    }

    // Receives the views mapped once from the layout.
    private PatternBinding2(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slots 0 to 6 hold the tagged views passed to the base class, in the order its
        // constructor expects. Each cast fails if the layout puts another view type in that slot.
        super(dataBindingComponent, view, (TextView) bindings[4], (ImageView) bindings[1], (Button) bindings[5], (LinearLayout) bindings[6], (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3]);
        // All bits are set until invalidateAll() below replaces them with the single full-rebind bit.
        this.dirtyFlags = -1;
        this.forgotPasswordButton.setTag(null);
        this.backButton.setTag(null);
        this.registerOkButton.setTag(null);
        this.bottomButtonLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.headerTitle.setTag(null);
        this.headerDescription.setTag(null);
        // Stores this binding on the root view so the data binding library can find it from the
        // view.
        view.setTag(R.id.dataBinding, this);
        // Marks a full rebind so the first executeBindings() sets every view.
        invalidateAll();
    }

    @Override
    public final void setFragment(PatternFragment patternFragment) {
        // The field is written outside the lock; only the dirty bit is set inside it.
        // notifyPropertyChanged(2) uses the same id that setVariable() maps to the fragment.
        this.fragment = patternFragment;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(PatternViewModel patternViewModel) {
        // Setting a view model marks bit 128. That bit is part of every view model mask in
        // executeBindings(), so all six fields are re-read and re-registered.
        this.viewModel = patternViewModel;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Takes the dirty bits and clears them in one locked step. A change that arrives
            // during the bind sets new bits for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the variables once, so a bind works on one consistent fragment and view model even
        // if a setter runs meanwhile.
        PatternFragment patternFragment = this.fragment;
        PatternViewModel patternViewModel = this.viewModel;
        BackClickListener backClickListener;
        CancelClickListener cancelClickListener;
        ForgotPasswordClickListener forgotPasswordClickListener;
        OkClickListener okClickListener;
        // 320 is 0x100 plus 0x40: a full rebind or a new fragment. With a null fragment all four
        // listeners stay null, and they are then set as null on the views.
        if ((flags & 320) != 0 && patternFragment != null) {
            backClickListener = this.backClickListener;
            if (backClickListener == null) {
                backClickListener = new BackClickListener();
                this.backClickListener = backClickListener;
            }
            // Updates the existing listener in place. The view's listener object stays the same
            // while it calls the new fragment.
            backClickListener.fragment = patternFragment;
            cancelClickListener = this.cancelClickListener;
            if (cancelClickListener == null) {
                cancelClickListener = new CancelClickListener();
                this.cancelClickListener = cancelClickListener;
            }
            cancelClickListener.fragment = patternFragment;
            forgotPasswordClickListener = this.forgotPasswordClickListener;
            if (forgotPasswordClickListener == null) {
                forgotPasswordClickListener = new ForgotPasswordClickListener();
                this.forgotPasswordClickListener = forgotPasswordClickListener;
            }
            forgotPasswordClickListener.fragment = patternFragment;
            okClickListener = this.okClickListener;
            if (okClickListener == null) {
                okClickListener = new OkClickListener();
                this.okClickListener = okClickListener;
            }
            okClickListener.fragment = patternFragment;
        } else {
            backClickListener = null;
            cancelClickListener = null;
            forgotPasswordClickListener = null;
            okClickListener = null;
        }
        String descriptionText;
        boolean okEnabled;
        int forgotPasswordVisibility;
        String titleText;
        String okButtonText;
        int buttonsVisibility;
        // 447 covers every view model bit plus 0x80 and 0x100. If only the fragment changed, this
        // block is skipped and the text and visibility values are not applied below.
        if ((flags & 447) != 0) {
            long forgotPasswordFlags = flags & 385;
            if (forgotPasswordFlags != 0) {
                MutableLiveData<Boolean> showForgotPassword = patternViewModel != null ? patternViewModel.showForgotPassword : null;
                // Registers local field 0 on the current view model's live data, so a later change
                // calls onFieldChange(0, ...) and sets bit 1. With no view model a null is
                // registered.
                updateLiveDataRegistration(0, showForgotPassword);
                // safeUnbox turns a null live data or null value into false, so with no view model
                // the forgot password area is hidden.
                boolean visible = ViewDataBinding.safeUnbox(showForgotPassword != null ? showForgotPassword.getValue() : null);
                if (forgotPasswordFlags != 0) {
                    // Records the chosen branch in a high bit of the local flags copy only.
                    // dirtyFlags is not touched.
                    flags |= visible ? 4096 : 2048;
                }
                // INVISIBLE keeps the layout's space while
                // hidden.
                forgotPasswordVisibility = visible ? View.VISIBLE : View.INVISIBLE;
            } else {
                forgotPasswordVisibility = View.VISIBLE;
            }
            // 386 is bit 2 (message) plus the view model and full rebind bits. The same mask later
            // decides whether headerDescription is rewritten.
            if ((flags & 386) != 0) {
                MutableLiveData<String> message = patternViewModel != null ? patternViewModel.message : null;
                updateLiveDataRegistration(1, message);
                // A null message, or no view model, gives null text, which is passed on to
                // BindingAdapters.setText unchanged.
                descriptionText = message != null ? message.getValue() : null;
            } else {
                descriptionText = null;
            }
            long buttonsFlags = flags & 388;
            if (buttonsFlags != 0) {
                MutableLiveData<Boolean> showButtons = patternViewModel != null ? patternViewModel.showButtons : null;
                updateLiveDataRegistration(2, showButtons);
                boolean visible = ViewDataBinding.safeUnbox(showButtons != null ? showButtons.getValue() : null);
                if (buttonsFlags != 0) {
                    flags |= visible ? 16384 : 8192;
                }
                // Hidden buttons are GONE and take no space.
                buttonsVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                buttonsVisibility = View.VISIBLE;
            }
            if ((flags & 392) != 0) {
                MutableLiveData<String> title = patternViewModel != null ? patternViewModel.title : null;
                updateLiveDataRegistration(3, title);
                titleText = title != null ? title.getValue() : null;
            } else {
                titleText = null;
            }
            if ((flags & 400) != 0) {
                // A null isOkEnabled unboxes to false, so the OK button starts disabled until the
                // view model sets true.
                MutableLiveData<Boolean> isOkEnabled = patternViewModel != null ? patternViewModel.isOkEnabled : null;
                updateLiveDataRegistration(4, isOkEnabled);
                okEnabled = ViewDataBinding.safeUnbox(isOkEnabled != null ? isOkEnabled.getValue() : null);
            } else {
                okEnabled = false;
            }
            long stepFlags = flags & 416;
            if (stepFlags != 0) {
                MutableLiveData<Integer> step = patternViewModel != null ? patternViewModel.step : null;
                updateLiveDataRegistration(5, step);
                // A null step unboxes to 0. For example, steps 0 and 1 give button_next, while
                // step 2 or more gives ok.
                boolean confirmStep = ViewDataBinding.safeUnbox(step != null ? step.getValue() : null) > 1;
                if (stepFlags != 0) {
                    flags |= confirmStep ? 1024 : 512;
                }
                // The label is loaded from the OK button's own resources, so it follows that
                // view's configuration.
                okButtonText = this.registerOkButton.getResources().getString(confirmStep ? R.string.ok : R.string.button_next);
            } else {
                okButtonText = null;
            }
        } else {
            okButtonText = null;
            forgotPasswordVisibility = View.VISIBLE;
            titleText = null;
            descriptionText = null;
            buttonsVisibility = View.VISIBLE;
            okEnabled = false;
        }
        // Click listeners are set only when the fragment or a full rebind is dirty, so changes to
        // view model fields never replace them.
        if ((flags & 320) != 0) {
            this.forgotPasswordButton.setOnClickListener(cancelClickListener);
            this.backButton.setOnClickListener(backClickListener);
            this.registerOkButton.setOnClickListener(okClickListener);
            this.bottomButtonLayout.setOnClickListener(forgotPasswordClickListener);
        }
        // One showButtons value sets the visibility of two views. When hidden they are GONE, while
        // the footer layout uses INVISIBLE.
        if ((flags & 388) != 0) {
            this.forgotPasswordButton.setVisibility(buttonsVisibility);
            this.registerOkButton.setVisibility(buttonsVisibility);
        }
        // Applied only when isOkEnabled, the view model or a full rebind is dirty. For example, a
        // title change alone leaves the enabled state untouched.
        if ((flags & 400) != 0) {
            this.registerOkButton.setEnabled(okEnabled);
        }
        if ((flags & 416) != 0) {
            BindingAdapters.setText(this.registerOkButton, okButtonText);
        }
        // The footer layout's visibility follows showForgotPassword, through bit 1, and not
        // showButtons.
        if ((flags & 385) != 0) {
            this.bottomButtonLayout.setVisibility(forgotPasswordVisibility);
        }
        if ((flags & 392) != 0) {
            BindingAdapters.setText(this.headerTitle, titleText);
        }
        if ((flags & 386) != 0) {
            BindingAdapters.setText(this.headerDescription, descriptionText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports only this binding's own dirty bits. Any bit pending, including a single live
            // data change, counts.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x100, which every mask in executeBindings()
            // includes, so the next pass rewrites every view.
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // localFieldId matches the index given to updateLiveDataRegistration, and each id n sets
        // bit 1 << n. For example, a title change arrives as id 3 and sets bit 8, so only
        // headerTitle is rewritten. Any fieldId other than 0 is ignored and returns false.
        if (localFieldId == 0) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId == 1) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (localFieldId == 2) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (localFieldId == 3) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (localFieldId == 4) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (localFieldId != 5) {
            return false;
        } else {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Ids 2 and 4 are the ones the setters pass to notifyPropertyChanged. Any other id returns
        // false so the caller knows the variable is not part of this layout.
        if (2 == variableId) {
            setFragment((PatternFragment) obj);
            return true;
        } else if (4 != variableId) {
            return false;
        } else {
            setViewModel((PatternViewModel) obj);
            return true;
        }
    }
}
