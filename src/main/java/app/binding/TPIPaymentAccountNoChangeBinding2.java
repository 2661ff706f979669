/*
 * Binds the account number change form. Its fragment supplies three click listeners, and four
 * Boolean LiveData flags from the view model decide whether nextButton2 is enabled, whether
 * accountIcon and titleText show and which background the three inputs get. Setters and LiveData
 * callbacks only set dirty bits and request a rebind; executeBindings() takes the bits and updates
 * just the views they feed. The next listener validates the input and tests two check digits: a
 * mismatch sets the flags to show the error, and a match either shows a dialog for two listed
 * account numbers or starts ConfirmAccountCoroutine.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import java.util.Map;
import java.util.regex.Pattern;

import app.bank.info.AccountInfoCache;
import app.dialog2.AccountType;
import app.dialog2.InvoiceCheckUtil;
import app.remit.handlers.ConfirmAccountCoroutine;
import app.remit.handlers.TPIPaymentAccountNoChangeCallback;
import app.text.format.FormatUtils;
import app.text.format.JapaneseTextUtil;
import jp.quavalor.popinfo.sdk.Popinfo;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAccountNoChangeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAccountNoChangeViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;
import ui.UtilDialogFragment;
import app.coroutine.CoroutineScopes;
import app.coroutine.CoroutineDispatchers;
import compat.ColorResources.DrawableLoader;
import debounce.ClickDebouncer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Binds the account number change form. Dirty bits: 1, 2, 4 and 8 come from nextEnabled,
 * iconVisible, inputError and errorMessageVisible (field ids 0–3 in onFieldChange()). 16 comes from
 * setFragment, 32 from setViewModel, and 64 from invalidateAll() as a full rebind.
 */
public final class TPIPaymentAccountNoChangeBinding2 extends TPIPaymentAccountNoChangeBinding {
    /**
     * Maps layout view ids to binding slots 9–16 of the 17 requested in the constructor;
     * mapBindings fills the other slots from the layout's binding tags.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * The three listeners are created on the first pass that has a fragment and then reused; each
     * pass only swaps their fragment reference.
     */
    public BackClickListener backListener;
    public ConfirmClickListener confirmListener;
    public NextClickListener nextListener;
    /**
     * Read and written only inside synchronized (this) blocks in this class.
     */
    public long dirtyFlags;
    /**
     * Button from slot 8, kept in this class; it gets NextClickListener and is enabled only while
     * isNumberVisible holds true.
     */
    public final Button nextButton2;

    public static final class BackClickListener implements View.OnClickListener {
        protected TPIPaymentAccountNoChangeFragment fragment;

        public TPIPaymentAccountNoChangeFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            // The fragment is assigned before the listener is attached, so it is set whenever a
            // click arrives; this button has no debounce.
            this.fragment.onClickBack(view);
        }
    }

    public static final class ConfirmClickListener implements View.OnClickListener {
        protected TPIPaymentAccountNoChangeFragment fragment;

        public TPIPaymentAccountNoChangeFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            // Attached to nextButton, not nextButton2, and forwards straight to onClickConfirm.
            this.fragment.onClickConfirm(view);
        }
    }

    public static final class NextClickListener implements View.OnClickListener {
        protected TPIPaymentAccountNoChangeFragment fragment;

        public TPIPaymentAccountNoChangeFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            TPIPaymentAccountNoChangeFragment fragment = this.fragment;
            // Fails at once with a NullPointerException if the fragment reference is null.
            fragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // Clicks within 500 ms of the last accepted click are ignored
            boolean tooSoon;
            // Same static clock as the branch search next listener, so an accepted click on either
            // screen blocks the other for 500 ms; dropped clicks do not move it.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (!tooSoon) {
                // The click is logged before validation, so rejected input is logged too.
                fragment.firebaseAnalyticsHelper.logItemSelection("TPIPaymentAccountNoChangeFragment", "btn_next_click");
                // When validateInput() returns false the listener stops here and leaves the view
                // model flags as they are.
                if (fragment.validateInput()) {
                    Map<Character, String> characterMap = JapaneseTextUtil.kanjiDigits;
                    // The texts of accountNumberInput and accountNameInput are joined by concat2
                    // and then padded; both check-digit tests read this one string.
                    String text = FormatUtils.padToThirteenDigits(JapaneseTextUtil.INSTANCE.concat2(new String[]{fragment.mBinding.accountNumberInput.getText().toString(), fragment.mBinding.accountNameInput.getText().toString()}));
                    Pattern pattern = InvoiceCheckUtil.INSTANCE.getAlphanumericPattern();
                    // Both check digits of the entered number must match
                    boolean z = false;
                    // compareTo(...) == 0 is plain string equality: computeCheckDigit must equal
                    // the character at index 3 of the padded text, and computeCheckDigitMod10 must
                    // equal the text typed in branchInput. Either mismatch takes the else branch.
                    if (InvoiceCheckUtil.INSTANCE.computeCheckDigit(text).compareTo(String.valueOf(text.charAt(3))) == 0 && InvoiceCheckUtil.INSTANCE.computeCheckDigitMod10(text).compareTo(fragment.mBinding.branchInput.getText().toString()) == 0) {
                        z = true;
                    } else {
                        // These are the fields executeBindings() observes: titleText visibility, the red input
                        // backgrounds, accountIcon visibility and whether nextButton2 is enabled.
                        fragment.mViewModel.isSecondCodeVisible().setValue(Boolean.TRUE);
                        fragment.mViewModel.isFieldVisible().setValue(Boolean.TRUE);
                        fragment.mViewModel.isBranchVisible().setValue(Boolean.FALSE);
                        // After the next rebind this shows titleText, gives all three inputs the
                        // red stroke background, hides accountIcon and disables nextButton2, which
                        // stays disabled until isNumberVisible is set true again.
                        fragment.mViewModel.isNumberVisible().setValue(Boolean.FALSE);
                    }
                    if (z) {
                        String obj = fragment.mBinding.accountNumberInput.getText().toString();
                        // Applies only when the read info's form type equals the general form
                        // code. The account number text is compared exactly as typed, so a value
                        // without the leading zeros matches neither literal and goes on to the
                        // coroutine.
                        if (Intrinsics.areEqual(AccountInfoCache.instance.session.getReadInfo().getFormType(), AccountType.GENERAL_FORM.getCode()) && (Intrinsics.areEqual(obj, "00130") || Intrinsics.areEqual(obj, "01300"))) {
                            Popinfo.trackEvent(fragment.getContext(), "regularPaymentManualInputTokyoHiroshimaDialog.display", null);
                            String string = fragment.getString(R.string.dialog_title_manual_input_different_info);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            String string2 = fragment.getString(R.string.msg_rpo_03_01_info_002);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            String string3 = fragment.getString(R.string.button_text_ok);
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                            String string4 = fragment.getString(R.string.button_text_cancel);
                            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                            // The dialog is given a TPIPaymentAccountNoChangeCallback bound to
                            // this fragment; this listener itself does nothing more after showing
                            // it.
                            TPIPaymentAccountNoChangeCallback tPIPaymentAccountNoChangeCallback = new TPIPaymentAccountNoChangeCallback(fragment);
                            UtilDialogFragment utilDialogFragment = new UtilDialogFragment(string, string2, string3, string4, false, null, 0L, tPIPaymentAccountNoChangeCallback, 112);
                            Class<UtilDialogFragment> cls = UtilDialogFragment.class;
                            FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                            androidx.activity.b_2.e(parentFragmentManager, "getParentFragmentManager(...)", cls, utilDialogFragment, parentFragmentManager);
                            // Returning here keeps ConfirmAccountCoroutine from being launched by
                            // this click.
                            return;
                        }
                        // ConfirmAccountCoroutine runs on a scope made by CoroutineScopes.create
                        // with the background dispatcher; CoroutineStart.DEFAULT schedules it at
                        // once and the click handler returns without waiting for it.
                        BuildersKt.launch(CoroutineScopes.create(CoroutineDispatchers.getBackground()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new ConfirmAccountCoroutine(fragment).execute(cont));
                    }
                }
            }
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.header, 9);
        sparseIntArray.put(R.id.header_title, 10);
        sparseIntArray.put(R.id.lbl_explain_text, 11);
        sparseIntArray.put(R.id.img_account_id_icon_area, 12);
        sparseIntArray.put(R.id.img_account_id_icon, 13);
        sparseIntArray.put(R.id.lbl_account_id_text, 14);
        sparseIntArray.put(R.id.ll_account_id_area, 15);
        sparseIntArray.put(R.id.lbl_hyphen, 16);
    }

    public TPIPaymentAccountNoChangeBinding2(View view, androidx.databinding.DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, null, viewIdMap));
    }

    private TPIPaymentAccountNoChangeBinding2(View root, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // The superclass takes slots 1, 2, 0, 6, 13, 7, 3, 5 and 4 in that order; slot 8 becomes
        // nextButton2 below.
        super(component, root, (ImageView) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[0], (ImageView) bindings[6], (ImageView) bindings[13], (TextView) bindings[7], (PopupEditText) bindings[3], (PopupEditText) bindings[5], (PopupEditText) bindings[4]);
        // Replaced by 64 when invalidateAll() runs at the end of this constructor.
        this.dirtyFlags = -1;
        // Clearing the tags removes the binding markers mapBindings used to find these views.
        this.backButton.setTag(null);
        this.nextButton.setTag(null);
        this.formLayout.setTag(null);
        this.accountIcon.setTag(null);
        this.titleText.setTag(null);
        Button button = (Button) bindings[8];
        this.nextButton2 = button;
        button.setTag(null);
        this.accountNumberInput.setTag(null);
        this.accountNameInput.setTag(null);
        this.branchInput.setTag(null);
        // Tagging the root with R.id.dataBinding lets lookups from the root view find this
        // binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setFragment(TPIPaymentAccountNoChangeFragment tPIPaymentAccountNoChangeFragment) {
        this.fragment = tPIPaymentAccountNoChangeFragment;
        synchronized (this) {
            // Bit 16 marks the fragment as changed. Id 2 is the one setVariable() routes to setFragment.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(TPIPaymentAccountNoChangeViewModel tPIPaymentAccountNoChangeViewModel) {
        this.viewModel = tPIPaymentAccountNoChangeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        // Id 4 is the one setVariable() routes here. Bit 32 is in masks 97, 98, 100 and 104 but
        // not 80, so a new view model rereads all four flags without rewiring the buttons.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        Drawable drawable;
        Drawable drawable2;
        Drawable drawable3;
        NextClickListener nextClickListener;
        ConfirmClickListener confirmClickListener;
        BackClickListener backClickListener;
        long j;
        int i;
        int i2;
        boolean z;
        int i3 = View.VISIBLE;
        // Taking and clearing the bits under the lock means a change during the update sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TPIPaymentAccountNoChangeFragment tPIPaymentAccountNoChangeFragment = this.fragment;
        TPIPaymentAccountNoChangeViewModel tPIPaymentAccountNoChangeViewModel = this.viewModel;
        // 80 = 16 | 64. If that bit is set while the fragment is null, all three listeners stay
        // null and the buttons lose their listeners below. The drawables start null either way and
        // are filled only when bit 4, 32 or 64 is pending, the same mask that applies them.
        if ((j & 80) == 0 || tPIPaymentAccountNoChangeFragment == null) {
            backClickListener = null;
            confirmClickListener = null;
            nextClickListener = null;
            drawable3 = null;
            drawable = null;
            drawable2 = null;
        } else {
            BackClickListener backClickListener2 = this.backListener;
            if (backClickListener2 == null) {
                backClickListener2 = new BackClickListener();
                this.backListener = backClickListener2;
            }
            backClickListener2.fragment = tPIPaymentAccountNoChangeFragment;
            ConfirmClickListener confirmClickListener2 = this.confirmListener;
            if (confirmClickListener2 == null) {
                confirmClickListener2 = new ConfirmClickListener();
                this.confirmListener = confirmClickListener2;
            }
            confirmClickListener2.fragment = tPIPaymentAccountNoChangeFragment;
            NextClickListener nextClickListener2 = this.nextListener;
            if (nextClickListener2 == null) {
                nextClickListener2 = new NextClickListener();
                this.nextListener = nextClickListener2;
            }
            nextClickListener2.fragment = tPIPaymentAccountNoChangeFragment;
            backClickListener = backClickListener2;
            confirmClickListener = confirmClickListener2;
            nextClickListener = nextClickListener2;
            drawable3 = null;
            drawable = null;
            drawable2 = null;
        }
        // 111 = 1 | 2 | 4 | 8 | 32 | 64, every bit tied to the view model. With no view model each
        // LiveData is null and each flag reads as false.
        if ((111 & j) != 0) {
            if ((j & 97) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> enabledData = tPIPaymentAccountNoChangeViewModel != null ? tPIPaymentAccountNoChangeViewModel.isNumberVisible() : null;
                updateLiveDataRegistration(0, enabledData);
                // A missing value unboxes to false, so nextButton2 stays disabled until the flag
                // is true, including when no view model is set.
                z = ViewDataBinding.safeUnbox(enabledData != null ? enabledData.getValue() : null);
            } else {
                z = false;
            }
            // 98 = 2 | 32 | 64.
            if ((j & 98) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> iconData = tPIPaymentAccountNoChangeViewModel != null ? tPIPaymentAccountNoChangeViewModel.isBranchVisible() : null;
                updateLiveDataRegistration(1, iconData);
                boolean isTrue = ViewDataBinding.safeUnbox(iconData != null ? iconData.getValue() : null);
                if ((j & 98) != 0) {
                    j |= isTrue ? 4096L : 2048L;
                }
                // True shows accountIcon; false or a missing value hides it with GONE.
                if (isTrue) {
                    i2 = View.VISIBLE;
                } else {
                    i2 = View.GONE;
                }
            } else {
                i2 = View.VISIBLE;
            }
            if ((j & 100) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> errorData = tPIPaymentAccountNoChangeViewModel != null ? tPIPaymentAccountNoChangeViewModel.isFieldVisible() : null;
                updateLiveDataRegistration(2, errorData);
                boolean isTrue2 = ViewDataBinding.safeUnbox(errorData != null ? errorData.getValue() : null);
                if ((j & 100) != 0) {
                    j |= isTrue2 ? 256L : 128L;
                    j |= isTrue2 ? 16384L : 8192L;
                    j |= isTrue2 ? 65536L : 32768L;
                }
                // One flag picks all three backgrounds: the red stroke when true, the default edit
                // text background when false or missing. Each drawable is loaded with its own
                // input's context.
                Context context = this.accountNumberInput.getContext();
                drawable2 = isTrue2 ? DrawableLoader.getDrawable(context, R.drawable.bg_layout_stroke_red) : DrawableLoader.getDrawable(context, R.drawable.bg_edit_text_default);
                Context context2 = this.branchInput.getContext();
                drawable = isTrue2 ? DrawableLoader.getDrawable(context2, R.drawable.bg_layout_stroke_red) : DrawableLoader.getDrawable(context2, R.drawable.bg_edit_text_default);
                Context context3 = this.accountNameInput.getContext();
                if (isTrue2) {
                    drawable3 = DrawableLoader.getDrawable(context3, R.drawable.bg_layout_stroke_red);
                } else {
                    drawable3 = DrawableLoader.getDrawable(context3, R.drawable.bg_edit_text_default);
                }
            }
            if ((j & 104) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> messageData = tPIPaymentAccountNoChangeViewModel != null ? tPIPaymentAccountNoChangeViewModel.isSecondCodeVisible() : null;
                updateLiveDataRegistration(3, messageData);
                boolean isTrue3 = ViewDataBinding.safeUnbox(messageData != null ? messageData.getValue() : null);
                if ((j & 104) != 0) {
                    j |= isTrue3 ? 1024L : 512L;
                }
                // isSecondCodeVisible drives titleText: VISIBLE when true, GONE when false or
                // missing.
                if (isTrue3) {
                    i = View.VISIBLE;
                } else {
                    i = View.GONE;
                }
                // i is reused: its titleText value is saved in i3 here, then i takes the
                // accountIcon value from i2, and the two are applied separately below.
                i3 = i;
            }
            i = i2;
        } else {
            i = View.VISIBLE;
            z = false;
        }
        // All three buttons are rewired together from the same fragment.
        if ((j & 80) != 0) {
            this.backButton.setOnClickListener(backClickListener);
            this.nextButton.setOnClickListener(confirmClickListener);
            this.nextButton2.setOnClickListener(nextClickListener);
        }
        if ((j & 98) != 0) {
            this.accountIcon.setVisibility(i);
        }
        if ((j & 104) != 0) {
            this.titleText.setVisibility(i3);
        }
        if ((j & 97) != 0) {
            this.nextButton2.setEnabled(z);
        }
        // The backgrounds change together because they come from the one flag.
        if ((100 & j) != 0) {
            this.accountNumberInput.setBackground(drawable2);
            this.accountNameInput.setBackground(drawable3);
            this.branchInput.setBackground(drawable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is pending, including the 64 set by invalidateAll().
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 64 is part of every mask (80, 97, 98, 100, 104), so
            // the next executeBindings() redraws everything.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    /**
     * Turns a LiveData change into its dirty bit: local id 0 sets 1, 1 sets 2, 2 sets 4 and 3 sets
     * 8, matching the ids given to updateLiveDataRegistration() in executeBindings(); changing one
     * side alone sends updates to the wrong view. Only property id 0 counts, other ids return
     * false, and true lets the base class schedule the rebind.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return false;
                    }
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
                    if (i2 == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8;
                        }
                        return true;
                    }
                } else {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
                    if (i2 == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4;
                            z = true;
                        }
                        return z;
                    }
                }
            } else {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                        z = true;
                    }
                    return z;
                }
            }
        } else {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    z = true;
                }
                return z;
            }
        }
        return z;
    }

    /**
     * Ids 2 and 4 are the ones the setters pass to notifyPropertyChanged(). Any other id returns
     * false, and an object of the wrong type fails with ClassCastException.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (2 == i) {
            setFragment((TPIPaymentAccountNoChangeFragment) obj);
        } else if (4 != i) {
            return false;
        } else {
            setViewModel((TPIPaymentAccountNoChangeViewModel) obj);
        }
        return true;
    }
}
