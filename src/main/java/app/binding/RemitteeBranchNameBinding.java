/*
 * Binds one transfer item to a radio-style row: four LiveData strings of the item (amount, title,
 * memo, date) fill four text views, an ObservableField read as a Drawable sets the row group's
 * background, and an ObservableField read as a Boolean sets the radio button's checked state. The
 * item is the only variable. setItem and the six change callbacks set bits in dirtyFlags under the
 * object lock and request a rebind. executeBindings takes and clears the bits, rereads only the
 * inputs whose own bit, the item bit or the all bit is set, and writes the matching views.
 */
package app.binding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import adapters.BindingAdapters;
import jp.pellazo.jp_bank.bankbookapp.R;
import app.remit.ui.TransferItem;

public final class RemitteeBranchNameBinding extends TitledRadioBinding {
  /**
   * Maps one layout id to slot 7 of the 8-slot array; that slot is not handed to the base
   * constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.remittee_branch_name_area, 7);
  }

  /* flag mapping
      flag 0 (0x1L): item.amount
      flag 1 (0x2L): item.title
      flag 2 (0x4L): item.memo
      flag 3 (0x8L): item.icon
      flag 4 (0x10L): item.date
      flag 5 (0x20L): item.selected
      flag 6 (0x40L): item
      flag 7 (0x80L): all (invalidateAll)
    flag mapping end*/
  public long dirtyFlags = -1L;

  public RemitteeBranchNameBinding(View root, DataBindingComponent bindingComponent) {
    // Collects the row's views into an 8-slot array for the private constructor, which casts each
    // slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private RemitteeBranchNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (LinearLayout) bindings[1]
        , (RadioButton) bindings[2]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.itemGroup.setTag(null);
    this.optionRadioButton.setTag(null);
    this.buttonText.setTag(null);
    this.summaryButtonText.setTag(null);
    this.labelText.setTag(null);
    this.valueText.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x80 is part of every mask in executeBindings, so this bit alone refreshes all six
        // views.
        dirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 4 is accepted and sent to setItem; any other id returns false and leaves the binding
    // as it is.
    if (4 == variableId) {
      setItem((TransferItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItem(TransferItem Item) {
    this.item = Item;
    synchronized(this) {
      // 0x40 is in every per-field mask, so a new item rereads and re-registers all six
      // observables.
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 to 5 are the registrations made in executeBindings for amount, title, memo, icon,
    // date and selected; slots 3 and 5 hold ObservableFields, the rest LiveData.
    switch (localFieldId) {
      case 0 :
        return onChangeItemAmount((MutableLiveData) object, fieldId);
      case 1 :
        return onChangeItemTitle((MutableLiveData) object, fieldId);
      case 2 :
        return onChangeItemMemo((MutableLiveData) object, fieldId);
      case 3 :
        return onChangeItemIcon((ObservableField) object, fieldId);
      case 4 :
        return onChangeItemDate((MutableLiveData) object, fieldId);
      case 5 :
        return onChangeItemSelected((ObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemAmount(MutableLiveData ItemAmount, int fieldId) {
    // Like every handler here, only field id 0 sets the bit and returns true; other ids return
    // false and change nothing.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemTitle(MutableLiveData ItemTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemMemo(MutableLiveData ItemMemo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemIcon(ObservableField ItemIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemDate(MutableLiveData ItemDate, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemSelected(ObservableField ItemSelected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String itemAmountGet = null;
    MutableLiveData<String> ItemAmount = null;
    String itemTitleGet = null;
    MutableLiveData<String> ItemTitle = null;
    String itemMemoGet = null;
    MutableLiveData<String> ItemMemo = null;
    Drawable itemIconGet = null;
    ObservableField ItemIcon = null;
    String itemDateGet = null;
    MutableLiveData<String> ItemDate = null;
    boolean itemSelectedGet = false;
    TransferItem item = this.item;
    Boolean itemSelectedGetBoolean = null;
    ObservableField ItemSelected = null;

    // 0xff is every defined bit, so any pending change enters this block.
    if ((dirtyFlags & 0xffL) != 0) {
        // 0xc1 is all, item and amount. Example: a memo change sets 0x4, which among these masks
        // only 0xc4 contains, so only the memo is reread and only summaryButtonText is rewritten.
        if ((dirtyFlags & 0xc1L) != 0) {
            if (item != null) {
                // read item.amount
                ItemAmount = item.getAmount();
            }
            // Registering under the slot even when null drops the observer of a previous item, so
            // a replaced or cleared item no longer triggers rebinds.
            updateLiveDataRegistration(0, ItemAmount);
            if (ItemAmount != null) {
                itemAmountGet = ItemAmount.getValue();
            }
        }

        if ((dirtyFlags & 0xc2L) != 0) {
            if (item != null) {
                // read item.title
                ItemTitle = item.getTitle();
            }
            updateLiveDataRegistration(1, ItemTitle);
            if (ItemTitle != null) {
                itemTitleGet = ItemTitle.getValue();
            }
        }

        if ((dirtyFlags & 0xc4L) != 0) {
            if (item != null) {
                // read item.memo
                ItemMemo = item.getMemo();
            }
            updateLiveDataRegistration(2, ItemMemo);
            if (ItemMemo != null) {
                itemMemoGet = ItemMemo.getValue();
            }
        }

        if ((dirtyFlags & 0xc8L) != 0) {
            if (item != null) {
                // read item.icon
                ItemIcon = item.getIcon();
            }
            // The icon and selected fields use updateRegistration, the observable-field
            // counterpart of the LiveData registration used for the strings.
            updateRegistration(3, ItemIcon);
            if (ItemIcon != null) {
                // The field must hold a Drawable or this cast throws; a null item or field leaves
                // the background null.
                itemIconGet = (Drawable) ItemIcon.get();
            }
        }

        if ((dirtyFlags & 0xd0L) != 0) {
            if (item != null) {
                // read item.date
                ItemDate = item.getDate();
            }
            updateLiveDataRegistration(4, ItemDate);
            if (ItemDate != null) {
                itemDateGet = ItemDate.getValue();
            }
        }

        if ((dirtyFlags & 0xe0L) != 0) {
            if (item != null) {
                // read item.selected
                ItemSelected = item.getSelected();
            }
            updateRegistration(5, ItemSelected);
            if (ItemSelected != null) {
                itemSelectedGetBoolean = (Boolean) ItemSelected.get();
            }
            // safeUnbox turns a missing selected value into false, so the radio button ends up
            // unchecked.
            itemSelectedGet = ViewDataBinding.safeUnbox(itemSelectedGetBoolean);
        }
    }
    // Each view write uses the same mask as the read that produced its value, so a view is only
    // written with a value read in this pass.
    if ((dirtyFlags & 0xc8L) != 0) {
      this.itemGroup.setBackground(itemIconGet);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
      BindingAdapters.setChecked(this.optionRadioButton, itemSelectedGet);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
      BindingAdapters.setText(this.buttonText, itemDateGet);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
      BindingAdapters.setText(this.summaryButtonText, itemMemoGet);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
      BindingAdapters.setText(this.labelText, itemTitleGet);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      BindingAdapters.setText(this.valueText, itemAmountGet);
    }
  }
}
