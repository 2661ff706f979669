/*
 * Binds a progress dialog's message text to the view model's message LiveData. setViewModel and
 * LiveData updates set bits in dirtyFlags and request a rebind. executeBindings takes and clears
 * those bits, moves slot 0 onto the current LiveData and passes its value to
 * BindingAdapters.setText. The root and message view come from a four-slot array filled by
 * mapBindings.
 */
package app.binding2;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.download.ProgressDialog;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.custom.ProgressDialogViewModel;

public final class ProgressDialogBinding2 extends ProgressDialogBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * Bits: 1 message value changed, 4 view model replaced, 8 everything; mask 13 is exactly these
     * three. Every access holds this object's lock.
     */
    public long dirtyFlags;

    @Override // app.binding2.ProgressDialogBinding
    public final void clearDialog() {
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The title and progress bar take slots 2 and 3; only slot 1, the message view, is kept.
        sparseIntArray.put(R.id.title_tv, 2);
        viewIdMap.put(R.id.progress_bar, 3);
    }

    public ProgressDialogBinding2(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIdMap));
    }

    private ProgressDialogBinding2(View view, DataBindingComponent dataBindingComponent, final Object[] mapBindings) {
        // The message view is passed to the parent class, which holds it as messageText.
        super(dataBindingComponent, view, (TextView) mapBindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag((Object) null);
        this.messageText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.binding2.ProgressDialogBinding
    public final void setViewModel(ProgressDialogViewModel progressDialogViewModel) {
        // Stored in the parent's viewModel field. Bit 4 is in mask 13, so the next pass reads the
        // new message source.
        this.viewModel = progressDialogViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProgressDialogViewModel progressDialogViewModel = this.viewModel;
        // A null view model, LiveData or value leaves value null, and the null is still passed to
        // setText whenever the mask is set.
        long j2 = j & 13;
        String value = null;
        if (j2 != 0) {
            MutableLiveData<String> message = progressDialogViewModel != null ? progressDialogViewModel.getMessage() : null;
            updateLiveDataRegistration(0, message);
            if (message != null) {
                value = message.getValue();
            }
        }
        if (j2 != 0) {
            BindingAdapters.setText(this.messageText, value);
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
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        MutableLiveData liveData = (MutableLiveData) obj;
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
        // Id 2 is cast to ProgressDialog but not stored, so it returns true with no effect beyond
        // the type check. Id 4 sets the view model, and any other id returns false.
        if (2 == i) {
            ProgressDialog progressDialog = (ProgressDialog) obj;
        } else {
            if (4 != i) {
                return false;
            }
            setViewModel((ProgressDialogViewModel) obj);
        }
        return true;
    }
}
