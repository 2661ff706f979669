/*
 * Binds a RemitToBankConfirmFragment and its RemitToBankConfirmViewModel to the remittance
 * confirmation layout: fourteen LiveData values fill thirteen text views and the visibility of one
 * layout, and the fragment backs the modify button's click handler. Each input owns one bit of
 * mDirtyFlags: LiveData slot k is bit 1<<k, the fragment is 16384, the view model 32768 and
 * invalidateAll 65536. setFragment, setViewModel, onFieldChange and invalidateAll only set bits
 * and request a rebind. executeBindings later takes and clears the mask, re-registers and reads
 * only the LiveData whose bits are set, and writes only the matching views.
 */
package app.binding;

import adapters.BindingAdapters;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import debounce.ClickDebouncer;
import jp.quavalor.popinfo.sdk.Popinfo;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBankConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBankConfirmViewModel;
import app.dialog2.NavigationHelper;
import constants.ExecutionStatus;

public final class RemitToBankConfirmFragmentBinding extends RemitToBankConfirmBinding {
    /**
     * Maps layout view ids to binding-array slots 16 to 26 so that mapBindings can locate those
     * views by id; none of them gets a field in this class.
     */
    public static final SparseIntArray VIEW_IDS;
    public final TextView amountSummaryText;
    public final TextView confirmAmountText;
    public final TextView contentText;
    public final TextView feeAmountText;
    public final TextView feeDetailText;
    public final TextView messageText;
    public final TextView recipientAccountText;
    public final TextView recipientText;
    public final TextView remitteeAddressText;
    public final TextView remitteeBankText;
    public final TextView remitteeNameText;
    public final TextView remittanceDateText;
    public final TextView totalAmountText;
    /**
     * Created lazily in executeBindings and then reused; later rebinds only replace its fragment
     * reference.
     */
    public RemitToBankConfirmClickListener clickHandler;
    /**
     * Starts as -1 with every bit set until the constructor's invalidateAll replaces it with
     * 65536; bits 131072 and 262144 appear only in executeBindings' local copy.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.lbl_remittee_des_text, 16);
        sparseIntArray.put(R.id.lbl_remittee_text, 17);
        sparseIntArray.put(R.id.lbl_content_confirm_text, 18);
        sparseIntArray.put(R.id.remit_to_bank_confirm_preview, 19);
        sparseIntArray.put(R.id.remit_to_bank_confirm_total_amount_text, 20);
        sparseIntArray.put(R.id.lbl_original_text_area, 21);
        sparseIntArray.put(R.id.lbl_original_text, 22);
        sparseIntArray.put(R.id.lbl_original_area, 23);
        sparseIntArray.put(R.id.fido_app_area_divider_top, 24);
        sparseIntArray.put(R.id.fido_app_area, 25);
        sparseIntArray.put(R.id.fido_app_area_divider_bottom, 26);
    }

    public RemitToBankConfirmFragmentBinding(View root, DataBindingComponent bindingComponent) {
        // 27 slots: 0 to 15 hold the tagged views this constructor casts, and 16 to 26 hold the
        // views found through VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, VIEW_IDS));
    }

    private RemitToBankConfirmFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 15 is the modify button, slot 1 the layout whose visibility follows isLoadingLive
        // and slot 0 the scroll view; slots 2 to 14 are the text views assigned below.
        super(bindingComponent, root, (Button) bindings[15], (LinearLayout) bindings[1], (ScrollView) bindings[0]);
        this.clickHandler = null;
        this.mDirtyFlags = -1;
        // Each tagged view has its tag cleared once it has been captured from the bindings array.
        this.modifyButton.setTag(null);
        this.conditionalLayout.setTag(null);
        TextView textView = (TextView) bindings[10];
        this.feeAmountText = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[11];
        this.remittanceDateText = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[12];
        this.remitteeNameText = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) bindings[13];
        this.remitteeBankText = textView4;
        textView4.setTag(null);
        TextView textView5 = (TextView) bindings[14];
        this.remitteeAddressText = textView5;
        textView5.setTag(null);
        TextView textView6 = (TextView) bindings[2];
        this.recipientText = textView6;
        textView6.setTag(null);
        TextView textView7 = (TextView) bindings[3];
        this.recipientAccountText = textView7;
        textView7.setTag(null);
        TextView textView8 = (TextView) bindings[4];
        this.confirmAmountText = textView8;
        textView8.setTag(null);
        TextView textView9 = (TextView) bindings[5];
        this.messageText = textView9;
        textView9.setTag(null);
        TextView textView10 = (TextView) bindings[6];
        this.contentText = textView10;
        textView10.setTag(null);
        TextView textView11 = (TextView) bindings[7];
        this.totalAmountText = textView11;
        textView11.setTag(null);
        TextView textView12 = (TextView) bindings[8];
        this.feeDetailText = textView12;
        textView12.setTag(null);
        TextView textView13 = (TextView) bindings[9];
        this.amountSummaryText = textView13;
        textView13.setTag(null);
        this.scrollView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setFragment(RemitToBankConfirmFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 16384 is tested only by mask 81920, so a new fragment rebuilds the click
            // listener and touches no text.
            this.mDirtyFlags |= 16384;
        }
        // 2 is the same id that setVariable routes to setFragment.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(RemitToBankConfirmViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 32768 is part of every LiveData mask (each is 98304 plus one slot bit), so a new
            // view model re-registers and rereads all fourteen LiveData but leaves the listener
            // alone.
            this.mDirtyFlags |= 32768;
        }
        notifyPropertyChanged(4);
        // requestRebind only schedules the pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Defaults to VISIBLE, but it is applied only when mask 98312 is set, and in that case the
        // isLoading branch below has already overwritten it.
        int visibilitygone = View.VISIBLE;
        long dirtyFlags;
        RemitToBankConfirmClickListener listener;
        String feeAmount = null;
        String date = null;
        String reference = null;
        String purpose = null;
        String recipient = null;
        String total = null;
        String bankName = null;
        String branchName = null;
        String accountType = null;
        String accountNumber = null;
        String accountHolder = null;
        String amount = null;
        String amountSummary = null;
        // Copying and zeroing the mask under the lock means that a change flagged during this pass
        // sets fresh bits for the next pass to handle.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The fragment and view model are read once into locals so every read in this pass uses
        // the same objects, even if a setter runs meanwhile.
        RemitToBankConfirmFragment fragment2 = this.fragment;
        RemitToBankConfirmViewModel viewModel = this.viewModel;
        // 81920 is the fragment bit plus the invalidate bit. With no fragment the listener stays
        // null, so the setOnClickListener call below clears the button's handler.
        if ((81920 & dirtyFlags) == 0 || fragment2 == null) {
            listener = null;
        } else {
            // Reusing one listener means a rebind never installs a new handler object; only the
            // fragment it calls into is swapped.
            RemitToBankConfirmClickListener remitToBankConfirmClickListener = this.clickHandler;
            if (remitToBankConfirmClickListener == null) {
                remitToBankConfirmClickListener = new RemitToBankConfirmClickListener();
                this.clickHandler = remitToBankConfirmClickListener;
            }
            remitToBankConfirmClickListener.fragment = fragment2;
            listener = remitToBankConfirmClickListener;
        }
        // 114687 is slots 0 to 13 (16383) plus the view model and invalidate bits, so a change to
        // the fragment alone skips every LiveData read.
        if ((114687 & dirtyFlags) != 0) {
            // Each block below follows one pattern: the mask is 98304 plus the slot's bit,
            // registration uses that slot number so onFieldChange sets the same bit, and the value
            // stays null when the view model or the LiveData is null. Example: slot 0 uses bit 1,
            // so its mask is 98305.
            if ((dirtyFlags & 98305) != 0) {
                MutableLiveData<String> referenceLive = viewModel != null ? viewModel.referenceLive : null;
                updateLiveDataRegistration(0, referenceLive);
                if (referenceLive != null) {
                    reference = referenceLive.getValue();
                }
            }
            if ((dirtyFlags & 98306) != 0) {
                MutableLiveData<String> purposeLive = viewModel != null ? viewModel.purposeLive : null;
                updateLiveDataRegistration(1, purposeLive);
                if (purposeLive != null) {
                    purpose = purposeLive.getValue();
                }
            }
            if ((dirtyFlags & 98308) != 0) {
                MutableLiveData<String> bankNameLive = viewModel != null ? viewModel.bankNameLive : null;
                updateLiveDataRegistration(2, bankNameLive);
                if (bankNameLive != null) {
                    bankName = bankNameLive.getValue();
                }
            }
            if ((dirtyFlags & 98312) != 0) {
                // Slot 3 is the only Boolean LiveData, and it drives visibility rather than text.
                MutableLiveData<Boolean> isLoadingLive = viewModel != null ? viewModel.isLoadingLive : null;
                updateLiveDataRegistration(3, isLoadingLive);
                // safeUnbox maps a null Boolean, or a missing LiveData, to false.
                boolean visible = ViewDataBinding.safeUnbox(isLoadingLive != null ? isLoadingLive.getValue() : null);
                if ((dirtyFlags & 98312) != 0) {
                    // Records the branch taken only in the local copy of the mask, because the
                    // field was already cleared above.
                    dirtyFlags |= visible ? 262144 : 131072;
                }
                // The layout is gone unless visible is
                // true.
                visibilitygone = visible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 98320) != 0) {
                MutableLiveData<String> amountLive = viewModel != null ? viewModel.amountLive : null;
                updateLiveDataRegistration(4, amountLive);
                if (amountLive != null) {
                    amount = amountLive.getValue();
                }
            }
            if ((dirtyFlags & 98336) != 0) {
                MutableLiveData<String> feeLive = viewModel != null ? viewModel.feeLive : null;
                updateLiveDataRegistration(5, feeLive);
                String fee = feeLive != null ? feeLive.getValue() : null;
                // Unlike the plain text slots, the fee is formatted into the
                // other_bank_remit_amount string, so amountSummaryText receives that string even
                // when fee is null.
                amountSummary = this.amountSummaryText.getResources().getString(R.string.other_bank_remit_amount, fee);
            }
            if ((dirtyFlags & 98368) != 0) {
                MutableLiveData<String> totalLive = viewModel != null ? viewModel.totalLive : null;
                updateLiveDataRegistration(6, totalLive);
                if (totalLive != null) {
                    total = totalLive.getValue();
                }
            }
            if ((dirtyFlags & 98432) != 0) {
                MutableLiveData<String> branchNameLive = viewModel != null ? viewModel.branchNameLive : null;
                updateLiveDataRegistration(7, branchNameLive);
                if (branchNameLive != null) {
                    branchName = branchNameLive.getValue();
                }
            }
            if ((dirtyFlags & 98560) != 0) {
                MutableLiveData<String> accountTypeLive = viewModel != null ? viewModel.accountTypeLive : null;
                updateLiveDataRegistration(8, accountTypeLive);
                if (accountTypeLive != null) {
                    accountType = accountTypeLive.getValue();
                }
            }
            if ((dirtyFlags & 98816) != 0) {
                MutableLiveData<String> dateLive = viewModel != null ? viewModel.dateLive : null;
                updateLiveDataRegistration(9, dateLive);
                if (dateLive != null) {
                    date = dateLive.getValue();
                }
            }
            if ((dirtyFlags & 99328) != 0) {
                MutableLiveData<String> accountNumberLive = viewModel != null ? viewModel.accountNumberLive : null;
                updateLiveDataRegistration(10, accountNumberLive);
                if (accountNumberLive != null) {
                    accountNumber = accountNumberLive.getValue();
                }
            }
            if ((dirtyFlags & 100352) != 0) {
                MutableLiveData<String> recipientLive = viewModel != null ? viewModel.recipientLive : null;
                updateLiveDataRegistration(11, recipientLive);
                if (recipientLive != null) {
                    recipient = recipientLive.getValue();
                }
            }
            if ((dirtyFlags & 102400) != 0) {
                MutableLiveData<String> memoLive = viewModel != null ? viewModel.memoLive : null;
                updateLiveDataRegistration(12, memoLive);
                String memo = memoLive != null ? memoLive.getValue() : null;
                // Slot 12's value is formatted into other_bank_remit_fee_amount and shown in
                // feeAmountText rather than copied as is; a null memo is still passed to
                // getString, so the text is rewritten from the resource whenever slot 12 is
                // marked.
                feeAmount = this.feeAmountText.getResources().getString(R.string.other_bank_remit_fee_amount, memo);
            }
            if ((dirtyFlags & 106496) != 0) {
                MutableLiveData<String> accountHolderLive = viewModel != null ? viewModel.accountHolderLive : null;
                updateLiveDataRegistration(13, accountHolderLive);
                if (accountHolderLive != null) {
                    accountHolder = accountHolderLive.getValue();
                }
            }
        }
        if ((dirtyFlags & 81920) != 0) {
            this.modifyButton.setOnClickListener(listener);
        }
        if ((dirtyFlags & 98312) != 0) {
            this.conditionalLayout.setVisibility(visibilitygone);
        }
        // Each write uses the same mask as its read, so a view changes only when its own LiveData,
        // the view model or invalidateAll marked it. For example, referenceLive fills
        // remitteeNameText and totalLive fills recipientText.
        if ((dirtyFlags & 102400) != 0) {
            BindingAdapters.setText(this.feeAmountText, feeAmount);
        }
        if ((98816 & dirtyFlags) != 0) {
            BindingAdapters.setText(this.remittanceDateText, date);
        }
        if ((dirtyFlags & 98305) != 0) {
            BindingAdapters.setText(this.remitteeNameText, reference);
        }
        if ((98306 & dirtyFlags) != 0) {
            BindingAdapters.setText(this.remitteeBankText, purpose);
        }
        if ((100352 & dirtyFlags) != 0) {
            BindingAdapters.setText(this.remitteeAddressText, recipient);
        }
        if ((98368 & dirtyFlags) != 0) {
            BindingAdapters.setText(this.recipientText, total);
        }
        if ((98308 & dirtyFlags) != 0) {
            BindingAdapters.setText(this.recipientAccountText, bankName);
        }
        if ((98432 & dirtyFlags) != 0) {
            BindingAdapters.setText(this.confirmAmountText, branchName);
        }
        if ((98560 & dirtyFlags) != 0) {
            BindingAdapters.setText(this.messageText, accountType);
        }
        if ((99328 & dirtyFlags) != 0) {
            BindingAdapters.setText(this.contentText, accountNumber);
        }
        if ((106496 & dirtyFlags) != 0) {
            BindingAdapters.setText(this.totalAmountText, accountHolder);
        }
        if ((98320 & dirtyFlags) != 0) {
            BindingAdapters.setText(this.feeDetailText, amount);
        }
        if ((dirtyFlags & 98336) != 0) {
            BindingAdapters.setText(this.amountSummaryText, amountSummary);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bits for a rebind that has been requested but
            // has not yet run.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 65536 alone is enough because it is part of every mask
            // executeBindings tests.
            this.mDirtyFlags = 65536;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        MutableLiveData<String> referenceLive;
        MutableLiveData<String> purposeLive;
        MutableLiveData<String> bankNameLive;
        MutableLiveData<Boolean> isLoadingLive;
        MutableLiveData<String> amountLive;
        MutableLiveData<String> feeLive;
        MutableLiveData<String> totalLive;
        MutableLiveData<String> branchNameLive;
        MutableLiveData<String> accountTypeLive;
        MutableLiveData<String> dateLive;
        MutableLiveData<String> accountNumberLive;
        MutableLiveData<String> recipientLive;
        MutableLiveData<String> memoLive;
        MutableLiveData<String> accountHolderLive;
        // Case k handles registration slot k and sets bit 1<<k; LiveData changes arrive with
        // fieldId 0, and any other fieldId is ignored. Example: isLoadingLive is slot 3 and sets
        // bit 8, so the next executeBindings matches only mask 98312 and updates just
        // conditionalLayout's visibility.
        switch (localFieldId) {
            case 0:
                referenceLive = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                purposeLive = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                bankNameLive = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                isLoadingLive = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                amountLive = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 5:
                feeLive = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 6:
                totalLive = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 7:
                branchNameLive = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 8:
                accountTypeLive = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            case 9:
                dateLive = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            case 10:
                accountNumberLive = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            case 11:
                recipientLive = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2048;
                }
                return true;
            case 12:
                memoLive = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4096;
                }
                return true;
            case 13:
                accountHolderLive = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8192;
                }
                return true;
            // executeBindings registers only slots 0 to 13, so any other slot number is not
            // handled.
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 2 and 4 match the notifyPropertyChanged ids used by setFragment and setViewModel;
        // any other id returns false so the caller knows the variable was not taken.
        if (2 == variableId) {
            setFragment((RemitToBankConfirmFragment) variable);
        } else if (4 != variableId) {
            return false;
        } else {
            setViewModel((RemitToBankConfirmViewModel) variable);
        }
        return true;
    }

    /**
     * Click handler for the modify button; executeBindings sets its fragment before installing it,
     * so through this binding it is attached only with a fragment set.
     */
    public static final class RemitToBankConfirmClickListener implements View.OnClickListener {
        protected RemitToBankConfirmFragment fragment;

