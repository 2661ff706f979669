/*
 * Routes focus changes from many input screens to handling for each screen. The constructor stores
 * a kind number and a target object, and onFocusChange switches on the kind and casts the target
 * to the matching fragment. Each branch then does one or more of these: reformat the field text,
 * reset the field's length filter, update view-model LiveData flags, or call the fragment's own
 * validation. Kinds 1 to 20 each map to one fragment type, and any other kind falls to the default
 * branch, which expects the one-time-password fragment. Some branches act only when focus is lost,
 * while others act on both gain and loss. The fragment's binding and view model must be set before
 * focus events arrive, or the branch throws.
 */
package com.google.android.material.datepicker;

import app.mortgage.databinding.MortgageDepositAmountInputBaseBinding;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.binding.TpiPaymentAmountConfirmGeneralBaseBinding;
import app.binding.TPIPaymentAmountChangeBinding;
import app.binding.TPIPaymentAmountConfirmDT0040FragmentBinding;

import kotlin.jvm.internal.Intrinsics;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMReduceMaxAmountFragment;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMReduceMaxAmountViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputBranchCodeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankInputInfoFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTelMailRemitInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositAmountInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageDepositAmountInputViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaPasswordFragment;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.viewmodel.DortaRiaPasswordViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferAccountInputNTAFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferInputGovmentFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferInputNoneGovmentFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitDetailOtherBankInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitInputBranchCodeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBankFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAccountNoChangeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAccountNoConfirmDT0040Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAccountNoConfirmGeneralDTFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountChangeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountConfirmDT0040Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountConfirmGeneralFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferFromChangeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferToFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAccountNoConfirmDT0040ViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAccountNoConfirmGeneralDTViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAmountChangeViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAmountConfirmDT0040ViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAmountConfirmGeneralViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTROneTimePasswordInputFragment;

import compat.ColorResources;

import app.cylazo.binding.AbstractATMReduceMaxAmountBinding;

import app.databinding.OneTimePasswordInputBinding;

import app.dortaria.databinding.DortaRiaPasswordBinding;

import app.realm.model.AdapterStrings;

import app.text.format.FormatUtils;

/**
 * Focus listener shared by several input screens; {@code a} selects the screen
 * and {@code b} holds the object the handler works on.
 */
public final class c_2 implements View.OnFocusChangeListener {
    /**
     * Picks the branch in onFocusChange: 1 to 20 each pick one fragment type, and every other
     * value, including 0 and negatives, falls to the default branch.
     */
    public final int a;
    /**
     * The object the chosen branch casts and works on; if it does not match the fragment type for
     * the kind, the cast throws ClassCastException on the first focus change.
     */
    public final Object b;

