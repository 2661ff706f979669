/*
 * Binds the password-setting screen's views to a DortaRiaPasswordViewModel and a
 * DortaRiaPasswordFragment, and handles its submit button. Setters and observable-field callbacks
 * only OR bits into dirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object lock and refreshes only the views whose bits are set. Seven view-model
 * fields are observed in slots 0 to 6 (bits 1 to 64), the fragment is bit 128, the view model bit
 * 256 and a full refresh bit 512. The submit listener compares the two password entries and either
 * opens a confirmation dialog or writes mismatch errors back into the view model, which the next
 * binding pass shows.
 */
package app.dortaria.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaPasswordFragment;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.viewmodel.DortaRiaPasswordViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;
import app.dortaria.touch.PasswordFragmentListener;
import kotlin.jvm.internal.Intrinsics;
import ui.UtilDialogFragment;
import debounce.ClickDebouncer;

public final class DortaRiaPasswordBindingImpl extends DortaRiaPasswordBinding {
    /**
     * Holds only views that carry no binding tag, giving them slots 6 to 20 in the array
     * mapBindings fills; the layout's binding tags fill slots 0 to 5.
     */
    public static final SparseIntArray viewIdIndexes;
    /**
     * Stays null until a pass runs with a fragment set and bit 128 or 512 dirty.
     */
    public ConfirmPasswordClickListener clickListener;
    /**
     * The constructor's call to invalidateAll() overwrites this with 512.
     */
    public long dirtyFlags = -1L;

    /**
     * Submit button handler. executeBindings() keeps one instance and points it at the current fragment on each
     * pass.
     */
    public static final class ConfirmPasswordClickListener implements View.OnClickListener {
        /**
         * Written only by executeBindings; if it is still null when a click arrives, the
         * getClass() call in onClick throws NullPointerException.
         */
        protected DortaRiaPasswordFragment fragment;

