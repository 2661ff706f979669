/*
 * Routes focus changes from input fields to per-screen handling: the integer type picked at
 * construction selects a branch, and target is cast to that branch's fragment class. Each branch
 * reads the field text or view-model state, then sets LiveData or ObservableField flags (validity,
 * error or tip visibility, button enablement) or calls the fragment's own validation method. Many
 * branches act only when focus is lost. A few also change the field's InputFilter length limit and
 * rewrite its text: they strip formatting when focus is gained and reformat when it is lost. The
 * listener holds only type and target; the branches that read mBinding, binding, mViewModel or
 * mConfirmPasswordEdt throw if those are not yet set.
 */
package address.auth.ui;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.dialog2.BaseFragment;
import app.cylazo.binding.AbstractATMReduceMaxAmountBinding;
import app.text.format.FormatUtils;
import app.text.format.JapaneseTextUtil;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.AtmWithdrawalLimitChangeBinding;
import app.dortaria.databinding.DortaRiaPasswordBinding;
import app.realm.model.AdapterStrings;
import app.binding.CTROtherBankSelectBinding;
import app.binding.PaymentExtraDataConfirmBinding;
import app.binding.TPPPaperlessTransferFromBinding;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.TelNumInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel.TelNumInputViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMReduceMaxAmountFragment;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMReduceMaxAmountViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRAmountInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputAccountIdFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputBranchCodeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankInputInfoFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankSelectFragment;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaPasswordFragment;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.viewmodel.DortaRiaPasswordViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferAccountInputNTAFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferAmountInputNTAFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferInputGovmentFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitDetailInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitDetailOtherBankInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToDesignationAmountFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAccountNoChangeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAccountNoConfirmDT0040Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAccountNoConfirmGeneralDTFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentExtraDataConfirmDT0040Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferFromFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferToChangeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAccountNoConfirmDT0040ViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAccountNoConfirmGeneralDTViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentExtraDataConfirmDT0040ViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.ATMWithdrawalLimitChangeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.ATMWithdrawalLimitChangeViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/** Forwards focus changes of input fields to the fragment selected by {@code type}. */
public final class FocusDispatchListener implements View.OnFocusChangeListener {
    /**
     * Selects the switch branch in onFocusChange. Values 0 to 20 each map to one fragment class;
     * any other value, negative ones included, falls to the default branch, which treats target as
     * an ATMWithdrawalLimitChangeFragment.
     */
    public final int type;
    /**
     * Held as the common base type and cast on every focus change. A type/target mismatch is
     * therefore not caught here; it surfaces as a ClassCastException the first time the field's
     * focus changes.
     */
    public final BaseFragment target;

