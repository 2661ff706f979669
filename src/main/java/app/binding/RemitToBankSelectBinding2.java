/*
 * Binds a bank-selection screen's layout to its fragment and view model. The view model's
 * selected-index LiveData enables the next button once its value is above -1, its search-name
 * LiveData fills a formatted result label, and the fragment is wired into a next-click listener.
 * Setters and LiveData callbacks raise bits in dirtyFlags under the object lock and request a
 * rebind; executeBindings() takes and clears those bits and updates only the affected views. After
 * a shared debounce check, the listener copies four fields of the view model's selected
 * institution into the cached remittee account info and navigates to the branch search screen.
 */
package app.binding;
import androidx.lifecycle.MutableLiveData;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.bank.info.AccountInfoCache;
import app.bank.info.OtherBankRemitteeAccountInfo;
import debounce.ClickDebouncer;
import app.dialog2.NavigationHelper;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBankSelectFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBankSelectViewModel;

public final class RemitToBankSelectBinding2 extends RemitToBankSelectBinding {
    /**
     * Maps the four layout view ids to slots 3 to 6. Slots 0 to 2 hold the root, the result label
     * and the next button, so mapBindings() is asked for 7 slots.
     */
    public static final SparseIntArray viewIdMap;

    static {
        SparseIntArray sparseIntArray2 = new SparseIntArray();
        viewIdMap = sparseIntArray2;
        sparseIntArray2.put(R.id.list_choose_other_bank_body, 3);
        sparseIntArray2.put(R.id.list_choose_other_bank_area, 4);
        sparseIntArray2.put(R.id.lbl_search_result_empty_text, 5);
        sparseIntArray2.put(R.id.btn_next_layout, 6);
    }

    // Bits: 1 = search result count, 2 = search keyword, 4 = fragment, 8 = view model, 16 = rebind all
    public long dirtyFlags = -1L;
    /**
     * Created on first use in executeBindings() and kept; later passes only swap the fragment it
     * holds.
     */
    public RemitToBankSelectBinding2.RemitNextClickListener nextClickListener;

