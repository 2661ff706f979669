/*
 * Binds the branch search result layout to a fragment and a view model. Setters and LiveData
 * callbacks only set dirty bits and request a rebind; executeBindings() later takes those bits and
 * updates just the views they feed: root visibility, the button's enabled state and listener, and
 * the label text. When the shared debounce clock allows a press, the button logs the click, copies
 * the view model's selected branch into the session's remittee info and navigates with a fixed
 * action id.
 */
package app.binding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.bank.info.AccountInfoCache;
import app.bank.info.OtherBankRemitteeAccountInfo;
import app.dialog2.NavigationHelper;
import kotlin.jvm.internal.Intrinsics;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBranchSearchResultFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBranchSearchResultViewModel;

/**
 * Binds the branch search result screen. Dirty bits: 1, 2 and 4 come from contentVisible,
 * selectedPosition and descriptionValue (field ids 0–2 in onFieldChange()). 8 comes from setFragment, 16 from
 * setViewModel, and 32 from invalidateAll() as a full rebind.
 */
public final class RemitToBranchSearchResultBinding2 extends RemitToBranchSearchResultBinding {
    /**
     * Maps layout view ids to binding slots 3–7 of the 8 requested in the constructor; mapBindings
     * fills the other slots from the layout's binding tags.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Created on the first pass that has a fragment and reused after that; each pass only swaps
     * its fragment reference.
     */
    public BranchNextClickListener nextListener;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    /**
     * Next button handler. It reads the fragment at click time, so it uses the fragment most
     * recently stored by executeBindings().
     */
    public static final class BranchNextClickListener implements View.OnClickListener {
        /**
         * Assigned by executeBindings() before the listener is attached, so an attached listener
         * never holds null here.
         */
        protected RemitToBranchSearchResultFragment fragment;

        public RemitToBranchSearchResultFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            RemitToBranchSearchResultFragment fragment = this.fragment;
            // Dereferences the fragment so a null reference fails at once with a
            // NullPointerException.
            fragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // Clicks within 500 ms of the last accepted click are ignored
            boolean tooSoon;
            // ClickDebouncer.lastClickTime is static and is also written by the account number
            // change screen's next listener, so an accepted click there blocks this button too. A
            // rejected click leaves the clock alone: after an accepted click at 1000 ms, a tap at
            // 1400 ms is dropped (400 < 500) and one at 1500 ms goes through.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (!tooSoon) {
                AnalyticsTracker firebaseAnalyticsHelper = fragment.mFireBaseAnalyticsHelper;
                if (firebaseAnalyticsHelper == null) {
                    // The Kotlin helper throws, so the throw null after it only marks the end of
                    // this branch for the compiler.
                    Intrinsics.throwUninitializedPropertyAccessException("mFireBaseAnalyticsHelper");
                    throw null;
                }
                firebaseAnalyticsHelper.logItemSelection("RemitToBranchSearchResultFragment", "btn_next_click");
                // The selected branch is read from the view model three times: its title becomes
                // the branch code, its description the kanji name, and its subtitle is passed to
                // setRemitteeBranchNameCanat, all before navigation starts.
                OtherBankRemitteeAccountInfo otherBankRemitteeAccountInfo = AccountInfoCache.instance.session.getOtherBankRemitteeAccountInfo();
                otherBankRemitteeAccountInfo.setRemitteeBranchCode(fragment.getViewModel().getSelectedBranch().getTitle());
                otherBankRemitteeAccountInfo.setRemitteeBranchNameKanji(fragment.getViewModel().getSelectedBranch().getDescription());
                otherBankRemitteeAccountInfo.setRemitteeBranchNameCanat(fragment.getViewModel().getSelectedBranch().getSubtitle());
                NavigationHelper.pendingNavigator.getClass();
                NavigationHelper.PendingNavigator.forFragment(fragment).navigate(R.id.action_remitToBranchSearchResultFragment_to_remitToDesignationAmountFragment);
            }
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.list_choose_branch_body, 3);
        sparseIntArray.put(R.id.remit_to_branch_select_result_divider, 4);
        sparseIntArray.put(R.id.list_choose_branch_area, 5);
        sparseIntArray.put(R.id.lbl_search_result_empty_text, 6);
        sparseIntArray.put(R.id.btn_next_layout, 7);
    }

    public RemitToBranchSearchResultBinding2(View view, androidx.databinding.DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIdMap));
    }

    private RemitToBranchSearchResultBinding2(View root, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // The superclass takes slots 2, 3, 1, 6 and 5 in that order; the root ConstraintLayout in
        // slot 0 is kept in this class.
        super(root, (Button) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[1], (TextView) bindings[6], (RecyclerView) bindings[5], component);
        // Replaced by 32 when invalidateAll() runs at the end of this constructor.
        this.dirtyFlags = -1;
        this.button.setTag(null);
        this.labelView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setFragment(RemitToBranchSearchResultFragment remitToBranchSearchResultFragment) {
        this.mFragment = remitToBranchSearchResultFragment;
        // Bit 8 marks the fragment as changed for the next executeBindings(). The lock pairs with the snapshot
        // taken in executeBindings().
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // Id 2 is the same one setVariable() routes to setFragment.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(RemitToBranchSearchResultViewModel remitToBranchSearchResultViewModel) {
        this.mViewModel = remitToBranchSearchResultViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        // Id 4 is the one setVariable() routes here. Bit 16 is in masks 49, 50 and 52 but not 40,
        // so a new view model rereads all three LiveData values and leaves the click listener as
        // it is.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String string;
        BranchNextClickListener branchNextClickListener;
        long j;
        boolean z;
        int i = View.VISIBLE;
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // updated sets a fresh bit and causes another pass rather than being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RemitToBranchSearchResultFragment remitToBranchSearchResultFragment = this.mFragment;
        RemitToBranchSearchResultViewModel remitToBranchSearchResultViewModel = this.mViewModel;
        // 40 = 8 | 32. If that bit is set while the fragment is null, the listener stays null and
        // the later setOnClickListener call removes the button's listener.
        if ((j & 40) == 0 || remitToBranchSearchResultFragment == null) {
            branchNextClickListener = null;
        } else {
            BranchNextClickListener branchNextClickListener2 = this.nextListener;
            if (branchNextClickListener2 == null) {
                branchNextClickListener2 = new BranchNextClickListener();
                this.nextListener = branchNextClickListener2;
            }
            branchNextClickListener2.fragment = remitToBranchSearchResultFragment;
            branchNextClickListener = branchNextClickListener2;
        }
        // 55 = 1 | 2 | 4 | 16 | 32, every bit tied to the view model. With no view model each
        // LiveData is null, its registration is dropped and its value falls back to false, 0 or
        // null.
        if ((55 & j) != 0) {
            long j2 = j & 49;
            if (j2 != 0) {
                // contentVisible: the search is done, with rows or none (the observer then shows
                // the list or the empty text), so an empty result keeps its screen.
                androidx.lifecycle.MutableLiveData<Boolean> visibleData = remitToBranchSearchResultViewModel != null ? remitToBranchSearchResultViewModel.getSearchDone() : null;
                // Field id 0 must match the id that onFieldChange() maps to bit 1.
                updateLiveDataRegistration(0, visibleData);
                // A missing value unboxes to false, so the root layout stays GONE until the flag
                // is first true.
                boolean isTrue = ViewDataBinding.safeUnbox(visibleData != null ? visibleData.getValue() : null);
                if (j2 != 0) {
                    j |= isTrue ? 128L : 64L;
                }
                // The value is applied to the root layout.
                i = isTrue ? View.VISIBLE : View.GONE;
            }
            if ((50 & j) != 0) {
                androidx.lifecycle.MutableLiveData<Integer> positionData = remitToBranchSearchResultViewModel != null ? remitToBranchSearchResultViewModel.getBranchIndex() : null;
                updateLiveDataRegistration(1, positionData);
                Integer d = positionData != null ? positionData.getValue() : null;
                // An index of 0 or more enables the button and -1 or lower disables it. A missing
                // value unboxes to 0, so the button is enabled then, including when no view model
                // is set.
                if (ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox(d)) > -1) {
                    z = true;
                } else {
                    z = false;
                }
                if ((j & 50) != 0) {
                    j |= z ? 512L : 256L;
                }
            } else {
                z = false;
            }
            if ((52 & j) != 0) {
                androidx.lifecycle.MutableLiveData<String> descriptionData = remitToBranchSearchResultViewModel != null ? remitToBranchSearchResultViewModel.getSearchText() : null;
                updateLiveDataRegistration(2, descriptionData);
                // The search text is the format argument of the resource string; the result is
                // recomputed whenever bit 4, 16 or 32 is pending.
                string = this.labelView.getResources().getString(R.string.remit_to_branch_search_result_des_text, descriptionData != null ? descriptionData.getValue() : null);
            } else {
                string = null;
            }
        } else {
            string = null;
            z = false;
        }
        // Each view is written only when one of its input bits is pending, so a change to one
        // value leaves the other views untouched.
        if ((j & 50) != 0) {
            this.button.setEnabled(z);
        }
        if ((j & 40) != 0) {
            this.button.setOnClickListener(branchNextClickListener);
        }
        if ((j & 52) != 0) {
            BindingAdapters.setText(this.labelView, string);
        }
        if ((49 & j) != 0) {
            this.rootLayout.setVisibility(i);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending, including the 32 set by invalidateAll().
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 32 is part of every mask (40, 49, 50, 52), so the next
            // executeBindings() rewrites every view anyway.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * Turns a LiveData change into its dirty bit: local id 0 sets 1, 1 sets 2 and 2 sets 4,
     * matching the ids given to updateLiveDataRegistration() in executeBindings(). Only property
     * id 0 counts; any other returns false, and true lets the base class schedule the rebind.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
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
            setFragment((RemitToBranchSearchResultFragment) obj);
        } else if (4 != i) {
            return false;
        } else {
            setViewModel((RemitToBranchSearchResultViewModel) obj);
        }
        return true;
    }
}
