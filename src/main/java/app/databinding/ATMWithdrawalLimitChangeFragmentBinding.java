/*
 * Keeps the views of an ATM withdrawal limit change screen in step with a fragment and a view
 * model, using a bit mask of pending changes so that executeBindings only redoes the view updates
 * whose inputs changed. setFragment and setViewModel set bits 16 and 32. Observed view model
 * fields set bits 1, 2, 4 and 8 through onFieldChange. invalidateAll sets bit 64, which every
 * update mask includes. Reused click listener holders forward taps to the fragment. The confirm
 * listener debounces taps, then either starts an IO coroutine or navigates with a parcelled
 * parameter, depending on how the entered amount compares to the current limit. Two inverse
 * listeners copy text edits back into view model fields.
 */
package app.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.analytics.AnalyticsTracker;
import app.dialog2.NavigationHelper;
import app.setting.callback.ATMWithdrawalLimitConfirmCoroutineKt;
import app.text.format.FormatUtils;
import debounce.ClickDebouncer;
import kotlin.jvm.internal.Intrinsics;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;
import jp.pellazo.jp_bank.dc.bankingapp.setting.data.ATMWithdrawalLimitChangeAuthAppParameter;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.ATMWithdrawalLimitChangeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.ATMWithdrawalLimitChangeViewModel;
import compat.ColorResources.DrawableLoader;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class ATMWithdrawalLimitChangeFragmentBinding extends AtmWithdrawalLimitChangeBinding {

    /**
     * Gives slots 7 to 13 of the 14-entry bindings array to views located by id. Slots 0 to 6 hold
     * the views that carry binding tags.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    // listener
    public BackClickListener backListener;
    /**
     * The listener holders are created lazily in executeBindings and re-pointed at the current
     * fragment on each pass where bit 16 or 64 is set. This keeps the same objects attached to the
     * views across rebinds.
     */
    public ChangeClickListener changeListener;
    public ConfirmClickListener confirmListener;
    /**
     * Read from slot 1 of the bindings array and kept here rather than passed to the superclass
     * constructor.
     */
    public final ImageView editIcon;

    /**
     * Attached to titleText only on a full pass (bit 64). It reads titleText's current text and
     * stores it in viewModel.errorMessage. The edit is dropped when the view model or that
     * LiveData is null. executeBindings writes errorMessage back into titleText under mask 98, so
     * the two form a round trip.
     */
    public final InverseBindingListener amountWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String amount = BindingAdapters.getTextString(titleText);
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> payAccount = viewModel.errorMessage;
                if (payAccount != null) {
                    payAccount.setValue(amount);
                }
            }
        }
    };

    /**
     * Attached to amountInput on a full pass. It copies the input text into viewModel.noticeText,
     * which executeBindings writes back into amountInput under mask 104 (8|32|64). A missing view
     * model or field drops the edit.
     */
    public final InverseBindingListener limitWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String limit = BindingAdapters.getTextString(amountInput);
            if (viewModel != null) {
                androidx.databinding.ObservableField<String> payAccount = viewModel.noticeText;
                if (payAccount != null) {
                    payAccount.set(limit);
                }
            }
        }
    };

    /**
     * Bits 1, 2, 4 and 8 mark changes to the observed loading, errorMessage, isButtonEnabled and
     * noticeText. Bits 16 and 32 mark a new fragment and a new view model, and 64 marks a full
     * refresh. Bits 128 to 4096 are only ever set on the local copy inside executeBindings. The
     * initial -1 is replaced by 64 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.layout_title, 7);
        viewIndexMap.put(R.id.body, 8);
        viewIndexMap.put(R.id.atm_limit_amount, 9);
        viewIndexMap.put(R.id.lbl_current_atm_payment_limit_amount_text, 10);
        viewIndexMap.put(R.id.lbl_current_atm_payment_limit_amount, 11);
        viewIndexMap.put(R.id.lbl_change_text, 12);
        viewIndexMap.put(R.id.lbl_change_amount_tips_text, 13);
    }

    /**
     * mapBindings walks the view tree under root and fills a 14-slot array from the views' tags
     * and from viewIndexMap.
     */
    public ATMWithdrawalLimitChangeFragmentBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIndexMap));
    }

    /**
     * Once each view has been located, its lookup tag is cleared. The root is then tagged with
     * this binding so the binding can be reached from the view, and invalidateAll schedules the
     * first full pass.
     */
    private ATMWithdrawalLimitChangeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (Button) bindings[6], (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[11], (PopupEditText) bindings[4]);
        this.backButton.setTag(null);
        this.nextButton.setTag(null);
        this.closeIcon.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.editIcon = (ImageView) bindings[1];
        this.editIcon.setTag(null);
        this.amountInput.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets bit 16 and notifies property id 2, the id setVariable maps to the fragment.
     * requestRebind only schedules executeBindings rather than running it. Bit 16 falls in mask 80
     * (16|64), so only listener wiring is redone.
     */
    @Override
    public final void setFragment(ATMWithdrawalLimitChangeFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Bit 32 is part of masks 97, 98, 100 and 104. So a new view model recomputes every derived
     * view value and moves all four observations onto the new model's fields.
     */
    @Override
    public final void setViewModel(ATMWithdrawalLimitChangeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs then sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ATMWithdrawalLimitChangeFragment fragment = this.fragment;
        ATMWithdrawalLimitChangeViewModel viewModel = this.viewModel;
        ChangeClickListener changeClickListener = null;
        BackClickListener backClickListener = null;
        ConfirmClickListener confirmClickListener = null;

        // 80 = 16|64. With a null fragment the three locals stay null, and the setOnClickListener
        // calls below then clear the views' click listeners.
        if ((dirtyFlags & 80) != 0 && fragment != null) {
            BackClickListener backClickListener2 = this.backListener;
            if (backClickListener2 == null) {
                backClickListener2 = new BackClickListener();
                this.backListener = backClickListener2;
            }
            backClickListener2.fragment = fragment;
            backClickListener = backClickListener2;
            ChangeClickListener changeClickListener2 = this.changeListener;
            if (changeClickListener2 == null) {
                changeClickListener2 = new ChangeClickListener();
                this.changeListener = changeClickListener2;
            }
            changeClickListener2.fragment = fragment;
            changeClickListener = changeClickListener2;
            ConfirmClickListener confirmClickListener2 = this.confirmListener;
            if (confirmClickListener2 == null) {
                confirmClickListener2 = new ConfirmClickListener();
                this.confirmListener = confirmClickListener2;
            }
            confirmClickListener2.fragment = fragment;
            confirmClickListener = confirmClickListener2;
        }
        // Defaults used when no view model is set: title and close icon visible, next button
        // disabled, no background and no text.
        int titleVisible = View.VISIBLE;
        int buttonVisible = View.VISIBLE;
        String errMsg = null;
        boolean buttonEnabled = false;
        Drawable amountInputBg = null;
        String noticeText = null;
        // 111 = 1|2|4|8|32|64, meaning any bit that involves the view model.
        if ((111 & dirtyFlags) != 0) {
            // 97 = 1|32|64.
            if ((dirtyFlags & 97) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> isLoading = null;
                if (viewModel != null) {
                    isLoading = viewModel.loading;
                }
                // Observes loading under local id 0, so its changes reach onFieldChange case 0. A
                // null argument removes any earlier observation in that slot.
                updateLiveDataRegistration(0, isLoading);
                Boolean loadingValue = isLoading != null ? isLoading.getValue() : null;
                // safeUnbox maps a null Boolean to false. Example: loading true gives the red
                // stroke background and a visible titleText. False or absent gives the default
                // background and a GONE titleText.
                boolean loadings = ViewDataBinding.safeUnbox(loadingValue);
                boolean titleVisible2 = ViewDataBinding.safeUnbox(loadingValue);
                // These extra bits are set only on the local copy and are not read again in this
                // method.
                if ((dirtyFlags & 97) != 0) {
                    if (loadings) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                if ((dirtyFlags & 97) != 0) {
                    if (titleVisible2) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                amountInputBg = DrawableLoader.getDrawable(this.amountInput.getContext(), loadings ? R.drawable.bg_layout_stroke_red : R.drawable.bg_edit_text_default);
                titleVisible = titleVisible2 ? View.VISIBLE : View.GONE;
            }
            // 98 = 2|32|64. A null LiveData or value sets titleText's text to null.
            if ((98 & dirtyFlags) != 0) {
                androidx.lifecycle.MutableLiveData<String> errorMessage = null;
                if (viewModel != null) {
                    errorMessage = viewModel.errorMessage;
                }
                updateLiveDataRegistration(1, errorMessage);
                if (errorMessage != null) {
                    errMsg = errorMessage.getValue();
                }
            }
            // 100 = 4|32|64. The same flag both enables nextButton and shows or hides closeIcon:
            // true gives enabled and VISIBLE, false or null gives disabled and GONE.
            if ((100 & dirtyFlags) != 0) {
                androidx.databinding.ObservableField<Boolean> isButtonEnabled = null;
                if (viewModel != null) {
                    isButtonEnabled = viewModel.isButtonEnabled;
                }
                updateRegistration(2, isButtonEnabled);
                boolean buttonEnabled2 = ViewDataBinding.safeUnbox(isButtonEnabled != null ? isButtonEnabled.get() : null);
                if ((dirtyFlags & 100) != 0) {
                    if (buttonEnabled2) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                buttonEnabled = buttonEnabled2;
                buttonVisible = buttonEnabled2 ? View.VISIBLE : View.GONE;
            }
            // 104 = 8|32|64. Observed under local id 3.
            if ((dirtyFlags & 104) != 0) {
                androidx.databinding.ObservableField<String> noticeTextState = null;
                if (viewModel != null) {
                    noticeTextState = viewModel.noticeText;
                }
                updateRegistration(3, noticeTextState);
                noticeText = noticeTextState != null ? noticeTextState.get() : null;
            }
        }
        // backButton forwards to onThrottledClick, nextButton to the confirm logic, and editIcon
        // to onClickBack.
        if ((80 & dirtyFlags) != 0) {
            this.backButton.setOnClickListener(changeClickListener);
            this.nextButton.setOnClickListener(confirmClickListener);
            this.editIcon.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 100) != 0) {
            this.nextButton.setEnabled(buttonEnabled);
            this.closeIcon.setVisibility(buttonVisible);
        }
        if ((dirtyFlags & 98) != 0) {
            BindingAdapters.setText(this.titleText, errMsg);
        }
        if ((dirtyFlags & 97) != 0) {
            this.titleText.setVisibility(titleVisible);
            this.amountInput.setBackground(amountInputBg);
        }
        // Mask 64 alone, so the watchers are attached once per full refresh and not again on each
        // view model change.
        if ((dirtyFlags & 64) != 0) {
            BindingAdapters.setTextWatcher(this.titleText, amountWatcher);
            BindingAdapters.setTextWatcher(this.amountInput, limitWatcher);
        }
        if ((dirtyFlags & 104) != 0) {
            BindingAdapters.setText(this.amountInput, noticeText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
        case 2:
            setFragment((ATMWithdrawalLimitChangeFragment) variable);
            return true;
        case 4:
            setViewModel((ATMWithdrawalLimitChangeViewModel) variable);
            return true;
        default:
            return false;
        }
    }

    /**
     * Forwards to the fragment's onClickBack. executeBindings assigns the fragment before
     * attaching this listener.
     */
    public static final class BackClickListener implements View.OnClickListener {
        // fragment
        protected ATMWithdrawalLimitChangeFragment fragment;

        public ATMWithdrawalLimitChangeFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.onClickBack(view);
        }
    }

    /**
     * Forwards every tap to the fragment's onThrottledClick, with no checks of its own.
     */
    public static final class ChangeClickListener implements View.OnClickListener {
        // fragment
        protected ATMWithdrawalLimitChangeFragment fragment;

        public ATMWithdrawalLimitChangeFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.onThrottledClick(view);
        }
    }

    /**
     * Carries out the fragment's confirm action directly, reading the fragment's analytics helper
     * and view model fields.
     */
    public static final class ConfirmClickListener implements View.OnClickListener {
        // fragment
        protected ATMWithdrawalLimitChangeFragment fragment;

        public ATMWithdrawalLimitChangeFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            ATMWithdrawalLimitChangeFragment fragment1 = this.fragment;
            // getClass() on the fragment throws NullPointerException when no fragment has been
            // assigned.
            fragment1.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // ignore clicks that come within 500 ms of the last accepted one
            boolean throttled;
            // ClickDebouncer.lastClickTime is static, so a tap accepted by any code sharing it
            // blocks this one. Only accepted taps move the timestamp. Example: accepted at 1000
            // ms, a tap at 1400 is ignored (400 < 500), and a tap at 1500 is accepted.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                // A null analytics helper or view model ends in
                // throwUninitializedPropertyAccessException, and the following throw null is never
                // reached.
                AnalyticsTracker analyticsTracker = fragment1.mFireBaseAnalyticsHelper;
                if (analyticsTracker != null) {
                    analyticsTracker.logItemSelection("ATMWithdrawalLimitChangeFragment", "btn_confirm_click");
                    ATMWithdrawalLimitChangeViewModel atmWithdrawalLimitChangeViewModel = fragment1.mViewModel;
                    if (atmWithdrawalLimitChangeViewModel != null) {
                        String str = atmWithdrawalLimitChangeViewModel.amountField.get();
                        // checkNotNull throws if the entered amount field holds null, before any
                        // parsing.
                        Intrinsics.checkNotNull(str);
                        long parseLongSafely = FormatUtils.parseLongSafely(str);
                        ATMWithdrawalLimitChangeViewModel atmWithdrawalLimitChangeViewModel2 = fragment1.mViewModel;
                        if (atmWithdrawalLimitChangeViewModel2 != null) {
                            String amount = atmWithdrawalLimitChangeViewModel2.currentLimitAmount.getValue();
                            Intrinsics.checkNotNull(amount);
                            // An amount strictly below the current limit takes the coroutine path.
                            // Example: 50000 against a limit of 100000 launches the confirm
                            // coroutine. Equal or higher amounts go on to navigation.
                            if (parseLongSafely < FormatUtils.parseLongSafely(amount)) {
                                // The coroutine runs in a new scope on the IO dispatcher and is
                                // not tied to the fragment's lifecycle. The click handler returns
                                // at once.
                                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ATMWithdrawalLimitConfirmCoroutineKt.atmWithdrawalLimitConfirmCoroutine(fragment1, cont));
                                return;
                            }
                            NavigationHelper.PendingNavigator pendingNavigator = NavigationHelper.pendingNavigator;
                            ATMWithdrawalLimitChangeFragment fragment = fragment1;
                            pendingNavigator.getClass();
                            NavigationHelper navigator = NavigationHelper.PendingNavigator.forFragment(fragment);
                            // Filled from accountId, the entered amount and resultMessage.
                            // accountId and resultMessage must be non-null or checkNotNull throws.
                            ATMWithdrawalLimitChangeAuthAppParameter parameter = new ATMWithdrawalLimitChangeAuthAppParameter();
                            ATMWithdrawalLimitChangeViewModel viewModel2 = fragment1.mViewModel;
                            if (viewModel2 != null) {
                                String accountId = viewModel2.accountId.getValue();
                                Intrinsics.checkNotNull(accountId);
                                parameter.setAuthToken(accountId);
                                viewModel2 = fragment1.mViewModel;
                                if (viewModel2 != null) {
                                    String str2 = viewModel2.amountField.get();
                                    // Unlike the comparison above, a null amount here becomes 0
                                    // instead of throwing.
                                    parameter.setExpiryTime(str2 != null ? FormatUtils.parseLongSafely(str2) : 0L);
                                    viewModel2 = fragment1.mViewModel;
                                    if (viewModel2 != null) {
                                        String num = viewModel2.resultMessage.getValue();
                                        Intrinsics.checkNotNull(num);
                                        parameter.setDeviceId(num);

                                        Bundle bundle = new Bundle();
                                        // The parameter travels as a Parcelable under the key
                                        // "NaviParameter" in the navigation arguments.
                                        bundle.putParcelable("NaviParameter", parameter);
                                        navigator.navigateWithArgs(R.id.action_atmWithdrawalLimitConfirmChangeFragment_to_atmWithdrawalLimitChangeAuthAppFragment, bundle);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mFireBaseAnalyticsHelper");
                throw null;
            }
        }
    }
}