    public RemitToBankSelectBinding2(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 7, null, viewIdMap));
    }

    private RemitToBankSelectBinding2(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 2 is the next button, 1 the result label, 5 the empty-result label, 4 the list, 3
        // the list body and 0 the root layout, in the order the superclass constructor takes them.
        super(dataBindingComponent, view, (Button) bindings[2], (TextView) bindings[1], (TextView) bindings[5], (RecyclerView) bindings[4], (LinearLayout) bindings[3], (ConstraintLayout) bindings[0]);
        nextButton.setTag(null);
        resultText.setTag(null);
        emptyText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the rebind-all bit, so the first executeBindings() pass binds every expression.
        invalidateAll();
    }

    @Override
    public final void setFragment(RemitToBankSelectFragment remitToBankSelectFragment) {
        // The field is assigned before bit 4 is raised, so the next executeBindings() pass reads the new
        // fragment. The lock matches the one executeBindings() uses to read and clear the flags.
        this.mFragment = remitToBankSelectFragment;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(RemitToBankSelectViewModel remitToBankSelectViewModel) {
        // Bit 8 is in both masks 25 and 26, so a new view model refreshes the button state and the
        // result label; property id 4 matches setVariable().
        this.mViewModel = remitToBankSelectViewModel;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j2;
        // Copying and zeroing the flags in one locked step keeps any bit raised during this pass
        // for the following one.
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RemitToBankSelectFragment remitToBankSelectFragment = this.mFragment;
        RemitToBankSelectViewModel remitToBankSelectViewModel = this.mViewModel;
        String string = null;
        int iT = 0;
        boolean zT = false;
        RemitToBankSelectBinding2.RemitNextClickListener searchNextClickListener = null;
        // Mask 20 means bit 4 or the rebind-all bit 16; without a fragment the listener local
        // stays null, and a null listener is set on the button below.
        if ((j2 & 20) != 0 && remitToBankSelectFragment != null) {
            RemitNextClickListener remitNextClickListener = this.nextClickListener;
            if (remitNextClickListener == null) {
                RemitToBankSelectBinding2.RemitNextClickListener remitNextClickListener2 = new RemitNextClickListener();
                this.nextClickListener = remitNextClickListener2;
                remitNextClickListener = remitNextClickListener2;
            }
            searchNextClickListener = remitNextClickListener;
            searchNextClickListener.fragment = remitToBankSelectFragment;
        }
        if ((27 & j2) != 0) {
            // Mask 25 is bits 1, 8 and 16. A null view model or value unboxes to 0, which counts
            // as above -1. Example: -1 leaves the button disabled, while 0 or 3 enable it.
            if ((j2 & 25) != 0) {
                MutableLiveData<Integer> searchResultCount = remitToBankSelectViewModel != null ? remitToBankSelectViewModel.getSelectedIndex() : null;
                updateLiveDataRegistration(0, searchResultCount);

                Integer searchResultCountGetValue = searchResultCount != null ? searchResultCount.getValue() : null;
                iT = ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox(searchResultCountGetValue));
                boolean zQ = iT > -1;
                if ((j2 & 25) != 0) {
                    j2 |= zQ ? 64L : 32L;
                }
                zT = zQ;
            }
            if ((j2 & 26) != 0) {
                MutableLiveData<String> searchKeyword = remitToBankSelectViewModel != null ? remitToBankSelectViewModel.getBankSearchName() : null;
                // Index 1 here, and index 0 for the count above, must match the ids dispatched in
                // onFieldChange().
                updateLiveDataRegistration(1, searchKeyword);

                String searchKeywordGetValue = searchKeyword != null ? searchKeyword.getValue() : null;
                // The label is rebuilt from the string resource with the current keyword as its
                // format argument whenever bit 2, 8 or 16 is raised.
                string = resultText.getResources().getString(R.string.search_result_des_text, searchKeywordGetValue);
            }
        }
        // The enabled state is written only when the count side (mask 25) changed, so a keyword
        // change alone leaves the button untouched.
        if ((25 & j2) != 0) {
            nextButton.setEnabled(zT);
        }
        if ((20 & j2) != 0)
            nextButton.setOnClickListener(searchNextClickListener);
        if ((j2 & 26) != 0) {
            BindingAdapters.setText(resultText, string);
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
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i2, Object obj, int i3) {
        boolean zV;
        // Id 0 goes to the handler that raises bit 1 and id 1 to the one that raises bit 2; any
        // other id returns false without changing a flag.
        if (i2 != 0) {
            if (i2 != 1) {
                return false;
            }
            zV = varModelSearchKeywordV((MutableLiveData) obj, i3);
        } else {
            zV = varModelSearchResultCountV((MutableLiveData) obj, i3);
        }
        return zV;
    }

    /**
     * Only change id 0 raises a bit and returns true, which makes the framework schedule a rebind;
     * other change ids are ignored.
     */
    private boolean varModelSearchResultCountV(MutableLiveData<Integer> searchResultCountLD, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean varModelSearchKeywordV(MutableLiveData<String> searchKeywordLD, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i2, Object obj) {
        // Id 2 binds the fragment and id 4 the view model, the same ids the setters notify; any
        // other id returns false without effect.
        if (2 == i2) {
            setFragment((RemitToBankSelectFragment) obj);
        } else {
            if (4 != i2) {
                return false;
            }
            setViewModel((RemitToBankSelectViewModel) obj);
        }
        return true;
    }

    public static final class RemitNextClickListener implements View.OnClickListener {
        /**
         * Set by executeBindings() before the listener is attached; onClick() uses it without a
         * null check.
         */
        protected RemitToBankSelectFragment fragment;

        public RemitToBankSelectFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View v) {
            RemitToBankSelectFragment selectFragment = this.fragment;
            // Ignore clicks that follow the last accepted one within 500 ms
            boolean accepted = System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L;
            // Example: with the last accepted click at 2,000 ms, a click at 2,300 ms is dropped
            // without updating the time. The timestamp is static, so a recent accepted click in
            // another screen's listener also blocks this one.
            if (accepted) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
            }
            if (accepted) {
                AnalyticsTracker analyticsTracker = selectFragment.mFireBaseAnalyticsHelper;
                analyticsTracker.logEvent("RemitToBankSelectFragment", "btn_next_click");
                // Fills the remittee info held in the shared running info: title becomes the bank
                // code, description the NameCanat field, subtitle the additional code and hint the
                // kanji name. selectedInstitution() is called separately for each field.
                OtherBankRemitteeAccountInfo remitteeInfo = AccountInfoCache.INSTANCE.getRunningInfo().getOtherBankRemitteeAccountInfo();
                remitteeInfo.setRemitteeBankCode(selectFragment.getViewModel().selectedInstitution().getTitle());
                remitteeInfo.setRemitteeBankNameCanat(selectFragment.getViewModel().selectedInstitution().getDescription());
                remitteeInfo.setRemitteeBankAdditionalCode(selectFragment.getViewModel().selectedInstitution().getSubtitle());
                remitteeInfo.setRemitteeBankNameKanji(selectFragment.getViewModel().selectedInstitution().getHint());
                NavigationHelper.Companion.findNavController(selectFragment).navigate(R.id.action_remitToBankSelectFragment_to_remitToBranchSearchFragment);
            }
        }
    }
}