        public RemitToBankConfirmFragment getFragment() {
                return fragment;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View arg0) {
            RemitToBankConfirmFragment temp = this.fragment;
            // Clicks within 500 ms of the previous accepted click are ignored
            boolean ignored;
            // lastClickTime is a static field of ClickDebouncer, so the 500 ms window is shared
            // with any other code that uses it. Example: an accepted click at 1000 ms stores 1000;
            // a click at 1400 ms gives 400 and is ignored; a click at 1500 ms gives 500 and
            // passes.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                ignored = false;
            } else {
                ignored = true;
            }
            // An ignored click does nothing at all, not even analytics.
            if (!ignored) {
                // Both analytics calls run before the branch, so they fire on every accepted click
                // whichever way it navigates.
                Popinfo.trackEvent(temp.getContext(), "otherBankRemitConfirm.modify.click", null);
                temp.mFireBaseAnalyticsHelper.logItemSelection("RemitToBankConfirmFragment", "btn_fix_click");
                // When the stored executed flag equals the Not_Executed code, popBackStackAll is
                // called on the navigator for the parent fragment, and the return keeps the
                // guidance dialog from also showing.
                if (temp.mPrefManager.getExecutedFlag() == ExecutionStatus.Not_Executed.getCode()) {
                    NavigationHelper.PendingNavigator.forFragment(temp.requireParentFragment()).popBackStackAll();
                    return;
                }
                // Otherwise the guidance dialog is shown through this fragment's child fragment
                // manager, with the account view model passed in.
                HandlingResultConfirmationGuidanceProcessComponentViewModel handlingResultConfirmationGuidanceProcessComponentViewModel = temp.mHandlingResultConfirmationGuidanceProcessComponentViewModel;
                Context requireContext = temp.requireContext();
                FragmentManager childFragmentManager = temp.getChildFragmentManager();
                handlingResultConfirmationGuidanceProcessComponentViewModel.showGuidanceDialog(requireContext, childFragmentManager, temp.mAccountComponentViewModel);
            }
        }
    }
}
