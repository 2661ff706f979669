/*
 * Binds the branch search result screen's views to a CTROtherBankBranchSearchResultViewModel and a
 * CTROtherBankBranchSearchResultFragment. Four view-model LiveData fields drive the description
 * text, the header's visibility, the switch between the result list and the no-result view, and
 * whether the next button is enabled; the fragment is the button's click target. Setters and
 * LiveData callbacks set bits in mDirtyFlags and request a rebind, and executeBindings reads and
 * clears them under the instance lock and updates only the affected views. A next click that
 * passes the debounce check stores the selected branch in the session's transfer draft and
 * navigates to the input info screen.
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
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import debounce.ClickDebouncer;
import app.bank.info.AccountInfoCache;
import app.bank.info.BankTransferDraft;
import app.dialog2.NavigationHelper;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankBranchSearchResultFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTROtherBankBranchSearchResultViewModel;

public final class CtrBranchSearchResultBinding extends CtrOtherBankBranchSearchResultBinding {

    /**
     * Maps three view ids to bindings slots 5 to 7; slots 0 to 4 hold the tagged views.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Created on the first bind that has a fragment and reused afterwards, where only its value is
     * replaced.
     */
    public NextClickListener clickListener;

    /** The base binding's views under the names this class binds them by. */
    private final TextView resultHeader = this.lblBranchNameFix;
    /**
     * These initializers run after the super constructor has assigned the base fields, so each
     * alias refers to the same view object as its base field.
     */
    private final Button remitToBranchSelectButton = this.btnResearch;
    private final TextView remitToBranchSelectDescription = this.lblResultMessage;
    private final RecyclerView resultListArea = this.lstCTR2BankBranch;
    private final LinearLayout remitToBranchSelectionNoResult = this.v2BankBranchResult;

    // bits 0-3: view model live data fields, bit 4: fragment, bit 5: view model, bit 6: rebind all
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remit_to_branch_select_result_divider, 5);
        sViewsWithIds.put(R.id.list_choose_branch_area, 6);
        sViewsWithIds.put(R.id.btn_next_layout, 7);
    }

    public CtrBranchSearchResultBinding(View root, DataBindingComponent bindingComponent) {
        // Eight slots cover the five tagged views and the three id-mapped views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CtrBranchSearchResultBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 4, 2, 1, 3, 0 and 6 are handed to the base binding in the order its constructor
        // takes them, and the casts must match the layout's view types.
        super(root, (Button) bindings[4], (LinearLayout) bindings[2], (TextView) bindings[1], (TextView) bindings[3], (ConstraintLayout) bindings[0], (RecyclerView) bindings[6], bindingComponent);
        this.resultHeader.setTag(null);
        this.remitToBranchSelectButton.setTag(null);
        this.remitToBranchSelectDescription.setTag(null);
        this.resultListArea.setTag(null);
        this.remitToBranchSelectionNoResult.setTag(null);
        // Storing the binding on the root view under R.id.dataBinding lets it be looked up from
        // that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is bit 6 alone, which is part of every mask tested in executeBindings
                // (0x50, 0x61, 0x62, 0x64 and 0x68), so all views are rebound.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 sets the fragment and id 4 the view model; any other id returns false and changes
        // nothing.
        if (2 == variableId) {
            setFragment((jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankBranchSearchResultFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTROtherBankBranchSearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankBranchSearchResultFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // 0x10, bit 4, appears only in mask 0x50, so a new fragment only re-targets the next
            // button's click listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTROtherBankBranchSearchResultViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20, bit 5, is in all four LiveData masks, so a new view model re-reads and
            // re-registers every field.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock lets changes that arrive mid-binding set bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CTROtherBankBranchSearchResultFragment fragment = this.fragment;
        CTROtherBankBranchSearchResultViewModel viewModel = this.viewModel;
        NextClickListener fragmentNextClickListener = null;
        String descriptionText = null;
        // These defaults are never written to views, because each view is set only under the same
        // mask that computes its value.
        int headerVisibility = View.VISIBLE;
        int resultListVisibility = View.VISIBLE;
        int noResultVisibility = View.VISIBLE;
        boolean nextEnabled = false;

        // 0x50 is bits 4 and 6; with no fragment the listener stays null, and the button's click
        // handler is then removed.
        if ((dirtyFlags & 0x50L) != 0 && fragment != null) {
            fragmentNextClickListener = clickListener;
            if (fragmentNextClickListener == null) {
                fragmentNextClickListener = new NextClickListener();
                clickListener = fragmentNextClickListener;
            }
            fragmentNextClickListener.value = fragment;
        }
        if ((dirtyFlags & 0x6fL) != 0) {
            // 0x61 is bit 0 plus the view-model and full-rebind bits; the branch name, null when
            // there is no view model or value, is formatted into the description string resource.
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.lifecycle.MutableLiveData<String> searchedBranchName = null;
                if (viewModel != null) {
                    searchedBranchName = viewModel.getSearchedBranchName();
                }
                // Slot 0 observes the branch name so its changes reach onFieldChange as bit 0;
                // passing null drops an earlier registration.
                updateLiveDataRegistration(0, searchedBranchName);
                String searchedBranchNameValue = searchedBranchName != null ? searchedBranchName.getValue() : null;
                descriptionText = this.remitToBranchSelectDescription.getResources().getString(R.string.remit_to_branch_search_result_des_text, searchedBranchNameValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> listVisible = null;
                if (viewModel != null) {
                    listVisible = viewModel.getListVisible();
                }
                updateLiveDataRegistration(1, listVisible);
                // A missing Boolean unboxes to false, so the header is INVISIBLE, still taking its
                // space, unless the list-visible value is true.
                boolean visible = ViewDataBinding.safeUnbox(listVisible != null ? listVisible.getValue() : null);
                dirtyFlags |= visible ? 1024L : 512L;
                headerVisibility = visible ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> hasResult = null;
                if (viewModel != null) {
                    hasResult = viewModel.getEmptyStateVisible();
                }
                updateLiveDataRegistration(2, hasResult);
                // The view model's flag tells that nothing was found: the screen (the result list
                // area) shows when something was, the no-result view when nothing was.
                boolean found = !ViewDataBinding.safeUnbox(hasResult != null ? hasResult.getValue() : null);
                if (found) {
                    dirtyFlags |= 0x100L | 16384L;
                } else {
                    dirtyFlags |= 0x80L | 8192L;
                }
                noResultVisibility = found ? View.GONE : View.VISIBLE;
                resultListVisibility = found ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.lifecycle.MutableLiveData<Integer> selectedIndex = null;
                if (viewModel != null) {
                    selectedIndex = viewModel.getSelectedIndex();
                }
                updateLiveDataRegistration(3, selectedIndex);
                // The button is enabled for any selected index above -1: index 0 gives 0 > -1,
                // enabling it, while -1 leaves it disabled.
                nextEnabled = ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox(selectedIndex != null ? selectedIndex.getValue() : null)) > -1;
                dirtyFlags |= nextEnabled ? 4096L : 2048L;
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.resultHeader.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.remitToBranchSelectButton.setEnabled(nextEnabled);
        }
        // The listener is attached only when the fragment or a full rebind is dirty, so view-model
        // changes leave it untouched.
        if ((dirtyFlags & 0x50L) != 0) {
            this.remitToBranchSelectButton.setOnClickListener(fragmentNextClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapters.setText(this.remitToBranchSelectDescription, descriptionText);
        }
        // Both views switch on the one flag: a false empty-state value shows the result list and
        // sets the no-result view to GONE, and a true value does the reverse.
        if ((dirtyFlags & 0x64L) != 0) {
            this.resultListArea.setVisibility(resultListVisibility);
            this.remitToBranchSelectionNoResult.setVisibility(noResultVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        switch (localFieldId) {
            // Slots 0 to 3 map to bits 0 to 3 (1, 2, 4, 8), in the order the fields are registered
            // in executeBindings.
            case 0 :
                flag = 1L;
                break;
            case 1 :
                flag = 2L;
                break;
            case 2 :
                flag = 4L;
                break;
            case 3 :
                flag = 8L;
                break;
            default :
                return false;
        }
        // Only fieldId 0 marks the binding dirty, and returning true tells the caller a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    public static final class NextClickListener implements View.OnClickListener {
        public CTROtherBankBranchSearchResultFragment value;

        @Override
        public void onClick(View view) {
            CTROtherBankBranchSearchResultFragment fragment = value;
            // ignore clicks within 500 ms of the previous one
            boolean tooSoon;
            // ClickDebouncer.lastClickTime is static, so this 500 ms window is shared with any
            // other code that uses it; with the last accepted click at 1000 ms, a click at 1400 ms
            // is ignored without moving the time, and one at 1600 ms is accepted.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (!tooSoon) {
                AnalyticsTracker analyticsHelper = fragment.mFireBaseAnalyticsHelper;
                analyticsHelper.logEvent("CTRInputBranchCodeFragment", "btn_next_click");
                // The selected branch's title is stored as the remittee branch code and its
                // subtitle as the branch name in the session's draft before the navigation.
                CTROtherBankBranchSearchResultViewModel viewModel = fragment.requireViewModel();
                BankTransferDraft draft = AccountInfoCache.INSTANCE.getSession().getCtrOtherBankRemitteeAccountInfo();
                draft.setRemitteeBranchCode(viewModel.getSelectedBranch().getTitle());
                draft.setRemitteeBranchName(viewModel.getSelectedBranch().getSubtitle());
                NavigationHelper.Companion.findNavController(fragment).navigate(R.id.action_ctrOtherBankBranchSearchResultFragment_to_ctrOtherBankInputInfoFragment);
            }
        }
    }
}
