/*
 * Reacts to focus changes on the money, code and name fields of several input screens, formatting
 * the text and pushing validation results into each screen's view model. A single listener class
 * serves every screen: the int given to the constructor picks one switch branch, and that branch
 * casts the stored owner to the one fragment class it expects. Most branches do nothing on focus
 * gain and validate on focus loss. The amount branches swap between a bare-digit form while
 * editing and a formatted form once the field is left, changing the length limit to match.
 */
package app.atm.listener;

import android.text.InputFilter;
import android.view.View;

import androidx.lifecycle.LiveData;

import app.cylazo.binding.AbstractATMReduceMaxAmountBinding;
import app.dialog2.BaseFragment;
import app.coroutine.CoroutineScopes;
import debounce.AppDispatchers;
import app.text.format.FormatUtils;
import app.text.format.JapaneseTextUtil;
import kotlin.jvm.internal.Intrinsics;
import app.binding.CTROtherBankInputInfoBinding;
import app.binding.CTRValueIDBusinessRemitInputBinding;
import app.binding.CtrAmountInputBinding;
import app.binding.CtrBranchSearchBinding;
import app.binding.CtrValueIdBusinessSelectBinding;
import overdraft.DelayCoroutineKt;
import overdraft.DialogCheckHandler;
import overdraft.databinding.OverdraftPagerBinding;
import app.databinding.CtrPersonalConfirmCodeInputBinding;

