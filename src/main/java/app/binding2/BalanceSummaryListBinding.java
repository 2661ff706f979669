/*
 * Shows or hides one text view according to the view model's loading LiveData. setViewModel and
 * LiveData updates set bits in dirtyFlags and request a rebind. executeBindings takes and clears
 * those bits, moves slot 0 onto the current LiveData and sets the view's visibility.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.BalanceSummaryListViewModel;

public final class BalanceSummaryListBinding extends BalanceSummaryListBaseBinding {
    /**
     * Gives the recycler and the loading dots slots 2 and 3 of the four-slot array; slot 0 is the
     * root and slot 1 the bound text view.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Bits: 1 loading value changed, 2 view model replaced, 4 everything. Bits 8 and 16 are set
     * only on the local copy inside executeBindings. Every access holds this object's lock.
     */
    public long dirtyFlags;
    public final TextView mboundView1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.recycler_view, 2);
        viewIdMap.put(R.id.loading_dots, 3);
    }

    public BalanceSummaryListBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIdMap));
    }

    private BalanceSummaryListBinding(View view, DataBindingComponent dataBindingComponent, final Object[] mapBindings) {
        super(dataBindingComponent, view);
        // invalidateAll below narrows this to bit 4, which the mask 7 in executeBindings includes.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag((Object) null);
        this.mboundView1 = (TextView) mapBindings[1];
        ((TextView) mapBindings[1]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.binding2.BalanceSummaryListBaseBinding
    public final void setViewModel(BalanceSummaryListViewModel balanceSummaryListViewModel) {
        this.mViewModel = balanceSummaryListViewModel;
        synchronized (this) {
            // Bit 2 is in mask 7, so the next pass reads the new view model's LiveData. Id 4
            // matches the id that setVariable accepts.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        int i;
        // Takes and clears the bits in one locked step, so an update that arrives during the pass
        // triggers another one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BalanceSummaryListViewModel balanceSummaryListViewModel = this.mViewModel;
        long j2 = j & 7;
        if (j2 != 0) {
            // Read on every pass with a dirty bit, so slot 0 stops watching the old view model's
            // LiveData.
            androidx.lifecycle.MutableLiveData<Boolean> isLoading = balanceSummaryListViewModel != null ? balanceSummaryListViewModel.isLoading() : null;
            updateLiveDataRegistration(0, isLoading);
            // A null view model, source or value reads as false. mboundView1 is therefore shown
            // (VISIBLE) only while loading is true, and hidden (GONE) otherwise.
            boolean asBoolean = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
            if (j2 != 0) {
                if (asBoolean) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
            if (asBoolean) {
                i = View.VISIBLE;
            } else {
                i = View.GONE;
            }
        } else {
            // Placeholder only: setVisibility is guarded by the same mask, so this value is never
            // applied.
            i = View.VISIBLE;
        }
        if ((j & 7) != 0) {
            this.mboundView1.setVisibility(i);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only id 4 is accepted; the cast fails for a value of another type.
        if (4 != i) {
            return false;
        }
        setViewModel((BalanceSummaryListViewModel) obj);
        return true;
    }
}
