/*
 * Wires the remittance top screen's footer to a see-history click handler that targets the
 * RemitTopFragment passed in as variable 2. setAccountListViewModel stores the fragment and sets
 * bit 0x1, and invalidateAll sets bit 0x8. When either bit is set, executeBindings reuses one
 * cached listener, points it at the current fragment and attaches it to the footer. No observable
 * is registered, so only those two calls lead to a rebind.
 */
package app.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.NavigationHelper;
import app.remit.model.NaviTarget;
import app.remit.handlers.RemitTopFragment;
import handler.ViewHandlerHolder;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.RemitHistoryListParameter;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitTopViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.AccountViewModel;

public final class RemitTopBinding extends AccountListBinding {

    /**
     * Ids of views without a binding tag, mapped to slots 2 to 9; slots 0 and 1 hold the tagged
     * root and footer layouts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    /**
     * Kept between rebinds, so a new fragment only changes the listener's target and no second
     * listener is created.
     */
    public SeeHistoryClickListener seeHistoryClickListener;

    static {
        sViewsWithIds.put(R.id.lbl_remittee_text, 2);
        sViewsWithIds.put(R.id.list_choose_remittee_area, 3);
        sViewsWithIds.put(R.id.lbl_various_payment_text, 4);
        sViewsWithIds.put(R.id.list_various_payment_area, 5);
        sViewsWithIds.put(R.id.lbl_trademark_text, 6);
        sViewsWithIds.put(R.id.layout_view_detail, 7);
        sViewsWithIds.put(R.id.img_see_history_icon, 8);
        sViewsWithIds.put(R.id.lbl_see_history_text, 9);
    }

    public RemitTopBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private RemitTopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two RecyclerViews come from id-mapped slots 3 and 5, and the footer comes from
        // tagged slot 1.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (RecyclerView) bindings[3],
                (RecyclerView) bindings[5], (LinearLayout) bindings[1]);
        mDirtyFlags = -1;
        this.rootLayout.setTag((String) null);
        this.footerLayout.setTag((String) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 1 and 4 pass only a type check, so setting them returns true but changes nothing on
        // screen.
        if (2 == variableId) {
            setAccountListViewModel((RemitTopFragment) variable);
        } else if (1 == variableId) {
            // The layout does not bind this variable; only its type is checked
            AccountViewModel accountViewModel = (AccountViewModel) variable;
        } else if (4 == variableId) {
            // The layout does not bind this variable; only its type is checked
            RemitTopViewModel remitTopViewModel = (RemitTopViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setAccountListViewModel(RemitTopFragment fragment) {
        // Stored in the base class field, which executeBindings reads on the next pass.
        this.accountListViewModel = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setAccountViewModel(AccountViewModel accountViewModel) {
    }

    @Override
    public final void setExtraVariable() {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered here, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RemitTopFragment fragment = accountListViewModel;
        // 0x9 combines the fragment bit and the full-rebind bit.
        long fragmentDirty = dirtyFlags & 0x9L;
        SeeHistoryClickListener listener;
        // With a null fragment, the footer receives a null listener, which removes the earlier
        // handler instead of leaving it pointed at the previous fragment.
        if (fragmentDirty != 0 && fragment != null) {
            listener = seeHistoryClickListener;
            if (listener == null) {
                listener = new SeeHistoryClickListener();
                seeHistoryClickListener = listener;
            }
            listener.value = fragment;
        } else {
            listener = null;
        }
        if (fragmentDirty != 0) {
            this.footerLayout.setOnClickListener(listener);
        }
    }

    /**
     * Footer click handler; value must hold a fragment before a click arrives, because onClick
     * dereferences it.
     */
    public static final class SeeHistoryClickListener implements View.OnClickListener {
        public RemitTopFragment value;

        @Override
        public final void onClick(View view) {
            RemitTopFragment fragment = value;
            boolean doubleClick;
            // Clicks within 500 ms of the previous one are ignored
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                doubleClick = false;
            } else {
                doubleClick = true;
            }
            if (!doubleClick) {
                fragment.getAnalyticsHelper().logEvent("RemitTopFragment", "btn_see_history_click");
                Bundle bundle = new Bundle();
                // The history screen receives the REMIT target code as its history key, under the
                // bundle key "NaviParameter".
                RemitHistoryListParameter parameter = new RemitHistoryListParameter();
                parameter.setHistoryKey(NaviTarget.REMIT.getCode());
                bundle.putParcelable("NaviParameter", parameter);
                NavigationHelper.Companion.from(fragment)
                        .navigate(R.id.action_remitTopFragment_to_remitHistoryListFragment, bundle);
                // Runs after navigation is requested: the tab is reset on the fragment's view
                // model and the static ViewHandlerHolder.active flag is cleared.
                fragment.remitTopViewModel.resetTab();
                ViewHandlerHolder.active = false;
            }
        }
    }

}