    /**
     * Takes the target first and the kind second, the reverse of the field order, so callers must
     * pass arguments in this order.
     */
    public c_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // Scratch flag shared by several branches: it starts true and a length test may clear it,
        // so its meaning depends on the branch. In kinds 1 and 16 to 18 true means the text is
        // non-empty; in kind 6 it means the password is empty; in kinds 7 to 9 it means the value
        // is null or empty.
        boolean condition = true;
        int kind = this.a;
        Object target = this.b;
        // Every case returns on its own, so no branch falls through into the next one.
        switch (kind) {
            // Kind 0 was material's own lambda (DateSelector's keyboard auto-hide for its EditTexts),
            // merged here by the shrinker; nothing in the app creates it, so it lives in the library.
            case 1: {
                // Kind 1: on focus loss the typed text is regrouped under a 5-character limit and
                // checked against the view model's amount limit. On focus gain it is cut back with
                // keepDigits under a 4-character limit.
                ATMReduceMaxAmountFragment fragment = (ATMReduceMaxAmountFragment) target;
                int defaultCode = ATMReduceMaxAmountFragment.DEFAULT_CODE;
                // Throws when the target is null; the string only labels the exception message.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!hasFocus) {
                    AbstractATMReduceMaxAmountBinding binding = fragment.mBinding;
                    if (binding == null) {
                        // This call always throws; the throw null after it only tells the compiler
                        // that the branch ends. The same pattern guards every later read of
                        // mBinding, mViewModel and mPasswordEdt.
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // Read before the filter change and before setText, so the limit check further
                    // down parses what the user typed rather than the reformatted text.
                    String text = binding.confirmInput.getText().toString();
                    binding = fragment.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // Set before setText below, because an EditText applies its filters to text
                    // set in code as well as to typing. This limit is one character wider than the
                    // 4 used while the field has focus.
                    binding.confirmInput.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(5)});
                    // Empty text skips formatting and goes to the branch that turns off all four
                    // flags.
                    if (text.length() <= 0) {
                        condition = false;
                    }
                    if (condition) {
                        // The text is parsed with parseLongSafely, then rewritten with
                        // formatGroupedCount.
                        String formatGroupedCount = FormatUtils.formatGroupedCount(FormatUtils.parseLongSafely(text));
                        binding = fragment.mBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        binding.confirmInput.setText(formatGroupedCount);
                        ATMReduceMaxAmountViewModel viewModel = fragment.mViewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                            throw null;
                        }
                        String limit = (String) viewModel.amountLimit.getValue();
                        Intrinsics.checkNotNull(limit);
                        // The typed value is multiplied by 10000 before the comparison. For
                        // example, typed 12 against a limit string of 100000 gives 120000 >
                        // 100000, so the over-limit branch runs. Typed 10 gives exactly 100000,
                        // which is not greater, so the within-limit branch runs.
                        if (FormatUtils.parseLongSafely(text) * 10000 > FormatUtils.parseLongSafely(limit)) {
                            viewModel = fragment.mViewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                throw null;
                            }
                            // Over the limit: isWithinLimit and showError go off, while
                            // isOverLimit and showWarning go on.
                            Boolean off = Boolean.FALSE;
                            viewModel.isWithinLimit.setValue(off);
                            viewModel = fragment.mViewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                throw null;
                            }
                            Boolean on = Boolean.TRUE;
                            viewModel.isOverLimit.setValue(on);
                            viewModel = fragment.mViewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                throw null;
                            }
                            viewModel.showWarning.setValue(on);
                            viewModel = fragment.mViewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                throw null;
                            }
                            viewModel.showError.setValue(off);
                        } else {
                            // Within the limit: only isWithinLimit is on, and the other three
                            // flags are cleared.
                            viewModel = fragment.mViewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                throw null;
                            }
                            viewModel.isWithinLimit.setValue(Boolean.TRUE);
                            viewModel = fragment.mViewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                throw null;
                            }
                            Boolean off = Boolean.FALSE;
                            viewModel.isOverLimit.setValue(off);
                            viewModel = fragment.mViewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                throw null;
                            }
                            viewModel.showWarning.setValue(off);
                            viewModel = fragment.mViewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                throw null;
                            }
                            viewModel.showError.setValue(off);
                        }
                    } else {
                        // Empty field: all four flags are cleared, so neither the within-limit nor
                        // the over-limit state shows.
                        ATMReduceMaxAmountViewModel viewModel = fragment.mViewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                            throw null;
                        }
                        Boolean off = Boolean.FALSE;
                        viewModel.isWithinLimit.setValue(off);
                        viewModel = fragment.mViewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                            throw null;
                        }
                        viewModel.isOverLimit.setValue(off);
                        viewModel = fragment.mViewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                            throw null;
                        }
                        viewModel.showWarning.setValue(off);
                        viewModel = fragment.mViewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                            throw null;
                        }
                        viewModel.showError.setValue(off);
                    }
                    // Called on every focus-loss path of this kind, empty or not, after the flags
                    // above are set.
                    fragment.isFormValid();
                } else {
                    // Focus gained: the limit drops to 4 characters and the grouped text is
                    // reduced with keepDigits.
                    AbstractATMReduceMaxAmountBinding binding = fragment.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    String text = binding.confirmInput.getText().toString();
                    binding = fragment.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding.confirmInput.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(4)});
                    if (text.length() <= 0) {
                        condition = false;
                    }
                    if (condition) {
                        binding = fragment.mBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // Only non-empty text is rewritten. If keepDigits returns more than 4
                        // characters, the filter set just above cuts the result to 4.
                        binding.confirmInput.setText(FormatUtils.keepDigits(text));
                    }
                }
                return;
            }
            case 2: {
                // Kind 2: hasFocus is never checked, so validateFields runs on both focus gain and
                // focus loss.
                CTRInputBranchCodeFragment fragment = (CTRInputBranchCodeFragment) target;
                int defaultValue = CTRInputBranchCodeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.validateFields();
                return;
            }
            case 3: {
                CTROtherBankInputInfoFragment fragment = (CTROtherBankInputInfoFragment) target;
                int requestCode = CTROtherBankInputInfoFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Kind 3: validation runs only when the field loses focus; gaining focus does
                // nothing.
                if (!hasFocus) {
                    fragment.validateInput();
                    return;
                }
                return;
            }
            case 4: {
                CTRTelMailRemitInputFragment fragment = (CTRTelMailRemitInputFragment) target;
                int zero = CTRTelMailRemitInputFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Kind 4: as in kind 3, validateInput runs only on focus loss.
                if (!hasFocus) {
                    fragment.validateInput();
                    return;
                }
                return;
            }
            case 5: {
                // Kind 5: gaining focus prepares the field for editing, and losing it only calls
                // validateAmount.
                MortgageDepositAmountInputFragment fragment = (MortgageDepositAmountInputFragment) target;
                int initialStep = MortgageDepositAmountInputFragment.INITIAL_STEP;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (hasFocus) {
                    MortgageDepositAmountInputBaseBinding binding = fragment.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // While the field has focus, the limit is 5 characters.
                    binding.amountInput.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(5)});
                    MortgageDepositAmountInputViewModel viewModel = fragment.mViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                    String amount = (String) viewModel.getAmountText().getValue();
                    // Throws NullPointerException if the view model's amountText holds null rather
                    // than a string.
                    Intrinsics.checkNotNull(amount);
                    // An empty amount leaves the field untouched.
                    if (amount.length() > 0) {
                        binding = fragment.mBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        viewModel = fragment.mViewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                            throw null;
                        }
                        String currentAmount = (String) viewModel.getAmountText().getValue();
                        Intrinsics.checkNotNull(currentAmount);
                        // The stored amount is parsed with parseLocalizedLong and printed back
                        // with String.valueOf, so the field shows a plain decimal long. This text
                        // also passes through the 5-character filter set above.
                        binding.amountInput.setText(String.valueOf(FormatUtils.parseLocalizedLong(currentAmount)));
                        return;
                    }
                    return;
                }
                // Focus lost: the field text is left as it is and only the fragment's
                // validateAmount runs.
                fragment.validateAmount();
                return;
            }
            case 6: {
                DortaRiaPasswordFragment fragment = (DortaRiaPasswordFragment) target;
                int defaultArg = DortaRiaPasswordFragment.defaultArg;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Kind 6, focus gained: the password boxes are refreshed, the error is hidden,
                // submit is disabled and the input background is reset.
                if (hasFocus) {
                    fragment.updatePasswordBoxes();
                    DortaRiaPasswordViewModel viewModel = fragment.mViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                    viewModel.setPasswordErrorVisible(false);
                    viewModel = fragment.mViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                    viewModel.isSubmitEnabled.set(Boolean.FALSE);
                    DortaRiaPasswordBinding binding = fragment.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    FragmentActivity activity = fragment.getActivity();
                    // getActivity must be non-null here; checkNotNull throws otherwise.
                    Intrinsics.checkNotNull(activity);
                    Object lock = ColorResources.lock;
                    // The drawable comes from ColorResources.DrawableLoader using the activity as
                    // context.
                    binding.confirmPasswordInput.setBackground(ColorResources.DrawableLoader.getDrawable(activity, R.drawable.password_input_box));
                    return;
                } else if (!hasFocus) {
                    EditText editText = fragment.mPasswordEdt;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPasswordEdt");
                        throw null;
                    }
                    // Clearing the flag here marks a non-empty password, so the validation block
                    // below runs only when there is text.
                    if (editText.getText().toString().length() > 0) {
                        condition = false;
                    }
                    if (!condition) {
                        DortaRiaPasswordViewModel viewModel = fragment.mViewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                            throw null;
                        }
                        editText = fragment.mPasswordEdt;
                        if (editText == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mPasswordEdt");
                            throw null;
                        }
                        String password = editText.getText().toString();
                        int length = password.length();
                        androidx.lifecycle.MutableLiveData<String> checkResult = viewModel.accountIdCheckResult;
                        // "2" marks an invalid password, "1" a valid one
                        if (length >= viewModel.minLength && viewModel.maxLength >= password.length()) {
                            if (!viewModel.firstRequiredPattern.matcher(password).find()) {
                                checkResult.setValue("2");
                                viewModel.setPasswordErrorVisible(true);
                            } else if (!viewModel.secondRequiredPattern.matcher(password).find()) {
                                checkResult.setValue("2");
                                viewModel.setPasswordErrorVisible(true);
                            } else {
                                checkResult.setValue("1");
                                viewModel.setPasswordErrorVisible(false);
                                // Only the valid path calls updateSubmitEnabled. The invalid paths
                                // leave submit as it was, which is false after the focus-gain
                                // branch.
                                viewModel.updateSubmitEnabled();
                            }
                        } else {
                            checkResult.setValue("2");
                            viewModel.setPasswordErrorVisible(true);
                        }
                        return;
                    }
                    // Empty password on focus loss: the result becomes "0" and the error
                    // visibility is not changed.
                    DortaRiaPasswordViewModel viewModel = fragment.mViewModel;
                    if (viewModel != null) {
                        viewModel.accountIdCheckResult.setValue("0");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                } else {
                    return;
                }
            }
            case 7: {
                // Kind 7: on focus loss, customerNumber decides the customerNumberValid flag and
                // the next-button state is recomputed.
                MPPPageTransferAccountInputNTAFragment fragment = (MPPPageTransferAccountInputNTAFragment) target;
                int defaultIndex = MPPPageTransferAccountInputNTAFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!hasFocus) {
                    androidx.lifecycle.MutableLiveData<Boolean> nextEnabled = fragment.getViewModel().getCustomerNumberValid();
                    CharSequence charSequence = (CharSequence) fragment.getViewModel().getCustomerNumber().getValue();
                    // The flag is cleared only for a non-null, non-empty value.
                    if (charSequence != null && charSequence.length() != 0) {
                        condition = false;
                    }
                    // So the valid flag is true exactly when customerNumber holds at least one
                    // character; null and "" both give false. It is written before
                    // updateNextButtonState so that call sees the new value.
                    nextEnabled.setValue(Boolean.valueOf(!condition));
                    fragment.getViewModel().updateNextButtonState();
                    return;
                }
                return;
            }
            case 8: {
                // Kind 8: the same emptiness test as kind 7, but it writes isNextEnabled and then
                // calls the view model's validateInput.
                MPPPageTransferInputGovmentFragment fragment = (MPPPageTransferInputGovmentFragment) target;
                int defaultValue = MPPPageTransferInputGovmentFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!hasFocus) {
                    androidx.lifecycle.MutableLiveData<Boolean> nextEnabled = fragment.getViewModel().isNextEnabled;
                    CharSequence charSequence = (CharSequence) fragment.getViewModel().customerNumber.getValue();
                    if (charSequence != null && charSequence.length() != 0) {
                        condition = false;
                    }
                    nextEnabled.setValue(Boolean.valueOf(!condition));
                    fragment.getViewModel().validateInput();
                    return;
                }
                return;
            }
            case 9: {
                MPPPageTransferInputNoneGovmentFragment fragment = (MPPPageTransferInputNoneGovmentFragment) target;
                int defaultValue = MPPPageTransferInputNoneGovmentFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!hasFocus) {
                    // Kind 9: the same emptiness test as kind 7, followed by updateSubmitEnabled
                    // instead of updateNextButtonState.
                    androidx.lifecycle.MutableLiveData<Boolean> nextEnabled = fragment.getViewModel().getCustomerNumberValid();
                    CharSequence charSequence = (CharSequence) fragment.getViewModel().getCustomerNumber().getValue();
                    if (charSequence != null && charSequence.length() != 0) {
                        condition = false;
                    }
                    nextEnabled.setValue(Boolean.valueOf(!condition));
                    fragment.getViewModel().updateSubmitEnabled();
                    return;
                }
                return;
            }
            case 10: {
                RemitDetailOtherBankInputFragment fragment = (RemitDetailOtherBankInputFragment) target;
                int zeroCode = RemitDetailOtherBankInputFragment.ZERO_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Kind 10: checkAmountInput runs only on focus loss.
                if (!hasFocus) {
                    fragment.checkAmountInput();
                    return;
                }
                return;
            }
            case 11: {
                RemitInputBranchCodeFragment fragment = (RemitInputBranchCodeFragment) target;
                int defaultValue = RemitInputBranchCodeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Kind 11: no hasFocus check, so validateInputs runs on both focus gain and focus
                // loss.
                fragment.validateInputs();
                return;
            }
            case 12: {
                RemitToBankFragment fragment = (RemitToBankFragment) target;
                int defaultValue = RemitToBankFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Kind 12: validateInput only on focus loss.
                if (!hasFocus) {
                    fragment.validateInput();
                    return;
                }
                return;
            }
            case 13: {
                TPIPaymentAccountNoChangeFragment fragment = (TPIPaymentAccountNoChangeFragment) target;
                int requestCodeDefault = TPIPaymentAccountNoChangeFragment.REQUEST_CODE_DEFAULT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Kind 13: validateInput only on focus loss.
                if (!hasFocus) {
                    fragment.validateInput();
                    return;
                }
                return;
            }
            case 14: {
                TPIPaymentAccountNoConfirmDT0040Fragment fragment = (TPIPaymentAccountNoConfirmDT0040Fragment) target;
                int initialState = TPIPaymentAccountNoConfirmDT0040Fragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Kind 14: losing focus validates, and gaining focus sets errorVisible to true.
                if (!hasFocus) {
                    fragment.validateInput();
                    return;
                }
                TPIPaymentAccountNoConfirmDT0040ViewModel viewModel = fragment.mViewModel;
                if (viewModel != null) {
                    viewModel.getErrorVisible().setValue(Boolean.TRUE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
            }
            case 15: {
                TPIPaymentAccountNoConfirmGeneralDTFragment fragment = (TPIPaymentAccountNoConfirmGeneralDTFragment) target;
                int defaultState = TPIPaymentAccountNoConfirmGeneralDTFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Kind 15: losing focus calls validateInputs, and gaining focus sets
                // paymentVisible to true.
                if (!hasFocus) {
                    fragment.validateInputs();
                    return;
                }
                TPIPaymentAccountNoConfirmGeneralDTViewModel viewModel = fragment.mViewModel;
                if (viewModel != null) {
                    viewModel.getPaymentVisible().setValue(Boolean.TRUE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
            }
            case 16: {
                // Kind 16: the field's length limit comes from the view model's getErrorCode value
                // instead of a fixed number.
                TPIPaymentAmountChangeFragment fragment = (TPIPaymentAmountChangeFragment) target;
                int defaultCode = TPIPaymentAmountChangeFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!hasFocus) {
                    TPIPaymentAmountChangeBinding binding = fragment.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // Read before the filter and text change, so the parse below uses the typed
                    // text.
                    String text = binding.amountInput.getText().toString();
                    binding = fragment.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    InputFilter.LengthFilter[] filters = new InputFilter.LengthFilter[1];
                    TPIPaymentAmountChangeViewModel viewModel = fragment.mViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                    Number maxLength = (Number) viewModel.getErrorCode().getValue();
                    // Throws NullPointerException if that LiveData holds null; the value is used
                    // as a character count.
                    Intrinsics.checkNotNull(maxLength);
                    // On focus loss the limit is that value plus 4. For example, a value of 8
                    // gives 12 here and 8 on focus gain, leaving room for formatted text that is
                    // longer than the bare digits.
                    filters[0] = new InputFilter.LengthFilter(maxLength.intValue() + 4);
                    binding.amountInput.setFilters(filters);
                    if (text.length() <= 0) {
                        condition = false;
                    }
                    if (condition) {
                        binding = fragment.mBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // Non-empty text is parsed with parseLongSafely and rewritten with
                        // formatYenWithSpace, under the wider limit set just above.
                        binding.amountInput.setText(FormatUtils.formatYenWithSpace(FormatUtils.parseLongSafely(text)));
                    }
                    // Runs whether or not the field was empty.
                    fragment.validateAmountInput();
                    return;
                }
                TPIPaymentAmountChangeBinding binding = fragment.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                String text = binding.amountInput.getText().toString();
                binding = fragment.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                InputFilter.LengthFilter[] filters = new InputFilter.LengthFilter[1];
                TPIPaymentAmountChangeViewModel viewModel = fragment.mViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                Number maxLength = (Number) viewModel.getErrorCode().getValue();
                Intrinsics.checkNotNull(maxLength);
                // Focus gained: the limit is exactly the view-model value, with no extra 4.
                filters[0] = new InputFilter.LengthFilter(maxLength.intValue());
                binding.amountInput.setFilters(filters);
                if (text.length() <= 0) {
                    condition = false;
                }
                if (condition) {
                    binding = fragment.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // If keepDigits returns more characters than this limit, the filter cuts the
                    // result to fit.
                    binding.amountInput.setText(FormatUtils.keepDigits(text));
                    return;
                }
                return;
            }
            case 17: {
                // Kind 17: the same reformat-on-loss and strip-on-gain flow as kind 16, but with
                // fixed limits of 12 characters on loss and 8 on gain.
                TPIPaymentAmountConfirmDT0040Fragment fragment = (TPIPaymentAmountConfirmDT0040Fragment) target;
                int defaultCode = TPIPaymentAmountConfirmDT0040Fragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!hasFocus) {
                    TPIPaymentAmountConfirmDT0040FragmentBinding binding = fragment.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    String text = binding.tpiPaymentAmountEt.getText().toString();
                    binding = fragment.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding.tpiPaymentAmountEt.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(12)});
                    if (text.length() <= 0) {
                        condition = false;
                    }
                    if (condition) {
                        binding = fragment.mBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        binding.tpiPaymentAmountEt.setText(FormatUtils.formatYenWithSpace(FormatUtils.parseLongSafely(text)));
                    }
                    // Runs after any reformatting, and also for an empty field.
                    fragment.validateAmountInput();
                    return;
                }
                TPIPaymentAmountConfirmDT0040ViewModel viewModel = fragment.mViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                // On focus gain, isFormInvalid is set to true before the text is stripped back to
                // digits.
                viewModel.isFormInvalid().setValue(Boolean.TRUE);
                TPIPaymentAmountConfirmDT0040FragmentBinding binding = fragment.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                String text = binding.tpiPaymentAmountEt.getText().toString();
                binding = fragment.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                binding.tpiPaymentAmountEt.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(8)});
                if (text.length() <= 0) {
                    condition = false;
                }
                if (condition) {
                    binding = fragment.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding.tpiPaymentAmountEt.setText(FormatUtils.keepDigits(text));
                    return;
                }
                return;
            }
            case 18: {
                // Kind 18: the same flow as kind 16, with the limit taken from getAmountLimit,
                // plus 4 on loss.
                TPIPaymentAmountConfirmGeneralFragment fragment = (TPIPaymentAmountConfirmGeneralFragment) target;
                int requestCode = TPIPaymentAmountConfirmGeneralFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!hasFocus) {
                    TpiPaymentAmountConfirmGeneralBaseBinding binding = fragment.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    String text = binding.amountEditText.getText().toString();
                    binding = fragment.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    InputFilter.LengthFilter[] filters = new InputFilter.LengthFilter[1];
                    TPIPaymentAmountConfirmGeneralViewModel viewModel = fragment.mViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                    Number maxLength = (Number) viewModel.getAmountLimit().getValue();
                    Intrinsics.checkNotNull(maxLength);
                    filters[0] = new InputFilter.LengthFilter(maxLength.intValue() + 4);
                    binding.amountEditText.setFilters(filters);
                    if (text.length() <= 0) {
                        condition = false;
                    }
                    if (condition) {
                        binding = fragment.mBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // Non-empty text is parsed with parseLongSafely and rewritten with
                        // formatYenWithSpace, under the wider limit.
                        binding.amountEditText.setText(FormatUtils.formatYenWithSpace(FormatUtils.parseLongSafely(text)));
                    }
                    // Runs after any reformatting, for empty and non-empty text alike.
                    fragment.validateAmount();
                    return;
                }
                TPIPaymentAmountConfirmGeneralViewModel viewModel = fragment.mViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                // On focus gain, isProcessing is set to true before the limit and text are reset.
                viewModel.isProcessing().setValue(Boolean.TRUE);
                TpiPaymentAmountConfirmGeneralBaseBinding binding = fragment.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                String text = binding.amountEditText.getText().toString();
                binding = fragment.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                InputFilter.LengthFilter[] filters = new InputFilter.LengthFilter[1];
                viewModel = fragment.mViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                Number maxLength = (Number) viewModel.getAmountLimit().getValue();
                Intrinsics.checkNotNull(maxLength);
                // Focus gained: the limit is exactly the getAmountLimit value, and non-empty text
                // is cut back with keepDigits.
                filters[0] = new InputFilter.LengthFilter(maxLength.intValue());
                binding.amountEditText.setFilters(filters);
                if (text.length() <= 0) {
                    condition = false;
                }
                if (condition) {
                    binding = fragment.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding.amountEditText.setText(FormatUtils.keepDigits(text));
                    return;
                }
                return;
            }
            case 19: {
                // Kind 19: on focus loss, the message flag is recomputed and the fragment's button
                // state is updated from three view-model flags.
                TPPPaperlessTransferFromChangeFragment fragment = (TPPPaperlessTransferFromChangeFragment) target;
                int defaultFlag = TPPPaperlessTransferFromChangeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!hasFocus) {
                    // isError is set to true when AdapterStrings.textLength of the message field
                    // is above 0, and false when it is 0.
                    fragment.getViewModel().isError().setValue(Boolean.valueOf(AdapterStrings.textLength(fragment.mBinding.inputMessage) > 0));
                    // The three values are each checked for null, so an unset LiveData throws
                    // NullPointerException. isError is read after it was just written, so it
                    // passes the value computed above.
                    Object recipientValid = fragment.getViewModel().isLoading30.getValue();
                    Intrinsics.checkNotNull(recipientValid);
                    boolean isRecipientValid = (Boolean) recipientValid;
                    Object nameValid = fragment.getViewModel().isSuccess.getValue();
                    Intrinsics.checkNotNull(nameValid);
                    boolean isNameValid = (Boolean) nameValid;
                    Object hasMessage = fragment.getViewModel().isError().getValue();
                    Intrinsics.checkNotNull(hasMessage);
                    // The arguments go in the order isLoading30, isSuccess, isError.
                    fragment.updateButtonEnabled(isRecipientValid, isNameValid, (Boolean) hasMessage);
                    return;
                }
                return;
            }
            case 20: {
                TPPPaperlessTransferToFragment fragment = (TPPPaperlessTransferToFragment) target;
                // Kind 20: on focus loss, work happens only when isAgreed is true; when it is
                // false, nothing is updated.
                int defaultValue = TPPPaperlessTransferToFragment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!hasFocus) {
                    Object payeeNameValid = fragment.getTransferViewModel().isAgreed().getValue();
                    // Throws NullPointerException if isAgreed holds null.
                    Intrinsics.checkNotNull(payeeNameValid);
                    if ((Boolean) payeeNameValid) {
                        // validateInput runs before updateNextButtonState, in that order.
                        fragment.validateInput();
                        fragment.updateNextButtonState();
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                // Every kind not listed above lands here, so the target must be a
                // CTROneTimePasswordInputFragment.
                CTROneTimePasswordInputFragment fragment = (CTROneTimePasswordInputFragment) target;
                int defaultCode = CTROneTimePasswordInputFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!hasFocus) {
                    OneTimePasswordInputBinding binding = fragment.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // The length of the password text alone picks one of three flag sets; only
                    // focus loss is handled.
                    int length = binding.passwordInput.getText().toString().length();
                    // Empty: next is disabled, and neither the error nor the icon is shown.
                    if (length == 0) {
                        fragment.mViewModel.nextEnabled.setValue(Boolean.FALSE);
                        fragment.mViewModel.inputError.setValue(Boolean.FALSE);
                        fragment.mViewModel.iconVisible.setValue(Boolean.FALSE);
                        return;
                    } else if (1 <= length && length < 6) {
                        fragment.mViewModel.nextEnabled.setValue(Boolean.FALSE);
                        fragment.mViewModel.inputError.setValue(Boolean.TRUE);
                        fragment.mViewModel.iconVisible.setValue(Boolean.FALSE);
                        return;
                    } else if (length == 6) {
                        fragment.mViewModel.nextEnabled.setValue(Boolean.TRUE);
                        fragment.mViewModel.inputError.setValue(Boolean.FALSE);
                        fragment.mViewModel.iconVisible.setValue(Boolean.TRUE);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }
}
