/*
 * Binds the remit history selection screen. It fills the base class's view references from the
 * inflated layout and tracks what changed in a dirty-flag bitmask. executeBindings pushes the view
 * model's showResult and selectionState values into root visibility and button enablement, and
 * wires the button to the fragment. Setting the fragment or view model, invalidateAll, and
 * observed field changes each OR a bit into dirtyFlags and request a rebind. executeBindings then
 * clears the mask and applies only the parts whose bits were set. The button's listener, after a
 * debounce, copies the chosen history row into the session's remittee account info.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Map;

import app.analytics.AnalyticsTracker;
import app.bank.info.AccountInfoCache;
import app.bank.info.OtherBankRemitteeAccountInfo;
import app.bank.info.RemitteeAccountInfo;
import app.remit.types.TransferMethod;
import app.remit.model.BranchNameKey;
import app.remit.model.RemitType;
import app.screen.state.LargeFormState;
import app.text.format.FormatUtils;
import app.text.format.JapaneseTextUtil;
import debounce.ClickDebouncer;
import kotlin.jvm.internal.Intrinsics;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitSelectFromHistoryListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitSelectFromHistoryListViewModel;

public final class RemitSelectFromHistoryListBinding2 extends RemitSelectFromHistoryListBinding {
    /**
     * Maps view ids to slots in the array mapBindings returns, filling slots 2 to 6. Slots 0 and 1
     * (root and button) are not in this map.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.remit_select_remit_history_divider, 2);
        sparseIntArray.put(R.id.remit_select_from_history_list, 3);
        sparseIntArray.put(R.id.lbl_empty_text, 4);
        sparseIntArray.put(R.id.history_list_button_layout, 5);
        sparseIntArray.put(R.id.lbl_history_des_text, 6);
    }

    /**
     * Reused across rebinds: executeBindings creates it once and afterwards only swaps its
     * fragment reference.
     */
    public FragmentClickListener clickListener;
    /**
     * Bit meanings: 1 = showResult changed, 2 = selectionState changed, 4 = fragment set, 8 = view
     * model set, 16 = full invalidation. Every read and write is done under synchronized(this).
     */
    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    public RemitSelectFromHistoryListBinding2(View view, DataBindingComponent dataBindingComponent) {
        // Seven slots cover the root, the button and the five mapped views; the null argument
        // means no included layouts.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, VIEW_ID_MAP));
    }

    private RemitSelectFromHistoryListBinding2(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        // Passes slot 2 (divider), 1 (button), 4 (empty text) and 3 (list) to the base
        // constructor. Slots 5 and 6 are mapped but not kept.
        super(view, (View) objArr[2], (Button) objArr[1], (TextView) objArr[4], (RecyclerView) objArr[3], dataBindingComponent);
        // All bits set, so hasPendingBindings reports true until invalidateAll below narrows the
        // mask to 16.
        this.dirtyFlags = -1L;
        this.button.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be looked up
        // from the view later.
        view.setTag(R.id.dataBinding, this);
        // Sets the mask to 16 and schedules the first executeBindings pass, which writes every
        // view.
        invalidateAll();
    }

    @Override
    public void setFragment(RemitSelectFromHistoryListFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // Bit 4 makes the next executeBindings rewire the button's click listener.
            this.dirtyFlags |= 4L;
        }
        // Id 2 is the same variable id that setVariable maps to the fragment.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setViewModel(RemitSelectFromHistoryListViewModel remitSelectFromHistoryListViewModel) {
        this.mViewModel = remitSelectFromHistoryListViewModel;
        synchronized (this) {
            // Bit 8 falls inside masks 25, 26 and 27 but not 20, so a new view model recomputes
            // visibility and enablement without touching the listener.
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        FragmentClickListener fragmentClickListener;
        boolean buttonEnabled;
        int rootVisibility;
        synchronized (this) {
            // Takes and clears the mask in one locked step, so a change flagged during this pass
            // triggers a later pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RemitSelectFromHistoryListFragment remitSelectFromHistoryListFragment = this.mFragment;
        RemitSelectFromHistoryListViewModel remitSelectFromHistoryListViewModel = this.mViewModel;
        // Mask 20 is fragment set (4) or full invalidation (16). With no fragment the listener
        // stays null, and the button loses its click handler below.
        if ((dirty & 20) != 0 && remitSelectFromHistoryListFragment != null) {
            FragmentClickListener currentListener = this.clickListener;
            if (currentListener == null) {
                FragmentClickListener newListener = new FragmentClickListener();
                this.clickListener = newListener;
                fragmentClickListener = newListener;
            } else {
                fragmentClickListener = currentListener;
            }
            // Only the fragment reference changes, so the same listener object stays attached to
            // the button.
            fragmentClickListener.fragment = remitSelectFromHistoryListFragment;
        } else {
            fragmentClickListener = null;
        }
        buttonEnabled = false;
        // Mask 27 is 1|2|8|16, which covers any change that feeds visibility or enablement.
        if ((27 & dirty) != 0) {
            // Mask 25 is showResult changed (1), view model set (8) or full invalidation (16).
            if ((dirty & 25) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData = remitSelectFromHistoryListViewModel != null ? remitSelectFromHistoryListViewModel.getShowResult() : null;
                // Registers this LiveData in slot 0, so its changes come back through
                // onFieldChange with localFieldId 0 and set bit 1. Passing null drops the previous
                // registration.
                updateLiveDataRegistration(0, liveData);
                // safeUnbox turns a null view model, LiveData or value into false. For example,
                // showResult holding null yields GONE.
                boolean isTrue = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if ((dirty & 25) != 0) {
                    dirty |= isTrue ? 64L : 32L;
                }
                rootVisibility = View.VISIBLE;
                if (!isTrue) {
                    rootVisibility = View.GONE;
                }
            } else {
                rootVisibility = View.VISIBLE;
            }
            // Mask 26 is selectionState changed (2), view model set (8) or full invalidation (16).
            // The value read becomes the button's enabled state, and it is false when anything
            // along the way is null.
            if ((dirty & 26) != 0) {
                ObservableField observableField = remitSelectFromHistoryListViewModel != null ? remitSelectFromHistoryListViewModel.getSelectionState() : null;
                // Registering in slot 1 routes selectionState changes to onFieldChange with
                // localFieldId 1, which sets bit 2.
                updateRegistration(1, observableField);
                buttonEnabled = ViewDataBinding.safeUnbox(observableField != null ? (Boolean) observableField.get() : null);
            }
        } else {
            rootVisibility = View.VISIBLE;
        }
        // Each view is written only when its own mask matched. With dirty = 2, for example, 26 & 2
        // is nonzero but 25 & 2 and 20 & 2 are zero, so only the button's enabled state changes.
        if ((26 & dirty) != 0) {
            this.button.setEnabled(buttonEnabled);
        }
        if ((20 & dirty) != 0) {
            this.button.setOnClickListener(fragmentClickListener);
        }
        // Applied only under mask 25, so the VISIBLE defaults set above never reach the layout on
        // passes that did not read showResult.
        if ((25 & dirty) != 0) {
            this.rootLayout.setVisibility(rootVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the -1 set at construction, means a rebind is still owed.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than ORing into it, because bit 16 alone matches every mask
            // tested in executeBindings (20, 25, 26 and 27).
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 is the showResult LiveData and 1 the
        // selectionState field. Only fieldId 0, a whole-value change, marks anything dirty.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ObservableField enabledState = (ObservableField) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            // Returning true tells the base class the binding is now dirty, so it schedules a
            // rebind.
            return true;
        } else {
            androidx.lifecycle.MutableLiveData visibleState = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Ids 2 and 4 match the notifyPropertyChanged ids in the setters. Any other id returns
        // false, telling the caller this binding has no such variable, and a value of the wrong
        // type throws ClassCastException.
        if (2 == variableId) {
            setFragment((RemitSelectFromHistoryListFragment) value);
        } else if (4 != variableId) {
            return false;
        } else {
            setViewModel((RemitSelectFromHistoryListViewModel) value);
        }
        return true;
    }

    /**
     * onClick reads fragment without a null check; executeBindings attaches this listener only
     * after assigning a non-null fragment.
     */
    public static final class FragmentClickListener implements View.OnClickListener {
        protected RemitSelectFromHistoryListFragment fragment;

        public RemitSelectFromHistoryListFragment getFragment() {
                return fragment;
        }

        @Override
        public void onClick(View view) {
            RemitSelectFromHistoryListFragment remitSelectFromHistoryListFragment = this.fragment;
            // 500ミリ秒以内の連続タップは無視する
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
                return;
            }
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            AnalyticsTracker analyticsTracker = remitSelectFromHistoryListFragment.mFireBaseAnalyticsHelper;
            // Throws if the fragment's analytics helper was never initialised, before any remittee
            // data is written.
            if (analyticsTracker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mFireBaseAnalyticsHelper");
                throw null;
            }
            analyticsTracker.logItemSelection("RemitSelectFromHistoryListFragment", "btn_ok_click");
            remitSelectFromHistoryListFragment.dataLoaded = true;
            RemitSelectFromHistoryListViewModel viewModel = remitSelectFromHistoryListFragment.getViewModel();
            ArrayList arrayList = viewModel.getHistoryItems();
            // checkNotNull throws if no index is selected. Otherwise the index picks the row: 2
            // selects the third history item, and an index past the list's end throws from
            // ArrayList.get.
            Object selectedIndex = viewModel.getSelectedIndex().getValue();
            Intrinsics.checkNotNull(selectedIndex);
            LargeFormState largeFormState = (LargeFormState) arrayList.get(((Number) selectedIndex).intValue());
            LiveData action2 = largeFormState.getAction2();
            // Rows whose value1 equals the REMIT type code fill the same-bank RemitteeAccountInfo
            // held in the session cache. Every other row fills OtherBankRemitteeAccountInfo
            // instead.
            if (Intrinsics.areEqual(largeFormState.getValue1(), RemitType.REMIT.getCode())) {
                RemitteeAccountInfo remitteeAccountInfo = AccountInfoCache.instance.session.getRemitteeAccountInfo();
                LiveData action1 = largeFormState.getAction1();
                // If action1 holds the self-branch or history-branch code, the branch number is
                // taken from the row's title, which must be non-null. Any other value records the
                // plain history method with an empty branch number.
                if (!Intrinsics.areEqual(action1.getValue(), BranchNameKey.SELF_BRANCH_NAME.getCode()) && !Intrinsics.areEqual(action1.getValue(), BranchNameKey.HISTORY_BRANCH_NAME.getCode())) {
                    remitteeAccountInfo.setTransferMethodKbn(BranchNameKey.HISTORY.getCode());
                    remitteeAccountInfo.setRemitteeBranchCodeNumber("");
                } else {
                    remitteeAccountInfo.setTransferMethodKbn(BranchNameKey.HISTORY_BRANCH_NAME.getCode());
                    Object value = largeFormState.getTitleLiveData().getValue();
                    Intrinsics.checkNotNull(value);
                    remitteeAccountInfo.setRemitteeBranchCodeNumber((String) value);
                }
                remitteeAccountInfo.setRemitteeAccountId(largeFormState.getNote3());
                // Each name is stored twice: once passed through
                // FormatUtils.replaceIdeographicSpace, and once unchanged through the matching
                // Transfer setter.
                remitteeAccountInfo.setRemitteeAccountNameKanJi(FormatUtils.replaceIdeographicSpace(largeFormState.getNote2()));
                remitteeAccountInfo.setRemitteeAccountNameKanJiTransfer(largeFormState.getNote2());
                remitteeAccountInfo.setRemitteeAccountNameCanat(FormatUtils.replaceIdeographicSpace(largeFormState.getNote1()));
                remitteeAccountInfo.setRemitteeAccountNameCanatTransfer(largeFormState.getNote1());
                Object entryFlag = action2.getValue();
                // checkNotNull throws here if the entry flag is null, after the earlier fields
                // have already been written to the session object.
                Intrinsics.checkNotNull(entryFlag);
                remitteeAccountInfo.setRemittanceEntryFlag((String) entryFlag);
                // Sets the record id to an empty string, so no previously stored id stays with
                // this selection.
                remitteeAccountInfo.setRemitteeRecordId("");
                // The same-bank path signals the view model through isLoaded; the other-bank path
                // uses isSelectable instead.
                viewModel.isLoaded().setValue(Boolean.TRUE);
            } else {
                OtherBankRemitteeAccountInfo otherBankRemitteeAccountInfo = AccountInfoCache.instance.session.getOtherBankRemitteeAccountInfo();
                otherBankRemitteeAccountInfo.setOuterBankTransferMethodPart(TransferMethod.HISTORY_REMIT.getCode());
                otherBankRemitteeAccountInfo.setRemitteeAccountId(largeFormState.getDescription());
                otherBankRemitteeAccountInfo.setRemitteeBankCode(largeFormState.getValue2());
                otherBankRemitteeAccountInfo.setRemitteeBankNameCanat(largeFormState.getValue3());
                otherBankRemitteeAccountInfo.setRemitteeBankNameKanji(largeFormState.getValue4());
                otherBankRemitteeAccountInfo.setRemitteeBranchCode(largeFormState.getSubtitle());
                otherBankRemitteeAccountInfo.setRemitteeBranchNameCanat(largeFormState.getValue5());
                otherBankRemitteeAccountInfo.setRemitteeBranchNameKanji(largeFormState.getValue6());
                otherBankRemitteeAccountInfo.setRemitteeAccountTypePart(largeFormState.getValue7());
                Map<Character, String> map = JapaneseTextUtil.kanjiDigits;
                LiveData label1 = largeFormState.getLabel1();
                String accountNameCanat = (String) label1.getValue();
                // A null label becomes an empty string before the space replacement.
                otherBankRemitteeAccountInfo.setRemitteeAccountNameCanat(FormatUtils.replaceIdeographicSpace(accountNameCanat != null ? accountNameCanat : ""));
                otherBankRemitteeAccountInfo.setRemitteeAccountNameCanatTransfer(String.valueOf(label1.getValue()));
                otherBankRemitteeAccountInfo.setRemittanceEntryFlag(String.valueOf(action2.getValue()));
                viewModel.isSelectable().setValue(Boolean.TRUE);
            }
        }
    }
}