    /**
     * Does no checking. The caller must pair each type value with a fragment of the class that the
     * matching branch casts to, and that fragment must outlive the views it listens to.
     */
    public FocusDispatchListener(BaseFragment baseFragment, int type) {
        this.type = type;
        this.target = baseFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Scratch flag shared by the branches. It starts true on every call, and a branch sets it
        // to false when its condition fails. Several branches then publish it directly or negated,
        // so its meaning differs from case to case.
        boolean result = true;
        // Each case returns on its own, so there is no fall-through between screens. The cast
        // happens inside the case, so only the chosen branch's class has to match target.
        switch (this.type) {
            case 0:
                AddressInputFragment addressInputFragment = (AddressInputFragment) this.target;
                int addressConstant = AddressInputFragment.DEFAULT_VALUE;
                // The cast on the line above lets null through, so this check is what fails fast
                // when target is null; the same guard opens every branch.
                Intrinsics.checkNotNullParameter(addressInputFragment, "this$0");
                // Each focus change starts a fresh coroutine on the IO dispatcher running
                // zipCodeDelayJob. ZipCodeErrorHandler receives the focus state captured at this
                // call and runs when that job completes. Per the kotlinx contract, a completion
                // handler also runs if the job fails or is cancelled.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ZipCodeDelayJobKt.zipCodeDelayJob(cont)).invokeOnCompletion(new ZipCodeErrorHandler(hasFocus, addressInputFragment));
                return;
            case 1:
                TelNumInputFragment telNumInputFragment = (TelNumInputFragment) this.target;
                int telNumConstant = TelNumInputFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(telNumInputFragment, "this$0");
                TelNumInputViewModel telNumInputViewModel = telNumInputFragment.getBinding().getViewModel();
                // The binding's view model must be attached before the field can change focus; a
                // null view model throws here, not later.
                Intrinsics.checkNotNull(telNumInputViewModel);
                // Finished is published as true only when focus has left the field and the field
                // holds at least one character. Example: losing focus with "0312" gives true;
                // gaining focus, or leaving an empty field, gives false.
                if (hasFocus || telNumInputFragment.getBinding().telNumInput.getText().length() <= 0) {
                    result = false;
                }
                telNumInputViewModel.getFinished().setValue(result);
                return;
            case 2:
                ATMReduceMaxAmountFragment aTMReduceMaxAmountFragment = (ATMReduceMaxAmountFragment) this.target;
                int reduceConstant = ATMReduceMaxAmountFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(aTMReduceMaxAmountFragment, "this$0");
                // Losing focus formats the entered figure and sets the four tip flags. Gaining
                // focus, in the else branch, strips the text back to digits so it can be edited.
                if (!hasFocus) {
                    AbstractATMReduceMaxAmountBinding abstractATMReduceMaxAmountBinding = aTMReduceMaxAmountFragment.mBinding;
                    if (abstractATMReduceMaxAmountBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // The raw text is read before the field is rewritten, so both parses below see
                    // what the user typed, not the grouped form written back a few lines later.
                    String limitText = abstractATMReduceMaxAmountBinding.limitInput.getText().toString();
                    AbstractATMReduceMaxAmountBinding abstractATMReduceMaxAmountBinding2 = aTMReduceMaxAmountFragment.mBinding;
                    if (abstractATMReduceMaxAmountBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // The limit is raised from the focused limit of 4 to 5 before setText, because
                    // TextView applies its filters to text set in code as well. The formatted
                    // value is then checked against the wider limit.
                    abstractATMReduceMaxAmountBinding2.limitInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                    if (limitText.length() > 0) {
                        AbstractATMReduceMaxAmountBinding abstractATMReduceMaxAmountBinding3 = aTMReduceMaxAmountFragment.mBinding;
                        if (abstractATMReduceMaxAmountBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        abstractATMReduceMaxAmountBinding3.limitInput.setText(FormatUtils.formatGroupedCount(FormatUtils.parseLongSafely(limitText)));
                        // The typed figure is scaled by 10000 before it is compared with
                        // maxAmount. Example: typing 3 gives 30000; against a maxAmount of
                        // "50000", 30000 is not greater, so the else branch shows icTip only.
                        // Typing 6 gives 60000, which takes this branch and shows the amount and
                        // confirm tips.
                        long requestedAmount = FormatUtils.parseLongSafely(limitText) * 10000;
                        ATMReduceMaxAmountViewModel reduceViewModel = aTMReduceMaxAmountFragment.mViewModel;
                        if (reduceViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                            throw null;
                        }
                        Object maxAmount = reduceViewModel.maxAmount.getValue();
                        // maxAmount must already be loaded into the view model; a null value
                        // throws here instead of being treated as no limit.
                        Intrinsics.checkNotNull(maxAmount);
                        // The comparison is strictly greater, so a scaled amount equal to
                        // maxAmount counts as within the limit.
                        if (requestedAmount > FormatUtils.parseLongSafely((String) maxAmount)) {
                            ATMReduceMaxAmountViewModel reduceViewModel2 = aTMReduceMaxAmountFragment.mViewModel;
                            if (reduceViewModel2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                throw null;
                            }
                            // Over the limit: icTip and icTipSubmit are hidden, while icTipAmount
                            // and icTipConfirm are shown. All four flags are written on every
                            // path, so no tip from an earlier focus change is left showing.
                            reduceViewModel2.icTipState.setValue(Boolean.FALSE);
                            ATMReduceMaxAmountViewModel reduceViewModel3 = aTMReduceMaxAmountFragment.mViewModel;
                            if (reduceViewModel3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                throw null;
                            }
                            reduceViewModel3.icTipAmountState.setValue(Boolean.TRUE);
                            ATMReduceMaxAmountViewModel reduceViewModel4 = aTMReduceMaxAmountFragment.mViewModel;
                            if (reduceViewModel4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                throw null;
                            }
                            reduceViewModel4.icTipConfirmState.setValue(Boolean.TRUE);
                            ATMReduceMaxAmountViewModel reduceViewModel5 = aTMReduceMaxAmountFragment.mViewModel;
                            if (reduceViewModel5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                throw null;
                            }
                            reduceViewModel5.icTipSubmitState.setValue(Boolean.FALSE);
                        } else {
                            ATMReduceMaxAmountViewModel reduceViewModel2 = aTMReduceMaxAmountFragment.mViewModel;
                            if (reduceViewModel2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                throw null;
                            }
                            // Within the limit: only icTip is shown, and the other three flags are
                            // cleared.
                            reduceViewModel2.icTipState.setValue(Boolean.TRUE);
                            ATMReduceMaxAmountViewModel reduceViewModel3 = aTMReduceMaxAmountFragment.mViewModel;
                            if (reduceViewModel3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                throw null;
                            }
                            reduceViewModel3.icTipAmountState.setValue(Boolean.FALSE);
                            ATMReduceMaxAmountViewModel reduceViewModel4 = aTMReduceMaxAmountFragment.mViewModel;
                            if (reduceViewModel4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                throw null;
                            }
                            reduceViewModel4.icTipConfirmState.setValue(Boolean.FALSE);
                            ATMReduceMaxAmountViewModel reduceViewModel5 = aTMReduceMaxAmountFragment.mViewModel;
                            if (reduceViewModel5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                throw null;
                            }
                            reduceViewModel5.icTipSubmitState.setValue(Boolean.FALSE);
                        }
                    } else {
                        // An empty field clears all four tip flags, so no tip stays visible for a
                        // value the user deleted.
                        ATMReduceMaxAmountViewModel reduceViewModel = aTMReduceMaxAmountFragment.mViewModel;
                        if (reduceViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                            throw null;
                        }
                        reduceViewModel.icTipState.setValue(Boolean.FALSE);
                        ATMReduceMaxAmountViewModel reduceViewModel2 = aTMReduceMaxAmountFragment.mViewModel;
                        if (reduceViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                            throw null;
                        }
                        reduceViewModel2.icTipAmountState.setValue(Boolean.FALSE);
                        ATMReduceMaxAmountViewModel reduceViewModel3 = aTMReduceMaxAmountFragment.mViewModel;
                        if (reduceViewModel3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                            throw null;
                        }
                        reduceViewModel3.icTipConfirmState.setValue(Boolean.FALSE);
                        ATMReduceMaxAmountViewModel reduceViewModel4 = aTMReduceMaxAmountFragment.mViewModel;
                        if (reduceViewModel4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                            throw null;
                        }
                        reduceViewModel4.icTipSubmitState.setValue(Boolean.FALSE);
                    }
                    // Re-evaluated after every focus loss, whichever of the three flag sets above
                    // was applied, so form validity follows the latest text.
                    aTMReduceMaxAmountFragment.isFormValid();
                } else {
                    AbstractATMReduceMaxAmountBinding abstractATMReduceMaxAmountBinding4 = aTMReduceMaxAmountFragment.mBinding;
                    if (abstractATMReduceMaxAmountBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    String limitText2 = abstractATMReduceMaxAmountBinding4.limitInput.getText().toString();
                    AbstractATMReduceMaxAmountBinding abstractATMReduceMaxAmountBinding5 = aTMReduceMaxAmountFragment.mBinding;
                    if (abstractATMReduceMaxAmountBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // While the field has focus it accepts at most 4 characters. The filter is set
                    // before setText, so the digits-only text below must fit within 4.
                    abstractATMReduceMaxAmountBinding5.limitInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                    if (limitText2.length() > 0) {
                        AbstractATMReduceMaxAmountBinding abstractATMReduceMaxAmountBinding6 = aTMReduceMaxAmountFragment.mBinding;
                        if (abstractATMReduceMaxAmountBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // Removes grouping characters added on the previous focus loss, so the
                        // user edits bare digits. An empty field is left untouched.
                        abstractATMReduceMaxAmountBinding6.limitInput.setText(FormatUtils.keepDigits(limitText2));
                    }
                }
                return;
            case 3:
                CTRAmountInputFragment cTRAmountInputFragment = (CTRAmountInputFragment) this.target;
                int amountConstant = CTRAmountInputFragment.ZERO;
                Intrinsics.checkNotNullParameter(cTRAmountInputFragment, "this$0");
                // Validation runs only when focus leaves the amount field, and the true argument
                // is passed on every such call.
                if (!hasFocus) {
                    cTRAmountInputFragment.validateInput(true);
                    return;
                }
                return;
            case 4:
                CTRInputAccountIdFragment cTRInputAccountIdFragment = (CTRInputAccountIdFragment) this.target;
                int accountIdConstant = CTRInputAccountIdFragment.LINK_SPAN_INDEX;
                Intrinsics.checkNotNullParameter(cTRInputAccountIdFragment, "this$0");
                // Runs on both gaining and losing focus, unlike most branches; hasFocus is ignored
                // here.
                cTRInputAccountIdFragment.validateInputs();
                return;
            case 5:
                CTRInputBranchCodeFragment cTRInputBranchCodeFragment = (CTRInputBranchCodeFragment) this.target;
                int branchCodeConstant = CTRInputBranchCodeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(cTRInputBranchCodeFragment, "this$0");
                if (!hasFocus) {
                    // Branch code fields are checked only on focus loss; focus gain does nothing.
                    cTRInputBranchCodeFragment.validateFields();
                    return;
                }
                return;
            case 6:
                CTROtherBankInputInfoFragment cTROtherBankInputInfoFragment = (CTROtherBankInputInfoFragment) this.target;
                int bankInfoConstant = 0;
                Intrinsics.checkNotNullParameter(cTROtherBankInputInfoFragment, "this$0");
                if (!hasFocus) {
                    // The other-bank info input is checked only on focus loss.
                    cTROtherBankInputInfoFragment.validateInput();
                    return;
                }
                return;
            case 7:
                CTROtherBankSelectFragment cTROtherBankSelectFragment = (CTROtherBankSelectFragment) this.target;
                int bankSelectConstant = 0;
                Intrinsics.checkNotNullParameter(cTROtherBankSelectFragment, "this$0");
                if (!hasFocus) {
                    CTROtherBankSelectBinding cTROtherBankSelectBinding = cTROtherBankSelectFragment.binding;
                    if (cTROtherBankSelectBinding != null) {
                        String bankNameText = cTROtherBankSelectBinding.editText.getText().toString();
                        // Three outcomes follow. Text accepted by isKatakana sets valid with no
                        // error. Empty text clears both flags, so nothing is flagged but the input
                        // is not valid either. Non-empty text that isKatakana rejects sets the
                        // error flag. Example: "" gives error false and valid false; text that
                        // isKatakana rejects gives error true and valid false.
                        if ((bankNameText.length() == 0) || !JapaneseTextUtil.INSTANCE.isKatakana(bankNameText)) {
                            // Result stays true only for empty text, so in the branch below true
                            // means "empty" rather than "valid".
                            if (bankNameText.length() != 0) {
                                result = false;
                            }
                            if (result) {
                                cTROtherBankSelectFragment.getViewModel().isInputError.setValue(Boolean.FALSE);
                                cTROtherBankSelectFragment.getViewModel().isInputValid.setValue(Boolean.FALSE);
                            } else {
                                cTROtherBankSelectFragment.getViewModel().isInputError.setValue(Boolean.TRUE);
                                cTROtherBankSelectFragment.getViewModel().isInputValid.setValue(Boolean.FALSE);
                            }
                        } else {
                            cTROtherBankSelectFragment.getViewModel().isInputError.setValue(Boolean.FALSE);
                            cTROtherBankSelectFragment.getViewModel().isInputValid.setValue(Boolean.TRUE);
                        }
                        // The keyword is updated in all three outcomes, empty text included, after
                        // the validity flags are set.
                        cTROtherBankSelectFragment.getViewModel().setSearchKeyword(bankNameText);
                        return;
                    }
                    // Reached only when binding is null; in that case neither the flags nor the
                    // keyword change.
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                return;
            case 8:
                DortaRiaPasswordFragment dortaRiaPasswordFragment = (DortaRiaPasswordFragment) this.target;
                int passwordConstant = 0;
                Intrinsics.checkNotNullParameter(dortaRiaPasswordFragment, "this$0");
                // Gaining focus resets the password screen to its editing state: the password
                // boxes are refreshed, the confirm error is hidden, submit is disabled and the
                // input's background is restored.
                if (hasFocus) {
                    dortaRiaPasswordFragment.updatePasswordBoxes();
                    DortaRiaPasswordViewModel passwordViewModel = dortaRiaPasswordFragment.mViewModel;
                    if (passwordViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                    passwordViewModel.setConfirmErrorVisible(false);
                    DortaRiaPasswordViewModel passwordViewModel2 = dortaRiaPasswordFragment.mViewModel;
                    if (passwordViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                    passwordViewModel2.isSubmitEnabled.set(Boolean.FALSE);
                    DortaRiaPasswordBinding dortaRiaPasswordBinding = dortaRiaPasswordFragment.mBinding;
                    if (dortaRiaPasswordBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    FragmentActivity activity = dortaRiaPasswordFragment.getActivity();
                    Intrinsics.checkNotNull(activity);
                    // The drawable is resolved through the hosting activity, so this branch needs
                    // the fragment to be attached. A detached fragment fails the null check on the
                    // line above.
                    android.graphics.drawable.Drawable inputBox = androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.password_input_box);
                    // The background is applied to passwordInput, not to the confirm field whose
                    // text is checked in the focus-loss branch below.
                    dortaRiaPasswordBinding.passwordInput.setBackground(inputBox);
                } else if (!hasFocus) {
                    EditText editText = dortaRiaPasswordFragment.mConfirmPasswordEdt;
                    if (editText != null) {
                        // An empty confirm field reports "0" and skips every rule below, leaving
                        // the error visibility and submit state as they were.
                        if (editText.getText().toString().length() <= 0) {
                            result = false;
                        }
                        if (result) {
                            DortaRiaPasswordViewModel confirmViewModel = dortaRiaPasswordFragment.mViewModel;
                            if (confirmViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                throw null;
                            }
                            EditText editText2 = dortaRiaPasswordFragment.mConfirmPasswordEdt;
                            if (editText2 != null) {
                                String password = editText2.getText().toString();
                                Intrinsics.checkNotNullParameter(password, "text");
                                int length = password.length();
                                MutableLiveData<String> passwordCheckResult = confirmViewModel.passwordCheckResult;
                                // "2" = invalid, "1" = valid, "0" = empty
                                if (length < confirmViewModel.minLength || confirmViewModel.maxLength < password.length()) {
                                    // Each failing rule stops at the first failure; the later
                                    // patterns are not checked.
                                    passwordCheckResult.setValue("2");
                                    confirmViewModel.setConfirmErrorVisible(true);
                                } else if (!confirmViewModel.alphanumericPattern.matcher(password).find()) {
                                    passwordCheckResult.setValue("2");
                                    confirmViewModel.setConfirmErrorVisible(true);
                                } else if (!confirmViewModel.strongPasswordPattern.matcher(password).find()) {
                                    // The three failure branches do not touch isSubmitEnabled, so
                                    // submit keeps its previous value, for example the false set
                                    // when the field last gained focus through this listener.
                                    passwordCheckResult.setValue("2");
                                    confirmViewModel.setConfirmErrorVisible(true);
                                } else {
                                    passwordCheckResult.setValue("1");
                                    confirmViewModel.setConfirmErrorVisible(false);
                                    // Only a password that passes all three rules asks the view
                                    // model to recompute the submit state.
                                    confirmViewModel.updateSubmitEnabled();
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mConfirmPasswordEdt");
                                throw null;
                            }
                        } else {
                            DortaRiaPasswordViewModel emptyViewModel = dortaRiaPasswordFragment.mViewModel;
                            if (emptyViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                throw null;
                            }
                            emptyViewModel.passwordCheckResult.setValue("0");
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mConfirmPasswordEdt");
                        throw null;
                    }
                }
                return;
            case 9:
                MPPPageTransferAccountInputNTAFragment mPPPageTransferAccountInputNTAFragment = (MPPPageTransferAccountInputNTAFragment) this.target;
                int accountInputConstant = MPPPageTransferAccountInputNTAFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(mPPPageTransferAccountInputNTAFragment, "this$0");
                // On focus loss, hasSecondInput becomes true exactly when secondInputText is
                // non-null and non-empty. Result starts true and flips when text is present, so
                // the negation below yields "has text". A null LiveData value counts as empty.
                if (!hasFocus) {
                    MutableLiveData<Boolean> accountHasInput = mPPPageTransferAccountInputNTAFragment.getViewModel().getHasSecondInput();
                    CharSequence charSequence = mPPPageTransferAccountInputNTAFragment.getViewModel().getSecondInputText().getValue();
                    if (charSequence != null && charSequence.length() != 0) {
                        result = false;
                    }
                    accountHasInput.setValue(!result);
                    // Called after hasSecondInput is written, so the next-button logic sees the
                    // new value.
                    mPPPageTransferAccountInputNTAFragment.getViewModel().updateNextButtonState();
                    return;
                }
                return;
            case 10:
                MPPPageTransferAmountInputNTAFragment mPPPageTransferAmountInputNTAFragment = (MPPPageTransferAmountInputNTAFragment) this.target;
                int amountInputConstant = MPPPageTransferAmountInputNTAFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(mPPPageTransferAmountInputNTAFragment, "this$0");
                // Passes the focus state through unchanged; the fragment decides how to format on
                // gain and on loss.
                mPPPageTransferAmountInputNTAFragment.formatAmount(hasFocus);
                return;
            case 11:
                MPPPageTransferInputGovmentFragment mPPPageTransferInputGovmentFragment = (MPPPageTransferInputGovmentFragment) this.target;
                int govmentConstant = MPPPageTransferInputGovmentFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mPPPageTransferInputGovmentFragment, "this$0");
                // Same pattern as case 9: on focus loss, hasInput becomes true only for a
                // non-null, non-empty confirmationNumber, and then the button state is recomputed
                // from it.
                if (!hasFocus) {
                    MutableLiveData<Boolean> govmentHasInput = mPPPageTransferInputGovmentFragment.getViewModel().hasInput;
                    CharSequence charSequence2 = mPPPageTransferInputGovmentFragment.getViewModel().confirmationNumber.getValue();
                    if (charSequence2 != null && charSequence2.length() != 0) {
                        result = false;
                    }
                    govmentHasInput.setValue(!result);
                    mPPPageTransferInputGovmentFragment.getViewModel().updateButtonState();
                    return;
                }
                return;
            case 12:
                RemitDetailInputFragment remitDetailInputFragment = (RemitDetailInputFragment) this.target;
                int remitDetailConstant = RemitDetailInputFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(remitDetailInputFragment, "this$0");
                if (!hasFocus) {
                    // The remit amount is validated only when the field loses focus.
                    remitDetailInputFragment.validateAmountInput();
                    return;
                }
                return;
            case 13:
                RemitDetailOtherBankInputFragment remitDetailOtherBankInputFragment = (RemitDetailOtherBankInputFragment) this.target;
                int remitOtherBankConstant = RemitDetailOtherBankInputFragment.ZERO_CODE;
                Intrinsics.checkNotNullParameter(remitDetailOtherBankInputFragment, "this$0");
                // Runs on every focus change, whether focus is gained or lost.
                remitDetailOtherBankInputFragment.checkAmountInput();
                return;
            case 14:
                RemitToDesignationAmountFragment remitToDesignationAmountFragment = (RemitToDesignationAmountFragment) this.target;
                int designationConstant = RemitToDesignationAmountFragment.defaultValue;
                Intrinsics.checkNotNullParameter(remitToDesignationAmountFragment, "this$0");
                if (!hasFocus) {
                    // The designation amount is validated only on focus loss.
                    remitToDesignationAmountFragment.validateAmountInput();
                    return;
                }
                return;
            case 15:
                TPIPaymentAccountNoChangeFragment tPIPaymentAccountNoChangeFragment = (TPIPaymentAccountNoChangeFragment) this.target;
                int accountChangeConstant = TPIPaymentAccountNoChangeFragment.REQUEST_CODE_DEFAULT;
                Intrinsics.checkNotNullParameter(tPIPaymentAccountNoChangeFragment, "this$0");
                if (!hasFocus) {
                    // The account number is validated only on focus loss.
                    tPIPaymentAccountNoChangeFragment.validateInput();
                    return;
                }
                return;
            case 16:
                TPIPaymentAccountNoConfirmDT0040Fragment tPIPaymentAccountNoConfirmDT0040Fragment = (TPIPaymentAccountNoConfirmDT0040Fragment) this.target;
                int confirmDt0040Constant = TPIPaymentAccountNoConfirmDT0040Fragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(tPIPaymentAccountNoConfirmDT0040Fragment, "this$0");
                // Gaining focus turns errorVisible on; losing focus delegates to validateInput.
                // Neither path clears the flag here, so any later change to it is left to
                // validateInput.
                if (hasFocus) {
                    TPIPaymentAccountNoConfirmDT0040ViewModel tPIPaymentAccountNoConfirmDT0040ViewModel = tPIPaymentAccountNoConfirmDT0040Fragment.mViewModel;
                    if (tPIPaymentAccountNoConfirmDT0040ViewModel != null) {
                        tPIPaymentAccountNoConfirmDT0040ViewModel.getErrorVisible().setValue(Boolean.TRUE);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                tPIPaymentAccountNoConfirmDT0040Fragment.validateInput();
                return;
            case 17:
                TPIPaymentAccountNoConfirmGeneralDTFragment tPIPaymentAccountNoConfirmGeneralDTFragment = (TPIPaymentAccountNoConfirmGeneralDTFragment) this.target;
                int confirmGeneralConstant = TPIPaymentAccountNoConfirmGeneralDTFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(tPIPaymentAccountNoConfirmGeneralDTFragment, "this$0");
                // Gaining focus shows the payment section; losing focus runs validateInputs. The
                // flag is set to true only, never cleared here.
                if (hasFocus) {
                    TPIPaymentAccountNoConfirmGeneralDTViewModel tPIPaymentAccountNoConfirmGeneralDTViewModel = tPIPaymentAccountNoConfirmGeneralDTFragment.mViewModel;
                    if (tPIPaymentAccountNoConfirmGeneralDTViewModel != null) {
                        tPIPaymentAccountNoConfirmGeneralDTViewModel.getPaymentVisible().setValue(Boolean.TRUE);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                tPIPaymentAccountNoConfirmGeneralDTFragment.validateInputs();
                return;
            case 18:
                TPIPaymentExtraDataConfirmDT0040Fragment tPIPaymentExtraDataConfirmDT0040Fragment = (TPIPaymentExtraDataConfirmDT0040Fragment) this.target;
                int extraDataConstant = TPIPaymentExtraDataConfirmDT0040Fragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(tPIPaymentExtraDataConfirmDT0040Fragment, "this$0");
                if (!hasFocus) {
                    PaymentExtraDataConfirmBinding paymentExtraDataConfirmBinding = tPIPaymentExtraDataConfirmDT0040Fragment.mBinding;
                    if (paymentExtraDataConfirmBinding != null) {
                        String memoText = paymentExtraDataConfirmBinding.memoInput.getText().toString();
                        TPIPaymentExtraDataConfirmDT0040ViewModel tPIPaymentExtraDataConfirmDT0040ViewModel = tPIPaymentExtraDataConfirmDT0040Fragment.mViewModel;
                        if (tPIPaymentExtraDataConfirmDT0040ViewModel != null) {
                            // isDataValid is true only when the memo holds at least one character.
                            // Example: "" gives false and "a" gives true.
                            if (memoText.length() <= 0) {
                                result = false;
                            }
                            tPIPaymentExtraDataConfirmDT0040ViewModel.isDataValid().setValue(result);
                            TPIPaymentExtraDataConfirmDT0040ViewModel tPIPaymentExtraDataConfirmDT0040ViewModel2 = tPIPaymentExtraDataConfirmDT0040Fragment.mViewModel;
                            if (tPIPaymentExtraDataConfirmDT0040ViewModel2 != null) {
                                // On every focus loss the button is disabled, whether or not the
                                // memo is valid.
                                tPIPaymentExtraDataConfirmDT0040ViewModel2.isButtonEnabled().setValue(Boolean.FALSE);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                    // Reached when mBinding is null; it throws before any flag is written.
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                return;
            case 19:
                TPPPaperlessTransferFromFragment tPPPaperlessTransferFromFragment = (TPPPaperlessTransferFromFragment) this.target;
                int transferFromConstant = TPPPaperlessTransferFromFragment.REQUEST_ID;
                Intrinsics.checkNotNullParameter(tPPPaperlessTransferFromFragment, "this$0");
                if (!hasFocus) {
                    MutableLiveData<Boolean> thirdInputValid = tPPPaperlessTransferFromFragment.getViewModel().getNameFilled();
                    TPPPaperlessTransferFromBinding tPPPaperlessTransferFromBinding = tPPPaperlessTransferFromFragment.binding;
                    if (tPPPaperlessTransferFromBinding != null) {
                        // nameFilled is written before the three flags are read back below, so the
                        // third argument reflects the name field as it is now.
                        if (AdapterStrings.textLength(tPPPaperlessTransferFromBinding.nameEditText) <= 0) {
                            result = false;
                        }
                        thirdInputValid.setValue(result);
                        // postCodeValid and addressFilled must hold non-null values before the
                        // name field can lose focus, or the checks below throw.
                        Object firstValue = tPPPaperlessTransferFromFragment.getViewModel().getPostCodeValid().getValue();
                        Intrinsics.checkNotNull(firstValue);
                        boolean booleanValue = ((Boolean) firstValue).booleanValue();
                        Object secondValue = tPPPaperlessTransferFromFragment.getViewModel().getAddressFilled().getValue();
                        Intrinsics.checkNotNull(secondValue);
                        boolean booleanValue2 = ((Boolean) secondValue).booleanValue();
                        Object thirdValue = tPPPaperlessTransferFromFragment.getViewModel().getNameFilled().getValue();
                        Intrinsics.checkNotNull(thirdValue);
                        // The submit state is derived from postal code validity, address presence
                        // and name presence, in that order.
                        tPPPaperlessTransferFromFragment.updateSubmitEnabled(booleanValue, booleanValue2, ((Boolean) thirdValue).booleanValue());
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                return;
            case 20:
                TPPPaperlessTransferToChangeFragment tPPPaperlessTransferToChangeFragment = (TPPPaperlessTransferToChangeFragment) this.target;
                int transferToConstant = TPPPaperlessTransferToChangeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tPPPaperlessTransferToChangeFragment, "this$0");
                if (!hasFocus) {
                    // On focus loss the bank code is validated first, then the next button is
                    // updated, so the button sees the result of this validation.
                    tPPPaperlessTransferToChangeFragment.validateBankCode();
                    tPPPaperlessTransferToChangeFragment.updateNextEnabled();
                    return;
                }
                return;
            default:
                // Handles every type outside 0 to 20. Gaining focus swaps the field to an editable
                // digits-only form. Losing focus checks the amount against the current limit and
                // an upper bound, then reformats it.
                ATMWithdrawalLimitChangeFragment aTMWithdrawalLimitChangeFragment = (ATMWithdrawalLimitChangeFragment) this.target;
                int limitChangeConstant = ATMWithdrawalLimitChangeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(aTMWithdrawalLimitChangeFragment, "this$0");
                if (hasFocus) {
                    // While the field has focus it accepts at most 6 characters. The filter is set
                    // before setText, so the digits written below must fit within 6.
                    aTMWithdrawalLimitChangeFragment.getMBinding().amountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                    AtmWithdrawalLimitChangeBinding binding = aTMWithdrawalLimitChangeFragment.getMBinding();
                    ATMWithdrawalLimitChangeViewModel atmWithdrawalLimitChangeViewModel = aTMWithdrawalLimitChangeFragment.mViewModel;
                    if (atmWithdrawalLimitChangeViewModel != null) {
                        Object amountValue = atmWithdrawalLimitChangeViewModel.noticeText.get();
                        Intrinsics.checkNotNull(amountValue);
                        // noticeText must be non-null on focus gain; the field then shows it with
                        // formatting stripped.
                        binding.amountInput.setText(FormatUtils.keepDigits((String) amountValue));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                } else {
                    // On focus loss the limit is raised to 9 characters; the reformatting below
                    // writes into noticeText, not directly into the field.
                    aTMWithdrawalLimitChangeFragment.getMBinding().amountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                }
                ATMWithdrawalLimitChangeViewModel atmWithdrawalLimitChangeViewModel2 = aTMWithdrawalLimitChangeFragment.mViewModel;
                if (atmWithdrawalLimitChangeViewModel2 != null) {
                    // Resolved before the focus check, so this branch needs an attached fragment
                    // even on focus gain, where the context is not used.
                    Context context = aTMWithdrawalLimitChangeFragment.getActivity();
                    Intrinsics.checkNotNull(context);
                    ObservableField<Boolean> isNextEnabled = atmWithdrawalLimitChangeViewModel2.isButtonEnabled;
                    if (hasFocus) {
                        // The next button stays disabled while the field is being edited; it is
                        // re-evaluated only on focus loss.
                        isNextEnabled.set(Boolean.FALSE);
                        return;
                    }
                    ObservableField amountField = atmWithdrawalLimitChangeViewModel2.noticeText;
                    String amountText = (String) amountField.get();
                    // A null or empty amount disables the button and sets loading to false. It
                    // returns before the reformatting below, so an empty value is never formatted.
                    boolean isEmpty = amountText == null || amountText.length() == 0;
                    MutableLiveData<Boolean> isErrorVisible = atmWithdrawalLimitChangeViewModel2.loading;
                    if (isEmpty) {
                        isNextEnabled.set(Boolean.FALSE);
                        isErrorVisible.setValue(Boolean.FALSE);
                        return;
                    }
                    Object currentLimit = atmWithdrawalLimitChangeViewModel2.currentLimitAmount.getValue();
                    Intrinsics.checkNotNull(currentLimit);
                    // A plain string comparison against currentLimitAmount, which must be
                    // non-null. Entering the current limit exactly shows the warning text and
                    // disables the button.
                    boolean sameAsCurrent = Intrinsics.areEqual(amountText, currentLimit);
                    MutableLiveData<String> errorMessage = atmWithdrawalLimitChangeViewModel2.errorMessage;
                    if (sameAsCurrent) {
                        errorMessage.setValue(context.getString(R.string.atm_withdrawal_limit_change_warning_text));
                        isErrorVisible.setValue(Boolean.TRUE);
                        isNextEnabled.set(Boolean.FALSE);
                    } else if (FormatUtils.parseLongSafely(amountText) > 100000L) {
                        errorMessage.setValue(context.getString(R.string.atm_withdrawal_limit_change_error_text));
                        isErrorVisible.setValue(Boolean.TRUE);
                        isNextEnabled.set(Boolean.FALSE);
                    } else {
                        // Clearing loading here matters because an earlier focus loss may have set
                        // it to true with an error message.
                        isErrorVisible.setValue(Boolean.FALSE);
                        isNextEnabled.set(Boolean.TRUE);
                    }
                    // Runs after the checks above, so they saw the unformatted text. The value is
                    // stripped to digits, parsed and written back formatted, and the next line
                    // derives amountField from that formatted text.
                    Object rawAmount = amountField.get();
                    Intrinsics.checkNotNull(rawAmount);
                    amountField.set(FormatUtils.formatYenWithSpace(FormatUtils.parseLongSafely(FormatUtils.keepDigits((String) rawAmount))));
                    Object formattedAmount = amountField.get();
                    Intrinsics.checkNotNull(formattedAmount);
                    // amountField gets the digits of the formatted noticeText, so the two fields
                    // hold the same figure, one formatted and one bare.
                    atmWithdrawalLimitChangeViewModel2.amountField.set(FormatUtils.keepDigits((String) formattedAmount));
                    return;
                }
                // Reached only when mViewModel is null, after the length filter has already been
                // changed above.
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                throw null;
        }
    }
}