        public DortaRiaPasswordFragment getFragment() {
                return fragment;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            DortaRiaPasswordFragment fragment = this.fragment;
            fragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // Ignore clicks that follow the previous one within 500 ms
            boolean isDoubleClick;
            // Worked case: last accepted click at 10000 ms and a new click at 10300 ms gives 300 <
            // 500, so the click is dropped and the timestamp is left alone. A click at 10600 ms is
            // then accepted, because the window counts from the last accepted click, not the last
            // attempt. The timestamp is static, so every listener that reads ClickDebouncer shares
            // one window.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                isDoubleClick = false;
            } else {
                isDoubleClick = true;
            }
            if (!isDoubleClick) {
                // Logged only for accepted clicks, before the two entries are compared.
                fragment.getFirebaseAnalyticsHelper().logEvent("DortaRiaPasswordFragment", "btn_change_click");
                EditText obj = fragment.mPasswordEdt;
                // The fragment's edit-text, view-model and binding fields must be set before a
                // click; any that is null throws UninitializedPropertyAccessException instead of
                // being read.
                if (obj == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPasswordEdt");
                    throw null;
                }
                String password = obj.getText().toString();
                EditText obj2 = fragment.mConfirmPasswordEdt;
                if (obj2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mConfirmPasswordEdt");
                    throw null;
                }
                // Exact string equality with no trimming: "abc" and "abc " differ, while two empty
                // fields count as a match and reach the confirmation dialog.
                boolean passwordsMatch = Intrinsics.areEqual(password, obj2.getText().toString());
                if (passwordsMatch) {
                    // The four confirm_dialog strings are resolved from the fragment's resources
                    // at click time, so they follow the current locale.
                    String string = fragment.getString(R.string.confirm_dialog_title);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = fragment.getString(R.string.confirm_dialog_message);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    String string3 = fragment.getString(R.string.confirm_dialog_agree_btn);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    String string4 = fragment.getString(R.string.confirm_dialog_cancel_btn);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    // The fragment is wrapped in a PasswordFragmentListener, which is handed to
                    // the dialog together with the four strings.
                    PasswordFragmentListener passwordFragmentListener = new PasswordFragmentListener(fragment);
                    UtilDialogFragment utilDialogFragment = new UtilDialogFragment(string, string2, string3, string4, false, null, 0L, passwordFragmentListener, 112);
                    Class<UtilDialogFragment> dialogClass = UtilDialogFragment.class;
                    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                    androidx.activity.b_2.e(parentFragmentManager, "getParentFragmentManager(...)", dialogClass, utilDialogFragment,
                            parentFragmentManager);
                } else if (!passwordsMatch) {
                    // Mismatch path: both error messages get the same password_dont_match text and
                    // both error flags are set through the view model's setters. The next
                    // executeBindings pass copies the messages into issueDateText and noticeText.
                    DortaRiaPasswordViewModel viewModel = fragment.mViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                    String string5 = fragment.getString(R.string.password_dont_match);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    viewModel.passwordErrorMessage.set(string5);
                    DortaRiaPasswordViewModel viewModel2 = fragment.mViewModel;
                    if (viewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                    String string6 = fragment.getString(R.string.password_dont_match);
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                    viewModel2.confirmErrorMessage.set(string6);
                    DortaRiaPasswordViewModel viewModel3 = fragment.mViewModel;
                    if (viewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                    viewModel3.setPasswordErrorVisible(true);
                    DortaRiaPasswordViewModel viewModel4 = fragment.mViewModel;
                    if (viewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                    viewModel4.setConfirmErrorVisible(true);
                    DortaRiaPasswordBinding dortaRiaPasswordBinding = fragment.mBinding;
                    if (dortaRiaPasswordBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // The error backgrounds are set on the views directly, not through the view
                    // model, so executeBindings() never resets them.
                    FragmentActivity activity = fragment.getActivity();
                    // getActivity() must be non-null here; a click arriving after the fragment has
                    // left its activity throws at this check.
                    Intrinsics.checkNotNull(activity);
                    Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.password_error_box);
                    dortaRiaPasswordBinding.confirmPasswordInput.setBackground(drawable);
                    DortaRiaPasswordBinding dortaRiaPasswordBinding2 = fragment.mBinding;
                    if (dortaRiaPasswordBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    FragmentActivity activity2 = fragment.getActivity();
                    Intrinsics.checkNotNull(activity2);
                    Drawable drawable2 = ContextCompat.getDrawable(activity2, R.drawable.password_error_box);
                    dortaRiaPasswordBinding2.passwordInput.setBackground(drawable2);
                    DortaRiaPasswordViewModel viewModel5 = fragment.mViewModel;
                    if (viewModel5 != null) {
                        // Turning isSubmitEnabled off disables the button on the next pass (bit
                        // 32). It stays disabled until view-model code sets the field to true
                        // again.
                        viewModel5.isSubmitEnabled.set(Boolean.FALSE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                }
            }
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.no_passbook_password_layout_kouza, 6);
        sparseIntArray.put(R.id.lbl_jp_direct_register_help_text, 7);
        sparseIntArray.put(R.id.no_passbook_password_layout_divide_line, 8);
        sparseIntArray.put(R.id.lbl_account_id_text, 9);
        sparseIntArray.put(R.id.lbl_jp_direct_register_password_text, 10);
        sparseIntArray.put(R.id.no_passbook_password_layout_password1, 11);
        sparseIntArray.put(R.id.lbl_password_text, 12);
        sparseIntArray.put(R.id.password_input_layout, 13);
        sparseIntArray.put(R.id.txt_edit_password, 14);
        sparseIntArray.put(R.id.lbl_password_input_rule_text, 15);
        sparseIntArray.put(R.id.no_passbook_password_layout_password2, 16);
        sparseIntArray.put(R.id.lbl_confirm_password_text, 17);
        sparseIntArray.put(R.id.confirm_password_input_layout, 18);
        sparseIntArray.put(R.id.txt_edit_confirm_password, 19);
        sparseIntArray.put(R.id.lbl_password_tips_text, 20);
    }

    public DortaRiaPasswordBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // 21 is the total number of view slots (0 to 20); mapBindings walks the view tree once and
        // fills the array from binding tags and viewIdIndexes.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 21, null, viewIdIndexes));
    }

    private DortaRiaPasswordBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        // Slots 19 and 14 are the confirm-password and password edit texts, found through
        // viewIdIndexes. The other id-only slots from 6 upward are looked up but not kept.
        super(dataBindingComponent, view, (Button) mapBindings[5], (ImageView) mapBindings[1], (TextView) mapBindings[2], (TextView) mapBindings[4], (TextView) mapBindings[3], (PopupEditText) mapBindings[19], (PopupEditText) mapBindings[14]);
        // The binding tags are needed only by mapBindings, so they are cleared once each view is
        // held in a field.
        this.submitButton.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.issueDateText.setTag(null);
        this.noticeText.setTag(null);
        ((LinearLayout) mapBindings[0]).setTag(null);
        // Registering this object under R.id.dataBinding lets the binding be looked up again from
        // its root view.
        view.setTag(R.id.dataBinding, this);
        // Sets the full-refresh bit so that the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public final void setFragment(DortaRiaPasswordFragment dortaRiaPasswordFragment) {
        this.fragment = dortaRiaPasswordFragment;
        synchronized (this) {
            // Bit 128 appears only in mask 640, so a new fragment rebinds just the submit button's
            // listener.
            this.dirtyFlags |= 128;
        }
        // 2 is the fragment's variable id, the same id setVariable dispatches on.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(DortaRiaPasswordViewModel dortaRiaPasswordViewModel) {
        this.viewModel = dortaRiaPasswordViewModel;
        synchronized (this) {
            // Bit 256 is in masks 769 to 832 and 895 but not in 640. A new view model therefore
            // re-registers and re-reads all seven fields but leaves the click listener alone.
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(final int i, Object obj, final int i2) {
        switch (i) {
            case 0:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Variable id 2 is the fragment and 4 the view model. A wrong object type throws
        // ClassCastException at the cast, and any other id returns false because this layout has
        // no such variable.
        if (2 == i) {
            setFragment((DortaRiaPasswordFragment) obj);
        } else {
            if (4 != i) {
                return false;
            }
            setViewModel((DortaRiaPasswordViewModel) obj);
        }
        return true;
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the bits instead of ORing them, but 512 alone is in every
            // mask executeBindings tests, so no pending update is lost.
            this.dirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        ConfirmPasswordClickListener confirmPasswordClickListener;
        String str;
        String str2;
        String str3;
        int i;
        Drawable drawable;
        int i2;
        boolean z;
        synchronized (this) {
            // Taking and clearing the bits inside the lock means a change that arrives while views
            // are being updated sets fresh bits and triggers another pass instead of being
            // dropped.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DortaRiaPasswordFragment dortaRiaPasswordFragment = this.fragment;
        DortaRiaPasswordViewModel dortaRiaPasswordViewModel = this.viewModel;
        // 640 = 512 + 128. With no fragment the listener stays null, and the later
        // setOnClickListener call removes any listener from the button.
        if ((j & 640) == 0 || dortaRiaPasswordFragment == null) {
            confirmPasswordClickListener = null;
        } else {
            ConfirmPasswordClickListener confirmPasswordClickListener2 = this.clickListener;
            if (confirmPasswordClickListener2 == null) {
                confirmPasswordClickListener2 = new ConfirmPasswordClickListener();
                this.clickListener = confirmPasswordClickListener2;
            }
            confirmPasswordClickListener2.fragment = dortaRiaPasswordFragment;
            confirmPasswordClickListener = confirmPasswordClickListener2;
        }
        // 895 = 512 + 256 + 127, so a full refresh, a view-model change or a change in any of the
        // seven observed fields enters this block; otherwise every value takes its default.
        if ((j & 895) != 0) {
            // Each sub-mask is 768 (full refresh or new view model) plus that field's own bit, for
            // example 769 = 768 + 1 for accountId.
            if ((j & 769) != 0) {
                ObservableField accountId = dortaRiaPasswordViewModel != null ? dortaRiaPasswordViewModel.accountId : null;
                // Registering ties slot 0 to this field so that later set() calls reach
                // onFieldChange; a null view model passes null, which releases the slot.
                updateRegistration(0, accountId);
                str = accountId != null ? (String) accountId.get() : null;
            } else {
                str = null;
            }
            long j2 = j & 770;
            // i starts as GONE and becomes VISIBLE only when the password-error flag is true. When
            // that flag's bits are clear, i is VISIBLE but is never applied.
            i = View.GONE;
            if (j2 != 0) {
                ObservableField isConfirmErrorVisible = dortaRiaPasswordViewModel != null ? dortaRiaPasswordViewModel.isConfirmErrorVisible : null;
                updateRegistration(1, isConfirmErrorVisible);
                // safeUnbox turns a null Boolean, including one from a missing view model, into
                // false, so the confirm error text is hidden by default.
                boolean m = ViewDataBinding.safeUnbox(isConfirmErrorVisible != null ? (Boolean) isConfirmErrorVisible.get() : null);
                if (j2 != 0) {
                    j |= m ? 32768L : 16384L;
                }
                if (m) {
                    i2 = View.VISIBLE;
                } else {
                    i2 = View.GONE;
                }
            } else {
                i2 = View.VISIBLE;
            }
            long j3 = j & 772;
            if (j3 != 0) {
                ObservableField loginTimes = dortaRiaPasswordViewModel != null ? dortaRiaPasswordViewModel.loginTimes : null;
                updateRegistration(2, loginTimes);
                // Worked case: a null loginTimes or a null view model unboxes to 0, so m2 is true
                // and the zero-count drawable is chosen; a count of 3 picks the other drawable.
                boolean m2 = ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox(loginTimes != null ? (Integer) loginTimes.get() : null) == 0);
                if (j3 != 0) {
                    j |= m2 ? 8192L : 4096L;
                }
                // Status icon depends on whether the login count is zero
                drawable = ContextCompat.getDrawable(this.iconView.getContext(), m2 ? 2131231343 : 2131231456);
            } else {
                drawable = null;
            }
            long j4 = j & 776;
            if (j4 != 0) {
                ObservableField isPasswordErrorVisible = dortaRiaPasswordViewModel != null ? dortaRiaPasswordViewModel.isPasswordErrorVisible : null;
                updateRegistration(3, isPasswordErrorVisible);
                boolean m3 = ViewDataBinding.safeUnbox(isPasswordErrorVisible != null ? (Boolean) isPasswordErrorVisible.get() : null);
                if (j4 != 0) {
                    j |= m3 ? 2048L : 1024L;
                }
                if (m3) {
                    i = View.VISIBLE;
                }
            } else {
                i = View.VISIBLE;
            }
            if ((j & 784) != 0) {
                ObservableField passwordErrorMessage = dortaRiaPasswordViewModel != null ? dortaRiaPasswordViewModel.passwordErrorMessage : null;
                updateRegistration(4, passwordErrorMessage);
                str2 = passwordErrorMessage != null ? (String) passwordErrorMessage.get() : null;
            } else {
                str2 = null;
            }
            if ((j & 800) != 0) {
                ObservableField isSubmitEnabled = dortaRiaPasswordViewModel != null ? dortaRiaPasswordViewModel.isSubmitEnabled : null;
                updateRegistration(5, isSubmitEnabled);
                // With no view model, safeUnbox(null) gives false and the submit button ends up
                // disabled.
                z = ViewDataBinding.safeUnbox(isSubmitEnabled != null ? (Boolean) isSubmitEnabled.get() : null);
            } else {
                z = false;
            }
            if ((j & 832) != 0) {
                ObservableField confirmErrorMessage = dortaRiaPasswordViewModel != null ? dortaRiaPasswordViewModel.confirmErrorMessage : null;
                updateRegistration(6, confirmErrorMessage);
                str3 = confirmErrorMessage != null ? (String) confirmErrorMessage.get() : null;
            } else {
                str3 = null;
            }
        } else {
            str = null;
            str3 = null;
            i2 = View.VISIBLE;
            str2 = null;
            drawable = null;
            i = View.VISIBLE;
            z = false;
        }
        // Each view is written only when its own mask has a set bit, so a pass caused by one field
        // leaves the other views untouched.
        if ((j & 800) != 0) {
            this.submitButton.setEnabled(z);
        }
        if ((j & 640) != 0) {
            this.submitButton.setOnClickListener(confirmPasswordClickListener);
        }
        if ((j & 772) != 0) {
            this.iconView.setImageDrawable(drawable);
        }
        if ((j & 769) != 0) {
            // titleText shows accountId; issueDateText shows the confirm error message and its
            // visibility flag, and noticeText shows the password error message and its visibility
            // flag.
            BindingAdapters.setText(this.titleText, str);
        }
        if ((j & 832) != 0) {
            BindingAdapters.setText(this.issueDateText, str3);
        }
        if ((j & 770) != 0) {
            this.issueDateText.setVisibility(i2);
        }
        if ((j & 784) != 0) {
            BindingAdapters.setText(this.noticeText, str2);
        }
        if ((j & 776) != 0) {
            this.noticeText.setVisibility(i);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the full-refresh bit that invalidateAll
            // leaves before the first pass.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
