/*
 * Binds the remittance confirmation layout to its fragment and view model. Eight LiveData values
 * from the view model fill the text views, and one Boolean hides or shows mailText. The fragment
 * backs the confirm button's click handler. Setters and LiveData callbacks only OR bits into
 * dirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock and refreshes just the views whose bits were set. The click handler debounces through a
 * static timestamp, logs analytics, then either pops the back stack or shows a guidance dialog,
 * depending on a stored execution status.
 */
package app.binding;

import adapters.BindingAdapters;

import androidx.databinding.ViewDataBinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentManager;

import app.analytics.AnalyticsTracker;
import debounce.ClickDebouncer;
import jp.quavalor.popinfo.sdk.Popinfo;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTelMailRemitConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRTelMailRemitConfirmViewModel;
import app.prefs.AppPreferences;
import constants.ExecutionStatus;
import kotlin.jvm.internal.Intrinsics;

public final class CtrTelMailRemitConfirmBinding2 extends CtrTelMailRemitConfirmBinding {
    /**
     * Maps the layout ids of the extra views located by id to slots 9 to 23 of the 24-slot array
     * that mapBindings fills; slots 0 to 8 hold the bound views passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created the first time executeBindings needs it and reused afterwards; only its fragment
     * reference is replaced on each rebind.
     */
    public ModifyClickListener modifyClickListener;
    /**
     * Bit set of pending work: bits 1 to 128 mark the eight LiveData slots 0 to 7, 256 the
     * fragment, 512 the view model and 1024 a full invalidation. Outside the constructor it is
     * read and written under synchronized (this).
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lbl_remittee_des_text, 9);
        sViewsWithIds.put(R.id.lbl_remittee_des_text_2, 10);
        sViewsWithIds.put(R.id.lbl_remittee_text, 11);
        sViewsWithIds.put(R.id.lbl_content_confirm_text, 12);
        sViewsWithIds.put(R.id.remit_preview, 13);
        sViewsWithIds.put(R.id.lbl_remittee_to_text, 14);
        sViewsWithIds.put(R.id.lbl_remittee_amount_text, 15);
        sViewsWithIds.put(R.id.lbl_original_text_area, 16);
        sViewsWithIds.put(R.id.lbl_original_text, 17);
        sViewsWithIds.put(R.id.original_preview, 18);
        sViewsWithIds.put(R.id.lbl_remittee_from_text, 19);
        sViewsWithIds.put(R.id.lbl_message_text, 20);
        sViewsWithIds.put(R.id.divider_top, 21);
        sViewsWithIds.put(R.id.layout_app_qr, 22);
        sViewsWithIds.put(R.id.divider_bottom, 23);
    }

    public CtrTelMailRemitConfirmBinding2(View view, DataBindingComponent bindingComponent) {
        // 24 is the number of views mapBindings collects from the inflated tree, bound and
        // id-located together.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 24, null, sViewsWithIds));
    }

    private CtrTelMailRemitConfirmBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The order of these casts must match the superclass constructor's parameters, and each
        // cast assumes the layout holds that view type at that slot; otherwise a
        // ClassCastException is thrown here.
        super(bindingComponent, view, (Button) bindings[8], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[3], (ScrollView) bindings[0]);
        // -1 sets every bit, so hasPendingBindings reports true even before invalidateAll below
        // replaces the value with 1024.
        this.dirtyFlags = -1L;
        this.confirmButton.setTag(null);
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        this.phoneText.setTag(null);
        this.mailText.setTag(null);
        this.amountText.setTag(null);
        this.feeText.setTag(null);
        this.noteText.setTag(null);
        this.scrollContainer.setTag(null);
        // Storing the binding on the root view under R.id.dataBinding lets the binding be looked
        // up again from that view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because every mask in executeBindings contains 1024
            // (1280, 1791 and 1537 to 1664), so this single bit refreshes every view.
            this.dirtyFlags = 1024L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 2 takes the fragment and id 4 the view model; any other id returns false to tell the
        // caller this binding did not accept it. A value of the wrong type throws
        // ClassCastException.
        boolean result = true;
        if (2 == variableId) {
            this.setFragment((CTRTelMailRemitConfirmFragment) variable);
        } else {
            if (4 != variableId) {
                result = false;
                return result;
            }

            this.setViewModel((CTRTelMailRemitConfirmViewModel) variable);
        }

        return result;
    }

    @Override
    public final void setFragment(CTRTelMailRemitConfirmFragment fragment) {
        // The field is assigned before the bit is raised, so the rebind that requestRebind
        // schedules reads the new fragment; bit 256 refreshes only the confirm button's listener.
        this.mFragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(CTRTelMailRemitConfirmViewModel viewModel) {
        // Bit 512 is part of every LiveData mask but not of 1280, so a new view model re-reads and
        // re-registers all eight LiveData slots without touching the button listener.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 512L;
        }

        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // and each slot's handler sets bit 1 << slot. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelAmount((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return this.onChangeViewModelRemitterAccount((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return this.onChangeViewModelResultGuideAccept((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return this.onChangeViewModelExpiryDate((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return this.onChangeViewModelFee((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5:
                return this.onChangeViewModelReceiver((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6:
                return this.onChangeViewModelRemitterMemo((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7:
                return this.onChangeViewModelRemitterNumber((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed inside the lock, so a change that arrives during the
        // view updates sets fresh bits for a later pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CTRTelMailRemitConfirmFragment fragment = this.mFragment;
        CTRTelMailRemitConfirmViewModel viewModel = this.mViewModel;
        ModifyClickListener clickListener = null;

        // Mask 1280 is 1024 | 256: full invalidation or a new fragment. With a null fragment
        // clickListener stays null, and the button's listener is removed below.
        if ((dirtyFlags & 1280L) != 0L && fragment != null) {
            if (this.modifyClickListener == null) {
                this.modifyClickListener = new ModifyClickListener();
            }

            this.modifyClickListener.fragment = fragment;
            clickListener = this.modifyClickListener;
        }

        String amount = null;
        String remitterAccount = null;
        int visibility = View.VISIBLE;
        String expiryDate = null;
        String fee = null;
        String receiver = null;
        String remitterMemo = null;
        String remitterNumber = null;

        // 1791 is 1024 | 512 | 255: a full invalidation, a new view model, or any of the eight
        // LiveData bits.
        if ((dirtyFlags & 1791L) != 0L) {
            // Example: a change to the display-amount LiveData sets bit 1, so 1537 (1024 | 512 |
            // 1) matches and addressText is refreshed, while 1538 (1024 | 512 | 2) does not match
            // and mailText keeps its text.
            if ((dirtyFlags & 1537L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> viewModelAmount;
                if (viewModel != null) {
                    viewModelAmount = viewModel.getDisplayAmount();
                } else {
                    viewModelAmount = null;
                }

                // Registering slot 0 to the current LiveData routes its later changes to
                // onChangeViewModelAmount. With no view model, null is registered and the text
                // becomes null.
                this.updateLiveDataRegistration(0, viewModelAmount);
                if (viewModelAmount != null) {
                    amount = viewModelAmount.getValue();
                }
            }

            if ((dirtyFlags & 1538L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> viewModelRemitterAccount;
                if (viewModel != null) {
                    // Slot 1 carries getDisplayAccount's value into mailText; the visibility of
                    // that same view comes from slot 2.
                    viewModelRemitterAccount = viewModel.getDisplayAccount();
                } else {
                    viewModelRemitterAccount = null;
                }

                this.updateLiveDataRegistration(1, viewModelRemitterAccount);
                if (viewModelRemitterAccount != null) {
                    remitterAccount = viewModelRemitterAccount.getValue();
                }
            }

            if ((dirtyFlags & 1540L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelResultGuideAccept;
                if (viewModel != null) {
                    viewModelResultGuideAccept = viewModel.getAgreed();
                } else {
                    viewModelResultGuideAccept = null;
                }

                this.updateLiveDataRegistration(2, viewModelResultGuideAccept);
                // safeUnbox turns a missing LiveData or a null value into false, so mailText stays
                // GONE until getAgreed holds true.
                boolean visible = ViewDataBinding.safeUnbox(viewModelResultGuideAccept != null ? viewModelResultGuideAccept.getValue() : null);
                if ((dirtyFlags & 1540L) != 0L) {
                    dirtyFlags |= visible ? 4096L : 2048L;
                }

                if (!visible) {
                    visibility = View.GONE;
                } else {
                    visibility = View.VISIBLE;
                }
            }

            if ((dirtyFlags & 1544L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> viewModelExpiryDate;
                if (viewModel != null) {
                    // Slot 3 carries getDisplayNote's value, shown in noteText.
                    viewModelExpiryDate = viewModel.getDisplayNote();
                } else {
                    viewModelExpiryDate = null;
                }

                this.updateLiveDataRegistration(3, viewModelExpiryDate);
                if (viewModelExpiryDate != null) {
                    expiryDate = viewModelExpiryDate.getValue();
                }
            }

            if ((dirtyFlags & 1552L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> viewModelFee;
                if (viewModel != null) {
                    // Slot 4 carries getDisplayMessage's value, shown in feeText.
                    viewModelFee = viewModel.getDisplayMessage();
                } else {
                    viewModelFee = null;
                }

                this.updateLiveDataRegistration(4, viewModelFee);
                if (viewModelFee != null) {
                    fee = viewModelFee.getValue();
                }
            }

            if ((dirtyFlags & 1568L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> viewModelReceiver;
                if (viewModel != null) {
                    // Slot 5 carries getDisplayFee's value, shown in nameText.
                    viewModelReceiver = viewModel.getDisplayFee();
                } else {
                    viewModelReceiver = null;
                }

                this.updateLiveDataRegistration(5, viewModelReceiver);
                if (viewModelReceiver != null) {
                    receiver = viewModelReceiver.getValue();
                }
            }

            if ((dirtyFlags & 1600L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> viewModelRemitterMemo;
                if (viewModel != null) {
                    // Slot 6 carries getDisplayDate's value, shown in amountText.
                    viewModelRemitterMemo = viewModel.getDisplayDate();
                } else {
                    viewModelRemitterMemo = null;
                }

                this.updateLiveDataRegistration(6, viewModelRemitterMemo);
                if (viewModelRemitterMemo != null) {
                    remitterMemo = viewModelRemitterMemo.getValue();
                }
            }

            if ((dirtyFlags & 1664L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> viewModelRemitterNumber;
                if (viewModel != null) {
                    // Slot 7 carries getDisplayRecipient's value, shown in phoneText.
                    viewModelRemitterNumber = viewModel.getDisplayRecipient();
                } else {
                    viewModelRemitterNumber = null;
                }

                this.updateLiveDataRegistration(7, viewModelRemitterNumber);
                if (viewModelRemitterNumber != null) {
                    remitterNumber = viewModelRemitterNumber.getValue();
                }
            }
        }

        // When the fragment is null, passing null here clears any listener attached by an earlier
        // pass.
        if ((dirtyFlags & 1280L) != 0L) {
            this.confirmButton.setOnClickListener(clickListener);
        }

        // Each view is written only when its own slot bit, 512 or 1024 is set, so a change in one
        // LiveData leaves the other views untouched.
        if ((dirtyFlags & 1568L) != 0L) {
            BindingAdapters.setText(this.nameText, receiver);
        }

        if ((dirtyFlags & 1537L) != 0L) {
            BindingAdapters.setText(this.addressText, amount);
        }

        if ((dirtyFlags & 1664L) != 0L) {
            BindingAdapters.setText(this.phoneText, remitterNumber);
        }

        if ((dirtyFlags & 1538L) != 0L) {
            BindingAdapters.setText(this.mailText, remitterAccount);
        }

        if ((dirtyFlags & 1540L) != 0L) {
            this.mailText.setVisibility(visibility);
        }

        if ((dirtyFlags & 1600L) != 0L) {
            BindingAdapters.setText(this.amountText, remitterMemo);
        }

        if ((dirtyFlags & 1552L) != 0L) {
            BindingAdapters.setText(this.feeText, fee);
        }

        if ((dirtyFlags & 1544L) != 0L) {
            BindingAdapters.setText(this.noteText, expiryDate);
        }
    }

    /**
     * LiveData slot handlers: fieldId 0 ORs in the slot's bit and returns true to report that the
     * change affects this binding; any other fieldId changes nothing and returns false. Slot 2,
     * bit 4, recomputes only mailText's visibility.
     */
    private boolean onChangeViewModelResultGuideAccept(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        }

