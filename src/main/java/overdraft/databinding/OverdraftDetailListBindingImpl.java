/*
 * Binds the list screen's empty-state text to the view model's isEmpty flag. A setter or a field
 * change sets a bit in dirtyFlags and asks for a rebind; executeBindings() then reads isEmpty and
 * shows or hides emptyText. Bit 1 marks an isEmpty change, 2 a new view model and 4 a full rebind,
 * so mask 7 matches any of them.
 */
package overdraft.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.viewmodel.OverdraftDetailListViewModel;

public final class OverdraftDetailListBindingImpl extends OverdraftDetailListBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Puts the list's id in slot 2 of the array that mapBindings() fills; slot 0 is the root and
    // slot 1 the empty text.
    sViewsWithIds.put(R.id.list_overdraft_detail, 2);
  }
  public long dirtyFlags;
  public OverdraftDetailListBindingImpl(View view, DataBindingComponent component) {
    this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
  }

  private OverdraftDetailListBindingImpl(View view, DataBindingComponent component, Object[] objArr) {
    super(component, view, (TextView) objArr[1],
            (RecyclerView) objArr[2]
    );
    // All bits stay set until invalidateAll() below replaces them with the full-rebind bit.
    this.dirtyFlags = -1L;
    this.emptyText.setTag((Object) null);
    ((ConstraintLayout) objArr[0]).setTag((Object) null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void setViewModel(OverdraftDetailListViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 2L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long j;
    synchronized (this) {
      // The flags are copied and cleared under the lock, so a change that arrives while binding
      // runs sets fresh bits and causes another pass instead of being lost.
      j = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    OverdraftDetailListViewModel overdraftDetailListViewModel = this.viewModel;
    int i = View.VISIBLE;
    if ((j & 7) != 0) {

      ObservableField<Boolean> observableField = overdraftDetailListViewModel != null ? overdraftDetailListViewModel.isEmpty : null;
      // Registering under local id 0 routes later changes of isEmpty to onFieldChange() with i
      // equal to 0.
      updateRegistration(0, observableField);
      // safeUnbox turns a null Boolean, as with no view model, into false, which hides the text.
      boolean booleanValue = ViewDataBinding.safeUnbox(observableField != null ? (Boolean) observableField.get() : null);
      if ((j & 7) != 0) {
        if (booleanValue) {
          j |= 16L;
        } else {
          j |= 8L;
        }
      }

      // An empty list shows the text (VISIBLE); otherwise it is hidden (GONE).
      if (!booleanValue) {
        i = View.GONE;
      }
    }
    if ((7 & j) != 0) {
      this.emptyText.setVisibility(i);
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
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int i, Object obj, int i2) {
    if (i != 0) {
      return false;
    }
    ObservableField<Boolean> observableField = (ObservableField) obj;
    // Only a whole-field change (id 0) marks bit 1; other property ids are ignored.
    if (i2 != 0) {
      return false;
    }
    synchronized (this) {
      this.dirtyFlags |= 1;
    }
    return true;
  }

  @Override
  public final boolean setVariable(int i, Object obj) {
    if (4 == i) {
      setViewModel((OverdraftDetailListViewModel) obj);
      return true;
    } else {
      return false;
    }
  }
}
