package app.mortgage.databinding;

import adapters.BindingAdapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.detail.DepositFinishedItem;
import jp.pellazo.jp_bank.bankbookapp.R;

/**
 * Binds one DepositFinishedItem (list_item_deposit_finished) to a row of two labels: the first
 * from item.title, the second from item.message. DepositFinishedAdapter sets the item as variable 4
 * and colours the row (cell_deposit_finished_detail_item) itself.
 */
public final class ListItemDepositFinishedBinding extends ViewDataBinding {

  public final ConstraintLayout cellDepositFinishedDetailItem;
  public final TextView titleText;
  public final TextView messageText;

  public DepositFinishedItem mItem;

  /**
   * Bits: 1 title changed, 2 message changed, 4 new item, 8 full rebind. 13 = 8 | 4 | 1 drives the
   * first label, and 14 = 8 | 4 | 2 drives the second.
   */
  public long mDirtyFlags = -1;

  public ListItemDepositFinishedBinding(View view, DataBindingComponent bindingComponent) {
    // There are 3 slots. Slot 0 is the row, 1 is the title and 2 is the message.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
  }

  private ListItemDepositFinishedBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    super(bindingComponent, view, 2);
    this.cellDepositFinishedDetailItem = (ConstraintLayout) bindings[0];
    this.titleText = (TextView) bindings[1];
    this.messageText = (TextView) bindings[2];
    this.cellDepositFinishedDetailItem.setTag(null);
    this.titleText.setTag(null);
    this.messageText.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    final DepositFinishedItem item = this.mItem;
    String itemTitleValue = null;
    String itemMessageValue = null;
    MutableLiveData<String> itemTitle = null;
    MutableLiveData<String> itemMessage = null;

    if ((dirtyFlags & 15L) != 0) {
      if ((dirtyFlags & 13L) != 0) {
        if (item != null) {
          // read item.title
          itemTitle = item.getTitle();
        }
        // Slot 0 is the title and slot 1 is the message. These must match onFieldChange().
        updateLiveDataRegistration(0, itemTitle);
        if (itemTitle != null) {
          itemTitleValue = itemTitle.getValue();
        }
      }
      if ((dirtyFlags & 14L) != 0) {
        if (item != null) {
          // read item.message
          itemMessage = item.getMessage();
        }
        updateLiveDataRegistration(1, itemMessage);
        if (itemMessage != null) {
          itemMessageValue = itemMessage.getValue();
        }
      }
    }
    if ((dirtyFlags & 13L) != 0) {
      BindingAdapters.setText(this.titleText, itemTitleValue);
    }
    if ((dirtyFlags & 14L) != 0) {
      BindingAdapters.setText(this.messageText, itemMessageValue);
    }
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
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is the title, 1 the message; fieldId 0 is a LiveData change.
    if (fieldId == 0 && (localFieldId == 0 || localFieldId == 1)) {
      synchronized (this) {
        mDirtyFlags |= (localFieldId == 0) ? 0x1L : 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 4 only, as DepositFinishedAdapter sets it.
    if (4 == variableId) {
      this.mItem = (DepositFinishedItem) variable;
      synchronized (this) {
        mDirtyFlags |= 4L;
      }
      notifyPropertyChanged(4);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
