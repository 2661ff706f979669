/*
 * Generated binding that wires two click targets of the ATM withdrawal limited account list to its
 * fragment: the icon view calls the fragment's onThrottledClick, and the indicator view calls its
 * onClickBack. setFragment marks bit 0x1 and requests a rebind, and executeBindings installs or
 * clears the listeners. No observable is registered, so onFieldChange always returns false and the
 * view model passed through setVariable never affects the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.ATMWithdrawalLimitedAccountListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.ATMWithdrawalLimitedAccountListViewModel;

public final class AtmWithdrawalLimitedAccountListBindingImpl extends AtmWithdrawalLimitedAccountListBinding {
    /**
     * Slots 3 to 6 are filled by view id, while slot 0 (the root) and slots 1 and 2 come from
     * tagged views, so mapBindings is asked for 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_title, 3);
        sViewsWithIds.put(R.id.layout_body, 4);
        sViewsWithIds.put(R.id.divide_view, 5);
        sViewsWithIds.put(R.id.list_account_select, 6);
    }
    /**
     * The listener objects are kept across rebinds, and only the fragment they point to is
     * replaced.
     */
    public BackClickListener backClickListener;
    public PageClickListener pageClickListener;
    // 0x1: fragment, 0x4: rebind everything
    public long dirtyFlags = -1;
    /**
     * It is held only in this subclass because the base class declares no field for it.
     */
    public final ImageView indicatorView;

    public AtmWithdrawalLimitedAccountListBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private AtmWithdrawalLimitedAccountListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (RecyclerView) bindings[6]
            );
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.indicatorView = (ImageView) bindings[1];
        this.indicatorView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 sets the fragment. Id 4 is accepted and returns true without storing anything, and
        // other ids return false.
        if (2 == variableId) {
            setFragment((ATMWithdrawalLimitedAccountListFragment) variable);
        }
        else if (4 == variableId) {
            // the view model is accepted but not bound
            ATMWithdrawalLimitedAccountListViewModel viewModel = (ATMWithdrawalLimitedAccountListViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFragment(ATMWithdrawalLimitedAccountListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setViewModel() {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ATMWithdrawalLimitedAccountListFragment fragment = mFragment;
        // 0x5 is the fragment bit plus the full-rebind bit that invalidateAll sets.
        long fragmentDirty = dirtyFlags & 0x5L;
        BackClickListener backListener;
        PageClickListener pageListener;
        // With a null fragment both listeners stay null, so the views below have their click
        // listeners removed instead of keeping one that points at an old fragment.
        if (fragmentDirty != 0 && fragment != null) {
            backListener = backClickListener;
            if (backListener == null) {
                backListener = new BackClickListener();
                backClickListener = backListener;
            }
            backListener.value = fragment;
            pageListener = pageClickListener;
            if (pageListener == null) {
                pageListener = new PageClickListener();
                pageClickListener = pageListener;
            }
            pageListener.value = fragment;
        } else {
            backListener = null;
            pageListener = null;
        }
        // Example: setFragment(f) gives 0x1, and 0x1 & 0x5 is nonzero, so the icon now calls
        // f.onThrottledClick and the indicator calls f.onClickBack.
        if (fragmentDirty != 0) {
            this.iconView.setOnClickListener(pageListener);
            this.indicatorView.setOnClickListener(backListener);
        }
    }
    // Listener Stub Implementations
    public static final class BackClickListener implements View.OnClickListener {
        /**
         * executeBindings sets this before the listener is attached, and onClick assumes it is
         * non-null.
         */
        public ATMWithdrawalLimitedAccountListFragment value;
        @Override
        public final void onClick(View view) {
            this.value.onClickBack(view);
        }
    }
    public static final class PageClickListener implements View.OnClickListener {
        public ATMWithdrawalLimitedAccountListFragment value;
        @Override
        public final void onClick(View view) {
            this.value.onThrottledClick(view);
        }
    }
}
