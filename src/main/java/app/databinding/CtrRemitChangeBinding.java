/*
 * Binds a remit-change layout to a RemitChangeDialogFragment item, so a click on either the label
 * or the root layout calls the item listener's onDismissed. A 64-bit dirty mask records what
 * changed: setItem and invalidateAll set bits in it. executeBindings then copies the mask and
 * clears it under the object lock, and attaches or clears one shared ClickHandler. Nothing is
 * observed, so rebinding happens only after the item is set or everything is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ctr.setting.RemitChangeDialogFragment;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class CtrRemitChangeBinding extends ItemBaseBinding {
  /**
   * Maps layout ids to slot indexes in the array that mapBindings fills; slots 0 and 1 are not
   * listed here and are read directly as the root and the label.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ctr_remit_change, 2);
    sViewsWithIds.put(R.id.lbl_ctr_change_item_selete_des_text, 3);
    sViewsWithIds.put(R.id.ctr_remit_change_recycle_view, 4);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Bit 0x1 means the item changed and 0x2 means a full refresh; the initial -1 is replaced with
   * 0x2 by invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1L;

  public ClickHandler clickHandler;

  public CtrRemitChangeBinding(@NonNull View v, @Nullable DataBindingComponent bindingComponent) {
    // Five slots: 0 is the root, 1 the label, and 2 to 4 the ids mapped above.
    this(v, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, v, 5, null, sViewsWithIds));
  }

  private CtrRemitChangeBinding(@NonNull View v, @Nullable DataBindingComponent bindingComponent, @NonNull Object[] objs) {
    super(bindingComponent, v, (TextView) objs[1]);
    LinearLayout ctrRemitChange = (LinearLayout) objs[2];
    RecyclerView ctrRemitChangeRecycleView = (RecyclerView) objs[4];
    TextView lblCtrChangeItemSeleteDesText = (TextView) objs[3];
    this.labelView.setTag(null);
    this.rootLayout = (ConstraintLayout) objs[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so it can later be found from that view.
    v.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void setItem(@Nullable RemitChangeDialogFragment item) {
    this.item = item;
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
    RemitChangeDialogFragment item = this.item;
    ClickHandler clickHandler = null;

    // Example: after setItem the mask is 0x1, and 0x1 & 0x3 is nonzero, so the cached handler is
    // pointed at the new item. With a null item, clickHandler stays null and the block below
    // removes both listeners.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        // reuse the cached listener
        clickHandler = this.clickHandler;
        if (clickHandler == null) {
          clickHandler = new ClickHandler();
          this.clickHandler = clickHandler;
        }
        clickHandler.item = item;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.labelView.setOnClickListener(clickHandler);
      this.rootLayout.setOnClickListener(clickHandler);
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
    // Variable id 2 is the only one accepted; any other id returns false so the caller knows it
    // was not consumed.
    if (2 == variableId) {
      setItem((RemitChangeDialogFragment) obj);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public static final class ClickHandler implements View.OnClickListener {
    protected RemitChangeDialogFragment item;

    public RemitChangeDialogFragment getItem() {
        return item;
    }

    @Override
    public final void onClick(View arg0) {
      // The handler is attached only while an item is bound, so item is non-null whenever this
      // click reaches it.
      this.item.getListener().onDismissed();
    }
  }
}