import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsLoanDetailResponse;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMReduceMaxAmountFragment;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMReduceMaxAmountViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRAmountInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputAccountIdFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankBranchSearchFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankInputInfoFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessRemitInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessSelectFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTROtherBankBranchSearchViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRValueIDBusinessSelectViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.ReturnAmountInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.viewmodel.OverdraftPagerViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPAgencyNoInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferAccountInputNTAFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferInputNoneGovmentFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitDetailInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitDetailOtherBankInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitInputAccountIdFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBranchSearchFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAccountNoChangeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAccountNoConfirmDT0040Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAccountNoConfirmGeneralDTFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAccountNoConfirmDT0040ViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAccountNoConfirmGeneralDTViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRPersonalConfirmCodeInputFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Focus listener shared by several input screens; {@code type} selects which
 * fragment owns the field and how its input is checked and formatted.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    /**
     * Selects the switch branch; values 0 to 17 map to named cases and any other value falls into
     * the default branch, so it must be paired with the matching fragment class.
     */
    public final int type;
    /**
     * The fragment whose binding and view model a branch reads and writes; each branch casts it to
     * its own class, so a mismatch with type throws ClassCastException on the first focus change.
     */
    public final BaseFragment owner;

    /**
     * Both values are stored as given and never change, so one instance is bound to one field of
     * one screen for its whole life.
     */
    public FocusChangeListener(BaseFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    /**
     * Runs on the main thread for both focus gain and loss; each branch reads hasFocus to pick
     * between its editing-start and editing-end behaviour.
     */
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Each case returns on its own, so the order of the cases does not matter and no branch
        // falls through to the next.
        switch (this.type) {
            // Maximum-amount field where the user types a count that is scaled by 10000 before it
            // is compared with the view model's maximum.
            case 0: {
                ATMReduceMaxAmountFragment fragment = (ATMReduceMaxAmountFragment) this.owner;
                int ignored = ATMReduceMaxAmountFragment.DEFAULT_CODE;
                // Throws NullPointerException if the owner is null, before any field is touched.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Focus loss path: reformat the text, compare it to the limit, set the three
                // checked states, then revalidate the form.
                if (!hasFocus) {
                    // Whenever the binding is still null, the throw helper raises
                    // UninitializedPropertyAccessException, so the following throw statement is
                    // never reached; the same pattern repeats in every branch below.
                    AbstractATMReduceMaxAmountBinding binding = fragment.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // The text is captured before the filter and setText calls below change the
                    // field, so the later parsing sees exactly what the user typed.
                    String text = binding.amountInput.getText().toString();
                    binding = fragment.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // TextView.setText runs the current filters, so the 5-character limit must be
                    // in place before the formatted text is written; it leaves room for a grouping
                    // separator that the 4-digit editing limit would cut off.
                    binding.amountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                    // Empty input skips formatting and the limit check and instead clears every
                    // checked state.
                    if (text.length() > 0) {
                        binding = fragment.mBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // Shows the typed count with grouping, parsed from the raw text captured
                        // above.
                        binding.amountInput.setText(FormatUtils.formatGroupedCount(FormatUtils.parseLongSafely(text)));
                        // Converts the typed count into the compared amount, for example text
                        // "300" gives 300 × 10000 = 3,000,000.
                        long amount = FormatUtils.parseLongSafely(text) * 10000;
                        ATMReduceMaxAmountViewModel viewModel = fragment.mViewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                            throw null;
                        }
                        // The maximum is held as a string in LiveData; checkNotNull throws if it
                        // has never been set, so the view model must fill it before the field can
                        // lose focus.
                        Object maxAmount = viewModel.maxAmount.getValue();
                        Intrinsics.checkNotNull(maxAmount);
                        // With a maximum of "2000000", the amount 3,000,000 from the example takes
                        // this branch and 1,500,000 takes the else branch; an amount equal to the
                        // maximum also takes the else branch.
                        if (amount > FormatUtils.parseLongSafely((String) maxAmount)) {
                            viewModel = fragment.mViewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                throw null;
                            }
                            // Over the maximum: the first state goes false while the second and
                            // third go true, and the amount error stays hidden.
                            viewModel.firstCheckedState.setValue(Boolean.FALSE);
                            viewModel = fragment.mViewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                throw null;
                            }
                            viewModel.secondCheckedState.setValue(Boolean.TRUE);
                            viewModel = fragment.mViewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                throw null;
                            }
                            viewModel.thirdCheckedState.setValue(Boolean.TRUE);
                            viewModel = fragment.mViewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                throw null;
                            }
                            viewModel.showAmountError.setValue(Boolean.FALSE);
                        } else {
                            // Within the maximum: only the first state is true.
                            viewModel = fragment.mViewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                throw null;
                            }
                            viewModel.firstCheckedState.setValue(Boolean.TRUE);
                            viewModel = fragment.mViewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                throw null;
                            }
                            viewModel.secondCheckedState.setValue(Boolean.FALSE);
                            viewModel = fragment.mViewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                throw null;
                            }
                            viewModel.thirdCheckedState.setValue(Boolean.FALSE);
                            viewModel = fragment.mViewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                throw null;
                            }
                            viewModel.showAmountError.setValue(Boolean.FALSE);
                        }
                    } else {
                        // Empty field: every checked state is false and no error is shown.
                        ATMReduceMaxAmountViewModel viewModel = fragment.mViewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                            throw null;
                        }
                        viewModel.firstCheckedState.setValue(Boolean.FALSE);
                        viewModel = fragment.mViewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                            throw null;
                        }
                        viewModel.secondCheckedState.setValue(Boolean.FALSE);
                        viewModel = fragment.mViewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                            throw null;
                        }
                        viewModel.thirdCheckedState.setValue(Boolean.FALSE);
                        viewModel = fragment.mViewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                            throw null;
                        }
                        viewModel.showAmountError.setValue(Boolean.FALSE);
                    }
                    // Runs after every focus-loss outcome so the form's overall validity reflects
                    // the states just written.
                    fragment.isFormValid();
                    return;
                }
                // Focus gain path: strip the display formatting so the user edits plain digits.
                AbstractATMReduceMaxAmountBinding binding = fragment.mBinding;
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
                // Four characters while editing; setting it before setText means a stripped value
                // longer than four digits is cut by the filter.
                binding.amountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                // Empty text is left as is, so focusing an empty field only changes the limit.
                if (text.length() > 0) {
                    binding = fragment.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding.amountInput.setText(FormatUtils.keepDigits(text));
                    return;
                }
                return;
            }
            // Fee amount field: plain digits up to 6 characters while editing, formatted as yen up
            // to 8 characters after focus leaves.
            case 1: {
                CTRAmountInputFragment fragment = (CTRAmountInputFragment) this.owner;
                int ignored = CTRAmountInputFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CtrAmountInputBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Read once before either path so both work from the text as typed, not from any
                // text this listener writes.
                String text = binding.feeInput.getText().toString();
                // On focus gain the formatted yen text is stripped back to digits; with the
                // 6-character filter set first, setText keeps at most six digits.
                if (hasFocus) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding.feeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding.feeInput.setText(FormatUtils.keepDigits(text));
                    return;
                }
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // The wider limit must be set before the formatted text is written below, or
                // setText would truncate the yen form.
                binding.feeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                // Validation runs while the field still holds the unformatted text typed during
                // editing, before it is replaced below.
                fragment.validateInput(false);
                // An empty field is written back as empty rather than being formatted, so no
                // amount appears when nothing was typed.
                if (text.length() == 0) {
                    binding = fragment.binding;
                    if (binding != null) {
                        binding.feeInput.setText("");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                binding = fragment.binding;
                if (binding != null) {
                    // Parses the captured digits and writes the yen form, which stays in the field
                    // until the next focus gain strips it again.
                    binding.feeInput.setText(FormatUtils.formatYen(FormatUtils.parseLongSafely(text)));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
            // Account id field: only focus loss triggers the fragment's input validation.
            case 2: {
                CTRInputAccountIdFragment fragment = (CTRInputAccountIdFragment) this.owner;
                int ignored = CTRInputAccountIdFragment.LINK_SPAN_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (hasFocus) {
                    return;
                }
                fragment.validateInputs();
                return;
            }
            // Branch search field: on focus loss the text is classified as empty, katakana or
            // other and stored as the selected branch.
            case 3: {
                CTROtherBankBranchSearchFragment fragment = (CTROtherBankBranchSearchFragment) this.owner;
                int ignored = CTROtherBankBranchSearchFragment.initialFlag;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (hasFocus) {
                    return;
                }
                CtrBranchSearchBinding binding = fragment.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // The text is read only on focus loss, so typing alone never updates the view
                // model through this listener.
                String text = binding.searchInput.getText().toString();
                // The view model is taken from requireViewModel rather than a field, so no
                // uninitialized-property check is needed here.
                CTROtherBankBranchSearchViewModel viewModel = fragment.requireViewModel();
                Intrinsics.checkNotNullParameter(text, "text");
                // Computed before the katakana test so that empty text never reaches isKatakana.
                boolean empty = text.length() == 0;
                androidx.lifecycle.MutableLiveData<Boolean> showNext = viewModel.getShowEmpty();
                androidx.lifecycle.MutableLiveData<Boolean> showError = viewModel.getShowResults();
                // Katakana text sets getShowResults false and getShowEmpty true; for example "ギンザ"
                // takes this branch, while "Ginza" falls to the last branch.
                if (!empty && JapaneseTextUtil.INSTANCE.isKatakana(text)) {
                    showError.setValue(Boolean.FALSE);
                    showNext.setValue(Boolean.TRUE);
                } else if (text.length() == 0) {
                    showError.setValue(Boolean.FALSE);
                    showNext.setValue(Boolean.FALSE);
                } else {
                    showError.setValue(Boolean.TRUE);
                    showNext.setValue(Boolean.FALSE);
                }
                // The text is stored in every outcome, including empty and non-katakana text, so
                // the view model always holds the last text left in the field.
                viewModel.setSelectedBranch(text);
                return;
            }
            // Other-bank amount field; it follows the same digit and yen switching as the fee
            // field in case 1, on a different binding.
            case 4: {
                CTROtherBankInputInfoFragment fragment = (CTROtherBankInputInfoFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Unlike the neighbouring branches this one reads no static field of the fragment
                // class before the null check.
                CTROtherBankInputInfoBinding binding = fragment.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                String text = binding.amountInput.getText().toString();
                // Focus gain: 6-character digit editing limit, set before the stripped text is
                // written back.
                if (hasFocus) {
                    binding = fragment.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding.amountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                    binding = fragment.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding.amountInput.setText(FormatUtils.keepDigits(text));
                    return;
                }
                binding = fragment.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Widened to eight characters before the yen text below is written, so the filter
                // does not cut it.
                binding.amountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                // Checked against the text typed during editing, before the field is reformatted.
                fragment.validateInput();
                if (text.length() == 0) {
                    binding = fragment.mBinding;
                    if (binding != null) {
                        binding.amountInput.setText("");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                binding = fragment.mBinding;
                if (binding != null) {
                    binding.amountInput.setText(FormatUtils.formatYen(FormatUtils.parseLongSafely(text)));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
            // Remittee amount field reached through the fragment's getBinding(); same digit and
            // yen switching as case 1, without the uninitialized-binding checks.
            case 5: {
                CTRValueIDBusinessRemitInputFragment fragment = (CTRValueIDBusinessRemitInputFragment) this.owner;
                int ignored = CTRValueIDBusinessRemitInputFragment.index;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Captured before any setText so both paths format the text the user left in the
                // field.
                String text = fragment.getBinding().getTxtEditRemitteeAmount().getText().toString();
                // Focus gain strips to digits under a 6-character limit.
                if (hasFocus) {
                    CTRValueIDBusinessRemitInputBinding binding = fragment.getBinding();
                    binding.getTxtEditRemitteeAmount().setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                    fragment.getBinding().getTxtEditRemitteeAmount().setText(FormatUtils.keepDigits(text));
                    return;
                }
                CTRValueIDBusinessRemitInputBinding binding = fragment.getBinding();
                // Eight characters for the formatted yen form, set before it is written below.
                binding.getTxtEditRemitteeAmount().setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                // Runs before the text is replaced, so validation sees the editing form; an empty
                // field is then cleared and a non-empty one reformatted as yen.
                fragment.validateInput();
                if (text.length() == 0) {
                    fragment.getBinding().getTxtEditRemitteeAmount().setText("");
                    return;
                } else {
                    fragment.getBinding().getTxtEditRemitteeAmount().setText(FormatUtils.formatYen(FormatUtils.parseLongSafely(text)));
                    return;
                }
            }
            // Business operator name field: the same empty, katakana and other split as case 3,
            // writing three flags and storing the text as the operator name.
            case 6: {
                CTRValueIDBusinessSelectFragment fragment = (CTRValueIDBusinessSelectFragment) this.owner;
                int ignored = CTRValueIDBusinessSelectFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (hasFocus) {
                    return;
                }
                CtrValueIdBusinessSelectBinding binding = fragment.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Only read on focus loss; focus gain leaves the flags untouched.
                String text = binding.inputField.getText().toString();
                // Taken straight from the fragment field, with no uninitialized-property check.
                CTRValueIDBusinessSelectViewModel viewModel = fragment.mViewModel;
                Intrinsics.checkNotNullParameter(text, "text");
                boolean empty = text.length() == 0;
                androidx.lifecycle.MutableLiveData<Boolean> showError = viewModel.getShowError();
                androidx.lifecycle.MutableLiveData<Boolean> showNext = viewModel.getShowNext();
                androidx.lifecycle.MutableLiveData<Boolean> showEmpty = viewModel.getShowEmpty();
                // Katakana text sets getShowNext and getShowError true and getShowEmpty false;
                // text with any non-katakana character sets only getShowEmpty true.
                if (!empty && JapaneseTextUtil.INSTANCE.isKatakana(text)) {
                    showEmpty.setValue(Boolean.FALSE);
                    showNext.setValue(Boolean.TRUE);
                    showError.setValue(Boolean.TRUE);
                } else if (text.length() == 0) {
                    showEmpty.setValue(Boolean.FALSE);
                    showNext.setValue(Boolean.FALSE);
                    showError.setValue(Boolean.FALSE);
                } else {
                    showEmpty.setValue(Boolean.TRUE);
                    showNext.setValue(Boolean.FALSE);
                    showError.setValue(Boolean.FALSE);
                }
                // Stored in every outcome, so even rejected text becomes the operator name held by
                // the view model.
                viewModel.setOperatorName(text);
                return;
            }
            // Repayment amount field: widens its limit and shows a spaced yen form after editing,
            // checks the amount against the loan's payback range, and then starts a coroutine
            // whose completion is handed to the view model's dialog check.
            case 7: {
                ReturnAmountInputFragment fragment = (ReturnAmountInputFragment) this.owner;
                int ignored = ReturnAmountInputFragment.INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Focus gain: digit editing limit of ten, then the field shows the digits of the
                // view model's repayment amount text.
                if (hasFocus) {
                    fragment.mBinding.edtAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                    OverdraftPagerBinding binding = fragment.mBinding;
                    OverdraftPagerViewModel viewModel = fragment.mViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                    // The text comes from the view model's observable field, not from the
                    // EditText; checkNotNull throws if it is null.
                    Object amountText = viewModel.getRepaymentAmountText().get();
                    Intrinsics.checkNotNull(amountText);
                    binding.edtAmount.setText(FormatUtils.keepDigits((String) amountText));
                } else {
                    // Focus loss only widens the limit to fifteen for the formatted text; the
                    // formatting itself is written to the view model field further down.
                    fragment.mBinding.edtAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                }
                // Both focus paths continue past this point; only the loss path reaches the range
                // check and the coroutine launch.
                OverdraftPagerViewModel viewModel = fragment.mViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                androidx.databinding.ObservableField<Boolean> repaymentEnabled = viewModel.isRepaymentEnabled();
                androidx.lifecycle.MutableLiveData<Boolean> buttonEnabled = viewModel.isButtonEnabled();
                // While editing, both flags are held false, and the early return means no
                // coroutine is launched on focus gain.
                if (hasFocus) {
                    repaymentEnabled.set(Boolean.FALSE);
                    buttonEnabled.setValue(Boolean.FALSE);
                    return;
                }
                // The raw ObservableField is read several times below, and each read returns the
                // latest value set, including the formatted one written here.
                androidx.databinding.ObservableField amountField = viewModel.getRepaymentAmountText();
                CharSequence currentText = (CharSequence) amountField.get();
                // A null or empty amount clears both flags but still reaches the coroutine launch
                // below.
                if (currentText == null || currentText.length() == 0) {
                    repaymentEnabled.set(Boolean.FALSE);
                    buttonEnabled.setValue(Boolean.FALSE);
                } else {
                    Object rawText = amountField.get();
                    Intrinsics.checkNotNull(rawText);
                    // Replaces the stored text with its spaced yen form; Long.parseLong throws
                    // NumberFormatException if the kept digits are empty or exceed the long range.
                    amountField.set(FormatUtils.formatYenWithSpace(Long.parseLong(FormatUtils.keepDigits((String) rawText))));
                    Object formattedText = amountField.get();
                    Intrinsics.checkNotNull(formattedText);
                    // The amount is re-derived from the formatted text just stored, so the range
                    // check uses the same digits the user now sees.
                    String digits = FormatUtils.keepDigits((String) formattedText);
                    // Both bounds are read from the same current LiveData value; checkNotNull
                    // throws if the loan detail has not been loaded yet.
                    LiveData loanDetail = viewModel.getLoanDetail();
                    Object lowDetail = loanDetail.getValue();
                    Intrinsics.checkNotNull(lowDetail);
                    GetAccountsLoanDetailResponse lowResponse = (GetAccountsLoanDetailResponse) lowDetail;
                    Object highDetail = loanDetail.getValue();
                    Intrinsics.checkNotNull(highDetail);
                    GetAccountsLoanDetailResponse highResponse = (GetAccountsLoanDetailResponse) highDetail;
                    // Example: with bounds 10,000 and 500,000, an amount of 10,000 or 500,000 is
                    // inside because both ends are inclusive, while 9,999 is outside.
                    long amount = Long.parseLong(digits);
                    // Amount must lie between the minimum and maximum repayment
                    if (lowResponse.getPaybackLowAmount() <= amount && amount <= highResponse.getPaybackHighAmount()) {
                        // In range: repaymentEnabled true, buttonEnabled false, and the due date
                        // text is set to the current amount field value.
                        repaymentEnabled.set(Boolean.TRUE);
                        buttonEnabled.setValue(Boolean.FALSE);
                        androidx.databinding.ObservableField dueDate = viewModel.getDueDateText();
                        Object amountValue = amountField.get();
                        Intrinsics.checkNotNull(amountValue);
                        dueDate.set(amountValue);
                    } else {
                        // Out of range: the two flags take the opposite values from the in-range
                        // case.
                        buttonEnabled.setValue(Boolean.TRUE);
                        repaymentEnabled.set(Boolean.FALSE);
                    }
                }
                // Launched on every focus loss, whether the amount was empty, in range or out of
                // range; the job runs delayCoroutine on the app dispatcher and DialogCheckHandler
                // receives the view model once it completes.
                BuildersKt.launch(CoroutineScopes.create(AppDispatchers.getDispatcher()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> DelayCoroutineKt.delayCoroutine(cont)).invokeOnCompletion(new DialogCheckHandler(viewModel));
                return;
            }
            // Agency number field: on focus loss the text must be exactly five characters long.
            case 8: {
                MPPAgencyNoInputFragment fragment = (MPPAgencyNoInputFragment) this.owner;
                int ignored = MPPAgencyNoInputFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (hasFocus) {
                    return;
                }
                // Any other length, for example 4 or 6, shows the error and marks the input
                // invalid; exactly 5 hides the error and marks it valid.
                if (fragment.getBinding().popupAgencyNumberInput.getText().length() != 5) {
                    fragment.getViewModel().getAgencyNoErrorVisible().setValue(Boolean.TRUE);
                    fragment.getViewModel().getInputValid().setValue(Boolean.FALSE);
                    return;
                } else {
                    fragment.getViewModel().getAgencyNoErrorVisible().setValue(Boolean.FALSE);
                    fragment.getViewModel().getInputValid().setValue(Boolean.TRUE);
                    return;
                }
            }
            // Customer number field: focus loss marks it valid when non-empty, then refreshes the
            // next button.
            case 9: {
                MPPPageTransferAccountInputNTAFragment fragment = (MPPPageTransferAccountInputNTAFragment) this.owner;
                int ignored = MPPPageTransferAccountInputNTAFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (hasFocus) {
                    return;
                }
                // The check reads the view model's customer number LiveData, not the EditText, so
                // it depends on that value being kept in sync with the field.
                androidx.lifecycle.MutableLiveData<Boolean> nextEnabled = fragment.getViewModel().getCustomerNumberValid();
                CharSequence input = fragment.getViewModel().getCustomerNumber().getValue();
                // Null and empty both count as invalid; any non-empty text is valid, with no
                // length or content check.
                nextEnabled.setValue(!(input == null || input.length() == 0));
                // Called after the validity flag is written so the button state reflects it.
                fragment.getViewModel().updateNextButtonState();
                return;
            }
            // Confirmation number field: same non-empty rule as case 9, followed by the submit
            // state update.
            case 10: {
                MPPPageTransferInputNoneGovmentFragment fragment = (MPPPageTransferInputNoneGovmentFragment) this.owner;
                int ignored = MPPPageTransferInputNoneGovmentFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (hasFocus) {
                    return;
                }
                androidx.lifecycle.MutableLiveData<Boolean> nextEnabled = fragment.getViewModel().getConfirmationNumberValid();
                CharSequence input = fragment.getViewModel().getConfirmationNumber().getValue();
                // A null or empty confirmation number is invalid; updateSubmitEnabled runs after
                // this value is set.
                nextEnabled.setValue(!(input == null || input.length() == 0));
                fragment.getViewModel().updateSubmitEnabled();
                return;
            }
            // Remit amount field: validation runs on focus gain as well as loss.
            case 11: {
                RemitDetailInputFragment fragment = (RemitDetailInputFragment) this.owner;
                int ignored = RemitDetailInputFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // hasFocus is not checked, so entering the field also revalidates.
                fragment.validateAmountInput();
                return;
            }
            // Other-bank remit amount field: validated only when focus leaves.
            case 12: {
                RemitDetailOtherBankInputFragment fragment = (RemitDetailOtherBankInputFragment) this.owner;
                int ignored = RemitDetailOtherBankInputFragment.ZERO_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (hasFocus) {
                    return;
                }
                // Skipped on focus gain by the return above.
                fragment.checkAmountInput();
                return;
            }
            // Account id input field: validated on both focus gain and loss.
            case 13: {
                RemitInputAccountIdFragment fragment = (RemitInputAccountIdFragment) this.owner;
                int ignored = RemitInputAccountIdFragment.initialIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // No hasFocus check, so validation also runs as the field gains focus.
                fragment.validateInputs();
                return;
            }
            // Branch search field: validated only on focus loss.
            case 14: {
                RemitToBranchSearchFragment fragment = (RemitToBranchSearchFragment) this.owner;
                int ignored = RemitToBranchSearchFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (hasFocus) {
                    return;
                }
                fragment.validateInput();
                return;
            }
            // Payment account number change field: validated only on focus loss.
            case 15: {
                TPIPaymentAccountNoChangeFragment fragment = (TPIPaymentAccountNoChangeFragment) this.owner;
                int ignored = TPIPaymentAccountNoChangeFragment.REQUEST_CODE_DEFAULT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (hasFocus) {
                    return;
                }
                fragment.validateInput();
                return;
            }
            // Confirmation field whose focus gain sets errorVisible true and whose focus loss runs
            // validateInput.
            case 16: {
                TPIPaymentAccountNoConfirmDT0040Fragment fragment = (TPIPaymentAccountNoConfirmDT0040Fragment) this.owner;
                int ignored = TPIPaymentAccountNoConfirmDT0040Fragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // getErrorVisible is set true on every focus gain, before validateInput has run.
                if (hasFocus) {
                    TPIPaymentAccountNoConfirmDT0040ViewModel viewModel = fragment.mViewModel;
                    if (viewModel != null) {
                        viewModel.getErrorVisible().setValue(Boolean.TRUE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                }
                fragment.validateInput();
                return;
            }
            // Confirmation field with the same pattern as case 16, setting paymentVisible on gain
            // and running validateInputs on loss.
            case 17: {
                TPIPaymentAccountNoConfirmGeneralDTFragment fragment = (TPIPaymentAccountNoConfirmGeneralDTFragment) this.owner;
                int ignored = TPIPaymentAccountNoConfirmGeneralDTFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (hasFocus) {
                    TPIPaymentAccountNoConfirmGeneralDTViewModel viewModel = fragment.mViewModel;
                    if (viewModel != null) {
                        // Set true on every focus gain; validation waits until focus leaves.
                        viewModel.getPaymentVisible().setValue(Boolean.TRUE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                }
                // Runs only on focus loss because the gain path returns above.
                fragment.validateInputs();
                return;
            }
            // Any type outside 0 to 17 lands here, so this branch also receives unexpected type
            // values and casts the owner to the code input fragment.
            default: {
                CTRPersonalConfirmCodeInputFragment fragment = (CTRPersonalConfirmCodeInputFragment) this.owner;
                int ignored = CTRPersonalConfirmCodeInputFragment.defaultCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (hasFocus) {
                    return;
                }
                // Focus loss judges the confirmation code by length only: empty, 1 to 4, exactly
                // 5, or more than 5.
                CtrPersonalConfirmCodeInputBinding binding = fragment.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Only the length is used; the characters themselves are not checked here.
                int length = binding.codeInput.getText().toString().length();
                // Empty: icon, error and next button are all false, so an untouched field shows no
                // error.
                if (length == 0) {
                    androidx.lifecycle.MutableLiveData<Boolean> okState = fragment.requireViewModel().isIconVisible;
                    Boolean value = Boolean.FALSE;
                    okState.setValue(value);
                    fragment.requireViewModel().isCodeError.setValue(value);
                    fragment.requireViewModel().isNextEnabled.setValue(value);
                    return;
                }
                // Length 0 was handled above, so this condition holds only for lengths of 5 and
                // above.
                if (1 > length || length >= 5) {
                    // Exactly five shows the icon and enables next with no error; a length of six
                    // or more returns without changing any of the three flags.
                    if (length == 5) {
                        androidx.lifecycle.MutableLiveData<Boolean> okState = fragment.requireViewModel().isIconVisible;
                        Boolean value = Boolean.TRUE;
                        okState.setValue(value);
                        fragment.requireViewModel().isCodeError.setValue(Boolean.FALSE);
                        fragment.requireViewModel().isNextEnabled.setValue(value);
                        return;
                    }
                    return;
                }
                // Lengths 1 to 4, for example "123", show the code error and disable next.
                androidx.lifecycle.MutableLiveData<Boolean> okState = fragment.requireViewModel().isIconVisible;
                Boolean value = Boolean.FALSE;
                okState.setValue(value);
                fragment.requireViewModel().isCodeError.setValue(Boolean.TRUE);
                fragment.requireViewModel().isNextEnabled.setValue(value);
                return;
            }
        }
    }
}
