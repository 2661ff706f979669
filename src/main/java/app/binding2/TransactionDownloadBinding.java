/*
 * Wires the dialog button of a download progress layout to the bound fragment. setViewModel sets a
 * dirty bit and requests a rebind, and executeBindings points one reused click listener at the
 * fragment and attaches it. Nothing is observed, so bind passes follow only setViewModel or
 * invalidateAll. A click calls the fragment's onCancelClick.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.download.TransactionDownloadProgressFragment;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class TransactionDownloadBinding extends TransactionDownloadBaseBinding {
    public static final SparseIntArray viewIdMap;
    public DownloadClickListener downloadListener;
    /**
     * Bits: 1 fragment replaced, 2 everything. Every access holds this object's lock.
     */
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        // Seven layout ids take slots 2 to 8 of the nine-slot array; slots 4 and 8 become
        // descriptionText and percentText.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.lbl_dialog_title, 2);
        viewIdMap.put(R.id.regain_transaction_progress_divider, 3);
        viewIdMap.put(R.id.lbl_download_selection_date_text, 4);
        viewIdMap.put(R.id.progress, 5);
        viewIdMap.put(R.id.view_transaction_detail_download_progress_bar, 6);
        viewIdMap.put(R.id.percent_tv_layout, 7);
        viewIdMap.put(R.id.lbl_transaction_detail_download_percent, 8);
    }

    public TransactionDownloadBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, viewIdMap));
    }

    private TransactionDownloadBinding(View view, DataBindingComponent dataBindingComponent, final Object[] mapBindings) {
        super(dataBindingComponent, view, (Button) mapBindings[1], (TextView) mapBindings[4], (TextView) mapBindings[8]);
        // invalidateAll below narrows this to bit 2, which mask 3 includes.
        this.dirtyFlags = -1L;
        this.dialogButton.setTag((Object) null);
        ((ConstraintLayout) mapBindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.binding2.TransactionDownloadBaseBinding
    public final void setViewModel(TransactionDownloadProgressFragment transactionDownloadProgressFragment) {
        // Bit 1 schedules the listener update. Id 2 in notifyPropertyChanged matches the id that
        // setVariable accepts.
        this.mViewModel = transactionDownloadProgressFragment;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        DownloadClickListener downloadClickListener;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TransactionDownloadProgressFragment transactionDownloadProgressFragment = this.mViewModel;
        // With a bit set but a null fragment, the listener stays null, and
        // setOnClickListener(null) below removes click handling from the button.
        if ((j & 3) == 0 || transactionDownloadProgressFragment == null) {
            downloadClickListener = null;
        } else {
            // Created once and reused; only its fragment is swapped, so a click reaches the most
            // recently bound fragment.
            DownloadClickListener downloadClickListener2 = this.downloadListener;
            if (downloadClickListener2 == null) {
                downloadClickListener2 = new DownloadClickListener();
                this.downloadListener = downloadClickListener2;
            }
            downloadClickListener2.viewModel = transactionDownloadProgressFragment;
            downloadClickListener = downloadClickListener2;
        }
        if ((j & 3) != 0) {
            this.dialogButton.setOnClickListener(downloadClickListener);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only id 2 is accepted; the cast fails for a value of another type.
        if (2 != i) {
            return false;
        }
        setViewModel((TransactionDownloadProgressFragment) obj);
        return true;
    }

    /**
     * Calls onCancelClick on the bound fragment. executeBindings attaches it only after setting a
     * non-null fragment.
     */
    public static final class DownloadClickListener implements View.OnClickListener {
        protected TransactionDownloadProgressFragment viewModel;

        public TransactionDownloadProgressFragment getViewModel() {
                return viewModel;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            this.viewModel.onCancelClick();
        }
    }
}
