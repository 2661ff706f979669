/*
 * Binds an account-number confirmation screen to its fragment and view model, and runs the check
 * behind its next button. Setting the fragment or the view model, or a change to any of six
 * Boolean LiveData values registered in executeBindings(), sets a dirty bit and schedules
 * executeBindings(). That method clears the bits and updates only the views whose masks match.
 * Three nested listeners forward clicks to the fragment stored in them at bind time.
 * NextClickListener debounces, checks the inputs against computed check digits, then either
 * navigates with a parameter bundle or flips view-model flags so the next rebind shows the error
 * state.
 */
package app.binding;

import adapters.BindingAdapters;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import java.util.Map;
import java.util.regex.Pattern;

import app.analytics.AnalyticsTracker;
import app.dialog2.InvoiceCheckUtil;
import app.dialog2.NavigationHelper;
import app.text.format.FormatUtils;
import app.text.format.JapaneseTextUtil;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPIPaymentAmountConfirmParameter;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAccountNoConfirmDT0040Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAccountNoConfirmDT0040ViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;
import kotlin.jvm.internal.Intrinsics;

public final class TpiAccountNoConfirmBindingImpl extends TpiAccountNoConfirmBinding {
    /**
     * Views that have ids but no binding expressions. mapBindings places them at indices 11 to 17
     * of the view array, after the bound views at 0 to 10.
     */
    public static final SparseIntArray sViewsWithIds;
    public ActionClickListener mActionClickListenerKtFragment;
    public BackClickListener mBackClickListenerKtFragment;
    /**
     * Next button at view index 10. executeBindings() gives it the NextClickListener and enables
     * it from amountVisible.
     */
    public final Button mboundView10;
    public NextClickListener mNextClickListenerKtFragment;
    /**
     * -1 sets every bit until invalidateAll() in the constructor replaces it with 0x100.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header, 11);
        sViewsWithIds.put(R.id.header_title, 12);
        sViewsWithIds.put(R.id.lbl_ocr_error_text, 13);
        sViewsWithIds.put(R.id.img_account_id_icon_area, 14);
        sViewsWithIds.put(R.id.img_account_id_icon, 15);
        sViewsWithIds.put(R.id.lbl_account_id_text, 16);
        sViewsWithIds.put(R.id.ll_account_id_area, 17);
    }

    public TpiAccountNoConfirmBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // 18 is the total number of views, bound and id-only together.
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 18, null, sViewsWithIds));
    }

    private TpiAccountNoConfirmBindingImpl(View view, DataBindingComponent dataBindingComponent, final Object[] p) {

        // The index order here fixes which layout view each base-class field refers to. p[15] is
        // the view registered as img_account_id_icon in sViewsWithIds, and unlike the bound views
        // it gets no setTag(null) below.
        super(dataBindingComponent, view, (ImageView) p[1], (ImageView) p[2], (LinearLayout) p[0], (ImageView) p[8], (ImageView) p[15], (TextView) p[9], (TextView) p[4], (PopupEditText) p[5], (PopupEditText) p[7], (PopupEditText) p[6], (LinearLayout) p[3]);

        // Clearing the tags on the bound views removes the markers that mapBindings used to find
        // them during inflation.
        this.checkIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.container.setTag(null);
        this.closeIcon2.setTag(null);
        this.titleText.setTag(null);
        this.infoText.setTag(null);
        this.mboundView10 = (Button) p[10];
        ((Button) p[10]).setTag(null);
        this.inputA.setTag(null);
        this.inputB.setTag(null);
        this.inputC.setTag(null);
        this.layout2.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setFragment(TPIPaymentAccountNoConfirmDT0040Fragment tPIPaymentAccountNoConfirmDT0040Fragment) {
        this.fragment = tPIPaymentAccountNoConfirmDT0040Fragment;
        synchronized (this) {
            // 0x40 selects only the listener block in executeBindings(); the fragment affects no
            // other view.
            this.mDirtyFlags |= 0x40L;
        }
        // 2 and 4 are the variable ids that setVariable() maps to fragment and view model.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(TPIPaymentAccountNoConfirmDT0040ViewModel tPIPaymentAccountNoConfirmDT0040ViewModel) {
        this.viewModel = tPIPaymentAccountNoConfirmDT0040ViewModel;
        synchronized (this) {
            // 0x80 is part of every LiveData mask, so a new view model makes executeBindings()
            // reread and re-register all six values.
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Reading and clearing under one lock means changes that arrive during this pass set
            // fresh bits for the next pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        TPIPaymentAccountNoConfirmDT0040Fragment fragment = this.fragment;
        TPIPaymentAccountNoConfirmDT0040ViewModel viewModel = this.viewModel;
        BackClickListener backClickListener;
        ActionClickListener actionClickListener;
        NextClickListener nextClickListener;
        // 0x140 = fragment bit | full-rebind bit. With a null fragment all three listeners stay
        // null, and the listener block below then removes the click handlers from the three views.
        if ((j & 0x140L) != 0L && fragment != null) {
            backClickListener = this.mBackClickListenerKtFragment;
            if (backClickListener == null) {
                // Listener objects are created once per binding. Later passes only replace their
                // fragment reference, so the views keep the same listener instances.
                backClickListener = new BackClickListener();
                this.mBackClickListenerKtFragment = backClickListener;
            }
            backClickListener.value = fragment;
            actionClickListener = this.mActionClickListenerKtFragment;
            if (actionClickListener == null) {
                actionClickListener = new ActionClickListener();
                this.mActionClickListenerKtFragment = actionClickListener;
            }
            actionClickListener.value = fragment;
            nextClickListener = this.mNextClickListenerKtFragment;
            if (nextClickListener == null) {
                nextClickListener = new NextClickListener();
                this.mNextClickListenerKtFragment = nextClickListener;
            }
            nextClickListener.value = fragment;
        } else {
            backClickListener = null;
            actionClickListener = null;
            nextClickListener = null;
        }
        String subtitle;
        Drawable confirmBackground;
        boolean nextEnabled;
        int formVisibility;
        Drawable recheckBackground;
        Drawable accountNoBackground;
        int leftIconVisibility;
        int titleVisibility;
        // 0x1bf is every bit except the fragment bit 0x40. Example: after only setFragment(), j is
        // 0x40, so this block is skipped and only the listener block applies. The defaults in the
        // else branch are therefore never written to views.
        if ((0x1bfL & j) != 0L) {
            // 0x181 = numberVisible bit 1 | view-model bit 0x80 | full-rebind bit 0x100. The masks
            // 0x182, 0x184, 0x188, 0x190 and 0x1a0 follow the same pattern for the other five
            // values.
            long numberDirty = j & 0x181L;
            // The title defaults to GONE when branchVisible is read. If branchVisible is not
            // read, it is reset to VISIBLE, but then it is not applied.
            titleVisibility = View.GONE;
            if (numberDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> numberVisible = viewModel != null ? viewModel.getNumberVisible() : null;
                // Registering at local id 0 links this LiveData to bit 1 in onFieldChange(), so a
                // later value change reruns only the 0x181 parts. LiveData changes are observed
                // only while the binding has a lifecycle owner.
                updateLiveDataRegistration(0, numberVisible);
                // A null view model, LiveData or value unboxes to false. With a null view model
                // every block below takes its false branch: left icon and form hidden, error
                // subtitle, default backgrounds, title hidden and next button disabled.
                boolean value = ViewDataBinding.safeUnbox(numberVisible != null ? numberVisible.getValue() : null);
                if (numberDirty != 0L) {
                    j = value ? j | 65536L : j | 32768L;
                }
                // true shows the left icon (VISIBLE), false hides it (GONE).
                leftIconVisibility = value ? View.VISIBLE : View.GONE;
            } else {
                leftIconVisibility = View.VISIBLE;
            }
            long nameDirty = j & 0x182L;
            if (nameDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> nameVisible = viewModel != null ? viewModel.getNameVisible() : null;
                updateLiveDataRegistration(1, nameVisible);
                boolean value = ViewDataBinding.safeUnbox(nameVisible != null ? nameVisible.getValue() : null);
                if (nameDirty != 0L) {
                    j = value ? j | 1048576L : j | 524288L;
                }
                // True shows layout2; false hides it with GONE, so it takes no space in the
                // layout.
                formVisibility = value ? View.VISIBLE : View.GONE;
            } else {
                formVisibility = View.VISIBLE;
            }
            long secondCodeDirty = j & 0x184L;
            if (secondCodeDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> secondCodeVisible = viewModel != null ? viewModel.getSecondCodeVisible() : null;
                updateLiveDataRegistration(2, secondCodeVisible);
                boolean value = ViewDataBinding.safeUnbox(secondCodeVisible != null ? secondCodeVisible.getValue() : null);
                if (secondCodeDirty != 0L) {
                    j = value ? j | 4096L : j | 2048L;
                }
                // True picks the normal explanatory text and false the error variant. The string
                // is fetched from infoText's resources on each such rebind.
                subtitle = this.infoText.getResources().getString(value ? R.string.tpi_payment_account_no_confirm_dt_text : R.string.tpi_payment_account_no_confirm_dt_text_error);
            } else {
                subtitle = null;
            }
            long confirmDirty = j & 0x188L;
            if (confirmDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> confirmEnabled = viewModel != null ? viewModel.getConfirmEnabled() : null;
                updateLiveDataRegistration(3, confirmEnabled);
                boolean value = ViewDataBinding.safeUnbox(confirmEnabled != null ? confirmEnabled.getValue() : null);
                if (confirmDirty != 0L) {
                    j = value ? j | 0x400L | 0x40000L | 4194304L : j | 0x200L | 0x20000L | 2097152L;
                }
                // True gives all three inputs the red stroke background, and false the default
                // edit-text background. Each input gets its own getDrawable() call with its own
                // context, so each view holds a separate Drawable instance.
                Context context = this.inputA.getContext();
                if (value) {
                    accountNoBackground = AppCompatResources.getDrawable(context, R.drawable.bg_layout_stroke_red);
                } else {
                    accountNoBackground = AppCompatResources.getDrawable(context, R.drawable.bg_edit_text_default);
                }
                Context context2 = this.inputC.getContext();
                if (value) {
                    recheckBackground = AppCompatResources.getDrawable(context2, R.drawable.bg_layout_stroke_red);
                } else {
                    recheckBackground = AppCompatResources.getDrawable(context2, R.drawable.bg_edit_text_default);
                }
                Context context3 = this.inputB.getContext();
                if (value) {
                    confirmBackground = AppCompatResources.getDrawable(context3, R.drawable.bg_layout_stroke_red);
                } else {
                    confirmBackground = AppCompatResources.getDrawable(context3, R.drawable.bg_edit_text_default);
                }
            } else {
                recheckBackground = null;
                confirmBackground = null;
                accountNoBackground = null;
            }
            long branchDirty = j & 0x190L;
            if (branchDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> branchVisible = viewModel != null ? viewModel.getBranchVisible() : null;
                updateLiveDataRegistration(4, branchVisible);
                boolean value = ViewDataBinding.safeUnbox(branchVisible != null ? branchVisible.getValue() : null);
                if (branchDirty != 0L) {
                    j = value ? j | 16384L : j | 8192L;
                }
                if (value) {
                    titleVisibility = View.VISIBLE;
                }
            } else {
                titleVisibility = View.VISIBLE;
            }
            if ((j & 0x1a0L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> amountVisible = viewModel != null ? viewModel.getAmountVisible() : null;
                updateLiveDataRegistration(5, amountVisible);
                // amountVisible only controls whether the next button is enabled.
                nextEnabled = ViewDataBinding.safeUnbox(amountVisible != null ? amountVisible.getValue() : null);
            } else {
                nextEnabled = false;
            }
        } else {
            titleVisibility = View.VISIBLE;
            accountNoBackground = null;
            confirmBackground = null;
            nextEnabled = false;
            recheckBackground = null;
            subtitle = null;
            leftIconVisibility = View.VISIBLE;
            formVisibility = View.VISIBLE;
        }
        // Each block below uses the same mask as the block that computed its value, so a view is
        // written only when a bit it depends on is set.
        if ((0x140L & j) != 0L) {
            this.checkIcon.setOnClickListener(backClickListener);
            this.closeIcon.setOnClickListener(actionClickListener);
            this.mboundView10.setOnClickListener(nextClickListener);
        }
        if ((j & 0x181L) != 0L) {
            this.closeIcon2.setVisibility(leftIconVisibility);
        }
        if ((j & 0x190L) != 0L) {
            this.titleText.setVisibility(titleVisibility);
        }
        if ((j & 0x184L) != 0L) {
            BindingAdapters.setText(this.infoText, subtitle);
        }
        if ((0x1a0L & j) != 0L) {
            // The button is disabled when amountVisible is false or null, or when the view model
            // is null.
            this.mboundView10.setEnabled(nextEnabled);
        }
        if ((0x188L & j) != 0L) {
            // inputA, inputB and inputC always change background together, driven by the single
            // confirmEnabled value.
            this.inputA.setBackground(accountNoBackground);
            this.inputB.setBackground(confirmBackground);
            this.inputC.setBackground(recheckBackground);
        }
        if ((j & 0x182L) != 0L) {
            this.layout2.setVisibility(formVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, including the 0x100 that invalidateAll() leaves
            // before the first executeBindings().
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x100 forces every block in executeBindings() to run, since each mask includes it.
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local ids 0 to 5 match the updateLiveDataRegistration() calls in executeBindings() and
        // map to bits 1, 2, 4, 8, 0x10 and 0x20 in that order. Only field id 0 sets a bit. Any
        // other id returns false, so no rebind is requested.
        if (i == 0) {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i == 1) {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i == 2) {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i == 3) {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (i == 4) {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (i == 5) {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any other id returns false. A value of the wrong type throws ClassCastException at the
        // cast.
        if (2 == i) {
            setFragment((TPIPaymentAccountNoConfirmDT0040Fragment) obj);
            return true;
        } else if (4 != i) {
            return false;
        } else {
            setViewModel((TPIPaymentAccountNoConfirmDT0040ViewModel) obj);
            return true;
        }
    }

    /**
     * Forwards to onThrottledClick on the most recently bound fragment. value stays null until executeBindings()
     * runs with a non-null fragment.
     */
    public static final class ActionClickListener implements View.OnClickListener {
        public TPIPaymentAccountNoConfirmDT0040Fragment value;

