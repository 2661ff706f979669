package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.remit.ui.DestinationTypeSheet;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitDestinationTypeSelectViewModel;

/**
 * dialog_remit_destination_type_select: slot 0 is the root, slots 1 to 4 the views that RemitDestinationTypeSelectBinding holds, tagged binding_1 to
 * binding_4 in the layout, in the order of its constructor. Of this layout's binding expressions
 * only the button's click (the fragment's onClickNext) is known; the other views are left as the
 * layout sets them.
 */
public class DialogRemitDestinationTypeSelectBinding extends RemitDestinationTypeSelectBinding {
  // bit per variable in setter order, then the full-rebind bit
  private long mDirtyFlags = -1;

  public DialogRemitDestinationTypeSelectBinding(View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private DialogRemitDestinationTypeSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, (Button) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[3], (RecyclerView) bindings[4], bindingComponent);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    ((View) bindings[3]).setTag(null);
    ((View) bindings[4]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (2 == variableId) {
      setFragment((DestinationTypeSheet) variable);
      return true;
    }
    if (4 == variableId) {
      setViewModel((RemitDestinationTypeSelectViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setFragment(@Nullable DestinationTypeSheet value) {
    this.mFragment = value;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable RemitDestinationTypeSelectViewModel value) {
    this.mViewModel = value;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The button decides the sheet (android:onClick="@{fragment::onClickNext}").
    if ((dirtyFlags & 0x5L) != 0) {
      final DestinationTypeSheet fragment = mFragment;
      mNextButton.setOnClickListener(fragment == null ? null : view -> fragment.onClickNext(view));
    }
  }
}