        return false;
    }

    /**
     * Slot 7, bit 128: refreshes phoneText only.
     */
    private boolean onChangeViewModelRemitterNumber(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }

            return true;
        }

        return false;
    }

    /**
     * Slot 5, bit 32: refreshes nameText only.
     */
    private boolean onChangeViewModelReceiver(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }

            return true;
        }

        return false;
    }

    /**
     * Slot 4, bit 16: refreshes feeText only.
     */
    private boolean onChangeViewModelFee(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        }

        return false;
    }

    /**
     * Slot 0, bit 1: refreshes addressText only.
     */
    private boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }

        return false;
    }

    /**
     * Slot 3, bit 8: refreshes noteText only.
     */
    private boolean onChangeViewModelExpiryDate(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        }

        return false;
    }

    /**
     * Slot 1, bit 2: refreshes mailText's text but not its visibility.
     */
    private boolean onChangeViewModelRemitterAccount(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        }

        return false;
    }

    /**
     * Slot 6, bit 64: refreshes amountText only.
     */
    private boolean onChangeViewModelRemitterMemo(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }

            return true;
        }

        return false;
    }

    /**
     * Click handler for the confirm button. executeBindings sets fragment before attaching the
     * handler, and the same instance is kept across rebinds.
     */
    public static final class ModifyClickListener implements android.view.View.OnClickListener {
        protected CTRTelMailRemitConfirmFragment fragment;

        public CTRTelMailRemitConfirmFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            CTRTelMailRemitConfirmFragment fragment = this.fragment;
            // Throws NullPointerException when no fragment has been assigned.
            fragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // Ignore clicks within 500 ms of the previous accepted click
            boolean clickable;
            // ClickDebouncer.lastClickTime is static and shared with the listeners in
            // RepetitiveRemitPreventingDialogBinding, so an accepted click there also blocks this
            // one. Example: after a click accepted at 10000 ms, a click at 10300 ms gives 300 <
            // 500 and is dropped without moving the timestamp; a click at 10500 ms is accepted.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                clickable = true;
            } else {
                clickable = false;
            }
            if (!clickable) return;
            // Both tracking calls run before the preference check, so they are recorded even if a
            // later unset property throws.
            Popinfo.trackEvent(fragment.getContext(), "cotraRemitConfirm.remittanceAlternativeCode.modify.click", null);
            // An unset fragment property raises Kotlin's UninitializedPropertyAccessException
            // instead of continuing; the same guard protects the preference manager and both view
            // models below.
            AnalyticsTracker analyticsTracker = fragment.mFireBaseAnalyticsHelper;
            if (analyticsTracker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mFireBaseAnalyticsHelper");
                throw null;
            }
            analyticsTracker.logItemSelection("CTRTelMailRemitConfirmFragment", "btn_fix_click");
            AppPreferences preferences = fragment.mPrefManager;
            if (preferences != null) {
                // If the stored execution status equals ExecutionStatus.Not_Executed, the back
                // stack is popped with -1 and false. Any other status shows the guidance dialog,
                // built from the fragment's context, its child FragmentManager and the account
                // view model.
                if (preferences.getExecutionStatus() == ExecutionStatus.Not_Executed.getValue()) {
                    app.dialog2.NavigationHelper.Companion.getClass();
                    app.dialog2.NavigationHelper.from(fragment).popBackStackTo(-1, false);
                } else {
                    HandlingResultConfirmationGuidanceProcessComponentViewModel guidanceViewModel = fragment.mHandlingResultConfirmationGuidanceProcessComponentViewModel;
                    if (guidanceViewModel != null) {
                        // requireContext throws if the fragment is not attached to a context, so
                        // the dialog path needs an attached fragment.
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                        AccountComponentViewModel accountViewModel = fragment.mAccountComponentViewModel;
                        if (accountViewModel != null) {
                            guidanceViewModel.showGuidanceDialog(context, childFragmentManager, accountViewModel);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mAccountComponentViewModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mHandlingResultConfirmationGuidanceProcessComponentViewModel");
                        throw null;
                    }
                }

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mPrefManager");
                throw null;
            }
        }
    }
}