        @Override
        public final void onClick(View view) {
            // No debounce check runs in this listener itself.
            this.value.onThrottledClick(view);
        }
    }

    /**
     * Forwards to onClickBack on the most recently bound fragment, set in executeBindings().
     */
    public static final class BackClickListener implements View.OnClickListener {
        public TPIPaymentAccountNoConfirmDT0040Fragment value;

        @Override
        public final void onClick(View view) {
            this.value.onClickBack(view);
        }
    }

    /**
     * Runs the next-button flow directly against the fragment's binding and view model instead of
     * calling a single fragment method. Its value is set the same way as in the other two
     * listeners.
     */
    public static final class NextClickListener implements View.OnClickListener {
        public TPIPaymentAccountNoConfirmDT0040Fragment value;

        @Override
        public final void onClick(View view) {
            TPIPaymentAccountNoConfirmDT0040Fragment fragment;
            String accountNoText;
            String confirmText;
            String recheckText;
            boolean matched;
            fragment = this.value;
            // getClass() throws NullPointerException when no fragment has been bound yet, before
            // any other work is done.
            fragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // Clicks within 500 ms of the last accepted one are ignored.
            long elapsed = System.currentTimeMillis() - ClickDebouncer.lastClickTime;
            boolean throttled;
            // ClickDebouncer.lastClickTime is a static field shared by every user of that class.
            // Example: with the last accepted click at 1000 ms, a click at 1300 gives elapsed 300
            // and is ignored, leaving the timestamp unchanged. A click at 1500 gives elapsed 500
            // and is accepted, setting the timestamp to 1500.
            if (elapsed >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                // An unset firebaseAnalyticsHelper makes the click throw
                // kotlin.UninitializedPropertyAccessException. The event is logged before
                // validation, so every accepted click is counted whether or not the input is
                // valid.
                AnalyticsTracker analyticsTracker = fragment.firebaseAnalyticsHelper;
                if (analyticsTracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
                    throw null;
                }
                analyticsTracker.logItemSelection("TPIPaymentAccountNoConfirmDT0040Fragment", "btn_next_click");
                // When validateInput() returns false, the click ends here with no navigation and
                // no change to the view-model flags.
                if (fragment.validateInput()) {
                    Map<Character, String> map = JapaneseTextUtil.kanjiDigits;
                    String[] parts = new String[2];
                    TpiAccountNoConfirmBinding accountNoBinding = fragment.mBinding;
                    // Every null mBinding or mViewModel below ends in Intrinsics.throwUninitializedPropertyAccessException(...) followed by
                    // throw null, so the click never returns normally.
                    if (accountNoBinding != null) {
                        accountNoText = accountNoBinding.inputA.getText().toString();
                        parts[0] = accountNoText;
                        TpiAccountNoConfirmBinding confirmBinding = fragment.mBinding;
                        if (confirmBinding != null) {
                            confirmText = confirmBinding.inputB.getText().toString();
                            parts[1] = confirmText;
                            // The texts of inputA and inputB are joined through concat2 and passed
                            // to padToThirteenDigits. Both check-digit computations work on the
                            // result.
                            String padToThirteenDigits = FormatUtils.padToThirteenDigits(JapaneseTextUtil.INSTANCE.concat2(parts));
                            Pattern pattern = InvoiceCheckUtil.INSTANCE.getAlphanumericPattern();
                            // The check digit must match the fourth character and the recheck field.
                            if (InvoiceCheckUtil.INSTANCE.computeCheckDigit(padToThirteenDigits).compareTo(String.valueOf(padToThirteenDigits.charAt(3))) == 0) {
                                // computeCheckDigitMod10 runs only when the first comparison
                                // passes; otherwise matched is false and inputC is never read.
                                // Both comparisons are exact String equality, so a space in inputC
                                // fails. charAt(3) throws StringIndexOutOfBoundsException if the
                                // padded string has fewer than four characters.
                                String computeCheckDigitMod10 = InvoiceCheckUtil.INSTANCE.computeCheckDigitMod10(padToThirteenDigits);
                                TpiAccountNoConfirmBinding recheckBinding = fragment.mBinding;
                                if (recheckBinding != null) {
                                    recheckText = recheckBinding.inputC.getText().toString();
                                    matched = computeCheckDigitMod10.compareTo(recheckText) == 0;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                            } else {
                                matched = false;
                            }
                            if (matched) {
                                // getClass() on the static pendingNavigator throws
                                // NullPointerException if that field is null, before forFragment()
                                // is called.
                                NavigationHelper.pendingNavigator.getClass();
                                NavigationHelper navigator = NavigationHelper.PendingNavigator.forFragment(fragment);
                                // The parameter is filled from the same three inputs: inputA text
                                // as payment amount, inputC text as payment currency and inputB
                                // text as payment fee.
                                TPIPaymentAmountConfirmParameter tPIPaymentAmountConfirmParameter = new TPIPaymentAmountConfirmParameter();
                                TpiAccountNoConfirmBinding amountBinding = fragment.mBinding;
                                if (amountBinding != null) {
                                    String amountText = amountBinding.inputA.getText().toString();
                                    Intrinsics.checkNotNullParameter(amountText, "<set-?>");
                                    tPIPaymentAmountConfirmParameter.setPaymentAmount(amountText);
                                    TpiAccountNoConfirmBinding currencyBinding = fragment.mBinding;
                                    if (currencyBinding != null) {
                                        String currencyText = currencyBinding.inputC.getText().toString();
                                        Intrinsics.checkNotNullParameter(currencyText, "<set-?>");
                                        tPIPaymentAmountConfirmParameter.setPaymentCurrency(currencyText);
                                        TpiAccountNoConfirmBinding feeBinding = fragment.mBinding;
                                        if (feeBinding != null) {
                                            String feeText = feeBinding.inputB.getText().toString();
                                            Intrinsics.checkNotNullParameter(feeText, "<set-?>");
                                            tPIPaymentAmountConfirmParameter.setPaymentFee(feeText);
                                            Bundle bundle = new Bundle();
                                            // The parameter goes into the bundle under the key
                                            // NaviParameter. navigateWithArgs() then follows the
                                            // navigation action given by this resource id.
                                            bundle.putParcelable("NaviParameter", tPIPaymentAmountConfirmParameter);
                                            navigator.navigateWithArgs(R.id.action_tpiPaymentAccountNoConfirmDT0040Fragment_to_tpiPaymentAmountConfirmDT0040Fragment, bundle);
                                            // Returning here skips the error-state updates below.
                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                            }
                            // On a mismatch, four view-model flags flip. Through the observers
                            // registered in executeBindings(), this shows the title, turns all three inputs red,
                            // hides the left icon and disables the next button.
                            TPIPaymentAccountNoConfirmDT0040ViewModel branchViewModel = fragment.mViewModel;
                            if (branchViewModel != null) {
                                // LiveData.setValue() must run on the main thread, which click
                                // callbacks do. Nothing in this listener resets these four flags,
                                // so they keep these values after this click returns.
                                branchViewModel.getBranchVisible().setValue(Boolean.TRUE);
                                TPIPaymentAccountNoConfirmDT0040ViewModel confirmViewModel = fragment.mViewModel;
                                if (confirmViewModel != null) {
                                    confirmViewModel.getConfirmEnabled().setValue(Boolean.TRUE);
                                    TPIPaymentAccountNoConfirmDT0040ViewModel numberViewModel = fragment.mViewModel;
                                    if (numberViewModel != null) {
                                        numberViewModel.getNumberVisible().setValue(Boolean.FALSE);
                                        TPIPaymentAccountNoConfirmDT0040ViewModel amountViewModel = fragment.mViewModel;
                                        if (amountViewModel != null) {
                                            amountViewModel.getAmountVisible().setValue(Boolean.FALSE);
                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
            }
        }
    }
}
