/*
 * Binds the other-bank search result screen: the fragment and view model set here become view
 * visibility, header text, the confirm button's enabled state and its click listener. Setters and
 * LiveData change callbacks only OR bits into dirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock, then updates only the views whose bits are set. Each
 * LiveData is registered under a fixed index n that matches its onFieldChange case and dirty bit
 * 1<<n. The confirm click copies the view model's chosen bank into the session's transfer draft
 * and navigates on to the branch search.
 */
package app.binding;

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
import app.bank.info.AccountInfoCache;
import app.bank.info.BankTransferDraft;
import app.dialog2.NavigationHelper;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankSearchResultSelectFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTROtherBankSearchResultSelectViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class CtrOtherBankSearchResultSelectBinding2 extends CtrOtherBankSearchResultSelectBinding {

    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array, filling slots 5
     * to 7 of the 8 that mapBindings returns.
     */
    public static final SparseIntArray idIndexMap;
    /**
     * Created on the first bind that has a fragment and reused afterwards; later binds only swap
     * its fragment.
     */
    public OtherBankClickListener clickListener;
    /**
     * Bit layout: 1 showNoResults, 2 showLoading, 4 errorMessage, 8 selectedIndex, 16 fragment, 32
     * viewModel, 64 full rebind. The constructor's invalidateAll replaces the all-ones start value
     * with 64.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray idIndex = new SparseIntArray();
        idIndexMap = idIndex;
        idIndex.put(R.id.remit_to_branch_select_result_divider, 5);
        idIndex.put(R.id.list_choose_other_bank_area, 6);
        idIndex.put(R.id.btn_next_layout, 7);
    }

    public CtrOtherBankSearchResultSelectBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, idIndexMap));
    }

    /**
     * Slots 0 to 4 come from the layout's binding tags and slot 6 from idIndexMap; the tags are
     * cleared once the views are held in base-class fields.
     */
    private CtrOtherBankSearchResultSelectBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(
                root,
                (Button) bindings[4],
                (LinearLayout) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[6],
                bindingComponent
        );
        ((CtrOtherBankSearchResultSelectBinding) this).rootLayout.setTag(null);
        ((CtrOtherBankSearchResultSelectBinding) this).confirmButton.setTag(null);
        ((CtrOtherBankSearchResultSelectBinding) this).headerText.setTag(null);
        ((CtrOtherBankSearchResultSelectBinding) this).subHeaderText.setTag(null);
        ((CtrOtherBankSearchResultSelectBinding) this).contentLayout.setTag(null);
        // Lets this binding be found from the root view; invalidateAll then schedules the first
        // full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setFragment(CTROtherBankSearchResultSelectFragment fragment) {
        this.fragment = fragment;
        // Bit 16 makes the next executeBindings rebuild the click listener; id 2 is the same id
        // setVariable accepts for the fragment.
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(CTROtherBankSearchResultSelectViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 32 makes every view-model block (mask 0x6f) re-read its LiveData and re-register
        // against the new model.
        synchronized (this) {
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copying and clearing under the same lock means a change arriving during the bind sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        CTROtherBankSearchResultSelectFragment fragment = this.fragment;
        CTROtherBankSearchResultSelectViewModel viewModel = this.viewModel;
        OtherBankClickListener listener = null;
        boolean nextEnabled = false;
        // These defaults only matter when their block runs; a skipped block's view is not written
        // either, since each write uses the same mask as its read.
        int isShowLoading = View.VISIBLE;
        int subHeaderVisibility = View.VISIBLE;
        String desString = null;

        // Runs on a fragment change or a full rebind. With a null fragment the listener stays
        // null, so the confirm button's click listener is cleared.
        if ((flags & 0x50L) != 0L && fragment != null) {
            OtherBankClickListener l = this.clickListener;
            if (l == null) {
                l = new OtherBankClickListener();
                this.clickListener = l;
            }
            l.fragment = fragment;
            listener = l;
        }

        int localizedMessage = View.VISIBLE;

        // 0x6f is the union of the four LiveData bits, the viewModel bit and the full-rebind bit,
        // so any of them reaches the blocks below.
        if ((0x6fL & flags) != 0L) {
            if ((flags & 0x61L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> live = null;
                if (viewModel != null) {
                    live = viewModel.getShowNoResults();
                }
                // Re-registering on every pass moves the observer to the current view model's
                // LiveData; a null model unregisters index 0.
                updateLiveDataRegistration(0, live);
                // safeUnbox turns a null value into false, so a missing model or value leaves
                // rootLayout INVISIBLE.
                boolean desc = ViewDataBinding.safeUnbox(live != null ? live.getValue() : null);

                if ((flags & 0x61L) != 0L) {
                    flags |= desc ? 1024L : 512L;
                }

                // Example: showNoResults true gives VISIBLE; false or null gives INVISIBLE.
                localizedMessage = desc ? View.VISIBLE : View.INVISIBLE;
            }

            if ((flags & 0x62L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> live = null;
                if (viewModel != null) {
                    live = viewModel.getShowLoading();
                }
                updateLiveDataRegistration(1, live);
                boolean desc = ViewDataBinding.safeUnbox(live != null ? live.getValue() : null);

                if ((flags & 0x62L) != 0L) {
                    flags |= desc ? (0x100L | 0x4000L) : (0x80L | 0x2000L);
                }

                // While loading, contentLayout is GONE and subHeaderText is VISIBLE; when not
                // loading, including a null value, it is the reverse.
                isShowLoading = desc ? View.GONE : View.VISIBLE;
                subHeaderVisibility = desc ? View.VISIBLE : View.GONE;
            }

            if ((flags & 0x64L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> live = null;
                if (viewModel != null) {
                    live = viewModel.getErrorMessage();
                }
                updateLiveDataRegistration(2, live);
                String msg = live != null ? live.getValue() : null;

                // The error message is passed as the format argument of search_result_des_text,
                // looked up through headerText's resources.
                desString = ((CtrOtherBankSearchResultSelectBinding) this).headerText.getResources()
                        .getString(R.string.search_result_des_text, msg);
            }

            if ((flags & 0x68L) != 0L) {
                androidx.lifecycle.MutableLiveData<Integer> live = null;
                if (viewModel != null) {
                    live = viewModel.getSelectedIndex();
                }
                updateLiveDataRegistration(3, live);
                Integer idx = live != null ? live.getValue() : null;

                // A null index unboxes to 0, which enables the button; only -1 or less disables
                // it. Example: -1 gives false, while 0 or 3 gives true.
                int u = safeUnbox(idx);
                int w = safeUnbox(u);
                nextEnabled = w > -1;

                if ((flags & 0x68L) != 0L) {
                    flags |= nextEnabled ? 4096L : 2048L;
                }
            }
        }

        // Each view is written only when one of its inputs changed, using the masks the reads
        // above used.
        if ((flags & 0x61L) != 0L) {
            ((CtrOtherBankSearchResultSelectBinding) this).rootLayout.setVisibility(localizedMessage);
        }
        if ((flags & 0x68L) != 0L) {
            ((CtrOtherBankSearchResultSelectBinding) this).confirmButton.setEnabled(nextEnabled);
        }
        // Also clears the listener when the fragment was null, because listener is still null
        // then.
        if ((flags & 0x50L) != 0L) {
            ((CtrOtherBankSearchResultSelectBinding) this).confirmButton.setOnClickListener(listener);
        }
        if ((flags & 0x64L) != 0L) {
            BindingAdapters.setText(((CtrOtherBankSearchResultSelectBinding) this).headerText, desString);
        }
        if ((flags & 0x62L) != 0L) {
            ((CtrOtherBankSearchResultSelectBinding) this).subHeaderText.setVisibility(subHeaderVisibility);
            ((CtrOtherBankSearchResultSelectBinding) this).contentLayout.setVisibility(isShowLoading);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including between a setter or field change and the next
            // executeBindings.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x40 alone is enough because every mask tested in
            // executeBindings includes it.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldCount, Object obj, int fieldId) {
        boolean rebindRequired = false;

        // localFieldCount is the index given to updateLiveDataRegistration. Field id 0 on index n
        // sets bit 1<<n and returns true so a rebind is scheduled; any other index or id returns
        // false.
        switch (localFieldCount) {
            case 0: {
                androidx.lifecycle.MutableLiveData<?> live = (androidx.lifecycle.MutableLiveData<?>) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        rebindRequired = true;
                    }
                }
                return rebindRequired;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData<?> live = (androidx.lifecycle.MutableLiveData<?>) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                        rebindRequired = true;
                    }
                }
                return rebindRequired;
            }
            case 2: {
                androidx.lifecycle.MutableLiveData<?> live = (androidx.lifecycle.MutableLiveData<?>) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        rebindRequired = true;
                    }
                }
                return rebindRequired;
            }
            case 3: {
                androidx.lifecycle.MutableLiveData<?> live = (androidx.lifecycle.MutableLiveData<?>) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                        rebindRequired = true;
                    }
                }
                return rebindRequired;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids 2 and 4 match those the setters pass to notifyPropertyChanged; any other id returns
        // false, meaning this binding does not take that variable.
        if (2 == variableId) {
            setFragment((CTROtherBankSearchResultSelectFragment) value);
        } else if (4 == variableId) {
            setViewModel((CTROtherBankSearchResultSelectViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Click handler for the confirm button; executeBindings reassigns its fragment on each bind
     * instead of replacing the listener.
     */
    public static final class OtherBankClickListener implements View.OnClickListener {
        protected CTROtherBankSearchResultSelectFragment fragment;

        public CTROtherBankSearchResultSelectFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            CTROtherBankSearchResultSelectFragment fragment = this.fragment;
            // Throws NullPointerException if no fragment has been assigned.
            fragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");

            // Ignore clicks that follow the previous one within 500 ms.
            boolean blocked;
            long now = System.currentTimeMillis();
            // ClickDebouncer.lastClickTime is a shared static, so any accepted click recorded
            // there within 500 ms blocks this one. Example: last accepted click at 1000 and this
            // one at 1400 gives 400 < 500, so it returns. A blocked click leaves the time
            // unchanged.
            blocked = now - ClickDebouncer.lastClickTime < 500L;
            if (blocked) {
                return;
            }
            ClickDebouncer.lastClickTime = System.currentTimeMillis();

            AnalyticsTracker tracker = fragment.analyticsHelper;
            // An unset tracker throws before anything is written to the draft or navigated.
            if (tracker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mFireBaseAnalyticsHelper");
                throw null;
            }
            tracker.logItemSelection("CTROtherBankSearchResultSelectFragment", "btn_next_click");

            CTROtherBankSearchResultSelectViewModel viewModel = fragment.getViewModel();
            // The draft object comes from the shared AccountInfoCache session, not from the view
            // model.
            BankTransferDraft bankDraft = AccountInfoCache.instance.session.getCtrOtherBankRemitteeAccountInfo();

            // The chosen row's bank code, additional code and name, as the row's click keeps them
            // (searchKindCode, searchProcessingNumber and searchBankName); the branch search sends
            // the two codes.
            String bankCode = viewModel.getSearchKindCode();
            bankDraft.getClass();
            // A null code throws here before any draft field is set. A null at a later check
            // throws after the earlier fields are already written, and navigation is skipped.
            Intrinsics.checkNotNullParameter(bankCode, "<set-?>");
            bankDraft.setRemitteeBankCode(bankCode);

            String additionalCode = viewModel.getSearchProcessingNumber();
            Intrinsics.checkNotNullParameter(additionalCode, "<set-?>");
            bankDraft.setBankAdditionalCode(additionalCode);

            String bankName = viewModel.getSearchBankName();
            Intrinsics.checkNotNullParameter(bankName, "<set-?>");
            // The bank name is stored through setProcessingNumber.
            bankDraft.setProcessingNumber(bankName);

            NavigationHelper.PendingNavigator nav = NavigationHelper.pendingNavigator;
            nav.getClass();
            // Reached only after all three draft fields are written; follows the action to the
            // branch search fragment.
            NavigationHelper.PendingNavigator.forFragment(fragment)
                    .navigate(R.id.action_ctrOtherBankSearchResultSelectFragment_to_ctrOtherBankBranchSearchFragment);
        }
    }
}
