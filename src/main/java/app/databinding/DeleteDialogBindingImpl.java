/*
 * Implements DeleteDialogBinding by attaching three click handlers that all act on the bound
 * DeleteDialogFragment2. setDialog marks bit 0x1 and invalidateAll marks bit 0x2. executeBindings
 * swaps the mask to zero under the lock, and when either bit is set it points each cached handler
 * at the current dialog and installs it. The cancel text reports onCancel and dismisses, the
 * confirm text reports onDelete and dismisses, and a tap on the root layout dismisses without
 * calling the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ctr.setting.DeleteDialogFragment2;
import jp.pellazo.jp_bank.bankbookapp.R;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteDialogBindingImpl extends DeleteDialogBinding {

  public static final SparseIntArray sViewsWithIds;
  public final ConstraintLayout rootLayout;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the description label is found by id; slots 0 to 2, the root and the two texts, are
    // read directly in the constructor.
    sViewsWithIds.put(R.id.lbl_delete_des_text, 3);
  }

  public long mDirtyFlags = -1L;

  public CancelClickHandler cancelClickHandler;
  public ConfirmClickHandler confirmClickHandler;
  public DismissClickHandler dismissClickHandler;

  public DeleteDialogBindingImpl(@NonNull View v, @Nullable DataBindingComponent bindingComponent) {
    // Four slots: root, cancel text, confirm text and description label.
    this(v, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, v, 4, null, sViewsWithIds));
  }

  private DeleteDialogBindingImpl(@NonNull View v, @Nullable DataBindingComponent bindingComponent, @NonNull Object[] objs) {
    super(bindingComponent, v, (TextView) objs[1], (TextView) objs[2]);
    TextView lblDeleteDesText = (TextView) objs[3];
    this.cancelText.setTag(null);
    this.confirmText.setTag(null);
    this.rootLayout = (ConstraintLayout) objs[0];
    this.rootLayout.setTag(null);
    v.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void setDialog(@Nullable DeleteDialogFragment2 dialog) {
    this.dialog = dialog;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DeleteDialogFragment2 dialog = this.dialog;
    CancelClickHandler cancelClickHandler = null;
    ConfirmClickHandler confirmClickHandler = null;
    DismissClickHandler dismissClickHandler = null;

    // Handlers are created once and reused, and only their dialog reference is refreshed, so later
    // rebinds allocate nothing. When dialog is null all three stay null, and the views lose their
    // listeners.
    if ((dirtyFlags & 0x3L) != 0) {
      if (dialog != null) {
        // reuse the cached listeners
        cancelClickHandler = this.cancelClickHandler;
        if (cancelClickHandler == null) {
          cancelClickHandler = new CancelClickHandler();
          this.cancelClickHandler = cancelClickHandler;
        }
        cancelClickHandler.dialog = dialog;
        confirmClickHandler = this.confirmClickHandler;
        if (confirmClickHandler == null) {
          confirmClickHandler = new ConfirmClickHandler();
          this.confirmClickHandler = confirmClickHandler;
        }
        confirmClickHandler.dialog = dialog;
        dismissClickHandler = this.dismissClickHandler;
        if (dismissClickHandler == null) {
          dismissClickHandler = new DismissClickHandler();
          this.dismissClickHandler = dismissClickHandler;
        }
        dismissClickHandler.dialog = dialog;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The pairing is deliberate in effect: cancelText gets DismissClickHandler, which reports
      // onCancel, while rootLayout gets CancelClickHandler, which only dismisses.
      this.cancelText.setOnClickListener(dismissClickHandler);
      this.confirmText.setOnClickListener(confirmClickHandler);
      this.rootLayout.setOnClickListener(cancelClickHandler);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object obj) {
    boolean variableSet = true;
    // Variable id 2 routes to setDialog; other ids return false.
    if (2 == variableId) {
      setDialog((DeleteDialogFragment2) obj);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public static final class CancelClickHandler implements View.OnClickListener {
    protected DeleteDialogFragment2 dialog;

    public DeleteDialogFragment2 getDialog() {
        return dialog;
    }

    @Override
    public final void onClick(View arg0) {
      // Dismisses without notifying the listener, so neither onCancel nor onDelete fires on this
      // path.
      this.dialog.dismiss();
    }
  }

  public static final class ConfirmClickHandler implements View.OnClickListener {
    protected DeleteDialogFragment2 dialog;

    public DeleteDialogFragment2 getDialog() {
        return dialog;
    }

    @Override
    public final void onClick(View arg0) {
      DeleteDialogFragment2 dialog = this.dialog;
      // getClass() throws NullPointerException if dialog is null, so it works as a null check
      // before the listener is used.
      dialog.getClass();
      Intrinsics.checkNotNullParameter(arg0, "view");
      // The listener is told before dismiss is requested, so onDelete runs while the fragment is
      // still attached.
      dialog.getListener().onDelete();
      dialog.dismiss();
    }
  }

  public static final class DismissClickHandler implements View.OnClickListener {
    protected DeleteDialogFragment2 dialog;

    public DeleteDialogFragment2 getDialog() {
        return dialog;
    }

    @Override
    public final void onClick(View arg0) {
      DeleteDialogFragment2 dialog = this.dialog;
      dialog.getClass();
      Intrinsics.checkNotNullParameter(arg0, "view");
      // Same order as the confirm path: onCancel first, then dismiss.
      dialog.getListener().onCancel();
      dialog.dismiss();
    }
  }
}
